package io.micronaut.crac.resources;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.conditions.MatchesPropertyCondition;
import io.micronaut.context.event.ApplicationEventPublisher;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.order.Ordered;
import io.micronaut.core.type.Argument;
import io.micronaut.crac.CracEventPublisher;
import io.micronaut.crac.OrderedResource;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.runtime.context.scope.refresh.RefreshEvent;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import org.crac.Resource;

@Generated(
   service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $RefreshEventResource$Definition extends AbstractInitializableBeanDefinitionAndReference<RefreshEventResource> {
   public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("defaultValue", "true", "property", "crac.refresh-beans", "value", "true"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.inject.Singleton", Map.of()), Map.of("jakarta.inject.Scope", Map.of()), Map.of("jakarta.inject.Scope", Map.of()), Map.of("io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("defaultValue", "true", "property", "crac.refresh-beans", "value", "true"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.inject.Singleton", Map.of()), Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")), false, false);
   private static Throwable $FAILURE;
   private static AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;
   private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO;
   private static Set<Class> $EXPOSED_TYPES;
   private static final Condition[] $PRE_CONDITIONS;
   private static final Condition[] $POST_CONDITIONS;

   public BeanDefinition load() {
      return new $RefreshEventResource$Definition();
   }

   public RefreshEventResource instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
      return new RefreshEventResource((CracEventPublisher)super.getBeanForConstructorArgument(resolutionContext, context, 0, null), (ApplicationEventPublisher)super.getBeanForConstructorArgument(resolutionContext, context, 1, null));
   }

   public Set getExposedTypes() {
      return $EXPOSED_TYPES;
   }

   public boolean isCandidateBean(Argument beanType) {
      return beanType.getType().isAssignableFrom(RefreshEventResource.class);
   }

   protected $RefreshEventResource$Definition(Class beanType, AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
      super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, null, null, $INFO, $PRE_CONDITIONS, $POST_CONDITIONS, $FAILURE);
   }

   public $RefreshEventResource$Definition() {
      this(RefreshEventResource.class, $CONSTRUCTOR);
   }

   public boolean isParallel() {
      return false;
   }

   static {
      $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, false, false, false, false, false);

      try {
         $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(RefreshEventResource.class, "<init>", new Argument[]{Argument.of(CracEventPublisher.class, "cracEventPublisher"), Argument.of(ApplicationEventPublisher.class, "refreshEventPublisher", null, new Argument[]{Argument.of(RefreshEvent.class, "T")})}, null);
      } catch (Throwable e) {
         $FAILURE = e;
      }

      try {
         $EXPOSED_TYPES = Set.of(RefreshEventResource.class, OrderedResource.class, Resource.class, Ordered.class);
      } catch (Throwable e) {
         $EXPOSED_TYPES = Set.of();
      }

      $PRE_CONDITIONS = new Condition[]{new MatchesPropertyCondition("crac.refresh-beans", "true", "true", MatchesPropertyCondition.Condition.EQUALS)};
      $POST_CONDITIONS = new Condition[0];
   }
}
