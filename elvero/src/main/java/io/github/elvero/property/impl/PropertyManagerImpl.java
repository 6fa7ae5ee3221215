/*
 * Resolves property values by key after a scan of io.github.elvero. initialize must run before
 * sources take part, since it fills keys, reflections and sources; each source is built with this
 * manager so that it can read other properties. get checks values, then the sources, then the
 * default constant, and returns a String, while type and lookup tell callers how to parse a key
 * and the name it goes by. Each public method logs entry and exit through MethodLogUtil, and get
 * and initialize log a failure before rethrowing it unchanged.
 */
package io.github.elvero.property.impl;

import io.github.elvero.logging.enumeration.LogLevel;
import io.github.elvero.logging.util.ExceptionUtil;
import io.github.elvero.logging.util.MethodLogUtil;
import io.github.elvero.property.api.PropertyManager;
import io.github.elvero.property.api.annotation.DefaultValue;
import io.github.elvero.property.api.property.ConfigurableProperty;
import io.github.elvero.property.api.source.PropertySource;
import io.github.elvero.property.impl.source.PropertyValue;

import org.reflections.Reflections;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Finds the property keys and sources under io.github.elvero with Reflections. A value set here
 * wins; else the sources are asked in PropertySourceComparator order; else the key's DefaultValue
 * constant answers; else the property is required and not set.
 */
