/*
 * Builds the shared view for interstitials that show an image with a caption. onCreate makes an
 * image loader, and onCreateView then inflates the common layout, lets the subclass fill the
 * overlay through bindOverlay, loads a sized image URL into the overlay's web image view and
 * renders the HTML description. Unless getContentLayoutId returns -1, it also inflates the
 * subclass's own content. onCreate must run before onCreateView, because the loader it stores is
 * used when the image URL is set.
 */
package com.meldelia.levelup.ui.fragment.interstitial;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.api2.ApiRequest;
import app.api2.HttpMethod;
import app.loader.ImageLoaderFactory;

import com.android.volley.toolbox.ImageLoader;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.Interstitial;
import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.ui.view.WebImageViewWithSummaryOverlay;

import util.EmptyArgs;

public abstract class AbstractImageCaptionedInterstitialFragment extends AbstractInterstitialFragment {
    /**
     * Created in onCreate from the fragment's context and handed to the web image view so it can
     * fetch the interstitial image.
     */
    public ImageLoader mImageLoader;

    /**
     * Layout inflated into the content container below the description; returning -1 skips that
     * step, leaving only image, title and description.
     */
    public abstract int getContentLayoutId();
    /**
     * Called from onCreateView right after the root layout is inflated and before the image is
     * loaded, so subclasses set titles from the interstitial.
     */
    public abstract void bindOverlay(WebImageViewWithSummaryOverlay overlay, Interstitial interstitial);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mImageLoader = ImageLoaderFactory.createImageLoader(requireContext());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.levelup_fragment_interstitial, container, false);
        Interstitial interstitial = getInterstitial();
        WebImageViewWithSummaryOverlay interstitialImage = (WebImageViewWithSummaryOverlay)rootView.findViewById(R.id.levelup_interstitial_image);
        this.bindOverlay(interstitialImage, interstitial);

        try {
            if (interstitial.getImageUrl() != null) {
                Context appContext = requireContext().getApplicationContext();
                // String form of the density value, for example "2.0", sent with a fixed 320 by
                // 212 size as query parameters.
                String density = String.valueOf(EmptyArgs.getDensity(appContext, 2.0F));
                // For example an image URL with no query becomes one ending in
                // ?density=2.0&width=320&height=212.
                Uri.Builder builder = Uri.parse(interstitial.getImageUrl()).buildUpon();
                builder.appendQueryParameter("density", density);
                builder.appendQueryParameter("width", "320");
                builder.appendQueryParameter("height", "212");
                // The URL is wrapped in a GET ApiRequest, and its getUrl result is what gets
                // loaded; a BadRequestException leaves the image unset while the rest of the view
                // is still built.
                AbstractRequest request = new ApiRequest(appContext, HttpMethod.GET, builder.build(),  null);

                requireContext();
                String url = request.getUrl().toString();
                interstitialImage.mWebImageView.setImageUrl(url, this.mImageLoader);
            }
        } catch (AbstractRequest.BadRequestException e) {
            // The image is left unset.
        }

        TextView descriptionText = (TextView)rootView.findViewById(android.R.id.text1);
        String descriptionHtml = interstitial.getDescriptionHtml();
        // Legacy-mode HTML parsing makes tags in the description show as formatted text rather
        // than markup.
        descriptionText.setText(Html.fromHtml(descriptionHtml, Html.FROM_HTML_MODE_LEGACY));

        // -1 is the no-content sentinel; any other id is inflated and attached into the
        // levelup_fragment_content container.
        if (-1 != this.getContentLayoutId()) {
            inflater.inflate(this.getContentLayoutId(), (ViewGroup)rootView.findViewById(R.id.levelup_fragment_content));
        }

        return rootView;
    }
}
