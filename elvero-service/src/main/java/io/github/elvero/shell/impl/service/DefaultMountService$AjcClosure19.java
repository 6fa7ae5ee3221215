/*
 * Lets around advice proceed into ensureTmpfsIsGloballyReadableAndWritableCli_aroundBody18 with
 * arguments taken from the captured state array.
 */
package io.github.elvero.shell.impl.service;

import io.github.elvero.shell.api.model.MountCommand;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DefaultMountService$AjcClosure19 extends AroundClosure {
    public DefaultMountService$AjcClosure19(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State order is service, MountCommand, JoinPoint; the run parameter is ignored.
        DefaultMountService.ensureTmpfsIsGloballyReadableAndWritableCli_aroundBody18((DefaultMountService)state[0], (MountCommand)state[1], (JoinPoint)state[2]);
        return null;
    }
}
