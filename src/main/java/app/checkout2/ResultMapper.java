/*
 * Implements one RxJava Function whose mapping is fixed at construction by an index, with two
 * captured objects supplying the context each mapping needs. Index 0 turns an orders repository
 * result into an OrdersPager PageState, and index 1 pairs a start-order success with a tip state.
 * Index 2 picks the home screen's next state stream from constants and user results, and any other
 * index turns a reward result into a transfer state. The captured objects must have the types the
 * chosen branch casts them to, or apply throws ClassCastException.
 */
package app.checkout2;

import app.api.OrdersRepository;
import app.api2.ErrorType;
import app.checkout.StartOrderInteractor;
import app.home3.GeoLocationMapper;
import app.home3.HomeInteractor;
import app.zalvevel.RewardsRepository;
import app.telbelio.RewardsTransferManager;
import com.meldelia.levelup.core.model.OrdersList;
import com.meldelia.levelup.core.model.Reward;
import com.meldelia.levelup.core.net.api.ApiException;
import kotlin.Pair;
import java.text.ParseException;
import io.reactivex.Observable;
import kotlin.NoWhenBranchMatchedException;
import io.reactivex.functions.Function;
import ordering.TipState;
import app.ordering.OrderingFlags;

/**
 * Shared mapper; {@code index} selects which mapping {@link #apply} performs.
 */
public final class ResultMapper implements Function {

    /**
     * Its type depends on index: the owning OrdersPager, HomeInteractor or RewardsTransferManager
     * for indexes 0, 2 and the rest, and the start-order success for index 1.
     */
    public final Object first;

    /**
     * By index, this is the page action, the tip state, the initialize action, or the reward.
     */
    public final Object second;

    public final int index;

    public ResultMapper(Object first, Object second, int index) {
        this.index = index;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object apply(Object obj) throws ParseException {
        switch (this.index) {
            case 0:
                OrdersPager ordersPager = (OrdersPager) this.first;
                OrdersPager.PageAction pageAction = (OrdersPager.PageAction) this.second;
                OrdersRepository.Result result = (OrdersRepository.Result) obj;
                // The null checks report the captured names this$0 and $action, and it for the
                // mapped item.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ordersPager, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pageAction, "$action");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "it");
                // The triggering action is kept in the new state. Every repository error maps to
                // FirstPageError, whose order list is empty.
                if (result instanceof OrdersRepository.Result.Success) {
                    return new OrdersPager.PageState(pageAction, new OrdersPager.PageResult.PageSuccess((OrdersList) ((OrdersRepository.Result.Success) result).value));
                }
                if (result instanceof OrdersRepository.Result.Error) {
                    return new OrdersPager.PageState(pageAction, new OrdersPager.PageResult.FirstPageError(((OrdersRepository.Result.Error) result).exception));
                }
                // Reached only when the result is neither Success nor Error.
                throw new NoWhenBranchMatchedException();
            case 1:
                StartOrderInteractor.StartOrderResult.SuccessState successState = (StartOrderInteractor.StartOrderResult.SuccessState) this.first;
                TipState tipState = (TipState) this.second;
                OrderConfigurator.Initial initial = (OrderConfigurator.Initial) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(successState, "$result");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tipState, "$state");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(initial, "it");
                // The Initial item is only null-checked, not read, so the pair depends on the
                // captured values alone.
                return new Pair(successState, tipState);
            case 2:
                HomeInteractor homeInteractor = (HomeInteractor) this.first;
                HomeInteractor.InitializeAction initializeAction = (HomeInteractor.InitializeAction) this.second;
                Pair pair = (Pair) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeInteractor, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(initializeAction, "$action");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pair, "pair");
                AppConstantsLoader.ConstantsResult constantsResult = (AppConstantsLoader.ConstantsResult) pair.getFirst();
                UserStateProvider.UserState2 userState2 = (UserStateProvider.UserState2) pair.getSecond();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(userState2, "userResult");
                // Login counts as required only when the user result is an error wrapping an
                // ApiException whose responseInfo is LOGIN_REQUIRED; any other error leaves it
                // false.
                boolean loginRequired = false;
                if (userState2 instanceof UserStateProvider.UserState2.Error) {
                    ApiException.Companion companion = ApiException.Companion;
                    Throwable error = ((UserStateProvider.UserState2.Error) userState2).exception;
                    ErrorType errorType = null;
                    // A throwable that is not an ApiException is cleared, so the cast below yields
                    // null and errorType stays null.
                    if (!(error instanceof ApiException)) {
                        error = null;
                    }
                    ApiException apiException = (ApiException) error;
                    if (apiException != null) {
                        errorType = apiException.responseInfo;
                    }
                    loginRequired = errorType == ErrorType.LOGIN_REQUIRED;
                }
                // A required login emits UnavailableState. Otherwise LoadingState is emitted only
                // when constants succeeded, the user loaded, and the ordering flags did not pass.
                // Every other case switches to the source stream through GeoLocationMapper,
                // including failed constants or a failed user. For example, a constants error with
                // a loaded user reaches the source stream.
                return loginRequired ? Observable.just(HomeInteractor.HomeState.UnavailableState.instance) : ((!(constantsResult instanceof AppConstantsLoader.ConstantsResult.ConstantsSuccess) || !(userState2 instanceof UserStateProvider.UserState2.Success) || OrderingFlags.evaluate(((AppConstantsLoader.ConstantsResult.ConstantsSuccess) constantsResult).appConstants, ((UserStateProvider.UserState2.Success) userState2).user).passed) ^ true) ? Observable.just(HomeInteractor.HomeState.LoadingState.instance) : homeInteractor.source.observe().switchMap(new GeoLocationMapper(homeInteractor, initializeAction, constantsResult));
            default:
                // Any index other than 0, 1 and 2 lands in this branch.
                RewardsTransferManager rewardsTransferManager = (RewardsTransferManager) this.first;
                Reward reward = (Reward) this.second;
                RewardsRepository.RewardResult rewardResult = (RewardsRepository.RewardResult) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rewardsTransferManager, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reward, "$reward");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rewardResult, "it");
                if (rewardResult instanceof RewardsRepository.RewardResult.RewardSuccess) {
                    // The success value is cast to String and paired with the captured reward; an
                    // error keeps its exception together with that reward.
                    return new RewardsTransferManager.TransferState.TransferSuccess(reward, (String) ((RewardsRepository.RewardResult.RewardSuccess) rewardResult).value);
                }
                if (rewardResult instanceof RewardsRepository.RewardResult.RewardError) {
                    return new RewardsTransferManager.TransferState.TransferError(((RewardsRepository.RewardResult.RewardError) rewardResult).exception, reward);
                }
                throw new NoWhenBranchMatchedException();
        }
    }
}
