package io.micronaut.crac.events;

import io.micronaut.context.event.ApplicationEvent;

import org.crac.Resource;

/**
 * Published once a resource has done its work after a restore.
 */
public class AfterRestoreEvent extends ApplicationEvent {

    /**
     * @param source the resource
     */
    public AfterRestoreEvent(Resource source) {
        super(source);
    }
}
