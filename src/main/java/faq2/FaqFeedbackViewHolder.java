/*
 * Binds the FAQ feedback screen. The header shows the screen's topic title, and the primary button
 * dispatches a Submit action carrying the text that is in the input field at the moment of the
 * click. render reflects the loading flag by showing the progress layout and disabling both the
 * input and the submit button until loading ends.
 */
package faq2;

import app.screen.FaqFeedbackScreen;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import com.meldelia.levelup.ui.databinding.LevelupFragmentFaqFeedbackBinding;

import feedback.FeedbackViewState;

import feedback.FeedbackAction;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

import app.ui.base2.BaseViewHolder;
import app.ui.base2.AppUtils;

public final class FaqFeedbackViewHolder extends BaseViewHolder {

    public FaqFeedbackViewHolder(LayoutInflater inflater, ViewGroup parent, FaqFeedbackScreen screen) {
        super(AppUtils.inflateBinding(inflater, parent, Reflection.getOrCreateKotlinClass(LevelupFragmentFaqFeedbackBinding.class)));
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(screen, "screen");

        LevelupFragmentFaqFeedbackBinding binding = (LevelupFragmentFaqFeedbackBinding) this.binding;
        binding.header.setText(screen.topicTitle);
        // The field text is read inside the lambda, so each click submits what is typed at that
        // moment, not what was typed at construction.
        binding.buttonOverlay.getPrimaryButton().setOnClickListener(v -> dispatch(new FeedbackAction.Submit(((LevelupFragmentFaqFeedbackBinding) this.binding).inputField.inputField.getText().toString())));
    }

    @Override
    public final void render(Object state) {
        FeedbackViewState viewState = (FeedbackViewState) state;
        Intrinsics.checkNotNullParameter(viewState, "state");

        LevelupFragmentFaqFeedbackBinding binding = (LevelupFragmentFaqFeedbackBinding) this.binding;

        View progress = binding.loading.layout;
        Intrinsics.checkNotNullExpressionValue(progress, "progress.progress");
        // When loading is false the progress layout becomes GONE, so it takes no space rather than
        // just being invisible.
        progress.setVisibility(viewState.loading ? View.VISIBLE : View.GONE);

        // Disabling the input and the button together while loading blocks both edits and a second
        // submit until the state clears loading.
        binding.inputField.setEnabledOnChildren(!viewState.loading);
        binding.buttonOverlay.getPrimaryButton().setEnabled(!viewState.loading);
    }

}
