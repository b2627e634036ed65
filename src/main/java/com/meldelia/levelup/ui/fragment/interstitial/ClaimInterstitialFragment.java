/*
 * Shows a claim interstitial with a claim button in the shared image layout. Tapping the button
 * reads the claim code from the interstitial's ClaimAction and stores it as a scan on a background
 * AsyncTask. If the fragment is still resumed, it then starts the claim activity for a result.
 * When that activity returns RESULT_OK under the CLAIM request code, the hosting activity is
 * finished; other results go to the superclass.
 */
package com.meldelia.levelup.ui.fragment.interstitial;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import app.database.DatabaseProvider;
import app.ordering.FlowType;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.Interstitial;
import com.meldelia.levelup.ui.view.WebImageViewWithSummaryOverlay;

import intents.IntentFactory;

public final class ClaimInterstitialFragment extends AbstractImageCaptionedInterstitialFragment {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * One listener instance lasts for the fragment's life and is attached to button1 in
     * onViewCreated.
     */
    public final ClaimClickListener mClaimClickListener = new ClaimClickListener();
    @Override
    public final void bindOverlay(WebImageViewWithSummaryOverlay overlay, Interstitial interstitial) {
        // Two strings are resolved: the title goes on the image overlay and the callout text
        // becomes the activity title.
        String title = InterstitialTexts.resolve(this.requireContext(), new int[]{R.string.levelup_title_claim_interstitial, R.string.levelup_title_generic_interstitial}, interstitial.getTitle());
        String callToActionText = InterstitialTexts.resolve(this.requireContext(), new int[]{
            R.string.levelup_callout_claim_interstitial, R.string.levelup_callout_generic_interstitial
        }, interstitial.getCalloutText());
        overlay.setOverlayTitle(title);
        this.requireActivity().setTitle(callToActionText);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // -1 equals Activity.RESULT_OK; a cancelled claim (0) or another request code leaves the
        // interstitial open.
        if (FlowType.CLAIM.matchesCode(requestCode) && -1 == resultCode) {
            this.requireActivity().finish();
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // button1 is looked up in the view already built by onCreateView.
        View claimButton = view.findViewById(android.R.id.button1);
        claimButton.setOnClickListener(this.mClaimClickListener);
    }

    @Override
    public final int getContentLayoutId() {
        return R.layout.levelup_fragment_claim_interstitial;
    }

    public final class ClaimClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Only button1 gets this listener, so any other id means the listener was attached
            // somewhere unexpected.
            if (view.getId() != android.R.id.button1) {
                throw new AssertionError("Unknown view clicked");
            } else {
                Interstitial.ClaimAction claimAction = (Interstitial.ClaimAction)ClaimInterstitialFragment.this.getInterstitial().getAction();
                // Nothing happens when there is no action or the fragment has no activity.
                if (claimAction != null && ClaimInterstitialFragment.this.getActivity() != null) {
                    // The save runs off the main thread, and the claim screen opens only from
                    // onPostExecute.
                    ClaimInterstitialFragment.this.new ClaimTask(claimAction.getCode()).execute(new Void[0]);
                }
            }
        }
    }

    public final class ClaimTask extends AsyncTask<Void, Void, Void> {
        public final String mClaimCode;

        public ClaimTask(String claimCode) {
            this.mClaimCode = claimCode;
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Skips the save if the fragment has lost its activity since the click.
            if (ClaimInterstitialFragment.this.getActivity() != null) {
                app.database.EntitySaver.saveScan(DatabaseProvider.requireDatabase().getScanStore(), this.mClaimCode);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // If the fragment is no longer resumed when the save finishes, no claim screen opens.
            if (ClaimInterstitialFragment.this.isResumed()) {
                // Uses FlowType.CLAIM.requestCode so that onActivityResult can recognise the reply
                // through matchesCode.
                ClaimInterstitialFragment.this.startActivityForResult(
                    IntentFactory.createIntent(ClaimInterstitialFragment.this.requireContext(), R.string.levelup_activity_claim),
                    FlowType.CLAIM.requestCode
                );
            }
        }
    }
}
