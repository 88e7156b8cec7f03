/*
 * Maps a bare Hikari pool to a HikariDataSourceResource, building a new one on each call.
 */
package io.micronaut.crac.resources.datasources.resolver;

import com.zaxxer.hikari.HikariDataSource;

import io.micronaut.crac.CracConfiguration;
import io.micronaut.crac.resources.datasources.HikariDataSourceResource;

import java.util.Optional;

import javax.sql.DataSource;

import org.crac.Resource;

/**
 * Answers for a {@link HikariDataSource}.
 */
public class HikariDataSourceResolver implements DataSourceResourceResolver {

    @Override
    public Optional<Resource> resolve(DataSource dataSource, CracConfiguration configuration) {
        // Only the runtime type counts, so a pool behind a wrapper gets an empty answer here;
        // HikariDelegatingDataSourceResolver unwraps first.
        if (dataSource instanceof HikariDataSource hikariDataSource) {
            return Optional.of(new HikariDataSourceResource(hikariDataSource));
        }
        return Optional.empty();
    }
}
