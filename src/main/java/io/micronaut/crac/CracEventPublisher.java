package io.micronaut.crac;

import io.micronaut.context.event.ApplicationEventPublisher;
import io.micronaut.crac.events.AfterRestoreEvent;
import io.micronaut.crac.events.BeforeCheckpointEvent;

import jakarta.inject.Singleton;

import org.crac.Resource;

/**
 * Runs the work of a resource around a checkpoint or after a restore, then tells the application's listeners.
 */
@Singleton
public class CracEventPublisher {

    private final ApplicationEventPublisher<BeforeCheckpointEvent> beforeCheckpointPublisher;
    private final ApplicationEventPublisher<AfterRestoreEvent> afterRestorePublisher;

    public CracEventPublisher(ApplicationEventPublisher<BeforeCheckpointEvent> beforeCheckpointPublisher,
                              ApplicationEventPublisher<AfterRestoreEvent> afterRestorePublisher) {
        this.beforeCheckpointPublisher = beforeCheckpointPublisher;
        this.afterRestorePublisher = afterRestorePublisher;
    }

    /**
     * Runs the checkpoint work of a resource, then publishes a {@link BeforeCheckpointEvent}.
     *
     * @param source the resource
     * @param work its checkpoint work
     * @throws Exception the failure of the work; no event is published then
     */
    public void fireBeforeCheckpointEvents(Resource source, Work work) throws Exception {
        work.run();
        beforeCheckpointPublisher.publishEvent(new BeforeCheckpointEvent(source));
    }

    /**
     * Runs the restore work of a resource, then publishes an {@link AfterRestoreEvent}.
     *
     * @param source the resource
     * @param work its restore work
     * @throws Exception the failure of the work; no event is published then
     */
    public void fireAfterRestoreEvents(Resource source, Work work) throws Exception {
        work.run();
        afterRestorePublisher.publishEvent(new AfterRestoreEvent(source));
    }

    /**
     * The work of a resource.
     */
    @FunctionalInterface
    public interface Work {
        void run() throws Exception;
    }
}
