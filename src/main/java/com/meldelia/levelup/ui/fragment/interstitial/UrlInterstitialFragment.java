/*
 * Shows an image-captioned interstitial whose button opens the URL from its UrlAction.
 * onViewCreated sets the button text, using a default string when the action's text is empty, and
 * attaches the listener. On click, a navigation-type interstitial opens the URL through the
 * deep-link activity, and any other type uses a plain ACTION_VIEW intent. If no activity can
 * handle the intent or the start is refused, a toast is shown, and the hosting activity is then
 * finished.
 */
package com.meldelia.levelup.ui.fragment.interstitial;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.Interstitial;
import com.meldelia.levelup.ui.view.WebImageViewWithSummaryOverlay;

import intents.IntentFactory;

import views.ViewUtils;

public final class UrlInterstitialFragment extends AbstractImageCaptionedInterstitialFragment {
    public static final int DEFAULT_FLAGS = 0;
    public final UrlClickListener clickListener = new UrlClickListener();

    public final class UrlClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            Intent intent;
            Interstitial interstitial = getInterstitial();
            // The constant comes first in the comparison, so a null type falls through to
            // ACTION_VIEW.
            if ("navigation".equals(interstitial.getType())) {
                intent = IntentFactory.createIntent(UrlInterstitialFragment.this.requireContext(), R.string.levelup_activity_deep_link);
            } else {
                intent = new Intent(Intent.ACTION_VIEW);
            }

            // The same URI becomes the data of either intent.
            Uri uri = Uri.parse(((Interstitial.UrlAction)interstitial.getAction()).getUrl());
            intent.setData(uri);
            try {
                UrlInterstitialFragment.this.startActivity(intent);
            } catch (ActivityNotFoundException | SecurityException e) {
                Toast.makeText(UrlInterstitialFragment.this.requireContext(), R.string.levelup_global_application_is_not_available, Toast.LENGTH_LONG).show();
            }
            // Finish also runs after a failed start, so the interstitial does not stay open after
            // a tap.
            UrlInterstitialFragment.this.requireActivity().finish();
        }
    }

    @Override
    public final void bindOverlay(WebImageViewWithSummaryOverlay overlay, Interstitial interstitial) {
        String title = InterstitialTexts.resolve(this.requireContext(), new int[] {R.string.levelup_title_url_interstitial, R.string.levelup_title_generic_interstitial}, interstitial.getTitle());
        String callToActionText = InterstitialTexts.resolve(this.requireContext(),
                new int[]{R.string.levelup_callout_url_interstitial, R.string.levelup_callout_generic_interstitial}, interstitial.getCalloutText());
        overlay.setOverlayTitle(title);
        this.requireActivity().setTitle(callToActionText);
    }

    @Override
    public final int getContentLayoutId() {
        return R.layout.levelup_fragment_url_interstitial;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Button button = (Button) ViewUtils.requireViewById(view, android.R.id.button1);
        String buttonText = ((Interstitial.UrlAction)this.getInterstitial().getAction()).getButtonText();
        String defaultText = getString(R.string.levelup_url_interstitial_button_text);
        // For example, a null or empty getButtonText shows levelup_url_interstitial_button_text
        // instead.
        button.setText(android.text.TextUtils.isEmpty(buttonText) ? defaultText : buttonText);
        button.setOnClickListener(this.clickListener);
    }
}
