/*
 * Lets around advice proceed into ensureTmpfsIsGloballyReadableAndWritable_aroundBody14,
 * rebuilding its arguments from the captured state.
 */
package io.github.elvero.shell.impl.service;

import io.github.elvero.shell.api.model.MountCommand;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DefaultMountService$AjcClosure15 extends AroundClosure {
    public DefaultMountService$AjcClosure15(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Index 0 must be the service, 1 a MountCommand and 2 the JoinPoint, or the cast throws
        // ClassCastException.
        DefaultMountService.ensureTmpfsIsGloballyReadableAndWritable_aroundBody14((DefaultMountService)state[0], (MountCommand)state[1], (JoinPoint)state[2]);
        return null;
    }
}
