package io.micronaut.crac.fake;

/**
 * Test stand-in for the JDK's CRaC context.
 */
public abstract class Context<R extends Resource> implements Resource {
    public abstract void register(R resource);
}
