/*
 * Routes eight different view-model mappings through one RxJava Function, picked by the kind given
 * at construction. Each branch casts owner to the view model or reward it serves, and the input to
 * that screen's event, result or state type. Kinds 0, 1 and 3 return an Observable, kinds 4, 7 and
 * the default return a plain value, and kinds 2, 5 and 6 return whatever a reducer gives back.
 * Both fields are final, so one instance always runs the same branch, and branches share no state
 * with each other.
 */
package app.payscreen3;

import com.google.gson.Gson;
import com.meldelia.levelup.core.model.AppConstants;
import com.meldelia.levelup.core.model.PurchasableProgressReward;
import com.meldelia.levelup.core.model.campaign.RewardsStoreSpendCampaign;
import com.meldelia.levelup.core.net.api.ApiGsonBuilder;
import com.meldelia.levelup.core.net.api.SwitchFunction;

import app.text.o0_2;

import java.util.Objects;

import app.zalvevel.ResultMapper2;
import app.zalvevel.RewardsRepository2;
import app.zalvevel.CampaignRepository;
import app.zalvevel.IxleTraMapper;
import app.zalvevel.ResultMapper;

import app.checkout2.AppConstantsLoader;
import app.checkout2.OrdersPager;

import app.levelup.FunctionDispatch;

import app.payment.LoyaltyState;
import app.payment.preference.PaymentPreferenceStore;
import app.payment.preference.QrCodeState;

import app.qrcode2.QrCodeEvent;
import app.qrcode2.QrCodeViewModel;

import app.rewards.detail.RewardsDetailViewModel;
import app.rewards.state.LoginState;

import app.telbelio.TelbeLioState;
import app.telbelio.RewardsViewModel;

import rewardshub.RewardsHubSessionViewModel;

import app.rewards10.ErrorToState;
import app.rewards10.PurSelectableRewardState;
import app.rewards10.PurchasableRewardState;
import app.rewards10.RewardsCampaignSaver;
import app.rewards10.RewardsStoreSpendCombiner;
import app.rewards10.RewardsStoreSpendModel;

import app.menu7.MenuActionMapper;

import app.dispatch.SwitchingHandler;

import orders.OrdersEvent;
import orders.OrdersViewModel;

import rewards2.TelbeLioViewModel;
import rewards2.RewardsAvailableEvent;
import rewards2.RewardsAvailableViewModel;

import io.reactivex.Observable;

