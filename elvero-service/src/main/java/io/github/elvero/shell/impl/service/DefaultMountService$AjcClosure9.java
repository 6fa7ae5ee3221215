/*
 * Lets around advice proceed into getCommandLines_aroundBody8 and hands its result back unchanged.
 */
package io.github.elvero.shell.impl.service;

import io.github.elvero.shell.api.model.MountCommand;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DefaultMountService$AjcClosure9 extends AroundClosure {
    public DefaultMountService$AjcClosure9(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Arguments come from stored state (service, MountCommand, JoinPoint), not from the run
        // parameter.
        return DefaultMountService.getCommandLines_aroundBody8((DefaultMountService)state[0], (MountCommand)state[1], (JoinPoint)state[2]);
    }
}
