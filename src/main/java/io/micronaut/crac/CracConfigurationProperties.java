package io.micronaut.crac;

import io.micronaut.context.annotation.ConfigurationProperties;

/**
 * CRaC configuration read from the {@code crac.*} properties.
 */
@ConfigurationProperties("crac")
public class CracConfigurationProperties implements CracConfiguration {

    private boolean enabled = true;

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * @param enabled whether CRaC support is enabled (default true)
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
