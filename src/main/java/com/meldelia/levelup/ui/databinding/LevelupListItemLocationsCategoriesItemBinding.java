/*
 * Inflates levelup_list_item_locations_categories_item and checks that its RelativeLayout root
 * contains the platform text1 and title views before wrapping it. The children are only checked,
 * not stored, so callers reach them through rootView.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupListItemLocationsCategoriesItemBinding implements ViewBinding {
    public final @NonNull RelativeLayout rootView;

    public LevelupListItemLocationsCategoriesItemBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final @NonNull View getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent, leaving the view detached.
     */
    public static @NonNull LevelupListItemLocationsCategoriesItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Needs a non-null parent when attachToParent is true, because addView is called on it
     * directly.
     */
    public static @NonNull LevelupListItemLocationsCategoriesItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.levelup_list_item_locations_categories_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Each required child is looked up in turn; id keeps the one that was not found.
        int id;
        // A break leaves the block with id naming the failed lookup: if text1 is found but title
        // is not, id is android.R.id.title and the message carries that resource's full name.
        missingId: {
id = android.R.id.text1;
      TextView text1 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, android.R.id.text1);
            if (text1 == null) {
          break missingId;
      }
      id = android.R.id.title;
      TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, android.R.id.title);
            if (title == null) {
          break missingId;
      }
      // Reached only after both lookups succeed; the cast requires a RelativeLayout root.
      return new LevelupListItemLocationsCategoriesItemBinding((RelativeLayout) root);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
