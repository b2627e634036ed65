/*
 * Inflates levelup_list_section_header and confirms that its ConstraintLayout root holds both the
 * section header and subheader text views before wrapping it. Neither child is kept in a field, so
 * callers reach them through rootView.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupListSectionHeaderBinding implements ViewBinding {
    public final @NonNull ConstraintLayout rootView;

    public LevelupListSectionHeaderBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final @NonNull View getRoot() {
        return rootView;
    }

    /**
     * No parent and no attachment; the root stays detached until the caller adds it.
     */
    public static @NonNull LevelupListSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching with a null parent throws at addView, so attachToParent true needs a real
     * container.
     */
    public static @NonNull LevelupListSectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.levelup_list_section_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Each required child is looked up in turn; id keeps the one that was not found.
        int id;
        // Lookups run header first, then subheader; if the header is missing the subheader is
        // never searched and id names the header.
        missingId: {
id = R.id.levelup_menu_item_section_header;
      TextView textViewSectionHeader = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.levelup_menu_item_section_header);
            if (textViewSectionHeader == null) {
          break missingId;
      }
      id = R.id.levelup_menu_item_section_subheader;
      TextView textViewSectionSubheader = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.levelup_menu_item_section_subheader);
            if (textViewSectionSubheader == null) {
          break missingId;
      }
      return new LevelupListSectionHeaderBinding((ConstraintLayout) root);
        }
        // getResourceName gives the package-qualified name, so the exception message shows which
        // of the two ids was absent.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
