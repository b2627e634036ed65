/*
 * Builds the password login request. The JSON body holds the credentials, the API key and client
 * info under "access_token". It is sent with the key provider's headers plus extra headers from
 * the integration bridge. The token source stays null for this builder.
 */
package app.levelup.request;

import android.content.Context;

import app.api2.ApiKeyProvider;
import app.api2.ApiRequest;
import app.api2.ErrorResponse;

import com.meldelia.levelup.core.net.AbstractRequest;

import app.integrations.PerimeterXBridge;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import org.json.JSONException;

@Deprecated
public final class LoginRequestFactory extends ApiRequestBase {
    public LoginRequestFactory(Context context) {
        super(context, null);
    }

    public final AbstractRequest loginWithPassword(String email, String password) {
        JSONObject body = new JSONObject();
        JSONObject accessToken = new JSONObject();
        Context context = this.appContext;
        try {
            accessToken.put("username", email);
            accessToken.put("password", password);
            String providerTag = ApiKeyProvider.TAG;
            try {
                accessToken.put("api_key", ApiKeyProvider.getApiKey(context));
            } catch (JSONException e) {
                // A failure adding the API key is treated as impossible and rethrown as an
                // AssertionError, unlike the other puts.
                throw new AssertionError(e);
            }
            ApiKeyProvider.addClientInfo(context, accessToken);
            // If any other put fails, the catch below drops the error, and the body keeps whatever
            // was added up to that point.
            body.put("access_token", accessToken);
        } catch (JSONException unused) {
        }
        Map<String, String> headers = ApiKeyProvider.getHeaders(context);
        // The merge below needs getHeaders to return a HashMap, or the cast throws
        // ClassCastException. Bridge headers overwrite keys with the same name.
        Map<String, String> extraHeaders = PerimeterXBridge.getHeaders();
        ((HashMap) headers).putAll(extraHeaders);
        return new ApiRequest(context, headers, new ErrorResponse(body));
    }
}
