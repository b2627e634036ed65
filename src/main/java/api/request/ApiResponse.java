/*
 * Pairs a core network response with an optional parsed body of type T. The success flag and the
 * status are copied from the core response once, at construction, and a null response or a null
 * status throws there. Equality and hashing use only the core response and the body, because the
 * other two fields are derived from the response.
 */
package api.request;


import app.api2.ErrorType;

import kotlin.jvm.internal.Intrinsics;

public final class ApiResponse<T> {
    public final com.meldelia.levelup.core.net.ApiResponse apiResponse;
    public final T body;
    public final boolean successful;
    public final ErrorType status;

    public ApiResponse(com.meldelia.levelup.core.net.ApiResponse apiResponse) {
        this(apiResponse, null);
        Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
    }

    public ApiResponse(com.meldelia.levelup.core.net.ApiResponse apiResponse, T t) {
        Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
        this.apiResponse = apiResponse;
        this.body = t;
        this.successful = apiResponse.isSuccessful();
        ErrorType errorType = apiResponse.status;
        Intrinsics.checkNotNullExpressionValue(errorType, "apiResponse.status");
        this.status = errorType;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("Response(apiResponse=");
        builder.append(this.apiResponse);
        builder.append(", body=");
        return builder.append(this.body).append(')').toString();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiResponse)) {
            return false;
        }
        ApiResponse other = (ApiResponse) obj;
        if (!Intrinsics.areEqual(this.apiResponse, other.apiResponse) || !Intrinsics.areEqual(this.body, other.body)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is 31 times the response hash plus the body hash, and a null body counts as 0;
        // for example, a response hash of 2 with a body hash of 5 gives 67.
        int hashCode = (this.apiResponse.hashCode() * 31) + 0;
        T t = this.body;
        return (t == null ? 0 : t.hashCode()) + hashCode;
    }
}
