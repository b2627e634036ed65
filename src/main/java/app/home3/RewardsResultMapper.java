/*
 * Turns one rewards fetch result into a home success state, using the interactor, action,
 * constants and user captured when homeState built the request. A Success result puts its reward
 * list into the state. An Error result gives the same kind of state with a null list, so a failed
 * fetch still yields a success state rather than ending the stream.
 */
package app.home3;

import app.checkout2.RewardsManager;

import com.meldelia.levelup.core.model.AppConstants;
import com.meldelia.levelup.core.model.User;

import kotlin.NoWhenBranchMatchedException;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class RewardsResultMapper implements Function {
    public final HomeInteractor interactor;
    public final HomeInteractor.InitializeAction action;
    public final AppConstants appConstants;
    public final User user;

    public RewardsResultMapper(HomeInteractor homeInteractor, HomeInteractor.InitializeAction action, AppConstants appConstants, User user) {
        this.interactor = homeInteractor;
        this.action = action;
        this.appConstants = appConstants;
        this.user = user;
    }

    @Override
    public final Object apply(Object obj) {
        HomeInteractor homeInteractor = this.interactor;
        HomeInteractor.InitializeAction action = this.action;
        AppConstants appConstants = this.appConstants;
        User user = this.user;

        RewardsManager.Result result = (RewardsManager.Result) obj;
        Intrinsics.checkNotNullParameter(homeInteractor, "this$0");
        Intrinsics.checkNotNullParameter(action, "$action");
        // The user is not checked, so a null user is passed into the state unchanged, while a null
        // action, constants or result throws here.
        Intrinsics.checkNotNullParameter(appConstants, "$appConstants");
        Intrinsics.checkNotNullParameter(result, "result");

        // Any Result type other than Success or Error throws NoWhenBranchMatchedException, which
        // the Rx map operator delivers downstream as an error.
        if (result instanceof RewardsManager.Result.Success) {
            return homeInteractor.createState(action, appConstants, ((RewardsManager.Result.Success) result).rewards, user);
        } else if (result instanceof RewardsManager.Result.Error) {
            return homeInteractor.createState(action, appConstants, null, user);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
