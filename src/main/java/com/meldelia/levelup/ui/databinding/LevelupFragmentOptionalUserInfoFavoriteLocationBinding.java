/*
 * Inflates the optional user info layout that adds a favorite location field, and keeps only its
 * root ScrollView. It checks seven views in this order: two platform buttons, a content
 * LinearLayout, three EditTexts for date of birth, favorite location and gender, and the platform
 * text1 view. The first one missing ends inflation with a NullPointerException that names it. The
 * layout root must be a ScrollView for the final cast.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;

public final class LevelupFragmentOptionalUserInfoFavoriteLocationBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    public LevelupFragmentOptionalUserInfoFavoriteLocationBinding(@NonNull ScrollView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LevelupFragmentOptionalUserInfoFavoriteLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LevelupFragmentOptionalUserInfoFavoriteLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params, and the root joins it only through the addView below.
        // A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.levelup_fragment_optional_user_info_favorite_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        missingId: {
            // Failures on these platform IDs are reported under the android package, for example
            // android:id/button2.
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

            // levelup_fragment_content must be a LinearLayout here. A view of another type under
            // this ID throws ClassCastException.
            id = R.id.levelup_fragment_content;
            LinearLayout levelupFragmentContent = (LinearLayout) ViewBindings.findChildViewById(root, R.id.levelup_fragment_content);
            if (levelupFragmentContent == null) {
                break missingId;
            }

            id = R.id.levelup_user_date_of_birth;
            EditText levelupUserDateOfBirth = (EditText) ViewBindings.findChildViewById(root, R.id.levelup_user_date_of_birth);
            if (levelupUserDateOfBirth == null) {
                break missingId;
            }

            // Checked between date of birth and gender, so a layout missing both favorite location
            // and gender reports favorite location.
            id = R.id.levelup_user_favorite_location;
            EditText levelupUserFavoriteLocation = (EditText) ViewBindings.findChildViewById(root, R.id.levelup_user_favorite_location);
            if (levelupUserFavoriteLocation == null) {
                break missingId;
            }

            id = R.id.levelup_user_gender;
            EditText levelupUserGender = (EditText) ViewBindings.findChildViewById(root, R.id.levelup_user_gender);
            if (levelupUserGender == null) {
                break missingId;
            }

            // The last required view. The binding is built only if this one is found after all six
            // earlier checks passed.
            id = android.R.id.text1;
            TextView text1 = (TextView) ViewBindings.findChildViewById(root, android.R.id.text1);
            if (text1 == null) {
                break missingId;
            }

            // None of the seven children is stored. Only the root is kept.
            return new LevelupFragmentOptionalUserInfoFavoriteLocationBinding((ScrollView) root);
        }
        // Example: if text1 is the only view missing, six checks pass, id is android.R.id.text1,
        // and the message ends with android:id/text1.
        String missingResourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(
                missingResourceName));
    }
}
