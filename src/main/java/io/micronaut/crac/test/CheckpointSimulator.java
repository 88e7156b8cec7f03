package io.micronaut.crac.test;

import io.micronaut.context.annotation.DefaultImplementation;

/**
 * Interface to simulate CRaC checkpoint/restore.
 */
@DefaultImplementation(DefaultCheckpointSimulator.class)
public interface CheckpointSimulator {

    /**
     * Run CRaC checkpoint event.
     */
    void runBeforeCheckpoint();

    /**
     * Run CRaC restore event.
     */
    void runAfterRestore();
}
