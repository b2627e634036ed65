/*
 * Wraps the levelup_fragment_menu_landing layout in typed fields. These are a CoordinatorLayout
 * root with a container, fulfillment and time pickers, location texts, a MapView over a background
 * image, and an orders header and RecyclerView. It also holds a bottom-sheet FrameLayout, an error
 * text, a view-menu button, an empty-state include and a loading include. The three-argument
 * inflate makes thirty lookups in one fixed order, and each runs only if all earlier ones returned
 * non-null. The first null ends the chain with an exception naming that id. Twenty-five results
 * are stored, the two includes as their own bindings, while five views are required but only
 * checked for presence.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.design.databinding.LevelupEmptyState1Binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LevelupFragmentSelbeRenBinding implements ViewBinding {
    /**
     * The ConstraintLayout with id container, resolved first in inflate.
     */
    public final ConstraintLayout container;
    /**
     * Binding for the include under empty_state_message_container. It uses
     * LevelupEmptyState1Binding from the design package, not the embedded-message binding used by
     * the other menu bindings.
     */
    public final LevelupEmptyState1Binding emptyStateMessage;
    public final TextView errorMessage;
    public final TextView fulfillmentLabel;
    public final ConstraintLayout fulfillmentPicker;
    public final TextView fulfillmentPickerCurbsideSubtitle;
    public final TextView fulfillmentPickerEdit;
    public final ImageView fulfillmentPickerIcon;
    public final TextView fulfillmentPickerLabel;
    /**
     * Binding for the include under android.R.id.progress. It is resolved after the orders
     * RecyclerView and before the bottom sheet.
     */
    public final LevelupViewLoadingLargeBinding loadingView;
    public final TextView locationChange;
    public final TextView locationDistance;
    public final TextView locationHours;
    public final TextView locationName;
    public final MapView map;
    public final ImageView mapBackground;
    public final TextView myOrdersHeader;
    public final RecyclerView myOrdersRecyclerView;
    /**
     * The FrameLayout under recent_orders_bottom_sheet. The orders header and RecyclerView are
     * separate fields with their own ids.
     */
    public final FrameLayout recentOrdersBottomSheet;
    /**
     * The CoordinatorLayout root that getRoot returns. The inflated view is cast to this type only
     * in the final constructor call.
     */
    public final CoordinatorLayout rootView;
    /**
     * Kept as a plain View, because only its id is looked up and its class is never cast.
     */
    public final View timeDivider;
    public final ConstraintLayout timePicker;
    public final TextView timePickerEdit;
    public final ImageView timePickerIcon;
    public final TextView timePickerLabel;
    public final AppCompatButton viewMenuButton;

    /**
     * The parameter order differs from the field declaration order. For example, loadingView comes
     * after myOrdersRecyclerView and before recentOrdersBottomSheet, matching the order inflate
     * resolves views. Each final field is set once here, and no null checks are made.
     */
    public LevelupFragmentSelbeRenBinding(CoordinatorLayout rootView, ConstraintLayout container, LevelupEmptyState1Binding emptyStateMessage, TextView errorMessage, TextView fulfillmentLabel, ConstraintLayout fulfillmentPicker, TextView fulfillmentPickerCurbsideSubtitle, TextView fulfillmentPickerEdit, ImageView fulfillmentPickerIcon, TextView fulfillmentPickerLabel, TextView locationChange, TextView locationDistance, TextView locationHours, TextView locationName, MapView map, ImageView mapBackground, TextView myOrdersHeader, RecyclerView myOrdersRecyclerView, LevelupViewLoadingLargeBinding loadingView, FrameLayout recentOrdersBottomSheet, View timeDivider, ConstraintLayout timePicker, TextView timePickerEdit, ImageView timePickerIcon, TextView timePickerLabel, AppCompatButton viewMenuButton) {
        this.rootView = rootView;
        this.container = container;
        this.emptyStateMessage = emptyStateMessage;
        this.errorMessage = errorMessage;
        this.fulfillmentLabel = fulfillmentLabel;
        this.fulfillmentPicker = fulfillmentPicker;
        this.fulfillmentPickerCurbsideSubtitle = fulfillmentPickerCurbsideSubtitle;
        this.fulfillmentPickerEdit = fulfillmentPickerEdit;
        this.fulfillmentPickerIcon = fulfillmentPickerIcon;
        this.fulfillmentPickerLabel = fulfillmentPickerLabel;
        this.locationChange = locationChange;
        this.locationDistance = locationDistance;
        this.locationHours = locationHours;
        this.locationName = locationName;
        this.map = map;
        this.mapBackground = mapBackground;
        this.myOrdersHeader = myOrdersHeader;
        this.myOrdersRecyclerView = myOrdersRecyclerView;
        this.loadingView = loadingView;
        this.recentOrdersBottomSheet = recentOrdersBottomSheet;
        this.timeDivider = timeDivider;
        this.timePicker = timePicker;
        this.timePickerEdit = timePickerEdit;
        this.timePickerIcon = timePickerIcon;
        this.timePickerLabel = timePickerLabel;
        this.viewMenuButton = viewMenuButton;
    }

    @Override // binding.BindingRoot
    public final View getRoot() {
        return this.rootView;
    }

    public static LevelupFragmentSelbeRenBinding inflate(LayoutInflater inflater) {
        // Passes no parent, so the root gets no parent LayoutParams and is returned unattached.
        return inflate(inflater, null, false);
    }

    /**
     * Returns a binding only when all thirty lookups succeed. Otherwise it throws
     * NullPointerException, even after the root has been added to parent.
     */
    public static LevelupFragmentSelbeRenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The resource inflated is levelup_fragment_menu_landing. attachToRoot stays false, and a
        // non-null parent only supplies LayoutParams. attachToParent true requires a non-null
        // parent, since addView is called on it directly.
        View rootView = inflater.inflate(R.layout.levelup_fragment_menu_landing, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // i holds the id currently looked up, reported if that view is missing
        int i = R.id.container;
        // The container is the first of thirty lookups, and its result is both null-checked and
        // kept for the constructor.
        ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.container);
        if (container != null) {
            i = R.id.conveyance_divider;
            // conveyance_divider must exist but is neither stored nor cast, so any view class
            // satisfies it.
            if (ViewBindings.findChildViewById(rootView, R.id.conveyance_divider) != null) {
                i = R.id.empty_state_message_container;
                View emptyStateMessage = ViewBindings.findChildViewById(rootView, R.id.empty_state_message_container);
                if (emptyStateMessage != null) {
                    // The empty-state include is wrapped in its binding right away, before the
                    // remaining twenty-seven lookups.
                    LevelupEmptyState1Binding bindEmptyStateMessage = LevelupEmptyState1Binding.bind(emptyStateMessage);
                    i = R.id.error_message;
                    TextView errorMessage = (TextView) ViewBindings.findChildViewById(rootView, R.id.error_message);
                    if (errorMessage != null) {
                        // Six fulfillment views follow: the label, the picker ConstraintLayout,
                        // then its curbside subtitle, edit text, icon and label. A view with one
                        // of these ids but another class throws ClassCastException from the cast,
                        // not the missing-view error.
                        i = R.id.fulfillment_label;
                        TextView fulfillmentLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.fulfillment_label);
                        if (fulfillmentLabel != null) {
                            i = R.id.fulfillment_picker;
                            ConstraintLayout fulfillmentPicker = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.fulfillment_picker);
                            if (fulfillmentPicker != null) {
                                i = R.id.fulfillment_picker_curbside_subtitle;
                                TextView fulfillmentPickerCurbsideSubtitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.fulfillment_picker_curbside_subtitle);
                                if (fulfillmentPickerCurbsideSubtitle != null) {
                                    i = R.id.fulfillment_picker_edit;
                                    TextView fulfillmentPickerEdit = (TextView) ViewBindings.findChildViewById(rootView, R.id.fulfillment_picker_edit);
                                    if (fulfillmentPickerEdit != null) {
                                        i = R.id.fulfillment_picker_icon;
                                        ImageView fulfillmentPickerIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.fulfillment_picker_icon);
                                        if (fulfillmentPickerIcon != null) {
                                            i = R.id.fulfillment_picker_label;
                                            TextView fulfillmentPickerLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.fulfillment_picker_label);
                                            if (fulfillmentPickerLabel != null) {
                                                i = R.id.location_change;
                                                TextView locationChange = (TextView) ViewBindings.findChildViewById(rootView, R.id.location_change);
                                                if (locationChange != null) {
                                                    i = R.id.location_distance;
                                                    TextView locationDistance = (TextView) ViewBindings.findChildViewById(rootView, R.id.location_distance);
                                                    if (locationDistance != null) {
                                                        // Suppose location_change and location_distance pass
                                                        // but location_hours is absent: the chain stops here
                                                        // with i equal to location_hours, and the later name
                                                        // lookup never runs.
                                                        i = R.id.location_hours;
                                                        TextView locationHours = (TextView) ViewBindings.findChildViewById(rootView, R.id.location_hours);
                                                        if (locationHours != null) {
                                                            i = R.id.location_name;
                                                            TextView locationName = (TextView) ViewBindings.findChildViewById(rootView, R.id.location_name);
                                                            if (locationName != null) {
                                                                i = R.id.map;
                                                                // The MapView is only cast and stored, and this
                                                                // binding calls none of its lifecycle methods.
                                                                MapView map = (MapView) ViewBindings.findChildViewById(rootView, R.id.map);
                                                                if (map != null) {
                                                                    i = R.id.map_background;
                                                                    ImageView mapBackground = (ImageView) ViewBindings.findChildViewById(rootView, R.id.map_background);
                                                                    if (mapBackground != null) {
                                                                        i = R.id.map_gradient;
                                                                        // map_gradient, like conveyance_divider, is checked
                                                                        // for presence only and accepts any view class.
                                                                        if (ViewBindings.findChildViewById(rootView, R.id.map_gradient) != null) {
                                                                            i = R.id.menu_landing_guideline;
                                                                            // The three guidelines are cast to Guideline and
                                                                            // then dropped. A view with one of these ids but
                                                                            // another class throws ClassCastException.
                                                                            if (((Guideline) ViewBindings.findChildViewById(rootView, R.id.menu_landing_guideline)) != null) {
                                                                                i = R.id.menu_title_left_guideline;
                                                                                if (((Guideline) ViewBindings.findChildViewById(rootView, R.id.menu_title_left_guideline)) != null) {
                                                                                    i = R.id.menu_title_right_guideline;
                                                                                    if (((Guideline) ViewBindings.findChildViewById(rootView, R.id.menu_title_right_guideline)) != null) {
                                                                                        i = R.id.my_orders_header;
                                                                                        TextView myOrdersHeader = (TextView) ViewBindings.findChildViewById(rootView, R.id.my_orders_header);
                                                                                        if (myOrdersHeader != null) {
                                                                                            i = R.id.my_orders_recycler_view;
                                                                                            // The orders RecyclerView is stored as found. No
                                                                                            // adapter or layout manager is set here.
                                                                                            RecyclerView myOrdersRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.my_orders_recycler_view);
                                                                                            if (myOrdersRecyclerView != null) {
                                                                                                i = android.R.id.progress;
                                                                                                // android.R.id.progress is a framework id, so it is
                                                                                                // referenced through android.R rather than the app's
                                                                                                // R class.
                                                                                                View progress = ViewBindings.findChildViewById(rootView, android.R.id.progress);
                                                                                                if (progress != null) {
                                                                                                    LevelupViewLoadingLargeBinding bindProgress = LevelupViewLoadingLargeBinding.bind(progress);
                                                                                                    i = R.id.recent_orders_bottom_sheet;
                                                                                                    FrameLayout recentOrdersBottomSheet = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.recent_orders_bottom_sheet);
                                                                                                    if (recentOrdersBottomSheet != null) {
                                                                                                        i = R.id.time_divider;
                                                                                                        View timeDivider = ViewBindings.findChildViewById(rootView, R.id.time_divider);
                                                                                                        if (timeDivider != null) {
                                                                                                            i = R.id.time_picker;
                                                                                                            // The four time-picker views match the fulfillment
                                                                                                            // picker's layout: a ConstraintLayout followed by
                                                                                                            // its edit text, icon and label.
                                                                                                            ConstraintLayout timePicker = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.time_picker);
                                                                                                            if (timePicker != null) {
                                                                                                                i = R.id.time_picker_edit;
                                                                                                                TextView timePickerEdit = (TextView) ViewBindings.findChildViewById(rootView, R.id.time_picker_edit);
                                                                                                                if (timePickerEdit != null) {
                                                                                                                    i = R.id.time_picker_icon;
                                                                                                                    ImageView timePickerIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.time_picker_icon);
                                                                                                                    if (timePickerIcon != null) {
                                                                                                                        i = R.id.time_picker_label;
                                                                                                                        TextView timePickerLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.time_picker_label);
                                                                                                                        if (timePickerLabel != null) {
                                                                                                                            i = R.id.view_menu_button;
                                                                                                                            // view_menu_button is the thirtieth and last lookup.
                                                                                                                            // Its cast requires an AppCompatButton, so a view of
                                                                                                                            // any other class with this id throws
                                                                                                                            // ClassCastException.
                                                                                                                            AppCompatButton viewMenuButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.view_menu_button);
                                                                                                                            if (viewMenuButton != null) {
                                                                                                                                // Reached only when all thirty lookups succeed. The
                                                                                                                                // root is cast to CoordinatorLayout here, and the
                                                                                                                                // arguments follow the constructor's parameter
                                                                                                                                // order, not the field order.
                                                                                                                                return new LevelupFragmentSelbeRenBinding((CoordinatorLayout) rootView, container, bindEmptyStateMessage, errorMessage, fulfillmentLabel, fulfillmentPicker, fulfillmentPickerCurbsideSubtitle, fulfillmentPickerEdit, fulfillmentPickerIcon, fulfillmentPickerLabel, locationChange, locationDistance, locationHours, locationName, map, mapBackground, myOrdersHeader, myOrdersRecyclerView, bindProgress, recentOrdersBottomSheet, timeDivider, timePicker, timePickerEdit, timePickerIcon, timePickerLabel, viewMenuButton);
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
            }
        }
        // i still holds the id whose lookup failed, because each assignment comes before its
        // lookup. If everything up to map_background exists but map_gradient does not, the message
        // names map_gradient.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
