/*
 * Reports an identity request failure to an IdentityRequestCallback as a boolean that is false
 * only for a bad-request response.
 */
package app.analytics2;

import com.mparticle.identity.IdentityApi;
import com.mparticle.identity.IdentityHttpResponse;
import com.mparticle.identity.TaskFailureListener;

import kotlin.jvm.internal.Intrinsics;

public final class IdentityFailureListener implements TaskFailureListener {

    public final IdentityRequestCallback callback;

    public IdentityFailureListener(IdentityRequestCallback callback) {
        this.callback = callback;
    }

    /**
     * If the callback field is null, this throws before any response is read. Otherwise a missing
     * response counts as not a bad request.
     */
    public final void onFailure(IdentityHttpResponse identityHttpResponse) {
        IdentityRequestCallback identityRequestCallback = this.callback;
        Intrinsics.checkNotNullParameter(identityRequestCallback, "$identityRequestCallbackImpl");
        Integer num = null;
        if (identityHttpResponse != null) {
            num = Integer.valueOf(identityHttpResponse.getHttpCode());
        }
        // For example, a response whose code differs from IdentityApi.BAD_REQUEST yields
        // onResult(true).
        identityRequestCallback.onResult(num == null || num.intValue() != IdentityApi.BAD_REQUEST);
    }
}
