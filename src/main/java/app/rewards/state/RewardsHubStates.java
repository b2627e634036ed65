package app.rewards.state;

import app.campaign2.CampaignIdReader;
import app.campaignsettings.CampaignSettings;
import app.checkout2.AppConstantsLoader;
import app.checkout2.LoginStateProvider;

import io.reactivex.Observable;

import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * The domain states of the rewards hub: the session state behind the hub's tabs and the
 * root state that decides whether the rewards store tab is set up.
 */
public final class RewardsHubStates {
    private RewardsHubStates() {
    }

    /** A logged-out user stays logged out; a logged-in one follows the app constants. */
    public static Observable<LoginState> checkUserSession(AppConstantsLoader appConstants, LoginStateProvider.LoginState state) {
        Intrinsics.checkNotNullParameter(state, "it");
        if (state instanceof LoginStateProvider.LoginState.LoggedOut) {
            return Observable.just(LoginState.LoggedOut.INSTANCE);
        }
        if (!(state instanceof LoginStateProvider.LoginState.LoggedIn)) {
            throw new NoWhenBranchMatchedException();
        }
        return appConstants.observeConstants().map(RewardsHubStates::loginState);
    }

    /**
     * Loading constants maps to LoggedOut, and a constants error maps to LoggedIn with no
     * destination. Only a success can supply a destination ("my_rewards_info_destination").
     */
    public static LoginState loginState(AppConstantsLoader.ConstantsResult result) {
        Intrinsics.checkNotNullParameter(result, "it");
        if (result instanceof AppConstantsLoader.ConstantsResult.ConstantsLoading) {
            return LoginState.LoggedOut.INSTANCE;
        }
        if (result instanceof AppConstantsLoader.ConstantsResult.ConstantsError) {
            return new LoginState.LoggedIn(null);
        }
        if (!(result instanceof AppConstantsLoader.ConstantsResult.ConstantsSuccess)) {
            throw new NoWhenBranchMatchedException();
        }
        String destination = null;
        Map<String, String> customAttributes = ((AppConstantsLoader.ConstantsResult.ConstantsSuccess) result).constants.getCustomAttributes();
        if (customAttributes != null) {
            destination = customAttributes.get("my_rewards_info_destination");
        }
        return new LoginState.LoggedIn(destination);
    }

    /**
     * Loading constants keep the hub loading; the store tab is set up as configured once the app
     * names a rewards store campaign, and left out when it names none.
     */
    public static RewardsRootState rootState(AppConstantsLoader.ConstantsResult result, CampaignSettings configuration) {
        Intrinsics.checkNotNullParameter(result, "it");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        if (result instanceof AppConstantsLoader.ConstantsResult.ConstantsLoading) {
            return RewardsRootState.Loading.INSTANCE;
        }
        if (result instanceof AppConstantsLoader.ConstantsResult.ConstantsSuccess) {
            // A value that is not a number is treated as if no campaign id were configured.
            if (new CampaignIdReader().readStoreCampaignId(((AppConstantsLoader.ConstantsResult.ConstantsSuccess) result).constants) != null) {
                return new RewardsRootState.SetUpRewardsRoot(configuration.showRewardsStore);
            }
            return new RewardsRootState.SetUpRewardsRoot(false);
        }
        return new RewardsRootState.SetUpRewardsRoot(configuration.showRewardsStore);
    }
}
