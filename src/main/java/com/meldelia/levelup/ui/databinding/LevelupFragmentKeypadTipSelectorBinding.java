/*
 * Inflates the keypad tip selector layout, whose root is a ConstraintLayout, and checks every
 * keypad view: button1, the keypad container and header, ten digit keys, a backspace ImageButton,
 * two guidelines and the text1 EditText. Checks run top to bottom and stop at the first absent
 * view, throwing a NullPointerException named after its ID. On success the binding wraps only the
 * root. A check for an ID the layout does not contain makes every inflation fail, so checks and
 * layout must change together.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentKeypadTipSelectorBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public LevelupFragmentKeypadTipSelectorBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * With a null parent, layout attributes on the root are not turned into layout parameters, and
     * attachToParent false keeps the view detached for the caller to place.
     */
    public static LevelupFragmentKeypadTipSelectorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LevelupFragmentKeypadTipSelectorBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attachment is left to the addView below, so the inflater only borrows parent for layout
        // parameters.
        View root = inflater.inflate(R.layout.levelup_fragment_keypad_tip_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        missingId: {
            id = android.R.id.button1;
            Button button1 = (Button) ViewBindings.findChildViewById(root, android.R.id.button1);
            if (button1 == null) {
                break missingId;
            }

            // The root is cast as soon as button1 is confirmed, before the remaining lookups. If
            // the layout root were not a ConstraintLayout, a ClassCastException would surface here
            // even when a later view is also absent.
            ConstraintLayout rootView = (ConstraintLayout) root;
            id = R.id.levelup_keypad_container;
            ConstraintLayout levelupKeypadContainer = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.levelup_keypad_container);
            if (levelupKeypadContainer == null) {
                break missingId;
            }

            id = R.id.levelup_keypad_header_text;
            TextView levelupKeypadHeaderText = (TextView) ViewBindings.findChildViewById(root, R.id.levelup_keypad_header_text);
            if (levelupKeypadHeaderText == null) {
                break missingId;
            }

            // Each of the ten digit keys is checked on its own. For example, a layout missing key
            // 7 passes keys 0 through 6 and then reports R.id.levelup_keypad_key_7.
            id = R.id.levelup_keypad_key_0;
            Button levelupKeypadKey0 = (Button) ViewBindings.findChildViewById(root, R.id.levelup_keypad_key_0);
            if (levelupKeypadKey0 == null) {
                break missingId;
            }

            id = R.id.levelup_keypad_key_1;
            Button levelupKeypadKey1 = (Button) ViewBindings.findChildViewById(root, R.id.levelup_keypad_key_1);
            if (levelupKeypadKey1 == null) {
                break missingId;
            }

            id = R.id.levelup_keypad_key_2;
            Button levelupKeypadKey2 = (Button) ViewBindings.findChildViewById(root, R.id.levelup_keypad_key_2);
            if (levelupKeypadKey2 == null) {
                break missingId;
            }

            id = R.id.levelup_keypad_key_3;
            Button levelupKeypadKey3 = (Button) ViewBindings.findChildViewById(root, R.id.levelup_keypad_key_3);
            if (levelupKeypadKey3 == null) {
                break missingId;
            }

            id = R.id.levelup_keypad_key_4;
            Button levelupKeypadKey4 = (Button) ViewBindings.findChildViewById(root, R.id.levelup_keypad_key_4);
            if (levelupKeypadKey4 == null) {
                break missingId;
            }

            id = R.id.levelup_keypad_key_5;
            Button levelupKeypadKey5 = (Button) ViewBindings.findChildViewById(root, R.id.levelup_keypad_key_5);
            if (levelupKeypadKey5 == null) {
                break missingId;
            }

            id = R.id.levelup_keypad_key_6;
            Button levelupKeypadKey6 = (Button) ViewBindings.findChildViewById(root, R.id.levelup_keypad_key_6);
            if (levelupKeypadKey6 == null) {
                break missingId;
            }

            id = R.id.levelup_keypad_key_7;
            Button levelupKeypadKey7 = (Button) ViewBindings.findChildViewById(root, R.id.levelup_keypad_key_7);
            if (levelupKeypadKey7 == null) {
                break missingId;
            }

            id = R.id.levelup_keypad_key_8;
            Button levelupKeypadKey8 = (Button) ViewBindings.findChildViewById(root, R.id.levelup_keypad_key_8);
            if (levelupKeypadKey8 == null) {
                break missingId;
            }

            id = R.id.levelup_keypad_key_9;
            Button levelupKeypadKey9 = (Button) ViewBindings.findChildViewById(root, R.id.levelup_keypad_key_9);
            if (levelupKeypadKey9 == null) {
                break missingId;
            }

            // Backspace is an ImageButton, unlike the digit keys, so this cast differs from the
            // Button casts above.
            id = R.id.levelup_keypad_key_backspace;
            ImageButton levelupKeypadKeyBackspace = (ImageButton) ViewBindings.findChildViewById(root, R.id.levelup_keypad_key_backspace);
            if (levelupKeypadKeyBackspace == null) {
                break missingId;
            }

            // Guidelines are ConstraintLayout helper views, yet they are still required to be
            // findable by ID like any other child.
            id = R.id.levelup_keypad_left_guideline;
            Guideline levelupKeypadLeftGuideline = (Guideline) ViewBindings.findChildViewById(root, R.id.levelup_keypad_left_guideline);
            if (levelupKeypadLeftGuideline == null) {
                break missingId;
            }

            id = R.id.levelup_keypad_right_guideline;
            Guideline levelupKeypadRightGuideline = (Guideline) ViewBindings.findChildViewById(root, R.id.levelup_keypad_right_guideline);
            if (levelupKeypadRightGuideline == null) {
                break missingId;
            }

            id = android.R.id.text1;
            // Here text1 is cast to EditText, whereas other bindings in this package cast the same
            // platform ID to TextView. A plain TextView with this ID would raise
            // ClassCastException.
            EditText text1 = (EditText) ViewBindings.findChildViewById(root, android.R.id.text1);
            if (text1 == null) {
                break missingId;
            }

            // Reuses the root cast made after the first check, so no second cast happens on
            // success.
            return new LevelupFragmentKeypadTipSelectorBinding(rootView);
        }
        // Only the first missing view is reported, since the break leaves the block at once. A
        // layout missing both guidelines names just the left one.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
