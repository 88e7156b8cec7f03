/*
 * Destroys only the active RedisCache beans named like the given cache, since
 * AbstractRedisResource matches bean names; other caches stay untouched through the checkpoint.
 */
package io.micronaut.crac.resources.redis;

import io.micronaut.configuration.lettuce.cache.RedisCache;
import io.micronaut.context.BeanContext;
import io.micronaut.crac.CracEventPublisher;

/**
 * Closes a {@link RedisCache} before a checkpoint.
 */
public class RedisCacheResource extends AbstractRedisResource<RedisCache> {

    public RedisCacheResource(BeanContext beanContext, CracEventPublisher eventPublisher, RedisCache redisCache) {
        super(beanContext, eventPublisher, RedisCache.class, redisCache.getName());
    }
}
