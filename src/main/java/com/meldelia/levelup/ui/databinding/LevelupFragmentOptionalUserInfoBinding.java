/*
 * Inflates the optional user info layout and keeps only its root ScrollView. It requires six
 * views, checked in this order: two platform buttons, a content LinearLayout, date-of-birth and
 * gender EditTexts, and the platform text1 view. The first one missing ends inflation with a
 * NullPointerException that names it.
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

public final class LevelupFragmentOptionalUserInfoBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    public LevelupFragmentOptionalUserInfoBinding(@NonNull ScrollView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LevelupFragmentOptionalUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LevelupFragmentOptionalUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so parent provides layout params. Attaching happens only
        // through the addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.levelup_fragment_optional_user_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        missingId: {
            // For platform IDs such as button1, getResourceName yields names like
            // android:id/button1 rather than names under the app's package.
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

            // In this layout levelup_fragment_content must be a LinearLayout. A view of another
            // type throws ClassCastException.
            id = R.id.levelup_fragment_content;
            LinearLayout levelupFragmentContent = (LinearLayout) ViewBindings.findChildViewById(root, R.id.levelup_fragment_content);
            if (levelupFragmentContent == null) {
                break missingId;
            }

            // Both user fields must be EditTexts. A plain TextView under these IDs throws
            // ClassCastException.
            id = R.id.levelup_user_date_of_birth;
            EditText levelupUserDateOfBirth = (EditText) ViewBindings.findChildViewById(root, R.id.levelup_user_date_of_birth);
            if (levelupUserDateOfBirth == null) {
                break missingId;
            }

            id = R.id.levelup_user_gender;
            EditText levelupUserGender = (EditText) ViewBindings.findChildViewById(root, R.id.levelup_user_gender);
            if (levelupUserGender == null) {
                break missingId;
            }

            id = android.R.id.text1;
            TextView text1 = (TextView) ViewBindings.findChildViewById(root, android.R.id.text1);
            if (text1 == null) {
                break missingId;
            }

            // Reached only when all six views were found. The cast requires the layout root to be
            // a ScrollView.
            return new LevelupFragmentOptionalUserInfoBinding((ScrollView) root);
        }
        // Example: if the gender field is missing, the first four checks pass and the message
        // names levelup_user_gender.
        String missingResourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(
                missingResourceName));
    }
}
