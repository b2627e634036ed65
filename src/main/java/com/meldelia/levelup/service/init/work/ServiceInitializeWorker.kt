package com.meldelia.levelup.service.init.work

import android.content.Context
import build.BuildHelpers
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import app.attributes.FeatureConfigMapper
import app.checkout2.IndexedMapper
import app.featureflags.FeatureSettings
import app.integrations.CrashReporter
import app.zalvevel.ResultMapper2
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
            // Crashlytics setup runs only when the flag is on and reportingContext is set. Any
            // throwable is recorded and never fails the work.
            if (configuration.storage.getBooleanOrDefault(FeatureSettings.FeatureFlags.crashlyticsEnabled)) {
                try {
                    if (CrashReporter.crashlyticsSdk != null) {
                        // Tag Crashlytics reports with the SDK version.
                        val instance = FirebaseCrashlytics.getInstance()
                        // Stored before the custom key is set, so Globals holds the instance even
                        // if setCustomKey throws.
                        CrashlyticsHolder.crashlytics = instance
                        instance?.setCustomKey("sdk_version_name", "23.1.1")
                    }
                } catch (ex: Throwable) {
                    CrashReporter.recordException(ex)
                }
            }
            // Only the first features() emission becomes the Result. A stream that completes empty
            // gives Result.retry().
            appConstantsUseCase
                .features()
                .map(IndexedMapper(this, 9))
                .map(ResultMapper2.initializeWorkMapper)
                .first(Result.retry())
        } else {
            Single.just(Result.success())
        }
    }
}
