/*
 * Renders an EmbeddedMessageViewState into an inline message layout. The container shows or hides,
 * the button gets its text, its visibility and a click that dispatches the state's button
 * argument, and the message text is bound. The state carries every value, so each render fully
 * redraws the message.
 */
package ui.feedback;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.message.BoundStateHolder;

import com.meldelia.levelup.ui.databinding.LevelupLayoutEmbeddedMessageBinding;

import app.message.BoundStateHolder;
import app.message.EmbeddedMessageViewState;

import text.TextBinder;

import kotlin.jvm.internal.Intrinsics;

/**
 * A {@link BoundStateHolder} implementation for {@code LevelupLayoutEmbeddedMessageBinding} and
 * {@code EmbeddedMessageViewState}.
 */
public final class EmbeddedMessageViewHolder extends BoundStateHolder<Object, LevelupLayoutEmbeddedMessageBinding> {

    public EmbeddedMessageViewHolder(@NonNull LevelupLayoutEmbeddedMessageBinding binding) {
        super(binding);
        Intrinsics.checkNotNullParameter(binding, "binding");
    }

    @Override
    public final void render(@NonNull Object object) {
        EmbeddedMessageViewState state = (EmbeddedMessageViewState) object;
        Intrinsics.checkNotNullParameter(state, "state");

        // When showMessage is false the whole container is gone, though the button and text are
        // still updated beneath it.
        binding.levelupEmbeddedMessageContainer.setVisibility(state.showMessage ? View.VISIBLE : View.GONE);

        Button button = binding.levelupEmbeddedMessageButton;
        Intrinsics.checkNotNullExpressionValue(button, "");
        TextBinder.bind(button, state.buttonText);
        button.setVisibility(state.showButton ? View.VISIBLE : View.GONE);
        // Set again on each render, so a click dispatches the argument of the latest state.
        button.setOnClickListener((View v) -> dispatch(state.buttonArgument));

        TextView textView = binding.levelupEmbeddedMessageText;
        Intrinsics.checkNotNullExpressionValue(textView, "levelupEmbeddedMessageText");
        TextBinder.bind(textView, state.messageText);
    }

}
