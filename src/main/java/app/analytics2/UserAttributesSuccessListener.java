/*
 * Copies a UserAttributesImpl onto the mParticle user returned by a successful identity request,
 * then tells the IdentityRequestCallback that it succeeded.
 */
package app.analytics2;

import com.mparticle.identity.IdentityApiResult;
import com.mparticle.identity.MParticleUser;
import com.mparticle.identity.TaskSuccessListener;

import kotlin.jvm.internal.Intrinsics;

public final class UserAttributesSuccessListener implements TaskSuccessListener {

    public final UserAttributesImpl userAttributes;

    public final IdentityRequestCallback callback;

    public UserAttributesSuccessListener(UserAttributesImpl userAttributes, IdentityRequestCallback callback) {
        this.userAttributes = userAttributes;
        this.callback = callback;
    }

    /**
     * All the null checks run before any attribute is written. A null field, a null result or a
     * result without a user throws, leaving the user unchanged and the callback uncalled.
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
        // A null name or phone number skips its set call, so that attribute is left as it was.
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
        // The location flag is a primitive, so it is written on every call.
        user.setUserAttribute("User Location Shared", userAttributesImpl.userLocationShared);
        // Runs only after every attribute write, so the callback sees a user that is already
        // updated.
        identityRequestCallback.onSuccess();
    }
}
