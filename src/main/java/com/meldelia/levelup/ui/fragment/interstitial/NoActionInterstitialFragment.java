/*
 * Shows an image-captioned interstitial with no action: it only sets the overlay and activity
 * titles from the no-action strings, and returns -1 from getContentLayoutId so no extra content or
 * buttons are inflated.
 */
package com.meldelia.levelup.ui.fragment.interstitial;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.Interstitial;
import com.meldelia.levelup.ui.view.WebImageViewWithSummaryOverlay;

public final class NoActionInterstitialFragment extends AbstractImageCaptionedInterstitialFragment {
    @Override
    public final void bindOverlay(WebImageViewWithSummaryOverlay overlay, Interstitial interstitial) {
        String title = InterstitialTexts.resolve(this.requireContext(), new int[]{R.string.levelup_title_no_action_interstitial, R.string.levelup_title_generic_interstitial}, interstitial.getTitle());
        String callToActionText = InterstitialTexts.resolve(this.requireContext(), new int[]{
                R.string.levelup_callout_no_action_interstitial, R.string.levelup_callout_generic_interstitial
        }, interstitial.getCalloutText());
        this.requireActivity().setTitle(callToActionText);
        overlay.setOverlayTitle(title);
    }

    @Override
    public final int getContentLayoutId() {
        // -1 is the sentinel the superclass checks before it skips inflating extra content.
        return -1;
    }
}
