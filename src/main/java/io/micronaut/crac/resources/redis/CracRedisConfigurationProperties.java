package io.micronaut.crac.resources.redis;

/**
 * CRaC Redis configuration read from the {@code crac.redis.*} properties.
 */
public class CracRedisConfigurationProperties implements CracRedisConfiguration {

    private boolean enabled = true;
    private boolean cacheEnabled = true;
    private boolean clientEnabled = true;
    private boolean connectionEnabled = true;

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * @param enabled whether Redis resources are monitored (default true)
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    /**
     * @param cacheEnabled whether cache resources are monitored (default true)
     */
    public void setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
    }

    @Override
    public boolean isClientEnabled() {
        return clientEnabled;
    }

    /**
     * @param clientEnabled whether client resources are monitored (default true)
     */
    public void setClientEnabled(boolean clientEnabled) {
        this.clientEnabled = clientEnabled;
    }

    @Override
    public boolean isConnectionEnabled() {
        return connectionEnabled;
    }

    /**
     * @param connectionEnabled whether connection resources are monitored (default true)
     */
    public void setConnectionEnabled(boolean connectionEnabled) {
        this.connectionEnabled = connectionEnabled;
    }
}
