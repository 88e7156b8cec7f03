package io.micronaut.crac.resources.redis;

import io.lettuce.core.RedisClient;
import io.micronaut.configuration.lettuce.AbstractRedisConfiguration;
import io.micronaut.context.BeanContext;
import io.micronaut.crac.CracEventPublisher;

/**
 * Shuts down the {@link RedisClient} built for a Redis server configuration before a checkpoint. The client bean
 * carries the bean name of its configuration ("Primary" for the default one, the server's name under
 * {@code redis.servers}).
 */
public class RedisNamedConfigResource extends AbstractRedisResource<RedisClient> {

    public RedisNamedConfigResource(BeanContext beanContext, CracEventPublisher eventPublisher,
                                    AbstractRedisConfiguration configuration) {
        super(beanContext, eventPublisher, RedisClient.class,
            beanContext.findBeanRegistration(configuration).orElseThrow().getIdentifier().getName());
    }
}
