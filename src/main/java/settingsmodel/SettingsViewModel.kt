package settingsmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.banner.BannerPayload
import app.startup.StartupState
import app.startup.VersionInfoLoader
import app.startup.load
import app.zalvevel.CurrentUserRepository
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject
import mapping.ViewStateMapper
import settings.SettingsEvent

/**
 * Powers the settings list: the signed-in user and the app and SDK versions are turned into the
 * settings rows by [viewStateReducer]. The data is loaded when the view model is created and again
 * on each [Action.FetchData].
 */
class SettingsViewModel(
    private val userRepository: CurrentUserRepository,
    private val versionInfoLoader: VersionInfoLoader,
    private val viewStateReducer: ViewStateMapper<StartupState, BannerPayload>
) : ViewModel() {

    /** Requests from the screen, such as reloading after the profile changed. */
    val actions: PublishSubject<Action> = PublishSubject.create()

    /** Events sent by the settings view. */
    @JvmField
    val events: PublishSubject<SettingsEvent> = PublishSubject.create()

    private val state = MutableLiveData<BannerPayload>()

    /** The rows of the settings list. */
    val viewState: LiveData<BannerPayload> = state

    private val disposables = CompositeDisposable()

    init {
        disposables.add(
            actions.startWith(Action.FetchData)
                .switchMap { loadState() }
                .map { viewStateReducer.mapToViewState(it) }
                .subscribe { state.postValue(it) }
        )
    }

    private fun loadState(): Observable<StartupState> =
        Observable.combineLatest(
            userRepository.observeCurrentUser(),
            versionInfoLoader.load(),
            BiFunction { user: CurrentUserRepository.CurrentUserResult, versions: VersionInfoLoader.VersionInfo ->
                // No loyalty status icon is known here, so the profile header shows the default
                // badge.
                StartupState.InProgress(
                    (user as? CurrentUserRepository.CurrentUserResult.Success)?.user,
                    versions.appVersion,
                    versions.sdkVersion
                )
            }
        )

    override fun onCleared() {
        disposables.clear()
    }
}
