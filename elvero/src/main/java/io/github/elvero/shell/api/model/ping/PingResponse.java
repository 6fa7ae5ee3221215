/*
 * Holds one reply of a ping run as a JDO persistent entity: the request it belongs to, its
 * sequence number, its TTL value and its time until receipt. Values come from the four-argument
 * constructor or the setters and are read back through the getters. The no-argument constructor
 * leaves the defaults null, 0, 0 and 0.0. Every method and constructor logs entry and exit through
 * MethodLogUtil, at TRACE except canEqual at DEBUG. The methods, but not the constructors, also
 * pass any Throwable to ExceptionUtil and rethrow it. Equality and hashing look only at index and
 * pingRequest, while toString prints all four fields.
 */
package io.github.elvero.shell.api.model.ping;

import io.github.elvero.datastore.api.model.entity.AbstractEntity;
import io.github.elvero.logging.enumeration.LogLevel;
import io.github.elvero.logging.util.ExceptionUtil;
import io.github.elvero.logging.util.MethodLogUtil;

import javax.jdo.annotations.PersistenceCapable;

/**
 * Результат ping запроса
 */
@PersistenceCapable
public class PingResponse extends AbstractEntity {

    /**
     * Исходный запрос
     */
    protected PingRequest pingRequest;

    /**
     * Порядковый номер пинга
     */
    protected int index;

    /**
     * Значение TTL
     */
    protected int ttl;

    /**
     * Время до получения
     */
    protected double time;

