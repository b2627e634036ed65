/*
 * Runs one stored AbstractRequest and returns the outcome as a typed ApiResponse. fetchResponse
 * executes the request, turns bad-request and I/O failures into a failed RequestResult, and wraps
 * that result in the core response. It then passes the response through execute to parseResponse,
 * which parses the body only when the status is one of the accepted ones. A parse failure surfaces
 * as a ResponseException carrying an ERROR_PARSING or ERROR_UNKNOWN response, which fetchResponse
 * returns as an ApiResponse without a body; fetchAsync accepts only OK.
 */
package api.request;

import android.content.Context;

import app.api2.ErrorType;
import app.api2.RequestResult;
import app.di4.OrderActionListener;
import app.resolve.Resolver;

import com.google.gson.JsonParseException;
import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.core.net.RequestExecutor;
import com.meldelia.levelup.data.net.ResponseException;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import rx.Observable;

public final class ApiClient {
    public final Context context;
    public final AbstractRequest request;

    public ApiClient(Context context2, AbstractRequest abstractRequest) {
        // Keeping the application context means the client holds no reference to the caller's own
        // context; context2 must be non-null because it is dereferenced here.
        this.context = context2.getApplicationContext();
        this.request = abstractRequest;
    }

    public final <T> ApiResponse<T> fetchResponse(Resolver<T> resolver, List<ErrorType> list) {
        Context appContext = this.context;
        // Lookup tables created per call; they start empty, so the request is always performed.
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        Object[] objArr = new Object[0];
        Object[] objArr2 = new Object[0];
        Context applicationContext = appContext.getApplicationContext();
        AbstractRequest abstractRequest = this.request;
        String requestKey = abstractRequest.requestKey;
        com.meldelia.levelup.core.net.ApiResponse rawResponse;
        // The lookup tries the request's own key first, then falls back to the entry stored under
        // the null key.
        synchronized (objArr) {
            rawResponse = (com.meldelia.levelup.core.net.ApiResponse) hashMap2.get(requestKey);
            if (rawResponse == null) {
                rawResponse = (com.meldelia.levelup.core.net.ApiResponse) hashMap2.get(null);
            }
        }
        synchronized (objArr2) {
            hashMap.put(requestKey, abstractRequest);
        }
        if (rawResponse == null) {
            RequestResult result;
            // Bad requests and I/O failures do not propagate; each becomes a RequestResult holding
            // the exception, so the caller still receives an ApiResponse.
            try {
                result = RequestExecutor.execute(applicationContext, abstractRequest);
            } catch (AbstractRequest.BadRequestException e) {
                result = new RequestResult(e);
            } catch (IOException e) {
                result = new RequestResult(e);
            }
            rawResponse = new com.meldelia.levelup.core.net.ApiResponse(result);
        }
        try {
            return execute(resolver, list, rawResponse);
        } catch (ResponseException e) {
            // A failed parse still yields an ApiResponse, built from the response carried by the
            // exception and with no body.
            return new ApiResponse<>(e.getResponse());
        }
    }

    public final <T> ApiResponse<T> parseResponse(Resolver<T> resolver, List<ErrorType> list, com.meldelia.levelup.core.net.ApiResponse apiResponse) throws ResponseException {
        // Without a resolver, or with a status outside the accepted list, the raw response comes
        // back with a null body; the list is read only when a resolver is given, so it may be null
        // only then.
        if (resolver == null || !list.contains(apiResponse.status)) {
            return new ApiResponse<>(apiResponse);
        }
        if (apiResponse.body != null) {
            return new ApiResponse<>(apiResponse, resolver.resolve(apiResponse.body));
        }
        throw new ResponseException(apiResponse, (Throwable) null);
    }

    public final <T> ApiResponse<T> execute(Resolver<T> resolver, List<ErrorType> list, com.meldelia.levelup.core.net.ApiResponse apiResponse) throws ResponseException {
        try {
            return parseResponse(resolver, list, apiResponse);
        } catch (JsonParseException e) {
            // Gson's JsonParseException is itself a RuntimeException, so its clause must come
            // before the broader one; the original response is nested inside the new ERROR_PARSING
            // response.
            throw new ResponseException(new com.meldelia.levelup.core.net.ApiResponse(ErrorType.ERROR_PARSING, apiResponse), e);
        } catch (RuntimeException e) {
            Context appContext = this.context;
            // The stored context is the application object, so onDismiss runs only when the
            // Application itself implements OrderActionListener.
            if (appContext instanceof OrderActionListener) {
                ((OrderActionListener) appContext).onDismiss();
            }
            throw new ResponseException(new com.meldelia.levelup.core.net.ApiResponse(ErrorType.ERROR_UNKNOWN, apiResponse), e);
        }
    }

    public final <T> Observable<ApiResponse<T>> fetchAsync(final Resolver<T> resolver) {
        Callable<ApiResponse<T>> callable = new Callable<ApiResponse<T>>() {
            public final ApiResponse<T> call() throws Exception {
                return fetchResponse(resolver, Collections.singletonList(ErrorType.OK));
            }
        };
        // fromCallable does nothing until subscription, and it runs fetchResponse again for every
        // subscriber.
        return Observable.fromCallable(callable);
    }
}
