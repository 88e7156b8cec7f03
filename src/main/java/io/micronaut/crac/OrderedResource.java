package io.micronaut.crac;

import io.micronaut.core.order.Ordered;

import org.crac.Resource;

/**
 * A CRaC {@link Resource} that is registered and run in its {@link Ordered order}.
 */
public interface OrderedResource extends Resource, Ordered {
}
