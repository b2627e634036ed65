/*
 * Inflates the delivery-address picker layout and checks three required children in order. They
 * are a TextView under android.R.id.button1, a content LinearLayout, and a ListView under
 * android.R.id.list. None is stored, so the binding exposes only the FrameLayout root.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentDeliveryAddressPickerBinding implements ViewBinding {
    public final FrameLayout rootView;

    public LevelupFragmentDeliveryAddressPickerBinding(FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }

    public static LevelupFragmentDeliveryAddressPickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static LevelupFragmentDeliveryAddressPickerBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View view = inflater.inflate(R.layout.levelup_fragment_delivery_address_picker, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Id reported when a required view is missing.
        int missingId = android.R.id.button1;
        // button1 and list are framework ids, so the layout must declare them with the @android:id
        // prefix.
        if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, android.R.id.button1) != null) {
            missingId = R.id.levelup_fragment_content;
            if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.levelup_fragment_content) != null) {
                missingId = android.R.id.list;
                if ((ListView) androidx.viewbinding.ViewBindings.findChildViewById(view, android.R.id.list) != null) {
                    return new LevelupFragmentDeliveryAddressPickerBinding((FrameLayout) view);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
