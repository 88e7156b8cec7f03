package io.micronaut.crac.resources;

import io.micronaut.context.event.ApplicationEventPublisher;
import io.micronaut.crac.CracEventPublisher;
import io.micronaut.crac.OrderedResource;
import io.micronaut.runtime.context.scope.refresh.RefreshEvent;

import org.crac.Context;
import org.crac.Resource;

/**
 * Publishes a {@link RefreshEvent} for all keys after a restore, so that {@code @Refreshable} beans are built anew.
 */
public class RefreshEventResource implements OrderedResource {

    private final CracEventPublisher cracEventPublisher;
    private final ApplicationEventPublisher<RefreshEvent> refreshEventPublisher;

    public RefreshEventResource(CracEventPublisher cracEventPublisher,
                                ApplicationEventPublisher<RefreshEvent> refreshEventPublisher) {
        this.cracEventPublisher = cracEventPublisher;
        this.refreshEventPublisher = refreshEventPublisher;
    }

    /**
     * Right after the HTTP server at checkpoint, and so right before it at restore.
     */
    @Override
    public int getOrder() {
        return HIGHEST_PRECEDENCE + 1;
    }

    @Override
    public void beforeCheckpoint(Context<? extends Resource> context) throws Exception {
        cracEventPublisher.fireBeforeCheckpointEvents(this, () -> { });
    }

    @Override
    public void afterRestore(Context<? extends Resource> context) throws Exception {
        cracEventPublisher.fireAfterRestoreEvents(this, () -> refreshEventPublisher.publishEvent(new RefreshEvent()));
    }
}
