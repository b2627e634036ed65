package com.meldelia.levelup.ui.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.meldelia.levelup.core.model.WebLink;

/**
 * Opens a location's web link (its web URL) in the browser when its row is tapped.
 */
public final class WebLinkClickListener implements View.OnClickListener {
    public final LocationFullDetailsFragment fragment;
    public final WebLink webLink;

    public WebLinkClickListener(final LocationFullDetailsFragment fragment, final WebLink webLink) {
        this.fragment = fragment;
        this.webLink = webLink;
    }

    @Override
    public final void onClick(final View v) {
        // Rows are only made for links with a URL (see WebLinksLoaderCallbacks).
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(webLink.getWebUrl()));
        try {
            fragment.startActivity(intent);
        } catch (final ActivityNotFoundException e) {
            // No browser: nothing to open the link with.
        }
    }
}
