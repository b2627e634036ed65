/*
 * Singleton factory that builds a TableHeader1ViewHolder for each TableHeaderItem1. It passes null
 * as the holder's second argument along with the no-op action listener, so it takes nothing from
 * the caller.
 */
package app.showcase4;

import android.view.ViewGroup;

import ui.feed.BaseViewHolder;
import ui.feed.TableHeader1ViewHolder;
import ui.feed.TableHeaderItem1;
import ui.feed.ViewHolderFactory;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyShowcaseFactory implements ViewHolderFactory<TableHeaderItem1> {
    public static final EmptyShowcaseFactory instance = new EmptyShowcaseFactory();

    public BaseViewHolder<TableHeaderItem1, ?> createViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "it");
        return new TableHeader1ViewHolder(parent, null, ui.feed.NoOpActionListener.INSTANCE);
    }
}
