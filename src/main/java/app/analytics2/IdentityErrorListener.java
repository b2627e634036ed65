/*
 * Turns a failed identity request into one boolean for an IdentityRequestCallback, telling the
 * caller whether the failure was something other than a bad request.
 */
package app.analytics2;

import com.mparticle.identity.IdentityApi;
import com.mparticle.identity.IdentityHttpResponse;
import com.mparticle.identity.TaskFailureListener;

import kotlin.jvm.internal.Intrinsics;

public final class IdentityErrorListener implements TaskFailureListener {

    public final IdentityRequestCallback callback;

    /**
     * Accepts a null callback; the null check happens only later, in onFailure.
     */
    public IdentityErrorListener(IdentityRequestCallback callback) {
        this.callback = callback;
    }

    /**
     * Passes false only when the response carries the code IdentityApi.BAD_REQUEST. A null
     * response or any other code passes true.
     */
    public final void onFailure(IdentityHttpResponse identityHttpResponse) {
        IdentityRequestCallback identityRequestCallback = this.callback;
        Intrinsics.checkNotNullParameter(identityRequestCallback, "$identityRequestCallbackImpl");
        Integer num = null;
        if (identityHttpResponse != null) {
            num = Integer.valueOf(identityHttpResponse.getHttpCode());
        }
        identityRequestCallback.onResult(num == null || num.intValue() != IdentityApi.BAD_REQUEST);
    }
}
