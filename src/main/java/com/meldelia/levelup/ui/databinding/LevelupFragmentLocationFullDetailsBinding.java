/*
 * Inflates the full location details layout under a ScrollView root and verifies thirteen
 * descendants. They cover the content container, address lines, hours, phone, a map container, a
 * loyalty section, a header image with summary overlay, gift card and order-ahead entries, and a
 * web links section with its content. Verification stops at the first absent ID and throws a
 * NullPointerException naming it; success returns a binding that holds only the root. Because
 * custom view classes appear in the casts, a layout that swaps one for a plain view fails with
 * ClassCastException rather than the missing-ID message.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.view.LoyaltySectionView;
import com.meldelia.levelup.ui.view.WebImageViewWithSummaryOverlay;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentLocationFullDetailsBinding implements ViewBinding {
    public final ScrollView rootView;

    public LevelupFragmentLocationFullDetailsBinding(ScrollView rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static LevelupFragmentLocationFullDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LevelupFragmentLocationFullDetailsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // As in the other bindings here, attachment happens only through the explicit addView
        // below, never inside the inflater call.
        View root = inflater.inflate(R.layout.levelup_fragment_location_full_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        missingId: {
            id = R.id.levelup_fragment_content;
            LinearLayout levelupFragmentContent = (LinearLayout) ViewBindings.findChildViewById(root, R.id.levelup_fragment_content);
            if (levelupFragmentContent == null) {
                break missingId;
            }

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

            id = R.id.levelup_location_full_details_gift_card_order;
            TextView levelupLocationFullDetailsGiftCardOrder = (TextView) ViewBindings.findChildViewById(root, R.id.levelup_location_full_details_gift_card_order);
            if (levelupLocationFullDetailsGiftCardOrder == null) {
                break missingId;
            }

            id = R.id.levelup_location_full_details_order_ahead;
            // The lookup is keyed by the order-ahead ID, but the local
            // levelupLocationFullDetailsIxleTra does not follow that ID's name, so search by the
            // ID when tracing this view.
            TextView levelupLocationFullDetailsIxleTra = (TextView) ViewBindings.findChildViewById(root, R.id.levelup_location_full_details_order_ahead);
            if (levelupLocationFullDetailsIxleTra == null) {
                break missingId;
            }

            // Both the web links content and the web links section are required. Content is
            // checked first, so a layout missing both reports the content ID.
            id = R.id.levelup_location_full_details_web_links_content;
            LinearLayout levelupLocationFullDetailsWebLinksContent = (LinearLayout) ViewBindings.findChildViewById(root, R.id.levelup_location_full_details_web_links_content);
            if (levelupLocationFullDetailsWebLinksContent == null) {
                break missingId;
            }

            id = R.id.levelup_location_full_details_web_links_section;
            LinearLayout levelupLocationFullDetailsWebLinksSection = (LinearLayout) ViewBindings.findChildViewById(root, R.id.levelup_location_full_details_web_links_section);
            if (levelupLocationFullDetailsWebLinksSection == null) {
                break missingId;
            }

            id = R.id.levelup_location_full_details_webimageview;
            WebImageViewWithSummaryOverlay levelupLocationFullDetailsWebimageview = (WebImageViewWithSummaryOverlay) ViewBindings.findChildViewById(root, R.id.levelup_location_full_details_webimageview);
            if (levelupLocationFullDetailsWebimageview == null) {
                break missingId;
            }

            id = R.id.levelup_location_hours;
            TextView levelupLocationHours = (TextView) ViewBindings.findChildViewById(root, R.id.levelup_location_hours);
            if (levelupLocationHours == null) {
                break missingId;
            }

            // The cast ties this ID to the LoyaltySectionView class from the ui.view package.
            id = R.id.levelup_location_loyalty_section;
            LoyaltySectionView levelupLocationLoyaltySection = (LoyaltySectionView) ViewBindings.findChildViewById(root, R.id.levelup_location_loyalty_section);
            if (levelupLocationLoyaltySection == null) {
                break missingId;
            }

            id = R.id.levelup_location_map;
            FrameLayout levelupLocationMap = (FrameLayout) ViewBindings.findChildViewById(root, R.id.levelup_location_map);
            if (levelupLocationMap == null) {
                break missingId;
            }

            id = R.id.levelup_location_phone;
            TextView levelupLocationPhone = (TextView) ViewBindings.findChildViewById(root, R.id.levelup_location_phone);
            if (levelupLocationPhone == null) {
                break missingId;
            }

            // Reached only after all thirteen checks pass, so a binding obtained from inflate
            // means every one of these views was present at inflation.
            return new LevelupFragmentLocationFullDetailsBinding((ScrollView) root);
        }
        // For example, if only the hours TextView is absent, the nine checks before it pass and id
        // is R.id.levelup_location_hours when the block is left, so the message names that entry.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
