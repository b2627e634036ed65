/*
 * Runs one identity upload for the identity retry worker as an RxJava observable source. It
 * uploads only when the user is logged in, analytics is enabled, and both identities and
 * attributes are present. If a condition is unmet, no identity client exists, or anything throws,
 * it emits success so the work ends without retrying. When the upload runs, IdentityRetryCallback
 * emits the final result.
 */
package app.mparticle.work;

import androidx.work.ListenableWorker;

import app.analytics.AnalyticsBridge;
import app.analytics.StateListenerAdapter;
import app.analytics.UserAttributes;
import app.analytics.UserIdentities;
import app.analytics2.UserAttributesImpl;
import app.analytics2.UserIdentitiesImpl;
import app.attributes.AttributesProvider;
import app.checkout2.LoginStateProvider;
import app.integrations.CrashReporter;
import app.levelup.helpers.AppHelpers;

import com.meldelia.levelup.service.init.work.MParticleIdentityRetryWorker;

import kotlin.Unit;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import io.reactivex.internal.operators.observable.ObservableCreate;

import kotlin.jvm.internal.Intrinsics;

public final class IdentityUploadCallback implements ObservableOnSubscribe {

    public final LoginStateProvider.LoginState sessionsStatus;

    public final AttributesProvider.AttributesResult mparticleResult;

    /**
     * Supplies the run attempt count that the retry callback compares against.
     */
    public final MParticleIdentityRetryWorker worker;

    public IdentityUploadCallback(LoginStateProvider.LoginState loginState, AttributesProvider.AttributesResult attributesResult, MParticleIdentityRetryWorker mParticleIdentityRetryWorker) {
        this.sessionsStatus = loginState;
        this.mparticleResult = attributesResult;
        this.worker = mParticleIdentityRetryWorker;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        LoginStateProvider.LoginState loginState = this.sessionsStatus;
        AttributesProvider.AttributesResult attributesResult = this.mparticleResult;
        MParticleIdentityRetryWorker mParticleIdentityRetryWorker = this.worker;
        Intrinsics.checkNotNullParameter(loginState, "$sessionsStatusResult");
        Intrinsics.checkNotNullParameter(attributesResult, "$mparticleResult");
        Intrinsics.checkNotNullParameter(mParticleIdentityRetryWorker, "this$0");
        // Any unmet condition in this nested chain falls through to the success emitted at the
        // end, so a logged-out user or disabled analytics finishes the work without retrying.
        if (loginState instanceof LoginStateProvider.LoginState.LoggedIn) {
            if (attributesResult.mparticleEnabled) {
                UserIdentities userIdentities = attributesResult.userIdentities;
                if (userIdentities != null) {
                    UserAttributes userAttributes = attributesResult.userAttributes;
                    if (userAttributes != null) {
                        IdentityRetryCallback identityRetryCallback = new IdentityRetryCallback(emitter, mParticleIdentityRetryWorker);
                        // result starts as Unit and becomes null only when no identity client
                        // exists, which marks the no-upload case for the check below.
                        Unit result = Unit.INSTANCE;
                        try {
                            AppHelpers identityClient = AnalyticsBridge.identityClient;
                            if (identityClient != null) {
                                // The numeric id is turned into text with String.valueOf; the
                                // adapter routes completion and state changes to
                                // identityRetryCallback, which emits the worker result later.
                                identityClient.identifyUser(new StateListenerAdapter(identityRetryCallback), new UserIdentitiesImpl(String.valueOf(userIdentities.id), userIdentities.email, userIdentities.pushToken), new UserAttributesImpl(userAttributes.firstName, userAttributes.lastName, userAttributes.phoneNumber, userAttributes.userLocationShared));
                            } else {
                                result = null;
                            }
                            // Without an identity client there is nothing to upload, so the work still succeeds.
                            if (result == null) {
                                identityRetryCallback.emitSuccess();
                            }
                            return;
                        } catch (Throwable e) {
                            CrashReporter.report(e);
                            identityRetryCallback.emitSuccess();
                            return;
                        }
                    }
                }
            }
        }
        ((io.reactivex.ObservableEmitter) emitter).onNext(ListenableWorker.Result.success());
    }
}
