/*
 * Inflates the feedback interstitial layout and confirms it holds five views: a Button under the
 * framework button1 ID, a comment caption, an optional comments EditText, a question prompt and a
 * RatingBar. It returns a binding that exposes only the LinearLayout root. The first missing view
 * ends inflation with a NullPointerException naming it.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentFeedbackInterstitialBinding implements ViewBinding {
    public final LinearLayout root;

    public LevelupFragmentFeedbackInterstitialBinding(LinearLayout linearLayout) {
        this.root = linearLayout;
    }

    public static LevelupFragmentFeedbackInterstitialBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * With no parent the view is returned detached; with attachToParent true it is added to
     * viewGroup, which must then be non-null.
     */
    public static LevelupFragmentFeedbackInterstitialBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.levelup_fragment_feedback_interstitial, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        int missingId = android.R.id.button1;
        // Each cast runs before the null test, so a view that exists with the wrong type throws
        // ClassCastException and never reaches the missing-view message.
        if (((Button) androidx.viewbinding.ViewBindings.findChildViewById(inflate, android.R.id.button1)) != null) {
            missingId = R.id.levelup_comment_caption;
            if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_comment_caption)) != null) {
                missingId = R.id.levelup_optional_comments;
                if (((EditText) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_optional_comments)) != null) {
                    missingId = R.id.levelup_question_prompt;
                    if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_question_prompt)) != null) {
                        missingId = R.id.levelup_rating_bar;
                        if (((RatingBar) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_rating_bar)) != null) {
                            return new LevelupFragmentFeedbackInterstitialBinding((LinearLayout) inflate);
                        }
                    }
                }
            }
        }
        // If only the rating bar is absent, missingId is R.id.levelup_rating_bar and
        // getResourceName gives a package:id/levelup_rating_bar string that is appended to the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
