/*
 * Pins the equality, hashing and printing rules of the entity classes without a database. Base
 * entities compare by id, named ones by name, and command lines by command and index. Shell
 * commands leave their child lists out, so hashing and printing do not loop.
 */
package io.github.elvero.datastore.api.model.entity;

import io.github.elvero.shell.api.model.CommandError;
import io.github.elvero.shell.api.model.CommandOutput;
import io.github.elvero.shell.api.model.ShellCommand;
import io.github.elvero.shell.api.model.Service;
import io.github.elvero.shell.api.model.ShellCommandEnvironmentProperty;

import org.junit.jupiter.api.Test;

import java.util.Set;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class EntityEqualityTest {

    @Test
    void abstractEntityGoesByIdAlone() {
        // Two fresh entities with no id compare equal. The pinned hash values make any change to
        // the hash formula fail this test.
        AbstractEntity a = new AbstractEntity() {};
        AbstractEntity b = new AbstractEntity() {};
        assertEquals(a, b);
        assertEquals(102, a.hashCode());
        a.setId(5);
        assertNotEquals(a, b);
        b.setId(5);
        assertEquals(a, b);
        assertEquals(64, a.hashCode());
        assertEquals("AbstractEntity(id=5)", a.toString());
    }

    @Test
    void abstractNamedEntityGoesByNameAndIgnoresDescription() {
        // The descriptions differ but the tags stay equal, and a tag's id is its name.
        Tag a = new Tag("a");
        a.setDescription("one");
        Tag b = new Tag("a");
        b.setDescription("two");
        assertEquals(a, b);
        assertEquals(156, a.hashCode());
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, new Tag("b"));
        assertEquals(a.getName(), a.getId());
        Tag root = new Tag("root");
        // Printing the child shows the parent's name and still finishes, so the parent's children
        // are not printed back through it.
        root.setChildren(Set.of(new Tag("leaf", root)));
        assertTrue(root.getChildren().iterator().next().toString().contains("name=root"));
        assertEquals(new Service("sshd"), new Service("sshd"));
        assertNotEquals(new Service("sshd"), new Service("cron"));
        assertTrue(new Service("sshd").toString().contains("name=sshd"));
    }

    @Test
    void commandErrorGoesByIndexAndCommandNotOutput() {
        ShellCommand command = new ShellCommand();
        command.setCommandLine("ls");
        // These are equal though the text differs, so output text is not part of CommandError
        // equality.
        assertEquals(new CommandError(command, 1, "x"), new CommandError(command, 1, "y"));
        assertEquals(new CommandError(command, 1, "x").hashCode(), new CommandError(command, 1, "y").hashCode());
        assertNotEquals(new CommandError(command, 1, "x"), new CommandError(command, 2, "x"));
        ShellCommand other = new ShellCommand();
        other.setCommandLine("pwd");
        assertNotEquals(new CommandError(command, 1, "x"), new CommandError(other, 1, "x"));
        // A pinned hash for a null command, so hashing must cope with a missing command.
        assertEquals(3642, new CommandError(null, 2, "x").hashCode());
        // Same command, index and text, yet a CommandError never equals a CommandOutput.
        assertFalse(new CommandError(command, 1, "x").equals(new CommandOutput(command, 1, "x")));
    }

    @Test
    void shellCommandWithChildrenHashesAndPrintsWithoutRecursion() {
        ShellCommand command = new ShellCommand();
        command.setCommandLine("ls");
        command.getOutputs().add(new CommandOutput(command, 0, "file"));
        command.getErrors().add(new CommandError(command, 0, "warning"));
        command.getShellCommandEnvironmentProperties().add(new ShellCommandEnvironmentProperty(command, "K", "v"));

        int hash = command.hashCode();
        // Adding a line after hashing leaves the hash as it was, because the output list is not
        // hashed.
        command.getOutputs().add(new CommandOutput(command, 1, "more"));
        assertEquals(hash, command.hashCode());
        assertTrue(command.toString().contains("commandLine=ls"), command.toString());
        assertTrue(command.getOutputs().get(0).toString().contains("file"));
        // This matches an error with different text, so lookups of a stored error go by command
        // and index.
        assertEquals(command.getErrors().get(0), new CommandError(command, 0, "other"));
    }
}
