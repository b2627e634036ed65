/*
 * Shows a claim confirmation. It requires a Claim in its arguments, builds the campaign image URL
 * for that claim's campaign, and shows the image with the claim's value as an overlay, while a
 * loader fetches the Campaign. The content stays hidden until the loader returns a non-null
 * campaign. That result fills the confirmation text, hides every sharing child except the email
 * button, and is stored in campaign, which the share button uses to choose between campaign share
 * content and a plain text share. Arguments must be set through setClaimArguments before attach,
 * or onAttach throws.
 */
package com.meldelia.levelup.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.Claim;
import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.campaign.Campaign;
import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.ui.view.WebImageViewWithOverlay;

import app.api2.ApiRequest;
import app.api2.HttpMethod;
import util.EmptyArgs;
import app.loader.CampaignByIdLoader;
import app.loader.ImageLoaderFactory;
import app.ordering.RequestCodes;
import app.ordering.ShareIntents;
import views.ViewUtils;
import menu.BundleKeys;

import java.util.HashMap;
import java.util.Locale;

/**
 * Fragment that shows a claim success view with an image and share buttons.
 */
public final class ClaimSuccessFragment extends AbstractContentFragment {

    public static final String KEY_CLAIM =
            BundleKeys.key(ClaimSuccessFragment.class, "claim");

    /**
     * The loader ID under which the claim's campaign is loaded.
     */
    public static final int LOADER_CAMPAIGN = RequestCodes.nextRequestCode();

    /**
     * Created in onCreate and passed along with the image URL, so the web image view fetches
     * through it.
     */
    public com.android.volley.toolbox.ImageLoader mImageLoader;

    /**
     * Null until the loader returns a campaign. Until then, the share button falls back to a plain
     * text share.
     */
    public Campaign campaign;

    /**
     * The Bundle is attached first and the claim is put into that same instance afterwards, so the
     * claim still reaches getArguments. Call this before the fragment is attached.
     */
    public final void setClaimArguments(@NonNull final Bundle bundle, @NonNull final Claim claim) {
        super.setArguments(bundle);
        bundle.putParcelable(KEY_CLAIM, claim);
    }


    @Override
    public final void onAttach(@NonNull final Context context) {
        super.onAttach(context);

        final Bundle args = getArguments();
        // Fails as soon as the fragment attaches, so the later unchecked
        // getArguments().getParcelable calls always find a claim.
        if (args == null || !args.containsKey(KEY_CLAIM)) {
            throw new IllegalArgumentException("claim is required");
        }
    }

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mImageLoader = ImageLoaderFactory.createImageLoader(requireContext());


