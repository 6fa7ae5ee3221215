/*
 * Signals that a required ConfigurableProperty has no value and no default, and keeps the
 * property's class so callers can read which one failed through getPropertyClass. The constructor
 * and the getter share one logging wrapper: onEnter before the work, onException and a rethrow on
 * failure, and onExit only on success.
 */
package io.github.elvero.property.impl;

import io.github.elvero.logging.enumeration.LogLevel;
import io.github.elvero.logging.util.ExceptionUtil;
import io.github.elvero.logging.util.MethodLogUtil;
import io.github.elvero.property.api.property.ConfigurableProperty;

public class RequiredPropertyNotSetException
	extends IllegalStateException {
	protected final Class<? extends ConfigurableProperty> propertyClass;

	/**
	 * clazz must be non-null: its name is read to build the message passed to super, so a null
	 * argument throws NullPointerException instead of creating this exception.
	 */
	public RequiredPropertyNotSetException(Class<? extends ConfigurableProperty> clazz) {
		long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.property.impl.RequiredPropertyNotSetException", "<init>", new Object[] { clazz });
		super((clazz.getName())
				+ (" was not set and not default value was provided either, this is likely a configuration problem."));
		this.propertyClass = clazz;
		MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.property.impl.RequiredPropertyNotSetException", "<init>", new Object[] { clazz }, null,
				onEnter);
	}

	public Class<? extends ConfigurableProperty> getPropertyClass() {
		long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.property.impl.RequiredPropertyNotSetException", "getPropertyClass",
				new Object[] {  });
		Class<? extends ConfigurableProperty> result = null;
		Throwable error = null;
		try {
			result = this.propertyClass;
		} catch (Throwable t) {
			error = t;
		} finally {
			if (error != null) {
				ExceptionUtil.onException("io.github.elvero.property.impl.RequiredPropertyNotSetException", "getPropertyClass", new Object[] {  }, error);
			}

		}

		if (error != null) {
			throw rethrow(error);
		}

		MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.property.impl.RequiredPropertyNotSetException", "getPropertyClass", new Object[] {  }, result,
				onEnter);
		return result;
	}

	// Rethrows any throwable unchanged without having to declare it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is inferred as an unchecked type at the call site, so a caught throwable is rethrown
		// as-is without being wrapped or declared.
		throw (T) thrown;
	}
}
