package app.ui.faq;

import android.view.LayoutInflater;
import android.view.View;

import androidx.navigation.s_2;

import app.ui.base2.BaseViewHolder;

import com.meldelia.levelup.ui.databinding.LevelupActivityFaqBinding;

import faq.activity.FaqActivityViewState;

import v00.w_2;

import wc.e_2;

/**
 * Only the loading flag is rendered.
 */
public final class FaqViewHolder extends BaseViewHolder {
    @Override // app.ui.base2.BaseViewHolder
    public final void render(Object obj) {
        FaqActivityViewState faqActivityViewState = (FaqActivityViewState) obj;
        e_2.v(faqActivityViewState, "state");
        View view = ((LevelupActivityFaqBinding) this.binding).progress.progress;
        e_2.u(view, "binding.progress.progress");
        // 0 is View.VISIBLE and 8 is View.GONE, so the progress view takes no space while not
        // loading.
        view.setVisibility(faqActivityViewState.loading ? 0 : 8);
    }

    public FaqViewHolder(LayoutInflater layoutInflater) {
        // Inflated with no parent view group.
        super(s_2.d0(layoutInflater, null, w_2.a(LevelupActivityFaqBinding.class)));
    }
}
