/*
 * Round-trips entities through the JDO factory configured by datanucleus.properties. Each test
 * writes in one short-lived persistence manager, then reads and queries in a second one, so the
 * checks see stored data and not the objects in memory. All tests share one factory, so queries
 * can see rows stored by other tests in this class, and filters must match only this test's data.
 */
package io.github.elvero.datastore.api.model.entity;

import io.github.elvero.shell.api.enumeration.MountAction;
import io.github.elvero.shell.api.enumeration.Protocol;
import io.github.elvero.shell.api.enumeration.VfsType;
import io.github.elvero.shell.api.model.BindAddress;
import io.github.elvero.shell.api.model.ChrootShellCommand;
import io.github.elvero.shell.api.model.CommandError;
import io.github.elvero.shell.api.model.CommandOutput;
import io.github.elvero.shell.api.model.FreeBSDJailShellCommand;
import io.github.elvero.shell.api.model.IPAddress;
import io.github.elvero.shell.api.model.MountCommand;
import io.github.elvero.shell.api.model.MountPoint;
import io.github.elvero.shell.api.model.QShellCommand;
import io.github.elvero.shell.api.model.ShellCommand;
import io.github.elvero.shell.api.model.ShellCommandEnvironmentProperty;
import io.github.elvero.shell.api.model.ping.PingRequest;
import io.github.elvero.shell.api.model.ping.PingResponse;
import io.github.elvero.shell.api.model.ping.QPingResponse;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.jdo.JDOHelper;
import javax.jdo.JDOQLTypedQuery;
import javax.jdo.PersistenceManager;
import javax.jdo.PersistenceManagerFactory;
import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.query.Expression;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

/**
 * Stores the enhanced entities in an in-memory H2 database (datanucleus.properties) and reads
 * them back in a second persistence manager.
 */
class EntityStoreTest {
    /**
     * Opened once for the class, with a new persistence manager for each store so writes stay
     * apart from reads.
     */
    private static PersistenceManagerFactory factory;
    /**
     * Read-side manager for the current test. JUnit makes a new instance per test, so this starts
     * null each time, and closeReader closes it.
     */
    private PersistenceManager reader;

    @BeforeAll
    static void openFactory() {
        factory = JDOHelper.getPersistenceManagerFactory("datanucleus.properties");
    }

    @AfterAll
    static void closeFactory() {
        factory.close();
    }

    @AfterEach
    void closeReader() {
        if (reader != null) {
            reader.close();
        }
    }

    private <T> T store(T entity) {
        PersistenceManager pm = factory.getPersistenceManager();
        try {
            // makePersistent also persists every object the entity reaches, so children in its
            // collections are stored with it. Callers then read the assigned id from the returned
            // instance.
            pm.currentTransaction().begin();
            pm.makePersistent(entity);
            pm.currentTransaction().commit();
            return entity;
        } finally {
            pm.close();
        }
    }

    private <T> T reload(Class<T> type, Object id) {
        // Replaces the reader with a new one. Tests call this once and then use reader directly,
        // so every later read shares one manager.
        reader = factory.getPersistenceManager();
        return reader.getObjectById(type, id);
    }

    private <T> List<T> query(Class<T> type, Function<JDOQLTypedQuery<T>, JDOQLTypedQuery<T>> filter) {
        // Reuses the reader opened by reload, so query results are the same instances as reloaded
        // objects and can take them as parameters.
        reader = reader == null ? factory.getPersistenceManager() : reader;
        return filter.apply(reader.newJDOQLTypedQuery(type)).executeList();
    }

    /** A stored subclass of AbstractUUIDEntity; the build enhances it with the test classes. */
    @PersistenceCapable
    public static class UUIDEntity extends AbstractUUIDEntity {
    }

    @Test
    void uuidEntityIsStoredUnderAGeneratedHexId() {
        // The id is set once store returns, and reading back under that id gives the same id.
        UUIDEntity entity = store(new UUIDEntity());
        assertNotNull(entity.getId());
        assertEquals(entity.getId(), reload(UUIDEntity.class, entity.getId()).getId());
    }

