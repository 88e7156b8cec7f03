package io.micronaut.crac.resources.datasources.resolver;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.order.Ordered;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

@Generated(
   service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $CompositeDataSourceResolver$Definition extends AbstractInitializableBeanDefinitionAndReference<CompositeDataSourceResolver> {
   public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.Primary", Map.of(), "jakarta.inject.Singleton", Map.of()), Map.of("jakarta.inject.Qualifier", Map.of(), "jakarta.inject.Scope", Map.of()), Map.of("jakarta.inject.Qualifier", Map.of(), "jakarta.inject.Scope", Map.of()), Map.of("io.micronaut.context.annotation.Primary", Map.of(), "jakarta.inject.Singleton", Map.of()), Map.of("jakarta.inject.Qualifier", List.of("io.micronaut.context.annotation.Primary"), "jakarta.inject.Scope", List.of("jakarta.inject.Singleton")), false, false);
   private static Throwable $FAILURE;
   private static AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;
   private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO;
   private static Set<Class> $EXPOSED_TYPES;

   public BeanDefinition load() {
      return new $CompositeDataSourceResolver$Definition();
   }

   public boolean isEnabled(BeanContext context) {
      return true;
   }

   public boolean isEnabled(BeanContext context, BeanResolutionContext resolutionContext) {
      return true;
   }

   public CompositeDataSourceResolver instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
      AbstractInitializableBeanDefinition.MethodReference $constructor = (AbstractInitializableBeanDefinition.MethodReference)$CONSTRUCTOR;
      return new CompositeDataSourceResolver((List)super.getBeansOfTypeForConstructorArgument(resolutionContext, context, 0, $constructor.arguments[0].getTypeParameters()[0], null));
   }

   public Set getExposedTypes() {
      return $EXPOSED_TYPES;
   }

   public boolean isCandidateBean(Argument beanType) {
      return beanType.getType().isAssignableFrom(CompositeDataSourceResolver.class);
   }

   protected $CompositeDataSourceResolver$Definition(Class beanType, AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
      super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, null, null, $INFO, new Condition[0], new Condition[0], $FAILURE);
   }

   public $CompositeDataSourceResolver$Definition() {
      this(CompositeDataSourceResolver.class, $CONSTRUCTOR);
   }

   public boolean isParallel() {
      return false;
   }

   static {
      $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, true, false, false, false, false);

      try {
         $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(CompositeDataSourceResolver.class, "<init>", new Argument[]{Argument.of(List.class, "resolvers", null, new Argument[]{Argument.of(DataSourceResourceResolver.class, "E")})}, null);
      } catch (Throwable e) {
         $FAILURE = e;
      }

      try {
         $EXPOSED_TYPES = Set.of(CompositeDataSourceResolver.class, DataSourceResourceResolver.class, Ordered.class);
      } catch (Throwable e) {
         $EXPOSED_TYPES = Set.of();
      }
   }
}
