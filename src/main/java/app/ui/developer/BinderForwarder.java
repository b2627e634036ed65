/*
 * Adapts a LiveData Observer so each emitted view state is passed to a single BaseViewHolder's
 * render method. The int type picks the state class that the emitted value is cast to: 0 for the
 * configuration editor, 1 for the menu screen, and any other value for the wallet. Each forwarder
 * holds one binder and one type for its whole life.
 */
package app.ui.developer;

import androidx.lifecycle.Observer;

import app.menu2.MenuScreenViewState;

import app.ui.base2.BaseViewHolder;

import configuration.editor.ConfigurationEditorViewState;

import wallet2.WalletViewState;

import kotlin.jvm.internal.Intrinsics;

public final class BinderForwarder implements Observer {
    /**
     * Only 0 and 1 are matched explicitly, and every other value falls to the wallet branch.
     */
    public final int type;
    public final BaseViewHolder binder;

    public BinderForwarder(BaseViewHolder binder, int type) {
        this.type = type;
        this.binder = binder;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                BaseViewHolder baseViewHolder = this.binder;
                // The cast throws ClassCastException if the observed value does not match the
                // chosen type, and the following check throws on a null value before render is
                // reached.
                ConfigurationEditorViewState configurationEditorViewState = (ConfigurationEditorViewState) obj;
                Intrinsics.checkNotNullParameter(baseViewHolder, "$binder");
                Intrinsics.checkNotNullExpressionValue(configurationEditorViewState, "it");
                baseViewHolder.render(configurationEditorViewState);
                return;
            case 1:
                BaseViewHolder baseViewHolder2 = this.binder;
                MenuScreenViewState menuScreenViewState = (MenuScreenViewState) obj;
                Intrinsics.checkNotNullParameter(baseViewHolder2, "$binder");
                Intrinsics.checkNotNullExpressionValue(menuScreenViewState, "it");
                baseViewHolder2.render(menuScreenViewState);
                return;
            default:
                BaseViewHolder baseViewHolder3 = this.binder;
                WalletViewState walletViewState = (WalletViewState) obj;
                Intrinsics.checkNotNullParameter(baseViewHolder3, "$binder");
                Intrinsics.checkNotNullExpressionValue(walletViewState, "it");
                baseViewHolder3.render(walletViewState);
                return;
        }
    }
}
