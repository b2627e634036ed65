/*
 * Inflates the edit-delivery-address form, a ScrollView holding address text fields, save and
 * delete buttons, a map and a loading indicator. It checks seventeen child ids in a fixed order
 * before building the binding. Fourteen of those children are stored as public fields along with
 * the root. The title container, the guideline and the state/zip row are required but not kept.
 * The first absent id stops the checks and is reported in a NullPointerException.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import com.google.android.gms.maps.MapView;
import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

/**
 * Each instance holds direct references into one inflated view tree. All fields are final, so they
 * are set once in the constructor.
 */
public final class LevelupFragmentEditDeliveryAddressBinding implements ViewBinding {
    public final ScrollView rootView;
    public final EditText levelupEditDeliveryAddressAddress;
    public final EditText levelupEditDeliveryAddressBusinessName;
    public final EditText levelupEditDeliveryAddressCity;
    public final Button levelupEditDeliveryAddressDeliveryDeleteButton;
    public final EditText levelupEditDeliveryAddressDeliveryInstructions;
    public final Button levelupEditDeliveryAddressDeliverySaveButton;
    /**
     * Only a reference is held; the binding does nothing with the map beyond finding it.
     */
    public final MapView levelupEditDeliveryAddressMap;
    public final EditText levelupEditDeliveryAddressNickname;
    public final EditText levelupEditDeliveryAddressState;
    public final TextView levelupEditDeliveryAddressSubtitle;
    public final TextView levelupEditDeliveryAddressTitle;
    public final EditText levelupEditDeliveryAddressUnit;
    public final EditText levelupEditDeliveryAddressZipCode;
    /**
     * A nested binding built from the view under android.R.id.progress, giving access to the
     * loading indicator's own children.
     */
    public final LevelupViewLoadingLargeBinding loading;

    /**
     * The fifteen positional parameters map to fields in this order: root, address, business name,
     * city, delete button, instructions, save button, map, nickname, state, subtitle, title, unit,
     * zip code, loading. Many share the EditText type, so swapping two of them still compiles but
     * binds the wrong field. The call in inflate must match this order exactly.
     */
    public LevelupFragmentEditDeliveryAddressBinding(ScrollView scrollView, EditText editText, EditText editText2, EditText editText3, Button button, EditText editText4, Button button2, MapView mapView, EditText editText5, EditText editText6, TextView textView, TextView textView2, EditText editText7, EditText editText8, LevelupViewLoadingLargeBinding bind) {
        this.rootView = scrollView;
        this.levelupEditDeliveryAddressAddress = editText;
        this.levelupEditDeliveryAddressBusinessName = editText2;
        this.levelupEditDeliveryAddressCity = editText3;
        // The delete button sits between city and instructions because the parameter order follows
        // the alphabetical field names.
        this.levelupEditDeliveryAddressDeliveryDeleteButton = button;
        this.levelupEditDeliveryAddressDeliveryInstructions = editText4;
        this.levelupEditDeliveryAddressDeliverySaveButton = button2;
        this.levelupEditDeliveryAddressMap = mapView;
        this.levelupEditDeliveryAddressNickname = editText5;
        this.levelupEditDeliveryAddressState = editText6;
        // Subtitle comes before title in the parameter list, so the two TextView arguments are
        // easy to swap by mistake.
        this.levelupEditDeliveryAddressSubtitle = textView;
        this.levelupEditDeliveryAddressTitle = textView2;
        this.levelupEditDeliveryAddressUnit = editText7;
        this.levelupEditDeliveryAddressZipCode = editText8;
        this.loading = bind;
    }

