/*
 * Inflates the require-phone-number layout, whose root is a LinearLayout, and binds its entry
 * field and save button. inflate looks up three ids in order: entry, header, save button. Each
 * must exist or a NullPointerException naming the first missing id is thrown. The header is
 * required but not kept, so only the entry field and the button reach the constructor.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;

/**
 * A {@link ViewBinding} for {@link R.layout#levelup_activity_require_phone_number}.
 */
public final class LevelupActivityRequirePhoneNumberBinding implements ViewBinding {
    /**
     * EditText found by id inside the root; inflate refuses to build the binding without it.
     */
    public final EditText phoneNumberEntry;
    public final Button saveButton;
    public final LinearLayout rootView;

    /**
     * Takes the views as given; inflate is the path that checks each was found.
     */
    public LevelupActivityRequirePhoneNumberBinding(LinearLayout rootView,
                                                    EditText phoneNumberEntry,
                                                    Button saveButton) {
        this.rootView = rootView;
        this.phoneNumberEntry = phoneNumberEntry;
        this.saveButton = saveButton;
    }

    public static LevelupActivityRequirePhoneNumberBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true the root is attached before the lookups, and a lookup failure
     * leaves it attached.
     */
    public static LevelupActivityRequirePhoneNumberBinding inflate(LayoutInflater inflater,
                                                                   ViewGroup parent,
                                                                   boolean attachToParent) {
        // The parent shapes layout params only; addView below attaches when asked.
        View root = inflater.inflate(R.layout.levelup_activity_require_phone_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        // Set only inside a failure branch, so it always names the view whose lookup just failed.
        int id;
        missingId:
        {
            // The cast requires the view with this id to be an EditText, otherwise
            // ClassCastException is thrown.
            EditText phoneNumberEntry = (EditText) ViewBindings.findChildViewById(root, R.id.levelup_require_phone_number_entry);
            if (phoneNumberEntry == null) {
                id = R.id.levelup_require_phone_number_entry;
                break missingId;
            }

            // The header is required to exist and be a TextView, but it is dropped after the
            // check; a missing header still aborts inflation.
            TextView header = (TextView) ViewBindings.findChildViewById(root, R.id.levelup_require_phone_number_header);
            if (header == null) {
                id = R.id.levelup_require_phone_number_header;
                break missingId;
            }

            // Checked last, so if the header is also missing, the header is what gets reported.
            Button saveButton = (Button) ViewBindings.findChildViewById(root, R.id.levelup_require_phone_number_save_button);
            if (saveButton == null) {
                id = R.id.levelup_require_phone_number_save_button;
                break missingId;
            }

            // Requires the layout's root to be a LinearLayout for the cast.
            return new LevelupActivityRequirePhoneNumberBinding((LinearLayout) root, phoneNumberEntry,
                    saveButton);
        }
        // getResourceName turns the recorded numeric id into its resource name, so the message
        // names the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
