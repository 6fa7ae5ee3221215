/*
 * Base for persistent JDO entities keyed by an Integer id that the INCREMENT value strategy
 * generates, with subclasses stored in their own tables. Each method reports entry through
 * MethodLogUtil.onEnter and passes the value it returns to MethodLogUtil.onExit after a normal
 * return; a throwable is instead reported through ExceptionUtil.onException and rethrown, so no
 * onExit is logged for it. Equality and hashing depend on the id alone, and equals asks the other
 * object's canEqual before comparing ids.
 */
package io.github.elvero.datastore.api.model.entity;

import io.github.elvero.logging.enumeration.LogLevel;
import io.github.elvero.logging.util.ExceptionUtil;
import io.github.elvero.logging.util.MethodLogUtil;

import javax.jdo.annotations.IdGeneratorStrategy;
import javax.jdo.annotations.Inheritance;
import javax.jdo.annotations.InheritanceStrategy;
import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;
import javax.jdo.annotations.PrimaryKey;

@PersistenceCapable
@Inheritance(strategy = InheritanceStrategy.SUBCLASS_TABLE)
public abstract class AbstractEntity implements Entity<Integer> {
	/**
	 * A fixed literal rather than getClass(), so calls on subclass instances that reach these
	 * methods are still logged under this name.
	 */
	private static final String CLASS_NAME = "io.github.elvero.datastore.api.model.entity.AbstractEntity";

	/**
	 * Starts null; the INCREMENT strategy has the persistence layer fill it, and setId can also
	 * overwrite it.
	 */
	@PrimaryKey
	@Persistent(valueStrategy = IdGeneratorStrategy.INCREMENT)
	protected Integer id;

	public AbstractEntity() {
		long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, CLASS_NAME, "<init>", new Object[0]);
		MethodLogUtil.onExit(LogLevel.TRACE, CLASS_NAME, "<init>", new Object[0], null, onEnter);
	}

	@Override
	public Integer getId() {
		long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, CLASS_NAME, "getId", new Object[0]);
		Integer result;
		try {
			result = this.id;
		} catch (Throwable e) {
			ExceptionUtil.onException(CLASS_NAME, "getId", new Object[0], e);
			throw e;
		}
		// Reached only when the try block completes, because the catch rethrows.
		MethodLogUtil.onExit(LogLevel.TRACE, CLASS_NAME, "getId", new Object[0], result, onEnter);
		return result;
	}

	public void setId(Integer id) {
		long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, CLASS_NAME, "setId", new Object[]{id});
		try {
			this.id = id;
		} catch (Throwable e) {
			ExceptionUtil.onException(CLASS_NAME, "setId", new Object[]{id}, e);
			throw e;
		}
		MethodLogUtil.onExit(LogLevel.TRACE, CLASS_NAME, "setId", new Object[]{id}, null, onEnter);
	}

	@Override
	public boolean equals(Object o) {
		long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, CLASS_NAME, "equals", new Object[]{o});
		boolean result;
		try {
			if (o == this) {
				result = true;
			} else if (!(o instanceof AbstractEntity)) {
				result = false;
			} else {
				final AbstractEntity other = (AbstractEntity) o;
				// Asking the other object, not this one, keeps equals symmetric when a subclass
				// overrides canEqual to accept only its own type.
				if (!other.canEqual(this)) {
					result = false;
				} else {
					// Going through getId adds nested getId entry and exit logs to every equals
					// call.
					final Object thisId = this.getId();
					final Object otherId = other.getId();
					// Two entities whose ids are both null, such as two never-stored objects,
					// compare equal here.
					result = thisId == null ? otherId == null : thisId.equals(otherId);
				}
			}
		} catch (Throwable e) {
			ExceptionUtil.onException(CLASS_NAME, "equals", new Object[]{o}, e);
			throw e;
		}
		MethodLogUtil.onExit(LogLevel.TRACE, CLASS_NAME, "equals", new Object[]{o}, result, onEnter);
		return result;
	}

	/**
	 * Logs at DEBUG, while the other methods log at TRACE.
	 */
	protected boolean canEqual(Object other) {
		long onEnter = MethodLogUtil.onEnter(LogLevel.DEBUG, CLASS_NAME, "canEqual", new Object[]{other});
		boolean result;
		try {
			result = other instanceof AbstractEntity;
		} catch (Throwable e) {
			ExceptionUtil.onException(CLASS_NAME, "canEqual", new Object[]{other}, e);
			throw e;
		}
		MethodLogUtil.onExit(LogLevel.DEBUG, CLASS_NAME, "canEqual", new Object[]{other}, result, onEnter);
		return result;
	}

	@Override
	public int hashCode() {
		long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, CLASS_NAME, "hashCode", new Object[0]);
		int result;
		try {
			// Example: id 7 gives 1 * 59 + 7 = 66, and a null id gives 59 + 43 = 102, so objects
			// that are equal by id always share a hash.
			final int PRIME = 59;
			result = 1;
			final Object idValue = this.getId();
			result = result * PRIME + (idValue == null ? 43 : idValue.hashCode());
		} catch (Throwable e) {
			ExceptionUtil.onException(CLASS_NAME, "hashCode", new Object[0], e);
			throw e;
		}
		MethodLogUtil.onExit(LogLevel.TRACE, CLASS_NAME, "hashCode", new Object[0], result, onEnter);
		return result;
	}

	@Override
	public String toString() {
		long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, CLASS_NAME, "toString", new Object[0]);
		String result;
		try {
			// Reads the field directly, so no nested getId log entry is written, and a missing id
			// prints as "null".
			result = "AbstractEntity(id=" + this.id + ")";
		} catch (Throwable e) {
			ExceptionUtil.onException(CLASS_NAME, "toString", new Object[0], e);
			throw e;
		}
		MethodLogUtil.onExit(LogLevel.TRACE, CLASS_NAME, "toString", new Object[0], result, onEnter);
		return result;
	}
}
