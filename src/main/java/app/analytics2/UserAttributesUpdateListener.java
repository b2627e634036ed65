/*
 * Applies the given UserAttributesImpl to the user in a successful identity result, then signals
 * success through the IdentityRequestCallback.
 */
package app.analytics2;

import com.mparticle.identity.IdentityApiResult;
import com.mparticle.identity.MParticleUser;
import com.mparticle.identity.TaskSuccessListener;

import kotlin.jvm.internal.Intrinsics;

public final class UserAttributesUpdateListener implements TaskSuccessListener {

    public final UserAttributesImpl userAttributes;

    public final IdentityRequestCallback callback;

    public UserAttributesUpdateListener(UserAttributesImpl userAttributes, IdentityRequestCallback callback) {
        this.userAttributes = userAttributes;
        this.callback = callback;
    }

    /**
     * The fields, the result and its user are each checked for null first. Any null throws before
     * an attribute is set or the callback runs.
     */
    public final void onSuccess(IdentityApiResult identityApiResult) {
        UserAttributesImpl userAttributesImpl = this.userAttributes;
        IdentityRequestCallback identityRequestCallback = this.callback;
        Intrinsics.checkNotNullParameter(userAttributesImpl, "$userAttributesImpl");
        Intrinsics.checkNotNullParameter(identityRequestCallback, "$identityRequestCallbackImpl");
        Intrinsics.checkNotNullParameter(identityApiResult, "it");
        MParticleUser user = identityApiResult.getUser();
        Intrinsics.checkNotNullExpressionValue(user, "identityApiResult.user");
        String firstName = userAttributesImpl.firstName;
        // Each optional string is written only when present; a null value does not clear an
        // existing attribute.
        if (firstName != null) {
            user.setUserAttribute("$FirstName", firstName);
        }
        String lastName = userAttributesImpl.lastName;
        if (lastName != null) {
            user.setUserAttribute("$LastName", lastName);
        }
        String phoneNumber = userAttributesImpl.phoneNumber;
        if (phoneNumber != null) {
            user.setUserAttribute("$Mobile", phoneNumber);
        }
        // Unlike the strings, the boolean flag is written every time.
        user.setUserAttribute("User Location Shared", userAttributesImpl.userLocationShared);
        // Called last, so success is reported only once all attribute writes have returned.
        identityRequestCallback.onSuccess();
    }
}
