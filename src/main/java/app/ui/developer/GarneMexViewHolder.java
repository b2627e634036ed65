/*
 * A view holder for a configuration editor screen that shows the state's items in a RecyclerView
 * through a caller-supplied CardGroupAdapter. While it is built, it takes over the router holder's
 * event consumer, so ConfigurationEditorActions raised by the list come back through this holder's
 * dispatch. Each new state passed to render resubmits the whole item list to the same adapter.
 */
package app.ui.developer;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base2.BaseViewHolder;

import app.ui.base2.EventListener2;

import com.meldelia.levelup.ui.databinding.LevelupFragmentGarneMexBinding;

import configuration.editor.ConfigurationEditorAction;

import configuration.editor.ConfigurationEditorViewState;

import support.navigation.NavigationRouterHolder;

import ui.feed.CardGroupAdapter;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;
import app.ui.base2.AppUtils;

public final class GarneMexViewHolder extends BaseViewHolder {
    public final CardGroupAdapter adapter;

    public GarneMexViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, NavigationRouterHolder navigationRouterHolder, CardGroupAdapter cardGroupAdapter) {
        super(AppUtils.inflateBinding(checkArguments(layoutInflater, navigationRouterHolder), viewGroup, Reflection.getOrCreateKotlinClass(LevelupFragmentGarneMexBinding.class)));
        this.adapter = cardGroupAdapter;
        // Assigning the field replaces any consumer the router holder had before, so only this
        // holder receives the events afterwards; each event is cast to ConfigurationEditorAction,
        // and a value of another type would throw.
        navigationRouterHolder.eventConsumer = new EventListener2() {
            @Override // app.ui.base2.EventListener2
            public final void onEvent(Object obj) {
                ConfigurationEditorAction configurationEditorAction = (ConfigurationEditorAction) obj;
                Intrinsics.checkNotNullParameter(configurationEditorAction, "it");
                GarneMexViewHolder.this.dispatch(configurationEditorAction);
            }
        };
        RecyclerView recyclerView = ((LevelupFragmentGarneMexBinding) this.binding).list;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.levelupFragmentGarneMexList");
        // The adapter belongs to the caller, and the same instance is kept in the adapter field
        // for render to feed.
        recyclerView.setAdapter(cardGroupAdapter);
        // With the item animator cleared, changes from later item submissions appear at once,
        // without change animations.
        recyclerView.setItemAnimator(null);
    }

    // Checks the parameters before the superclass constructor inflates the binding.
    private static LayoutInflater checkArguments(LayoutInflater layoutInflater, NavigationRouterHolder navigationRouterHolder) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(navigationRouterHolder, "actionRouter");
        return layoutInflater;
    }

    @Override // app.ui.base2.BaseViewHolder
    public final void render(Object obj) {
        ConfigurationEditorViewState configurationEditorViewState = (ConfigurationEditorViewState) obj;
        Intrinsics.checkNotNullParameter(configurationEditorViewState, "state");
        // Hands over the full item list on every render; nothing here compares it with the
        // previous state.
        CardGroupAdapter.submitItems(this.adapter, configurationEditorViewState.items, null, 2, null);
    }
}
