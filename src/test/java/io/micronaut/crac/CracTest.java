/*
 * Checks that CRaC resources run in a fixed order, both through the CRaC global context and
 * through the CheckpointSimulator. It also checks that listeners hear one event per finished step,
 * that a failing step stops the run without its event, and that crac.enabled=false removes the
 * CRaC beans. Each test builds its own context with start, and the singleton Listener records
 * events in arrival order.
 */
package io.micronaut.crac;

import io.micronaut.context.ApplicationContext;
import io.micronaut.crac.events.AfterRestoreEvent;
import io.micronaut.crac.events.BeforeCheckpointEvent;
import io.micronaut.crac.fake.Core;
import io.micronaut.crac.resources.DataSourceResource;
import io.micronaut.crac.resources.NettyEmbeddedServerResource;
import io.micronaut.crac.resources.RefreshEventResource;
import io.micronaut.crac.test.CheckpointSimulator;
import io.micronaut.runtime.event.annotation.EventListener;
import io.micronaut.runtime.server.EmbeddedServer;

import java.util.ArrayList;
import java.util.EventObject;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jakarta.inject.Singleton;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class CracTest {

    /**
     * Event sources are the OrderedResource wrappers, since each passes itself to
     * CracEventPublisher; restore is the exact reverse of checkpoint.
     */
    static final List<Class<?>> CHECKPOINT_ORDER =
        List.of(NettyEmbeddedServerResource.class, RefreshEventResource.class, DataSourceResource.class);
    static final List<Class<?>> RESTORE_ORDER =
        List.of(DataSourceResource.class, RefreshEventResource.class, NettyEmbeddedServerResource.class);

    static ApplicationContext start(Map<String, Object> properties) {
        // Copied into a HashMap because Map.of is immutable and putAll must let a test override a
        // default, as the failure test does for allow-pool-suspension; Redis resources are
        // switched off.
        Map<String, Object> all = new HashMap<>(Map.of(
            "micronaut.server.port", -1,
            "crac.redis.enabled", false,
            "datasources.default.url", "jdbc:h2:mem:crac",
            "datasources.default.allow-pool-suspension", true));
        all.putAll(properties);
        ApplicationContext context = ApplicationContext.run(all, "test");
        // Started explicitly so the server resource has a running server to stop.
        context.getBean(EmbeddedServer.class).start();
        return context;
    }

    @Test
    void aCracJvmRunsTheRegisteredResourcesInTheSimulatorsOrder() throws Exception {
        // REGISTERED is static and outlives earlier contexts, so it is cleared first; otherwise
        // resources of closed contexts would be notified too.
        Core.REGISTERED.clear();
        try (ApplicationContext context = start(Map.of())) {
            Listener listener = context.getBean(Listener.class);
            // Through org.crac, the fake Core notifies in reverse registration order before the
            // checkpoint, and the registrar registered in reverse bean order, so the events come
            // in bean order; the server runs again because its restore step calls start.
            org.crac.Core.checkpointRestore();
            assertEquals(CHECKPOINT_ORDER, listener.sources(BeforeCheckpointEvent.class));
            assertEquals(RESTORE_ORDER, listener.sources(AfterRestoreEvent.class));
            assertTrue(context.getBean(EmbeddedServer.class).isRunning());
        }
    }

    @Test
    void simulatorRunsResourcesInOrderThenInReverseAndListenersHearEach() {
        try (ApplicationContext context = start(Map.of())) {
            CheckpointSimulator simulator = context.getBean(CheckpointSimulator.class);
            Listener listener = context.getBean(Listener.class);
            simulator.runBeforeCheckpoint();
            assertEquals(CHECKPOINT_ORDER, listener.sources(BeforeCheckpointEvent.class));
            simulator.runAfterRestore();
            assertEquals(RESTORE_ORDER, listener.sources(AfterRestoreEvent.class));
        }
    }

    @Test
    void failureComesOutOfTheSimulatorAndNoEventIsPublishedForIt() {
        try (ApplicationContext context = start(Map.of("datasources.default.allow-pool-suspension", false))) {
            Exception failure = assertThrows(IllegalStateException.class,
                () -> context.getBean(CheckpointSimulator.class).runBeforeCheckpoint());
            // The cause is Hikari refusing to suspend a pool without allowPoolSuspension; only the
            // server and refresh steps finished, so only their two events exist.
            assertInstanceOf(IllegalStateException.class, failure.getCause());
            assertEquals(CHECKPOINT_ORDER.subList(0, 2), context.getBean(Listener.class).sources(BeforeCheckpointEvent.class));
        }
    }

    @Test
    void disabledLeavesNoRegistrarAndNoResource() {
        try (ApplicationContext context = start(Map.of("crac.enabled", false))) {
            assertFalse(context.containsBean(CracResourceRegistrar.class));
            assertFalse(context.containsBean(NettyEmbeddedServerResource.class));
            assertFalse(context.containsBean(DataSourceResource.class));
            assertTrue(context.getBean(EmbeddedServer.class).isRunning());
        }
    }

    @Singleton
    static class Listener {
        private final List<EventObject> events = new ArrayList<>();

        @EventListener
        void onCheckpoint(BeforeCheckpointEvent event) {
            events.add(event);
        }

        @EventListener
        void onRestore(AfterRestoreEvent event) {
            events.add(event);
        }

        List<Class<?>> sources(Class<?> eventType) {
            return events.stream().filter(eventType::isInstance)
                .<Class<?>>map(event -> event.getSource().getClass()).toList();
        }
    }
}
