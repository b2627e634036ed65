/*
 * Inflates the transaction history layout under a FrameLayout root and binds an embedded message
 * container, an empty-state text, the history list and a loading indicator. The message container
 * and the progress view are not stored as raw views; each is wrapped by its own binding class via
 * bind. Lookups run in a fixed order inside a labeled block, and the first child not found aborts
 * with a NullPointerException naming its resource id.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;

public final class LevelupFragmentTransactionHistoryBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LevelupLayoutEmbeddedMessageBinding levelupEmbeddedMessageContainer;

  @NonNull
  public final TextView levelupTransactionHistoryEmptyText;

  @NonNull
  public final RecyclerView levelupTransactionHistoryList;

  @NonNull
  public final LevelupViewLoadingLargeBinding progress;

  public LevelupFragmentTransactionHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull LevelupLayoutEmbeddedMessageBinding levelupEmbeddedMessageContainer,
      @NonNull TextView levelupTransactionHistoryEmptyText,
      @NonNull RecyclerView levelupTransactionHistoryList,
      @NonNull LevelupViewLoadingLargeBinding progress) {
    this.rootView = rootView;
    this.levelupEmbeddedMessageContainer = levelupEmbeddedMessageContainer;
    this.levelupTransactionHistoryEmptyText = levelupTransactionHistoryEmptyText;
    this.levelupTransactionHistoryList = levelupTransactionHistoryList;
    this.progress = progress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupFragmentTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupFragmentTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens in the next step when requested,
    // and that requires parent to be non-null.
    View rootView = inflater.inflate(R.layout.levelup_fragment_transaction_history, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Tracks the id of the current lookup so the failure path can name the missing view.
    int id;
    missingId: {
      id = R.id.levelup_embedded_message_container;
      View levelupEmbeddedMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (levelupEmbeddedMessageContainer == null) {
        break missingId;
      }
      // The container must be found before it is bound, so bind is only called with a non-null
      // view.
      LevelupLayoutEmbeddedMessageBinding binding_levelupEmbeddedMessageContainer = LevelupLayoutEmbeddedMessageBinding.bind(levelupEmbeddedMessageContainer);

      id = R.id.levelup_transaction_history_empty_text;
      TextView levelupTransactionHistoryEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (levelupTransactionHistoryEmptyText == null) {
        break missingId;
      }

      id = R.id.levelup_transaction_history_list;
      RecyclerView levelupTransactionHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (levelupTransactionHistoryList == null) {
        break missingId;
      }

      // Platform id: if this lookup fails, getResourceName reports it under the android package,
      // as android:id/progress.
      id = android.R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      LevelupViewLoadingLargeBinding binding_progress = LevelupViewLoadingLargeBinding.bind(progress);

      return new LevelupFragmentTransactionHistoryBinding((FrameLayout) rootView,
          binding_levelupEmbeddedMessageContainer, levelupTransactionHistoryEmptyText,
          levelupTransactionHistoryList, binding_progress);
    }
    // Reached only through a break; for a missing list the message ends with the full name of
    // levelup_transaction_history_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