import io.reactivex.functions.BiPredicate;
import io.reactivex.functions.Function;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class ActionMapper implements Function {
    /**
     * Stores both values without checks; a kind paired with the wrong owner type only fails once
     * apply runs.
     */
    public ActionMapper(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;

    }
    /**
     * Selects the switch branch. Values 0 to 7 pick their own case, and every other value,
     * negative ones included, falls to the OrdersViewModel branch.
     */
    public final int kind;
    /**
     * Context for the branch: a view model for most kinds, but the PurchasableProgressReward
     * itself for kind 4. It is cast anew on every call.
     */
    public final Object owner;

    @Override
    public final Object apply(Object it) {
        // The casts come before the null checks, so a mismatched owner or input fails here with
        // ClassCastException, while a null one passes the cast and fails at the check.
        switch (kind) {
            case 0: {
                ScanTypePickerViewModel viewModel = (ScanTypePickerViewModel) owner;
                PayScreenInput input = (PayScreenInput) it;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(input, "it");
                // Initialization needs no store round trip and emits one Initialize state at once.
                if (input instanceof PayScreenInput.InitializeInput) {
                    return Observable.just(new LoyaltyState.Initialize(
                            ((PayScreenInput.InitializeInput) input).checkInForLoyaltyOnly
                    ));
                }

                if (input instanceof PayScreenInput.UpdatePaymentPreferenceInput) {
                    boolean checkInForLoyaltyOnly = ((PayScreenInput.UpdatePaymentPreferenceInput) input).selectedCheckInForLoyaltyOnly;
                    return Observable.just(new PaymentPreferenceStore.PreferenceAction.UpdatePreference(
                                    checkInForLoyaltyOnly))
                            .compose(viewModel.qrCodeUseCase.createTransformer())
                            .switchMap(new ScanTypeResultMapper(checkInForLoyaltyOnly));
                } else {
                    // Any other PayScreenInput subtype ends the stream with this exception.
                    throw new NoWhenBranchMatchedException();
                }
            }
            case 1: {
                QrCodeViewModel viewModel = (QrCodeViewModel) owner;
                QrCodeEvent event = (QrCodeEvent) it;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(event, "it");
                Observable state;
                if (event instanceof QrCodeEvent.OnTipSelected) {
                    // A tip choice maps straight to TipSelected without touching the store.
                    state = Observable.just(new QrCodeState.TipSelected(((QrCodeEvent.OnTipSelected) event).tip));
                } else if (event instanceof QrCodeEvent.OnViewPagerSwiped) {
                    // A swipe stores the page's force-two-touch flag as the payment preference,
                    // and a SwitchFunction bound to this view model maps each store result.
                    boolean forcedTOTinStore = ((QrCodeEvent.OnViewPagerSwiped) event).forceTwoTouchInStore;
                    state = Observable.just(
                                    new PaymentPreferenceStore.PreferenceAction.UpdatePreference(forcedTOTinStore))
                            .compose(viewModel.qrCodeUseCase.createTransformer())
                            .switchMap(new SwitchFunction(viewModel, 21));

                } else {
                    // Idle is the last accepted event; anything else throws.
                    if (!(event instanceof QrCodeEvent.Idle)) {
                        throw new NoWhenBranchMatchedException();
                    }

                    // On Idle the branch follows the cached app constants and skips values the
                    // SwitchingHandler comparer treats as equal. For each remaining value it
                    // switches to a new inner stream from MenuActionMapper, dropping the previous
                    // one.
                    state = viewModel.cachedAppConstantsUseCase.observeAppConstants()
                            .distinctUntilChanged((BiPredicate) new SwitchingHandler(viewModel, 25))
                            .switchMap(new MenuActionMapper(viewModel, 4));
                }
                return state;
            }
            case 2: {
                RewardsHubSessionViewModel viewModel = (RewardsHubSessionViewModel) owner;
                LoginState loginState = (LoginState) it;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(loginState, "it");
                // Login state is handed unchanged to the view model's reducer, and its result is
                // returned as is.
                return viewModel.viewStateReducer.reduce(loginState);
            }
            case 3: {
                RewardsStoreSpendModel viewModel = (RewardsStoreSpendModel) owner;
                AppConstantsLoader.ConstantsResult result = (AppConstantsLoader.ConstantsResult) it;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(result, "it");
                Observable state;
                // ConstantsError carries its exception into an Error state, and no campaign lookup
                // is attempted.
                if (result instanceof AppConstantsLoader.ConstantsResult.ConstantsError) {
                    state = Observable.just(new RewardsStoreSpendModel.RewardsStoreSpendState.Error(
                            ((AppConstantsLoader.ConstantsResult.ConstantsError) result).exception));
                    Intrinsics.checkNotNullExpressionValue(state, "just(Result.Error(result.exception))");
                } else if (Intrinsics.areEqual(result, AppConstantsLoader.ConstantsResult.ConstantsLoading.INSTANCE)) {
                    state = Observable.just(RewardsStoreSpendModel.RewardsStoreSpendState.Idle.instance);
                    Intrinsics.checkNotNullExpressionValue(state, "just(Result.InProgress)");
                } else {
                    if (!(result instanceof AppConstantsLoader.ConstantsResult.ConstantsSuccess)) {
                        throw new NoWhenBranchMatchedException();
                    }

                    AppConstants appConstants = ((AppConstantsLoader.ConstantsResult.ConstantsSuccess) result).constants;
                    // The campaign id is read from the loaded constants; a null id leads to the
                    // Missing campaign error below.
                    Long campaignId = viewModel.rewardCampaignAttributes.getCampaignId(appConstants);
                    if (campaignId != null) {
                        long cId = campaignId;
                        CampaignRepository repository = viewModel.repository;
                        // A null repository fails here with NullPointerException before any stream
                        // is built.
                        Objects.requireNonNull(repository);
                        // The cached campaign comes from an RxJava 1 source converted to RxJava 2.
                        // onErrorReturn turns a cache failure into one emitted value, so the
                        // failure does not end the combined stream with an error.
                        Observable cachedCampaign = hu.akarnokd.rxjava.interop.RxJavaInterop.toV2Observable(repository.getCachedCampaign(cId, RewardsStoreSpendCampaign.REPRESENTATION_KEY)
                                        .s(FunctionDispatch.cachedCampaignParser))
                                .map(ResultMapper.campaignMapper).onErrorReturn(IxleTraMapper.errorResultMapper);
                        Intrinsics.checkNotNullExpressionValue(cachedCampaign, "loadCachedCampaign(campaignId)");
                        // A new Gson from the API builder is created for each constants success
                        // and handed to RewardsCampaignSaver along with the view model and
                        // campaign id.
                        Gson gson = ApiGsonBuilder.createGsonBuilder().create();

                        // Each remote campaign passes through RewardsCampaignSaver as a side
                        // effect before it is mapped to a result.
                        Observable remoteCampaign = viewModel.repository.api.getSpendCampaign(cId).i()
                                .doOnNext(new RewardsCampaignSaver(viewModel, gson, cId)).map(ResultMapper2.spendCampaignMapper);

                        Intrinsics.checkNotNullExpressionValue(remoteCampaign, "repository.remoteSpendBa\u2026t> { Result.Success(it) }");
                        // combineLatest emits only after the cached side and the remote side
                        // (wrapped by o0_2.A with ErrorToState) have each emitted once, then again
                        // whenever either one emits. RewardsStoreSpendCombiner merges each pair
                        // into one state.
                        Observable carry = Observable.combineLatest(cachedCampaign,
                                o0_2.A(remoteCampaign, ErrorToState.instance),
                                new RewardsStoreSpendCombiner(viewModel)
                        );

                        Intrinsics.checkExpressionValueIsNotNull(carry, "Observable.combineLatest\u2026ombineFunction(t1, t2) })");

                        state = carry;
                    } else {
                        // With no campaign id the screen gets a single Error carrying an
                        // IllegalArgumentException instead of an empty stream.
                        state = Observable.just(new RewardsStoreSpendModel.RewardsStoreSpendState.Error(new IllegalArgumentException("Missing campaign.")));
                        Intrinsics.checkNotNullExpressionValue(state, "just<Result>(Result.Erro\u2026on(\"Missing campaign.\")))");
                    }
                }

            return state;
            }
            case 4: {
                // Here owner is the reward being fetched, so a Loading result can still name it in
                // the FetchError.
                PurchasableProgressReward reward = (PurchasableProgressReward) owner;
                RewardsRepository2.FetchResult result = (RewardsRepository2.FetchResult) it;
                Intrinsics.checkNotNullParameter(reward, "$reward");
                Intrinsics.checkNotNullParameter(result, "result");

                PurchasableRewardState.Result rewardResult;
                // Loading is not mapped to a progress state; it becomes a FetchError with an
                // IllegalStateException and the reward from owner.
                if (Intrinsics.areEqual(result, RewardsRepository2.FetchResult.Loading.INSTANCE)) {
                    rewardResult = new PurchasableRewardState.Result.FetchError(new IllegalStateException("Empty reward"), reward);
                } else {
                    // Only Loading and Success are accepted; any other FetchResult throws.
                    if (!(result instanceof RewardsRepository2.FetchResult.Success)) {
                        throw new NoWhenBranchMatchedException();
                    }

                    // The Success value is cast to PurchasableProgressReward, so a value of
                    // another type fails here with ClassCastException.
                    PurchasableProgressReward value = (PurchasableProgressReward) ((RewardsRepository2.FetchResult.Success) result).value;
                    rewardResult = new PurchasableRewardState.Result.FetchSuccess(value);
                }

                return rewardResult;
            }
            case 5: {
                RewardsDetailViewModel viewModel = (RewardsDetailViewModel) owner;
                PurSelectableRewardState rewardState = (PurSelectableRewardState) it;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(rewardState, "it");
                // The reward state goes straight to the navigation reducer.
                return viewModel.navigationReducer.reduce(rewardState);
            }
            case 6: {
                TelbeLioViewModel viewModel = (TelbeLioViewModel) owner;
                TelbeLioState transferState = (TelbeLioState) it;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(transferState, "it");
                // Same delegation as kind 5, for the transfer state of TelbeLioViewModel.
                return viewModel.navigationReducer.reduce(transferState);
            }
            case 7: {
                RewardsAvailableViewModel viewModel = (RewardsAvailableViewModel) owner;
                RewardsAvailableEvent event = (RewardsAvailableEvent) it;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(event, "it");

                RewardsViewModel.RewardsAction action;
                if (event instanceof RewardsAvailableEvent.Pause) {
                    RewardsAvailableEvent.Pause pause = (RewardsAvailableEvent.Pause) event;
                    // A Pause event keeps both its paused flag and its reward in the Pause action.
                    action = new RewardsViewModel.RewardsAction.Pause(pause.paused, pause.reward);
                } else {
                    // Init is matched by equality with its singleton and maps to Resume. Every
                    // other event throws IllegalStateException here, unlike the
                    // NoWhenBranchMatchedException of the other branches.
                    if (!Intrinsics.areEqual(event, RewardsAvailableEvent.Init.INSTANCE)) {
                        throw new IllegalStateException("Invalid view event".toString());
                    }

                    action = RewardsViewModel.RewardsAction.Resume.instance;
                }
                return action;
            }
            default: {
                // Reached for every kind outside 0 to 7; an owner of another type then fails at
                // this cast.
                OrdersViewModel viewModel = (OrdersViewModel) owner;
                OrdersEvent event = (OrdersEvent) it;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(event, "it");
                OrdersPager.PageAction action;
                // Idle becomes the shared NO_ACTION instance. PageRequested becomes FetchPage with
                // the requested page, so a request for page 2 yields FetchPage with page 2.
                if (event instanceof OrdersEvent.Idle) {
                    action = OrdersPager.PageAction.NoAction.NO_ACTION;
                } else {
                    if (!(event instanceof OrdersEvent.PageRequested)) {
                        throw new NoWhenBranchMatchedException();
                    }

                    action = new OrdersPager.PageAction.FetchPage(((OrdersEvent.PageRequested) event).page);
                }

                return action;
            }
        }
    }
}
