/*
 * Turns one incoming value into the next state, action or stream, choosing the conversion by the
 * integer kind and casting owner to the type that branch expects. Every branch casts owner, and
 * most also cast the incoming value, so a kind paired with the wrong owner or fed the wrong value
 * type fails with ClassCastException when apply runs, not at construction. The branches return
 * mixed results: plain state objects, or Observable, Single and Completable chains built from the
 * owner's repositories and use cases. Kinds 0 to 28 have their own branches, and any other kind
 * falls to the else branch.
 */
package app.checkout2

import address.viewmodel.AddressAction
import address.viewmodel.LoggedOutAddressSource
import address.search.AddressSearchCombiner
import addresssearch.AddressSearchViewEvent
import address.search.AddressSearchViewModel
import app.campaign2.CampaignStatusLoader
import app.cart2.CartActions
import app.checkout.CheckoutStateHolder
import app.checkout.PendingAddressInteractor
import checkout.StartOrderUseCase
import com.google.android.libraries.places.api.model.Place
import com.meldelia.levelup.core.model.UserAddress
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedPointsLoyaltyV1
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedStatusV1
import com.meldelia.levelup.core.model.deliveryreplay.DeliveryReplayer
import com.meldelia.levelup.core.model.ixletra.OrderConveyance
import com.meldelia.levelup.core.model.ixletra.SuggestedOrderList
import com.meldelia.levelup.core.net.api.RewardsApi
import combine.LatestCombiner
import comparators.ComparatorLambdas
import configuration.ConfigurationUpdateUseCase
import configurationeditor.ConfigurationEditorAction
import configuration.editor.ConfigurationEditorViewModel
import datasource.ApiResultTransformers
import datasource.ResultMapper
import datasource.StateMappers
import app.attributes.FeatureConfigMapper
import filters.StreamFilters
import handlers.HandlerLambdas
import app.home3.HomeInteractor
import homeui.HomeDomainState
import home2.HomeViewModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function
import checkout.ixletra.LocationResolver
import checkout.ixletra.SelbeRenResult
import app.location.CartLocationUpdater
import app.location.LocationLoader
import app.loyalty.details.LoyaltyCampaignDetails
import loyalty.LoyaltyState
import app.menu2.MenuStateCombiner
import app.menu2.MenuViewModel
import menumode.MenuMode
import menustate.MenuDomainState
import app.orderstatus2.CompletedOrderUseCase
import pastorders.PastOrdersUseCase
import app.payment.preference.PaymentPreferenceStore
import app.payment.preference.PreferenceAction
import progress.ProgressLambdas
import promocode2.PromoCodeViewModel
import promocodestate.PromoCodeDomainState
import app.qrcode2.QrCodeViewModel
import app.zalvevel.AccessTokenRepository
import repository.DeliveryReplayRepository
import repository.ErrorMappers
import repository.ListMappers
import repository.RepositoryLambdas
import repository.RepositoryTransformers
import repository.ResultWrappers
import repository.UserRepository
import app.ixletra.checkout.ReviewOrderUseCases
import app.ixletra.checkout.StartOrderState
import app.telbelio.RewardsTransferManager
import app.telbelio.RewardsViewModel
import session.SessionReset
import app.session.SessionViewModel
import tips.DefaultTip
import usecase.UseCaseLambdas
import app.verify.VerifyPhoneViewModel
import verifyphonestate.VerifyPhoneDomainState
import mapping.ViewStateMapper
import wallet.WalletRootViewModel

/**
 * One instance serves one conversion: owner and kind are fixed at construction and must match one
 * of the branches in apply. The class keeps no other state, so the same instance can map any
 * number of items.
 */
