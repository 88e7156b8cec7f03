/*
 * Replays a checkpoint and a restore without a CRaC JVM: resources run in list order before the
 * checkpoint and in reverse after the restore, the order CracResourceRegistrar yields on a CRaC
 * JVM.
 */
package io.micronaut.crac.test;

import io.micronaut.crac.OrderedResource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.crac.Core;

/**
 * Runs the application's resources as a checkpoint and a restore would, without a CRaC JVM.
 */
public class DefaultCheckpointSimulator implements CheckpointSimulator {

    private final List<OrderedResource> resources;

    public DefaultCheckpointSimulator(List<OrderedResource> resources) {
        this.resources = resources;
    }

    @Override
    public void runBeforeCheckpoint() {
        for (OrderedResource resource : resources) {
            try {
                resource.beforeCheckpoint(Core.getGlobalContext());
            } catch (Exception e) {
                // The first failure stops the run and skips later resources; the wrapper names the
                // failing resource and keeps the cause.
                throw new IllegalStateException("Before checkpoint failed for " + resource, e);
            }
        }
    }

    @Override
    public void runAfterRestore() {
        // Reverses a copy, leaving the injected list in order for later runs.
        List<OrderedResource> reversed = new ArrayList<>(resources);
        Collections.reverse(reversed);
        for (OrderedResource resource : reversed) {
            try {
                resource.afterRestore(Core.getGlobalContext());
            } catch (Exception e) {
                throw new IllegalStateException("After restore failed for " + resource, e);
            }
        }
    }
}
