package io.micronaut.crac.fake;

/**
 * Test stand-in for the JDK's CRaC API, loaded by org.crac through {@code -Dorg.crac.Core.Compat=io.micronaut.crac.fake}.
 */
public interface Resource {
    void beforeCheckpoint(Context<? extends Resource> context) throws Exception;

    void afterRestore(Context<? extends Resource> context) throws Exception;
}
