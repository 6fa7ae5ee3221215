/*
 * Lets around advice proceed into doAfter_aroundBody12, rebuilding its arguments from the captured
 * state array.
 */
package io.github.elvero.shell.impl.service;

import io.github.elvero.shell.api.model.MountCommand;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DefaultMountService$AjcClosure13 extends AroundClosure {
    public DefaultMountService$AjcClosure13(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Uses stored state, not the run parameter; null is returned because the body yields no
        // value.
        DefaultMountService.doAfter_aroundBody12((DefaultMountService)state[0], (MountCommand)state[1], (JoinPoint)state[2]);
        return null;
    }
}
