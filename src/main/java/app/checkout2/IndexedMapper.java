/*
 * Implements one RxJava Function whose body is chosen by an integer kind fixed at construction,
 * with the owner object supplying the repositories, use cases, reducers or view models that body
 * needs. apply casts both the owner and the incoming value to the types the chosen case expects,
 * so a wrong pairing of kind and owner fails with a ClassCastException on the first apply, not
 * when the mapper is built. Many cases turn an action or result into an Observable, Single or
 * Completable built from repository calls, often emitting a loading value first through startWith.
 * The other cases map a value straight to a view state, navigation event, result object or list.
 * Both fields are final and set once, and no case writes to this object.
 */
package app.checkout2;

import android.location.Location;

import androidx.work.ListenableWorker;

import com.meldelia.levelup.core.model.CreditCard;
import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.User;
import com.meldelia.levelup.core.model.UserAddress;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedLoyaltyV1;
import com.meldelia.levelup.core.model.ixletra.Menu;
import com.meldelia.levelup.core.model.ixletra.IxleTraCartItem;
import com.meldelia.levelup.core.model.ixletra.RecentlyCompletedOrder;
import com.meldelia.levelup.core.model.ixletra.ViewableOrder;
import com.meldelia.levelup.core.net.api.CartResultMapper;
import com.meldelia.levelup.core.net.api.DispatchingHandler;
import com.meldelia.levelup.core.net.api.GcmDevice;
import com.meldelia.levelup.core.net.api.GcmDeviceApi;
import com.meldelia.levelup.core.net.api.IndexedAction;
import com.meldelia.levelup.core.net.api.MultiStepMapper;
import com.meldelia.levelup.core.net.api.NotificationRegisterRequest;
import com.meldelia.levelup.core.net.api.SwitchFunction;
import com.meldelia.levelup.core.net.api.UserAddressPostBody;
import com.meldelia.levelup.push.work.NotificationRegistrationWorker;
import com.meldelia.levelup.service.init.work.ServiceInitializeWorker;

