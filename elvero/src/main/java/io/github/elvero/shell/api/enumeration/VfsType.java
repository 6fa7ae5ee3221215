package io.github.elvero.shell.api.enumeration;

/**
 * File system type of a mount point; its lower-case name is what mount -t takes.
 */
public enum VfsType {
    TMPFS,
    EXT4,
    NFS
}
