/*
 * Defers ApiClient.fetchResponse with a fixed resolver and a fixed list of accepted statuses, so
 * the request runs on whichever thread calls call(); the raw Callable type returns the ApiResponse
 * as Object.
 */
package api.request;

import app.resolve.Resolver;

import java.util.List;
import java.util.concurrent.Callable;

public final class ApiRequestCallable implements Callable {
    public final ApiClient handler;
    public final Resolver parser;
    public final List statuses;

    public ApiRequestCallable(ApiClient apiClient, Resolver resolver, List list) {
        this.handler = apiClient;
        this.parser = resolver;
        this.statuses = list;
    }

    public Object call() throws Exception {
        return this.handler.fetchResponse(this.parser, this.statuses);
    }
}
