/*
 * Persistent record of one command run: node, command line, working directory, time, timeout and
 * return code, plus environment properties, output lines and error lines in child entities that
 * point back through shellCommand. Subclasses are stored with their class name as discriminator,
 * so a read through ShellCommand returns the subclass instance. Equality uses the scalar fields
 * and node, not the id or the children.
 */
package io.github.elvero.shell.api.model;

import io.github.elvero.datastore.api.model.entity.AbstractEntity;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import javax.jdo.annotations.Discriminator;
import javax.jdo.annotations.DiscriminatorStrategy;
import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A command line run in a shell, with its return code and its output and error lines.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ToString(doNotUseGetters = true)
@PersistenceCapable
@Discriminator(strategy = DiscriminatorStrategy.CLASS_NAME)
@AllArgsConstructor
@NoArgsConstructor
public class ShellCommand extends AbstractEntity implements EnvironmentAware {
    protected Node node;

    protected String commandLine;

    protected String workingDirectory;

    protected LocalDateTime dateTime;

    protected int timeout;

    /**
     * The three child collections stay out of equality and toString because children hash this
     * command. Including them would recurse, and as it is, adding lines leaves the hash unchanged.
     */
    @Persistent(mappedBy = "shellCommand")
    @EqualsAndHashCode.Exclude
    @ToString.Exclude
    protected Set<ShellCommandEnvironmentProperty> shellCommandEnvironmentProperties = new HashSet<>();

    protected int returnCode;

    @Persistent(mappedBy = "shellCommand")
    @EqualsAndHashCode.Exclude
    @ToString.Exclude
    protected List<CommandOutput> outputs = new ArrayList<>();

    @Persistent(mappedBy = "shellCommand")
    @EqualsAndHashCode.Exclude
    @ToString.Exclude
    protected List<CommandError> errors = new ArrayList<>();
}
