package io.micronaut.crac.resources.redis;

import io.lettuce.core.RedisClient;
import io.micronaut.configuration.lettuce.AbstractRedisConfiguration;
import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.annotation.EachBean;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.conditions.MatchesPresenceOfBeansCondition;
import io.micronaut.context.conditions.MatchesPresenceOfClassesCondition;
import io.micronaut.context.conditions.MatchesPropertyCondition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.crac.CracEventPublisher;
import io.micronaut.crac.CracResourceRegistrar;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Bean Definition Reference Class for {@link RedisNamedConfigResource}
 *
 */
@Generated(
    service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $RedisNamedConfigResource$Definition extends AbstractInitializableBeanDefinitionAndReference<RedisNamedConfigResource> {
  /**
   * Loads this bean definition.
   *
   * @return The bean definition
   */
  public BeanDefinition load() {
    return new $RedisNamedConfigResource$Definition();
  }

  /**
   * @param resolutionContext The resolution context
   * @param context The context
   *
   * @return The instantiated bean
   */
  public RedisNamedConfigResource instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
    return new RedisNamedConfigResource(context, (CracEventPublisher) super.getBeanForConstructorArgument(resolutionContext, context, 1, null), (AbstractRedisConfiguration) super.getBeanForConstructorArgument(resolutionContext, context, 2, null));
  }

  protected $RedisNamedConfigResource$Definition(Class beanType,
      AbstractInitializableBeanDefinition.MethodOrFieldReference constructorReference) {
    super(beanType, constructorReference, $ANNOTATION_METADATA, null, null, null, null, typeArguments, info, preConditions, postConditions, failure);
  }

  public $RedisNamedConfigResource$Definition() {
    this(RedisNamedConfigResource.class, constructor);
  }

  /**
   * Annotation metadata of the bean.
   */
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.EachBean", Map.of("value", abstractRedisConfigurationClass()), "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {new AnnotationValue<>("io.micronaut.context.annotation.Requires", Map.of("classes", new AnnotationClassValue[] {abstractRedisConfigurationClass()}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),new AnnotationValue<>("io.micronaut.context.annotation.Requires", Map.of("bean", cracResourceRegistrarClass()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),new AnnotationValue<>("io.micronaut.context.annotation.Requires", Map.of("defaultValue", "true", "property", "crac.redis.connection-enabled", "value", "true"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})),Map.of("jakarta.inject.Scope", Map.of(), "jakarta.inject.Singleton", Map.of()),Map.of("jakarta.inject.Scope", Map.of(), "jakarta.inject.Singleton", Map.of()),Map.of("io.micronaut.context.annotation.EachBean", Map.of("value", abstractRedisConfigurationClass()), "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {new AnnotationValue<>("io.micronaut.context.annotation.Requires", Map.of("classes", new AnnotationClassValue[] {abstractRedisConfigurationClass()}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),new AnnotationValue<>("io.micronaut.context.annotation.Requires", Map.of("bean", cracResourceRegistrarClass()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),new AnnotationValue<>("io.micronaut.context.annotation.Requires", Map.of("defaultValue", "true", "property", "crac.redis.connection-enabled", "value", "true"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "io.micronaut.core.annotation.Internal", Map.of()),Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton"), "jakarta.inject.Singleton", List.of("io.micronaut.context.annotation.EachBean")),false,false);

  private static Throwable failure;

  private static AbstractInitializableBeanDefinition.MethodOrFieldReference constructor;

  private static Map typeArguments;

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo info = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, true, true, false, true, false, false, false);

  private static final Condition[] preConditions;

  private static final Condition[] postConditions;

  private static final AnnotationClassValue abstractRedisConfigurationClass() {
    try {
      return new AnnotationClassValue(AbstractRedisConfiguration.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.configuration.lettuce.AbstractRedisConfiguration");
    }
  }

  private static final AnnotationClassValue cracResourceRegistrarClass() {
    try {
      return new AnnotationClassValue(CracResourceRegistrar.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.crac.CracResourceRegistrar");
    }
  }

  private static final AnnotationClassValue eachBeanClass() {
    try {
      return new AnnotationClassValue(EachBean.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.context.annotation.EachBean");
    }
  }

  static {
    try {
      constructor = new AbstractInitializableBeanDefinition.MethodReference(RedisNamedConfigResource.class, "<init>", new Argument[] {Argument.of(BeanContext.class,"beanContext"),Argument.of(CracEventPublisher.class,"eventPublisher"),Argument.of(AbstractRedisConfiguration.class,"configuration")}, null);
      typeArguments = Map.of("io.micronaut.core.order.Ordered", new Argument[0],
          "io.micronaut.crac.OrderedResource", new Argument[0],
          "io.micronaut.crac.resources.redis.AbstractRedisResource", new Argument[] {Argument.of(RedisClient.class,"T")},
          "io.micronaut.crac.resources.redis.RedisNamedConfigResource", new Argument[0],
          "org.crac.Resource", new Argument[0]);
    } catch (Throwable e) {
      failure = e;
      typeArguments = null;
    }
    preConditions = new Condition[] {new MatchesPresenceOfClassesCondition(new AnnotationClassValue[] {abstractRedisConfigurationClass()}),new MatchesPresenceOfClassesCondition(new AnnotationClassValue[] {cracResourceRegistrarClass()}),new MatchesPropertyCondition("crac.redis.connection-enabled", "true", "true", MatchesPropertyCondition.Condition.EQUALS)};
    postConditions = new Condition[] {new MatchesPresenceOfBeansCondition(new AnnotationClassValue[] {cracResourceRegistrarClass()})};
    DefaultAnnotationMetadata.registerAnnotationDefaults(eachBeanClass(), Map.of("remapGenerics", new AnnotationValue[] {}));
  }
}
