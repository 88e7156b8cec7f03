package io.micronaut.crac.resources.redis;

import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanRegistration;
import io.micronaut.crac.CracEventPublisher;
import io.micronaut.crac.OrderedResource;

import org.crac.Context;
import org.crac.Resource;

/**
 * Destroys its Redis bean before a checkpoint, which closes that bean's connections; after a restore the context
 * builds the bean anew on its next lookup.
 *
 * @param <T> the type of the Redis bean
 */
public abstract class AbstractRedisResource<T> implements OrderedResource {

    protected final BeanContext beanContext;
    protected final CracEventPublisher eventPublisher;
    private final Class<T> beanType;
    private final String beanName;

    protected AbstractRedisResource(BeanContext beanContext, CracEventPublisher eventPublisher,
                                    Class<T> beanType, String beanName) {
        this.beanContext = beanContext;
        this.eventPublisher = eventPublisher;
        this.beanType = beanType;
        this.beanName = beanName;
    }

    @Override
    public void beforeCheckpoint(Context<? extends Resource> context) throws Exception {
        eventPublisher.fireBeforeCheckpointEvents(this, () -> destroyActiveBeans(beanType));
    }

    /**
     * Destroys the active beans of the given type that carry this resource's bean name.
     *
     * @param type the bean type
     */
    protected void destroyActiveBeans(Class<?> type) {
        for (BeanRegistration<?> registration : beanContext.getActiveBeanRegistrations(type)) {
            if (beanName.equals(registration.getIdentifier().getName())) {
                beanContext.destroyBean(registration);
            }
        }
    }

    @Override
    public void afterRestore(Context<? extends Resource> context) throws Exception {
        eventPublisher.fireAfterRestoreEvents(this, () -> { });
    }
}
