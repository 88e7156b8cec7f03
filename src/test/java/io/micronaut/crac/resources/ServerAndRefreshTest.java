/*
 * Checks that a simulated checkpoint stops only the embedded HTTP server and that restore starts
 * it again, with the application context kept running throughout. It also checks that refreshable
 * beans are rebuilt on restore only while refresh is switched on. A ping controller serves as the
 * liveness probe, fetched with the JDK HTTP client. A refreshable token bean, holding a random
 * UUID, shows whether the instance was replaced.
 */
package io.micronaut.crac.resources;

import io.micronaut.context.ApplicationContext;
import io.micronaut.crac.test.CheckpointSimulator;
import io.micronaut.http.annotation.Controller;
import io.micronaut.http.annotation.Get;
import io.micronaut.runtime.context.scope.Refreshable;
import io.micronaut.runtime.server.EmbeddedServer;

import java.io.IOException;
import java.net.ConnectException;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ServerAndRefreshTest {

    /**
     * Shared base settings: port -1 lets the server pick its own port, and the Redis resources are
     * switched off so these tests need no Redis server.
     */
    private static final Map<String, Object> PROPERTIES = Map.of("micronaut.server.port", -1, "crac.redis.enabled", false);

    @Test
    void serverIsStoppedAloneBeforeCheckpointAndStartedAfterRestore() throws Exception {
        int port;
        // The OS picks a free port for the throwaway socket, which is closed before the server
        // binds it; a fixed port keeps the URI built below valid after the server restarts.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        try (ApplicationContext context = ApplicationContext.run(Map.of("micronaut.server.port", port), "test")) {
            EmbeddedServer server = context.getBean(EmbeddedServer.class).start();
            URI uri = server.getURI().resolve("/ping");
            CheckpointSimulator simulator = context.getBean(CheckpointSimulator.class);
            assertEquals("pong", get(uri));

            simulator.runBeforeCheckpoint();
            // Connection refused shows the server is down, while the next assertion shows the
            // context itself was not stopped.
            assertThrows(ConnectException.class, () -> get(uri));
            assertTrue(context.isRunning());

            simulator.runAfterRestore();
            // The same URI answers again, so restore brought the server back on the same port.
            assertEquals("pong", get(uri));
        }
    }

    @Test
    void refreshableBeansAreBuiltAnewAfterRestoreUnlessRefreshIsOff() {
        // The same scenario runs with refresh on and then off.
        for (boolean refresh : new boolean[] {true, false}) {
            // Copied into a HashMap because Map.of is immutable and one key must be added.
            Map<String, Object> properties = new HashMap<>(PROPERTIES);
            properties.put("crac.refresh-beans", refresh);
            try (ApplicationContext context = ApplicationContext.run(properties, "test")) {
                String before = context.getBean(Token.class).value();
                context.getBean(CheckpointSimulator.class).runBeforeCheckpoint();
                // The before-checkpoint step alone never replaces the instance.
                assertEquals(before, context.getBean(Token.class).value());
                context.getBean(CheckpointSimulator.class).runAfterRestore();
                String after = context.getBean(Token.class).value();
                if (refresh) {
                    // A fresh instance draws a new UUID, so a differing value proves the bean was
                    // rebuilt.
                    assertNotEquals(before, after);
                } else {
                    assertEquals(before, after);
                }
            }
        }
    }

    private static String get(URI uri) throws IOException, InterruptedException {
        // Returns only the body as a string; a refused connection surfaces as ConnectException
        // from send.
        return HttpClient.newHttpClient().send(HttpRequest.newBuilder(uri).build(), HttpResponse.BodyHandlers.ofString()).body();
    }

    @Controller
    public static class PingController {
        @Get("/ping")
        public String ping() {
            return "pong";
        }
    }

    @Refreshable
    public static class Token {
        /**
         * Fixed per instance, so it tells one instance from another.
         */
        private final String value = UUID.randomUUID().toString();

        public String value() {
            return value;
        }
    }
}
