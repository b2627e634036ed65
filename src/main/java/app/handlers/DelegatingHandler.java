/*
 * Acts as one callback object for many unrelated interfaces: each instance pairs a target with an
 * integer kind, and every interface method switches on that kind to cast the target and its
 * argument to the types the chosen branch expects. Kind numbers are scoped per method, and any
 * number a method does not list runs that method's default branch. Branches build RxJava 1 and
 * RxJava 2 streams for checkout, rewards, phone verification, auto reload, sessions and order
 * tracking, update activities and fragments, or forward events into event stores. The handler
 * keeps no state of its own beyond its two final fields.
 */
package app.handlers;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import autoreload.AutoReloadEffect;
import autoreload.AutoReloadProcessor;
import giftcard.reload.AutoReloadResult;
import autoreload.AutoReloadUseCase;

import autoreloadsteps.AutoReloadSwitchFunction;

import autoreloadview.AutoReloadActionMapper;
import autoreloadview.AutoReloadReducer;
import app.funds.AutoReloadViewEvent;

import bo.app.i4_2;
import bo.app.q1_2;

import cartitem.CartItemOutcome;
import cartitem.RemoveCartItemAction;

import checkout.CheckoutAction;
import checkout.CheckoutProcessor;
import checkout.CheckoutRequest;
import checkout.CheckoutResult;

import checkoutsteps.ResultPairer;

import combiners.PairCombiner;

import com.appboy.Appboy;
import com.appboy.IAppboyEndpointProvider;
import com.google.android.material.tabs.TabLayout;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.CreditCard;
import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.core.model.PaymentPreference;
import com.meldelia.levelup.core.model.Reward;
import com.meldelia.levelup.core.model.User;
import com.meldelia.levelup.core.model.ixletra.IxleTraConfiguration;
import com.meldelia.levelup.core.model.ixletra.ViewableOrder;
import com.meldelia.levelup.core.net.api.ApiException;
import com.meldelia.levelup.core.net.api.CompletePhoneVerification;
import com.meldelia.levelup.core.net.api.MultiStepMapper;
import com.meldelia.levelup.core.net.api.SwitchFunction;
import com.meldelia.levelup.ui.activity.GiftCardConstantsCallback;
import com.meldelia.levelup.ui.activity.GiftCardOrderActivity;
import com.meldelia.levelup.ui.activity.LevelUpCodeActivityB;
import com.meldelia.levelup.ui.activity.ModularRewardsActivity;
import com.meldelia.levelup.ui.activity.ProcessOrderActivity;
import com.meldelia.levelup.ui.databinding.LevelupActivityModularRewardsBinding;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;
import com.meldelia.levelup.ui.fragment.rewards.ModularMerchantRewardsFragment;
import com.meldelia.levelup.ui.lifecycle.SubscribingLiveData;
import com.meldelia.levelup.ui.screen.developer.menu.view.GarneMexActivity;
import com.meldelia.levelup.ui.screen.map2.view.activity.MapActivity;
import com.meldelia.levelup.ui.screen.menuitem.view.MenuItemActivity;
import com.meldelia.levelup.ui.screen.phoneverification.view.VerifyPhoneCodeFragment;

import app.utils.Database;
import app.utils.PurchasableReward;

import garnemex.GarneMexEvent;

import dialogs.DialogClickListener;

import filters.Predicates;

import app.navigation.navigator.ActivityNavigator;

import flowsource.FlowSource;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import kotlin.NoWhenBranchMatchedException;

import locationdetail.LocationDetailLoader;
import locationdetail.LocationErrorHandler;
import locationdetail.LocationLoaded;

import locations.LocationsEvent;

import checkout.locations.MapEvent;

import mapview.LocationsMapFragment;

import menu.MenuProcessor;

import menucategory.MenuCategoryProcessor;

import menuitemdialog.RetryClickListener;

import menuitemstate.MenuItemResult;

import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import ui.Navigators;

import network.ApiResult;

import observables.ObservableResults;

import ordertracking.OrderTrackingProcessor;
import ordertracking.OrderTrackingUseCase;
import ordertracking.TrackingReducers;

import paymentpreference.PaymentPreferenceProcessor;
import paymentpreference.PreferenceResultFunction;

import phoneverification.CompletionErrorMapper;
import phoneverification.PhoneCodeRequester;
import phoneverification.PhoneVerificationProcessor;
import phoneverification.VerifyPhoneEvent;

import prefs.SharedPrefs;

import processing.OrderAheadCallback;
import processing.OrderProcessor;
import processing.PayScreenCallback;

import app.zalvevel.CustomGalnoVexRepository;
import app.zalvevel.IxleTraRepository;
import app.zalvevel.PaymentTokenLocalRepository;
import repository.PhoneVerificationRepository;
import repository.RemoveCartItemTransaction;
import repository.RewardRowMapper;
import repository.RewardsLocalRepository;

import revieworder.ReviewOrderLoader;
import revieworder.ReviewOrderProcessor;
import app.ixletra.checkout.ReviewOrderViewEvent;

import app.telbelio.RewardsState;
import app.telbelio.RewardsViewModel;

import app.levelup.adapter.RewardsAdapter;

import minetec.MineTecEvent;
import minetec.MineTecProcessor;

