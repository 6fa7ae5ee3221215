package io.github.elvero.logging;

import io.github.elvero.logging.enumeration.LogLevel;
import io.github.elvero.logging.util.ExceptionUtil;
import io.github.elvero.logging.util.MethodLogUtil;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

/**
 * The around advice of the woven services: writes entry, exit and failure of the advised method at
 * TRACE, under the join point's declaring type, around proceed(). Woven classes reach the single
 * instance through aspectOf(), as AspectJ's compiler has them do.
 */
@Aspect
public class MethodLogAspect {
    private static final MethodLogAspect INSTANCE = new MethodLogAspect();

    public static MethodLogAspect aspectOf() {
        return INSTANCE;
    }

    @Around("execution(public * io.github.elvero.shell.impl.service.DefaultMountService.*(..))")
    public Object around(ProceedingJoinPoint joinPoint) {
        Signature signature = joinPoint.getSignature();
        String className = signature.getDeclaringTypeName();
        Object[] args = joinPoint.getArgs();
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, className, signature.getName(), args);
        Object result;
        try {
            result = joinPoint.proceed();
        } catch (Throwable e) {
            ExceptionUtil.onException(className, signature.getName(), args, e);
            throw rethrow(e);
        }
        MethodLogUtil.onExit(LogLevel.TRACE, className, signature.getName(), args, result, onEnter);
        return result;
    }

    // Rethrows any throwable unchanged without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
