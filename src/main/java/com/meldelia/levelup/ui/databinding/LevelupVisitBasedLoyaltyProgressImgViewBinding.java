package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBindings;

/**
 * A {@link ViewBinding} implementation for {@code levelup_visit_based_loyalty_progress_img_view.xml}.
 */
public final class LevelupVisitBasedLoyaltyProgressImgViewBinding implements ViewBinding {
    /**
     * The root {@code RelativeLayout} of the {@code levelup_visit_based_loyalty_progress_img_view.xml} {@link android.view.View}.
     */
    @NonNull
    public final RelativeLayout root;

    /**
     * Stores the given RelativeLayout unchecked. Only inflate guarantees all five required
     * children are present.
     */
    public LevelupVisitBasedLoyaltyProgressImgViewBinding(@NonNull final RelativeLayout root) {
        this.root = root;
    }

    /**
     * Gets the root {@code RelativeLayout} from the {@code levelup_visit_based_loyalty_progress_img_view.xml} {@link View}, using the supplied {@link
     * LayoutInflater}, without attaching it to a parent view.
     *
     * @return A newly-instantiated {@link LevelupVisitBasedLoyaltyProgressImgViewBinding} wrapping the root {@link View} instance from {@code
     * levelup_visit_based_loyalty_progress_img_view.xml}.
     * @param inflater The inflater used to inflate the {@code levelup_visit_based_loyalty_progress_img_view.xml} layout file.
     */
    @NonNull
    public static LevelupVisitBasedLoyaltyProgressImgViewBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Gets the root {@code RelativeLayout} from the {@code levelup_visit_based_loyalty_progress_img_view.xml} {@link View} xml layout file, using the
     * supplied {@link LayoutInflater}, optionally attaching it to a given parent.
     *
     * @param inflater The inflater to use to inflate the {@code levelup_visit_based_loyalty_progress_img_view.xml} file.
     * @param parent An optional parent to automatically attach the newly inflated view to.
     * @param attachToParent If specified, {@code parent} must be non-null, and the inflated view will be automatically attached to the parent view.
     * @return A newly-instantiated {@link LevelupVisitBasedLoyaltyProgressImgViewBinding} wrapping the root {@link View} instance from {@code
     * levelup_visit_based_loyalty_progress_img_view.xml}.
     */
    @NonNull
    public static LevelupVisitBasedLoyaltyProgressImgViewBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent,
        final boolean attachToParent
    ) {
        // parent only supplies layout parameters; the view is attached by hand below.
        final View view = inflater.inflate(R.layout.levelup_visit_based_loyalty_progress_img_view, parent, false);
        // Reassigned before each of the five lookups. After a break, it names the first missing
        // view in the order available credit, progress image, remaining steps, step description,
        // text container.
        int id;
        missingId: {
            // Attaching precedes the checks, so a missing child throws with the view already added
            // to parent. A true flag with a null parent throws a NullPointerException here.
            if (attachToParent) {
                parent.addView(view);
            }
            id = R.id.levelup_rewards_available_credit;
            // Each lookup is cast to the expected widget type; a view with this ID but another
            // type throws ClassCastException. The children are checked for presence only and are
            // not stored.
            final TextView id_levelup_rewards_available_credit = (TextView) ViewBindings.findChildViewById(view, R.id.levelup_rewards_available_credit);
            if (id_levelup_rewards_available_credit == null) {
                break missingId;
            }
            id = R.id.levelup_rewards_progress_image;
            // Throws ClassCastException if this ID is on a view that is not an ImageView.
            final ImageView id_levelup_rewards_progress_image = (ImageView) ViewBindings.findChildViewById(view, R.id.levelup_rewards_progress_image);
            if (id_levelup_rewards_progress_image == null) {
                break missingId;
            }
            id = R.id.levelup_rewards_remaining_steps;
            final TextView id_levelup_rewards_remaining_steps = (TextView) ViewBindings.findChildViewById(view, R.id.levelup_rewards_remaining_steps);
            if (id_levelup_rewards_remaining_steps == null) {
                break missingId;
            }
            id = R.id.levelup_rewards_step_description;
            // For example, if only the step description and the text container are missing, the
            // exception names levelup_rewards_step_description.
            final TextView id_levelup_rewards_step_description = (TextView) ViewBindings.findChildViewById(view, R.id.levelup_rewards_step_description);
            if (id_levelup_rewards_step_description == null) {
                break missingId;
            }
            id = R.id.levelup_rewards_text_container;
            // Throws ClassCastException if the container with this ID is not a LinearLayout.
            final LinearLayout id_levelup_rewards_text_container = (LinearLayout) ViewBindings.findChildViewById(view, R.id.levelup_rewards_text_container);
            if (id_levelup_rewards_text_container == null) {
                break missingId;
            }
            // We found the elements, create the binding object.
            return new LevelupVisitBasedLoyaltyProgressImgViewBinding((RelativeLayout) view);
        }
        // Reached only through a break. getResourceName throws Resources.NotFoundException if id
        // does not resolve.
        final String missingResourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    /**
     * Gets the root {@code RelativeLayout} of this binding.
     *
     * @return The root {@code RelativeLayout} view.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return this.root;
    }
}