import address.state.AddressSaveState;
import app.deliveryaddress3.EditDeliveryAddressViewState;
import address.viewmodel.AddressViewModel;
import app.analytics.AnalyticsTracker;
import app.api.ResultMapper;
import app.api.OrdersRepository;
import app.api.ResultTransformer2;
import app.attributes.FeatureConfigMapper;
import app.cart2.CartMerger;
import app.cart2.CartSource;
import app.checkout.ApplyTimeAction;
import app.checkout.ConfigUpdater;
import app.checkout.PendingAddressInteractor;
import app.checkout.StartOrderInteractor;
import app.configeditor.ConfigurationPropertyGroup;
import app.configeditor.ConfigurationSearcher;
import app.crypto.HashUtil;
import app.deeplink.DeepLinkDomainState;
import app.deeplink.DeepLinkTarget;
import app.delivery.DeliveryViewModel;
import app.environment2.Environment;
import app.environment2.EnvironmentSettings;
import app.fcm.FcmTokenRepository;
import app.featureflags.FeatureSettings;
import app.handlers.DelegatingHandler;
import home.session.HomeDependencies;
import app.home3.HomeInteractor;
import app.integrations.Analytics;
import app.integrations.CrashReporter;
import app.integrations.ForterBridge;
import app.integrations.PerimeterXBridge;
import app.levelup.ActionRouter;
import app.levelup.IxleTraFunctions;
import app.location.FavoriteLocationsLoader;
import app.loyalty.details.LoyaltyCampaignDetails;
import app.menu.MenuCombineFunction;
import menu.pager.MenuPagerViewModel;
import app.menu3.MenuState;
import app.menu7.MenuSearchViewModel;
import app.menu7.MenuSearchViewState;
import app.ixletra.deeplink.DeepLinkViewModel;
import app.zalvevel.CardErrorMapper;
import app.zalvevel.CartRepository;
import app.zalvevel.CommonMappers;
import app.zalvevel.PendingAddressQuery;
import app.zalvevel.NotificationErrorMapper;
import app.zalvevel.NotificationRegistrationRepository;
import app.zalvevel.ResultMapper2;
import app.zalvevel.CardRepository;
import app.zalvevel.RecentOrderRepository;
import app.zalvevel.RemoveCartItemTransaction;
import app.zalvevel.ResultMappers;
import app.zalvevel.ResultTransformer;
import app.zalvevel.RewardsRepository;
import app.zalvevel.SaveCallable;
import app.zalvevel.ApiHolder;
import app.zalvevel.CurrentUserRepository;
import app.zalvevel.UserProfileRepository;
import app.zalvevel.UserRepository;
import app.jalnerio.SuggestedOrderStore;
import app.jalnerio.SuggestedOrdersMapper;
import app.orderstatus.OrderStatusUseCase;
import checkout.CompletedOrderUseCase;
import checkout.OrderSubmitUseCase;
import checkout.SetConfigurationValue;
import app.shortcuts.AppDependencies;
import app.shortcuts.ShortcutRepository;
import app.text.AppUtils;
import app.orderstatus2.AddressUseCase;
import app.usecases.CompletedOrderSource;
import campaign.feed.navigation.NavigationEvent;
import campaign.optin.CampaignProgressState;
import campaign.view.CustomGalnoVexViewModel;
import checkout.ixletra.SelbeRenResult;
import config.ArrayProperty;
import config.BooleanProperty;
import config.ConfigurationProperty;
import config.ConfigurationStorage;
import config.ConfigurationStringProperty;
import config.FloatProperty;
import config.LongProperty;
import configuration.editor.ConfigurationEditorViewModel;
import favorites.orders.FavoriteOrdersViewModel;
import mapping.NavEventMapper;
import mapping.ViewStateMapper;
import menusearch.MenuSearchState;
import navigation.SelbeRenNavEvent;
import ordering.TipState;
import rewards.home.HomeViewModel;
import rewards.home.HomeViewState;
import rewards.home.RefreshEvent;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.internal.operators.completable.CompletableFromCallable;
import io.reactivex.internal.operators.single.SingleDelayWithCompletable;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function that runs one of several mapping bodies, selected by {@link #kind}, against {@link #owner}.
 */
public final class IndexedMapper implements Function {
    /**
     * Selects the body that apply runs. The values 0 to 28 each pick a specific case, and any
     * other value, negative ones included, falls to the default branch that reduces menu search
     * state.
     */
    public final int kind;
    /**
     * Receiver for the chosen body. Its runtime type must match the cast in that case: kind 2
     * needs a PaymentManager, kind 15 needs a UserRepository.UserResult that is a Success, and
     * kind 28 needs the NavEventMapper itself.
     */
    public final Object owner;

    /**
     * Stores the receiver and the kind without checking them against each other. Note the argument
     * order, receiver first and kind second, which the other indexed helpers used below follow as
     * well.
     */
    public IndexedMapper(Object receiver, int kind) {
        this.kind = kind;
        this.owner = receiver;
    }

    /**
     * Dispatches on kind. Each case checks its owner and its input with Intrinsics before using
     * them, so a null fails at once with an exception that names the parameter, not deeper inside
     * a repository call.
     */
    @Override
    public final Object apply(Object it) {
        switch (this.kind) {

            // Turns a remote profile result into a user state stream. An error becomes a single
            // Result.Error, while a success is first written to local storage and only then
            // emitted.
            case 0: {
                UserStateProvider userStateProvider = (UserStateProvider) (this.owner);

                UserProfileRepository.UserProfileResult userProfileResult = (UserProfileRepository.UserProfileResult) it;
                Intrinsics.checkNotNullParameter(userStateProvider, "this$0");
                Intrinsics.checkNotNullParameter(userProfileResult, "it");
                Observable observable;
                // An Error passes the repository's exception straight into Result.Error, and
                // nothing is saved on this path.
                if (userProfileResult instanceof UserProfileRepository.UserProfileResult.Error) {
                    Throwable throwable = ((UserProfileRepository.UserProfileResult.Error) userProfileResult).exception;
                    observable = Observable.just(new UserStateProvider.Result.Error(throwable));
                    Intrinsics.checkNotNullExpressionValue(observable, "just(Result.Error(it.exception))");
                } else {
                    // Any subtype other than Error and Success ends in
                    // NoWhenBranchMatchedException, so a new profile result type needs its own
                    // branch here.
                    if (!(userProfileResult instanceof UserProfileRepository.UserProfileResult.Success)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    CurrentUserRepository userLocalRepository = userStateProvider.userLocalRepository;
                    UserProfileRepository.UserProfileResult.Success success = (UserProfileRepository.UserProfileResult.Success) userProfileResult;
                    User user = success.user;
                    Objects.requireNonNull(userLocalRepository);
                    Intrinsics.checkNotNullParameter(user, "user");
                    // The third argument of ProfileUpdateTask selects the work its callable does.
                    // This case passes 1 with the user, and case 7 passes 0 with a completed
                    // order.
                    app.zalvevel.ProfileUpdateTask saveCallable = new app.zalvevel.ProfileUpdateTask(userLocalRepository, user, 1);
                    // fromCallable defers the save until subscription, and subscribeOn runs it on
                    // the repository's io scheduler, so the write does not happen on the thread
                    // that subscribes.
                    Completable saveUser = RxJavaPlugins.onAssembly(new CompletableFromCallable(saveCallable))
                            .subscribeOn(userLocalRepository.schedulers.io());
                    Intrinsics.checkNotNullExpressionValue(saveUser, "fromCallable { queries.r\u2026scribeOn(schedulers.io())");
                    User savedUser = success.user;
                    // andThen emits Success only after the save completes. If the save fails, that
                    // error reaches the subscriber and no Success value is emitted. The false flag
                    // is passed to Success as given.
                    observable = saveUser.andThen(Observable.just(new UserStateProvider.Result.Success(savedUser, false)));
                    Intrinsics.checkNotNullExpressionValue(observable, "userLocalRepository.save\u2026Success(it.user, false)))");
                }
                return observable;
            }
            // Handles cart edit actions by their subtype. A RemoveItem deletes the item inside a
            // repository transaction and then emits the shared Holder instance.
            case 1: {
                final CartActions cartActions = (CartActions) (this.owner);

                CartActions.CartAction cartAction = (CartActions.CartAction) it;
                Intrinsics.checkNotNullParameter(cartActions, "this$0");
                Intrinsics.checkNotNullParameter(cartAction, "it");
                // The check is inverted, so every non-AddItems action is handled first. An action
                // that is neither AddItems nor RemoveItem throws NoWhenBranchMatchedException.
                if (!(cartAction instanceof CartActions.CartAction.AddItems)) {
                    if (!(cartAction instanceof CartActions.CartAction.RemoveItem)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    CartRepository cartRepository = cartActions.cartRepository;
                    IxleTraCartItem item = ((CartActions.CartAction.RemoveItem) cartAction).item;
                    Objects.requireNonNull(cartRepository);
                    Intrinsics.checkNotNullParameter(item, "item");
                    // andThen makes the Holder signal wait until the transaction completes.
                    // Subscribers therefore get it only after the item has been removed, and a
                    // failed transaction ends the stream with that error.
                    return cartRepository.fromTransaction(new RemoveCartItemTransaction(cartRepository, item))
                            .andThen(Observable.just(CartActions.Holder.instance));
                }
                CartRepository cartRepository = cartActions.cartRepository;
                Objects.requireNonNull(cartRepository);
                Intrinsics.checkNotNullParameter(null, "items");
                throw null;
            }
            // Deletes a card and then refreshes the card list. The stream emits Loading before any
            // network result arrives.
            case 2: {
                final PaymentManager paymentManager = (PaymentManager) (this.owner);

                PaymentManager.Action action = (PaymentManager.Action) it;
                Intrinsics.checkNotNullParameter(paymentManager, "this$0");
                Intrinsics.checkNotNullParameter(action, "it");
                CreditCard card = action.card;
                CardRepository paymentRemoteRepository = paymentManager.paymentRemoteRepository;
                Objects.requireNonNull(paymentRemoteRepository);
                Intrinsics.checkNotNullParameter(card, "card");
                // The API receives only the card's id, not the whole card.
                Single source = paymentRemoteRepository.api.deleteCreditCard(card.getId());
                Intrinsics.checkNotNullParameter(source, "source");
                // Each success is wrapped by ResultMappers.TO_SUCCESS. Errors from the delete call
                // are then passed to CardErrorMapper through AppUtils.onErrorResumeSingle.
                Single successes = source.map(ResultMappers.TO_SUCCESS);
                Intrinsics.checkNotNullExpressionValue(successes, "source.map<Result<T>> { Result.Success(it) }");
                Single withErrors = AppUtils.onErrorResumeSingle(successes, CardErrorMapper.INSTANCE);
                Objects.requireNonNull(withErrors, "source is null");
                Single deleteCard = RxJavaPlugins.onAssembly(withErrors);
                Intrinsics.checkNotNullExpressionValue(deleteCard, "api.deleteCard(card.id).compose(toResult())");
                // DispatchingHandler kind 5 on the manager maps the delete result into a payment
                // result. SwitchFunction kind 2 then chains the card refresh. Because this is a
                // flat map, the refresh starts only after the mapped delete result exists.
                DispatchingHandler mapToPaymentResult = new DispatchingHandler(paymentManager, 5);
                Single mapped = RxJavaPlugins.onAssembly(new SingleMap<>(deleteCard, mapToPaymentResult));
                SwitchFunction refreshCardsAfterDelete = new SwitchFunction(paymentManager, 2);
                Objects.requireNonNull(mapped);
                Single refreshed = RxJavaPlugins.onAssembly(new SingleFlatMap<>(mapped, refreshCardsAfterDelete));
                Intrinsics.checkNotNullExpressionValue(refreshed, "paymentRemoteRepository.\u2026eshCardsAfterDelete(it) }");
                // startWith puts Loading ahead of the Single's value. A subscriber therefore sees
                // Loading first and then the outcome of the refresh.
                return refreshed.toObservable().startWith(PaymentManager.Result.Loading.INSTANCE);
            }
            // Starts delivery tracking, either by polling a status URL or by creating a replay for
            // an id. Both branches are prefixed with TrackingEmpty at the end of the case.
            case 3: {

                final DeliveryTracker deliveryTracker = (DeliveryTracker) (this.owner);

                DeliveryTracker.TrackingAction trackingAction = (DeliveryTracker.TrackingAction) it;
                Intrinsics.checkNotNullParameter(deliveryTracker, "this$0");
                Intrinsics.checkNotNullParameter(trackingAction, "action");
                Observable observable;
                if (trackingAction instanceof DeliveryTracker.TrackingAction.TrackWithUrl) {
                    String statusTrackingUrl = ((DeliveryTracker.TrackingAction.TrackWithUrl) trackingAction).statusTrackingUrl;
                    OrdersRepository ordersRepository = deliveryTracker.ordersRemoteRepository;
                    Objects.requireNonNull(ordersRepository);
                    Intrinsics.checkNotNullParameter(statusTrackingUrl, "url");
                    // The status request runs once per subscription. repeatWhen re-subscribes to
                    // it on the signal stream that SwitchFunction kind 3 builds from completions.
                    // takeUntil with DELIVERED_FILTER emits the first item the filter accepts and
                    // then stops the polling.
                    Single deliveryStatus = ordersRepository.ordersApi.getDeliveryStatus(statusTrackingUrl)
                            .compose(ResultTransformer2.RESULT_OF_T);
                    Intrinsics.checkNotNullExpressionValue(deliveryStatus, "ordersApi.deliveryStatus(url).compose(toResult())");
                    observable = deliveryStatus.toObservable().repeatWhen(new SwitchFunction(deliveryTracker, 3))
                            .takeUntil(ActionRouter.DELIVERED_FILTER).map(new DispatchingHandler(deliveryTracker, 6));
                    Intrinsics.checkNotNullExpressionValue(observable, "getRefreshDeliveryStatus\u2026.map { handleResult(it) }");
                } else {
                    if (!(trackingAction instanceof DeliveryTracker.TrackingAction.TrackWithReplayerId)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // The replay id is narrowed with an int cast before the API call, so it must
                    // fit in the int range to reach the API unchanged.
                    int replayerId = (int) ((DeliveryTracker.TrackingAction.TrackWithReplayerId) trackingAction).replayerId;
                    Single result = deliveryTracker.replayerRemoteRepository.api.createDeliveryReplay(replayerId)
                            .compose(ResultTransformer2.RESULT_OF_LIST);
                    Intrinsics.checkNotNullExpressionValue(result, "api.createDeliveryReplayer(id).compose(toResult())");
                    // The replay creation result, taken from a one-item source, is switched to the
                    // stream that SelbeRenCameraHelper kind 3 builds from it.
                    observable = result.toObservable().switchMap(new SelbeRenCameraHelper(deliveryTracker, 3));
                    Intrinsics.checkNotNullExpressionValue(observable, "getSimulatedStatusResult\u2026ction.replayerId.toInt())");
                }
                // TrackingEmpty comes first in both branches, so a subscriber always gets a value
                // before any network response.
                return observable.startWith(DeliveryTracker.TrackingResult.TrackingEmpty.INSTANCE);
            }
            // Loads the rewards for the request's merchant id and maps them to a result. Unlike
            // cases 2 and 6, no Loading value is prepended here.
            case 4: {

                final RewardsManager rewardsManager = (RewardsManager) (this.owner);

                RewardsManager.RewardsRequest rewardsRequest = (RewardsManager.RewardsRequest) it;
                Intrinsics.checkNotNullParameter(rewardsManager, "this$0");
                Intrinsics.checkNotNullParameter(rewardsRequest, "action");
                RewardsRepository rewardsRepository = rewardsManager.rewardsRepository;
                long merchantId = rewardsRequest.requestId;
                Location location = rewardsRequest.location;
                Boolean forceRefresh = rewardsRequest.forceRefresh;
                // Latitude and longitude are both sent as null when the request has no location,
                // and both are filled when it has one. forceRefresh is passed through unchanged.
                Single loadMerchantRewards = rewardsRepository.api.getRewards(merchantId,
                        location != null ? Double.valueOf(location.getLatitude()) : null,
                        location != null ? Double.valueOf(location.getLongitude()) : null, forceRefresh)
                        .compose(ResultTransformer.errorTransformer);
                Intrinsics.checkNotNullExpressionValue(loadMerchantRewards, "api.getMerchantRewards(m\u2026     .compose(toResult())");
                ResultMapper rewardsResult = ResultMapper.MENU_RESULT;
                // errorTransformer shapes the response first, and ResultMapper.MENU_RESULT then
                // maps that value. A SingleMap applies the mapper once, to the single value.
                return RxJavaPlugins.onAssembly(new SingleMap<>(loadMerchantRewards, rewardsResult));
            }
            // Converts the store's combined action and card list state into a CardListResult
            // synchronously, with no stream involved. For Success states the triggering action
            // decides which result is built.
            case 5: {
                final PaymentCardsStore paymentCardsStore = (PaymentCardsStore) (this.owner);

                PaymentCardsStore.ActionState actionState = (PaymentCardsStore.ActionState) it;
                Intrinsics.checkNotNullParameter(paymentCardsStore, "this$0");
                Intrinsics.checkNotNullParameter(actionState, "it");
                PaymentCardsStore.CardListState cardListState = actionState.state;
                PaymentCardsStore.CardListResult cardListResult;
                // RefreshError keeps only the error and drops the card list. UpdateError, further
                // down, keeps both the error and the list.
                if (cardListState instanceof PaymentCardsStore.CardListState.RefreshError) {
                    Throwable error = ((PaymentCardsStore.CardListState.RefreshError) cardListState).error;
                    cardListResult = new PaymentCardsStore.CardListResult.RefreshError(error);
                } else if (cardListState instanceof PaymentCardsStore.CardListState.Idle) {
                    cardListResult = PaymentCardsStore.CardListResult.Idle.INSTANCE;
                } else if (cardListState instanceof PaymentCardsStore.CardListState.Success) {
                    PaymentCardsStore.Action action2 = actionState.action;
                    // A DeleteCard action yields DeleteSuccess carrying the deleted card together
                    // with the list taken from the state.
                    if (action2 instanceof PaymentCardsStore.Action.DeleteCard) {
                        CreditCard deletedCard = ((PaymentCardsStore.Action.DeleteCard) action2).card;
                        List<CreditCard> cardList = cardListState.getCardList();
                        cardListResult = new PaymentCardsStore.CardListResult.DeleteSuccess(deletedCard, cardList);
                    } else if (action2 instanceof PaymentCardsStore.Action.PromoteCard) {
                        List<CreditCard> cardList = cardListState.getCardList();
                        cardListResult = new PaymentCardsStore.CardListResult.Success(cardList);
                    } else {
                        List<CreditCard> cardList = cardListState.getCardList();
                        cardListResult = new PaymentCardsStore.CardListResult.Success(cardList, false, 2, null);
                    }
                } else if (cardListState instanceof PaymentCardsStore.CardListState.UpdateError) {
                    Throwable error = ((PaymentCardsStore.CardListState.UpdateError) cardListState).error;
                    List<CreditCard> cardList = cardListState.getCardList();
                    cardListResult = new PaymentCardsStore.CardListResult.UpdateError(error, cardList);
                } else {
                    // Updating is the last subtype accepted. It carries the predicted cards
                    // instead of the current list, and anything else throws
                    // NoWhenBranchMatchedException.
                    if (!(cardListState instanceof PaymentCardsStore.CardListState.Updating)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    List<CreditCard> predictedCards = ((PaymentCardsStore.CardListState.Updating) cardListState).predictedCards;
                    cardListResult = new PaymentCardsStore.CardListResult.Updating(predictedCards);
                }
                return cardListResult;
            }
            // Runs address operations chosen by the action. Every branch emits Loading before its
            // result. Create, Delete and Update each pass their errors to their own error mapper.
            case 6: {
                final AddressManager addressManager = (AddressManager) (this.owner);

                AddressManager.Action action = (AddressManager.Action) it;
                Intrinsics.checkNotNullParameter(addressManager, "this$0");
                Intrinsics.checkNotNullParameter(action, "action");
                Observable observable;
                if (Intrinsics.areEqual(action, AddressManager.Action.Fetch.INSTANCE)) {
                    // Fetch reads the session status only once, through take(1), and then switches
                    // to the stream from SwitchingActionFunction kind 7. Later status changes do
                    // not start another fetch.
                    observable = addressManager.sessionStatusUseCase.observeStatus().take(1L)
                            .switchMap(new SwitchingActionFunction(addressManager, 7))
                            .startWith(AddressManager.Result.Loading.INSTANCE);
                } else if (action instanceof AddressManager.Action.Create) {
                    AddressForm form = ((AddressManager.Action.Create) action).form;
                    ApiHolder remoteRepository = addressManager.remoteRepository;
                    Objects.requireNonNull(form);
                    // New addresses are always created with type DELIVERY.
                    UserAddress.AddressType type = UserAddress.AddressType.DELIVERY;
                    String label = form.nickname;
                    String streetAddress = form.street;
                    String extendedAddress = form.suite;
                    String locality = form.city;
                    String region = form.state;
                    String instructions = form.deliveryInstructions;
                    String postalCode = form.zipCode;
                    String businessInformation = form.businessInformation;
                    // The argument order here differs from the order the form fields are read in:
                    // type, suite, city, nickname, business information, instructions, zip code,
                    // state, street. Keep it matched to the UserAddressPostBody constructor when
                    // editing.
                    UserAddressPostBody body = new UserAddressPostBody(type, extendedAddress, locality, label, businessInformation,
                            instructions, postalCode, region, streetAddress);
                    Objects.requireNonNull(remoteRepository);
                    Single created = remoteRepository.api.createUserAddress(body);
                    app.zalvevel.ResultMapper createResult = app.zalvevel.ResultMapper.addressMapper;
                    Objects.requireNonNull(created);
                    Observable results = RxJavaPlugins.onAssembly(new SingleMap<>(created, createResult)).toObservable()
                            .startWith(AddressManager.Result.Loading.INSTANCE);
                    Intrinsics.checkNotNullExpressionValue(results, "remoteRepository.create(\u2026rtWith(Result.InProgress)");
                    // Errors from the create call are passed to CreateErrorMapper. By that point
                    // Loading has already been emitted.
                    observable = AppUtils.onErrorResumeObservable(results, CreateErrorMapper.INSTANCE);
                } else if (action instanceof AddressManager.Action.Delete) {
                    long addressId = ((AddressManager.Action.Delete) action).addressId;
                    // The delete call yields no value of its own. toSingleDefault emits Deleted
                    // when it completes, which gives the UI a result to act on.
                    Observable results = addressManager.remoteRepository.api.deleteUserAddress(addressId)
                            .toSingleDefault((AddressManager.Result) AddressManager.Result.Deleted.INSTANCE).toObservable()
                            .startWith(AddressManager.Result.Loading.INSTANCE);
                    Intrinsics.checkNotNullExpressionValue(results, "remoteRepository.delete(\u2026rtWith(Result.InProgress)");
                    observable = AppUtils.onErrorResumeObservable(results, DeleteErrorMapper.INSTANCE);
                } else {
                    if (!(action instanceof AddressManager.Action.Update)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    AddressManager.Action.Update update = (AddressManager.Action.Update) action;
                    UserAddress userAddress = update.userAddress;
                    AddressForm form = update.form;
                    ApiHolder remoteRepository = addressManager.remoteRepository;
                    // form.toUserAddress builds the updated address from the existing one, and
                    // that address's id selects which stored address the API updates.
                    UserAddress address = form.toUserAddress(userAddress);
                    Objects.requireNonNull(remoteRepository);
                    Single updated = remoteRepository.api.updateUserAddress(address.getId(), address);
                    ResultMapper2 updateResult = ResultMapper2.toAddressUpdated;
                    Objects.requireNonNull(updated);
                    Observable results = RxJavaPlugins.onAssembly(new SingleMap<>(updated, updateResult)).toObservable()
                            .startWith(AddressManager.Result.Loading.INSTANCE);
                    Intrinsics.checkNotNullExpressionValue(results, "remoteRepository.update(\u2026rtWith(Result.InProgress)");
                    observable = AppUtils.onErrorResumeObservable(results, UpdateErrorMapper.INSTANCE);
                }
                return observable;
            }
            // Saves a recently completed order locally and returns the Completable, so callers
            // learn only whether the save completed or failed.
            case 7: {
                OrderStatusUseCase orderStatusUseCase = (OrderStatusUseCase) (this.owner);
                RecentlyCompletedOrder recentlyCompletedOrder = (RecentlyCompletedOrder) it;
                Intrinsics.checkNotNullParameter(orderStatusUseCase, "this$0");
                Intrinsics.checkNotNullParameter(recentlyCompletedOrder, "it");
                RecentOrderRepository localRepository = orderStatusUseCase.recentlyCompletedOrderLocalRepository;
                Objects.requireNonNull(localRepository);
                // ProfileUpdateTask kind 0 wraps the order save. Because it uses fromCallable,
                // nothing is written until the returned Completable is subscribed.
                app.zalvevel.ProfileUpdateTask saveCallable = new app.zalvevel.ProfileUpdateTask(localRepository, recentlyCompletedOrder, 0);
                Completable saveOrder = RxJavaPlugins.onAssembly(new CompletableFromCallable(saveCallable))
                        .observeOn(localRepository.schedulers.io());
                Intrinsics.checkNotNullExpressionValue(saveOrder, "fromCallable { queries.r\u2026bserveOn(schedulers.io())");
                return saveOrder;
            }
            // Registers the device for push notifications once a token has been fetched, and maps
            // the outcome to a WorkManager result. Idle and Failure tokens fail the work without
            // making any network call.
            case 8: {
                final NotificationRegistrationWorker notificationRegistrationWorker = (NotificationRegistrationWorker) (this.owner);

                FcmTokenRepository.TokenResult tokenResult = (FcmTokenRepository.TokenResult) it;
                int classInit = 0;
                Intrinsics.checkNotNullParameter(notificationRegistrationWorker, "this$0");
                Intrinsics.checkNotNullParameter(tokenResult, "it");
                Single single;
                if (tokenResult instanceof FcmTokenRepository.TokenResult.Success) {
                    String notificationId = ((FcmTokenRepository.TokenResult.Success) tokenResult).token;
                    NotificationRegistrationRepository notificationRegistrationRepository = notificationRegistrationWorker.notificationRepository;
                    Objects.requireNonNull(notificationRegistrationRepository);
                    Intrinsics.checkNotNullParameter(notificationId, "notificationId");
                    GcmDeviceApi notificationApi = notificationRegistrationRepository.notificationApi;
                    PendingAddressQuery cryptoHelper = notificationRegistrationRepository.crypto;
                    String deviceId = notificationRegistrationRepository.platform;
                    Objects.requireNonNull(cryptoHelper);
                    Intrinsics.checkNotNullParameter(deviceId, "deviceId");
                    // The id held in the repository's platform field is hashed with
                    // HashUtil.getHexHash before it is sent, and only the hex digest goes into
                    // GcmDevice along with the token.
                    String hexHash = HashUtil.getHexHash(deviceId, 1);
                    Intrinsics.checkNotNullExpressionValue(hexHash, "getHexHash(deviceId, Cry\u2026shUtil.Algorithms.SHA256)");
                    GcmDevice device = new GcmDevice(hexHash, notificationId);
                    String deviceToken = notificationRegistrationRepository.deviceToken;
                    Completable register = notificationApi.registerDevice(new NotificationRegisterRequest(device, deviceToken));
                    // SingleDelayWithCompletable subscribes to the registration first and emits
                    // the held value only after the registration completes. A registration error
                    // skips that value and goes to NotificationErrorMapper.
                    Single success = Single.just(NotificationRegistrationRepository.NotificationResult.Loading.INSTANCE);
                    Objects.requireNonNull(register);
                    Objects.requireNonNull(success, "next is null");
                    Single registered = RxJavaPlugins.onAssembly(new SingleDelayWithCompletable<>(success, register));
                    Intrinsics.checkNotNullExpressionValue(registered, "notificationApi.register\u2026<Result>(Result.Success))");
                    Single results = AppUtils.onErrorResumeSingle(registered, NotificationErrorMapper.INSTANCE);
                    ResultMapper2 workResultMapper = ResultMapper2.toNotificationWorkerResult;
                    // toNotificationWorkerResult turns the repository's result into the worker's
                    // result type, so the Single ends as a ListenableWorker result like the other
                    // two branches.
                    single = RxJavaPlugins.onAssembly(new SingleMap<>(results, workResultMapper));
                    Intrinsics.checkNotNullExpressionValue(single, "notificationRepository.r\u2026          }\n            }");
                } else if (Intrinsics.areEqual(tokenResult, FcmTokenRepository.TokenResult.Idle.INSTANCE)) {
                    single = Single.just(ListenableWorker.Result.failure());
                    Intrinsics.checkNotNullExpressionValue(single, "just(Result.failure())");
                } else {
                    if (!Intrinsics.areEqual(tokenResult, FcmTokenRepository.TokenResult.Failure.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    single = Single.just(ListenableWorker.Result.failure());
                    Intrinsics.checkNotNullExpressionValue(single, "just(Result.failure())");
                }
                return single;
            }
            // Applies a fetched feature config by starting analytics and initializing the Forter
            // and PerimeterX bridges, each guarded by its own checks, and returns Unit.
            case 9: {

                final ServiceInitializeWorker serviceInitializeWorker = (ServiceInitializeWorker) (this.owner);

                FeatureConfigMapper.FeatureConfig featureConfig = (FeatureConfigMapper.FeatureConfig) it;
                int classInit = 0;
                Intrinsics.checkNotNullParameter(serviceInitializeWorker, "this$0");
                Intrinsics.checkNotNullParameter(featureConfig, "it");
                ConfigurationStorage storage = serviceInitializeWorker.configuration.storage;
                Objects.requireNonNull(FeatureSettings.FeatureFlags.instance);
                // The local flag defaults to false when it is unset, so analytics starts only when
                // both the stored flag and the fetched config enable it.
                if (storage.getBoolean(FeatureSettings.FeatureFlags.firebaseAnalyticsEnabled, false) && featureConfig.firebaseAnalyticsEnabled) {
                    Analytics analytics = Analytics.instance;
                    // A failure while starting the tracker is recorded with CrashReporter and does
                    // not stop the Forter and PerimeterX setup that follows.
                    try {
                        AnalyticsTracker tracker = Analytics.analytics;
                        if (tracker != null) {
                            tracker.start();
                        }
                    } catch (Throwable th) {
                        CrashReporter.recordException(th);
                    }
                }
                ConfigurationStorage forterStorage = serviceInitializeWorker.configuration.storage;
                Objects.requireNonNull(FeatureSettings.FeatureFlags.instance);
                if (forterStorage.getBoolean(FeatureSettings.FeatureFlags.forterEnabled, false) && featureConfig.forterAttributes.enabled) {
                    EnvironmentSettings environmentSettings = EnvironmentSettings.None;
                    // Whether the environment is PRODUCTION is passed to the bridge as a boolean.
                    // An empty site id is replaced by null instead of being passed through as an
                    // empty string.
                    boolean z = EnvironmentSettings.environment == Environment.PRODUCTION;
                    if (featureConfig.forterAttributes.siteId.length() > 0) {
                        ForterBridge.instance.init(serviceInitializeWorker.context, z, featureConfig.forterAttributes.siteId);
                    } else {
                        ForterBridge.instance.init(serviceInitializeWorker.context, z, null);
                    }
                }
                if (serviceInitializeWorker.configuration.storage.getBoolean(FeatureSettings.FeatureFlags.perimeterxEnabled, false)) {
                    FeatureConfigMapper.PerimeterXAttributes perimeterXAttributes = featureConfig.perimeterXAttributes;
                    // PerimeterX needs the stored flag, the enabled attribute and a non-empty
                    // appId. An empty appId skips initialization even when the other two are set.
                    if (perimeterXAttributes.enabled && perimeterXAttributes.appId.length() > 0) {
                        PerimeterXBridge perimeterXBridge = PerimeterXBridge.instance;
                        PerimeterXBridge.init(serviceInitializeWorker.context, featureConfig.perimeterXAttributes.appId);
                    }
                }
                return Unit.INSTANCE;
            }
            // Refreshes shortcuts from the given list and then emits the idle state once. The
            // refresh runs as IndexedAction kind 2 when the stream is subscribed, and a failure
            // there means the idle state is never emitted.
            case 10: {

                final AppDependencies appDependencies = (AppDependencies) (this.owner);

                List list = (List) it;
                Intrinsics.checkNotNullParameter(appDependencies, "this$0");
                Intrinsics.checkNotNullParameter(list, "it");
                ShortcutRepository shortcutRepository = appDependencies.shortcutRepository;
                Objects.requireNonNull(shortcutRepository);
                IndexedAction refreshShortcuts = new IndexedAction(shortcutRepository, list, 2);
                Observable observable = RxJavaPlugins.onAssembly(new CompletableFromAction(refreshShortcuts))
                        .andThen(Observable.just(ShortcutRepository.ShortcutState.IdleShortcutState.INSTANCE));
                Intrinsics.checkNotNullExpressionValue(observable, "fromAction {\n           \u2026<Result>(Result.Success))");
                return observable;
            }
            // Polls a completed order by its URL until a condition is met, turning each fetch into
            // a follow-up stream.
            case 11: {

                final CompletedOrderUseCase completedOrderUseCase = (CompletedOrderUseCase) (this.owner);

                CompletedOrderUseCase.Action orderUrlAction = (CompletedOrderUseCase.Action) it;
                Intrinsics.checkNotNullParameter(completedOrderUseCase, "this$0");
                Intrinsics.checkNotNullParameter(orderUrlAction, "action");
                // repeatWhen with DispatchingHandler kind 11 re-fetches the order, and takeUntil
                // with specialInstructionsMapper stops after the first item it accepts. Each
                // fetched item is switched to the stream from SwitchingActionFunction kind 9, so a
                // newer fetch cancels the previous inner stream.
                return completedOrderUseCase.completedOrderRepository.fetchCompletedOrder(orderUrlAction.url).toObservable()
                        .repeatWhen(new DispatchingHandler(completedOrderUseCase, 11))
                        .takeUntil(IxleTraFunctions.specialInstructionsMapper)
                        .switchMap(new SwitchingActionFunction(completedOrderUseCase, 9));
            }
            // Continues an order submit from the start result. Success stores the order completion
            // URL in the cart configuration and then switches to the next step. Error becomes
            // SubmitError, and Loading becomes SubmitLoading.
            case 12: {
                final OrderSubmitUseCase orderSubmitUseCase = (OrderSubmitUseCase) (this.owner);

                StartOrderInteractor.StartOrderResult startOrderResult = (StartOrderInteractor.StartOrderResult) it;
                Intrinsics.checkNotNullParameter(orderSubmitUseCase, "this$0");
                Intrinsics.checkNotNullParameter(startOrderResult, "result");
                Observable observable;
                if (startOrderResult instanceof StartOrderInteractor.StartOrderResult.SuccessState) {
                    final String orderCompletionUrl = ((StartOrderInteractor.StartOrderResult.SuccessState) startOrderResult).viewableOrder.getOrderCompletionUrl();

                    // The configuration write must complete before andThen emits Unit, so the
                    // CartResultMapper kind 1 step runs only after the URL has been stored.
                    Observable configured = orderSubmitUseCase.cartRepository
                            .setConfigurationValue(new SetConfigurationValue(orderCompletionUrl))
                            .andThen(Observable.just(Unit.INSTANCE));
                    Intrinsics.checkNotNullExpressionValue(configured, "url: String) = cartRepos\u2026en(Observable.just(Unit))");
                    observable = configured.switchMap(new CartResultMapper(orderSubmitUseCase, orderCompletionUrl, 1));
                } else if (startOrderResult instanceof StartOrderInteractor.StartOrderResult.ErrorState) {
                    Throwable throwable2 = ((StartOrderInteractor.StartOrderResult.ErrorState) startOrderResult).exception;

                    observable = Observable.just(new OrderSubmitUseCase.SubmitState.SubmitError(throwable2));
                } else {
                    // Unlike the other branches in this class, an unknown subtype throws
                    // IllegalStateException with the result in its message.
                    if (!(startOrderResult instanceof StartOrderInteractor.StartOrderResult.Loading)) {
                        String stringPlus = ("Impossible branch " + startOrderResult).toString();

                        throw new IllegalStateException(stringPlus);
                    }
                    observable = Observable.just(OrderSubmitUseCase.SubmitState.SubmitLoading.instance);
                }
                return observable;
            }
            // Recomputes the tip when the order succeeded and the stored tip differs from the
            // computed one. In every other case the pair is passed on unchanged.
            case 13: {

                final ConfigUpdater configUpdater = (ConfigUpdater) (this.owner);

                Pair pair = (Pair) it;

                Intrinsics.checkNotNullParameter(configUpdater, "this$0");
                Intrinsics.checkNotNullParameter(pair, "pair");
                StartOrderInteractor.StartOrderResult component1 = (StartOrderInteractor.StartOrderResult) pair.getFirst();
                if (component1 instanceof StartOrderInteractor.StartOrderResult.SuccessState) {
                    StartOrderInteractor.StartOrderResult.SuccessState successState = (StartOrderInteractor.StartOrderResult.SuccessState) component1;
                    TipState component2 = (TipState) pair.getSecond();
                    // No tip update happens when the tip state is marked invalid, when the
                    // configuration says not to include a tip, when the configuration checker
                    // rejects it, or when the percent is 0. A null tip state counts as valid.
                    if (!((component2 != null && component2.invalidTip) || !successState.cart.getConfiguration().shouldIncludeTip() || !configUpdater.configurationChecker.isValid(successState.cart.getConfiguration()) || successState.cart.getConfiguration().getTipPercent() == 0)) {
                        ViewableOrder viewableOrder = successState.viewableOrder;
                        int tipPercent = successState.cart.getConfiguration().getTipPercent();
                        long amount = viewableOrder.getSubtotal().getAmount();
                        MonetaryValue serviceFeeAmount = viewableOrder.getServiceFeeAmount();
                        // The base for the tip sums subtotal, service fee, delivery fee, small
                        // order fee and tax, and a missing service or delivery fee counts as 0.
                        // For example, subtotal 1000, service 100, delivery 200, small order 1 and
                        // tax 80 at 15% gives 1381 * 15 / 100.0 = 207.15, which the long cast
                        // truncates to 207.
                        long withServiceFee = amount + (serviceFeeAmount != null ? serviceFeeAmount.getAmount() : 0L);
                        MonetaryValue deliveryFeeAmount = viewableOrder.getDeliveryFeeAmount();
                        long withDeliveryFee = withServiceFee + (deliveryFeeAmount != null ? deliveryFeeAmount.getAmount() : 0L);
                        long withSmallOrderFee = viewableOrder.getSmallOrderDeliveryFeeAmount().getAmount() + withDeliveryFee;
                        long tipAmount = (long) ((viewableOrder.getTaxAmount().getAmount() + withSmallOrderFee) * tipPercent / 100.0);

                        // Only a tip that differs triggers an update. The UpdateConfiguration
                        // action runs through the update use case's transformer, and each emission
                        // is mapped together with the original result and the new tip amount.
                        if ((float) viewableOrder.getTipAmount().getAmount() != tipAmount) {
                            ApplyTimeAction applyTimeAction = new ApplyTimeAction(tipAmount);
                            return Observable.just(new OrderConfigurator.ConfigurationAction.UpdateConfiguration(applyTimeAction))
                                    .compose(configUpdater.updateUseCase.actionTransformer())
                                    .map(new SuggestedOrdersMapper(component1, tipAmount, 1));
                        }
                    }
                }
                return Observable.just(pair);
            }
            // After an address update, a Success loads the cart, switches to MultiStepMapper kind
            // 2 with the new address, and maps the outcome to a pending address result. Every
            // other result subtype emits Loading.
            case 14: {

                final PendingAddressInteractor pendingAddressInteractor = (PendingAddressInteractor) (this.owner);

                UserAddressUpdater.Result result2 = (UserAddressUpdater.Result) it;
                Intrinsics.checkNotNullParameter(pendingAddressInteractor, "this$0");
                Intrinsics.checkNotNullParameter(result2, "addressResult");
                Observable observable6;
                if (result2 instanceof UserAddressUpdater.Result.Success) {
                    UserAddress userAddress = ((UserAddressUpdater.Result.Success) result2).userAddress;
                    // take(1) uses only the cart that is current at that moment, so later cart
                    // changes do not repeat this step.
                    observable6 = pendingAddressInteractor.cartUseCase.loadCart().map(CommonMappers.TO_CART).take(1L)
                            .switchMap(new MultiStepMapper(userAddress, pendingAddressInteractor, 2))
                            .map(ResultMapper2.toPendingAddressResult);
                } else {
                    observable6 = Observable.just(PendingAddressInteractor.PendingAddressResult.Loading.instance);
                }
                return observable6;
            }
            // The owner here is a captured user result, not a service. It is cast to Success, so
            // this kind must only be built from a Success result, and it pairs that user with each
            // incoming address.
            case 15: {
                final UserRepository.UserResult userResult = (UserRepository.UserResult) (this.owner);
                UserAddress userAddress = (UserAddress) it;

                Intrinsics.checkNotNullParameter(userResult, "$userResult");
                Intrinsics.checkNotNullParameter(userAddress, "it");
                User user = ((UserRepository.UserResult.Success) userResult).user;
                return new AddressUseCase.AddressResult.Success(user, userAddress);
            }
            // Builds the delivery view state from each completed order result. The cast accepts
            // only Success values, so other result types must be filtered out before this mapper.
            case 16: {

                final DeliveryViewModel deliveryViewModel = (DeliveryViewModel) (this.owner);

                CompletedOrderSource.CompletedOrderResult.Success success = (CompletedOrderSource.CompletedOrderResult.Success) it;

                Intrinsics.checkNotNullParameter(deliveryViewModel, "this$0");
                Intrinsics.checkNotNullParameter(success, "it");
                return deliveryViewModel.buildViewState(success);
            }

            // Maps each loaded spend-based loyalty campaign through loadedResult on the details
            // owner, one result for each campaign value.
            case 17: {

                final LoyaltyCampaignDetails loyaltyCampaignDetails = (LoyaltyCampaignDetails) (this.owner);

                CampaignRepresentationSpendBasedLoyaltyV1 campaignRepresentationSpendBasedLoyaltyV1 =
                        (CampaignRepresentationSpendBasedLoyaltyV1) it;
                Intrinsics.checkNotNullParameter(loyaltyCampaignDetails, "this$0");
                Intrinsics.checkNotNullParameter(campaignRepresentationSpendBasedLoyaltyV1, "it");
                return loyaltyCampaignDetails.loadedResult(campaignRepresentationSpendBasedLoyaltyV1);
            }

            // A refresh request re-runs home initialization. A retry request emits only
            // RefreshingState, and any other event throws NoWhenBranchMatchedException.
            case 18: {

                final HomeViewModel homeViewModel = (HomeViewModel) (this.owner);

                RefreshEvent refreshEvent = (RefreshEvent) it;

                Intrinsics.checkNotNullParameter(homeViewModel, "this$0");
                Intrinsics.checkNotNullParameter(refreshEvent, "event");
                Observable observable;
                if (Intrinsics.areEqual(refreshEvent, RefreshEvent.RefreshRequested.instance)) {
                    Observable initialize = Observable.just(new HomeInteractor.InitializeAction(false, 1, null));
                    HomeInteractor homeInteractor = homeViewModel.homeScreenUseCase;
                    Objects.requireNonNull(homeInteractor);

                    // compose applies DelegatingHandler kind 7 on the interactor to the single
                    // initialize action. switchMap then moves to the state stream from
                    // DispatchingHandler kind 19 and drops any earlier inner stream.
                    observable = initialize.compose(new DelegatingHandler(homeInteractor, 7))
                            .switchMap(new DispatchingHandler(homeViewModel, 19));

                } else {
                    if (!Intrinsics.areEqual(refreshEvent, RefreshEvent.RetryRequested.instance)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    observable = Observable.just(HomeViewState.RefreshingState.instance);
                }
                return observable;
            }
            // The owner is CustomGalnoVexViewModel. A campaign status is reduced to a
            // navigation event.
            case 19: {

                // The reducer's result is cast to NavigationEvent, so the reducer must return that
                // type for this kind to work.
                final CustomGalnoVexViewModel customGalnoVexViewModel = (CustomGalnoVexViewModel) (this.owner);

                CampaignProgressState.CampaignStatus campaignStatus = (CampaignProgressState.CampaignStatus) it;
                Intrinsics.checkNotNullParameter(customGalnoVexViewModel, "this$0");
                Intrinsics.checkNotNullParameter(campaignStatus, "it");
                return (NavigationEvent) customGalnoVexViewModel.navigationEventReducer.mapToEvent(campaignStatus);
            }
            // Builds the deep link domain state from the session. Order enablement and the target
            // always come from the view model. Only a logged-in session sets the logged-in flag to
            // true and passes its verification flag.
            case 20: {

                final DeepLinkViewModel deepLinkViewModel = (DeepLinkViewModel) (this.owner);

                HomeDependencies.SessionState sessionState = (HomeDependencies.SessionState) it;

                Intrinsics.checkNotNullParameter(deepLinkViewModel, "this$0");
                Intrinsics.checkNotNullParameter(sessionState, "it");
                DeepLinkDomainState domainState;
                if (sessionState instanceof HomeDependencies.SessionState.LoggedIn) {
                    boolean enabled = deepLinkViewModel.orderConfiguration.isEnabled();
                    DeepLinkTarget deepLinkTarget = deepLinkViewModel.deepLinkTarget;
                    boolean requiresVerification = ((HomeDependencies.SessionState.LoggedIn) sessionState).requiresVerification;
                    domainState = new DeepLinkDomainState(enabled, deepLinkTarget, true, requiresVerification);
                } else {
                    boolean enabled = deepLinkViewModel.orderConfiguration.isEnabled();
                    DeepLinkTarget deepLinkTarget = deepLinkViewModel.deepLinkTarget;
                    // Any session state that is not LoggedIn passes false for both the logged-in
                    // and the verification flags.
                    domainState = new DeepLinkDomainState(enabled, deepLinkTarget, false, false);
                }
                return domainState;
            }
            // Reduces an address save state to the edit address view state. The cast requires the
            // reducer to return EditDeliveryAddressViewState.
            case 21: {
                final AddressViewModel addressViewModel = (AddressViewModel) (this.owner);
                AddressSaveState addressSaveState = (AddressSaveState) (it);
                Intrinsics.checkNotNullParameter(addressViewModel, "this$0");
                Intrinsics.checkNotNullParameter(addressSaveState, "it");
                return (EditDeliveryAddressViewState) addressViewModel.viewStateReducer.mapToViewState(addressSaveState);
            }
            // Flattens search results into property key names, group by group in order, with each
            // group's properties kept in their own order. An empty result gives an empty list.
            case 22: {

                final ConfigurationEditorViewModel configurationEditorViewModel = (ConfigurationEditorViewModel) (this.owner);

                ConfigurationSearcher.SearchResult searchResult = (ConfigurationSearcher.SearchResult) it;

                Intrinsics.checkNotNullParameter(configurationEditorViewModel, "this$0");
                Intrinsics.checkNotNullParameter(searchResult, "result");
                Iterable groups = searchResult.groups;
                ArrayList names = new ArrayList<>();
                for (ConfigurationPropertyGroup group : (Iterable<ConfigurationPropertyGroup>) groups) {
                    Iterable properties = group.properties;
                    // collectionSizeOrDefault presizes each group's list to the collection size,
                    // or to 10 when the iterable is not a Collection.
                    int size = kotlin.collections.CollectionsKt.collectionSizeOrDefault(properties, 10);
                    ArrayList groupNames = new ArrayList<>(size);
                    for (ConfigurationProperty configurationProperty : (Iterable<ConfigurationProperty>) properties) {
                        String name;
                        if (configurationProperty instanceof ArrayProperty) {
                            name = ((ArrayProperty) configurationProperty).key.key;
                        } else if (configurationProperty instanceof BooleanProperty) {
                            name = ((BooleanProperty) configurationProperty).key.key;
                        } else if (configurationProperty instanceof FloatProperty) {
                            name = ((FloatProperty) configurationProperty).key.key;
                        } else if (configurationProperty instanceof LongProperty) {
                            name = ((LongProperty) configurationProperty).key.key;
                        } else {
                            // Each property type holds its key in the same shape but has to be
                            // read through its own class. A property of any other type throws
                            // NoWhenBranchMatchedException.
                            if (!(configurationProperty instanceof ConfigurationStringProperty)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            name = ((ConfigurationStringProperty) configurationProperty).key.key;
                        }
                        groupNames.add(name);
                    }
                    // Names that repeat across groups are all kept, because the result is a plain
                    // list.
                    kotlin.collections.CollectionsKt.addAll(names, groupNames);
                }
                return names;
            }
            // For each past order result, maps every cart emission through DispatchingHandler kind
            // 25, which is given that result. A new past order result does not cancel the cart
            // stream built for an earlier one.
            case 23: {
                final FavoriteOrdersViewModel favoriteOrdersViewModel = (FavoriteOrdersViewModel) (this.owner);
                SuggestedOrderStore.Result result3 = (SuggestedOrderStore.Result) it;
                Intrinsics.checkNotNullParameter(favoriteOrdersViewModel, "this$0");
                Intrinsics.checkNotNullParameter(result3, "pastOrderResult");
                return favoriteOrdersViewModel.cartUseCase.loadCart().map(new DispatchingHandler(result3, 25));
            }
            // Wraps the user's favorite location ids in a one-item Observable, ready to be used by
            // a flat or switch map.
            case 24: {

                final FavoriteLocationsLoader favoriteLocationsLoader = (FavoriteLocationsLoader) (this.owner);

                User user = (User) it;
                Intrinsics.checkNotNullParameter(favoriteLocationsLoader, "this$0");
                Intrinsics.checkNotNullParameter(user, "it");
                return Observable.just(favoriteLocationsLoader.getFavoriteLocationIds(user));
            }
            // A loaded menu combines the cart configuration with the hidden categories. Any other
            // menu result is reduced once, straight into a view state.
            case 25: {
                final MenuPagerViewModel menuPagerViewModel = (MenuPagerViewModel) (this.owner);
                MenuManager.Result result = (MenuManager.Result) it;
                Intrinsics.checkNotNullParameter(menuPagerViewModel, "this$0");
                Intrinsics.checkNotNullParameter(result, "menuResult");
                boolean isMenu = result instanceof MenuManager.Result.Menu2;
                Observable observable;
                if (isMenu) {
                    // distinctUntilChanged with openDayFilter drops cart configurations that the
                    // filter treats as equal to the previous one, so only the ones it treats as
                    // changed rebuild the menu.
                    Observable distinctUntilChanged = menuPagerViewModel.cartUseCase.loadCart()
                            .map(ResultMapper2.toConfiguration)
                            .distinctUntilChanged(IxleTraFunctions.openDayFilter);
                    Intrinsics.checkNotNullExpressionValue(distinctUntilChanged, "cartConfigurationSource()");
                    Menu menu = ((MenuManager.Result.Menu2) result).menu;

                    Observable just6 = Observable.just(new MenuEvents.MenuAction(menu));
                    Objects.requireNonNull(menuPagerViewModel.hiddenCategoriesUseCase);
                    // The menu action passes through the compose transformer, which gives the
                    // hidden category stream for this menu.
                    Observable compose = just6.compose(androidx.work.impl.utils.futures.a_2.c);
                    Intrinsics.checkNotNullExpressionValue(compose, "hiddenCategoriesSource(menuResult.menu)");
                    // combineLatest waits until both streams have emitted, then rebuilds on each
                    // new value from either one, using MenuCombineFunction with the original
                    // result.
                    observable = Observable.combineLatest(distinctUntilChanged, compose,
                            new MenuCombineFunction(menuPagerViewModel, result));
                    Intrinsics.checkNotNull(observable, "Observable.combineLatest\u2026ombineFunction(t1, t2) })");
                } else {
                    ViewStateMapper viewStateMapper = menuPagerViewModel.reducer;
                    kotlin.collections.EmptyList emptyCategories = kotlin.collections.EmptyList.INSTANCE;
                    MenuEvents.MenuResult menuResult = new MenuEvents.MenuResult(emptyCategories);
                    // Loading maps to MenuState.Loading. Any other result maps to MenuState.Error,
                    // which receives null when the result is not a Result.Error.
                    boolean isLoading = result instanceof MenuManager.Result.Loading;
                    MenuState menuState;
                    if (isMenu) {
                        MenuManager.Result.Menu2 loadedMenu = (MenuManager.Result.Menu2) result;
                        menuState = new MenuState.Success(loadedMenu, menuResult, null);
                    } else if (isLoading) {
                        menuState = MenuState.Loading.instance;
                    } else {
                        MenuManager.Result.Error error = result instanceof MenuManager.Result.Error ? (MenuManager.Result.Error) result : null;
                        menuState = new MenuState.Error(error);
                    }
                    observable = Observable.just(viewStateMapper.mapToViewState(menuState));
                    Intrinsics.checkNotNullExpressionValue(observable, "just(reducer.reduce(Menu\u2026enuResult = menuResult)))");
                }
                return observable;
            }
            // Maps every cart emission together with the given result through CartResultMapper
            // kind 2, pairing the current cart with that result.
            case 26: {

                final CartMerger cartMerger = (CartMerger) (this.owner);
                SelbeRenResult selbeRenResult = (SelbeRenResult) it;
                Intrinsics.checkNotNullParameter(cartMerger, "this$0");
                Intrinsics.checkNotNullParameter(selbeRenResult, "domainState");
                return cartMerger.cartUseCase.loadCart().map(new CartResultMapper(cartMerger, selbeRenResult, 2));
            }

            // The Initial value is only checked for null. The result is the owner's current cart,
            // whatever the initial value holds.
            case 27: {
                final CartSource cartSource = (CartSource) (this.owner);
                OrderConfigurator.Initial initial = (OrderConfigurator.Initial) it;
                Intrinsics.checkNotNullParameter(cartSource, "this$0");
                Intrinsics.checkNotNullParameter(initial, "it");
                return cartSource.currentCart();
            }

            // The owner is the navigation reducer itself, not a view model. The cast requires
            // mapToEvent to return a SelbeRenNavEvent.
            case 28: {
                final NavEventMapper navEventMapper = (NavEventMapper) (this.owner);
                SelbeRenResult selbeRenResult1 = (SelbeRenResult) it;
                Intrinsics.checkNotNullParameter(navEventMapper, "$navigationReducer");
                Intrinsics.checkNotNullParameter(selbeRenResult1, "it");
                return (SelbeRenNavEvent) navEventMapper.mapToEvent(selbeRenResult1);
            }
            // Any kind outside 0 to 28 ends up here. It expects a MenuSearchViewModel owner and
            // reduces the search state to a MenuSearchViewState, with the cast requiring that
            // type.
            default: {

                final MenuSearchViewModel menuSearchViewModel =
                        (MenuSearchViewModel) (this.owner);

                MenuSearchState menuSearchState = (MenuSearchState) (it);
                Intrinsics.checkNotNullParameter(menuSearchViewModel, "this$0");
                Intrinsics.checkNotNullParameter(menuSearchState, "it");
                return (MenuSearchViewState) menuSearchViewModel.viewStateReducer.mapToViewState(menuSearchState);
            }

        }
    }
}
