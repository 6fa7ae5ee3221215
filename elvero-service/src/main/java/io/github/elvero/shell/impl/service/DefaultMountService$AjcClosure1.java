/*
 * Lets around advice proceed into doBefore_aroundBody0, unpacking the captured state array into
 * its arguments.
 */
package io.github.elvero.shell.impl.service;

import io.github.elvero.shell.api.model.MountCommand;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DefaultMountService$AjcClosure1 extends AroundClosure {
    public DefaultMountService$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Ignores the run parameter; state must hold service, MountCommand, JoinPoint in that
        // order or a cast fails.
        DefaultMountService.doBefore_aroundBody0((DefaultMountService)state[0], (MountCommand)state[1], (JoinPoint)state[2]);
        return null;
    }
}
