/*
 * Renders an empty-state message. render casts the incoming view state to
 * EmptyStateMessageViewState and calls its bindEmptyState with this holder's binding and the
 * stored image loader. It also passes three new actions in constructive, neutral, destructive
 * order: ClearAction, ShowAction and RetryAction. Each action captures this holder and the current
 * state, so a click dispatches an argument from the state rendered last.
 */
package levelup.ui;

import com.meldelia.levelup.design.databinding.LevelupEmptyState1Binding;

import app.image.FlexImageLoader;
import app.message.BoundStateHolder;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyStateViewHolder extends BoundStateHolder {
    public final FlexImageLoader fetcher;

    public EmptyStateViewHolder(LevelupEmptyState1Binding binding, FlexImageLoader imageFetcher) {
        super(binding);
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(imageFetcher, "imageFetcher");

        fetcher = imageFetcher;
    }

    @Override
    public final void render(Object viewState) {
        // Any other state type fails here with ClassCastException.
        EmptyStateMessageViewState state = (EmptyStateMessageViewState) viewState;
        Intrinsics.checkNotNullParameter(state, "state");
        state.bindEmptyState((LevelupEmptyState1Binding) binding, fetcher,
                new ClearAction(this, state),
                new ShowAction(this, state),
                new RetryAction(this, state));
    }
}
