/*
 * Inflates levelup_location_full_details_web_link_row and checks that its LinearLayout root
 * contains a WebImageView under the platform icon id and a TextView under text1. Only the root is
 * stored, so callers look up those children through rootView.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.view.WebImageView;

import androidx.viewbinding.ViewBinding;

public final class LevelupLocationFullDetailsWebLinkRowBinding implements ViewBinding {
    public final @NonNull LinearLayout rootView;

    public LevelupLocationFullDetailsWebLinkRowBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final @NonNull View getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and no attachment.
     */
    public static @NonNull LevelupLocationFullDetailsWebLinkRowBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only while attachToParent is false; otherwise addView is called on it.
     */
    public static @NonNull LevelupLocationFullDetailsWebLinkRowBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.levelup_location_full_details_web_link_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Each required child is looked up in turn; id keeps the one that was not found.
        int id;
        // The icon is checked before the text; a missing icon ends the search with id set to
        // android.R.id.icon.
        missingId: {
id = android.R.id.icon;
      // The cast expects the view with this id to be a WebImageView; another type raises
      // ClassCastException.
      WebImageView icon = (WebImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, android.R.id.icon);
            if (icon == null) {
          break missingId;
      }
      id = android.R.id.text1;
      TextView text = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, android.R.id.text1);
            if (text == null) {
          break missingId;
      }
      return new LevelupLocationFullDetailsWebLinkRowBinding((LinearLayout) root);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
