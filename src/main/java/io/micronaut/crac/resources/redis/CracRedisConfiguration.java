package io.micronaut.crac.resources.redis;

import io.micronaut.core.util.Toggleable;

/**
 * CRaC Redis Configuration.
 *
 */
public interface CracRedisConfiguration extends Toggleable {
    /**
     * @return indicates whether client resources should be monitored
     */
    boolean isClientEnabled();

    /**
     * @return indicates whether cache resources should be monitored
     */
    boolean isCacheEnabled();

    /**
     * @return indicates whether connection resources should be monitored
     */
    boolean isConnectionEnabled();
}
