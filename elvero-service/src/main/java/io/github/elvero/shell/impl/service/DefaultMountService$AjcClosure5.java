/*
 * Lets around advice proceed into prepareDevice_aroundBody4, passing a MountPoint rather than a
 * MountCommand from the captured state.
 */
package io.github.elvero.shell.impl.service;

import io.github.elvero.shell.api.model.MountPoint;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DefaultMountService$AjcClosure5 extends AroundClosure {
    public DefaultMountService$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DefaultMountService.prepareDevice_aroundBody4((DefaultMountService)state[0], (MountPoint)state[1], (JoinPoint)state[2]);
        // Returns null because the body produces no value.
        return null;
    }
}
