package io.micronaut.crac.resources;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.annotation.EachBean;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.conditions.MatchesPresenceOfBeansCondition;
import io.micronaut.context.conditions.MatchesPresenceOfClassesCondition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.crac.CracConfiguration;
import io.micronaut.crac.CracEventPublisher;
import io.micronaut.crac.CracResourceRegistrar;
import io.micronaut.crac.resources.datasources.resolver.DataSourceResourceResolver;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import javax.sql.DataSource;

/**
 * The bean definition class for {@link DataSourceResource}.
 *
 * @see DataSourceResource
 */
@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $DataSourceResource$Definition extends AbstractInitializableBeanDefinitionAndReference<DataSourceResource> {
    /**
     * The annotation metadata of the bean.
     */
    @SuppressWarnings("unchecked")
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
        Map.of("io.micronaut.context.annotation.EachBean", Map.of("value", dataSourceClassValue()),
            "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[]{
                new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("classes", new AnnotationClassValue[]{dataSourceClassValue()}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),
                new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("bean", cracResourceRegistrarClassValue()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
            })),
        Map.of("jakarta.inject.Scope", Map.of(), "jakarta.inject.Singleton", Map.of()),
        Map.of("jakarta.inject.Scope", Map.of(), "jakarta.inject.Singleton", Map.of()),
        Map.of("io.micronaut.context.annotation.EachBean", Map.of("value", dataSourceClassValue()),
            "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[]{
                new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("classes", new AnnotationClassValue[]{dataSourceClassValue()}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),
                new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("bean", cracResourceRegistrarClassValue()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
            })),
        Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton"),
            "jakarta.inject.Singleton", List.of("io.micronaut.context.annotation.EachBean")),
        false,
        false
    );

    private static final Throwable FAILURE;

    private static final AbstractInitializableBeanDefinition.MethodOrFieldReference CONSTRUCTOR;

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

    private static final Condition[] PRE_CONDITIONS;

    private static final Condition[] POST_CONDITIONS;

    static {
        AbstractInitializableBeanDefinition.MethodOrFieldReference constructor = null;
        Throwable failure = null;
        try {
            constructor = new AbstractInitializableBeanDefinition.MethodReference(
                    DataSourceResource.class,
                    "<init>",
                    new Argument[]{
                        Argument.of(CracConfiguration.class,"configuration"),
                        Argument.of(CracEventPublisher.class,"eventPublisher"),
                        Argument.of(DataSource.class,"dataSource"),
                        Argument.of(DataSourceResourceResolver.class,"dataSourceResolver")
                    },
                    null
            );
        } catch (Throwable e) {
            failure = e;
        }
        CONSTRUCTOR = constructor;
        FAILURE = failure;
        PRE_CONDITIONS = new Condition[] {new MatchesPresenceOfClassesCondition(new AnnotationClassValue[] {dataSourceClassValue()}),new MatchesPresenceOfClassesCondition(new AnnotationClassValue[] {cracResourceRegistrarClassValue()})};
        POST_CONDITIONS = new Condition[] {new MatchesPresenceOfBeansCondition(new AnnotationClassValue[] {cracResourceRegistrarClassValue()})};
        DefaultAnnotationMetadata.registerAnnotationDefaults(eachBeanClassValue(), Map.of("remapGenerics", new AnnotationValue[0]));
    }

    @Override
    public BeanDefinition load() {
        return new $DataSourceResource$Definition();
    }

    @Override
    public DataSourceResource instantiate(BeanResolutionContext resolutionContext,
                              BeanContext context) {
        return new DataSourceResource(
                (CracConfiguration) super.getBeanForConstructorArgument(resolutionContext, context, 0, null),
                (CracEventPublisher) super.getBeanForConstructorArgument(resolutionContext, context, 1, null),
                (DataSource) super.getBeanForConstructorArgument(resolutionContext, context, 2, null),
                (DataSourceResourceResolver) super.getBeanForConstructorArgument(resolutionContext, context, 3, null)
        );
    }

    protected $DataSourceResource$Definition(Class beanType, AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
        super(beanType, constructor, $ANNOTATION_METADATA, null,null,null,null,null,
            INFO, PRE_CONDITIONS,
            POST_CONDITIONS,
            FAILURE);
    }

    public $DataSourceResource$Definition() {
        this(DataSourceResource.class, CONSTRUCTOR);
    }

        private static final AnnotationClassValue dataSourceClassValue() {
            try {
                return new AnnotationClassValue(DataSource.class);
            } catch (Throwable e) {
                return new AnnotationClassValue("javax.sql.DataSource");
            }
        }

        private static final AnnotationClassValue cracResourceRegistrarClassValue() {
            try {
                return new AnnotationClassValue(CracResourceRegistrar.class);
            } catch (Throwable e) {
                return new AnnotationClassValue("io.micronaut.crac.CracResourceRegistrar");
            }
        }

        private static final AnnotationClassValue eachBeanClassValue() {
            try {
                return new AnnotationClassValue(EachBean.class);
            } catch (Throwable e) {
                return new AnnotationClassValue("io.micronaut.context.annotation.EachBean");
            }
        }
    }
