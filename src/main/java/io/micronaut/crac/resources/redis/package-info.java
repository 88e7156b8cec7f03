/**
 * Loads the package's beans only when crac.redis.enabled is true or unset.
 */
@Requires(property = "crac.redis.enabled", defaultValue = "true", value = "true")
@Configuration
package io.micronaut.crac.resources.redis;

import io.micronaut.context.annotation.Configuration;
import io.micronaut.context.annotation.Requires;
