/*
 * Checks against a running Redis server that a simulated checkpoint closes the Lettuce clients,
 * connections and named cache and removes their beans from the context. After restore, newly built
 * beans reach the data written before the checkpoint. Further cases check that settings turn the
 * Redis resources off, either all of them or only the cache part.
 */
package io.micronaut.crac.resources.redis;

import io.lettuce.core.RedisClient;
import io.lettuce.core.api.StatefulRedisConnection;
import io.micronaut.configuration.lettuce.cache.RedisCache;
import io.micronaut.context.ApplicationContext;
import io.micronaut.crac.test.CheckpointSimulator;
import io.micronaut.inject.qualifiers.Qualifiers;
import io.micronaut.runtime.context.scope.Refreshable;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class RedisTest {

    /**
     * The port comes from the redis.test.port system property and defaults to 6390.
     */
    private static final String URI = "redis://127.0.0.1:" + System.getProperty("redis.test.port", "6390");

    private static ApplicationContext start(Map<String, Object> extra) {
        // Two server configurations point at the same Redis, the default one and "other", plus one
        // named cache; putAll lets each test's extra settings override these.
        Map<String, Object> properties = new HashMap<>(Map.of(
            "redis.uri", URI,
            "redis.servers.other.uri", URI,
            "redis.caches.crac-cache.expire-after-write", "1h"));
        properties.putAll(extra);
        return ApplicationContext.run(properties, "test");
    }

    @Test
    void clientsAndCacheAreClosedBeforeCheckpointAndBuiltAnewAfterRestore() {
        try (ApplicationContext context = start(Map.of())) {
            RedisCache cache = context.getBean(RedisCache.class, Qualifiers.byName("crac-cache"));
            cache.put("key", "cached");
            // This connection is opened by hand rather than injected, so its closing can only come
            // from its client being shut down.
            StatefulRedisConnection<String, String> connection = context.getBean(RedisClient.class).connect();
            connection.sync().set("crac-key", "stored");
            KeyReader reader = context.getBean(KeyReader.class);
            assertEquals("stored", reader.get("crac-key"));
            CheckpointSimulator simulator = context.getBean(CheckpointSimulator.class);

            simulator.runBeforeCheckpoint();
            assertFalse(cache.getNativeCache().isOpen());
            assertFalse(connection.isOpen());
            // No active registrations means the beans were destroyed, so later getBean calls must
            // build new instances.
            assertTrue(context.getActiveBeanRegistrations(StatefulRedisConnection.class).isEmpty());
            assertTrue(context.getActiveBeanRegistrations(RedisClient.class).isEmpty());

            simulator.runAfterRestore();
            // The data survives because it lives in the Redis server, not in the closed cache
            // object.
            assertEquals("cached", context.getBean(RedisCache.class, Qualifiers.byName("crac-cache")).get("key", String.class).orElseThrow());
            assertEquals("stored", context.getBean(RedisClient.class).connect().sync().get("crac-key"));
            // The "other" client reaches the same key because both configurations share one URI.
            assertEquals("stored", context.getBean(RedisClient.class, Qualifiers.byName("other")).connect().sync().get("crac-key"));
            assertEquals("stored", context.getBean(StatefulRedisConnection.class).sync().get("crac-key"));
            // The reader was obtained before the checkpoint, when its connection was closed; it
            // must still answer after restore.
            assertEquals("stored", reader.get("crac-key"));
        }
    }

    @Test
    void settingsTurnOffTheRedisResources() {
        try (ApplicationContext context = start(Map.of("crac.redis.enabled", false))) {
            // With Redis support off, neither resource bean exists.
            assertFalse(context.containsBean(RedisNamedConfigResource.class));
            assertFalse(context.containsBean(RedisCacheResource.class));
        }
        try (ApplicationContext context = start(Map.of("crac.redis.cache-enabled", false))) {
            // Only the cache resource goes away; one config resource remains for each server
            // configuration, default and "other".
            assertEquals(2, context.getBeansOfType(RedisNamedConfigResource.class).size());
            assertFalse(context.containsBean(RedisCacheResource.class));
        }
    }

    @Refreshable
    public static class KeyReader {
        private final StatefulRedisConnection<String, String> connection;

        /**
         * Gets the default connection by constructor injection, so it is tied to that connection
         * bean's lifecycle.
         */
        public KeyReader(StatefulRedisConnection<String, String> connection) {
            this.connection = connection;
        }

        public String get(String key) {
            return connection.sync().get(key);
        }
    }
}