    /**
     * No-argument constructor for JDO to instantiate the entity before populating it; every field
     * keeps its Java default.
     */
    public PingResponse() {
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.shell.api.model.ping.PingResponse",
                "<init>", new Object[0]);
        super();
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.shell.api.model.ping.PingResponse", "<init>",
                new Object[0], null, onEnter);
    }

    /**
     * Stores the four values exactly as given with no checks, so a null request or a negative
     * index, ttl or time is kept unchanged.
     */
    public PingResponse(PingRequest pingRequest, int index, int ttl, double time) {
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.shell.api.model.ping.PingResponse",
                "<init>", new Object[]{pingRequest, index, ttl, time});
        super();
        this.pingRequest = pingRequest;
        this.index = index;
        this.ttl = ttl;
        this.time = time;
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.shell.api.model.ping.PingResponse", "<init>",
                new Object[]{pingRequest, index, ttl, time}, null, onEnter);
    }

    /**
     * Returns the held reference directly, so changes made to the returned request are seen
     * through this response too.
     */
    public PingRequest getPingRequest() {
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.shell.api.model.ping.PingResponse",
                "getPingRequest", new Object[0]);
        PingRequest result;
        try {
            result = pingRequest;
        } catch (Throwable e) {
            ExceptionUtil.onException("io.github.elvero.shell.api.model.ping.PingResponse", "getPingRequest",
                    new Object[0], e);
            throw e;
        }
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.shell.api.model.ping.PingResponse", "getPingRequest",
                new Object[0], result, onEnter);
        return result;
    }

    /**
     * equals and hashCode read the index through this getter, so a subclass overriding it changes
     * how responses compare and hash.
     */
    public int getIndex() {
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.shell.api.model.ping.PingResponse",
                "getIndex", new Object[0]);
        int result;
        try {
            result = index;
        } catch (Throwable e) {
            ExceptionUtil.onException("io.github.elvero.shell.api.model.ping.PingResponse", "getIndex", new Object[0],
                    e);
            throw e;
        }
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.shell.api.model.ping.PingResponse", "getIndex",
                new Object[0], result, onEnter);
        return result;
    }

    /**
     * TTL plays no part in equals or hashCode; two responses that differ only in TTL compare
     * equal.
     */
    public int getTtl() {
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.shell.api.model.ping.PingResponse",
                "getTtl", new Object[0]);
        int result;
        try {
            result = ttl;
        } catch (Throwable e) {
            ExceptionUtil.onException("io.github.elvero.shell.api.model.ping.PingResponse", "getTtl", new Object[0],
                    e);
            throw e;
        }
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.shell.api.model.ping.PingResponse", "getTtl",
                new Object[0], result, onEnter);
        return result;
    }

    /**
     * Time is likewise ignored by equals and hashCode, so 1.5 and 20.0 ms replies with the same
     * index and request are equal.
     */
    public double getTime() {
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.shell.api.model.ping.PingResponse",
                "getTime", new Object[0]);
        double result;
        try {
            result = time;
        } catch (Throwable e) {
            ExceptionUtil.onException("io.github.elvero.shell.api.model.ping.PingResponse", "getTime", new Object[0],
                    e);
            throw e;
        }
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.shell.api.model.ping.PingResponse", "getTime",
                new Object[0], result, onEnter);
        return result;
    }

    /**
     * equals and hashCode depend on the request, so changing it on a response already stored in a
     * hash-based set or map leaves the entry filed under its old hash.
     */
    public void setPingRequest(PingRequest pingRequest) {
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.shell.api.model.ping.PingResponse",
                "setPingRequest", new Object[]{pingRequest});
        try {
            this.pingRequest = pingRequest;
        } catch (Throwable e) {
            ExceptionUtil.onException("io.github.elvero.shell.api.model.ping.PingResponse", "setPingRequest",
                    new Object[]{pingRequest}, e);
            throw e;
        }
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.shell.api.model.ping.PingResponse", "setPingRequest",
                new Object[]{pingRequest}, null, onEnter);
    }

    /**
     * Index feeds equals and hashCode, so changing it on a response held in a hash-based
     * collection has the same effect as changing the request.
     */
    public void setIndex(int index) {
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.shell.api.model.ping.PingResponse",
                "setIndex", new Object[]{index});
        try {
            this.index = index;
        } catch (Throwable e) {
            ExceptionUtil.onException("io.github.elvero.shell.api.model.ping.PingResponse", "setIndex",
                    new Object[]{index}, e);
            throw e;
        }
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.shell.api.model.ping.PingResponse", "setIndex",
                new Object[]{index}, null, onEnter);
    }

    /**
     * TTL does not feed the hash, so it can change while the response sits in a hash-based
     * collection without moving its bucket.
     */
    public void setTtl(int ttl) {
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.shell.api.model.ping.PingResponse",
                "setTtl", new Object[]{ttl});
        try {
            this.ttl = ttl;
        } catch (Throwable e) {
            ExceptionUtil.onException("io.github.elvero.shell.api.model.ping.PingResponse", "setTtl",
                    new Object[]{ttl}, e);
            throw e;
        }
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.shell.api.model.ping.PingResponse", "setTtl",
                new Object[]{ttl}, null, onEnter);
    }

    /**
     * Time does not feed the hash either, so updating it leaves set and map lookups unaffected.
     */
    public void setTime(double time) {
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.shell.api.model.ping.PingResponse",
                "setTime", new Object[]{time});
        try {
            this.time = time;
        } catch (Throwable e) {
            ExceptionUtil.onException("io.github.elvero.shell.api.model.ping.PingResponse", "setTime",
                    new Object[]{time}, e);
            throw e;
        }
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.shell.api.model.ping.PingResponse", "setTime",
                new Object[]{time}, null, onEnter);
    }

    /**
     * Compares only index and pingRequest; ttl and time are ignored.
     */
    @Override
    public boolean equals(Object o) {
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.shell.api.model.ping.PingResponse",
                "equals", new Object[]{o});
        boolean result;
        try {
            if (o == this) {
                result = true;
            } else if (!(o instanceof PingResponse other)) {
                result = false;
            } else if (!other.canEqual(this)) {
                result = false;
            } else if (getIndex() != other.getIndex()) {
                result = false;
            } else {
                // For example, two responses with index 2 and equal requests but TTL 64 and 128
                // reach this branch and compare equal.
                Object thisPingRequest = getPingRequest();
                Object otherPingRequest = other.getPingRequest();
                // Two null requests count as equal; otherwise the request's own equals decides.
                result = thisPingRequest == null ? otherPingRequest == null
                        : thisPingRequest.equals(otherPingRequest);
            }
        } catch (Throwable e) {
            ExceptionUtil.onException("io.github.elvero.shell.api.model.ping.PingResponse", "equals",
                    new Object[]{o}, e);
            throw e;
        }
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.shell.api.model.ping.PingResponse", "equals",
                new Object[]{o}, result, onEnter);
        return result;
    }

    /**
     * Accepts any PingResponse, including subclasses; equals calls this on the other object rather
     * than on this one.
     */
    @Override
    protected boolean canEqual(Object other) {
        long onEnter = MethodLogUtil.onEnter(LogLevel.DEBUG, "io.github.elvero.shell.api.model.ping.PingResponse",
                "canEqual", new Object[]{other});
        boolean result;
        try {
            result = other instanceof PingResponse;
        } catch (Throwable e) {
            ExceptionUtil.onException("io.github.elvero.shell.api.model.ping.PingResponse", "canEqual",
                    new Object[]{other}, e);
            throw e;
        }
        MethodLogUtil.onExit(LogLevel.DEBUG, "io.github.elvero.shell.api.model.ping.PingResponse", "canEqual",
                new Object[]{other}, result, onEnter);
        return result;
    }

    @Override
    public int hashCode() {
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.shell.api.model.ping.PingResponse",
                "hashCode", new Object[0]);
        int result;
        try {
            // Combines exactly the fields equals uses, so equal responses share a hash. For index
            // 3 and a null request: (1*59+3)*59+43 = 62*59+43 = 3701.
            result = 1;
            result = result * 59 + getIndex();
            Object pingRequestValue = getPingRequest();
            result = result * 59 + (pingRequestValue == null ? 43 : pingRequestValue.hashCode());
        } catch (Throwable e) {
            ExceptionUtil.onException("io.github.elvero.shell.api.model.ping.PingResponse", "hashCode", new Object[0],
                    e);
            throw e;
        }
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.shell.api.model.ping.PingResponse", "hashCode",
                new Object[0], result, onEnter);
        return result;
    }

    @Override
    public String toString() {
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.shell.api.model.ping.PingResponse",
                "toString", new Object[0]);
        String result;
        try {
            // Reads the fields directly rather than through the getters, so subclass getter
            // overrides are bypassed; the request's own toString is used, and a null request
            // prints as "null".
            result = "PingResponse(pingRequest=" + pingRequest + ", index=" + index + ", ttl="
                    + ttl + ", time=" + time + ")";
        } catch (Throwable e) {
            ExceptionUtil.onException("io.github.elvero.shell.api.model.ping.PingResponse", "toString", new Object[0],
                    e);
            throw e;
        }
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.shell.api.model.ping.PingResponse", "toString",
                new Object[0], result, onEnter);
        return result;
    }
}
