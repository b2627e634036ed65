/*
 * Starts the analytics SDK for the initialize worker as an RxJava observable source. It
 * initializes only when analytics is enabled and both the API key and secret are non-empty, in
 * production mode only when the current environment is PRODUCTION. It passes the user's identities
 * and attributes when the user is logged in with both present, and nulls otherwise.
 * InitializeRetryCallback then emits the result; without those settings, success is emitted at
 * once.
 */
package app.mparticle.work;

import androidx.work.ListenableWorker;

import app.analytics.AnalyticsBridge;
import app.analytics.UserAttributes;
import app.analytics.UserIdentities;
import app.attributes.AttributesProvider;
import app.checkout2.LoginStateProvider;
import app.environment2.Environment;
import app.environment2.EnvironmentSettings;

import com.meldelia.levelup.service.init.work.MParticleInitializeWorker;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import io.reactivex.internal.operators.observable.ObservableCreate;

import kotlin.jvm.internal.Intrinsics;

public final class InitializeUploadCallback implements ObservableOnSubscribe {

    public final AttributesProvider.AttributesResult mparticleResult;

    public final MParticleInitializeWorker worker;

    public final LoginStateProvider.LoginState sessionsStatus;

    public InitializeUploadCallback(AttributesProvider.AttributesResult attributesResult, MParticleInitializeWorker mParticleInitializeWorker, LoginStateProvider.LoginState loginState) {

        this.mparticleResult = attributesResult;
        this.worker = mParticleInitializeWorker;
        this.sessionsStatus = loginState;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        AttributesProvider.AttributesResult attributesResult = this.mparticleResult;
        MParticleInitializeWorker mParticleInitializeWorker = this.worker;
        LoginStateProvider.LoginState loginState = this.sessionsStatus;
        Intrinsics.checkNotNullParameter(attributesResult, "$mparticleResult");
        Intrinsics.checkNotNullParameter(mParticleInitializeWorker, "this$0");
        Intrinsics.checkNotNullParameter(loginState, "$sessionsStatusResult");
        // Created before the checks but used only on the initialize paths; the skip path at the
        // end emits directly on the emitter.
        InitializeRetryCallback initializeRetryCallback = new InitializeRetryCallback(emitter, mParticleInitializeWorker);
        if (attributesResult.mparticleEnabled) {
            String str = attributesResult.apiKey;
            // An empty key or secret counts as not configured and skips initialization with a
            // success result.
            if (str.length() > 0) {
                String str2 = attributesResult.apiSecret;
                if (str2.length() > 0) {
                    // EnvironmentSettings.environment is read once here, so a later switch does
                    // not affect this initialization.
                    boolean z = EnvironmentSettings.environment == Environment.PRODUCTION;
                    // Logged-in users are initialized with their identity and attributes when both are known.
                    if (loginState instanceof LoginStateProvider.LoginState.LoggedIn) {
                        UserIdentities userIdentities = attributesResult.userIdentities;
                        if (userIdentities != null) {
                            UserAttributes userAttributes = attributesResult.userAttributes;
                            if (userAttributes != null) {
                                AnalyticsBridge.INSTANCE.initialize(mParticleInitializeWorker.context, str, str2, z, initializeRetryCallback, userIdentities, userAttributes);
                                return;
                            }
                        }
                    }
                    // Logged-out users, and logged-in users missing identities or attributes, are
                    // still initialized, with null identity and attributes.
                    AnalyticsBridge.INSTANCE.initialize(mParticleInitializeWorker.context, str, str2, z, initializeRetryCallback, null, null);
                    return;
                }
            }
        }
        ((io.reactivex.ObservableEmitter) emitter).onNext(ListenableWorker.Result.success());
    }
}
