/*
 * Binds the detailed table-row layout, a ConstraintLayout holding an icon, a static badge, an
 * animated Lottie badge, four text labels, a focus line and a spacer. Inflation checks fourteen
 * children in a fixed order and throws naming the first ID not found. The barrier and the four
 * guidelines are only checked for presence and are not kept in fields. The binding therefore
 * exposes nine child views and holds the root twice, as rootView and rowLayout.
 */
package com.meldelia.levelup.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.design.image.FlexImageView;

import androidx.viewbinding.ViewBinding;

public final class LevelupItemTableRowDetailedBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FlexImageView badge;
    public final LottieAnimationView badgeAnimated;
    /**
     * Same object as rootView; inflate passes the cast root for both.
     */
    public final ConstraintLayout rowLayout;
    /**
     * Typed as a plain View, so the layout may use any View subclass for focusedLine.
     */
    public final View focusedLine;
    public final FlexImageView icon;
    public final TextView primary;
    public final TextView quaternary;
    public final TextView secondary;
    public final Space spacer;
    public final TextView tertiary;

    /**
     * Arguments follow the order of the lookups in inflate, with the root passed twice: first as
     * rootView and again as rowLayout after badgeAnimated. Mixing up the four TextView or two
     * FlexImageView arguments compiles but binds the wrong views.
     */
    public LevelupItemTableRowDetailedBinding(ConstraintLayout constraintLayout, FlexImageView flexImageView, LottieAnimationView lottieAnimationView, ConstraintLayout constraintLayout2, View view, FlexImageView flexImageView2, TextView textView, TextView textView2, TextView textView3, Space space, TextView textView4) {
        this.rootView = constraintLayout;
        this.badge = flexImageView;
        this.badgeAnimated = lottieAnimationView;
        this.rowLayout = constraintLayout2;
        this.focusedLine = view;
        this.icon = flexImageView2;
        this.primary = textView;
        this.quaternary = textView2;
        this.secondary = textView3;
        this.spacer = space;
        this.tertiary = textView4;
    }

    @NonNull
    public static LevelupItemTableRowDetailedBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LevelupItemTableRowDetailedBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies layout params; the view is added next when attachToParent is
        // true, which then requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.levelup_item_table_row_detailed, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // i is set before each of the fourteen lookups, so the message names the first missing ID
        // in this order; a layout lacking both spacer and tertiary reports spacer.
        int i = R.id.badge;
        FlexImageView flexImageView = (FlexImageView) ViewBindings.findChildViewById(inflate, R.id.badge);
        if (flexImageView != null) {
            i = R.id.badgeAnimated;
            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.badgeAnimated);
            if (lottieAnimationView != null) {
                i = R.id.barrier;
                // The barrier must exist but is not stored; only the null check matters.
                if (((Barrier) ViewBindings.findChildViewById(inflate, R.id.barrier)) != null) {
                    // Cast only after the badges and barrier are found, so a wrong root type
                    // combined with a missing badge reports the missing badge first.
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    i = R.id.focusedLine;
                    View findViewByIdDeep = ViewBindings.findChildViewById(inflate, R.id.focusedLine);
                    if (findViewByIdDeep != null) {
                        i = R.id.horizontalGuideBottom;
                        // Both horizontal guidelines, and later both vertical ones, are checked
                        // for presence only and are not kept in the binding.
                        if (((Guideline) ViewBindings.findChildViewById(inflate, R.id.horizontalGuideBottom)) != null) {
                            i = R.id.horizontalGuideTop;
                            if (((Guideline) ViewBindings.findChildViewById(inflate, R.id.horizontalGuideTop)) != null) {
                                i = R.id.icon;
                                FlexImageView flexImageView2 = (FlexImageView) ViewBindings.findChildViewById(inflate, R.id.icon);
                                if (flexImageView2 != null) {
                                    i = R.id.primary;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.primary);
                                    if (textView != null) {
                                        i = R.id.quaternary;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.quaternary);
                                        if (textView2 != null) {
                                            i = R.id.secondary;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.secondary);
                                            if (textView3 != null) {
                                                i = R.id.spacer;
                                                // The spacer is cast to android.widget.Space, so the
                                                // view at this ID must be that type or a subclass.
                                                Space space = (Space) ViewBindings.findChildViewById(inflate, R.id.spacer);
                                                if (space != null) {
                                                    i = R.id.tertiary;
                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tertiary);
                                                    if (textView4 != null) {
                                                        i = R.id.verticalGuideEnd;
                                                        if (((Guideline) ViewBindings.findChildViewById(inflate, R.id.verticalGuideEnd)) != null) {
                                                            i = R.id.verticalGuideStart;
                                                            if (((Guideline) ViewBindings.findChildViewById(inflate, R.id.verticalGuideStart)) != null) {
                                                                // Reached only when every lookup above succeeded, so
                                                                // a binding from inflate has no null view field.
                                                                return new LevelupItemTableRowDetailedBinding(constraintLayout, flexImageView, lottieAnimationView, constraintLayout, findViewByIdDeep, flexImageView2, textView, textView2, textView3, space, textView4);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown for the first missing child; getResourceName gives the resource name for the ID
        // held in i rather than the raw number.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
