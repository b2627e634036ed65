package app.showcase4;

import android.view.ViewGroup;

import ui.feed.BaseViewHolder;
import ui.feed.ViewHolderFactory;

import wc.e_2;

/**
 * Holds no state, so one shared instance creates every BackgroundShowcaseViewHolder.
 */
public final class BackgroundShowcaseFactory implements ViewHolderFactory<BackgroundShowcaseItem> {
    public static final BackgroundShowcaseFactory instance = new BackgroundShowcaseFactory();

    public BaseViewHolder<BackgroundShowcaseItem, ?> createViewHolder(ViewGroup parent) {
        e_2.v(parent, "it");
        return new BackgroundShowcaseViewHolder(parent);
    }
}
