package faq.contact;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.s_2;

import com.meldelia.levelup.design.view.button.ButtonOverlay;
import com.meldelia.levelup.ui.databinding.LevelupFragmentFaqContactBinding;

import v00.w_2;

import app.ui.base2.BaseViewHolder;

import app.faq3.FaqContactViewState;

import app.navigation.events.ResultHandler;

import support.contact.SupportNavigationEvent;

import app.checkout.clicks.BannerActionListener;
import app.checkout.clicks.CaptionedCardActionListener;

import text.TextBinder;

/**
 * Binds FaqContactViewState onto the FAQ contact layout and holds navigationRouter.
 */
public final class FaqContactViewHolder extends BaseViewHolder {
    public final ResultHandler<SupportNavigationEvent> navigationRouter;

    public FaqContactViewHolder(LayoutInflater inflater, ViewGroup group, ResultHandler<SupportNavigationEvent> navigationRouter) {
        wc.e_2.v(inflater, "inflater");
        wc.e_2.v(navigationRouter, "navigationRouter");
        super(s_2.d0(inflater, group, w_2.a(LevelupFragmentFaqContactBinding.class)));
        this.navigationRouter = navigationRouter;
    }

    @Override // app.ui.base2.BaseViewHolder
    public final void bind(Object obj) {
        // Any state other than FaqContactViewState fails this cast.
        FaqContactViewState faqContactViewState = (FaqContactViewState) obj;
        wc.e_2.v(faqContactViewState, "state");
        LevelupFragmentFaqContactBinding levelupFragmentFaqContactBinding = (LevelupFragmentFaqContactBinding) this.binding;
        View content = levelupFragmentFaqContactBinding.content;
        wc.e_2.u(content, "content");
        // 0 and 8 are View.VISIBLE and View.GONE.
        int secondaryVisibility = 0;
        int progressVisibility = 8;
        // Content and progress are exclusive: loading shows only the progress, otherwise only the
        // content.
        content.setVisibility(faqContactViewState.loading ? 8 : 0);
        View progress = levelupFragmentFaqContactBinding.progress.progress;
        wc.e_2.u(progress, "progress.progress");
        if (faqContactViewState.loading) {
            progressVisibility = 0;
        }
        progress.setVisibility(progressVisibility);
        TextView titleView = levelupFragmentFaqContactBinding.title;
        wc.e_2.u(titleView, "title");
        TextBinder.bind(titleView, faqContactViewState.title);
        TextView bodyView = levelupFragmentFaqContactBinding.body;
        wc.e_2.u(bodyView, "body");
        TextBinder.bind(bodyView, faqContactViewState.body);
        ButtonOverlay buttonOverlay = levelupFragmentFaqContactBinding.buttonOverlay;
        // The primary button is email and the secondary is phone; each shows only when its flag is
        // set.
        buttonOverlay.getPrimaryButton().setVisibility(faqContactViewState.showEmailButton ? 0 : 8);
        if (!faqContactViewState.showPhoneButton) {
            secondaryVisibility = 8;
        }
        buttonOverlay.getSecondaryButton().setVisibility(secondaryVisibility);
        // Listeners are replaced on every bind and capture this state, so a click uses the state
        // bound last.
        buttonOverlay.getPrimaryButton().setOnClickListener(new BannerActionListener(this, faqContactViewState, 4));
        buttonOverlay.getSecondaryButton().setOnClickListener(new CaptionedCardActionListener(this, faqContactViewState, 8));
    }
}
