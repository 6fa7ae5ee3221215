/*
 * Persistent model of a shell command that adds a jail name to the chroot command state it
 * inherits; Lombok generates its accessors, toString and constructors, and the NEW_TABLE strategy
 * gives this class its own JDO table for its field.
 */
package io.github.elvero.shell.api.model;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import javax.jdo.annotations.Inheritance;
import javax.jdo.annotations.InheritanceStrategy;
import javax.jdo.annotations.PersistenceCapable;

/**
 * Equality includes the ChrootShellCommand fields plus jailName; the Lombok all-args constructor
 * takes only jailName.
 */
@Getter
@Setter
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
@PersistenceCapable
@Inheritance(strategy = InheritanceStrategy.NEW_TABLE)
public class FreeBSDJailShellCommand extends ChrootShellCommand implements Chrootable {
    /**
     * Null after the no-args constructor; setting it through the all-args constructor leaves the
     * inherited fields at their defaults.
     */
    protected String jailName;
}
