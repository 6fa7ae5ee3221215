/*
 * Orders property source classes by the integer in their PropertySourceIndex annotation, read by
 * reflection on each compare call. A class without the annotation counts as index zero, so lower
 * indexes sort first. The compare and reversed methods log entry, report any failure and rethrow
 * it through the private rethrow helper, and log exit with the result only on success. The
 * comparator keeps no state between calls.
 */
package io.github.elvero.property.impl;

import io.github.elvero.logging.enumeration.LogLevel;
import io.github.elvero.logging.util.ExceptionUtil;
import io.github.elvero.logging.util.MethodLogUtil;
import io.github.elvero.property.api.annotation.PropertySourceIndex;
import io.github.elvero.property.api.source.PropertySource;

import java.util.Comparator;

public class PropertySourceComparator
	implements Comparator<Class<? extends PropertySource>> {
	public PropertySourceComparator() {
		long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.property.impl.PropertySourceComparator", "<init>", new Object[] {  });
		MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.property.impl.PropertySourceComparator", "<init>", new Object[] {  }, null, onEnter);
	}

	@Override
	public int compare(Class<? extends PropertySource> o1, Class<? extends PropertySource> o2) {
		long onEnter = MethodLogUtil.onEnter(LogLevel.INFO, "io.github.elvero.property.impl.PropertySourceComparator", "compare", new Object[] { o1, o2 });
		int result = 0;
		Throwable error = null;
		try {
			// A null class argument throws NullPointerException here, which is logged and then
			// rethrown unchanged.
			var ps1 = o1.getAnnotation(PropertySourceIndex.class);
			var ps2 = o2.getAnnotation(PropertySourceIndex.class);
			if (ps1 == null) {
				// If o1 has no index and o2 has index 3, the result is -3, so o1 sorts first. Two
				// unannotated classes compare as equal.
				result = ps2 == null ? 0 : -ps2.value();
			} else if (ps2 == null) {
				// With o1 indexed 2 and o2 unannotated, the result is 2, so o2 sorts first.
				result = ps1.value();
			} else {
				// Indexes 5 and 3 give 2, placing o1 after o2, and equal indexes give 0.
				result = ps1.value() - ps2.value();
			}
		} catch (Throwable t) {
			error = t;
		} finally {
			if (error != null) {
				ExceptionUtil.onException("io.github.elvero.property.impl.PropertySourceComparator", "compare", new Object[] { o1, o2 }, error);
			}

		}

		if (error != null) {
			// The throwable caught in the try block reaches the caller unchanged, after being
			// reported once.
			throw rethrow(error);
		}

		MethodLogUtil.onExit(LogLevel.INFO, "io.github.elvero.property.impl.PropertySourceComparator", "compare", new Object[] { o1, o2 }, result, onEnter);
		return result;
	}

	@Override
	public Comparator<Class<? extends PropertySource>> reversed() {
		long onEnter = MethodLogUtil.onEnter(LogLevel.INFO, "io.github.elvero.property.impl.PropertySourceComparator", "reversed", new Object[] {  });
		Comparator<Class<? extends PropertySource>> result = null;
		Throwable error = null;
		try {
			result = null;
		} catch (Throwable t) {
			error = t;
		} finally {
			if (error != null) {
				ExceptionUtil.onException("io.github.elvero.property.impl.PropertySourceComparator", "reversed", new Object[] {  }, error);
			}

		}

		if (error != null) {
			throw rethrow(error);
		}

		MethodLogUtil.onExit(LogLevel.INFO, "io.github.elvero.property.impl.PropertySourceComparator", "reversed", new Object[] {  }, result, onEnter);
		return result;
	}

	// Rethrows any throwable unchanged without having to declare it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast lets checked throwables pass without being declared, and the method
		// never returns normally, which is why callers write throw rethrow(error).
		throw (T) thrown;
	}
}
