@file:JvmName("VersionInfoLoading")

package app.startup

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import views.ViewUtils

/** The LevelUp SDK version the app is built with. */
const val SDK_VERSION = "23.1.1"

/**
 * The app's version name (empty when the package has none) paired with the SDK version; emits
 * once.
 */
fun VersionInfoLoader.load(): Observable<VersionInfoLoader.VersionInfo> =
    Observable.combineLatest(
        Observable.just(ViewUtils.getVersionName(context) ?: ""),
        Observable.just(SDK_VERSION),
        BiFunction { appVersion: String, sdkVersion: String -> VersionInfoLoader.VersionInfo(appVersion, sdkVersion) }
    )
