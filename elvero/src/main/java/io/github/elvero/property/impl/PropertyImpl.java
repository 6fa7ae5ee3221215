/*
 * Builds a runtime instance of the Property annotation that carries one ConfigurableProperty
 * class, so code can create and compare such annotations without reading them off a declaration.
 * Every method follows one pattern: MethodLogUtil.onEnter records the call and returns a token,
 * and the body computes a result inside try. Any throwable is passed to ExceptionUtil.onException
 * and rethrown unchanged, and only a successful call reaches MethodLogUtil.onExit with the result
 * and the token. equals and hashCode follow the annotation contract, so instances match real
 * Property annotations with the same value.
 */
package io.github.elvero.property.impl;

import io.github.elvero.logging.enumeration.LogLevel;
import io.github.elvero.logging.util.ExceptionUtil;
import io.github.elvero.logging.util.MethodLogUtil;
import io.github.elvero.property.api.annotation.Property;
import io.github.elvero.property.api.property.ConfigurableProperty;

import jakarta.enterprise.util.AnnotationLiteral;

import java.lang.annotation.Annotation;

public class PropertyImpl
	extends AnnotationLiteral<Property>
	implements Property {
	/**
	 * The single annotation member; equals and hashCode dereference it, so it must be non-null for
	 * either of them to return normally.
	 */
	private final Class<? extends ConfigurableProperty> value;

	public PropertyImpl(Class<? extends ConfigurableProperty> value) {
		// Logging can run before super() here because it only reads the argument and never touches
		// this.
		long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.property.impl.PropertyImpl", "<init>", new Object[] { value });
		super();
		this.value = value;
		MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.property.impl.PropertyImpl", "<init>", new Object[] { value }, null, onEnter);
	}

	@Override
	public Class<? extends ConfigurableProperty> value() {
		// Logged at INFO, as annotationType is, while the constructor and the other methods log at
		// TRACE.
		long onEnter = MethodLogUtil.onEnter(LogLevel.INFO, "io.github.elvero.property.impl.PropertyImpl", "value", new Object[] {  });
		Class<? extends ConfigurableProperty> result = null;
		Throwable error = null;
		try {
			result = value;
		} catch (Throwable t) {
			error = t;
		} finally {
			if (error != null) {
				ExceptionUtil.onException("io.github.elvero.property.impl.PropertyImpl", "value", new Object[] {  }, error);
			}

		}

		if (error != null) {
			throw rethrow(error);
		}

		MethodLogUtil.onExit(LogLevel.INFO, "io.github.elvero.property.impl.PropertyImpl", "value", new Object[] {  }, result, onEnter);
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.property.impl.PropertyImpl", "equals", new Object[] { obj });
		boolean result = false;
		Throwable error = null;
		try {
			// Accepts any Property implementation, not just PropertyImpl, and compares through
			// value(), so an instance equals a declared annotation with the same class.
			if (obj instanceof Property other) {
				result = value.equals(other.value());
			}
		} catch (Throwable t) {
			error = t;
		} finally {
			if (error != null) {
				ExceptionUtil.onException("io.github.elvero.property.impl.PropertyImpl", "equals", new Object[] { obj }, error);
			}

		}

		if (error != null) {
			throw rethrow(error);
		}

		MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.property.impl.PropertyImpl", "equals", new Object[] { obj }, result, onEnter);
		return result;
	}

	@Override
	public int hashCode() {
		long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.property.impl.PropertyImpl", "hashCode", new Object[] {  });
		int result = 0;
		Throwable error = null;
		try {
			// Annotation contract for a single member: (127 times the member name's hash) XOR the
			// value's hash; multiplication binds tighter than ^, so no parentheses are needed.
			result = 127 * "value".hashCode() ^ value.hashCode();
		} catch (Throwable t) {
			error = t;
		} finally {
			if (error != null) {
				ExceptionUtil.onException("io.github.elvero.property.impl.PropertyImpl", "hashCode", new Object[] {  }, error);
			}

		}

		if (error != null) {
			throw rethrow(error);
		}

		MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.property.impl.PropertyImpl", "hashCode", new Object[] {  }, result, onEnter);
		return result;
	}

	@Override
	public Class<? extends Annotation> annotationType() {
		long onEnter = MethodLogUtil.onEnter(LogLevel.INFO, "io.github.elvero.property.impl.PropertyImpl", "annotationType", new Object[] {  });
		Class<? extends Annotation> result = null;
		Throwable error = null;
		try {
			// Reports Property rather than this class, which is what lets comparisons with other
			// annotation instances line up.
			result = Property.class;
		} catch (Throwable t) {
			error = t;
		} finally {
			if (error != null) {
				ExceptionUtil.onException("io.github.elvero.property.impl.PropertyImpl", "annotationType", new Object[] {  }, error);
			}

		}

		if (error != null) {
			throw rethrow(error);
		}

		MethodLogUtil.onExit(LogLevel.INFO, "io.github.elvero.property.impl.PropertyImpl", "annotationType", new Object[] {  }, result, onEnter);
		return result;
	}

	@Override
	public String toString() {
		long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.property.impl.PropertyImpl", "toString", new Object[] {  });
		String result = null;
		Throwable error = null;
		try {
			result = "PropertyImpl(value=" + this.value + ")";
		} catch (Throwable t) {
			error = t;
		} finally {
			if (error != null) {
				ExceptionUtil.onException("io.github.elvero.property.impl.PropertyImpl", "toString", new Object[] {  }, error);
			}

		}

		if (error != null) {
			throw rethrow(error);
		}

		MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.property.impl.PropertyImpl", "toString", new Object[] {  }, result, onEnter);
		return result;
	}

	// Rethrows any throwable unchanged without having to declare it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is inferred as an unchecked type at each call site, so checked throwables pass without
		// a throws clause; the declared return type only lets callers write throw rethrow(...),
		// since this method never returns.
		throw (T) thrown;
	}
}