    @Test
    void tagTreeReloadsWithNamesParentAndChildrenAndQueriesByParent() {
        Tag root = new Tag("root");
        root.setDescription("the top");
        Tag left = new Tag("left", root);
        Tag right = new Tag("right", root);
        // Only root is passed to store, and the children are saved because root reaches them
        // through this set.
        root.setChildren(Set.of(left, right));
        store(root);

        // Tag ids are their names, so the root is found by its name.
        Tag reloaded = reload(Tag.class, "root");
        assertEquals("the top", reloaded.getDescription());
        assertEquals(Set.of("left", "right"),
                reloaded.getChildren().stream().map(Tag::getName).collect(Collectors.toSet()));
        // Within one manager an object has a single instance, so the reloaded child's parent is
        // the reloaded root itself.
        assertSame(reloaded, reader.getObjectById(Tag.class, "left").getParent());

        QTag tag = QTag.candidate();
        List<Tag> children = query(Tag.class, q -> {
            Expression<Tag> parent = q.parameter("parent", Tag.class);
            // The parameter is the reloaded root, an instance of the same manager the query runs
            // in.
            return q.filter(tag.parent.eq(parent)).setParameter("parent", reloaded);
        });
        assertEquals(Set.of("left", "right"), children.stream().map(Tag::getName).collect(Collectors.toSet()));
    }

    @Test
    void shellCommandReloadsWithOutputsErrorsAndEnvironmentAndQueriesByPrefix() {
        ShellCommand command = new ShellCommand();
        command.setCommandLine("ls -l /store");
        command.setReturnCode(2);
        command.getOutputs().add(new CommandOutput(command, 0, "first"));
        command.getOutputs().add(new CommandOutput(command, 1, "second"));
        command.getErrors().add(new CommandError(command, 0, "denied"));
        command.getShellCommandEnvironmentProperties().add(new ShellCommandEnvironmentProperty(command, "LANG", "C"));
        store(command);

        ShellCommand reloaded = reload(ShellCommand.class, command.getId());
        assertEquals(2, reloaded.getReturnCode());
        // The output list keeps its insertion order through the store.
        assertEquals(List.of("first", "second"), reloaded.getOutputs().stream().map(CommandOutput::getOutput).toList());
        assertEquals("denied", reloaded.getErrors().get(0).getOutput());
        assertEquals("C", reloaded.getShellCommandEnvironmentProperties().iterator().next().getValue());

        QShellCommand candidate = QShellCommand.candidate();
        List<ShellCommand> found = query(ShellCommand.class,
                q -> q.filter(candidate.commandLine.startsWith("ls -l /st")));
        assertEquals(List.of(command.getId()), found.stream().map(ShellCommand::getId).toList());
    }

    @Test
    void jailCommandStoredAfterPlainAndChrootCommandsReloadsEachAsItsOwnClass() {
        ShellCommand plain = new ShellCommand();
        plain.setCommandLine("hostname");
        store(plain);
        ChrootShellCommand chroot = new ChrootShellCommand("/srv/root");
        chroot.setCommandLine("chroot /srv/root id");
        store(chroot);
        // The jail command takes its jail name in the constructor and its chroot path by setter,
        // and it is stored after a plain and a chroot command.
        FreeBSDJailShellCommand jail = new FreeBSDJailShellCommand("www");
        jail.setChrootPath("/jails/www");
        jail.setCommandLine("jexec www uptime");
        store(jail);

        // The discriminator keeps the stored class, so the plain command reads back as exactly
        // ShellCommand and the chroot one as its subclass, even when asked for as ShellCommand.
        assertEquals(ShellCommand.class, reload(ShellCommand.class, plain.getId()).getClass());
        assertEquals("/srv/root", assertInstanceOf(ChrootShellCommand.class,
                reader.getObjectById(ShellCommand.class, chroot.getId())).getChrootPath());
        FreeBSDJailShellCommand reloaded = reader.getObjectById(FreeBSDJailShellCommand.class, jail.getId());
        assertEquals("www", reloaded.getJailName());
        assertEquals("/jails/www", reloaded.getChrootPath());

        QShellCommand candidate = QShellCommand.candidate();
        // A query on ShellCommand also returns subclass rows, and the exact command line keeps the
        // count at one.
        List<ShellCommand> found = query(ShellCommand.class,
                q -> q.filter(candidate.commandLine.eq("jexec www uptime")));
        assertEquals(1, found.size());
        assertEquals("www", assertInstanceOf(FreeBSDJailShellCommand.class, found.get(0)).getJailName());
    }

