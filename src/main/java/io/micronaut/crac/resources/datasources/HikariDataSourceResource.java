package io.micronaut.crac.resources.datasources;

import com.zaxxer.hikari.HikariDataSource;

import org.crac.Context;
import org.crac.Resource;

/**
 * Suspends a Hikari pool and evicts its connections before a checkpoint, and resumes it after a restore.
 * <p>
 * Hikari suspends only a pool configured with {@code allowPoolSuspension}: for any other pool
 * {@code suspendPool()} throws an {@link IllegalStateException}, and the checkpoint fails.
 */
public class HikariDataSourceResource implements Resource {

    private final HikariDataSource dataSource;

    public HikariDataSourceResource(HikariDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void beforeCheckpoint(Context<? extends Resource> context) throws Exception {
        dataSource.getHikariPoolMXBean().suspendPool();
        dataSource.getHikariPoolMXBean().softEvictConnections();
    }

    @Override
    public void afterRestore(Context<? extends Resource> context) throws Exception {
        dataSource.getHikariPoolMXBean().resumePool();
    }
}
