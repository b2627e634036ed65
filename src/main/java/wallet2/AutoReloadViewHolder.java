/*
 * View holder for the auto reload screen. It inflates its layout, attaches a shared card adapter
 * and wires an event holder to dispatch. Each render submits the rows and shows either the
 * progress view or the content group according to the loading flag. It then binds two buttons: the
 * primary dispatches a single ButtonClicked event, and the secondary, shown only if allowed at
 * construction, reports AutoReloadDone to the result handler. Unlike the add funds holder, it
 * binds no button text here and keeps the recycler's default item animator.
 */
package wallet2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Group;

import kotlin.jvm.internal.Intrinsics;
import com.meldelia.levelup.design.view.button.ButtonOverlay;
import com.meldelia.levelup.ui.databinding.LevelupFragmentAutoReloadBinding;
import app.wallet2.AutoReloadDialogEvent;
import ui.feed.CardGroupAdapter;
import app.funds.AutoReloadViewEvent;
import app.navigation.events.ResultHandler;
import kotlin.jvm.internal.Reflection;
import state.holders.AutoReloadEventHolder;
import app.ui.base2.BaseViewHolder;
import app.ui.base2.EventListener2;
import app.ui.base2.AppUtils;

public final class AutoReloadViewHolder extends BaseViewHolder {
    public final CardGroupAdapter adapter;
    public final ResultHandler<AutoReloadDialogEvent> navigationRouter;
    /**
     * Set once at construction, so the secondary button's visibility is the same on every render.
     */
    public final boolean showSecondaryButton;

    public AutoReloadViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, AutoReloadEventHolder stateHolderB, CardGroupAdapter feedAdapter, boolean showSecondaryButton, ResultHandler<AutoReloadDialogEvent> resultHandler) {
        super(AppUtils.inflateBinding(layoutInflater, viewGroup, Reflection.getOrCreateKotlinClass(LevelupFragmentAutoReloadBinding.class)));
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(stateHolderB, "actionRouter");
        Intrinsics.checkNotNullParameter(resultHandler, "navigationRouter");
        this.adapter = feedAdapter;
        this.showSecondaryButton = showSecondaryButton;
        this.navigationRouter = resultHandler;
        ((LevelupFragmentAutoReloadBinding) this.binding).recyclerView.setAdapter(this.adapter);
        // Events reaching the holder's content observer are cast to AutoReloadViewEvent and
        // dispatched; any other type throws ClassCastException.
        stateHolderB.contentObserver = new EventListener2() {
            @Override
            public final void onEvent(Object obj) {
                AutoReloadViewEvent autoReloadViewEvent = (AutoReloadViewEvent) obj;
                Intrinsics.checkNotNullParameter(autoReloadViewEvent, "it");
                AutoReloadViewHolder.this.dispatch(autoReloadViewEvent);
            }
        };
    }

    @Override
    public final void render(Object obj) {
        AutoReloadViewState autoReloadViewState = (AutoReloadViewState) obj;
        Intrinsics.checkNotNullParameter(autoReloadViewState, "state");
        // Only the item list is supplied; the remaining parameter takes its default.
        CardGroupAdapter.submitItems(this.adapter, autoReloadViewState.items, null, 2, null);
        LevelupFragmentAutoReloadBinding autoReloadBinding = (LevelupFragmentAutoReloadBinding) this.binding;
        View view = autoReloadBinding.loading.root;
        Intrinsics.checkNotNullExpressionValue(view, "progress.progress");
        view.setVisibility(autoReloadViewState.loading ? 0 : 8);
        Group group = autoReloadBinding.group;
        Intrinsics.checkNotNullExpressionValue(group, "group");
        // The group is shown only while not loading, the opposite of the progress view.
        group.setVisibility(autoReloadViewState.loading ^ true ? 0 : 8);
        ButtonOverlay buttonOverlay = autoReloadBinding.buttonOverlay;
        // The listener carries no state value, only the singleton click event, so resetting it on
        // each render keeps the same behavior.
        buttonOverlay.getPrimaryButton().setOnClickListener(v -> dispatch(AutoReloadViewEvent.ButtonClicked.INSTANCE));
        buttonOverlay.getSecondaryButton().setVisibility(this.showSecondaryButton ? 0 : 8);
        // Completion is reported directly to the result handler, bypassing dispatch.
        buttonOverlay.getSecondaryButton().setOnClickListener(v -> navigationRouter.handle(AutoReloadDialogEvent.AutoReloadDone.instance));
    }
}
