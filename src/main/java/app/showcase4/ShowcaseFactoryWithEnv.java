/*
 * Builds a TableRowViewHolder2 for each TableRowControlItem, passing the action listener given at
 * construction; no image loader is involved.
 */
package app.showcase4;

import android.view.ViewGroup;

import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.TableRowControlItem;
import ui.feed.TableRowViewHolder2;
import ui.feed.ViewHolderFactory;

import kotlin.jvm.internal.Intrinsics;

public final class ShowcaseFactoryWithEnv implements ViewHolderFactory<TableRowControlItem> {
    public final ActionListener env;

    public ShowcaseFactoryWithEnv(ActionListener env) {
        this.env = env;
    }

    public BaseViewHolder<TableRowControlItem, ?> createViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "it");
        // Each call returns a new holder attached to the given non-null parent.
        return new TableRowViewHolder2(parent, this.env);
    }
}
