package io.micronaut.crac.resources.redis;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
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
public class $CracRedisConfigurationProperties$Definition extends AbstractInitializableBeanDefinitionAndReference<CracRedisConfigurationProperties> {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
    // annotationName -> members
    Map.of(
      "io.micronaut.context.annotation.ConfigurationProperties", Map.of(
        "value", "crac.redis"
      ),
      "io.micronaut.context.annotation.ConfigurationReader", Map.of(
        "prefix", "crac.redis",
        "prefixCalculated", true
      )
    ),
    Map.of(
      "io.micronaut.context.annotation.ConfigurationReader", Map.of(
        "prefix", "crac.redis"
      ),
      "jakarta.inject.Scope", Map.of(
      ),
      "jakarta.inject.Singleton", Map.of(
      )
    ),
    Map.of(
      "io.micronaut.context.annotation.ConfigurationReader", Map.of(
        "prefix", "crac.redis"
      ),
      "jakarta.inject.Scope", Map.of(
      ),
      "jakarta.inject.Singleton", Map.of(
      )
    ),
    Map.of(
      "io.micronaut.context.annotation.ConfigurationProperties", Map.of(
        "value", "crac.redis"
      ),
      "io.micronaut.context.annotation.ConfigurationReader", Map.of(
        "prefix", "crac.redis",
        "prefixCalculated", true
      )
    ),
    Map.of(
      "io.micronaut.context.annotation.ConfigurationReader", List.of(
        "io.micronaut.context.annotation.ConfigurationProperties"
      ),
      "jakarta.inject.Scope", List.of(
        "jakarta.inject.Singleton"
      ),
      "jakarta.inject.Singleton", List.of(
        "io.micronaut.context.annotation.ConfigurationProperties"
      )
    ),
    false,
    false
  );
  private static Throwable FAILURE;

  private static AbstractInitializableBeanDefinition.MethodOrFieldReference CONSTRUCTOR;
  private static AbstractInitializableBeanDefinition.MethodReference[] INJECTION_METHODS;
  static {
    // a failure here is kept in FAILURE instead of failing class initialization
    try {
      CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(
        CracRedisConfigurationProperties.class,
        "<init>",
        null, // no arguments
        null // no annotation metadata
      );
      INJECTION_METHODS = new AbstractInitializableBeanDefinition.MethodReference[] {
            new AbstractInitializableBeanDefinition.MethodReference(
              CracRedisConfigurationProperties.class,
            "setEnabled",
            new Argument[] {
              Argument.of(boolean.class, "enabled",
                          new DefaultAnnotationMetadata(
                            Map.of(
                              "io.micronaut.context.annotation.PropertySource", Map.of(
                                "value", new AnnotationValue[] { new AnnotationValue(
                                  "io.micronaut.context.annotation.Property", 
                                  Map.of(
                                    "name", "crac.redis.enabled"
                                  ),
                                  AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
                                }
                              )
                            ),
                            Map.of(),
                            Map.of(),
                            Map.of(
                              "io.micronaut.context.annotation.PropertySource", Map.of(
                                "value", new AnnotationValue[] { new AnnotationValue(
                                  "io.micronaut.context.annotation.Property", 
                                  Map.of(
                                    "name", "crac.redis.enabled"
                                  ),
                                  AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
                                }
                              )
                            ),
                            Map.of(),
                            false,
                            false
                          ),
                          null
                        )
            },
            new DefaultAnnotationMetadata(
              Map.of(
                "io.micronaut.context.annotation.PropertySource", Map.of(
                  "value", new AnnotationValue[] { new AnnotationValue(
                    "io.micronaut.context.annotation.Property", 
                    Map.of(
                      "name", "crac.redis.enabled"
                    ),
                    AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
                  }
                )
              ),
              Map.of(),
              Map.of(),
              Map.of(
                "io.micronaut.context.annotation.PropertySource", Map.of(
                  "value", new AnnotationValue[] { new AnnotationValue(
                    "io.micronaut.context.annotation.Property", 
                    Map.of(
                      "name", "crac.redis.enabled"
                    ),
                    AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
                  }
                )
              ),
              Map.of(),
              false,
              false
            )
          ),
          new AbstractInitializableBeanDefinition.MethodReference(
            CracRedisConfigurationProperties.class,
            "setCacheEnabled",
            new Argument[] {
              Argument.of(boolean.class, "cacheEnabled",
                          new DefaultAnnotationMetadata(
                            Map.of(
                              "io.micronaut.context.annotation.PropertySource", Map.of(
                                "value", new AnnotationValue[] { new AnnotationValue(
                                  "io.micronaut.context.annotation.Property", 
                                  Map.of(
                                    "name", "crac.redis.cache-enabled"
                                  ),
                                  AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
                                }
                              )
                            ),
                            Map.of(),
                            Map.of(),
                            Map.of(
                              "io.micronaut.context.annotation.PropertySource", Map.of(
                                "value", new AnnotationValue[] { new AnnotationValue(
                                  "io.micronaut.context.annotation.Property", 
                                  Map.of(
                                    "name", "crac.redis.cache-enabled"
                                  ),
                                  AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
                                }
                              )
                            ),
                            Map.of(),
                            false,
                            false
                          ),
                          null
                        )
            },
            new DefaultAnnotationMetadata(
              Map.of(
                "io.micronaut.context.annotation.PropertySource", Map.of(
                  "value", new AnnotationValue[] { new AnnotationValue(
                    "io.micronaut.context.annotation.Property", 
                    Map.of(
                      "name", "crac.redis.cache-enabled"
                    ),
                    AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
                  }
                )
              ),
              Map.of(),
              Map.of(),
              Map.of(
                "io.micronaut.context.annotation.PropertySource", Map.of(
                  "value", new AnnotationValue[] { new AnnotationValue(
                    "io.micronaut.context.annotation.Property", 
                    Map.of(
                      "name", "crac.redis.cache-enabled"
                    ),
                    AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
                  }
                )
              ),
              Map.of(),
              false,
              false
            )
          ),
          new AbstractInitializableBeanDefinition.MethodReference(
            CracRedisConfigurationProperties.class,
            "setClientEnabled",
            new Argument[] {
              Argument.of(boolean.class, "clientEnabled",
                          new DefaultAnnotationMetadata(
                            Map.of(
                              "io.micronaut.context.annotation.PropertySource", Map.of(
                                "value", new AnnotationValue[] { new AnnotationValue(
                                  "io.micronaut.context.annotation.Property", 
                                  Map.of(
                                    "name", "crac.redis.client-enabled"
                                  ),
                                  AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
                                }
                              )
                            ),
                            Map.of(),
                            Map.of(),
                            Map.of(
                              "io.micronaut.context.annotation.PropertySource", Map.of(
                                "value", new AnnotationValue[] { new AnnotationValue(
                                  "io.micronaut.context.annotation.Property", 
                                  Map.of(
                                    "name", "crac.redis.client-enabled"
                                  ),
                                  AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
                                }
                              )
                            ),
                            Map.of(),
                            false,
                            false
                          ),
                          null
                        )
            },
            new DefaultAnnotationMetadata(
              Map.of(
                "io.micronaut.context.annotation.PropertySource", Map.of(
                  "value", new AnnotationValue[] { new AnnotationValue(
                    "io.micronaut.context.annotation.Property", 
                    Map.of(
                      "name", "crac.redis.client-enabled"
                    ),
                    AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
                  }
                )
              ),
              Map.of(),
              Map.of(),
              Map.of(
                "io.micronaut.context.annotation.PropertySource", Map.of(
                  "value", new AnnotationValue[] { new AnnotationValue(
                    "io.micronaut.context.annotation.Property", 
                    Map.of(
                      "name", "crac.redis.client-enabled"
                    ),
                    AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
                  }
                )
              ),
              Map.of(),
              false,
              false
            )
          ),
          new AbstractInitializableBeanDefinition.MethodReference(
            CracRedisConfigurationProperties.class,
            "setConnectionEnabled",
            new Argument[] {
              Argument.of(boolean.class, "connectionEnabled",
                          new DefaultAnnotationMetadata(
                            Map.of(
                              "io.micronaut.context.annotation.PropertySource", Map.of(
                                "value", new AnnotationValue[] { new AnnotationValue(
                                  "io.micronaut.context.annotation.Property", 
                                  Map.of(
                                    "name", "crac.redis.connection-enabled"
                                  ),
                                  AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
                                }
                              )
                            ),
                            Map.of(),
                            Map.of(),
                            Map.of(
                              "io.micronaut.context.annotation.PropertySource", Map.of(
                                "value", new AnnotationValue[] { new AnnotationValue(
                                  "io.micronaut.context.annotation.Property", 
                                  Map.of(
                                    "name", "crac.redis.connection-enabled"
                                  ),
                                  AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
                                }
                              )
                            ),
                            Map.of(),
                            false,
                            false
                          ),
                          null
                        )
            },
            new DefaultAnnotationMetadata(
              Map.of(
                "io.micronaut.context.annotation.PropertySource", Map.of(
                  "value", new AnnotationValue[] { new AnnotationValue(
                    "io.micronaut.context.annotation.Property", 
                    Map.of(
                      "name", "crac.redis.connection-enabled"
                    ),
                    AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
                  }
                )
              ),
              Map.of(),
              Map.of(),
              Map.of(
                "io.micronaut.context.annotation.PropertySource", Map.of(
                  "value", new AnnotationValue[] { new AnnotationValue(
                    "io.micronaut.context.annotation.Property", 
                    Map.of(
                      "name", "crac.redis.connection-enabled"
                    ),
                    AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
                  }
                )
              ),
              Map.of(),
              false,
              false
            )
          )
      };
    } catch (Throwable e) {
      FAILURE = e;
      INJECTION_METHODS = null;
    }
  }

  public $CracRedisConfigurationProperties$Definition() {
    this(CracRedisConfigurationProperties.class, CONSTRUCTOR);
  }

  /**
   * Construct a bean definition for the given class and constructor.
   *
   * @param type The bean type
   * @param constructor The constructor argument
   */
  protected $CracRedisConfigurationProperties$Definition(Class type,
      AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
    super(type, constructor, $ANNOTATION_METADATA, INJECTION_METHODS, null, null, null, null, INFO, new Condition[0], new Condition[0], FAILURE);
  }

  /**
   * The bean type reference method.
   *
   * @return The bean definition reference
   */
  public BeanDefinition load() {
    return new $CracRedisConfigurationProperties$Definition();
  }

  /**
   * The bean enablement check method.
   *
   * @param context The bean context
   * @return Whether it is enabled
   */
  public boolean isEnabled(BeanContext context) {
    return true;
  }

  /**
   * The bean enablement check method.
   *
   * @param context The bean context
   * @param resolutionContext The bean resolution context
   * @return Whether it is enabled
   */
  public boolean isEnabled(BeanContext context,
      BeanResolutionContext resolutionContext) {
    return true;
  }

  /**
   * Creates a new instance.
   *
   * @param resolutionContext The bean resolution context
   * @param context The bean context
   * @return The created instance
   */
  public CracRedisConfigurationProperties instantiate(BeanResolutionContext resolutionContext,
      BeanContext context) {
    CracRedisConfigurationProperties instance = new CracRedisConfigurationProperties();
    inject(resolutionContext, context, instance);
    return instance;
  }

  /**
   * Inject the configured property values.
   *
   * @param resolutionContext The bean resolution context
   * @param context The bean context
   * @param bean The bean
   * @return The bean
   */
  public CracRedisConfigurationProperties inject(BeanResolutionContext resolutionContext,
      BeanContext context, CracRedisConfigurationProperties bean) {
    if (containsProperties(resolutionContext, context)) {
      if (containsPropertyValue(resolutionContext, context, "crac.redis.enabled")) {
        Boolean enabledValue = (Boolean) getPropertyValueForSetter(resolutionContext, context, "setEnabled", INJECTION_METHODS[0].arguments[0], "crac.redis.enabled", null);
        bean.setEnabled(enabledValue);
      }
      if (containsPropertyValue(resolutionContext, context, "crac.redis.cache-enabled")) {
        Boolean cacheEnabledValue = (Boolean) getPropertyValueForSetter(resolutionContext, context, "setCacheEnabled", INJECTION_METHODS[1].arguments[0], "crac.redis.cache-enabled", null);
        bean.setCacheEnabled(cacheEnabledValue);
      }
      if (containsPropertyValue(resolutionContext, context, "crac.redis.client-enabled")) {
        Boolean clientEnabledValue = (Boolean) getPropertyValueForSetter(resolutionContext, context, "setClientEnabled", INJECTION_METHODS[2].arguments[0], "crac.redis.client-enabled", null);
        bean.setClientEnabled(clientEnabledValue);
      }
      if (containsPropertyValue(resolutionContext, context, "crac.redis.connection-enabled")) {
        Boolean connectionEnabledValue = (Boolean) getPropertyValueForSetter(resolutionContext, context, "setConnectionEnabled", INJECTION_METHODS[3].arguments[0], "crac.redis.connection-enabled", null);
        bean.setConnectionEnabled(connectionEnabledValue);
      }
    }
    return bean;
  }

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(
    Optional.of("jakarta.inject.Singleton"),
    false,
    false,
    true,
    false,
    true,
    false,
    false,
    false
  );
}
