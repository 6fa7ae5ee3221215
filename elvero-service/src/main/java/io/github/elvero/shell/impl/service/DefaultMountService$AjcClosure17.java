/*
 * Lets around advice proceed into ensureTmpfsIsGloballyReadableAndWritableNative_aroundBody16,
 * with arguments taken from the captured state array.
 */
package io.github.elvero.shell.impl.service;

import io.github.elvero.shell.api.model.MountCommand;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DefaultMountService$AjcClosure17 extends AroundClosure {
    public DefaultMountService$AjcClosure17(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DefaultMountService.ensureTmpfsIsGloballyReadableAndWritableNative_aroundBody16((DefaultMountService)state[0], (MountCommand)state[1], (JoinPoint)state[2]);
        // Returns null since the body returns nothing; the args passed to run are never read.
        return null;
    }
}
