/*
 * Lets around advice proceed into doBeforeEach_aroundBody2, unpacking the captured state into its
 * three arguments.
 */
package io.github.elvero.shell.impl.service;

import io.github.elvero.shell.api.model.MountCommand;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DefaultMountService$AjcClosure3 extends AroundClosure {
    public DefaultMountService$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Only this.state is read; a mismatched entry type surfaces here as ClassCastException.
        DefaultMountService.doBeforeEach_aroundBody2((DefaultMountService)state[0], (MountCommand)state[1], (JoinPoint)state[2]);
        return null;
    }
}
