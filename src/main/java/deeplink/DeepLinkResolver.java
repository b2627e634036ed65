package deeplink;

import android.content.Intent;

import app.deeplink.DeepLinkTarget;

/**
 * Callers get Explore rather than null when neither the shortcut extra nor the data URI applies.
 */
public interface DeepLinkResolver {

    /**
     * Resolves the {@link DeepLinkTarget} for the given {@link Intent}, either from its app shortcut
     * extra or from its data URI.
     *
     * @param intent The intent which may come from an external source, shortcut, or app link.
     * @return The matching {@link DeepLinkTarget}, or {@link DeepLinkTarget.Explore} if no deep link applies.
     */
    DeepLinkTarget resolve(Intent intent);

}
