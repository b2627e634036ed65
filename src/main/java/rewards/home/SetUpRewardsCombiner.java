/*
 * Decides the rewards set-up state from one login state and one constants result. It reads the
 * store flag from the owning view model's campaign settings on every call, so it needs that view
 * model's settings field to be already assigned.
 */
package rewards.home;

import app.campaign2.CampaignIdReader;
import app.checkout2.AppConstantsLoader;
import app.checkout2.LoginStateProvider;
import app.campaignsettings.CampaignSettings;
import app.loyalty.details.RewardsState;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.internal.Intrinsics;

/**
 * Combines the session status with the loaded app constants into the
 * rewards domain state.
 */
public final class SetUpRewardsCombiner<T1, T2, R> implements BiFunction<T1, T2, R> {
    public final RewardsRootViewModel rewardsRootViewModel;

    @Override
    public final R apply(T1 t1, T2 t2) {
        LoginStateProvider.LoginState loginState;
        AppConstantsLoader.ConstantsResult result;
        Long longOrNull;
        RewardsState setUpRewards;
        Intrinsics.checkParameterIsNotNull(t1, "t1");
        Intrinsics.checkParameterIsNotNull(t2, "t2");
        // The casts assume the login stream is passed first and the constants stream second;
        // swapping the sources fails with ClassCastException.
        result = (AppConstantsLoader.ConstantsResult) t2;
        loginState = (LoginStateProvider.LoginState) t1;
        CampaignSettings configuration = rewardsRootViewModel.rewardsConfiguration;
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        // A logged-out user gets the configured store flag without waiting on constants.
        if (loginState instanceof LoginStateProvider.LoginState.LoggedOut) {
            setUpRewards = new RewardsState.SetUpRewards(configuration.showRewardsStore);
        } else if (result instanceof AppConstantsLoader.ConstantsResult.ConstantsLoading) {
            setUpRewards = RewardsState.Loading.INSTANCE;
        } else if (result instanceof AppConstantsLoader.ConstantsResult.ConstantsSuccess) {
            // The store is only offered when a rewards store campaign is configured. A value that is
            // not a number is treated as if no campaign id were configured.
            longOrNull = new CampaignIdReader().readStoreCampaignId(((AppConstantsLoader.ConstantsResult.ConstantsSuccess) result).constants);
            if (longOrNull != null) {
                longOrNull.longValue();
                setUpRewards = new RewardsState.SetUpRewards(configuration.showRewardsStore);
            } else {
                setUpRewards = new RewardsState.SetUpRewards(false);
            }
        } else {
            // Any constants result other than loading or success falls back to the configured
            // flag, so settings with the store on give SetUpRewards(true).
            setUpRewards = new RewardsState.SetUpRewards(configuration.showRewardsStore);
        }
        return (R) setUpRewards;
    }

    public SetUpRewardsCombiner(RewardsRootViewModel rewardsRootViewModel) {
        this.rewardsRootViewModel = rewardsRootViewModel;
    }
}
