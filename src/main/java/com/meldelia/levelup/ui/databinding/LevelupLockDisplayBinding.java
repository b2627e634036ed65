/*
 * Inflates levelup_lock_display into the given parent and returns a binding rooted at that parent
 * once both a LinearLayout of lock indicators and a TextView under the platform text1 id are found
 * below it.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupLockDisplayBinding implements ViewBinding {
    public final @NonNull View rootView;

    public LevelupLockDisplayBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    public final @NonNull View getRoot() {
        return rootView;
    }

    /**
     * parent is mandatory; null is rejected with a NullPointerException before inflation, and the
     * layout's views become children of parent.
     */
    public static @NonNull LevelupLockDisplayBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.levelup_lock_display, parent);
        // The layout is merged into parent; each required child is looked up there in turn
        // and id keeps the one that was not found.
        int id;
        // Indicators are checked before the text; if the indicators are missing, id stays
        // levelup_lock_indicators and text1 is not searched.
        missingId: {
id = R.id.levelup_lock_indicators;
      LinearLayout indicators = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(parent, R.id.levelup_lock_indicators);
            if (indicators == null) {
          break missingId;
      }
      id = android.R.id.text1;
      TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(parent, android.R.id.text1);
            if (title == null) {
          break missingId;
      }
      // Root is parent, so getRoot returns the container the caller supplied.
      return new LevelupLockDisplayBinding(parent);
        }
        String missingId = parent.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
