/*
 * Singleton factory that builds a new BackgroundShowcaseViewHolder inside the given parent for
 * each BackgroundShowcaseItem.
 */
package app.showcase4;

import android.view.ViewGroup;

import ui.feed.BaseViewHolder;
import ui.feed.ViewHolderFactory;

import kotlin.jvm.internal.Intrinsics;

public final class BackgroundShowcaseFactory implements ViewHolderFactory<BackgroundShowcaseItem> {
    public static final BackgroundShowcaseFactory instance = new BackgroundShowcaseFactory();

    public BaseViewHolder<BackgroundShowcaseItem, ?> createViewHolder(ViewGroup parent) {
        // A null parent fails here, before any view is inflated.
        Intrinsics.checkNotNullParameter(parent, "it");
        return new BackgroundShowcaseViewHolder(parent);
    }
}
