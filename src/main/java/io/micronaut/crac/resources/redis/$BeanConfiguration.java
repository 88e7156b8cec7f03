package io.micronaut.crac.resources.redis;

import io.micronaut.context.AbstractBeanConfiguration;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Map;

/**
 * Compiler generated, do not edit.
 */
@Generated(service = "io.micronaut.inject.BeanConfiguration")
public final class $BeanConfiguration extends AbstractBeanConfiguration {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
    // annotationName -> members
    Map.of(
      "io.micronaut.context.annotation.Configuration", Map.of(
      ),
      "io.micronaut.context.annotation.Requirements", Map.of(
        "value", new AnnotationValue[] { new AnnotationValue(
          "io.micronaut.context.annotation.Requires", 
          Map.of(
            "defaultValue", "true",
            "property", "crac.redis.enabled",
            "value", "true"
          ),
          AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
        }
      )
    ),
    Map.of(),
    Map.of(),
    Map.of(
      "io.micronaut.context.annotation.Configuration", Map.of(
      ),
      "io.micronaut.context.annotation.Requirements", Map.of(
        "value", new AnnotationValue[] { new AnnotationValue(
          "io.micronaut.context.annotation.Requires", 
          Map.of(
            "defaultValue", "true",
            "property", "crac.redis.enabled",
            "value", "true"
          ),
          AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
        }
      )
    ),
    Map.of(),
    false,
    false
  );

  public $BeanConfiguration() {
    // package
    super("io.micronaut.crac.resources.redis");
  }

  @Override
  public AnnotationMetadata getAnnotationMetadata() {
    return $ANNOTATION_METADATA;
  }
}
