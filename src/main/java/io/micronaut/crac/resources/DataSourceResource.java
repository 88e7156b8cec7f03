/*
 * Adapts a DataSource to the CRaC order: the constructor picks, once, the resource that does the
 * real work, and each callback hands that work to CracEventPublisher, which runs it and then
 * announces this object as the event source. It sets no order of its own, so it takes the default
 * getOrder of Ordered.
 */
package io.micronaut.crac.resources;

import io.micronaut.crac.CracConfiguration;
import io.micronaut.crac.CracEventPublisher;
import io.micronaut.crac.OrderedResource;
import io.micronaut.crac.resources.datasources.UnknownDataSourceResource;
import io.micronaut.crac.resources.datasources.resolver.DataSourceResourceResolver;

import javax.sql.DataSource;

import org.crac.Context;
import org.crac.Resource;

/**
 * Suspends a {@link DataSource} before a checkpoint and resumes it after a restore, through the resource that
 * the resolver gives for it.
 */
public class DataSourceResource implements OrderedResource {

    private final CracEventPublisher eventPublisher;
    private final Resource resource;

    public DataSourceResource(CracConfiguration configuration,
                              CracEventPublisher eventPublisher,
                              DataSource dataSource,
                              DataSourceResourceResolver dataSourceResolver) {
        this.eventPublisher = eventPublisher;
        // A data source that no resolver answers for still gets a resource,
        // UnknownDataSourceResource, so the callbacks never meet an empty value.
        this.resource = dataSourceResolver.resolve(dataSource, configuration)
            .orElseGet(() -> new UnknownDataSourceResource(dataSource));
    }

    @Override
    public void beforeCheckpoint(Context<? extends Resource> context) throws Exception {
        eventPublisher.fireBeforeCheckpointEvents(this, () -> resource.beforeCheckpoint(context));
    }

    @Override
    public void afterRestore(Context<? extends Resource> context) throws Exception {
        eventPublisher.fireAfterRestoreEvents(this, () -> resource.afterRestore(context));
    }
}
