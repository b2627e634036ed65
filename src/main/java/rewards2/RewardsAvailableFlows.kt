package rewards2

import app.checkout2.AppConstantsLoader
import app.checkout2.LoginStateProvider
import app.telbelio.FetchResultMapper
import app.telbelio.LocationRewardsMapper
import app.telbelio.RewardFetchState
import app.telbelio.RewardsStateReducer
import app.telbelio.RewardsViewModel
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

/**
 * The steps of the available rewards list in [RewardsAvailableViewModel]: which events load, the
 * action each event asks for, running the actions against the merchant's rewards, and the domain
 * state the screen shows.
 */
object RewardsAvailableFlows {

    /** Every event but Resume reaches the load pipeline. */
    @JvmStatic
    fun loads(event: RewardsAvailableEvent): Boolean = event !is RewardsAvailableEvent.Resume

    /** The rewards are being shown: the last-viewed date is stored off the main thread. */
    @JvmStatic
    fun shown(viewModel: RewardsAvailableViewModel) {
        viewModel.disposables.add(viewModel.rewardsHelper.warmUp().subscribe())
    }

    /** Pause forwards the paused flag and the reward; Init maps to Resume; anything else throws. */
    @JvmStatic
    fun toAction(event: RewardsAvailableEvent): RewardsViewModel.RewardsAction = when (event) {
        is RewardsAvailableEvent.Pause -> RewardsViewModel.RewardsAction.Pause(event.isPaused, event.reward)
        RewardsAvailableEvent.Init.INSTANCE -> RewardsViewModel.RewardsAction.Resume.INSTANCE
        else -> throw IllegalStateException("Invalid view event")
    }

    /**
     * Each action runs against the latest app constants; a new action drops the previous run. The
     * pause toggles are folded into the list shown before (RewardsStateReducer).
     */
    @JvmStatic
    fun rewards(model: RewardsViewModel): ObservableTransformer<RewardsViewModel.RewardsAction, RewardsViewModel.FetchState> =
        ObservableTransformer { actions ->
            actions.switchMap { action ->
                model.appConstantsUseCase.observeConstants()
                    .switchMap { run(model, action, it) }
                    .map { RewardsViewModel.ActionState(action, it) }
            }
                .scan(RewardsStateReducer(model))
                .map { toFetchState(it.state) }
        }

    private fun run(
        model: RewardsViewModel,
        action: RewardsViewModel.RewardsAction,
        result: AppConstantsLoader.ConstantsResult,
    ): Observable<RewardsViewModel.RewardsState> = when (result) {
        is AppConstantsLoader.ConstantsResult.ConstantsError -> Observable.just(model.reduce(action, result))
        is AppConstantsLoader.ConstantsResult.ConstantsSuccess -> {
            val constants = result.constants
            val merchantId = constants.displayMerchantIds?.firstOrNull()?.toLong()
            val allowPromoCode = constants.allowPromoCode
            when {
                merchantId == null -> Observable.just(RewardsViewModel.RewardsState.FetchError(IllegalArgumentException("Missing merchant ID.")))
                action is RewardsViewModel.RewardsAction.Pause -> {
                    val reward = action.reward.copy(isPaused = action.isPaused)
                    model.rewardsRemoteRepository.togglePause(merchantId, reward.id, reward).toObservable()
                        .map(FetchResultMapper(model, allowPromoCode))
                        .map { it as RewardsViewModel.RewardsState }
                        .startWith(RewardsViewModel.RewardsState.Updating(allowPromoCode, emptyList(), emptyList()))
                }
                else -> model.geoLocationUseCase.observeStatus()
                    .switchMap { LocationRewardsMapper(model, allowPromoCode, merchantId).apply(it) as Observable<RewardsViewModel.RewardsState> }
            }
        }
        // While the constants load, a Resume shows the loading rows; a Pause waits for them, since
        // RewardsStateReducer folds a Pause's Updating, PauseSuccess and PauseError only.
        else -> if (action is RewardsViewModel.RewardsAction.Pause) Observable.empty() else Observable.just(RewardsViewModel.RewardsState.Idle.INSTANCE)
    }

    /** Each rewards state maps to its matching fetch state; Idle becomes Initial. */
    @JvmStatic
    fun toFetchState(state: RewardsViewModel.RewardsState): RewardsViewModel.FetchState = when (state) {
        is RewardsViewModel.RewardsState.FetchError -> RewardsViewModel.FetchState.FetchError(state.exception)
        is RewardsViewModel.RewardsState.FetchSuccess -> RewardsViewModel.FetchState.FetchSuccess(state.allowPromoCode, state.rewards)
        is RewardsViewModel.RewardsState.PauseError -> RewardsViewModel.FetchState.PauseError(state.allowPromoCode, state.exception, state.rewards)
        is RewardsViewModel.RewardsState.PauseSuccess -> RewardsViewModel.FetchState.PauseSuccess(state.allowPromoCode, state.rewards)
        // While updating, the predicted rewards are shown instead of the current list.
        is RewardsViewModel.RewardsState.Updating -> RewardsViewModel.FetchState.Updating(state.allowPromoCode, state.predictedRewards)
        else -> RewardsViewModel.FetchState.Initial.INSTANCE
    }

    /** The fetch state as the screen's domain state; Initial shows the loading rows. */
    @JvmStatic
    fun toDomainState(state: RewardsViewModel.FetchState): RewardFetchState = when (state) {
        is RewardsViewModel.FetchState.FetchError -> RewardFetchState.FetchError(state.exception)
        is RewardsViewModel.FetchState.FetchSuccess -> RewardFetchState.FetchSuccess(state.allowPromoCode, state.rewards)
        is RewardsViewModel.FetchState.PauseError -> RewardFetchState.RewardUpdateError(state.allowPromoCode, state.exception, state.rewards)
        is RewardsViewModel.FetchState.PauseSuccess -> RewardFetchState.RewardUpdateSuccess(state.allowPromoCode, state.rewards)
        is RewardsViewModel.FetchState.Updating -> RewardFetchState.RewardUpdating(state.allowPromoCode, state.rewards)
        else -> RewardFetchState.Loading.INSTANCE
    }

    /** Logged out shows the logged-out message (Idle); logged in loads the rewards. */
    @JvmStatic
    fun forLogin(viewModel: RewardsAvailableViewModel, state: LoginStateProvider.LoginState): Observable<RewardFetchState> = when (state) {
        LoginStateProvider.LoginState.LoggedOut.instance -> Observable.just(RewardFetchState.Idle.INSTANCE)
        is LoginStateProvider.LoginState.LoggedIn -> viewModel.createDomainState()
        else -> throw NoWhenBranchMatchedException()
    }
}
