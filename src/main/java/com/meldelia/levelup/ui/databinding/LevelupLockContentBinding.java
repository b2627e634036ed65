/*
 * Inflates levelup_lock_content directly into a caller-supplied parent and uses that parent as the
 * binding's root, after checking that a LinearLayout with levelup_fragment_content now sits below
 * it.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupLockContentBinding implements ViewBinding {
    /**
     * Holds the parent passed to inflate, not a view created from the layout.
     */
    public final @NonNull View rootView;

    public LevelupLockContentBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    public final @NonNull View getRoot() {
        return rootView;
    }

    /**
     * No detached form exists here: parent is required, and a null one throws a
     * NullPointerException with the message parent before anything is inflated.
     */
    public static @NonNull LevelupLockContentBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.levelup_lock_content, parent);
        // The layout is merged into parent, so the required child is looked up there.
        int id;
        missingId: {
id = R.id.levelup_fragment_content;
      LinearLayout levelupFragmentContent = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(parent, R.id.levelup_fragment_content);
            if (levelupFragmentContent == null) {
          break missingId;
      }
      return new LevelupLockContentBinding(parent);
        }
        String missingId = parent.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
