/*
 * Holds a property's declared type together with an optional string value, and exposes them
 * through the PropertyValue accessors, with equality, hashing and a text form built from those two
 * fields. Each method calls MethodLogUtil.onEnter and passes the returned long back to onExit,
 * along with its arguments and result. On any throwable it reports through
 * ExceptionUtil.onException and rethrows, so onExit runs only when the method completes normally.
 * equals and hashCode read the fields through the getters, so each of those calls also logs the
 * nested getter entries and exits.
 */
package io.github.elvero.property.impl.source;

import io.github.elvero.logging.enumeration.LogLevel;
import io.github.elvero.logging.util.ExceptionUtil;
import io.github.elvero.logging.util.MethodLogUtil;

import java.util.Optional;

/**
 * Every member reports entry, exit and exceptions through the logging utilities.
 */
public class OptionalPropertyValue implements PropertyValue {
    private static final String CLASS_NAME = "io.github.elvero.property.impl.source.OptionalPropertyValue";

    /**
     * Both fields are set once in the constructor and never reassigned, and neither is checked for
     * null.
     */
    protected final Class propertyType;
    protected final Optional<String> optionalValue;

    public OptionalPropertyValue(Class propertyType, Optional<String> optionalValue) {
        // The constructor has no try block, so a failure here would skip the exception report as
        // well as onExit.
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, CLASS_NAME, "<init>",
                new Object[]{propertyType, optionalValue});
        this.propertyType = propertyType;
        this.optionalValue = optionalValue;
        MethodLogUtil.onExit(LogLevel.TRACE, CLASS_NAME, "<init>",
                new Object[]{propertyType, optionalValue}, null, onEnter);
    }

    @Override
    public String getValue() {
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, CLASS_NAME, "getValue", new Object[0]);
        String value;
        try {
            // An empty Optional yields null rather than an exception. A null field makes isPresent
            // throw NullPointerException, which is reported and rethrown.
            value = optionalValue.isPresent() ? optionalValue.get() : null;
        } catch (Throwable e) {
            ExceptionUtil.onException(CLASS_NAME, "getValue", new Object[0], e);
            throw e;
        }
        MethodLogUtil.onExit(LogLevel.TRACE, CLASS_NAME, "getValue", new Object[0], value, onEnter);
        return value;
    }

    @Override
    public Class getPropertyType() {
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, CLASS_NAME, "getPropertyType", new Object[0]);
        Class type;
        try {
            type = propertyType;
        } catch (Throwable e) {
            ExceptionUtil.onException(CLASS_NAME, "getPropertyType", new Object[0], e);
            throw e;
        }
        MethodLogUtil.onExit(LogLevel.TRACE, CLASS_NAME, "getPropertyType", new Object[0], type, onEnter);
        return type;
    }

    /**
     * Returns the stored Optional as is, possibly null, whereas getValue unwraps it to a string or
     * null.
     */
    public Optional<String> getOptionalValue() {
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, CLASS_NAME, "getOptionalValue", new Object[0]);
        Optional<String> optional;
        try {
            optional = optionalValue;
        } catch (Throwable e) {
            ExceptionUtil.onException(CLASS_NAME, "getOptionalValue", new Object[0], e);
            throw e;
        }
        MethodLogUtil.onExit(LogLevel.TRACE, CLASS_NAME, "getOptionalValue", new Object[0], optional, onEnter);
        return optional;
    }

    @Override
    public boolean equals(Object o) {
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, CLASS_NAME, "equals", new Object[]{o});
        boolean result;
        try {
            if (o == this) {
                result = true;
            } else if (!(o instanceof OptionalPropertyValue)) {
                result = false;
            } else {
                OptionalPropertyValue other = (OptionalPropertyValue) o;
                // Asking the other object's canEqual lets a subclass that overrides canEqual
                // refuse equality with a plain instance, which keeps the comparison symmetric in
                // both directions.
                if (!other.canEqual(this)) {
                    result = false;
                } else {
                    Object thisPropertyType = getPropertyType();
                    Object otherPropertyType = other.getPropertyType();
                    // A null type on both sides counts as equal, and a null on only one side makes
                    // the objects unequal.
                    if (thisPropertyType == null ? otherPropertyType != null
                            : !thisPropertyType.equals(otherPropertyType)) {
                        result = false;
                    } else {
                        Object thisOptionalValue = getOptionalValue();
                        Object otherOptionalValue = other.getOptionalValue();
                        // Optional.equals compares the contained strings, so two separate
                        // Optionals holding equal text match, and two empty ones match too.
                        result = thisOptionalValue == null ? otherOptionalValue == null
                                : thisOptionalValue.equals(otherOptionalValue);
                    }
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
     * Accepts any OptionalPropertyValue, including subclasses. It logs at DEBUG while the other
     * members log at TRACE.
     */
    protected boolean canEqual(Object other) {
        long onEnter = MethodLogUtil.onEnter(LogLevel.DEBUG, CLASS_NAME, "canEqual", new Object[]{other});
        boolean result;
        try {
            result = other instanceof OptionalPropertyValue;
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
            result = 1;
            Object type = getPropertyType();
            // Uses the same two fields as equals, so equal objects hash alike. With both fields
            // null the result is 1*59+43 = 102, then 102*59+43 = 6061.
            result = result * 59 + (type == null ? 43 : type.hashCode());
            Object optional = getOptionalValue();
            result = result * 59 + (optional == null ? 43 : optional.hashCode());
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
            // Reads the fields directly rather than through the getters, so no nested getter
            // logging appears here. A null field prints as the text null.
            result = "OptionalPropertyValue(propertyType=" + propertyType + ", optionalValue="
                    + optionalValue + ")";
        } catch (Throwable e) {
            ExceptionUtil.onException(CLASS_NAME, "toString", new Object[0], e);
            throw e;
        }
        MethodLogUtil.onExit(LogLevel.TRACE, CLASS_NAME, "toString", new Object[0], result, onEnter);
        return result;
    }
}