        final CampaignLoaderCallbacks callbacks = new CampaignLoaderCallbacks();
        // initLoader keeps an existing loader across recreation and delivers its result again
        // instead of reloading.
        androidx.loader.app.LoaderManager.getInstance(this).initLoader(LOADER_CAMPAIGN, null, callbacks);

    }

    @Override
    public final View onCreateView(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.levelup_fragment_claim_success, container, false);
    }

    @Override
    public final void onViewCreated(
            @NonNull final View view,
            @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Start with the content area hidden
        setContentVisible(false);

        final Claim claim = getArguments().getParcelable(KEY_CLAIM);

        final WebImageViewWithOverlay image = (WebImageViewWithOverlay) ViewUtils.findView(
                view, R.id.levelup_claim_success_image);
        try {
            requireContext().getApplicationContext();
            final Context context = requireContext();
            final long campaignId = claim.getCampaignId();
            // The density value from EmptyArgs.getDensity, called with 2f, is sent with fixed
            // width 320 and height 212 as query parameters.
            final String density = String.valueOf(EmptyArgs.getDensity(context, 2f));
            final HashMap<String, String> params = new HashMap<>();
            params.put("density", density);
            params.put("width", "320");
            params.put("height", "212");
            // Example: campaign 42 gives the GET path campaigns/42/image on the v14 API. Locale.US
            // keeps the digits ASCII. If building the request throws BadRequestException, the
            // image URL is simply never set.
            final AbstractRequest request = new ApiRequest(context, HttpMethod.GET, "v14",
                    String.format(Locale.US, "campaigns/%d/image", Long.valueOf(campaignId)),
                    params, null);
            requireContext();
            final String imageUrl = request.getUrl().toString();
            image.getWebImageView().setImageUrl(imageUrl, mImageLoader);
        } catch (final AbstractRequest.BadRequestException e) {

        }

        final MonetaryValue value = claim.getValue();
        // The overlay title is set only when the claim has a value, using the amount with its
        // currency symbol and cents stripped.
        if (value != null) {
            image.setOverlayTitle(getString(R.string.levelup_claim_success_overlay_text_format,
                    ((MonetaryValue)value).getFormattedCentStrippedAmountWithCurrencySymbol(
                            requireContext())));
        }

        final View facebookShare = view.findViewById(R.id.levelup_claim_success_facebook_share);

        if (facebookShare != null) {
            facebookShare.setVisibility(View.GONE);
        }

        final View twitterShare = view.findViewById(R.id.levelup_claim_success_twitter_share);

        if (twitterShare != null) {
            twitterShare.setVisibility(View.GONE);
        }

        final ShareClickListener shareClickListener = new ShareClickListener();

        // This is the only share button that stays active. It is relabeled with the generic share
        // text and uses the shared listener.
        Button ShareToUnfefined = (Button) ViewUtils.findView(view,
                R.id.levelup_claim_success_email_share);
        ShareToUnfefined.setText(getString(R.string.levelup_share_button_text));
        ShareToUnfefined.setOnClickListener(shareClickListener);

    }

    /**
     * Listener class for clicks to the sharing buttons.
     */
    public final class ShareClickListener implements View.OnClickListener {
        @Override
        public final void onClick(@NonNull final View view) {
            // Clicks are ignored unless the fragment is resumed.
            if (!isResumed()) {
                return;
            }

            // Once the campaign has loaded, its per-network URLs and messages are handed to the
            // app chooser. Otherwise a generic text share is started.
            if (null != campaign) {
                ShareIntents.shareToApps(requireContext(), campaign.getShareUrlFacebook(),
                        campaign.getMessageForTwitter(), campaign.getShareUrlTwitter(),
                        campaign.getMessageForEmailSubject(), campaign.getMessageForEmailBody(),
                        campaign.getShareUrlEmail());
            } else {
                final String noCohortMessage = getString(R.string.levelup_share_no_cohort_log_message);

                ShareIntents.shareText(requireContext());
            }
        }
    }

    /**
     * Loader callbacks for loading the claim's contributing {@link Campaign}.
     */
    public final class CampaignLoaderCallbacks implements androidx.loader.app.LoaderManager.LoaderCallbacks {

        @NonNull
        @Override
        public final androidx.loader.content.Loader onCreateLoader(int id, @Nullable final Bundle args) {
            final Claim claim = getArguments().getParcelable(KEY_CLAIM);
            return new CampaignByIdLoader(requireContext(), claim.getCampaignId());
        }

        @Override
        public final void onLoadFinished(
                @NonNull final androidx.loader.content.Loader loader, @Nullable final Object data) {
            final Campaign result = (Campaign) data;

            // A result that arrives while the activity is finishing is ignored.
            if (requireActivity().isFinishing()) {
                return;
            }

            final int id = loader.getId();

            // A null result leaves the content hidden and campaign still null.
            if (result != null) {
                campaign = result;

                final View root = getView();
                final TextView confirmationTextView = (TextView) ViewUtils.findView(root,
                        android.R.id.text1);
                // Renders the campaign's confirmation HTML in legacy mode.
                confirmationTextView.setText(Html.fromHtml(
                        result.getConfirmationHtml(),
                        Html.FROM_HTML_MODE_LEGACY));

                final ViewGroup sharingSection = (ViewGroup) ViewUtils.findView(
                        getView(), R.id.levelup_claim_success_sharing_section);

                // hide every sharing component except the email share button
                final int numChildren = sharingSection.getChildCount();

                // Every child of the sharing section except the email share button is set to GONE.
                // This includes any children beyond the two share buttons already hidden in
                // onViewCreated.
                for (int i = 0; i < numChildren; i++) {
                    final View child = sharingSection.getChildAt(i);

                    if (null != child) {
                        // ensure that we keep the email share button
                        final int childResourceId = child.getId();

                        if (childResourceId != R.id.levelup_claim_success_email_share) {
                            child.setVisibility(View.GONE);
                        }
                    }
                }

                // The content becomes visible only at this point, after a campaign has loaded.
                setContentVisible(true);
            }
        }

        @Override
        public final void onLoaderReset(@NonNull final androidx.loader.content.Loader loader) {
        }
    }
}
