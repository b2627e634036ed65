/*
 * Wraps the four text views of one completed-order summary line, two titles and two subtitles,
 * behind typed fields. inflate inflates the layout and hands the root to bind, and bind also works
 * on an existing tree. bind checks the views in a fixed order (subtitle1, subtitle2, title1,
 * title2) and constructs the binding only if all four exist; otherwise it throws, naming the first
 * absent view in that order.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.kurejuicebar.kurejuicebar.android.app.R;

/**
 * Binding for levelup_order_ahead_completed_order_summary_line: ready time and order number, each a title over a subtitle.
 */
public final class LevelupIxleTraCompletedOrderSummaryLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView levelupIxleTraCompletedOrderSummaryLineSubtitle1;

  @NonNull
  public final TextView levelupIxleTraCompletedOrderSummaryLineSubtitle2;

  @NonNull
  public final TextView levelupIxleTraCompletedOrderSummaryLineTitle1;

  @NonNull
  public final TextView levelupIxleTraCompletedOrderSummaryLineTitle2;

  /**
   * All four parameters are TextView, so a swapped pair still compiles. bind passes subtitle1,
   * subtitle2, title1, title2 in exactly this order.
   */
  private LevelupIxleTraCompletedOrderSummaryLineBinding(@NonNull LinearLayout rootView,
      @NonNull TextView levelupIxleTraCompletedOrderSummaryLineSubtitle1,
      @NonNull TextView levelupIxleTraCompletedOrderSummaryLineSubtitle2,
      @NonNull TextView levelupIxleTraCompletedOrderSummaryLineTitle1,
      @NonNull TextView levelupIxleTraCompletedOrderSummaryLineTitle2) {
    this.rootView = rootView;
    this.levelupIxleTraCompletedOrderSummaryLineSubtitle1 = levelupIxleTraCompletedOrderSummaryLineSubtitle1;
    this.levelupIxleTraCompletedOrderSummaryLineSubtitle2 = levelupIxleTraCompletedOrderSummaryLineSubtitle2;
    this.levelupIxleTraCompletedOrderSummaryLineTitle1 = levelupIxleTraCompletedOrderSummaryLineTitle1;
    this.levelupIxleTraCompletedOrderSummaryLineTitle2 = levelupIxleTraCompletedOrderSummaryLineTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupIxleTraCompletedOrderSummaryLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupIxleTraCompletedOrderSummaryLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent, if given, only shapes the root's layout params. Attaching is done
    // separately below, so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.levelup_order_ahead_completed_order_summary_line, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelupIxleTraCompletedOrderSummaryLineBinding bind(@NonNull View rootView) {
    // A missing view fails here, naming its id.
    int id;
    // Each failed lookup breaks here with id set to the view just tried. For example, if subtitle1
    // and subtitle2 exist but title1 does not, id ends as the title1 id and title2 is never looked
    // up.
    missingId: {
      id = R.id.levelup_order_ahead_completed_order_summary_line_subtitle1;
      TextView levelupIxleTraCompletedOrderSummaryLineSubtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (levelupIxleTraCompletedOrderSummaryLineSubtitle1 == null) {
        break missingId;
      }

      id = R.id.levelup_order_ahead_completed_order_summary_line_subtitle2;
      TextView levelupIxleTraCompletedOrderSummaryLineSubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (levelupIxleTraCompletedOrderSummaryLineSubtitle2 == null) {
        break missingId;
      }

      id = R.id.levelup_order_ahead_completed_order_summary_line_title1;
      TextView levelupIxleTraCompletedOrderSummaryLineTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (levelupIxleTraCompletedOrderSummaryLineTitle1 == null) {
        break missingId;
      }

      id = R.id.levelup_order_ahead_completed_order_summary_line_title2;
      TextView levelupIxleTraCompletedOrderSummaryLineTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (levelupIxleTraCompletedOrderSummaryLineTitle2 == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views. The root cast can still throw
      // ClassCastException if the layout's root is not a LinearLayout.
      return new LevelupIxleTraCompletedOrderSummaryLineBinding((LinearLayout) rootView, levelupIxleTraCompletedOrderSummaryLineSubtitle1, levelupIxleTraCompletedOrderSummaryLineSubtitle2, levelupIxleTraCompletedOrderSummaryLineTitle1, levelupIxleTraCompletedOrderSummaryLineTitle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Because the resource name goes into the message, a layout that drops or renames one of these
    // ids fails at bind time rather than at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
