/*
 * Lets around advice proceed into getDevice_aroundBody10 and passes its result back.
 */
package io.github.elvero.shell.impl.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DefaultMountService$AjcClosure11 extends AroundClosure {
    public DefaultMountService$AjcClosure11(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Reads stored state, not the run parameter: service, a String, then the JoinPoint.
        return DefaultMountService.getDevice_aroundBody10((DefaultMountService)state[0], (String)state[1], (JoinPoint)state[2]);
    }
}
