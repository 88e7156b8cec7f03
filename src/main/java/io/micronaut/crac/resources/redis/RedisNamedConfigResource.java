package io.micronaut.crac.resources.redis;

import io.lettuce.core.RedisClient;
import io.lettuce.core.api.StatefulConnection;
import io.micronaut.configuration.lettuce.AbstractRedisConfiguration;
import io.micronaut.context.BeanContext;
import io.micronaut.crac.CracEventPublisher;

import org.crac.Context;
import org.crac.Resource;

/**
 * Destroys the connection beans ({@link StatefulConnection}) of a Redis server configuration, then the
 * {@link RedisClient} built for it, before a checkpoint; after a restore the context builds them anew. These beans
 * carry the bean name of its configuration ("Primary" for the default one, the server's name under
 * {@code redis.servers}).
 */
public class RedisNamedConfigResource extends AbstractRedisResource<RedisClient> {

    public RedisNamedConfigResource(BeanContext beanContext, CracEventPublisher eventPublisher,
                                    AbstractRedisConfiguration configuration) {
        super(beanContext, eventPublisher, RedisClient.class,
            beanContext.findBeanRegistration(configuration).orElseThrow().getIdentifier().getName());
    }

    @Override
    public void beforeCheckpoint(Context<? extends Resource> context) throws Exception {
        destroyActiveBeans(StatefulConnection.class);
        super.beforeCheckpoint(context);
    }
}
