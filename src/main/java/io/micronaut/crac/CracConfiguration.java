package io.micronaut.crac;

import io.micronaut.core.util.Toggleable;

/**
 * CRaC Configuration.
 */
public interface CracConfiguration extends Toggleable {
}