public class PropertyManagerImpl
	implements PropertyManager {
	/**
	 * Values from set, which take precedence over every source; ConcurrentHashMap rejects null, so
	 * set with a null value throws NullPointerException.
	 */
	private final Map<Class<? extends ConfigurableProperty>, String> values = new ConcurrentHashMap<>();
	private Reflections reflections;
	/**
	 * Empty until initialize runs, so a get before that skips the sources and goes straight to the
	 * default.
	 */
	private List<Class<? extends ConfigurableProperty>> keys = List.of();
	private List<PropertySource> sources = List.of();

	public PropertyManagerImpl() {
		long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.property.impl.PropertyManagerImpl", "<init>", new Object[] {  });
		MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.property.impl.PropertyManagerImpl", "<init>", new Object[] {  }, null, onEnter);
	}

	@Override
	public void initialize() {
		long onEnter = MethodLogUtil.onEnter(LogLevel.INFO, "io.github.elvero.property.impl.PropertyManagerImpl", "initialize", new Object[] {  });
		Throwable error = null;
		try {
			reflections = new Reflections("io.github.elvero");
			// Only interfaces count as keys; a class that implements ConfigurableProperty is left
			// out.
			keys = reflections.getSubTypesOf(ConfigurableProperty.class).stream()
					.filter(Class::isInterface)
					.toList();
			// An interface counts as abstract too, so only concrete sources are kept.
			List<Class<? extends PropertySource>> sourceClasses = reflections.getSubTypesOf(PropertySource.class).stream()
					.filter(type -> !Modifier.isAbstract(type.getModifiers()))
					.sorted(new PropertySourceComparator())
					.toList();
			List<PropertySource> created = new ArrayList<>();
			for (Class<? extends PropertySource> sourceClass : sourceClasses) {
				// Each source needs a public constructor that takes a PropertyManager; without
				// one, getConstructor throws NoSuchMethodException and initialize fails.
				created.add(sourceClass.getConstructor(PropertyManager.class).newInstance(this));
			}
			// Assigned only after every source is built, so a failure part way through leaves the
			// earlier list in place.
			sources = created;
		} catch (Throwable t) {
			error = t;
		} finally {
			if (error != null) {
				ExceptionUtil.onException("io.github.elvero.property.impl.PropertyManagerImpl", "initialize", new Object[] {  }, error);
			}

		}

		// Rethrown unwrapped after the finally block has logged it, so the exit log is skipped.
		if (error != null) {
			throw rethrow(error);
		}

		MethodLogUtil.onExit(LogLevel.INFO, "io.github.elvero.property.impl.PropertyManagerImpl", "initialize", new Object[] {  }, null, onEnter);
	}

	@Override
	public Iterable<Class<? extends ConfigurableProperty>> getKeys() {
		long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.property.impl.PropertyManagerImpl", "getKeys", new Object[] {  });
		Iterable<Class<? extends ConfigurableProperty>> result = keys;
		MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.property.impl.PropertyManagerImpl", "getKeys", new Object[] {  }, result, onEnter);
		return result;
	}

	@Override
	public Reflections getReflections() {
		long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.property.impl.PropertyManagerImpl", "getReflections", new Object[] {  });
		Reflections result = reflections;
		MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.property.impl.PropertyManagerImpl", "getReflections", new Object[] {  }, result, onEnter);
		return result;
	}

	@Override
	public String get(Class<? extends ConfigurableProperty> key) {
		long onEnter = MethodLogUtil.onEnter(LogLevel.DEBUG, "io.github.elvero.property.impl.PropertyManagerImpl", "get", new Object[] { key });
		String result = null;
		Throwable error = null;
		try {
			result = values.get(key);
			// Stops at the first source whose PropertyValue is non-null and holds a non-null
			// value; a null PropertyValue or value moves on to the next source.
			for (int i = 0; result == null && i < sources.size(); i++) {
				PropertyValue value = sources.get(i).get(key);
				result = value == null ? null : value.getValue();
			}
			if (result == null) {
				Field defaultValue = defaultValue(key);
				if (defaultValue == null) {
					// Thrown inside the try, so it is logged as a failure of get before it reaches
					// the caller.
					throw new RequiredPropertyNotSetException(key);
				}
				// The constant is static, as interface fields are, so get(null) reads it;
				// String.valueOf turns an int default of 8080 into "8080", and a null constant
				// into "null".
				result = String.valueOf(defaultValue.get(null));
			}
		} catch (Throwable t) {
			error = t;
		} finally {
			if (error != null) {
				ExceptionUtil.onException("io.github.elvero.property.impl.PropertyManagerImpl", "get", new Object[] { key }, error);
			}

		}

		if (error != null) {
			throw rethrow(error);
		}

		MethodLogUtil.onExit(LogLevel.DEBUG, "io.github.elvero.property.impl.PropertyManagerImpl", "get", new Object[] { key }, result, onEnter);
		return result;
	}

	@Override
	public void set(Class<? extends ConfigurableProperty> key, String value) {
		long onEnter = MethodLogUtil.onEnter(LogLevel.DEBUG, "io.github.elvero.property.impl.PropertyManagerImpl", "set", new Object[] { key, value });
		values.put(key, value);
		MethodLogUtil.onExit(LogLevel.DEBUG, "io.github.elvero.property.impl.PropertyManagerImpl", "set", new Object[] { key, value }, null, onEnter);
	}

	/**
	 * The key's simple class name, since a manifest attribute name can hold neither '.' nor '$'.
	 */
	@Override
	public String lookup(Class<? extends ConfigurableProperty> key) {
		long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.property.impl.PropertyManagerImpl", "lookup", new Object[] { key });
		String result = key.getSimpleName();
		MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.property.impl.PropertyManagerImpl", "lookup", new Object[] { key }, result, onEnter);
		return result;
	}

	/**
	 * The type of the key's DefaultValue constant, or String for a key without one.
	 */
	@Override
	public Class type(Class<? extends ConfigurableProperty> key) {
		long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.property.impl.PropertyManagerImpl", "type", new Object[] { key });
		Field defaultValue = defaultValue(key);
		// Example: a key whose DefaultValue constant is an int gives int.class; without such a
		// constant, values are treated as String.
		Class result = defaultValue == null ? String.class : defaultValue.getType();
		MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.property.impl.PropertyManagerImpl", "type", new Object[] { key }, result, onEnter);
		return result;
	}

	private static Field defaultValue(Class<? extends ConfigurableProperty> key) {
		// getFields includes public fields inherited from superinterfaces, and the first annotated
		// one it returns is used.
		for (Field field : key.getFields()) {
			if (field.isAnnotationPresent(DefaultValue.class)) {
				return field;
			}
		}
		return null;
	}

	// Rethrows any throwable unchanged without having to declare it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
