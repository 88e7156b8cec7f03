package io.micronaut.crac;

import io.micronaut.context.annotation.Requires;
import io.micronaut.context.event.ApplicationEventListener;
import io.micronaut.context.event.StartupEvent;
import io.micronaut.core.util.StringUtils;

import java.util.List;

import jakarta.inject.Singleton;

import org.crac.Core;

/**
 * Registers every {@link OrderedResource} bean with the global CRaC context at startup, in the reverse of their order:
 * the context notifies before a checkpoint in the reverse order of registration and after a restore in that order,
 * so a CRaC JVM runs the resources in the same order as the {@code CheckpointSimulator}.
 */
@Singleton
@Requires(property = "crac.enabled", defaultValue = StringUtils.TRUE, value = StringUtils.TRUE)
public class CracResourceRegistrar implements ApplicationEventListener<StartupEvent> {

    private final List<OrderedResource> resources;

    public CracResourceRegistrar(List<OrderedResource> resources) {
        this.resources = resources;
    }

    @Override
    public void onApplicationEvent(StartupEvent event) {
        for (int i = resources.size() - 1; i >= 0; i--) {
            Core.getGlobalContext().register(resources.get(i));
        }
    }
}
