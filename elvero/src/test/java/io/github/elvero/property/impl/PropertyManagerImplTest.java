/*
 * Exercises the property manager against the real class-path scan. A single shared manager is
 * built and initialized once, and the tests then read values from the manifest or from defaults,
 * check declared value types, set a value and list the scanned keys. The nested types are
 * fixtures: a key with neither value nor default, three source classes for the ordering
 * comparator, and an annotated field whose Property annotation is compared with the PropertyImpl
 * literal.
 */
package io.github.elvero.property.impl;

import io.github.elvero.property.api.annotation.Property;
import io.github.elvero.property.api.annotation.PropertySourceIndex;
import io.github.elvero.property.api.enumeration.ApplicationSCMVersion;
import io.github.elvero.property.api.enumeration.Debug;
import io.github.elvero.property.api.enumeration.DebugPort;
import io.github.elvero.property.api.property.ConfigurableProperty;
import io.github.elvero.property.api.source.PropertySource;
import io.github.elvero.property.modules.manifest.ManifestPropertySource;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Runs the real Reflections scan; the test resources carry a MANIFEST.MF with
 * ApplicationSCMVersion.
 */
class PropertyManagerImplTest {
    /** A key with neither a value nor a default. */
    interface RequiredTestProperty extends ConfigurableProperty {}

    /**
     * These abstract classes are only sorted as Class objects and never instantiated. Only their
     * PropertySourceIndex values matter to the comparator test.
     */
    @PropertySourceIndex(2)
    abstract static class IndexTwo implements PropertySource {}

    @PropertySourceIndex(1)
    abstract static class IndexOne implements PropertySource {}

    abstract static class Unindexed implements PropertySource {}

    /**
     * Static and shared by all tests, so a value set in one test stays visible to any test that
     * runs after it.
     */
    private static PropertyManagerImpl manager;

    /**
     * Never read; the field exists only so that its annotation can be fetched by reflection.
     */
    @Property(Debug.class)
    private Object qualified;

    @BeforeAll
    static void initialize() {
        manager = new PropertyManagerImpl();
        // Runs once for the whole class, and every test relies on the state it builds.
        manager.initialize();
    }

    @Test
    void answersFromManifestThenDefaultAndASetValueWins() {
        // The test-resource manifest supplies 1.2.3-test, while Debug is expected to answer with
        // its default, false.
        assertEquals("1.2.3-test", manager.get(ApplicationSCMVersion.class));
        assertEquals("false", manager.get(Debug.class));
        // type reports the declared value type, which may be primitive, whereas get answers with
        // strings.
        assertEquals(boolean.class, manager.type(Debug.class));
        assertEquals(int.class, manager.type(DebugPort.class));
        assertEquals(String.class, manager.type(ApplicationSCMVersion.class));

        // The set value must win over whatever a source or default would otherwise give.
        manager.set(DebugPort.class, "4321");
        assertEquals("4321", manager.get(DebugPort.class));
        List<Class<? extends ConfigurableProperty>> keys = new ArrayList<>();
        manager.getKeys().forEach(keys::add);
        // The keys are copied into a list, and containsAll tolerates any further keys the scan
        // finds.
        assertTrue(keys.containsAll(List.of(Debug.class, ApplicationSCMVersion.class, RequiredTestProperty.class)), keys.toString());
    }

    @Test
    void keyWithNeitherValueNorDefaultIsRequired() {
        // With neither a value nor a default, get throws. The exception names the key class and
        // its message starts with that class's name.
        RequiredPropertyNotSetException thrown = assertThrows(RequiredPropertyNotSetException.class,
                () -> manager.get(RequiredTestProperty.class));
        assertSame(RequiredTestProperty.class, thrown.getPropertyClass());
        assertTrue(thrown.getMessage().startsWith(RequiredTestProperty.class.getName()), thrown.getMessage());
    }

    @Test
    void manifestSourceAnswersNullForAMissingAttribute() {
        // An attribute absent from the manifest yields null rather than an exception.
        assertNull(ManifestPropertySource.get("NoSuchAttribute"));
    }

    @Test
    void comparatorPutsUnindexedFirstThenLowerIndexes() {
        List<Class<? extends PropertySource>> sources = new ArrayList<>(List.of(IndexTwo.class, Unindexed.class, IndexOne.class));
        // Starting from IndexTwo, Unindexed, IndexOne, the sort must give Unindexed first, then
        // index 1, then index 2.
        sources.sort(new PropertySourceComparator());
        assertEquals(List.of(Unindexed.class, IndexOne.class, IndexTwo.class), sources);
    }

    @Test
    void literalEqualsAndHashesLikeTheRealAnnotation() throws Exception {
        // Equality is checked in both directions and the hash codes must match, as the Annotation
        // contract requires of equal annotations.
        Property real = getClass().getDeclaredField("qualified").getAnnotation(Property.class);
        PropertyImpl literal = new PropertyImpl(Debug.class);
        assertEquals(real, literal);
        assertEquals(literal, real);
        assertEquals(real.hashCode(), literal.hashCode());
        // A literal holding a different key class must not equal this one.
        assertTrue(!literal.equals(new PropertyImpl(DebugPort.class)));
    }
}
