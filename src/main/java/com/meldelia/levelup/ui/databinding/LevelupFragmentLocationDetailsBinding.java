/*
 * Inflates the location details layout under a ScrollView root. Before returning a binding around
 * that root, it checks for two platform buttons, the content container, three address lines,
 * hours, a map container, the name and the phone text. The order of checks decides which ID the
 * NullPointerException reports when several are absent. The binding keeps nothing past the root,
 * so these views are reachable afterwards only through getRoot.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentLocationDetailsBinding implements ViewBinding {
    public final ScrollView rootView;

    public LevelupFragmentLocationDetailsBinding(ScrollView rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static LevelupFragmentLocationDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LevelupFragmentLocationDetailsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.levelup_fragment_location_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        missingId: {
            // button1 and button2 come from the platform ID set, so their resource names in the
            // error message carry the android package rather than the app's.
            id = android.R.id.button1;
            Button button1 = (Button) ViewBindings.findChildViewById(root, android.R.id.button1);
            if (button1 == null) {
                break missingId;
            }

            id = android.R.id.button2;
            Button button2 = (Button) ViewBindings.findChildViewById(root, android.R.id.button2);
            if (button2 == null) {
                break missingId;
            }

            id = R.id.levelup_fragment_content;
            LinearLayout levelupFragmentContent = (LinearLayout) ViewBindings.findChildViewById(root, R.id.levelup_fragment_content);
            if (levelupFragmentContent == null) {
                break missingId;
            }

            // The three address lines are checked as separate TextViews, so removing any one of
            // them from the layout, the third included, breaks inflation.
            id = R.id.levelup_location_address1;
            TextView levelupLocationAddress1 = (TextView) ViewBindings.findChildViewById(root, R.id.levelup_location_address1);
            if (levelupLocationAddress1 == null) {
                break missingId;
            }

            id = R.id.levelup_location_address2;
            TextView levelupLocationAddress2 = (TextView) ViewBindings.findChildViewById(root, R.id.levelup_location_address2);
            if (levelupLocationAddress2 == null) {
                break missingId;
            }

            id = R.id.levelup_location_address3;
            TextView levelupLocationAddress3 = (TextView) ViewBindings.findChildViewById(root, R.id.levelup_location_address3);
            if (levelupLocationAddress3 == null) {
                break missingId;
            }

            id = R.id.levelup_location_hours;
            TextView levelupLocationHours = (TextView) ViewBindings.findChildViewById(root, R.id.levelup_location_hours);
            if (levelupLocationHours == null) {
                break missingId;
            }

            id = R.id.levelup_location_map;
            // The map slot is checked only as a FrameLayout; no map widget class is required
            // inside it here.
            FrameLayout levelupLocationMap = (FrameLayout) ViewBindings.findChildViewById(root, R.id.levelup_location_map);
            if (levelupLocationMap == null) {
                break missingId;
            }

            id = R.id.levelup_location_name;
            TextView levelupLocationName = (TextView) ViewBindings.findChildViewById(root, R.id.levelup_location_name);
            if (levelupLocationName == null) {
                break missingId;
            }

            id = R.id.levelup_location_phone;
            TextView levelupLocationPhone = (TextView) ViewBindings.findChildViewById(root, R.id.levelup_location_phone);
            if (levelupLocationPhone == null) {
                break missingId;
            }

            return new LevelupFragmentLocationDetailsBinding((ScrollView) root);
        }
        // For example, with only the phone TextView absent, every earlier check passes and id ends
        // as R.id.levelup_location_phone. The message then ends with a name of the form
        // package:id/levelup_location_phone.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
