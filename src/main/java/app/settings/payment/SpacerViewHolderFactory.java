/*
 * Stateless singleton ViewHolderFactory that builds a TableHeader1ViewHolder for TableHeaderItem1
 * rows, passing null as its second argument and NoOpActionListener, so header taps go nowhere.
 */
package app.settings.payment;

import android.view.ViewGroup;

import ui.feed.BaseViewHolder;
import ui.feed.TableHeaderItem1;
import ui.feed.TableHeader1ViewHolder;
import ui.feed.ViewHolderFactory;

import kotlin.jvm.internal.Intrinsics;

public final class SpacerViewHolderFactory
                                       implements ViewHolderFactory<TableHeaderItem1> {
	public static final SpacerViewHolderFactory INSTANCE = new SpacerViewHolderFactory();

	@Override public final BaseViewHolder<TableHeaderItem1, ?> createViewHolder(
		final ViewGroup viewGroup) {

		Intrinsics.checkNotNullParameter(viewGroup, "it");

		return new TableHeader1ViewHolder(viewGroup, null, ui.feed.NoOpActionListener.INSTANCE);
	}
}
