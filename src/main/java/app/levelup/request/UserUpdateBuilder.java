/*
 * Fluent builder that collects user fields and custom attributes as JSON and turns them into an
 * authenticated PUT to the "users" path. Plain fields go into mAttributes. Custom attributes are
 * nested under "custom_attributes" when build runs.
 */
package app.levelup.request;

import android.content.Context;

import app.api2.AccessTokenSource;
import app.api2.ApiRequest;
import app.api2.ErrorResponse;
import app.api2.HttpMethod;

import com.meldelia.levelup.core.net.AbstractRequest;

import org.json.JSONObject;

import org.json.JSONException;

public final class UserUpdateBuilder {
    public final AccessTokenSource mConfig;
    public final Context mContext;
    public final JSONObject mAttributes = new JSONObject();
    public final JSONObject mCustomAttributes = new JSONObject();

    public UserUpdateBuilder(Context context, AccessTokenSource accessTokenSource) {
        this.mContext = context;
        this.mConfig = accessTokenSource;
    }

    public final UserUpdateBuilder setPhone(String phone) {
        putIfNotNull("phone", phone);
        return this;
    }

    public final AbstractRequest build() {
        Context context = this.mContext;
        HttpMethod httpMethod = HttpMethod.PUT;
        // Empty custom attributes are left out entirely. Because build writes into mAttributes, a
        // repeat call just replaces the same key.
        if (this.mCustomAttributes.length() > 0) {
            try {
                this.mAttributes.put("custom_attributes", this.mCustomAttributes);
            } catch (JSONException unused) {
            }
        }
        // Example: setPhone("555") plus custom ("a", "b") give
        // {"user":{"phone":"555","custom_attributes":{"a":"b"}}}.
        JSONObject jsonBuilder = new JSONObject();
        try {
            jsonBuilder.put("user", this.mAttributes);
        } catch (JSONException unused) {
        }
        ErrorResponse errorResponse = new ErrorResponse(jsonBuilder);
        AccessTokenSource accessTokenSource = this.mConfig;
        return new ApiRequest(context, httpMethod, "v15", "users", null, errorResponse, accessTokenSource);
    }

    public final void putIfNotNull(String key, String value) {
        // Null values are skipped, so unset fields are left out of the body.
        if (value != null) {
            putAttribute(key, value);
        }
    }

    public final void putAttribute(String key, String value) {
        Object obj = value;
        // When called directly, a null value is written as JSON null instead of being left out.
        if (value == null) {
            obj = JSONObject.NULL;
        }
        try {
            this.mAttributes.put(key, obj);
        } catch (JSONException unused) {
        }
    }

    public final UserUpdateBuilder putCustomAttribute(String key, String value) {
        try {
            // With Android's JSONObject, a null value removes the key rather than storing null.
            this.mCustomAttributes.put(key, value);
        } catch (JSONException unused) {
        }
        return this;
    }
}
