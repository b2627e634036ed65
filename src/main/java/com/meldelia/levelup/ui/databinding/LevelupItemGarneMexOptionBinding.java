/*
 * Inflates the levelup_item_developer_menu_option layout and holds a click view, a divider, a
 * RadioButton and a title. inflate checks those four children in that order and updates i2 before
 * each check. It builds the binding only when all four are found; otherwise the
 * NullPointerException names the first missing id.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupItemGarneMexOptionBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * The click target is a plain View kept separate from the RadioButton.
     */
    public final View levelupItemGarneMexOptionClick;
    public final View levelupItemGarneMexOptionDivider;
    public final RadioButton levelupItemGarneMexOptionSelected;
    public final TextView levelupItemGarneMexOptionTitle;

    public LevelupItemGarneMexOptionBinding(ConstraintLayout constraintLayout, View view, View view2, RadioButton radioButton, TextView textView) {
        this.rootView = constraintLayout;
        this.levelupItemGarneMexOptionClick = view;
        this.levelupItemGarneMexOptionDivider = view2;
        this.levelupItemGarneMexOptionSelected = radioButton;
        this.levelupItemGarneMexOptionTitle = textView;
    }

    public static LevelupItemGarneMexOptionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static LevelupItemGarneMexOptionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.levelup_item_developer_menu_option, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        int i2 = R.id.levelup_item_developer_menu_option_click;
        // The click and divider views are not cast, so a view of any type with these ids passes.
        View clickView = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_item_developer_menu_option_click);
        if (clickView != null) {
            i2 = R.id.levelup_item_developer_menu_option_divider;
            View dividerView = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_item_developer_menu_option_divider);
            if (dividerView != null) {
                i2 = R.id.levelup_item_developer_menu_option_selected;
                // A view with this id that is not a RadioButton fails with ClassCastException
                // rather than the null path.
                RadioButton radioButton = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_item_developer_menu_option_selected);
                if (radioButton != null) {
                    i2 = R.id.levelup_item_developer_menu_option_title;
                    TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_item_developer_menu_option_title);
                    if (textView != null) {
                        // The root is cast to ConstraintLayout only after all four checks pass.
                        return new LevelupItemGarneMexOptionBinding((ConstraintLayout) inflate, clickView, dividerView, radioButton, textView);
                    }
                }
            }
        }
        // Example: if the divider is missing, the click-view lookup succeeds, i2 becomes the
        // divider id, and that is the name reported.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
