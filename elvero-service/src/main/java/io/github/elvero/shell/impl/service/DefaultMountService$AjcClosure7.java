/*
 * Lets around advice proceed into prepareTarget_aroundBody6, which takes four entries from the
 * captured state.
 */
package io.github.elvero.shell.impl.service;

import io.github.elvero.shell.api.model.MountPoint;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DefaultMountService$AjcClosure7 extends AroundClosure {
    public DefaultMountService$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Order is service, MountPoint, String, then JoinPoint at index 3; the run parameter is
        // not read.
        DefaultMountService.prepareTarget_aroundBody6((DefaultMountService)state[0], (MountPoint)state[1], (String)state[2], (JoinPoint)state[3]);
        return null;
    }
}
