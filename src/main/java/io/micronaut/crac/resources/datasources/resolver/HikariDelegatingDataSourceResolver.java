/*
 * Unwraps the data source with DelegatingDataSource.unwrapDataSource and lets a new
 * HikariDataSourceResolver judge the result, so a wrapped Hikari pool gets the same resource as a
 * bare one.
 */
package io.micronaut.crac.resources.datasources.resolver;

import io.micronaut.crac.CracConfiguration;
import io.micronaut.data.connection.jdbc.advice.DelegatingDataSource;

import java.util.Optional;

import javax.sql.DataSource;

import org.crac.Resource;

/**
 * Answers for a Hikari pool, also one wrapped in a {@link DelegatingDataSource}.
 */
public class HikariDelegatingDataSourceResolver implements DataSourceResourceResolver {

    @Override
    public Optional<Resource> resolve(DataSource dataSource, CracConfiguration configuration) {
        return new HikariDataSourceResolver().resolve(DelegatingDataSource.unwrapDataSource(dataSource), configuration);
    }
}
