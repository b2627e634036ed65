/*
 * View holder for the wallet screen. It attaches a card adapter to the recycler and, on each
 * render, turns the state into view changes and effects. A deleted card pair triggers a delete
 * dialog effect, and optional text is shown and bound when present. The loading flag toggles the
 * progress view, the button overlay follows its own flag, and the primary button requests add
 * funds with the preloaded balance. Rows are submitted last, and every outward effect goes to the
 * result handler.
 */
package wallet2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.meldelia.levelup.design.view.button.ButtonOverlay;
import com.meldelia.levelup.ui.databinding.LevelupFragmentWalletBinding;
import app.wallet2.AddFundsWalletEffect;
import ui.feed.CardGroupAdapter;
import app.navigation.events.ResultHandler;
import kotlin.Pair;
import kotlin.jvm.internal.Reflection;
import app.ui.base2.BaseViewHolder;
import text.TextBinder;
import text.TextResource;
import app.ui.base2.AppUtils;

public final class WalletViewHolder extends BaseViewHolder {
    public final CardGroupAdapter adapter;
    public final ResultHandler<AddFundsWalletEffect> navigationRouter;

    public WalletViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, CardGroupAdapter feedAdapter, ResultHandler<AddFundsWalletEffect> resultHandler) {
        super(AppUtils.inflateBinding(layoutInflater, viewGroup, Reflection.getOrCreateKotlinClass(LevelupFragmentWalletBinding.class)));
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(resultHandler, "navigationRouter");
        this.adapter = feedAdapter;
        this.navigationRouter = resultHandler;
        RecyclerView recyclerView = ((LevelupFragmentWalletBinding) this.binding).recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
        recyclerView.setAdapter(this.adapter);
    }

    @Override
    public final void render(Object obj) {
        WalletViewState walletViewState = (WalletViewState) obj;
        Intrinsics.checkNotNullParameter(walletViewState, "state");
        Pair<String, String> pair = walletViewState.deletedCardInfo;
        // The effect fires on every render whose state still holds the pair, so rendering the same
        // state twice requests the dialog twice.
        if (pair != null) {
            this.navigationRouter.handle(new AddFundsWalletEffect.PresentDeleteCardDialog(pair));
        }
        TextResource textResource = walletViewState.optionalText;
        // A null text leaves the optional step view as it is, so whatever an earlier render set
        // stays on screen.
        if (textResource != null) {
            View optionalStep = ((LevelupFragmentWalletBinding) this.binding).optionalStep;
            Intrinsics.checkNotNullExpressionValue(optionalStep, "binding.optionalStep");
            optionalStep.setVisibility(View.VISIBLE);
            // The same view as above, taken as a TextView so the text can be bound.
            TextView optionalStepText = ((LevelupFragmentWalletBinding) this.binding).optionalStep;
            Intrinsics.checkNotNullExpressionValue(optionalStepText, "binding.optionalStep");
            TextBinder.bind(optionalStepText, textResource);
        }
        LevelupFragmentWalletBinding levelupFragmentWalletBinding = (LevelupFragmentWalletBinding) this.binding;
        View view = levelupFragmentWalletBinding.progress.root;
        Intrinsics.checkNotNullExpressionValue(view, "progress.progress");
        view.setVisibility(walletViewState.loading ? 0 : 8);
        ButtonOverlay buttonOverlay = levelupFragmentWalletBinding.buttonOverlay;
        Intrinsics.checkNotNullExpressionValue(buttonOverlay, "");
        // Hides the whole overlay, not only the primary button.
        buttonOverlay.setVisibility(walletViewState.showPrimaryButton ? 0 : 8);
        // Captures this render's preloadedBalance; the next render replaces the listener.
        buttonOverlay.getPrimaryButton().setOnClickListener(v -> this.navigationRouter.handle(new AddFundsWalletEffect.AddFundsEffect(walletViewState.preloadedBalance)));
        // Only the item list is supplied, after all visibility changes; the remaining parameter
        // takes its default.
        CardGroupAdapter.submitItems(this.adapter, walletViewState.items, null, 2, null);
    }
}
