/*
 * Shows or hides the loading overlay of the rewards hub activity from RewardsHubActivityViewState.
 */
package rewards4;

import android.view.LayoutInflater;
import android.view.View;


import app.ui.base2.BaseViewHolder;
import com.meldelia.levelup.ui.databinding.LevelupActivityRewardsHubBinding;
import rewardshub.RewardsHubActivityViewState;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import app.ui.base2.AppUtils;

public final class RewardsHubProgressViewHolder extends BaseViewHolder {
    public RewardsHubProgressViewHolder(LayoutInflater layoutInflater) {
        // No parent ViewGroup is passed to the inflation.
        super(AppUtils.inflateBinding(layoutInflater, null, Reflection.getOrCreateKotlinClass(LevelupActivityRewardsHubBinding.class)));
    }

    @Override
    public final void render(Object state) {
        RewardsHubActivityViewState rewardsHubActivityViewState = (RewardsHubActivityViewState) state;
        Intrinsics.checkNotNullParameter(rewardsHubActivityViewState, "state");
        View view = ((LevelupActivityRewardsHubBinding) this.binding).loadingBinding.layout;
        Intrinsics.checkNotNullExpressionValue(view, "binding.progress.progress");
        // 0 is View.VISIBLE and 8 is View.GONE: loading true shows the progress layout, and false
        // removes it from layout.
        view.setVisibility(rewardsHubActivityViewState.loading ? 0 : 8);
    }
}
