package com.meldelia.levelup.core.net.api;

/**
 * A factory for creating service clients.
 */
public interface ServiceFactory {

    /**
     * Creates a service client from the passed {@link Class}.
     *
     * @param service   the service with endpoint declarations
     * @param <T>       the service type
     * @return a new service client for the provided interface
     */
    <T> T create(Class<T> service);
}