import rewardshubdomain.MineTecDomainState;

import rewardshubrx.ConstantsSwitchFunction;

import rewardslist.LocalRewardsErrorMapper;
import rewardslist.RemoteRewardsErrorMapper;
import rewardslist.RewardsCombiner;
import app.rewards10.RewardsListLoader;

import rewardsview.RewardsScreenModel;

import session.SessionProcessor;

import status.StatusResult;

import statusview.StatusViewModel;

import steps.CampaignFunction;
import steps.OrderCompletionStep;

import storage.Databases;

import store.EventStore;

import app.checkout2.ActionMapper;
import app.checkout2.AppConstantsLoader;
import app.checkout2.CardMappingFunction;
import app.checkout2.CheckoutUseCase;
import app.checkout2.CreditCardsUseCase;
import usecase.DeliveryCheck;
import usecase.LocationUseCase;
import app.checkout2.LoginStateProvider;
import usecase.OrderUseCase;
import app.checkout2.PhoneVerificationLoader;
import usecase.StateReducer;
import usecase.StatusLoader;
import app.checkout2.SwitchingActionFunction;

import app.flow.VerifyPhoneFlow;

import verifyphonecode.VerifyPhoneCodeEvent;

import app.verifyphone.VerifyPhoneViewModel;

import rx.internal.util.ScalarSynchronousObservable;

import xb.g_2;

/**
 * Shared implementation of many callback interfaces; {@link #delegatingKind} selects which
 * piece of behaviour runs against {@link #target}.
 */
