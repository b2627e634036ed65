/*
 * Renders a FAQ contact state onto an inflated view binding and wires its buttons. Each render
 * swaps content for a progress layout while loading, binds title and body text, shows the email
 * and phone buttons by their flags and points their clicks at the navigation router with the
 * events held in that state.
 */
package faq.contact;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.meldelia.levelup.design.view.button.ButtonOverlay;
import com.meldelia.levelup.ui.databinding.LevelupFragmentFaqContactBinding;

import kotlin.jvm.internal.Reflection;

import app.ui.base2.BaseViewHolder;

import app.faq3.FaqContactViewState;

import app.navigation.events.ResultHandler;

import support.contact.SupportNavigationEvent;


import text.TextBinder;
import app.ui.base2.AppUtils;

public final class FaqContactViewHolder extends BaseViewHolder {
    public final ResultHandler<SupportNavigationEvent> navigationRouter;

    public FaqContactViewHolder(LayoutInflater inflater, ViewGroup group, ResultHandler<SupportNavigationEvent> navigationRouter) {
        // super must come first, so the binding is inflated before the parameter checks below run.
        super(AppUtils.inflateBinding(inflater, group, Reflection.getOrCreateKotlinClass(LevelupFragmentFaqContactBinding.class)));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigationRouter, "navigationRouter");
        this.navigationRouter = navigationRouter;
    }

    @Override // app.ui.base2.BaseViewHolder
    public final void render(Object obj) {
        // The overridden signature takes Object; any state other than FaqContactViewState fails
        // this cast with ClassCastException.
        FaqContactViewState faqContactViewState = (FaqContactViewState) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(faqContactViewState, "state");
        LevelupFragmentFaqContactBinding levelupFragmentFaqContactBinding = (LevelupFragmentFaqContactBinding) this.binding;
        View content = levelupFragmentFaqContactBinding.content;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(content, "content");
        // 0 and 8 are View.VISIBLE and View.GONE; these defaults are the not-loading case and a
        // shown phone button.
        int secondaryVisibility = 0;
        int progressVisibility = 8;
        // Content and progress are exclusive: loading hides the content and shows progress,
        // otherwise the reverse.
        content.setVisibility(faqContactViewState.loading ? 8 : 0);
        View progress = levelupFragmentFaqContactBinding.loading.layout;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progress, "progress.progress");
        if (faqContactViewState.loading) {
            progressVisibility = 0;
        }
        progress.setVisibility(progressVisibility);
        TextView titleView = levelupFragmentFaqContactBinding.title;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(titleView, "title");
        TextBinder.bind(titleView, faqContactViewState.title);
        TextView bodyView = levelupFragmentFaqContactBinding.body;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bodyView, "body");
        TextBinder.bind(bodyView, faqContactViewState.body);
        ButtonOverlay buttonOverlay = levelupFragmentFaqContactBinding.buttonOverlay;
        // GONE rather than INVISIBLE, so a hidden button takes no layout space.
        buttonOverlay.getPrimaryButton().setVisibility(faqContactViewState.showEmailButton ? 0 : 8);
        if (!faqContactViewState.showPhoneButton) {
            secondaryVisibility = 8;
        }
        buttonOverlay.getSecondaryButton().setVisibility(secondaryVisibility);
        // Listeners are replaced on each render and capture that state, so a click sends the most
        // recent state's event; with a null event the click does nothing.
        buttonOverlay.getPrimaryButton().setOnClickListener(v -> { if (faqContactViewState.emailNavigationEvent != null) navigationRouter.handle(faqContactViewState.emailNavigationEvent); });
        buttonOverlay.getSecondaryButton().setOnClickListener(v -> { if (faqContactViewState.phoneNavigationEvent != null) navigationRouter.handle(faqContactViewState.phoneNavigationEvent); });
    }
}
