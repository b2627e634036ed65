/*
 * Binds a layout made of a single TextView used as a ticket category item. The inflate method
 * inflates it, optionally attaches it, checks it is non-null and wraps it, with no child lookups.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kurejuicebar.kurejuicebar.android.app.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class LevelupTicketCategoryItemBinding implements ViewBinding {
    public final TextView rootView;

    public LevelupTicketCategoryItemBinding(TextView textView) {
        this.rootView = textView;
    }

    public static LevelupTicketCategoryItemBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent, so the TextView gets no parent layout params.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static LevelupTicketCategoryItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.levelup_ticket_category_item, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null for addView to succeed.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // A null root throws with the message "rootView". The cast then requires a TextView root.
        Objects.requireNonNull(inflate, "rootView");
        return new LevelupTicketCategoryItemBinding((TextView) inflate);
    }

    @Override // ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
