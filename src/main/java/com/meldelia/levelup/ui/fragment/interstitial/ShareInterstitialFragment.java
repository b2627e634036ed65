/*
 * Shows an image-captioned interstitial that lets the user share. getContentLayoutId adds the
 * share layout and bindOverlay sets the titles. onViewCreated reads the ShareAction, hides button2
 * and button3 when present and wires button1. A tap passes the action's per-channel URLs and
 * messages to ShareIntents.shareToApps; with no share action, it falls back to
 * ShareIntents.shareText.
 */
package com.meldelia.levelup.ui.fragment.interstitial;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import app.ordering.ShareIntents;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.Interstitial;
import com.meldelia.levelup.ui.view.WebImageViewWithSummaryOverlay;

import views.ViewUtils;

public final class ShareInterstitialFragment extends AbstractImageCaptionedInterstitialFragment {
    /**
     * Read in onViewCreated and checked on each click; null sends the click to the generic share.
     */
    public Interstitial.ShareAction mShareAction;

    @Override
    public final int getContentLayoutId() {
        return R.layout.levelup_fragment_share_interstitial;
    }

    @Override
    public final void bindOverlay(WebImageViewWithSummaryOverlay overlay, Interstitial interstitial) {
        String title = InterstitialTexts.resolve(this.requireContext(), new int[]{R.string.levelup_title_share_interstitial, R.string.levelup_title_generic_interstitial}, interstitial.getTitle());
        String callToActionText = InterstitialTexts.resolve(this.requireContext(), new int[]{
                R.string.levelup_callout_share_interstitial, R.string.levelup_callout_generic_interstitial
        }, interstitial.getCalloutText());
        overlay.setOverlayTitle(title);
        this.requireActivity().setTitle(callToActionText);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Interstitial interstitial = getInterstitial();
        // The cast accepts a null action; an action of another type fails here with
        // ClassCastException.
        this.mShareAction = (Interstitial.ShareAction) interstitial.getAction();

        // Only button1 is used, and the other two buttons are hidden when the layout has them.
        View button2 = view.findViewById(android.R.id.button2);
        if (button2 != null) {
            button2.setVisibility(View.GONE);
        }
        View button3 = view.findViewById(android.R.id.button3);
        if (button3 != null) {
            button3.setVisibility(View.GONE);
        }

        ShareClickListener listener = new ShareClickListener();
        final Button button1 = (Button)ViewUtils.requireViewById(view, android.R.id.button1);
        button1.setOnClickListener(listener);
    }

    public final class ShareClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (ShareInterstitialFragment.this.mShareAction != null) {
                // Arguments go in channel order: Facebook URL, then Twitter message and URL, then
                // email subject, body and URL.
                ShareIntents.shareToApps(ShareInterstitialFragment.this.requireContext(),
                        ShareInterstitialFragment.this.mShareAction.getShareUrlFacebook(),
                        ShareInterstitialFragment.this.mShareAction.getMessageForTwitter(),
                        ShareInterstitialFragment.this.mShareAction.getShareUrlTwitter(),
                        ShareInterstitialFragment.this.mShareAction.getMessageForEmailSubject(),
                        ShareInterstitialFragment.this.mShareAction.getMessageForEmailBody(),
                        ShareInterstitialFragment.this.mShareAction.getShareUrlEmail());
            } else {
                // No share action: fall back to the generic share.
                ShareInterstitialFragment.this.getString(R.string.levelup_share_no_cohort_log_message);
                ShareIntents.shareText(ShareInterstitialFragment.this.requireContext());
            }

        }
    }
}
