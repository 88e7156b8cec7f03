/*
 * Tests the data source path. A Hikari pool is suspended and emptied by a simulated checkpoint and
 * serves again after the restore, a plain H2 data source gets the resource that only logs, and the
 * Hikari resolver answers by type alone.
 */
package io.micronaut.crac.resources;

import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.read.ListAppender;

import com.zaxxer.hikari.HikariDataSource;

import io.micronaut.context.ApplicationContext;
import io.micronaut.context.annotation.Factory;
import io.micronaut.context.annotation.Requires;
import io.micronaut.crac.CracConfigurationProperties;
import io.micronaut.crac.resources.datasources.HikariDataSourceResource;
import io.micronaut.crac.resources.datasources.UnknownDataSourceResource;
import io.micronaut.crac.resources.datasources.resolver.HikariDataSourceResolver;
import io.micronaut.crac.test.CheckpointSimulator;
import io.micronaut.data.connection.jdbc.advice.DelegatingDataSource;

import java.sql.Connection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.sql.DataSource;

import jakarta.inject.Singleton;

import org.h2.jdbcx.JdbcDataSource;
import org.junit.jupiter.api.Test;
import org.slf4j.LoggerFactory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class DataSourceTest {

    @Test
    void hikariPoolIsSuspendedAndEmptiedBeforeCheckpointAndResumedAfterRestore() throws Exception {
        try (ApplicationContext context = ApplicationContext.run(Map.of(
                "crac.redis.enabled", false,
                "datasources.default.url", "jdbc:h2:mem:pool",
                "datasources.default.allow-pool-suspension", true), "test")) {
            HikariDataSource pool = (HikariDataSource) DelegatingDataSource.unwrapDataSource(context.getBean(DataSource.class));
            CheckpointSimulator simulator = context.getBean(CheckpointSimulator.class);
            // Opens and returns one connection, so the pool is warm and that connection is idle
            // when the checkpoint evicts.
            assertEquals(1, query(pool));

            simulator.runBeforeCheckpoint();
            // softEvictConnections closes idle connections at once, and none is in use here, so
            // the count drops to zero.
            assertEquals(0, pool.getHikariPoolMXBean().getTotalConnections());
            // Runs on another thread because getConnection on a suspended pool waits; the 500 ms
            // timeout shows the call is blocked rather than failed.
            CompletableFuture<Integer> waiting = CompletableFuture.supplyAsync(() -> query(pool));
            assertThrows(TimeoutException.class, () -> waiting.get(500, TimeUnit.MILLISECONDS));

            simulator.runAfterRestore();
            assertEquals(1, waiting.get(10, TimeUnit.SECONDS));
            assertEquals(1, query(pool));
        }
    }

    @Test
    void otherDataSourceGetsTheUnknownResourceWhichOnlyWarns() {
        Logger logger = (Logger) LoggerFactory.getLogger(UnknownDataSourceResource.class);
        ListAppender<ILoggingEvent> appender = new ListAppender<>();
        appender.start();
        logger.addAppender(appender);
        try (ApplicationContext context = ApplicationContext.run(Map.of(
                "crac.redis.enabled", false, "test.plain-datasource", true), "test")) {
            CheckpointSimulator simulator = context.getBean(CheckpointSimulator.class);
            simulator.runBeforeCheckpoint();
            simulator.runAfterRestore();
            // The regex strips the final space and token of each message, so "Cannot suspend
            // DataSource x" becomes "Cannot suspend DataSource" and only the fixed text is
            // compared.
            assertEquals(List.of("Cannot suspend DataSource", "Cannot resume DataSource"),
                appender.list.stream().map(event -> event.getFormattedMessage().replaceAll(" \\S+$", "")).toList());
        } finally {
            // The logback logger is shared across tests, so the appender is removed even when the
            // test fails.
            logger.detachAppender(appender);
        }
    }

    @Test
    void hikariResolverAnswersOnlyForAHikariPool() {
        HikariDataSourceResolver resolver = new HikariDataSourceResolver();
        CracConfigurationProperties configuration = new CracConfigurationProperties();
        // An unconfigured pool is enough since the resolver checks only the type;
        // try-with-resources closes it.
        try (HikariDataSource pool = new HikariDataSource()) {
            assertInstanceOf(HikariDataSourceResource.class, resolver.resolve(pool, configuration).orElseThrow());
        }
        assertTrue(resolver.resolve(new JdbcDataSource(), configuration).isEmpty());
    }

    /**
     * Wraps checked failures so the helper fits the Supplier given to supplyAsync; closing the
     * connection hands it back to the pool.
     */
    private static int query(DataSource dataSource) {
        try (Connection connection = dataSource.getConnection()) {
            var result = connection.createStatement().executeQuery("SELECT 1");
            result.next();
            return result.getInt(1);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Present only when test.plain-datasource is set, so other contexts get no extra DataSource.
     */
    @Factory
    @Requires(property = "test.plain-datasource")
    static class PlainDataSourceFactory {
        @Singleton
        DataSource dataSource() {
            JdbcDataSource dataSource = new JdbcDataSource();
            dataSource.setURL("jdbc:h2:mem:plain");
            return dataSource;
        }
    }
}
