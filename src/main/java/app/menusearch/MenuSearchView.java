/*
 * Binds the menu search screen. The constructor inflates the layout, attaches the given results
 * adapter to the list and builds a holder for the embedded message area. Each render call pushes
 * the latest items into the adapter and then switches between loading, results, or a placeholder
 * made of logo, header and details text. It then rebinds the title, subtitle and embedded message.
 * The view keeps nothing between renders beyond the binding, adapter and message holder, so each
 * render sets every listed view from the state it is given.
 */
package app.menusearch;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.base2.AppUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.meldelia.levelup.ui.databinding.LevelupFragmentMenuSearchBinding;
import com.meldelia.levelup.ui.databinding.LevelupLayoutEmbeddedMessageBinding;

import app.menusearch.di.ViewModelFactoryProvider;

import ui.feed.CardGroupAdapter;

import app.message.BoundStateHolder;
import app.message.ViewStateFactory;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

import app.menu7.MenuSearchViewState;

import text.TextBinder;

import app.ui.base2.BaseViewHolder;

public final class MenuSearchView extends BaseViewHolder {
    public final BoundStateHolder<Object, ?> embeddedMessage;
    public final CardGroupAdapter resultsAdapter;

    /**
     * viewGroup is the inflation parent. The factory must be a ViewModelFactoryProvider, or the
     * cast in the message setup throws ClassCastException.
     */
    public MenuSearchView(LayoutInflater inflater, ViewGroup viewGroup, ViewStateFactory viewStateFactory, CardGroupAdapter resultsAdapter) {
        super(AppUtils.inflateBinding(inflater, viewGroup, Reflection.getOrCreateKotlinClass(LevelupFragmentMenuSearchBinding.class)));
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.resultsAdapter = resultsAdapter;
        LevelupLayoutEmbeddedMessageBinding levelupLayoutEmbeddedMessageBinding = ((LevelupFragmentMenuSearchBinding) this.binding).embeddedMessage;
        Intrinsics.checkNotNullExpressionValue(levelupLayoutEmbeddedMessageBinding, "binding.sampleEmbeddedMessageContainer");
        this.embeddedMessage = ((ViewModelFactoryProvider) viewStateFactory).create(levelupLayoutEmbeddedMessageBinding);
        RecyclerView menuSearchRecyclerView = ((LevelupFragmentMenuSearchBinding) this.binding).recyclerView;
        Intrinsics.checkNotNullExpressionValue(menuSearchRecyclerView, "binding.menuSearchRecyclerView");
        // The adapter is attached only once, here. Render feeds it new items but never swaps it.
        menuSearchRecyclerView.setAdapter(resultsAdapter);
    }

    @Override
    public final void render(Object obj) {
        // A state of another type fails this cast with ClassCastException before the null check
        // runs.
        MenuSearchViewState state = (MenuSearchViewState) obj;
        Intrinsics.checkNotNullParameter(state, "state");
        CardGroupAdapter cardGroupAdapter = this.resultsAdapter;
        // When results are visible, the adapter is told that all its data changed, and this
        // happens before the new list is submitted.
        if (state.showResults) {
            cardGroupAdapter.notifyDataSetChanged();
        }
        // Items are submitted on every render, including while the list itself is hidden.
        CardGroupAdapter.submitItems(cardGroupAdapter, state.menuItems, null, 2, null);
        // Logo and intro texts are shown only while neither loading nor results are visible.
        boolean showPlaceholder = !state.showLoading && !state.showResults;
        LevelupFragmentMenuSearchBinding levelupFragmentMenuSearchBinding = (LevelupFragmentMenuSearchBinding) this.binding;
        View progress = levelupFragmentMenuSearchBinding.loadingView.getRoot();
        Intrinsics.checkNotNullExpressionValue(progress, "progress.progress");
        // Starts as VISIBLE and becomes GONE when the placeholder is hidden. This keeps
        // the header in step with the logo and the details text.
        int headerVisibility = View.VISIBLE;
        // Worked cases: loading alone shows only the progress view, and results alone show only
        // the list. With both false, the logo, details and header appear instead. With both true,
        // progress and list show together and the placeholder stays hidden.
        progress.setVisibility(state.showLoading ? View.VISIBLE : View.GONE);
        View menuSearchRecyclerView = levelupFragmentMenuSearchBinding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(menuSearchRecyclerView, "menuSearchRecyclerView");
        menuSearchRecyclerView.setVisibility(state.showResults ? View.VISIBLE : View.GONE);
        View menuSearchLogo = levelupFragmentMenuSearchBinding.logo;
        Intrinsics.checkNotNullExpressionValue(menuSearchLogo, "menuSearchLogo");
        menuSearchLogo.setVisibility(showPlaceholder ? View.VISIBLE : View.GONE);
        View menuSearchDetailsText = levelupFragmentMenuSearchBinding.detailsText;
        Intrinsics.checkNotNullExpressionValue(menuSearchDetailsText, "menuSearchDetailsText");
        menuSearchDetailsText.setVisibility(showPlaceholder ? View.VISIBLE : View.GONE);
        View menuSearchHeaderText = levelupFragmentMenuSearchBinding.headerText;
        Intrinsics.checkNotNullExpressionValue(menuSearchHeaderText, "menuSearchHeaderText");
        if (!showPlaceholder) {
            headerVisibility = View.GONE;
        }
        menuSearchHeaderText.setVisibility(headerVisibility);
        TextView menuSearchDetailsText2 = levelupFragmentMenuSearchBinding.detailsText;
        Intrinsics.checkNotNullExpressionValue(menuSearchDetailsText2, "menuSearchDetailsText");
        // Both texts are bound even while hidden, so they are current as soon as the placeholder
        // shows again.
        TextBinder.bind(menuSearchDetailsText2, state.subtitle);
        TextView menuSearchHeaderText2 = levelupFragmentMenuSearchBinding.headerText;
        Intrinsics.checkNotNullExpressionValue(menuSearchHeaderText2, "menuSearchHeaderText");
        TextBinder.bind(menuSearchHeaderText2, state.title);
        this.embeddedMessage.render(state.messageViewState);
    }
}