    public static LevelupFragmentEditDeliveryAddressBinding inflate(LayoutInflater inflater) {
        // The cast on null selects the three-argument overload. With attachToParent false, the
        // view is returned unattached.
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static LevelupFragmentEditDeliveryAddressBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false and adding by hand lets a non-null parent supply
        // layout params without attaching. If attachToParent is true, parent must be non-null or
        // addView throws.
        View view = inflater.inflate(R.layout.levelup_fragment_edit_delivery_address, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Id reported when a required view is missing.
        int missingId = R.id.address_title_container;
        // missingId is set to each id just before its lookup. When the nested checks fall through,
        // it holds the first id that was not found. For example, if the title container, address
        // and business name are found but city is absent, missingId is left at
        // levelup_edit_delivery_address_city.
        if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.address_title_container) != null) {
            missingId = R.id.levelup_edit_delivery_address_address;
            EditText address = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.levelup_edit_delivery_address_address);
            if (address != null) {
                missingId = R.id.levelup_edit_delivery_address_business_name;
                EditText businessName = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.levelup_edit_delivery_address_business_name);
                if (businessName != null) {
                    missingId = R.id.levelup_edit_delivery_address_city;
                    EditText city = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.levelup_edit_delivery_address_city);
                    if (city != null) {
                        missingId = R.id.levelup_edit_delivery_address_delivery_delete_button;
                        Button deleteButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                R.id.levelup_edit_delivery_address_delivery_delete_button);
                        if (deleteButton != null) {
                            missingId = R.id.levelup_edit_delivery_address_delivery_instructions;
                            EditText instructions = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                    R.id.levelup_edit_delivery_address_delivery_instructions);
                            if (instructions != null) {
                                missingId = R.id.levelup_edit_delivery_address_delivery_save_button;
                                Button saveButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                        R.id.levelup_edit_delivery_address_delivery_save_button);
                                if (saveButton != null) {
                                    // The guideline is only checked for presence; no variable
                                    // holds it and the binding has no field for it.
                                    missingId = R.id.levelup_edit_delivery_address_guideline;
                                    if ((Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.levelup_edit_delivery_address_guideline)
                                            != null) {
                                        missingId = R.id.levelup_edit_delivery_address_map;
                                        MapView map = (MapView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                R.id.levelup_edit_delivery_address_map);
                                        if (map != null) {
                                            missingId = R.id.levelup_edit_delivery_address_nickname;
                                            EditText nickname = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                    R.id.levelup_edit_delivery_address_nickname);
                                            if (nickname != null) {
                                                missingId = R.id.levelup_edit_delivery_address_state;
                                                EditText state = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                        R.id.levelup_edit_delivery_address_state);
                                                if (state != null) {
                                                    // Like the guideline, this row layout is required
                                                    // but not stored. Removing it from the layout breaks
                                                    // inflation even though no field refers to it.
                                                    missingId = R.id.levelup_edit_delivery_address_state_zipcode_layout;
                                                    if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                            R.id.levelup_edit_delivery_address_state_zipcode_layout)
                                                            != null) {
                                                        missingId = R.id.levelup_edit_delivery_address_subtitle;
                                                        TextView subtitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                R.id.levelup_edit_delivery_address_subtitle);
                                                        if (subtitle != null) {
                                                            missingId = R.id.levelup_edit_delivery_address_title;
                                                            TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                    R.id.levelup_edit_delivery_address_title);
                                                            if (title != null) {
                                                                missingId = R.id.levelup_edit_delivery_address_unit;
                                                                EditText unit = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                        R.id.levelup_edit_delivery_address_unit);
                                                                if (unit != null) {
                                                                    // This id is written zipCode in camel case, unlike
                                                                    // the snake case of the other ids, so the layout
                                                                    // must use exactly this spelling.
                                                                    missingId = R.id.levelup_edit_delivery_address_zipCode;
                                                                    EditText zipCode = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                            R.id.levelup_edit_delivery_address_zipCode);
                                                                    if (zipCode != null) {
                                                                        // The last check uses the framework id
                                                                        // android.R.id.progress. Its view is passed to
                                                                        // LevelupViewLoadingLargeBinding.bind before the
                                                                        // binding is constructed.
                                                                        missingId = android.R.id.progress;
                                                                        View progress = androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                                android.R.id.progress);
                                                                        if (progress != null) {
                                                                            LevelupViewLoadingLargeBinding loadingBinding = LevelupViewLoadingLargeBinding.bind(progress);
                                                                            // Reached only when all seventeen lookups succeeded,
                                                                            // so every argument passed here is non-null. The
                                                                            // root cast assumes the layout's top element is a
                                                                            // ScrollView.
                                                                            return new LevelupFragmentEditDeliveryAddressBinding((ScrollView) view,
                                                                                    address, businessName, city,
                                                                                    deleteButton, instructions,
                                                                                    saveButton, map, nickname, state,
                                                                                    subtitle, title, unit, zipCode,
                                                                                    loadingBinding);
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
        // Reached only through a failed check. The full resource name of missingId goes into the
        // exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