class ActionMapper(
    val owner: Any,
    val kind: Int,
) : Function<Any, Any> {
    /**
     * Runs once per item, and its only side effects are those in the chosen branch, such as the
     * session reset in kind 18. Results are typed Any, so the call site must know which concrete
     * type the chosen kind returns.
     */
    override fun apply(it: Any): Any {
        return when (kind) {
            // Wraps the found Place in a PlaceFound result. Any non-Place input throws.
            0 -> with(owner as PlacesManager) { PlacesManager.Result.PlaceFound(it as Place) }
            1 -> with(owner as CampaignProgressUseCase) {
                @Suppress("UNCHECKED_CAST")
                val loadedCampaigns = it as List<CampaignRepresentationSpendBasedStatusV1>
                // Completable.fromAction is deferred, so neither purge runs until the chain built
                // below is subscribed. Both purges run on the repository's io scheduler.
                val purgeCustomProgressCampaigns =
                    Completable.fromAction(UseCaseLambdas(this.localCampaignRepository, 3))
                        .subscribeOn(this.localCampaignRepository.schedulers.io())
                val purgeProgressBasedGoals =
                    Completable.fromAction(ProgressLambdas(this.localCampaignRepository, 3))
                        .subscribeOn(this.localCampaignRepository.schedulers.io())
                // andThen fixes the order: purge custom-progress campaigns, purge progress-based
                // goals, save the loaded list, then emit Success with that same list. If any step
                // fails, the later steps never run and the error reaches the Observable's
                // subscriber.
                purgeCustomProgressCampaigns.andThen(purgeProgressBasedGoals)
                    .andThen(this.localCampaignRepository.saveCampaigns(loadedCampaigns))
                    .andThen(Observable.just(CampaignProgressUseCase.Result.Success(loadedCampaigns)))
            }
            2 -> with(owner as PaymentManager) {
                // Both branches below return a Single, so the caller gets one shape whether or not
                // a sync happens.
                val result = it as PaymentManager.Result

                // Sync the promoted card if necessary
                if (result is PaymentManager.Result.Success && result.cards.isNotEmpty() &&
                    !result.cards.first().isPromoted
                ) {
                    // Only the first card is checked and sent for transform. A Success with an
                    // empty card list, any non-Success result, or a first card that is already
                    // promoted takes the else path unchanged.
                    val card = result.cards.first()
                    val cardList = result.cards
                    this.paymentRemoteRepository.transform(card).map(MappingLambdas(this, cardList, 0))
                } else {
                    Single.just(result)
                }
            }
            3 -> with(owner as DeliveryTracker) {
                when (val resultDelivery = it as DeliveryReplayRepository.Result<*>) {
                    is DeliveryReplayRepository.Result.Success -> {
                        // Only a Success result reaches this cast, and its value must be a
                        // DeliveryReplayer.
                        val deliveryStatusUrl = (resultDelivery.value as DeliveryReplayer).deliveryStatusUrl
                        // Polls the simulated status at the replay's URL. repeatWhen re-subscribes
                        // to the request after each completion, and takeUntil with
                        // DELIVERY_FINISHED ends the polling. switchMap drops any unfinished inner
                        // stream from an earlier poll when a newer status arrives.
                        this.ordersRemoteRepository.api.simulatedStatus(deliveryStatusUrl)
                            .compose(ApiResultTransformers.SIMULATED_STATUS)
                            .toObservable()
                            .repeatWhen(HandlerLambdas(this, 4))
                            .takeUntil(StreamFilters.DELIVERY_FINISHED)
                            .switchMap(SwitchLambdas(this, 3))
                    }
                    is DeliveryReplayRepository.Result.Error ->
                        Observable.just(DeliveryTracker.TrackingResult.TrackingError(resultDelivery.error))
                }
            }
            4 -> with(owner as LoginStateProvider) {
                // The when over the token result has exactly two cases. An idle token means logged
                // out, and a loaded token carries its token into LoggedIn.
                when (val result = it as AccessTokenRepository.TokenResult) {
                    AccessTokenRepository.TokenResult.TokenIdle -> LoginStateProvider.LoginState.LoggedOut
                    is AccessTokenRepository.TokenResult.TokenLoaded -> LoginStateProvider.LoginState.LoggedIn(result.token)
                }
            }
            5 -> with(owner as CampaignStatusLoader) {
                // Hands the campaign straight to the loader. Input of any other type throws before
                // loadStatus is reached.
                this.loadStatus(it as CampaignRepresentationSpendBasedStatusV1)
            }
            6 -> with(owner as FeatureConfigMapper) {
                val featureSettings = it as UserStateUseCase.AnalyticsState
                // Only a Loaded analytics state supplies custom attributes. Every other state
                // calls the same parser with null, so parseFeatureConfig must accept a missing
                // attribute map.
                if (featureSettings is UserStateUseCase.AnalyticsState.Loaded) {
                    this.parseFeatureConfig(featureSettings.user.customAttributes)
                } else {
                    this.parseFeatureConfig(null)
                }
            }
            7 -> with(owner as ViewStateMapper) { this.mapToViewState(it as PreferenceAction) }
            8 -> with(owner as CheckoutStateHolder) {
                // The UI state pairs the start-order result with how many times the order has been
                // validated. That count decides whether a default tip may be applied.
                val stateUpdate = it as CheckoutStateHolder.CheckoutUiState
                val viewState = stateUpdate.result
                if (viewState is StartOrderUseCase.StartOrderResult.SuccessState) {
                    val validationCount = stateUpdate.validationCount

                    // A default tip is only applied on the first validation of an order without a tip
                    val shouldApplyDefaultTip =
                        if (validationCount == 1 && viewState.cart.configuration.shouldIncludeTip() &&
                            viewState.viewableOrder.tipAmount.amount == 0L
                        ) {
                            val fulfillmentType = viewState.cart.configuration.fulfillmentType
                            (
                                fulfillmentType == OrderConveyance.FulfillmentType.PICKUP &&
                                    checkoutConfiguration.isPickupDefaultTipEnabled &&
                                    checkoutConfiguration.pickupDefaultTip > 0L
                                ) || (
                                fulfillmentType == OrderConveyance.FulfillmentType.DELIVERY &&
                                    checkoutConfiguration.isDeliveryDefaultTipEnabled &&
                                    checkoutConfiguration.deliveryDefaultTip > 0L
                                )
                        } else {
                            false
                        }

                    if (shouldApplyDefaultTip) {
                        val fulfillmentType = viewState.cart.configuration.fulfillmentType
                        // The chain treats every non-DELIVERY type as pickup. That holds because
                        // shouldApplyDefaultTip only allows PICKUP or DELIVERY here. For example,
                        // delivery with a percent default of 15 gives DefaultTip(percentTip(15,
                        // order), 15, isPercentTip = true). A non-percent delivery default of 300
                        // gives DefaultTip(300).
                        val defaultTip = if (fulfillmentType == OrderConveyance.FulfillmentType.DELIVERY &&
                            tipHelper.tipConfiguration.isDeliveryDefaultTipPercent
                        ) {
                            DefaultTip(
                                tipHelper.percentTip(tipHelper.tipConfiguration.deliveryDefaultTip, viewState.viewableOrder),
                                tipHelper.tipConfiguration.deliveryDefaultTip.toInt(),
                                isPercentTip = true,
                            )
                        } else if (fulfillmentType == OrderConveyance.FulfillmentType.DELIVERY) {
                            DefaultTip(tipHelper.tipConfiguration.deliveryDefaultTip)
                        } else if (tipHelper.tipConfiguration.isPickupDefaultTipPercent) {
                            DefaultTip(
                                tipHelper.percentTip(tipHelper.tipConfiguration.pickupDefaultTip, viewState.viewableOrder),
                                tipHelper.tipConfiguration.pickupDefaultTip.toInt(),
                                isPercentTip = true,
                            )
                        } else {
                            DefaultTip(tipHelper.tipConfiguration.pickupDefaultTip)
                        }

                        // The tip is applied through the cart configuration use case, and its
                        // result is then re-paired with the original viewState and defaultTip, so
                        // downstream code still sees the order that triggered it.
                        Observable.just<CartConfigurationUseCase.ConfigurationAction>(
                            CartConfigurationUseCase.ConfigurationAction.ApplyDefaultTip(
                                defaultTip.defaultTipAmount,
                                defaultTip.defaultTipPercent,
                            )
                        )
                            .compose(updateUseCase.transformer())
                            .map(ResultLambdas(viewState, defaultTip, 1))
                    } else {
                        // No tip is applied, but the DefaultTip still records whether this was the
                        // first validation. For example, validationCount 1 with a tip already set
                        // gives isInitialValidation = true.
                        Observable.just(Pair(viewState, DefaultTip(isInitialValidation = validationCount == 1)))
                    }
                } else {
                    // Non-success start-order results pass through with a null tip, so consumers
                    // must handle null.
                    Observable.just(Pair(viewState, null))
                }
            }
            9 -> with(owner as ReviewOrderUseCases) {
                // Error and Empty are wrapped right away. Only Loading builds the start-order
                // pipeline from the cart.
                when (val addressResult = it as PendingAddressInteractor.PendingAddressResult) {
                    is PendingAddressInteractor.PendingAddressResult.Error,
                    PendingAddressInteractor.PendingAddressResult.Empty ->
                        Observable.just(StartOrderState(addressResult))
                    // Consecutive cart selections that ComparatorLambdas considers equal are
                    // dropped, so an unchanged selection does not restart the order. The address
                    // result is attached to every emitted state at the end.
                    PendingAddressInteractor.PendingAddressResult.Loading ->
                        cartUseCase.transformer()
                            .map(StateMappers.CART_SELECTION)
                            .distinctUntilChanged(ComparatorLambdas(this, 19))
                            .map(ResultMapper.START_ORDER)
                            .compose(UseCaseLambdas(this.startOrderUseCase, 4))
                            .compose(UseCaseLambdas(this.cartUpdateChecker, 3))
                            .compose(SwitchLambdas(this.percentTipUseCase, 5))
                            .map(ResultWrappers(addressResult, 12))
                }
            }
            10 -> with(owner as CompletedOrderUseCase) {
                val completionAction = it as CompletedOrderUseCase.CompletionAction
                // startWith makes Loading the first emission, before the network response, so
                // subscribers can show progress immediately.
                this.ordersRepository.ordersApi.completedOrder(completionAction.completionUrl)
                    .compose(ApiResultTransformers.COMPLETED_ORDER)
                    .map(HandlerLambdas(this, 11))
                    .toObservable()
                    .startWith(CompletedOrderUseCase.CompletedOrderResult.Loading)
            }
            11 -> with(owner as LoyaltyCampaignDetails) {
                // Passes the loyalty campaign to loadedResult. Input of any other type throws on
                // the cast.
                this.loadedResult(it as CampaignRepresentationSpendBasedPointsLoyaltyV1)
            }
            // Reduces the loyalty state straight into the wallet view state.
            12 -> with(owner as WalletRootViewModel) { this.viewStateReducer.mapToViewState(it as LoyaltyState) }
            13 -> with(owner as LoggedOutAddressSource) {
                // All three address actions become a pending-address Action and share the same
                // transformer and mapper. CreateAddress builds a fresh UserAddress from its
                // components, then overrides the coordinates with the action's latitude and
                // longitude.
                when (val action = it as AddressAction) {
                    is AddressAction.CreateAddress ->
                        Observable.just<PendingAddressUseCase.Action>(
                            PendingAddressUseCase.Action.Update(
                                action.addressComponents.applyTo(UserAddress())
                                    .copy(latitude = action.latitude, longitude = action.longitude)
                            )
                        )
                    is AddressAction.UpdateAddress ->
                        Observable.just<PendingAddressUseCase.Action>(PendingAddressUseCase.Action.Update(action.address))
                    is AddressAction.DeleteAddress ->
                        Observable.just<PendingAddressUseCase.Action>(PendingAddressUseCase.Action.Clear)
                }.compose(this.pendingAddressUseCase.transformer())
                    .map(StateMappers.PENDING_ADDRESS)
            }
            14 -> with(owner as AddressSearchViewModel) {
                // startWith injects an initial SearchPlaces event, so a search runs before the
                // user types. The debounce selector delays each query, and switchMap discards
                // results of a search that a newer query replaced.
                val searchSource =
                    this.eventSubject.startWith(AddressSearchViewEvent.SearchPlaces())
                        .ofType(AddressSearchViewEvent.SearchPlaces::class.java)
                        .debounce(RepositoryLambdas(this, 15))
                        .switchMap(SwitchLambdas(this, 12))
                val refreshAddresses =
                    Observable.just<AddressManager.Action>(AddressManager.Action.Load)
                        .compose(this.userAddressUseCase.transformer())
                // combineLatest emits nothing until both the search stream and the address load
                // have each produced a value. After that, it re-emits whenever either side
                // changes.
                Observable.combineLatest(searchSource, refreshAddresses, AddressSearchCombiner(this))
            }
            15 -> with(owner as ConfigurationEditorViewModel) {
                // The branches return different things. Property updates and refreshes go through
                // dispatch, while a SearchAction returns only its query string without
                // dispatching.
                when (val configAction = it as ConfigurationEditorAction) {
                    is ConfigurationEditorAction.PropertyAction ->
                        dispatch(
                            Observable.just<ConfigurationUpdateUseCase.Action>(
                                ConfigurationUpdateUseCase.Action.Update(configAction.configurationProperty)
                            )
                        )
                    ConfigurationEditorAction.RefreshAction ->
                        dispatch(
                            this.propertyUseCase.search("")
                                .map(ConfigurationLambdas(this, 22))
                                .map(ListMappers.LIST_SUCCESS)
                        )
                    is ConfigurationEditorAction.SearchAction -> Observable.just(configAction.query)
                }
            }
            16 -> with(owner as HomeInteractor) {
                val initializeAction = it as HomeInteractor.InitializeAction
                // Both sources are long-lived observations. The user stream is filtered before
                // combining, so filtered-out user updates do not re-trigger initialization.
                val configuration = this.appConfigurationUseCase.observe()
                val refreshUser = this.userUseCase.observe().filter(com.meldelia.levelup.core.net.api.h_2(this, 15))
                // Each new configuration and user pair restarts the initialize work through
                // switchMap, cancelling the previous run. Loading is emitted first.
                Observable.combineLatest(configuration, refreshUser, LatestCombiner())
                    .switchMap(ResultLambdas(this, initializeAction, 2))
                    .startWith(HomeInteractor.Result.Loading)
            }
            17 -> with(owner as HomeViewModel) {
                this.viewStateReducer.mapToViewState(it as HomeDomainState.AppBanner)
            }
            18 -> with(owner as SessionViewModel) {
                // The reset happens as a side effect inside apply, once per incoming item. The
                // item's value is ignored, and the same SessionReset object is returned each time.
                this._sessionUtil.reset()
                SessionReset
            }
            19 -> with(owner as LocationLoader) {
                when (val result = it as UserRepository.UserProfileResult) {
                    is UserRepository.UserProfileResult.Success -> {
                        // Favorite locations are kept as a comma-separated list of ids; invalid ids are skipped
                        val favoriteLocationIds: List<Long> =
                            result.user?.customAttributes?.get("favorite_locations")?.let { favoriteLocationsString ->
                                val ids = ArrayList<Long>()
                                // toLongOrNull does not trim whitespace. So "12,abc,7" gives [12,
                                // 7], and "12, 7" gives only [12] because " 7" fails to parse. A
                                // null user or missing attribute gives an empty list, which still
                                // flows through the chain below.
                                for (idString in favoriteLocationsString.split(",")) {
                                    val id = idString.toLongOrNull()
                                    if (id != null) {
                                        ids.add(id)
                                    }
                                }
                                ids
                            } ?: emptyList()
                        // The list, even an empty one, goes through the same lookup and mapping,
                        // so the result always comes out as a list result.
                        Observable.just(favoriteLocationIds)
                            .flatMap(HandlerLambdas(this, 18))
                            .map(RepositoryLambdas(this, 22))
                            .map(ResultMapper.RESULT_OF_LIST)
                    }
                    is UserRepository.UserProfileResult.ErrorState ->
                        Observable.just(LocationLoader.LoadState.Error(result.exception))
                }
            }
            20 -> with(owner as CartLocationUpdater) {
                val updateResult = it as CartLocationUpdater.LocationAction
                // The cart reset runs only when asked. Otherwise an already-complete Completable
                // stands in, so the andThen below works in both cases.
                val resetCart = if (updateResult.shouldResetCart) {
                    this.cartRepository.reset(true, true, true)
                } else {
                    Completable.complete()
                }
                // Selecting pickup passes through the cart configuration transformer twice. The
                // mapping step in between uses the update request. Without pickup selection, a
                // single Unit keeps one emission flowing into the mapper.
                val selectPickup = if (updateResult.shouldSelectPickup) {
                    Observable.just<CartConfigurationUseCase.ConfigurationAction>(
                        CartConfigurationUseCase.ConfigurationAction.SelectFulfillmentType(
                            OrderConveyance.FulfillmentType.PICKUP
                        )
                    )
                        .compose(this.cartConfigurationUseCase.transformer())
                        .map(MappingLambdas(this, updateResult, 4))
                        .compose(this.cartConfigurationUseCase.transformer())
                } else {
                    Observable.just(Unit)
                }
                // andThen makes the reset finish before pickup is selected. onErrorReturn turns
                // any failure in either step into a LOCATION_ERROR value, so the stream emits that
                // value and completes instead of ending with an error.
                resetCart.andThen(selectPickup)
                    .map(StateMappers.LOCATION_UPDATE)
                    .onErrorReturn(ErrorMappers.LOCATION_ERROR)
            }
            21 -> with(owner as MenuViewModel) {
                val menuResult = it as MenuUseCase.MenuResult
                // Only a successful menu load combines live cart, hidden-category and past-order
                // data. Any other result is mapped once with empty defaults below.
                if (menuResult is MenuUseCase.MenuResult.Success) {
                    val cartConfigurationSource =
                        this.cartRepository.observe().map(StateMappers.CART_CONFIGURATION).distinctUntilChanged()
                    val hiddenCategoriesSource =
                        Observable.just(HiddenCategoriesUseCase.Action(menuResult.menu))
                            .compose(androidx.work.impl.utils.futures.a_2.c)
                    val mode = this.menuMode
                    // Past orders are fetched only for a location menu, using its locationId.
                    // Other modes get an immediate empty suggestion list, so combineLatest is
                    // never held back waiting for that source.
                    val pastOrdersSource = if (mode is MenuMode.LocationMenu) {
                        Observable.just(PastOrdersUseCase.Action(mode.locationId))
                            .compose(this.pastOrdersUseCase.transformer())
                    } else {
                        Observable.just<PastOrdersUseCase.Result>(
                            PastOrdersUseCase.Result.Success(SuggestedOrderList(emptyList()))
                        )
                    }
                    // Emits nothing until all three sources have a value. After that, any cart
                    // configuration change (repeats removed by distinctUntilChanged) rebuilds the
                    // combined state.
                    Observable.combineLatest(
                        cartConfigurationSource,
                        hiddenCategoriesSource,
                        pastOrdersSource,
                        MenuStateCombiner(this, menuResult),
                    )
                } else {
                    // A failed or non-success menu still produces exactly one view state, with
                    // empty past orders, no hidden categories and null for the last argument.
                    Observable.just(
                        this.viewStateMapper.mapToViewState(
                            MenuDomainState.create(
                                menuResult,
                                this.menuMode,
                                PastOrdersUseCase.Result.Success(SuggestedOrderList(emptyList())),
                                HiddenCategoriesUseCase.Result(emptyList()),
                                null,
                            )
                        )
                    )
                }
            }
            22 -> with(owner as LocationResolver) {
                // Loading, Error and Empty map one-to-one to LocationResult2 values. Only Success
                // goes further, resolving by the found location's id with null as the second
                // argument.
                when (val locationResult2 = it as NearestLocationFinder.Result) {
                    is NearestLocationFinder.Result.Loading ->
                        Observable.just<LocationResolver.LocationResult2>(LocationResolver.LocationResult2.LoadingResult)
                    is NearestLocationFinder.Result.Error ->
                        Observable.just<LocationResolver.LocationResult2>(
                            LocationResolver.LocationResult2.ErrorResult(locationResult2.exception)
                        )
                    is NearestLocationFinder.Result.Empty ->
                        Observable.just<LocationResolver.LocationResult2>(LocationResolver.LocationResult2.EmptyResult)
                    is NearestLocationFinder.Result.Success -> this.resolveLocation(locationResult2.location.id, null)
                }
            }
            // Ignores the incoming value and triggers the cart event handler.
            23 -> with(owner as CartActions) { this.handleCartEvent() }
            // Returns the owner itself, whatever the input.
            24 -> owner as SelbeRenResult
            25 -> with(owner as VerifyPhoneViewModel) {
                // Reduces the verify-phone domain state straight into a view state.
                this.viewStateReducer.mapToViewState(it as VerifyPhoneDomainState)
            }
            26 -> with(owner as PromoCodeViewModel) {
                // Maps the promo code state through the navigation reducer, not a view-state
                // reducer.
                this.navigationReducer.mapToViewState(it as PromoCodeDomainState)
            }
            // Converts the payment preference result into the QR code domain state.
            27 -> with(owner as QrCodeViewModel) { this.toDomainState(it as PaymentPreferenceStore.PreferenceResult) }
            28 -> with(owner as RewardsTransferManager) {
                // A pause event follows the app constants stream through switchMap, so each new
                // constants value replaces the previous inner stream.
                when (val event = it as RewardsTransferManager.RewardEvent) {
                    is RewardsTransferManager.RewardEvent.PauseEvent ->
                        this.appConstantsUseCase.observe()
                            .switchMap(com.meldelia.levelup.core.net.api.u_2(event, this, 5))
                    is RewardsTransferManager.RewardEvent.TransferEvent -> {
                        // A transfer first emits Transferring for the reward, then the request's
                        // result mapped with that same reward. A failed request arrives as a value
                        // through TO_RESULT rather than as a stream error.
                        val transferredReward = event.reward
                        this.rewardsRemoteRepository.api
                            .transfer(RewardsApi.TelbeLio(false, transferredReward.id))
                            .compose(RepositoryTransformers.TO_RESULT)
                            .toObservable()
                            .map(ResultLambdas(this, transferredReward, 3))
                            .startWith(RewardsTransferManager.Result.Transferring(transferredReward))
                    }
                }
            }
            else -> with(owner as RewardsViewModel.RewardsAction) {
                // Every kind above 28, or any unlisted kind, lands here. The owner must be a
                // RewardsAction, and it is paired with the incoming RewardsState.
                RewardsViewModel.ActionState(this, it as RewardsViewModel.RewardsState)
            }
        }
    }
}
