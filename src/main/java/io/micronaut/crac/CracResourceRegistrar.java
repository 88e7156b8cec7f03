package io.micronaut.crac;

import io.micronaut.context.annotation.Requires;
import io.micronaut.context.event.ApplicationEventListener;
import io.micronaut.context.event.StartupEvent;
import io.micronaut.core.util.StringUtils;

import java.util.List;

import jakarta.inject.Singleton;

import org.crac.Core;

/**
 * Registers every {@link OrderedResource} bean, in their order, with the global CRaC context at startup.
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
        resources.forEach(Core.getGlobalContext()::register);
    }
}
