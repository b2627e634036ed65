/*
 * Renders the menu pager screen from a MenuPagerViewState. The constructor inflates the binding
 * and sets up an embedded message view whose events dispatch a loading state. Each render builds a
 * new pager adapter from the state's menu list, attaches the tabs, and may jump to the second
 * page. It then renders the message, shows or hides the loading view, and, once loading has
 * finished, tells the empty-state view whether the list is empty.
 */
package app.menu.pager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.meldelia.levelup.ui.databinding.LevelupFragmentMenuPagerBinding;
import com.meldelia.levelup.ui.databinding.LevelupLayoutEmbeddedMessageBinding;

import app.message.BoundStateHolder;
import app.menu.binding.ResultScopeProvider;
import app.message.ViewStateFactory;
import app.menu5.MenuEntry;
import app.talnodor.IxleTraView;
import app.ui.base2.BaseViewHolder;
import app.ui.base2.EventListener2;
import menu.pager.MenuPagerViewState;
import menu.pager.PagerViewState;

import java.util.List;

import kotlin.jvm.internal.Reflection;
import app.ui.base2.AppUtils;

/**
 * A view holder that displays the menu pager.
 */
public final class MenuPagerViewHolder extends BaseViewHolder {
    public final IxleTraView emptyState;
    public final FragmentManager fragmentManager;
    public final BoundStateHolder<Object, ?> messageViewState;
    public final boolean startOnSecondPage;

    public MenuPagerViewHolder(LayoutInflater inflater, ViewGroup parent,
            ResultScopeProvider messageViewStateProvider, IxleTraView emptyState,
            FragmentManager fragmentManager, boolean startOnSecondPage) {
        super(AppUtils.inflateBinding(inflater, parent, Reflection.getOrCreateKotlinClass(LevelupFragmentMenuPagerBinding.class)));

        this.emptyState = emptyState;
        this.fragmentManager = fragmentManager;
        this.startOnSecondPage = startOnSecondPage;

        final LevelupLayoutEmbeddedMessageBinding embeddedMessageBinding =
                ((LevelupFragmentMenuPagerBinding) binding).embeddedMessage;

        // The provider is cast to ViewStateFactory, so callers must pass one. The embedded message
        // binding is the view that its state renders into.
        messageViewState = ((ViewStateFactory) messageViewStateProvider).create(
                embeddedMessageBinding);
        // Any event from the message view, whatever its payload, dispatches
        // PagerViewState.Loading.
        messageViewState.listener = new EventListener2() {
            @Override
            public final void onEvent(Object event) {
                dispatch(PagerViewState.Loading.instance);
            }
        };

    }

    @Override
    public final void render(Object objectState) {
        final MenuPagerViewState state = (MenuPagerViewState) objectState;
        final List<MenuEntry> menus = state.screenList;
        final ViewPager pager = ((LevelupFragmentMenuPagerBinding) binding).pager;

        // A new adapter is set on every render, so pages are rebuilt from the current menus each
        // time. The tabs are set up after the adapter so they pick up its page titles.
        pager.setAdapter(new MenuPagerAdapter(menus, fragmentManager));
        ((LevelupFragmentMenuPagerBinding) binding).tabs.setupWithViewPager(pager);
        // This runs on every render, not just the first. ViewPager clamps the index when there are
        // fewer than two pages.
        if (startOnSecondPage) {
            pager.setCurrentItem(1);
        }
        messageViewState.render(state.messageViewState);
        ((LevelupFragmentMenuPagerBinding) binding).loadingView.getRoot().setVisibility(state.loading ? View.VISIBLE : View.GONE);

        /*
            Never show the empty state until the menus are done loading.
         */
        if (!state.loading) {
            // While loading, neither callback runs, so the empty-state view keeps its earlier
            // state. After loading, an empty list calls onDismiss and a non-empty list calls
            // onCancel.
            if (state.screenList.isEmpty()) {
                emptyState.onDismiss();
            } else {
                emptyState.onCancel();
            }
        }
    }
}
