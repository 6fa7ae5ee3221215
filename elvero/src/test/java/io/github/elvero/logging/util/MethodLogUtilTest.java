/*
 * Checks the entry, exit and failure logging helpers by swapping System.err for an in-memory
 * buffer before each test, restoring it after, and matching the captured text. Each test calls the
 * helpers directly with the logger name probe.Logged, whose configured threshold decides whether
 * anything is written.
 */
package io.github.elvero.logging.util;

import io.github.elvero.logging.enumeration.LogLevel;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The logger "probe.Logged" is enabled down to DEBUG by simplelogger.properties; the binding
 * writes to System.err.
 */
class MethodLogUtilTest {
    private final ByteArrayOutputStream written = new ByteArrayOutputStream();
    private PrintStream err;

    @BeforeEach
    void captureErr() {
        err = System.err;
        // Autoflush pushes each println into the buffer before the assertions read it.
        System.setErr(new PrintStream(written, true));
    }

    @AfterEach
    void restoreErr() {
        // Restoring the saved stream keeps later tests and the runner's own output off the buffer.
        System.setErr(err);
    }

    @Test
    void writesEntryAndExitAtTheLevelGiven() {
        // onEnter's return value is handed to onExit as its last argument, and the exit line then
        // ends with a duration such as (0 ms).
        long onEnter = MethodLogUtil.onEnter(LogLevel.DEBUG, "probe.Logged", "work", new Object[]{"a", 1});
        MethodLogUtil.onExit(LogLevel.DEBUG, "probe.Logged", "work", new Object[]{"a", 1}, "done", onEnter);

        String log = written.toString();
        assertTrue(log.contains("DEBUG probe.Logged - enter work(a, 1)"), log);
        // (?s) lets .* cross line breaks, since the buffer holds both the enter line and the exit
        // line.
        assertTrue(log.matches("(?s).*DEBUG probe.Logged - exit work\\(a, 1\\) = done \\(\\d+ ms\\).*"), log);
    }

    @Test
    void levelBelowTheLoggersWritesNothingAndFormatsNoArgument() {
        // Any call to toString fails the test, so it shows that arguments are formatted only when
        // the level is enabled.
        Object unformattable = new Object() {
            @Override
            public String toString() {
                throw new AssertionError("formatted while the level is off");
            }
        };
        // TRACE lies below the DEBUG threshold configured for probe.Logged, so neither call may
        // write or format anything.
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, "probe.Logged", "work", new Object[]{unformattable});
        MethodLogUtil.onExit(LogLevel.TRACE, "probe.Logged", "work", new Object[]{unformattable}, null, onEnter);

        assertEquals("", written.toString());
    }

    @Test
    void failureIsReportedWithArgumentsAndStackTrace() {
        // The exception is created inside this test method, which is why its stack trace contains
        // a frame from this class.
        ExceptionUtil.onException("probe.Logged", "work", new Object[]{"a"}, new IllegalStateException("boom"));

        String log = written.toString();
        assertTrue(log.contains("ERROR probe.Logged - failed work(a)"), log);
        assertTrue(log.contains("java.lang.IllegalStateException: boom"), log);
        assertTrue(log.contains("\tat io.github.elvero.logging.util.MethodLogUtilTest"), log);
    }
}
