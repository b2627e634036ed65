/*
 * Builds the preloaded-funds wallet rows from two nullable inputs, a payment summary for the
 * balance and a payment method for the reload amount. build() derives the balance and the
 * auto-reload flag first, then emits the rows in a fixed order, with both tappable rows sharing
 * that one balance.
 */
package walletitems;

import app.wallet2.AddFundsWalletEffect;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.PaymentOptionsSummary;
import com.meldelia.levelup.core.model.paymentmethod.AbstractPaymentMethod;

import java.util.ArrayList;
import java.util.List;

import text.TextResource;

import ui.feed.ListItem;
import ui.feed.TableRowItem1;

import wallet.WalletItems;

/**
 * The preloaded-funds rows of the wallet: the header, the balance (tap to add funds) and the
 * auto reload row (tap for its settings). Auto reload counts as on when the payment method has a
 * reload amount above zero.
 */
public final class PreloadItemBuilder {
    public final PaymentOptionsSummary paymentOptionsSummary;
    public final AbstractPaymentMethod preloadInfo;

    public PreloadItemBuilder(PaymentOptionsSummary paymentOptionsSummary, AbstractPaymentMethod preloadInfo) {
        this.paymentOptionsSummary = paymentOptionsSummary;
        this.preloadInfo = preloadInfo;
    }

    public final List<ListItem> build() {
        // A null summary gives a balance of new MonetaryValue(0L), so both rows still get a
        // balance.
        MonetaryValue balance = paymentOptionsSummary != null ? paymentOptionsSummary.getPreloadBalanceAmount() : new MonetaryValue(0L);
        MonetaryValue reload = preloadInfo != null ? preloadInfo.getPreloadValueAmount() : null;
        // A null method, a null amount, or an amount of 0 leaves auto reload off; any amount above
        // 0 turns it on.
        boolean autoReloadEnabled = reload != null && reload.getAmount() > 0;
        // Capacity 3 matches the three rows added below.
        List<ListItem> items = new ArrayList<>(3);
        items.add(WalletItems.preloadedFundsTitle);
        items.add(new TableRowItem1(new AddFundsWalletEffect.AddFundsEffect(balance), null, "balance",
                TextResource.Companion.fromMonetaryValue(balance), false, false, false, true, false, false,
                TextResource.Companion.fromResource(R.string.levelup_wallet_preload_balance_text), null, 8194));
        // The action carries the same flag that picks the on/off text, plus the balance, so the
        // row's label and action agree.
        items.add(new TableRowItem1(new AddFundsWalletEffect.AutoReloadSettingsEffect(autoReloadEnabled, balance), null, "auto_reload",
                TextResource.Companion.fromResource(autoReloadEnabled ? R.string.levelup_wallet_auto_reload_on : R.string.levelup_wallet_auto_reload_off),
                false, false, false, true, false, false,
                TextResource.Companion.fromResource(R.string.levelup_wallet_auto_reload), null, 8194));
        return items;
    }
}