public final class DelegatingHandler implements Function, ObservableTransformer, g_2, IAppboyEndpointProvider, io.reactivex.functions.Action, rx.functions.Func1, io.reactivex.functions.Consumer, rx.functions.Action1,
        Observer, ob.a_2.b_2, Predicate {

    /**
     * Chooses the branch in every switch below. The same number means different work in different
     * methods: 8 is a payment-token consumer in accept but a rewards state mapper in apply. Any
     * number a method does not list runs that method's default branch.
     */
    public final int delegatingKind;

    /**
     * Cast inside each branch to the type that branch expects. A kind paired with a target of
     * another type fails with ClassCastException only when the method is invoked, not at
     * construction.
     */
    public final Object target;

    /**
     * Predicate test. Kind 18 keeps only Loaded or Reloaded location events and rejects every
     * other subtype. All other kinds leave the decision to the target reducer's accepts.
     */
    @Override
    public boolean a(Object o) {
        switch (delegatingKind) {
            case 18 -> {
                var event = (LocationsEvent) o;
                return event instanceof LocationsEvent.Loaded || event instanceof LocationsEvent.Reloaded;
            }
            default -> {
                var reducer = (AutoReloadReducer) target;
                var result = (AutoReloadResult) o;
                return reducer.accepts(result);
            }
        }
    }

    /**
     * Consumer callback. Kind 7 handles the phone-verification check on the gift-card screen, kind
     * 8 the stored payment token on the code screen and kind 10 a worker response. Every other
     * kind hands the value to a SubscribingLiveData.
     */
    @Override
    public void accept(Object viewmodel) {
        switch (delegatingKind) {
            case 7 -> {
                var activity = (GiftCardOrderActivity) target;
                var result = (PhoneVerificationLoader.Result) viewmodel;
                // A result that is neither Success nor Error falls through with no effect.
                if (result instanceof PhoneVerificationLoader.Result.Success) {
                    if (((PhoneVerificationLoader.Result.Success) result).showPhoneVerification) {
                        // Verification is needed first, so the verify-phone flow is started with
                        // the gift-card source and explanation text. The gift-card activity is
                        // then finished so it does not remain behind the flow.
                        VerifyPhoneFlow flow = new VerifyPhoneFlow(FlowSource.GiftCard.INSTANCE,
                                Integer.valueOf(R.string.levelup_phone_verification_explanation_gift_card),
                                false, false, true);
                        ((ActivityNavigator) Navigators.from(activity)).startFlow(flow, null);
                        activity.finish();
                    } else {
                        // No verification is needed, so loading starts under the activity's loader
                        // id, with the activity passed twice to GiftCardConstantsCallback.
                        androidx.loader.app.LoaderManager.getInstance(activity).initLoader(GiftCardOrderActivity.LOADER_ID, null,
                                new GiftCardConstantsCallback(activity, activity));
                    }
                } else if (result instanceof PhoneVerificationLoader.Result.Error) {
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    String dialogTag = GiftCardOrderActivity.PhoneVerificationRetryDialog.class.getName();
                    // The tag lookup keeps repeated error results from stacking several retry
                    // dialogs; while one is showing, later errors are ignored.
                    if (supportFragmentManager.findFragmentByTag(dialogTag) == null) {
                        String title = activity.getString(R.string.levelup_error_dialog_title_default);
                        String message = activity.getString(R.string.levelup_error_dialog_msg_generic);
                        var dialog = new GiftCardOrderActivity.PhoneVerificationRetryDialog();
                        dialog.applyArguments(new Bundle(), title, message);
                        dialog.show(supportFragmentManager, dialogTag);
                    }
                }
            }
            case 8 -> {
                var activity = (LevelUpCodeActivityB) target;
                var result = (PaymentTokenLocalRepository.Result) viewmodel;
                if (result instanceof PaymentTokenLocalRepository.Result.Success) {
                    // The token is stored on the activity in the same expression that checks it,
                    // so it is kept even when no payment source is available.
                    if ((activity.paymentToken = ((PaymentTokenLocalRepository.Result.Success) result).token)
                            .getPaymentSourceAvailable()) {
                        activity.showCode();
                        String tutorialKey = LevelUpCodeActivityB.PREF_TUTORIAL_SHOWN;
                        // The tutorial shows once: the flag defaults to false and is written true
                        // right after the tutorial is added, so later successful tokens skip it.
                        if (!SharedPrefs.getBoolean(activity, tutorialKey, false)) {
                            var tutorial = new LevelUpCodeActivityB.FullScreenTutorialDialogFragment();
                            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                            androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                            // Container id 0 adds the fragment without placing it in any view
                            // container. commitAllowingStateLoss lets the commit go through even
                            // after the activity state has been saved, at the cost of the change
                            // not being kept on restore.
                            transaction.add(0, tutorial,
                                    LevelUpCodeActivityB.FullScreenTutorialDialogFragment.class.getName());
                            transaction.commitAllowingStateLoss();
                            SharedPrefs.putBoolean(activity, tutorialKey, true);
                        }
                    } else {
                        // When a token is present but there is no payment source, the pager gets a
                        // fresh adapter and the payment setup screen is shown instead of the code.
                        activity.viewPager.setAdapter(activity.new CodePagerAdapter(activity.getSupportFragmentManager()));
                        activity.showPaymentSetup();
                    }
                } else {
                    // Any non-Success result takes the same path as a token without a payment
                    // source.
                    activity.viewPager.setAdapter(activity.new CodePagerAdapter(activity.getSupportFragmentManager()));
                    activity.showPaymentSetup();
                }
            }
            case 10 -> {
                var worker = (LevelUpWorkerFragment) target;
                // The response is stored as pending before the check. When the fragment is not
                // resumed, the response stays in pendingResponse instead of being dropped.
                LevelUpWorkerFragment.ResponseHolder response = worker.pendingResponse =
                        (LevelUpWorkerFragment.ResponseHolder) viewmodel;
                if (worker.isResumed()) {
                    worker.deliverResponse(response);
                }
            }
            default -> {
                var liveData = (SubscribingLiveData) target;
                // Calls m when the holder reports the current thread as its own and k otherwise,
                // so the branch taken depends on which thread emits.
                if (liveData.holder.isCurrentThread()) {
                    liveData.m(viewmodel);
                } else {
                    liveData.k(viewmodel);
                }
            }
        }
    }

    /**
     * Function apply: maps a single value either to a mapped value or to a new Observable,
     * depending on the kind.
     */
    @Override
    public Object apply(Object object) {
        switch (delegatingKind) {
            case 0 -> {
                var converter = (StateConverter) target;
                var state = (ScreenModel.State) object;
                return converter.mapper.map(state);
            }
            case 1 -> {
                var processor = (PhoneVerificationProcessor) target;
                var action = (PhoneVerificationProcessor.Action) object;
                // Only CompleteVerification is handled; any other action throws
                // NoWhenBranchMatchedException.
                if (!(action instanceof PhoneVerificationProcessor.Action.CompleteVerification)) {
                    throw new NoWhenBranchMatchedException();
                }
                var completeVerification = (PhoneVerificationProcessor.Action.CompleteVerification) action;
                String phoneNumber = completeVerification.phoneNumber;
                String verificationCode = completeVerification.verificationCode;
                PhoneVerificationRepository repository = processor.repository;
                // startWith puts InProgress ahead of whatever the send chain yields, so observers
                // see progress before the outcome. Errors from the chain are then routed through
                // CompletionErrorMapper.
                Observable verification = repository.api.send(new CompletePhoneVerification(phoneNumber, verificationCode))
                        .l(PhoneVerificationProcessor.Result.Success.INSTANCE).i()
                        .startWith(PhoneVerificationProcessor.Result.InProgress.INSTANCE);
                return ObservableResults.withErrorResult(verification, CompletionErrorMapper.INSTANCE);
            }
            case 2 -> {
                var viewModel = (VerifyPhoneViewModel) target;
                var result = (PhoneCodeRequester.Result) object;
                VerifyPhoneEvent event;
                if (result instanceof PhoneCodeRequester.Result.Sent) {
                    event = new VerifyPhoneEvent.CodeSent(((PhoneCodeRequester.Result.Sent) result).phoneNumber);
                } else if (result instanceof PhoneCodeRequester.Result.InProgress) {
                    event = VerifyPhoneEvent.Sending.INSTANCE;
                } else {
                    if (!(result instanceof PhoneCodeRequester.Result.Failed)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // The Failed event carries the phone number held by the view model; the Failed
                    // result itself is not read for a number.
                    event = new VerifyPhoneEvent.SendFailed(viewModel.phoneNumber);
                }
                return event;
            }
            case 3 -> {
                var processor = (PaymentPreferenceProcessor) target;
                var action = (PaymentPreferenceProcessor.Action) object;
                Observable result;
                if (action instanceof PaymentPreferenceProcessor.Action.SetTwoTouch) {
                    boolean forceTwoTouchInStore = ((PaymentPreferenceProcessor.Action.SetTwoTouch) action).forceTwoTouchInStore;
                    // Only the first preference field is set and the other three are passed as
                    // null. switchMap makes each new emission from the update replace the previous
                    // PreferenceResultFunction stream.
                    result = processor.preferences.update(new PaymentPreference(Boolean.valueOf(forceTwoTouchInStore), null, null, null)).i()
                            .switchMap(new PreferenceResultFunction(processor, forceTwoTouchInStore));
                } else {
                    if (!(action instanceof PaymentPreferenceProcessor.Action.Load)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Load watches the local tokens. switchMap drops the inner stream built for an
                    // older token emission as soon as a newer one arrives.
                    result = processor.localTokens.observe().switchMap(new SwitchFunction(processor, 20));
                }
                return result;
            }
            case 4 -> {
                var configuration = (IxleTraConfiguration) target;
                var result = (DeliveryCheck.Result) object;
                // Non-delivery orders short-circuit to NotRequired whatever the check returned;
                // delivery orders pass the check's result through unchanged.
                return !configuration.isDeliveryOrder() ? DeliveryCheck.Result.NotRequired.INSTANCE : result;
            }
            case 5 -> {
                var processor = (MineTecProcessor) target;
                var loginState = (LoginStateProvider.State) object;
                Observable result;
                // Objects.equals against the singleton detects LoggedOut, which yields a single
                // LoggedOut state.
                if (Objects.equals(loginState, LoginStateProvider.State.LoggedOut.INSTANCE)) {
                    result = Observable.just(MineTecDomainState.LoggedOut.INSTANCE);
                } else {
                    if (!(loginState instanceof LoginStateProvider.State.LoggedIn)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Each Refresh event starts a constants load, and switchMap cancels a load
                    // still running from an earlier Refresh. Nothing is emitted until the first
                    // Refresh arrives.
                    Observable constantsResults = processor.eventSource.ofType(MineTecEvent.Refresh.class)
                            .switchMap(new ConstantsSwitchFunction(processor, 6))
                            .map(new SwitchFunction(processor, 22));
                    // replayingShare lets all subscribers share one upstream subscription and
                    // hands the latest state to late subscribers.
                    result = com.jakewharton.rx.ReplayingShareKt.replayingShare(constantsResults, null);
                }
                return result;
            }
            case 6 -> {
                var viewModel = (RewardsViewModel) target;
                var action = (RewardsViewModel.Action) object;
                // For this action, each new state from the state source replaces the inner stream
                // that MultiStepMapper builds from the view model, the action and that state.
                return viewModel.stateSource.observe().switchMap(new MultiStepMapper(viewModel, action, 7));
            }
            case 7 -> {
                var loader = (RewardsListLoader) target;
                var result = (AppConstantsLoader.Result) object;
                Number campaignId = null;
                Observable rewards;
                // Error and InProgress constants results map straight to the matching rewards
                // result without touching either repository.
                if (result instanceof AppConstantsLoader.Result.Error) {
                    rewards = Observable.just(new RewardsListLoader.Result.Error(((AppConstantsLoader.Result.Error) result).error));
                } else if (Objects.equals(result, AppConstantsLoader.Result.InProgress.INSTANCE)) {
                    rewards = Observable.just(RewardsListLoader.Result.InProgress.INSTANCE);
                } else {
                    if (!(result instanceof AppConstantsLoader.Result.Success)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // The campaign id comes from the custom attribute
                    // loyalty_rewards_store_campaign_id; for example, the text 42 parses to 42L.
                    // Long.parseLong throws NumberFormatException for text that is not a whole
                    // number within long range.
                    Map<String, String> customAttributes = ((AppConstantsLoader.Result.Success) result).constants.getCustomAttributes();
                    if (customAttributes != null) {
                        String campaignIdText = customAttributes.get("loyalty_rewards_store_campaign_id");
                        if (campaignIdText != null) {
                            campaignId = Long.parseLong(campaignIdText);
                        }
                    }
                    if (campaignId != null) {
                        long campaignIdValue = campaignId.longValue();
                        RewardsLocalRepository localRepository = loader.localRepository;
                        bz.c_2<PurchasableReward> query = localRepository.queries.getByCampaign(campaignIdValue);
                        io.reactivex.Scheduler ioScheduler = localRepository.schedulers.io();
                        // Local rewards for the campaign come from a query observed on the IO
                        // scheduler, mapped to a list and then passed through RewardRowMapper and
                        // SwitchFunction kind 24.
                        Observable rows = com.squareup.sqldelight.runtime.rx.RxQuery.mapToList(com.squareup.sqldelight.runtime.rx.RxQuery.toObservable(query, ioScheduler)).map(new RewardRowMapper(localRepository, 1));
                        Observable localRewards = rows.map(new SwitchFunction(loader, 24));
                        Observable localResults = ObservableResults.withErrorResult(localRewards, LocalRewardsErrorMapper.INSTANCE);
                        // Remote reward levels are requested for the same campaign id, which
                        // CampaignFunction also receives.
                        Observable remoteRewards = loader.remoteRepository.service.getRewardLevels(campaignIdValue).i()
                                .switchMap(new CampaignFunction(loader, campaignIdValue, 2));
                        // combineLatest emits nothing until both the local and the remote stream
                        // have emitted once. After that it emits a fresh combined result whenever
                        // either one emits. Each side first goes through its own error mapper.
                        rewards = Observable.combineLatest(localResults,
                                ObservableResults.withErrorResult(remoteRewards, RemoteRewardsErrorMapper.INSTANCE),
                                new RewardsCombiner(loader));
                    } else {
                        // A null attribute map or a missing key leaves campaignId null, which
                        // yields an Error result wrapping an IllegalArgumentException.
                        rewards = Observable.just(new RewardsListLoader.Result.Error(new IllegalArgumentException("Missing campaign id.")));
                    }
                }
                return rewards;
            }
            case 8 -> {
                var screenModel = (RewardsScreenModel) target;
                var state = (RewardsState) object;
                return screenModel.stateMapper.map(state);
            }
            case 9 -> {
                var viewModel = (StatusViewModel) target;
                var result = (StatusLoader.Result) object;
                var mapper = viewModel.mapper;
                StatusResult statusResult;
                if (result instanceof StatusLoader.Result.Error) {
                    // Error drops the cached value, while InProgress, Success and Empty all carry
                    // result.getCached() forward into the status result.
                    statusResult = new StatusResult.Error(((StatusLoader.Result.Error) result).error);
                } else if (result instanceof StatusLoader.Result.InProgress) {
                    statusResult = new StatusResult.InProgress(result.getCached());
                } else if (result instanceof StatusLoader.Result.Success) {
                    statusResult = new StatusResult.Success(((StatusLoader.Result.Success) result).data, result.getCached());
                } else {
                    if (!(result instanceof StatusLoader.Result.Empty)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    statusResult = new StatusResult.Empty(result.getCached());
                }
                return mapper.map(statusResult);
            }
            default -> {
                var actionMapper = (AutoReloadActionMapper) target;
                var input = (AutoReloadActionMapper.Input) object;
                AutoReloadViewEvent currentViewEvent = input.currentViewEvent;
                Observable result;
                // Initialize loads the current settings through the use case.
                if (Objects.equals(currentViewEvent, AutoReloadViewEvent.Initialize.INSTANCE)) {
                    result = actionMapper.runUseCase(AutoReloadUseCase.Action.Load.INSTANCE);
                } else if (currentViewEvent instanceof AutoReloadViewEvent.Save) {
                    // Save passes the balance index first and the threshold index second, plus the
                    // mapper's current balance, when auto reload is enabled. When auto reload is
                    // off, Save disables it instead.
                    result = actionMapper.runUseCase(input.autoReloadEnabled
                            ? new AutoReloadUseCase.Action.Enable(input.currentBalanceIndex, input.currentThresholdIndex, actionMapper.currentBalance)
                            : AutoReloadUseCase.Action.Disable.INSTANCE);
                } else if (currentViewEvent instanceof AutoReloadViewEvent.ThresholdChanged) {
                    // UpdateThreshold takes the threshold index first, the reverse of Enable's
                    // argument order.
                    result = actionMapper.runUseCase(new AutoReloadUseCase.Action.UpdateThreshold(input.currentThresholdIndex, input.currentBalanceIndex));
                } else if (currentViewEvent instanceof AutoReloadViewEvent.ToggleAutoReload) {
                    // Toggling and selection changes emit effects directly without running the use
                    // case.
                    if (((AutoReloadViewEvent.ToggleAutoReload) currentViewEvent).enableAutoReload) {
                        result = Observable.just(AutoReloadEffect.AutoReloadOn.INSTANCE);
                    } else {
                        result = Observable.just(AutoReloadEffect.AutoReloadOff.INSTANCE);
                    }
                } else {
                    if (!(currentViewEvent instanceof AutoReloadViewEvent.SelectionChanged)) {
                        // Any other view event type throws IllegalStateException naming the event.
                        throw new IllegalStateException(("Invalid ViewEvent: " + currentViewEvent).toString());
                    }
                    result = Observable.just(new AutoReloadEffect.SelectionUpdated(input.currentThresholdIndex, input.currentBalanceIndex));
                }
                return result;
            }
        }
    }

    /**
     * Only reason 1 makes the search area visible; other values are ignored and never hide it.
     */
    @Override
    public void b(int reason) {
        var mapFragment = (LocationsMapFragment) target;
        if (reason == 1) {
            mapFragment.setSearchAreaVisible(true);
        }
    }

    /**
     * Func1 call for the RxJava 1 chains. Kinds 4, 5, 6, 15 and 19 are listed, and any other kind
     * treats the target as a CheckoutProcessor.
     */
    @Override
    public Object call_2(Object object) {
        switch (delegatingKind) {
            case 4 -> {
                return ((IxleTraRepository) target).wrapUser((User) object);
            }
            case 5 -> {
                var useCase = (CreditCardsUseCase) target;
                List cards = (List) object;
                rx.Observable result;
                // Only the first card is inspected, and an empty list makes first throw
                // NoSuchElementException. If the first card is already promoted, the list is
                // emitted as-is; otherwise that card is promoted and the promotion's stream is
                // mapped through CardMappingFunction.
                if (((CreditCard) kotlin.collections.CollectionsKt.first(cards)).isPromoted()) {
                    CreditCardsUseCase.Result.Cards loaded = new CreditCardsUseCase.Result.Cards(cards);
                    result = ScalarSynchronousObservable.create(loaded);
                } else {
                    result = useCase.promote((CreditCard) kotlin.collections.CollectionsKt.first(cards)).n(new CardMappingFunction(useCase, 1));
                }
                return result;
            }
            case 6 -> {
                var step = (OrderCompletionStep) target;
                var apiResult = (ApiResult) object;
                rx.Observable result;
                // A successful response already holds the order, so its completion URL is emitted
                // directly. A failed response is handed with its raw response to
                // loadCompletionUrl.
                if (apiResult.successful) {
                    String orderCompletionUrl = ((ViewableOrder) apiResult.body).getOrderCompletionUrl();
                    result = ScalarSynchronousObservable.create(orderCompletionUrl);
                } else {
                    result = step.loadCompletionUrl(apiResult.apiResponse);
                }
                return result;
            }
            case 15 -> {
                var loader = (LocationDetailLoader) target;
                Long id = (Long) object;
                long locationId = id;
                // The location stream is bridged to RxJava 1 with BUFFER backpressure, which holds
                // items the consumer has not yet requested. The id is captured so that both the
                // loaded value and the error handler carry it.
                return hu.akarnokd.rxjava.interop.RxJavaInterop.toV1Observable(loader.locationRepository.getLocation(locationId).i(), io.reactivex.BackpressureStrategy.BUFFER)
                        .s(location -> new LocationLoaded(locationId, (Location) location))
                        .x(new LocationErrorHandler(locationId));
            }
            case 19 -> {
                var action = (RemoveCartItemAction) target;
                List cartItems = (List) object;
                CartItemOutcome outcome;
                // A list of exactly one item clears the whole cart instead of deleting a single
                // row. An empty list takes the single-item removal path.
                if (cartItems.size() == 1) {
                    action.repository.clearCart();
                    outcome = new CartItemOutcome.CartCleared();
                } else {
                    Long cartItemId = action.cartItemId;
                    // Removing one item needs its id. A null id throws Error rather than an
                    // Exception, so catch (Exception) blocks do not intercept it.
                    if (cartItemId == null) {
                        throw new Error("Tried to remove cart item but cart item id was null");
                    }
                    long cartItemIdValue = cartItemId;
                    Database database = Databases.get();
                    // The deletion runs as a RemoveCartItemTransaction on the database returned by
                    // Databases.get().
                    database.r(false, new RemoveCartItemTransaction(database, cartItemIdValue));
                    outcome = new CartItemOutcome.ItemRemoved();
                }
                return outcome;
            }
            default -> {
                var processor = (CheckoutProcessor) target;
                var action = (CheckoutAction) object;
                rx.Observable result;
                // Submit sends the order id to the submitter; every other action yields a single
                // Idle.
                if (action instanceof CheckoutAction.Submit) {
                    result = processor.submitter.submit(new CheckoutRequest.Submit(((CheckoutAction.Submit) action).order.id));
                } else {
                    CheckoutResult.Idle idle = CheckoutResult.Idle.INSTANCE;
                    result = ScalarSynchronousObservable.create(idle);
                }
                // The outcome stream is passed to H together with a ResultPairer that holds the
                // originating action.
                return result.H(new ResultPairer(action, 28));
            }
        }
    }

    /**
     * ObservableTransformer apply: wraps the incoming action stream for the target use case or
     * processor.
     */
    @Override
    public ObservableSource apply(Observable source) {
        switch (delegatingKind) {
            case 0 -> {
                var useCase = (CheckoutUseCase) target;
                // switchMap, here and in kinds 2, 4, 8 and 9, unsubscribes from the previous
                // action's work when a new action arrives.
                return source.switchMap(new SwitchingActionFunction(useCase, 0));
            }
            case 1 -> {
                var useCase = (OrderUseCase) target;
                // flatMap keeps every action's inner stream running concurrently. The unseeded
                // scan passes the first result through as-is, then folds each later one into the
                // running state with StateReducer.
                return source.flatMap(new SwitchingActionFunction(useCase, 1)).scan(new StateReducer(useCase));
            }
            case 2 -> {
                var useCase = (LocationUseCase) target;
                return source.switchMap(new SwitchingActionFunction(useCase, 2));
            }
            case 3 -> {
                var processor = (OrderTrackingProcessor) target;
                // The seeded scan first emits the Idle accumulator with 0, then folds each action
                // in with TrackingReducers.ACCUMULATE. distinctUntilChanged drops consecutive
                // equal outputs, so repeated identical states are not emitted again.
                return source.scan(new OrderTrackingProcessor.Accumulator(OrderTrackingUseCase.State.Idle.INSTANCE, 0), TrackingReducers.ACCUMULATE)
                        .switchMap(new ActionMapper(processor, 8))
                        .distinctUntilChanged();
            }
            case 4 -> {
                var useCase = (OrderTrackingUseCase) target;
                return source.switchMap(new SwitchingActionFunction(useCase, 10));
            }
            case 5 -> {
                var processor = (ReviewOrderProcessor) target;
                // Cart and non-null user are each taken once, so combineLatest emits at most one
                // pair, and the incoming source goes into MultiStepMapper for that pair. A user
                // stream that only ever yields null keeps the result from emitting at all.
                Observable cart = processor.cartUseCase.observe().take(1L);
                Observable user = processor.userUseCase.observe().filter(Predicates.NOT_NULL).take(1L);
                Observable cartAndUser = Observable.combineLatest(cart, user, new PairCombiner());
                return cartAndUser.switchMap(new MultiStepMapper(source, processor, 3));
            }
            case 6 -> {
                var loader = (ReviewOrderLoader) target;
                // startWith injects a Refresh so the order loads on subscription without waiting
                // for a view event; ofType then discards every non-Refresh event.
                Observable withInitialRefresh = source.startWith(ReviewOrderViewEvent.Refresh.INSTANCE);
                Observable refreshes = withInitialRefresh.ofType(ReviewOrderViewEvent.Refresh.class);
                return refreshes.switchMap(new SwitchingActionFunction(loader, 11)).switchMap(new ActionMapper(loader, 9));
            }
            case 7 -> {
                var processor = (SessionProcessor) target;
                // The session status drives the stream: each distinct status switch-maps to a new
                // inner stream built from the processor and the incoming source. Loading is
                // emitted first, and the final distinctUntilChanged drops a Loading repeated right
                // after it or any other consecutive duplicate state.
                return processor.sessionStatusUseCase.observe().distinctUntilChanged()
                        .switchMap(new MultiStepMapper(processor, source, 5))
                        .startWith(SessionProcessor.State.Loading.INSTANCE)
                        .distinctUntilChanged();
            }
            case 8 -> {
                var processor = (MenuProcessor) target;
                return source.switchMap(new SwitchingActionFunction(processor, 21));
            }
            case 9 -> {
                var processor = (MenuCategoryProcessor) target;
                return source.switchMap(new SwitchingActionFunction(processor, 24));
            }
            default -> {
                var processor = (AutoReloadProcessor) target;
                // Results start with Loading before the first action produces anything.
                return source.switchMap(new AutoReloadSwitchFunction(processor, 1))
                        .startWith(AutoReloadProcessor.Result.Loading.INSTANCE);
            }
        }
    }

    /**
     * LiveData observer. Kind 14 ignores the value and dispatches Refresh, kind 16 forwards the
     * map event, and every other kind forwards a verify-phone-code event.
     */
    @Override
    public void onChanged(Object o) {
        switch (delegatingKind) {
            case 14 -> {
                var activity = (GarneMexActivity) target;
                activity.getNavigator().dispatch(GarneMexEvent.Refresh.INSTANCE);
            }
            case 16 -> {
                var activity = (MapActivity) target;
                var event = (MapEvent) o;
                EventStore<MapEvent> eventStore = activity.getEventStore();
                eventStore.dispatch(event);
            }
            default -> {
                var fragment = (VerifyPhoneCodeFragment) target;
                var event = (VerifyPhoneCodeEvent) o;
                // The presenter is read through getValue on every change, so each event goes to
                // the store the fragment holds at that moment.
                EventStore presenter = (EventStore) fragment.presenter.getValue();
                presenter.dispatch(event);
            }
        }
    }

    /**
     * Action run: kind 2 only invokes the wrapped Kotlin function, and every other kind clears the
     * repository's queries.
     */
    @Override
    public void run() {
        switch (delegatingKind) {
            case 2 -> {
                var function = (kotlin.jvm.functions.Function0) target;
                function.invoke();
            }
            default -> {
                var repository = (CustomGalnoVexRepository) target;
                repository.customGalnoVexQueries.clear();
            }
        }
    }

    /**
     * Action1 call. Kind 9 builds the rewards pager, kind 11 shows a reward list and kind 13
     * starts order processing. Every other kind handles a menu item result.
     */
    @Override
    public void call(Object viewmodel) {
        switch (delegatingKind) {
            case 9 -> {
                var activity = (ModularRewardsActivity) target;
                LevelupActivityModularRewardsBinding binding = activity.binding;
                ViewPager viewPager = binding.levelupModularRewardsViewpager;
                binding = activity.binding;
                TabLayout tabLayout = binding.levelupModularRewardsTabLayout;
                // With a status campaign id, the pager gets loyalty and status tabs. Without one,
                // it gets a loyalty-only adapter and the tab strip is hidden.
                if (activity.getStatusCampaignId() != null) {
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    viewPager.setAdapter(activity.new RewardsTabsAdapter(supportFragmentManager));
                    tabLayout.setupWithViewPager(viewPager);
                    // getTabAt returns null for an index it does not hold, so each title is set
                    // only when its tab exists.
                    TabLayout.Tab loyaltyTab = tabLayout.getTabAt(0);
                    if (loyaltyTab != null) {
                        loyaltyTab.setText(R.string.levelup_title_rewards_tab_loyalty);
                    }
                    TabLayout.Tab statusTab = tabLayout.getTabAt(1);
                    if (statusTab != null) {
                        statusTab.setText(R.string.levelup_title_rewards_tab_status);
                    }
                } else {
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    viewPager.setAdapter(activity.new LoyaltyOnlyAdapter(supportFragmentManager));
                    tabLayout.setVisibility(View.GONE);
                }
            }
            case 11 -> {
                var fragment = (ModularMerchantRewardsFragment) target;
                List rewardList = (List) viewmodel;
                // The list is stored on the fragment and then copied into the adapter's items,
                // replacing their previous contents before the change notice.
                fragment.rewards = rewardList;
                int size = rewardList.size();
                TextView availableRewards = fragment.getBinding().levelupModularRewardsAvailableRewards;
                // The plural resource picks its form from the count, with the count also used as
                // the format argument; for example, size 1 selects the singular form and 3 the
                // plural.
                availableRewards.setText(fragment.getResources()
                        .getQuantityString(R.plurals.levelup_modular_rewards_available_rewards, size, Integer.valueOf(size)));
                RewardsAdapter adapter = fragment.adapter;
                List<Reward> rewards = fragment.rewards;
                adapter.items.clear();
                adapter.items.addAll(rewards);
                adapter.notifyDataSetChanged();
                fragment.setContentShown(true);
                // An empty list hides the recycler and shows the empty view, and a non-empty list
                // does the reverse, so both views get a visibility on every update.
                if (rewardList.isEmpty()) {
                    fragment.getRecyclerView().setVisibility(View.GONE);
                    View emptyView = fragment.getBinding().emptyView;
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    fragment.getRecyclerView().setVisibility(View.VISIBLE);
                    View emptyView = fragment.getBinding().emptyView;
                    emptyView.setVisibility(View.GONE);
                }
            }
            case 13 -> {
                var processor = (OrderProcessor) target;
                var configuration = (IxleTraConfiguration) viewmodel;
                // The fulfillment type is stored on the processor before either branch starts
                // work.
                processor.fulfillmentType = configuration.getFulfillmentType();
                // With no completion URL, the order-ahead messages are shown and the order
                // requester starts. With a URL, the pay-screen messages are shown and the order
                // poller starts.
                if (configuration.getOrderCompletionUrl() == null) {
                    // The processing fragment is shown only if none is already present, so a
                    // repeated configuration does not stack a second one.
                    boolean processingShown = ((ProcessOrderActivity) processor.activity).getProcessingFragment() != null;
                    if (!processingShown) {
                        ((ProcessOrderActivity) processor.activity).showProcessingFragment(
                                R.array.levelup_order_ahead_processing_order_messages,
                                R.array.levelup_order_ahead_processing_order_message_durations);
                    }
                    processor.orderRequester.start(new OrderAheadCallback(processor));
                } else {
                    boolean processingShown = ((ProcessOrderActivity) processor.activity).getProcessingFragment() != null;
                    if (!processingShown) {
                        ((ProcessOrderActivity) processor.activity).showProcessingFragment(
                                R.array.levelup_pay_screen_processing_order_messages,
                                R.array.levelup_pay_screen_processing_order_message_durations);
                    }
                    processor.orderPoller.start(new PayScreenCallback(processor));
                }
            }
            default -> {
                var activity = (MenuItemActivity) target;
                var result = (MenuItemResult) viewmodel;
                if (Objects.equals(result, MenuItemResult.Saved.INSTANCE)) {
                    // -1 equals Activity.RESULT_OK for a saved item and 1 equals RESULT_FIRST_USER
                    // for a removed one; both finish the activity.
                    activity.setResult(-1);
                    activity.finish();
                } else if (Objects.equals(result, MenuItemResult.Removed.INSTANCE)) {
                    activity.setResult(1);
                    activity.finish();
                } else if (result instanceof MenuItemResult.Failed) {
                    Throwable exception = ((MenuItemResult.Failed) result).exception;
                    androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(activity);
                    com.meldelia.levelup.core.model.Error error = ApiException.ERROR_EXTRACTOR.extract(exception);
                    String errorMessage = null;
                    if (error != null) {
                        errorMessage = error.getMessage();
                    }
                    String message;
                    // An error that yields no message, or an empty one, falls back to the generic
                    // text; otherwise the message is inserted into the format string.
                    if (errorMessage == null || errorMessage.length() == 0) {
                        message = activity.getString(R.string.levelup_menu_item_error_generic);
                    } else {
                        message = activity.getString(R.string.levelup_menu_item_error_with_message_format, errorMessage);
                    }
                    dialogBuilder.setMessage(message);
                    dialogBuilder.setPositiveButton(R.string.levelup_generic_retry, new RetryClickListener(activity, 2));
                    dialogBuilder.setNegativeButton(R.string.levelup_generic_cancel, new DialogClickListener(activity, 2));
                    // The dialog is not cancelable, so it closes only through retry or cancel.
                    dialogBuilder.setCancelable(false);
                    dialogBuilder.show();
                }
            }
        }
    }

    /**
     * Nothing checks that the target suits the kind; a mismatch shows up only as a cast failure
     * when a method runs.
     */
    public DelegatingHandler(Object target, int delegatingKind) {
        this.delegatingKind = delegatingKind;
        this.target = target;
    }

    /**
     * Expects the target to be a String and passes it with the uri to Appboy.a; any other target
     * type fails the cast.
     */
    public Uri c(Uri uri) {
        return Appboy.a((String) target, uri);
    }

    /**
     * Expects the target to be a q1_2 and the value a Void, then passes both to i4_2.a.
     */
    @Override
    public void onSuccess(Object object) {
        i4_2.a((q1_2) target, (Void) object);
    }
}
