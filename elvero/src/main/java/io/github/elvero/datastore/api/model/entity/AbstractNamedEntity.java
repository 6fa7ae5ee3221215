/*
 * Base for persistent JDO entities keyed by a String name, with an optional description that plays
 * no part in identity. getId and getName return the same field, so the key and the name cannot
 * diverge. Each method follows the same pattern: the value returned by MethodLogUtil.onEnter is
 * handed to onExit after a normal return. A throwable from the body is reported through
 * ExceptionUtil.onException and rethrown without an onExit. equals and hashCode use only the name,
 * and equals asks the other object's canEqual so a subclass can restrict cross-type equality.
 */
package io.github.elvero.datastore.api.model.entity;

import io.github.elvero.logging.enumeration.LogLevel;
import io.github.elvero.logging.util.ExceptionUtil;
import io.github.elvero.logging.util.MethodLogUtil;

import javax.jdo.annotations.Inheritance;
import javax.jdo.annotations.InheritanceStrategy;
import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.PrimaryKey;

@PersistenceCapable
@Inheritance(strategy = InheritanceStrategy.SUBCLASS_TABLE)
public abstract class AbstractNamedEntity implements Entity<String> {
	/**
	 * A fixed literal, so even calls on subclass instances are logged under this name.
	 */
	private static final String CLASS_NAME = "io.github.elvero.datastore.api.model.entity.AbstractNamedEntity";

	/**
	 * No value strategy is declared, so the key is whatever a constructor or setName placed here.
	 */
	@PrimaryKey
	protected String name;
	/**
	 * Stays null when the one-argument or no-argument constructor is used.
	 */
	protected String description;

	protected AbstractNamedEntity(String name) {
		long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, CLASS_NAME, "<init>", new Object[]{name});
		this.name = name;
		MethodLogUtil.onExit(LogLevel.TRACE, CLASS_NAME, "<init>", new Object[]{name}, null, onEnter);
	}

	public AbstractNamedEntity(String name, String description) {
		long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, CLASS_NAME, "<init>", new Object[]{name, description});
		this.name = name;
		this.description = description;
		MethodLogUtil.onExit(LogLevel.TRACE, CLASS_NAME, "<init>", new Object[]{name, description}, null, onEnter);
	}

	/**
	 * Leaves name and description null; two objects built this way are equal under equals and both
	 * hash to 102.
	 */
	public AbstractNamedEntity() {
		long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, CLASS_NAME, "<init>", new Object[0]);
		MethodLogUtil.onExit(LogLevel.TRACE, CLASS_NAME, "<init>", new Object[0], null, onEnter);
	}

	/**
	 * Returns the name field itself, so the entity id and getName always agree.
	 */
	@Override
	public String getId() {
		long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, CLASS_NAME, "getId", new Object[0]);
		String result;
		try {
			result = this.name;
		} catch (Throwable e) {
			ExceptionUtil.onException(CLASS_NAME, "getId", new Object[0], e);
			throw e;
		}
		MethodLogUtil.onExit(LogLevel.TRACE, CLASS_NAME, "getId", new Object[0], result, onEnter);
		return result;
	}

	public String getName() {
		long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, CLASS_NAME, "getName", new Object[0]);
		String result;
		try {
			result = this.name;
		} catch (Throwable e) {
			ExceptionUtil.onException(CLASS_NAME, "getName", new Object[0], e);
			throw e;
		}
		MethodLogUtil.onExit(LogLevel.TRACE, CLASS_NAME, "getName", new Object[0], result, onEnter);
		return result;
	}

	public String getDescription() {
		long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, CLASS_NAME, "getDescription", new Object[0]);
		String result;
		try {
			result = this.description;
		} catch (Throwable e) {
			ExceptionUtil.onException(CLASS_NAME, "getDescription", new Object[0], e);
			throw e;
		}
		MethodLogUtil.onExit(LogLevel.TRACE, CLASS_NAME, "getDescription", new Object[0], result, onEnter);
		return result;
	}

	/**
	 * Changing the name changes both equals and hashCode, so an instance already held in a
	 * hash-based set or map will no longer be found under its old hash.
	 */
	public void setName(String name) {
		long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, CLASS_NAME, "setName", new Object[]{name});
		try {
			this.name = name;
		} catch (Throwable e) {
			ExceptionUtil.onException(CLASS_NAME, "setName", new Object[]{name}, e);
			throw e;
		}
		MethodLogUtil.onExit(LogLevel.TRACE, CLASS_NAME, "setName", new Object[]{name}, null, onEnter);
	}

	public void setDescription(String description) {
		long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, CLASS_NAME, "setDescription", new Object[]{description});
		try {
			this.description = description;
		} catch (Throwable e) {
			ExceptionUtil.onException(CLASS_NAME, "setDescription", new Object[]{description}, e);
			throw e;
		}
		MethodLogUtil.onExit(LogLevel.TRACE, CLASS_NAME, "setDescription", new Object[]{description}, null, onEnter);
	}

	// only the name takes part in equality
	@Override
	public boolean equals(Object o) {
		long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, CLASS_NAME, "equals", new Object[]{o});
		boolean result;
		try {
			if (o == this) {
				result = true;
			} else if (!(o instanceof AbstractNamedEntity)) {
				result = false;
			} else {
				final AbstractNamedEntity other = (AbstractNamedEntity) o;
				// Calling canEqual on the other object keeps equals symmetric when a subclass
				// narrows canEqual to its own type.
				if (!other.canEqual(this)) {
					result = false;
				} else {
					// Using getName here adds nested getName entry and exit logs to each equals
					// call.
					final Object thisName = this.getName();
					final Object otherName = other.getName();
					// Two null names count as equal; a null name never equals a non-null one.
					result = thisName == null ? otherName == null : thisName.equals(otherName);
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
	 * Because equals calls this on the other object, a subclass that overrides it to accept only
	 * its own type makes comparisons with other AbstractNamedEntity types fail in both directions.
	 */
	protected boolean canEqual(Object other) {
		long onEnter = MethodLogUtil.onEnter(LogLevel.DEBUG, CLASS_NAME, "canEqual", new Object[]{other});
		boolean result;
		try {
			result = other instanceof AbstractNamedEntity;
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
			// Example: name "a" hashes to 97, giving 1 * 59 + 97 = 156; a null name gives 59 + 43
			// = 102. Equal names therefore always give equal hashes.
			final int PRIME = 59;
			result = 1;
			final Object nameValue = this.getName();
			result = result * PRIME + (nameValue == null ? 43 : nameValue.hashCode());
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
			// Reads the fields directly, so no nested getter logs appear, and unset values print
			// as "null".
			result = "AbstractNamedEntity(name=" + this.name + ", description=" + this.description + ")";
		} catch (Throwable e) {
			ExceptionUtil.onException(CLASS_NAME, "toString", new Object[0], e);
			throw e;
		}
		MethodLogUtil.onExit(LogLevel.TRACE, CLASS_NAME, "toString", new Object[0], result, onEnter);
		return result;
	}
}
