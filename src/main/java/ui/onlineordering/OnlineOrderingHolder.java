/*
 * Renders the online ordering screen state. The constructor inflates the activity binding and
 * creates a binder for its embedded empty-state layout through the ReducerStoreFactory. It then
 * routes that binder's events back to this holder's dispatch through an EventConsumer. Each render
 * toggles the loading view and passes the state's empty-state message to that binder.
 */
package ui.onlineordering;

import android.view.LayoutInflater;
import android.view.View;


import app.message.BoundStateHolder;
import app.message.ViewStateFactory;
import app.handlers.OnlineOrderingViewState;
import app.onlineordering.di.ReducerStoreFactory;
import app.ui.base2.BaseViewHolder;
import com.meldelia.levelup.design.databinding.LevelupEmptyState1Binding;
import com.meldelia.levelup.ui.databinding.LevelupActivityOnlineOrderingBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import app.ui.base2.AppUtils;

/**
 * Holds {@link LevelupActivityOnlineOrderingBinding}.
 */
public final class OnlineOrderingHolder extends BaseViewHolder {

  public final BoundStateHolder<Object, ?> emptyStateBinder;

  public OnlineOrderingHolder(
    LayoutInflater layoutInflater,
    ViewStateFactory viewStateFactory
  ) {
    super(AppUtils.inflateBinding(layoutInflater, null,
      Reflection.getOrCreateKotlinClass(LevelupActivityOnlineOrderingBinding.class)));

    LevelupEmptyState1Binding emptyState =
      ((LevelupActivityOnlineOrderingBinding) binding).emptyState;
    Intrinsics.checkNotNullExpressionValue(emptyState, "binding.emptyStateMessageContainer");

    // The cast requires the factory to be a ReducerStoreFactory; any other ViewStateFactory throws
    // ClassCastException here.
    BoundStateHolder binder =
      ((ReducerStoreFactory) viewStateFactory).create(emptyState);

    // The listener is set before the first bind, so empty-state events can reach dispatch from the
    // start.
    binder.listener = new EventConsumer(this);
    emptyStateBinder = binder;
  }

  @Override
  public final void render(Object obj) {
    OnlineOrderingViewState state = (OnlineOrderingViewState) obj;
    Intrinsics.checkNotNullParameter(state, "state");

    View progress = ((LevelupActivityOnlineOrderingBinding) binding)
      .loading.root;
    Intrinsics.checkNotNullExpressionValue(progress, "binding.progress.progress");
    // When loading is true the view is VISIBLE; when false it is GONE and takes no layout space.
    progress.setVisibility(state.loading ? View.VISIBLE : View.GONE);

    emptyStateBinder.bind(state.emptyStateMessage);
  }
}
