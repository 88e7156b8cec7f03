package io.micronaut.crac.resources.datasources;

import javax.sql.DataSource;

import org.crac.Context;
import org.crac.Resource;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A fallback datasource resource implementation targeting any DataSource.
 */
public class UnknownDataSourceResource implements Resource {
    private static final Logger LOG = LoggerFactory.getLogger(UnknownDataSourceResource.class);

    private final DataSource dataSource;

    public UnknownDataSourceResource(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * Notifies this datasource of the upcoming checkpoint.
     * <p>
     * Does NOT suspend datasource connections; only logs a warning.
     */
    @Override
    public void beforeCheckpoint(Context<? extends Resource> context) throws Exception {
        // Nothing is closed here, so open connections remain across the checkpoint; the warning
        // names the concrete DataSource class so the unhandled pool can be identified.
        if (LOG.isWarnEnabled()) {
            LOG.warn("Cannot suspend DataSource {}", dataSource.getClass().getName());
        }
    }

    /**
     * Notifies this datasource after the restore event.
     * <p>
     * Does NOT reinitialize datasource connections; only logs a warning.
     */
    @Override
    public void afterRestore(Context<? extends Resource> context) throws Exception {
        // As in beforeCheckpoint, connections are not reopened after restore; only the class name
        // is logged.
        if (LOG.isWarnEnabled()) {
            LOG.warn("Cannot resume DataSource {}", dataSource.getClass().getName());
        }
    }
}
