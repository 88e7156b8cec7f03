package io.micronaut.crac.resources.datasources.resolver;

import io.micronaut.core.order.Ordered;
import io.micronaut.crac.CracConfiguration;

import java.util.Optional;

import javax.sql.DataSource;

import org.crac.Resource;
import org.jspecify.annotations.NonNull;

/**
 * Resolves the CRaC {@link Resource} handling a {@link DataSource}.
 */
@FunctionalInterface
public interface DataSourceResourceResolver extends Ordered {

    /**
     * Resolves the appropriate {@link Resource} for datasource.
     *
     * @param dataSource Datasource instance
     * @param configuration CRaC configuration
     * @return {@link Resource} instance or {@link Optional#empty()} if resolver doesn't support this datasource
     */
    @NonNull
    Optional<Resource> resolve(@NonNull DataSource dataSource, @NonNull CracConfiguration configuration);
}
