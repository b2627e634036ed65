package com.meldelia.levelup.core.net.api;

/**
 * Provides access to common LevelUp services.
 */
@Deprecated
public final class LevelUpServices {

    /**
     * @param serviceFactory the factory to create the service with.
     * @return a new {@link LocationsApi} service created with serviceFactory
     * @deprecated use serviceFactory.create(LocationsApi.class) instead
     */
    @Deprecated
    public static LocationsApi createService(final ServiceFactory serviceFactory) {
        // Has the same effect as calling serviceFactory.create(LocationsApi.class) directly.
        return serviceFactory.create(LocationsApi.class);
    }
}
