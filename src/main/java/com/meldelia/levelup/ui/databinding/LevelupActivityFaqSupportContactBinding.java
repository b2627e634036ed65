package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for <code>levelup_activity_faq_support_contact.xml</code>.
 */
public final class LevelupActivityFaqSupportContactBinding implements ViewBinding {
    /**
     * The root must be a LinearLayout, and all four children are required.
     */
    @NonNull
    public final LinearLayout rootView;

    /** Binding for the view {@code R.id.levelup_faq_contact_header_subtitle} in {@code levelup_activity_faq_support_contact.xml} */
    @NonNull
    public final TextView subtitle;

    /** Binding for the view {@code R.id.levelup_faq_contact_header_title} in {@code levelup_activity_faq_support_contact.xml} */
    @NonNull
    public final TextView title;

    /** Binding for the view {@code R.id.levelup_faq_support_contact_email_button} in {@code levelup_activity_faq_support_contact.xml} */
    @NonNull
    public final Button emailButton;

    /** Binding for the view {@code R.id.levelup_faq_support_contact_phone_button} in {@code levelup_activity_faq_support_contact.xml} */
    @NonNull
    public final Button phoneButton;

    /**
     * Subtitle and title are both TextView, and the two buttons are both Button, so swapped
     * arguments still compile. Callers must keep this exact order.
     */
    public LevelupActivityFaqSupportContactBinding(@NonNull final LinearLayout linearLayout,
            @NonNull final TextView subtitle, @NonNull final TextView title,
            @NonNull final Button emailButton, @NonNull final Button phoneButton) {
        rootView = linearLayout;
        this.subtitle = subtitle;
        this.title = title;
        this.emailButton = emailButton;
        this.phoneButton = phoneButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflate a new {@link LevelupActivityFaqSupportContactBinding} instance from the given {@link
     * LayoutInflater} and using the {@link R.layout#levelup_activity_faq_support_contact
     * default layout}.
     *
     * @param inflater The inflater.
     * @return new {@link LevelupActivityFaqSupportContactBinding} instance.
     */
    @NonNull
    public static LevelupActivityFaqSupportContactBinding
    inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * @param inflater The inflater.
     * @param parent The parent view.
     * @param attachToParent {@code true} to add the resulting view to the parent.
     * @throws NullPointerException when a required view is missing from the inflated layout.
     * @return new {@link LevelupActivityFaqSupportContactBinding} instance.
     * @see LevelupActivityFaqSupportContactBinding#inflate(LayoutInflater)
     */
    @NonNull
    public static LevelupActivityFaqSupportContactBinding
    inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {

        // The inflater never attaches, so it returns the layout root and not the parent.
        final View rootView = inflater.inflate(
                R.layout.levelup_activity_faq_support_contact,
                parent,
                false);

        if (attachToParent) {
            // The parent must be non-null when attachToParent is true.
            parent.addView(rootView);
        }

        // Set only by the failure branches, and read only by the throw at the end.
        final int error;

        // Lookups run in the order subtitle, title, email button, phone button, and stop at the
        // first missing view.
        final TextView levelupFaqContactHeaderSubtitle =
                (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.levelup_faq_contact_header_subtitle);

        if (null == levelupFaqContactHeaderSubtitle) {
            error = R.id.levelup_faq_contact_header_subtitle;
        } else {
            final TextView levelupFaqContactHeaderTitle =
                    (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.levelup_faq_contact_header_title);

            if (null == levelupFaqContactHeaderTitle) {
                error = R.id.levelup_faq_contact_header_title;
            } else {
                final Button levelupFaqSupportContactEmailButton =
                        (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.levelup_faq_support_contact_email_button);

                // If the subtitle and title are found but the email button is not, the message
                // names the email button and the phone button is never looked up.
                if (null == levelupFaqSupportContactEmailButton) {
                    error = R.id.levelup_faq_support_contact_email_button;
                } else {
                    final Button levelupFaqSupportContactPhoneButton =
                            (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.levelup_faq_support_contact_phone_button);

                    if (null == levelupFaqSupportContactPhoneButton) {
                        error = R.id.levelup_faq_support_contact_phone_button;
                    } else {
                        // Arguments follow the constructor's order: subtitle before title, email
                        // before phone.
                        return new LevelupActivityFaqSupportContactBinding((LinearLayout)rootView,
                                levelupFaqContactHeaderSubtitle, levelupFaqContactHeaderTitle,
                                levelupFaqSupportContactEmailButton, levelupFaqSupportContactPhoneButton);
                    }
                }
            }
        }

        // Only the first missing id is reported, even when several views are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(error)));
    }
}
