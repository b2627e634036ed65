/*
 * Renders the FAQ screen state, and its only effect is showing or hiding the loading layout
 * according to the state's loading flag. The binding is inflated with no parent view group.
 */
package app.ui.faq;

import android.view.LayoutInflater;
import android.view.View;


import app.ui.base2.BaseViewHolder;

import com.meldelia.levelup.ui.databinding.LevelupActivityFaqBinding;

import faq.activity.FaqActivityViewState;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;
import app.ui.base2.AppUtils;

public final class FaqViewHolder extends BaseViewHolder {
    @Override // app.ui.base2.BaseViewHolder
    public final void render(Object obj) {
        FaqActivityViewState faqActivityViewState = (FaqActivityViewState) obj;
        Intrinsics.checkNotNullParameter(faqActivityViewState, "state");
        View view = ((LevelupActivityFaqBinding) this.binding).loadingBinding.layout;
        Intrinsics.checkNotNullExpressionValue(view, "binding.progress.progress");
        // 0 is View.VISIBLE and 8 is View.GONE, so while loading the progress layout is shown, and
        // otherwise it takes no space.
        view.setVisibility(faqActivityViewState.loading ? 0 : 8);
    }

    public FaqViewHolder(LayoutInflater layoutInflater) {
        super(AppUtils.inflateBinding(layoutInflater, null, Reflection.getOrCreateKotlinClass(LevelupActivityFaqBinding.class)));
    }
}
