/*
 * Inflates the confirm-reward layout and keeps typed references to its back and share buttons and
 * to its description and title text views. All four lookups must succeed in that order, or a
 * NullPointerException names the first id that is absent.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentConfirmRewardBinding implements ViewBinding {
    public final LinearLayout root;
    public final Button backButton;
    public final Button shareButton;
    public final TextView description;
    public final TextView title;

    /**
     * Arguments are positional, and the two buttons, like the two text views, share a type.
     * Swapping either pair still compiles but binds the wrong view, so the order must stay back,
     * share, description, title.
     */
    public LevelupFragmentConfirmRewardBinding(
        LinearLayout linearLayout,
        Button button,
        Button button2,
        TextView textView,
        TextView textView2
    ) {
        this.root = linearLayout;
        this.backButton = button;
        this.shareButton = button2;
        this.description = textView;
        this.title = textView2;
    }

    public static LevelupFragmentConfirmRewardBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * z true adds the view to viewGroup before the lookups and needs a non-null viewGroup; z false
     * uses viewGroup only for layout params.
     */
    public static LevelupFragmentConfirmRewardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.levelup_fragment_confirm_reward, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // i tracks the current id. With both buttons found but the description absent, i holds the
        // description id when control reaches the throw.
        int i = R.id.levelup_confirm_reward_details_button_back;
        Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_confirm_reward_details_button_back);
        if (button != null) {
            i = R.id.levelup_confirm_reward_details_button_share;
            Button button2 = (Button) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_confirm_reward_details_button_share);
            if (button2 != null) {
                i = R.id.levelup_confirm_reward_details_description;
                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_confirm_reward_details_description);
                if (textView != null) {
                    i = R.id.levelup_confirm_reward_details_title;
                    TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_confirm_reward_details_title);
                    if (textView2 != null) {
                        // The root cast requires a LinearLayout at the top of the layout.
                        return new LevelupFragmentConfirmRewardBinding((LinearLayout) inflate, button, button2, textView, textView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
