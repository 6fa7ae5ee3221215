/*
 * Launches a separate JVM with the jar named by the agent.jar system property as its -javaagent.
 * It then checks that the JVM exits with status zero and that the agent's premain logged both its
 * enter and exit lines.
 */
package io.github.elvero.examples.platform.agent;

import org.junit.jupiter.api.Test;

import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Starts a JVM with the packaged jar as its agent, as the README does.
 */
class ExampleAgentIT {

    @Test
    void jvmStartedWithTheJarAsAgentRunsPremain() throws Exception {
        String java = Path.of(System.getProperty("java.home"), "bin", "java").toString();
        // With -version no application runs, so any log lines in the output come from the agent,
        // whose premain the JVM runs at startup.
        Process process = new ProcessBuilder(java, "-javaagent:" + System.getProperty("agent.jar"),
                "-cp", System.getProperty("surefire.test.class.path"), "-version")
                .redirectErrorStream(true).start();
        // Error output is merged into standard output and read to the end before waiting. The text
        // then serves as the failure message for every assertion below.
        String output = new String(process.getInputStream().readAllBytes());
        // waitFor returns false on timeout, so a child that hangs fails here instead of reaching
        // exitValue.
        assertTrue(process.waitFor(60, TimeUnit.SECONDS));

        assertEquals(0, process.exitValue(), output);
        assertTrue(output.contains("INFO io.github.elvero.examples.platform.agent.ExampleAgent - enter premain"), output);
        assertTrue(output.contains("INFO io.github.elvero.examples.platform.agent.ExampleAgent - exit premain"), output);
    }
}
