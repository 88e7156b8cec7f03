package io.micronaut.crac.fake;

/**
 * Test stand-in for the JDK's CRaC checkpoint failure.
 */
public class CheckpointException extends Exception {
}
