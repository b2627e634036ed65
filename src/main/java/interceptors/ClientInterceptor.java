/*
 * Rebuilds each outgoing request with the headers PerimeterXBridge currently supplies, then passes
 * it down the OkHttp chain.
 */
package interceptors;

import app.integrations.PerimeterXBridge;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the PerimeterX headers to each request, as the legacy request path does.
 */
public final class ClientInterceptor implements Interceptor {

    @Override
    public Response intercept(final Chain chain) throws IOException {
        final Request.Builder builder = chain.request().newBuilder();
        for (final Map.Entry<String, String> header : PerimeterXBridge.getHeaders().entrySet()) {
            // header replaces any existing value of that name instead of adding a second one.
            builder.header(header.getKey(), header.getValue());
        }
        return chain.proceed(builder.build());
    }
}
