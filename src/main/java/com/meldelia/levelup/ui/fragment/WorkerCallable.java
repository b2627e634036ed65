/*
 * Runs one API request for a worker fragment and returns the result. It first looks for a stored
 * response under the request's key and then under the null key, records the request as pending,
 * executes the request when no response was found, and passes the response to the fragment's
 * callback for parsing. The response and the parsed object are returned together in a
 * ResponseHolder.
 */
package com.meldelia.levelup.ui.fragment;

import android.content.Context;
import android.os.Parcelable;

import app.api2.RequestResult;

import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.core.net.ApiResponse;
import com.meldelia.levelup.core.net.RequestExecutor;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.Callable;

/**
 * Executes the request and lets the worker fragment's callback process the response.
 */
public final class WorkerCallable implements Callable {
    public final LevelUpWorkerFragment fragment;
    public final Context context;
    public final AbstractRequest request;

    public WorkerCallable(final LevelUpWorkerFragment fragment, final Context context,
            final AbstractRequest request) {
        this.fragment = fragment;
        this.context = context;
        this.request = request;
    }

    @Override
    public final Object call() {
        final HashMap<String, AbstractRequest> pendingRequests = new HashMap<>();
        final HashMap<String, ApiResponse> cachedResponses = new HashMap<>();
        final Object[] cacheLock = new Object[0];
        final Object[] pendingLock = new Object[0];
        final Context applicationContext = context.getApplicationContext();
        final String requestKey = request.requestKey;

        ApiResponse response;
        Parcelable parcelable;

        // Look for a cached response for this request, then for the default entry.
        synchronized (cacheLock) {
            response = cachedResponses.get(requestKey);
            parcelable = null;
            if (response == null) {
                response = cachedResponses.get(null);
            }
        }

        synchronized (pendingLock) {
            pendingRequests.put(requestKey, request);
        }

        if (response == null) {
            RequestResult result;
            try {
                // Bad-request and I/O failures are wrapped into a RequestResult instead of thrown,
                // so call() still returns a holder the callback can inspect.
                result = RequestExecutor.execute(applicationContext, request);
            } catch (final AbstractRequest.BadRequestException e) {
                result = new RequestResult(e);
            } catch (final IOException e) {
                result = new RequestResult(e);
            }
            response = new ApiResponse(result);
        }

        try {
            // The callback gets the original context, while the request runs with the application
            // context.
            parcelable = fragment.getCallback().processResponse(context, response);
        } catch (final LevelUpWorkerFragment.UnProcessableResponseException e) {
            // If the callback rejects the response, the exception's response replaces it and the
            // parsed object stays null.
            response = e.response;
        }

        return new LevelUpWorkerFragment.ResponseHolder<>(response, parcelable);
    }
}
