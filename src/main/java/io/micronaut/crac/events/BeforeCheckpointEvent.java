package io.micronaut.crac.events;

import io.micronaut.context.event.ApplicationEvent;

import org.crac.Resource;

/**
 * Published once a resource has done its work before a checkpoint.
 */
public class BeforeCheckpointEvent extends ApplicationEvent {

    /**
     * @param source the resource
     */
    public BeforeCheckpointEvent(Resource source) {
        super(source);
    }
}
