package io.micronaut.crac.resources.redis;

import io.micronaut.configuration.lettuce.cache.RedisCache;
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
 * Compiler generated, do not edit.
 */
@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $RedisCacheResource$Definition extends AbstractInitializableBeanDefinitionAndReference<RedisCacheResource> {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
    // annotationName -> members
    Map.of(
      "io.micronaut.context.annotation.EachBean", Map.of(
        "value", redisCacheClass()
      ),
      "io.micronaut.context.annotation.Requirements", Map.of(
        "value", new AnnotationValue[] { new AnnotationValue(
          "io.micronaut.context.annotation.Requires", 
          Map.of(
            "classes", new AnnotationClassValue[] {
              redisCacheClass()
            }
          ),
          AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER), new AnnotationValue(
          "io.micronaut.context.annotation.Requires", 
          Map.of(
            "bean", cracResourceRegistrarClass()
          ),
          AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER), new AnnotationValue(
          "io.micronaut.context.annotation.Requires", 
          Map.of(
            "defaultValue", "true",
            "property", "crac.redis.cache-enabled",
            "value", "true"
          ),
          AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
        }
      )
    ),
    Map.of(
      "jakarta.inject.Scope", Map.of(
      ),
      "jakarta.inject.Singleton", Map.of(
      )
    ),
    Map.of(
      "jakarta.inject.Scope", Map.of(
      ),
      "jakarta.inject.Singleton", Map.of(
      )
    ),
    Map.of(
      "io.micronaut.context.annotation.EachBean", Map.of(
        "value", redisCacheClass()
      ),
      "io.micronaut.context.annotation.Requirements", Map.of(
        "value", new AnnotationValue[] { new AnnotationValue(
          "io.micronaut.context.annotation.Requires", 
          Map.of(
            "classes", new AnnotationClassValue[] {
              redisCacheClass()
            }
          ),
          AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER), new AnnotationValue(
          "io.micronaut.context.annotation.Requires", 
          Map.of(
            "bean", cracResourceRegistrarClass()
          ),
          AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER), new AnnotationValue(
          "io.micronaut.context.annotation.Requires", 
          Map.of(
            "defaultValue", "true",
            "property", "crac.redis.cache-enabled",
            "value", "true"
          ),
          AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
        }
      ),
      "io.micronaut.core.annotation.Internal", Map.of(
      )
    ),
    Map.of(
      "jakarta.inject.Scope", List.of(
        "jakarta.inject.Singleton"
      ),
      "jakarta.inject.Singleton", List.of(
        "io.micronaut.context.annotation.EachBean"
      )
    ),
    false,
    false
  );
  private static Throwable FAILURE;

  private static AbstractInitializableBeanDefinition.MethodOrFieldReference CONSTRUCTOR;
  private static Map TYPE_ARGUMENTS;
  static {
    // a missing class is kept in FAILURE instead of failing class initialization
    try {
      CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(
        RedisCacheResource.class,
        "<init>",
        new Argument[] {
          Argument.of(BeanContext.class, "beanContext"),
          Argument.of(CracEventPublisher.class, "eventPublisher"),
          Argument.of(RedisCache.class, "redisCache")
        },
        null // no annotation metadata
      );
      TYPE_ARGUMENTS = Map.of(
        "io.micronaut.core.order.Ordered", new Argument[] {
          
        },
        "io.micronaut.crac.OrderedResource", new Argument[] {
          
        },
        "io.micronaut.crac.resources.redis.AbstractRedisResource", new Argument[] {
          Argument.of(RedisCache.class, "T")
        },
        "io.micronaut.crac.resources.redis.RedisCacheResource", new Argument[] {
          
        },
        "org.crac.Resource", new Argument[] {
          
        }
      );
    } catch (Throwable e) {
      FAILURE = e;
      TYPE_ARGUMENTS = null;
    }
  }

  public $RedisCacheResource$Definition() {
    this(RedisCacheResource.class, CONSTRUCTOR);
  }

  /**
   * Construct a bean definition for the given class and constructor.
   *
   * @param type The bean type
   * @param constructor The constructor argument
   */
  protected $RedisCacheResource$Definition(Class type,
      AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
    super(type, constructor, $ANNOTATION_METADATA, null, null, null, null, TYPE_ARGUMENTS, INFO, PRE_CONDITIONS, POST_CONDITIONS, FAILURE);
  }

  /**
   * The bean type reference method.
   *
   * @return The bean definition reference
   */
  public BeanDefinition load() {
    return new $RedisCacheResource$Definition();
  }

  /**
   * Creates a new instance.
   *
   * @param resolutionContext The bean resolution context
   * @param context The bean context
   * @return The created instance
   */
  public RedisCacheResource instantiate(BeanResolutionContext resolutionContext,
      BeanContext context) {
    CracEventPublisher eventPublisher =  (CracEventPublisher) super.getBeanForConstructorArgument(resolutionContext, context, 1, null);
    RedisCache redisCache =  (RedisCache) super.getBeanForConstructorArgument(resolutionContext, context, 2, null);
    return new RedisCacheResource(context, eventPublisher, redisCache);
  }

  /**
   * Class value that falls back to the class name when the class is not on the classpath.
   *
   * @return The class value
   */
  private static final AnnotationClassValue redisCacheClass() {
    try {
      return new AnnotationClassValue(RedisCache.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.configuration.lettuce.cache.RedisCache");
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

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(
    Optional.of("jakarta.inject.Singleton"),
    false,
    true,
    true,
    false,
    true,
    false,
    false,
    false
  );
  private static final Condition[] PRE_CONDITIONS = new Condition[] {
    new MatchesPresenceOfClassesCondition(new AnnotationClassValue[] { redisCacheClass() }),
    new MatchesPresenceOfClassesCondition(new AnnotationClassValue[] { cracResourceRegistrarClass() }),
    new MatchesPropertyCondition(
      "crac.redis.cache-enabled",
      "true",
      "true",
      MatchesPropertyCondition.Condition.EQUALS
    )
  };
  private static final Condition[] POST_CONDITIONS = new Condition[] {
    new MatchesPresenceOfBeansCondition(new AnnotationClassValue[] { cracResourceRegistrarClass() })
  };

  static {
    // register the default member values of @EachBean
    DefaultAnnotationMetadata.registerAnnotationDefaults(eachBeanClass(), Map.of(
      "remapGenerics", new AnnotationValue[] {
        
      }
    ));
  }
}
