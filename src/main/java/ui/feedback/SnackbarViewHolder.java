/*
 * Renders an EmbeddedMessageViewState as a Snackbar over the holder's view instead of an inline
 * layout, and works with any binding type. Texts are resolved against the holder's context, and
 * the optional action dispatches the state's button argument.
 */
package ui.feedback;

import androidx.annotation.NonNull;

import com.google.android.material.snackbar.Snackbar;

import android.view.View;

import app.message.BoundStateHolder;
import app.message.EmbeddedMessageViewState;

import snackbars.GoalStatusUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * A {@link BoundStateHolder} implementation that shows an {@code EmbeddedMessageViewState}
 * in a {@code Snackbar}.
 *
 * @param <B> the binding type
 */
public final class SnackbarViewHolder<B extends androidx.viewbinding.ViewBinding> extends BoundStateHolder<Object, B> {

    public SnackbarViewHolder(@NonNull B binding) {
        super(binding);
        Intrinsics.checkNotNullParameter(binding, "binding");
    }

    @Override
    public final void render(@NonNull Object object) {
        EmbeddedMessageViewState state = (EmbeddedMessageViewState) object;
        Intrinsics.checkNotNullParameter(state, "state");

        // A false showMessage shows nothing and does not dismiss a Snackbar already on screen;
        // each render with showMessage true shows a new one.
        if (state.showMessage) {

            Snackbar snackbar = GoalStatusUtils.makeSnackbar(
                    view,
                    state.messageText.resolve(context),
                    state.duration,
                    false
            );

            // Without showButton the Snackbar has no action.
            if (state.showButton) {
                snackbar.setAction(state.buttonText.resolve(context), (View v) -> dispatch(state.buttonArgument));
            }

            snackbar.show();

        }

    }

}
