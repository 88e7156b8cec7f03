package io.micronaut.crac.resources.datasources.resolver;

import com.zaxxer.hikari.HikariDataSource;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.conditions.MatchesAbsenceOfClassesCondition;
import io.micronaut.context.conditions.MatchesPresenceOfClassesCondition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.order.Ordered;
import io.micronaut.core.type.Argument;
import io.micronaut.data.connection.jdbc.advice.DelegatingDataSource;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

@Generated(
   service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $HikariDataSourceResolver$Definition extends AbstractInitializableBeanDefinitionAndReference<HikariDataSourceResolver> {
   public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("classes", new AnnotationClassValue[]{hikariDataSourceClassValue()}, "missing", new AnnotationClassValue[]{delegatingDataSourceClassValue()}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.inject.Singleton", Map.of()), Map.of("jakarta.inject.Scope", Map.of()), Map.of("jakarta.inject.Scope", Map.of()), Map.of("io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("classes", new AnnotationClassValue[]{hikariDataSourceClassValue()}, "missing", new AnnotationClassValue[]{delegatingDataSourceClassValue()}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.inject.Singleton", Map.of()), Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")), false, false);
   private static Throwable $FAILURE;
   private static AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;
   private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO;
   private static Set<Class> $EXPOSED_TYPES;
   private static final Condition[] $PRE_CONDITIONS;
   private static final Condition[] $POST_CONDITIONS;

   public BeanDefinition load() {
      return new $HikariDataSourceResolver$Definition();
   }

   public HikariDataSourceResolver instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
      return new HikariDataSourceResolver();
   }

   public Set getExposedTypes() {
      return $EXPOSED_TYPES;
   }

   public boolean isCandidateBean(Argument beanType) {
      return beanType.getType().isAssignableFrom(HikariDataSourceResolver.class);
   }

   protected $HikariDataSourceResolver$Definition(Class beanType, AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
      super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, null, null, $INFO, $PRE_CONDITIONS, $POST_CONDITIONS, $FAILURE);
   }

   public $HikariDataSourceResolver$Definition() {
      this(HikariDataSourceResolver.class, $CONSTRUCTOR);
   }

   public boolean isParallel() {
      return false;
   }

   static {
      $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, false, false, false, false, false);

      try {
         $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(HikariDataSourceResolver.class, "<init>", null, null);
      } catch (Throwable e) {
         $FAILURE = e;
      }

      try {
         $EXPOSED_TYPES = Set.of(HikariDataSourceResolver.class, DataSourceResourceResolver.class, Ordered.class);
      } catch (Throwable e) {
         $EXPOSED_TYPES = Set.of();
      }

      $PRE_CONDITIONS = new Condition[]{new MatchesPresenceOfClassesCondition(new AnnotationClassValue[]{hikariDataSourceClassValue()}), new MatchesAbsenceOfClassesCondition(new AnnotationClassValue[]{delegatingDataSourceClassValue()})};
      $POST_CONDITIONS = new Condition[0];
   }

   private static final AnnotationClassValue hikariDataSourceClassValue() {
      try {
         return new AnnotationClassValue(HikariDataSource.class);
      } catch (Throwable e) {
         return new AnnotationClassValue("com.zaxxer.hikari.HikariDataSource");
      }
   }

   private static final AnnotationClassValue delegatingDataSourceClassValue() {
      try {
         return new AnnotationClassValue(DelegatingDataSource.class);
      } catch (Throwable e) {
         return new AnnotationClassValue("io.micronaut.data.connection.jdbc.advice.DelegatingDataSource");
      }
   }
}
