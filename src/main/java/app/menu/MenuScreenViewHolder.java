/*
 * Binds a menu screen's state to its inflated layout. The constructor wires a RecyclerView to the
 * feed adapter with a list or grid layout taken from the setup. It also connects an embedded
 * message holder whose events dispatch a reload. Each render call shows or hides the banner,
 * message and warning texts, hands the items to the adapter, passes the message state to that
 * holder and toggles the loading view. Once loading is false, render also calls back into the
 * actions view, choosing the call by whether the item list is empty, and sets the title outside
 * the pager.
 */
package app.menu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.menu.binding.ViewScopeProvider;
import app.menu2.MenuAction;
import app.menu2.MenuScreenViewState;
import app.message.BoundStateHolder;
import app.message.ViewStateFactory;
import app.talnodor.IxleTraView;
import app.ui.base2.BaseViewHolder;
import app.ui.base2.EventListener2;
import menu.banner.MenuScreenBanner;

import com.meldelia.levelup.ui.databinding.LevelupFragmentMenuScreenBinding;
import com.meldelia.levelup.ui.databinding.LevelupLayoutEmbeddedMessageBinding;

import kotlin.NoWhenBranchMatchedException;

import ui.feed.FeedAdapter;

import util.ChoiceUtils;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;
import app.ui.base2.AppUtils;

public final class MenuScreenViewHolder extends BaseViewHolder<Object, Object, LevelupFragmentMenuScreenBinding> {

    /**
     * Embedded message holder built from the binding's embeddedMessage layout; render forwards
     * each state's messageViewState to it.
     */
    public final BoundStateHolder<Object, ?> loader;

    public final FeedAdapter adapter;

    public final MenuScreenViewSetup menuScreenViewSetup;

    public final IxleTraView actions;

    public MenuScreenViewHolder(
            final LayoutInflater layoutInflater,
            final ViewGroup viewGroup,
            final FeedAdapter feedAdapter,
            final ViewStateFactory viewStateFactory,
            final MenuScreenViewSetup menuScreenViewSetup,
            final IxleTraView ixleTraView) {

        // The binding is inflated inside the super call, so inflation happens before any of the
        // argument checks below run.
        super((LevelupFragmentMenuScreenBinding) AppUtils.inflateBinding(layoutInflater, viewGroup, Reflection.getOrCreateKotlinClass(LevelupFragmentMenuScreenBinding.class)));

        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(feedAdapter, "adapter");
        Intrinsics.checkNotNullParameter(menuScreenViewSetup, "menuScreenViewSetup");

        this.adapter = feedAdapter;
        this.menuScreenViewSetup = menuScreenViewSetup;
        this.actions = ixleTraView;

        final LevelupLayoutEmbeddedMessageBinding levelupLayoutEmbeddedMessageBinding = binding.embeddedMessage;
        Intrinsics.checkNotNullExpressionValue(levelupLayoutEmbeddedMessageBinding, "binding.levelupEmbeddedMessageContainer");

        final BoundStateHolder boundStateHolder = viewStateFactory.create(levelupLayoutEmbeddedMessageBinding);
        // Any event from the message holder becomes a single Reload action, whatever its payload.
        boundStateHolder.listener = new EventListener2<Object>() {
            @Override
            public final void onEvent(final Object obj) {
                MenuScreenViewHolder.this.dispatch(MenuAction.Reload.INSTANCE);
            }
        };
        loader = boundStateHolder;

        final RecyclerView recyclerView = binding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.levelupMenuScreenRecyclerView");

        // The screen's layout picks a single-column list or a staggered grid.
        final int layoutOrdinal = ChoiceUtils.ordinal(menuScreenViewSetup.menuScreen.getLayout());
        final RecyclerView.LayoutManager layoutManager;
        // Ordinal 0 gives a single-column LinearLayoutManager, ordinal 1 a staggered grid, and any
        // other ordinal throws NoWhenBranchMatchedException.
        if (layoutOrdinal != 0) {
            if (layoutOrdinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            // The column count comes from the menu settings, and 1 is
            // StaggeredGridLayoutManager.VERTICAL; with menuColumnCount 2 the items fill two
            // vertical columns.
            layoutManager = new StaggeredGridLayoutManager(menuScreenViewSetup.menuConfiguration.menuColumnCount, 1);
        } else {
            layoutManager = new LinearLayoutManager(recyclerView.getContext());
        }
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(feedAdapter);
    }

    @Override
    public final void render(final Object obj) {
        // The state arrives untyped, so anything other than a MenuScreenViewState fails this cast.
        final MenuScreenViewState menuScreenViewState = (MenuScreenViewState) obj;
        Intrinsics.checkNotNullParameter(menuScreenViewState, "state");

        final MenuScreenBanner menuScreenBanner = menuScreenViewState.menuBanner;
        final LevelupFragmentMenuScreenBinding levelupFragmentMenuScreenBinding = binding;

        levelupFragmentMenuScreenBinding.banner.setVisibility(menuScreenBanner.show ? View.VISIBLE : View.GONE);
        TextView textView = levelupFragmentMenuScreenBinding.message;
        textView.setText(menuScreenBanner.message);

        // Visibility is read back from the view rather than from the message field, so an empty
        // message hides the view.
        CharSequence text = textView.getText();
        Intrinsics.checkNotNullExpressionValue(text, "text");
        textView.setVisibility(text.length() == 0 ? View.GONE : View.VISIBLE);

        TextView textView2 = levelupFragmentMenuScreenBinding.warnings;
        final Number number = menuScreenBanner.warning;
        // warning is used as a string resource id. When it is null the text is cleared, so the
        // view is hidden.
        if (number != null) {
            textView2.setText(number.intValue());
        } else {
            textView2.setText("");
        }

        CharSequence text2 = textView2.getText();
        Intrinsics.checkNotNullExpressionValue(text2, "text");
        textView2.setVisibility(text2.length() == 0 ? View.GONE : View.VISIBLE);

        // The mask 2 leaves the setter's second parameter at its default, so only the item list is
        // passed.
        FeedAdapter.setItems$default(this.adapter, menuScreenViewState.items, null, 2, null);
        this.loader.render(menuScreenViewState.messageViewState);

        levelupFragmentMenuScreenBinding.loadingView.getRoot().setVisibility(menuScreenViewState.loading ? View.VISIBLE : View.GONE);

        // The callbacks below run on every render whose loading flag is false, not only the first
        // one; a list with zero items calls onDismiss, and any other list calls onCancel.
        if (!menuScreenViewState.loading) {
            if (menuScreenViewState.items.isEmpty()) {
                this.actions.onDismiss();
            }
            else {
                this.actions.onCancel();
            }

            // Inside the pager the title is not set by this screen.
            if (!Intrinsics.areEqual(this.menuScreenViewSetup.menuConfiguration.menuRootScreenId, "pager")) {
                this.actions.setTitle(this.menuScreenViewSetup.menuScreen.getTitle());
            }
        }
    }
}
