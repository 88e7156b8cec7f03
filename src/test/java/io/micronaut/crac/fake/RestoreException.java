package io.micronaut.crac.fake;

/**
 * Test stand-in for the JDK's CRaC restore failure.
 */
public class RestoreException extends Exception {
}
