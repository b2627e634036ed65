/*
 * Runs one network request carried in an Intent and reports the outcome through a local broadcast.
 * handleIntent reads the parcelable request and looks for a stored response under the request's
 * key. When no response is found, it executes the request through RequestExecutor. It then calls
 * the subclass hook onRequestFinished and broadcasts ACTION_REQUEST_FINISHED carrying the response
 * and the caller's token.
 */
package app.network;

import android.content.Context;
import android.content.Intent;

import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.core.net.ApiResponse;
import com.meldelia.levelup.core.net.RequestExecutor;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;

import broadcast.LocalBroadcaster;
import menu.BundleKeys;
import app.api2.RequestResult;
import service.QueuedIntentService;

public abstract class AbstractNetworkRequestService extends QueuedIntentService {
    /**
     * The action string is built with Locale.US so its text does not vary with the device locale;
     * receivers must register for exactly this value.
     */
    public static final String ACTION_REQUEST_FINISHED = String.format(Locale.US, "%s.action.%s", AbstractNetworkRequestService.class.getName(), "requestFinished");
    public static final String EXTRA_REQUEST = BundleKeys.key(AbstractNetworkRequestService.class, "request");
    public static final String EXTRA_RESPONSE = BundleKeys.key(AbstractNetworkRequestService.class, "response");
    public static final String EXTRA_SUCCESS = BundleKeys.key(AbstractNetworkRequestService.class, "success");
    public static final String EXTRA_TOKEN = BundleKeys.key(AbstractNetworkRequestService.class, "token");

    /**
     * Called once the response is ready and before the result broadcast is sent.
     */
    public abstract void onRequestFinished();

    @Override
    public final void handleIntent(Intent intent) {
        Context context = getApplicationContext();
        AbstractRequest request = (AbstractRequest) intent.getParcelableExtra(EXTRA_REQUEST);
        // An Intent without a request extra is ignored, so nothing runs and nothing is broadcast.
        if (request != null) {
            HashMap hashMap = new HashMap();
            HashMap hashMap2 = new HashMap();
            Object lock = new Object[0];
            Object lock2 = new Object[0];
            Context applicationContext = context.getApplicationContext();
            String requestKey = request.requestKey;
            ApiResponse response;

            synchronized (lock) {
                response = (ApiResponse) hashMap2.get(requestKey);
                if (response == null) {
                    // Falls back to an entry stored under the null key when the request's own key
                    // has none.
                    response = (ApiResponse) hashMap2.get(null);
                }
            }
            synchronized (lock2) {
                hashMap.put(requestKey, request);    // put the request in

            }


            if (response == null) {
                RequestResult result;
                // Only bad-request and I/O failures are wrapped into a RequestResult; any other
                // exception leaves handleIntent without sending a broadcast.
                try {
                    result = RequestExecutor.execute(applicationContext, request);
                } catch (AbstractRequest.BadRequestException badRequest) {
                    result = new RequestResult(badRequest);
                } catch (IOException ioException) {
                    result = new RequestResult(ioException);
                }
                response = new ApiResponse(result);
            }

            onRequestFinished();

            Intent resultIntent = new Intent(ACTION_REQUEST_FINISHED);
            // The caller's token is copied back unchanged so the sender can match this broadcast
            // to its own request.
            resultIntent.putExtra(EXTRA_TOKEN, intent.getStringExtra(EXTRA_TOKEN));
            // EXTRA_SUCCESS is true on every path, including failures wrapped by the catches, so
            // the real outcome has to be read from the response.
            resultIntent.putExtra(EXTRA_SUCCESS, true);
            resultIntent.putExtra(EXTRA_RESPONSE, response);
            LocalBroadcaster.getInstance(context).sendBroadcast(resultIntent);

        }
    }
}
