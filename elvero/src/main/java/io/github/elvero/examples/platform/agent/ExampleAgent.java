/*
 * A Java agent whose premain only logs its own start: premain and the constructor each wrap an
 * empty body in MethodLogUtil onEnter and onExit calls, and pass the long that onEnter returns
 * into onExit.
 */
package io.github.elvero.examples.platform.agent;

import io.github.elvero.logging.enumeration.LogLevel;
import io.github.elvero.logging.util.MethodLogUtil;

import java.lang.instrument.Instrumentation;

public class ExampleAgent {
    public ExampleAgent() {
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.examples.platform.agent.ExampleAgent",
                "<init>", new Object[0]);
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.examples.platform.agent.ExampleAgent", "<init>",
                new Object[0], null, onEnter);
    }

    /**
     * The JVM calls this before main when the class is loaded as an agent; the result slot is null
     * because nothing is returned.
     */
    public static void premain(String agentArgs, Instrumentation inst) {
        // the agent only logs its start
        long onEnter = MethodLogUtil.onEnter(LogLevel.INFO, "io.github.elvero.examples.platform.agent.ExampleAgent",
                "premain", new Object[]{agentArgs, inst});
        MethodLogUtil.onExit(LogLevel.INFO, "io.github.elvero.examples.platform.agent.ExampleAgent", "premain",
                new Object[]{agentArgs, inst}, null, onEnter);
    }
}
