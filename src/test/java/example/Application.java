/*
 * Demonstrates one checkpoint and restore cycle: it starts a context, takes the HTTP server, the
 * Hikari pool and the simulator from it, and prints their state before, between and after the two
 * simulator runs.
 */
package example;

import com.zaxxer.hikari.HikariDataSource;

import io.micronaut.context.ApplicationContext;
import io.micronaut.crac.test.CheckpointSimulator;
import io.micronaut.data.connection.jdbc.advice.DelegatingDataSource;
import io.micronaut.runtime.server.EmbeddedServer;

import java.util.Map;

import javax.sql.DataSource;

/**
 * Starts an application with an HTTP server and an H2 Hikari pool, then simulates a checkpoint and a restore.
 */
public class Application {

    public static void main(String[] args) {
        // Port -1 asks for a random free port; allow-pool-suspension must be true, or suspending
        // the pool throws and runBeforeCheckpoint fails.
        try (ApplicationContext context = ApplicationContext.run(Map.of(
                "micronaut.server.port", -1,
                "datasources.default.url", "jdbc:h2:mem:example",
                "datasources.default.allow-pool-suspension", true), "test")) {
            EmbeddedServer server = context.getBean(EmbeddedServer.class).start();
            // The DataSource bean may be a DelegatingDataSource wrapper, so it is unwrapped before
            // the cast to the Hikari pool.
            HikariDataSource pool = (HikariDataSource) DelegatingDataSource.unwrapDataSource(context.getBean(DataSource.class));
            CheckpointSimulator simulator = context.getBean(CheckpointSimulator.class);
            report("started", server, pool);
            simulator.runBeforeCheckpoint();
            report("after checkpoint", server, pool);
            simulator.runAfterRestore();
            report("after restore", server, pool);
        }
    }

    private static void report(String when, EmbeddedServer server, HikariDataSource pool) {
        System.out.printf("%s: server %s, pool %s (%d open connections)%n", when,
            server.isRunning() ? "running" : "stopped",
            pool.isRunning() ? "active" : "suspended",
            pool.getHikariPoolMXBean().getTotalConnections());
    }
}
