package io.micronaut.crac.test;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.conditions.MatchesEnvironmentCondition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.crac.OrderedResource;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Bean Definition Reference Class for {@link DefaultCheckpointSimulator}
 *
 */
@Generated(
    service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $DefaultCheckpointSimulator$Definition extends AbstractInitializableBeanDefinitionAndReference<DefaultCheckpointSimulator> {
  /**
   * Loads this bean definition.
   *
   * @return The bean definition
   */
  @SuppressWarnings("unchecked")
  public BeanDefinition load() {
    return new $DefaultCheckpointSimulator$Definition();
  }

  /**
   * @param resolutionContext The resolution context
   * @param context The context
   *
   * @return The instantiated bean
   */
  @SuppressWarnings("unchecked")
  public DefaultCheckpointSimulator instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
    AbstractInitializableBeanDefinition.MethodReference constructorDef = (AbstractInitializableBeanDefinition.MethodReference) constructor;
    return new DefaultCheckpointSimulator((List) super.getBeansOfTypeForConstructorArgument(resolutionContext, context, 0, constructorDef.arguments[0].getTypeParameters()[0], null));
  }

  protected $DefaultCheckpointSimulator$Definition(Class beanType,
      AbstractInitializableBeanDefinition.MethodOrFieldReference constructorReference) {
    super(beanType, constructorReference, $ANNOTATION_METADATA, null, null, null, null, null, info, preConditions, postConditions, failure);
  }

  @SuppressWarnings("unchecked")
  public $DefaultCheckpointSimulator$Definition() {
    this(DefaultCheckpointSimulator.class, constructor);
  }

  /**
   * Annotation metadata of the bean.
   */
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {new AnnotationValue<>("io.micronaut.context.annotation.Requires", Map.of("env", new String[] {"test"}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.inject.Singleton", Map.of()),Map.of("jakarta.inject.Scope", Map.of()),Map.of("jakarta.inject.Scope", Map.of()),Map.of("io.micronaut.context.annotation.DefaultImplementation", Map.of("name", defaultCheckpointSimulatorClass(), "value", defaultCheckpointSimulatorClass()), "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {new AnnotationValue<>("io.micronaut.context.annotation.Requires", Map.of("env", new String[] {"test"}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.inject.Singleton", Map.of()),Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")),false,false);

  private static Throwable failure;

  private static AbstractInitializableBeanDefinition.MethodOrFieldReference constructor;

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo info = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, false, false, false, false, false);

  private static final Condition[] preConditions;

  private static final Condition[] postConditions;

  private static final AnnotationClassValue defaultCheckpointSimulatorClass() {
    try {
      return new AnnotationClassValue(DefaultCheckpointSimulator.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.crac.test.DefaultCheckpointSimulator");
    }
  }

  static {
    try {
      constructor = new AbstractInitializableBeanDefinition.MethodReference(DefaultCheckpointSimulator.class, "<init>", new Argument[] {Argument.of(List.class,"resources",null,new Argument[] {Argument.of(OrderedResource.class,"E")})}, null);
    } catch (Throwable e) {
      failure = e;
    }
    preConditions = new Condition[] {new MatchesEnvironmentCondition(new String[] {"test"})};
    postConditions = new Condition[] {};
  }
}
