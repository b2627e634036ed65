/*
 * Shared stateless factory that builds a TableRow4ViewHolder for each TableRowItemWithSecondary
 * row. The action callback given to each holder does nothing, so actions from these rows are not
 * forwarded anywhere.
 */
package orderconfirmation.di;

import android.view.ViewGroup;

import app.levelup.helpers.AppHelpers;

import kotlin.jvm.internal.Intrinsics;

import ui.feed.BaseViewHolder;
import ui.feed.TableRow4ViewHolder;
import ui.feed.TableRowItemWithSecondary;
import ui.feed.ViewHolderFactory;

public final class ProgressViewHolderFactory implements ViewHolderFactory<TableRowItemWithSecondary> {
    public static final ProgressViewHolderFactory instance = new ProgressViewHolderFactory();

    @Override
    public final BaseViewHolder<TableRowItemWithSecondary, ?> createViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "it");
        return new TableRow4ViewHolder(viewGroup, itemAction -> { });
    }
}
