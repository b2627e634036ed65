/*
 * Starts third-party services as a background job once the app's feature settings are known.
 * Outside test builds it may first attach Crashlytics. It then waits for the first feature config
 * from the mapper and starts analytics, Forter and PerimeterX, each only when its stored local
 * flag and the remote config both allow it. The start steps run inside map, once for the config
 * taken, and the worker then emits success. Test builds skip all of this and succeed.
 */
package com.meldelia.levelup.service.init.work

import android.content.Context
import build.BuildHelpers
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import app.attributes.FeatureConfigMapper
import app.integrations.Analytics
import app.featureflags.FeatureSettings
import app.integrations.CrashReporter
import app.integrations.ForterBridge
import app.integrations.PerimeterXBridge
import app.environment2.Environment
import app.environment2.EnvironmentSettings
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Single
import app.integrations.CrashlyticsHolder

class ServiceInitializeWorker(
    @JvmField val context: Context,
    workerParams: WorkerParameters,
    @JvmField val configuration: FeatureSettings,
    private val appConstantsUseCase: FeatureConfigMapper
) : RxWorker(context, workerParams) {
    override fun createWork(): Single<Result> {
        return if (!BuildHelpers.isTestBuild(context)) {
            // The Crashlytics step depends only on the stored flag, which reads false when unset.
            // It runs before the feature config is requested.
            if (configuration.storage.getBoolean(FeatureSettings.FeatureFlags.crashlyticsEnabled, false)) {
                try {
                    // Skipped when CrashReporter has no SDK set. Any throwable here is recorded
                    // rather than failing the work.
                    if (CrashReporter.crashlyticsSdk != null) {
                        // Tag Crashlytics reports with the SDK version.
                        val instance = FirebaseCrashlytics.getInstance()
                        CrashlyticsHolder.crashlytics = instance
                        instance?.setCustomKey("sdk_version_name", "23.1.1")
                    }
                } catch (ex: Throwable) {
                    CrashReporter.recordException(ex)
                }
            }
            // first takes only the first config, and later emissions are ignored. A stream that
            // completes empty makes the work return retry, and an error from features() reaches
            // RxWorker, which fails the work.
            appConstantsUseCase
                .features()
                .map { featureConfig ->
                    // Analytics starts only when both the local flag (false when unset) and the
                    // remote config enable it. A failure is recorded and swallowed.
                    if (configuration.storage.getBoolean(FeatureSettings.FeatureFlags.firebaseAnalyticsEnabled, false) && featureConfig.firebaseAnalyticsEnabled) {
                        try {
                            Analytics.analytics?.start()
                        } catch (th: Throwable) {
                            CrashReporter.recordException(th)
                        }
                    }
                    // Forter needs the local flag and remote enablement; an empty site id is
                    // passed as null. The production flag is true only in PRODUCTION.
                    if (configuration.storage.getBoolean(FeatureSettings.FeatureFlags.forterEnabled, false) && featureConfig.forterAttributes.enabled) {
                        // Any environment other than PRODUCTION passes false.
                        val production = EnvironmentSettings.environment == Environment.PRODUCTION
                        val siteId = featureConfig.forterAttributes.siteId
                        ForterBridge.instance.init(context, production, if (siteId.length > 0) siteId else null)
                    }
                    // PerimeterX needs the local flag, remote enablement and a non-empty app id.
                    if (configuration.storage.getBoolean(FeatureSettings.FeatureFlags.perimeterxEnabled, false)) {
                        val perimeterXAttributes = featureConfig.perimeterXAttributes
                        if (perimeterXAttributes.enabled && perimeterXAttributes.appId.length > 0) {
                            PerimeterXBridge.init(context, perimeterXAttributes.appId)
                        }
                    }
                    // This value is discarded; the next map turns it into success.
                    Unit
                }
                .map { Result.success() }
                .first(Result.retry())
        } else {
            Single.just(Result.success())
        }
    }
}
