/*
 * Chains resolvers by priority: the list order decides which resolver wins when more than one
 * could answer.
 */
package io.micronaut.crac.resources.datasources.resolver;

import io.micronaut.crac.CracConfiguration;

import java.util.List;
import java.util.Optional;

import javax.sql.DataSource;

import org.crac.Resource;

/**
 * Asks the other resolvers, in their order, and gives the first answer.
 */
public class CompositeDataSourceResolver implements DataSourceResourceResolver {

    private final List<DataSourceResourceResolver> resolvers;

    public CompositeDataSourceResolver(List<DataSourceResourceResolver> resolvers) {
        this.resolvers = resolvers;
    }

    @Override
    public Optional<Resource> resolve(DataSource dataSource, CracConfiguration configuration) {
        // The stream is lazy, so resolvers after the first answer are not asked; with an empty
        // list or no answer the result is empty.
        return resolvers.stream()
            .map(resolver -> resolver.resolve(dataSource, configuration))
            .flatMap(Optional::stream)
            .findFirst();
    }
}