    @Test
    void pingRequestReloadsWithResponsesAndQueriesByTtlAndPath() {
        PingRequest request = new PingRequest();
        // The address has no store call of its own and is saved by reachability from the request.
        request.setIpAddress(new IPAddress("192.0.2.7"));
        request.setCount(2);
        // Each response is built with the request as its first argument, which sets the
        // pingRequest back-reference that the later path query follows.
        request.getPingResponses().add(new PingResponse(request, 0, 64, 0.5));
        request.getPingResponses().add(new PingResponse(request, 1, 63, 0.7));
        store(request);

        PingRequest reloaded = reload(PingRequest.class, request.getId());
        assertEquals("192.0.2.7", reloaded.getIpAddress().getAddress());
        assertEquals(List.of(64, 63), reloaded.getPingResponses().stream().map(PingResponse::getTtl).toList());

        QPingResponse response = QPingResponse.candidate();
        // Only the second response has a TTL below 64, so one time, 0.7, comes back. A response
        // with a lower TTL stored by another test would change this result.
        assertEquals(List.of(0.7), query(PingResponse.class, q -> q.filter(response.ttl.lt(64)))
                .stream().map(PingResponse::getTime).toList());
        // Follows response to request to address in one filter, and both responses of this request
        // match.
        assertEquals(2, query(PingResponse.class,
                q -> q.filter(response.pingRequest.ipAddress.address.eq("192.0.2.7"))).size());
    }

    @Test
    void bindAddressMountCommandAndEntityReferenceReloadWithTheirFields() {
        BindAddress bind = store(new BindAddress(Protocol.TCP, 8080, new IPAddress("127.0.0.1")));
        MountCommand mount = new MountCommand();
        mount.setRootPath("/srv");
        mount.setMountAction(MountAction.MOUNT);
        mount.setMountPoint(new MountPoint("/data", "tmpfs", VfsType.TMPFS, "size=1m"));
        store(mount);
        EntityType type = new EntityType("tag", EntityContainerType.SET);
        EntityReference reference = store(new EntityReference(type, "root"));

        BindAddress reloadedBind = reload(BindAddress.class, bind.getId());
        assertEquals(Protocol.TCP, reloadedBind.getProtocol());
        assertEquals(8080, reloadedBind.getPort());
        assertEquals("127.0.0.1", reloadedBind.getIpAddress().getAddress());
        MountCommand reloadedMount = reader.getObjectById(MountCommand.class, mount.getId());
        assertEquals("/srv", reloadedMount.getRootPath());
        // Compared with a fresh, unstored mount point, which works because entity equality ignores
        // the id.
        assertEquals(new MountPoint("/data", "tmpfs", VfsType.TMPFS, "size=1m"), reloadedMount.getMountPoint());
        EntityReference reloadedReference = reader.getObjectById(EntityReference.class, reference.getId());
        assertEquals("root", reloadedReference.getEntityId());
        assertEquals(EntityContainerType.SET, reloadedReference.getEntityType().getEntityContainerType());

        QEntityReference candidate = QEntityReference.candidate();
        assertNotNull(query(EntityReference.class, q -> q.filter(candidate.entityId.eq("root"))).get(0));
    }
}
