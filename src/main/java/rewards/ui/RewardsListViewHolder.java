/*
 * Drives the list of available rewards under a collapsing app bar. The constructor inflates a
 * header and a header menu into the toolbar's containers and attaches the card adapter to the
 * list. It routes events from the empty-state message holder, from card actions and from the
 * settings click. It registers CollapsedCallback and ExpandedCallback on the app bar; they read
 * toolbarTitle and showMenu from this holder and call setMenuVisible. render feeds items to the
 * adapter, binds the header texts, caches the title for the collapsed toolbar, and switches the
 * list, scrim timing, app bar and scrolling between the logged-in and logged-out layouts.
 */
package rewards.ui;

import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.message.BoundStateHolder;
import app.message.ViewStateFactory;
import app.navigation.events.ResultHandler;
import app.order.ExpandCollapseListener;
import app.rewards3.ResolverFactory;
import app.ui.base2.BaseViewHolder;
import app.ui.base2.EventListener2;

import com.google.android.material.appbar.AppBarLayout;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.design.databinding.CollapsingToolbarLayoutParallaxBinding;
import com.meldelia.levelup.design.databinding.LevelupEmptyState1Binding;
import com.meldelia.levelup.ui.databinding.LevelupFragmentRewardsBinding;
import com.meldelia.levelup.ui.databinding.LevelupRewardsAvailableHeaderBinding;
import com.meldelia.levelup.ui.databinding.LevelupRewardsAvailableHeaderMenuBinding;

import ui.feed.CardGroupAdapter;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Reflection;

import navigation7.RewardsNavigationEvent;

import rewards2.RewardsAvailableEvent;
import rewards2.RewardsAvailableViewState;

import kotlin.jvm.internal.Intrinsics;

import text.TextBinder;
import app.ui.base2.AppUtils;

public final class RewardsListViewHolder extends BaseViewHolder {
    public final LevelupRewardsAvailableHeaderBinding headerBinding;
    public final ResultHandler<RewardsNavigationEvent> navigationRouter;
    public final CardGroupAdapter rewardsAdapter;
    /**
     * Fixed at construction. When it is false, the header menu container is hidden and the app bar
     * callbacks leave the menus alone.
     */
    public final boolean showMenu;

    /**
     * Written by render and read by CollapsedCallback when the bar collapses; it stays empty until
     * the first render.
     */
    public String toolbarTitle;
    public final CollapsingToolbarLayoutParallaxBinding toolbarBinding;
    public boolean expanded = true;
    /**
     * Renders the empty-state message into the empty-state binding and forwards its events through
     * the listener set in the constructor.
     */
    public final BoundStateHolder<Object, ?> stateDelegate;

    public RewardsListViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, CardRewardRouter actionRouter, ViewStateFactory viewStateFactory, CardGroupAdapter rewardsAdapter, ResultHandler<RewardsNavigationEvent> navigationRouter, boolean showMenu) {
        super(AppUtils.inflateBinding(layoutInflater, viewGroup, Reflection.getOrCreateKotlinClass(LevelupFragmentRewardsBinding.class)));
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(actionRouter, "actionRouter");
        Intrinsics.checkNotNullParameter(navigationRouter, "navigationRouter");

        this.rewardsAdapter = rewardsAdapter;
        this.navigationRouter = navigationRouter;
        this.showMenu = showMenu;
        LevelupRewardsAvailableHeaderBinding inflate = LevelupRewardsAvailableHeaderBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, view, false)");
        this.headerBinding = inflate;
        LevelupRewardsAvailableHeaderMenuBinding inflate2 = LevelupRewardsAvailableHeaderMenuBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(inflater, view, false)");
        CollapsingToolbarLayoutParallaxBinding collapsingToolbarLayoutParallaxBinding = ((LevelupFragmentRewardsBinding) this.binding).toolbarLayout;
        Intrinsics.checkNotNullExpressionValue(collapsingToolbarLayoutParallaxBinding, "binding.toolbarLayout");
        this.toolbarBinding = collapsingToolbarLayoutParallaxBinding;

        LevelupEmptyState1Binding levelupEmptyState1Binding = ((LevelupFragmentRewardsBinding) this.binding).emptyState;
        // The factory is cast to ResolverFactory, so any other ViewStateFactory passed in fails
        // here with a ClassCastException.
        ResolverFactory resolverFactory = (ResolverFactory) viewStateFactory;
        Intrinsics.checkNotNullExpressionValue(levelupEmptyState1Binding, "binding.emptyStateMessageContainer");
        BoundStateHolder<Object, ?> create = resolverFactory.create(levelupEmptyState1Binding);
        create.listener = new EventListener2<Object>() {
            @Override
            public final void onEvent(Object obj) {
                // Anything that is not a RewardsAvailableEvent is dropped. Init is passed on
                // through dispatch, Resume sends OpenRewardsEvent to the navigation handler, and
                // any other subtype is ignored.
                if (!(obj instanceof RewardsAvailableEvent)) {
                    obj = null;
                }
                RewardsAvailableEvent rewardsAvailableEvent = (RewardsAvailableEvent) obj;
                if (rewardsAvailableEvent != null) {
                    RewardsAvailableEvent rewardsAvailableEvent2 = (RewardsAvailableEvent) obj;
                    if (rewardsAvailableEvent2 instanceof RewardsAvailableEvent.Init) {
                        RewardsListViewHolder.this.dispatch(obj);
                    } else if (rewardsAvailableEvent2 instanceof RewardsAvailableEvent.Resume) {
                        RewardsListViewHolder.this.navigationRouter.handle(RewardsNavigationEvent.OpenRewardsEvent.INSTANCE);
                    }
                }
            }
        };
        this.stateDelegate = create;
        this.toolbarTitle = "";
        // The header goes into the toolbar's content container and the header menu into its menu
        // container; both were inflated without a parent so they can be added here.
        collapsingToolbarLayoutParallaxBinding.contentContainer.addView(inflate.rootView);
        collapsingToolbarLayoutParallaxBinding.menuContainer.addView(inflate2.rootView);
        RecyclerView recyclerView = ((LevelupFragmentRewardsBinding) this.binding).rewardList;
        recyclerView.setAdapter(rewardsAdapter);
        // With no item animator, changes to the submitted items appear without animation.
        recyclerView.setItemAnimator(null);
        // With the menu on, the header menu's settings area opens history; otherwise the whole
        // menu container is hidden and no click is wired.
        if (showMenu) {
            inflate2.settingsClick.setOnClickListener(v -> this.navigationRouter.handle(RewardsNavigationEvent.OpenHistoryEvent.INSTANCE));
        } else {
            View view = collapsingToolbarLayoutParallaxBinding.menuContainer;
            Intrinsics.checkNotNullExpressionValue(view, "toolbarBinding.menuContainer");
            view.setVisibility(View.GONE);
        }
        // Card actions reach this holder through the router; the cast means the router must
        // deliver only RewardsAvailableEvent values.
        actionRouter.setRewardCallback(new EventListener2() {
            @Override
            public final void onEvent(Object obj) {
                RewardsAvailableEvent rewardsAvailableEvent = (RewardsAvailableEvent) obj;
                Intrinsics.checkNotNullParameter(rewardsAvailableEvent, "it");
                RewardsListViewHolder.this.dispatch(rewardsAvailableEvent);
            }
        });
        AppBarLayout appBarLayout = collapsingToolbarLayoutParallaxBinding.appBar;
        Intrinsics.checkNotNullExpressionValue(appBarLayout, "toolbarBinding.appBar");
        CollapsedCallback collapsedCallback = new CollapsedCallback(this);
        ExpandedCallback expandedCallback = new ExpandedCallback(this);
        // A mutable flag handed to ExpandCollapseListener together with both callbacks; it is
        // created fresh here, so no other code in this class shares it.
        BooleanRef lastChangeExpanded = new BooleanRef();
        appBarLayout.addOnOffsetChangedListener(new ExpandCollapseListener(lastChangeExpanded, appBarLayout, expandedCallback, collapsedCallback));
    }

    @Override
    public final void render(Object o) {
        RewardsAvailableViewState rewardsAvailableViewState = (RewardsAvailableViewState) o;
        Intrinsics.checkNotNullParameter(rewardsAvailableViewState, "state");
        // Items go to the adapter on every render, even when the list is about to be hidden for a
        // logged-out user.
        CardGroupAdapter.submitItems(this.rewardsAdapter, rewardsAvailableViewState.items, null, 2, null);
        LevelupRewardsAvailableHeaderBinding levelupRewardsAvailableHeaderBinding = this.headerBinding;
        // The resolved title and subtitle are combined through joinNonBlank into one screen-reader
        // description for the header content group.
        levelupRewardsAvailableHeaderBinding.contentReaderGroup.setContentDescription(app.checkout.review2.AppUtils.joinNonBlank(new CharSequence[]{rewardsAvailableViewState.title.resolve(this.context), rewardsAvailableViewState.subtitle.resolve(this.context)}));
        TextView textView = levelupRewardsAvailableHeaderBinding.subtitle;
        Intrinsics.checkNotNullExpressionValue(textView, "subtitle");
        TextBinder.bind(textView, rewardsAvailableViewState.subtitle);
        TextView textView2 = levelupRewardsAvailableHeaderBinding.title;
        Intrinsics.checkNotNullExpressionValue(textView2, "title");
        TextBinder.bind(textView2, rewardsAvailableViewState.title);
        // Cached as a plain String so CollapsedCallback can restore it when the bar collapses;
        // ExpandedCallback blanks the toolbar title again.
        this.toolbarTitle = rewardsAvailableViewState.title.resolve(this.context).toString();
        View view = ((LevelupFragmentRewardsBinding) this.binding).rewardList;
        Intrinsics.checkNotNullExpressionValue(view, "binding.rewardList");
        // Being logged out hides the reward list (8 is GONE); being logged in shows it (0 is
        // VISIBLE).
        view.setVisibility(rewardsAvailableViewState.isLoggedOut ? 8 : 0);
        boolean z2 = rewardsAvailableViewState.isLoggedOut;
        // A logged-out user gets an instant scrim change instead of the 600 ms animation.
        this.toolbarBinding.collapsingToolbar.setScrimAnimationDuration(z2 ? 0L : 600L);
        CollapsingToolbarLayoutParallaxBinding collapsingToolbarLayoutParallaxBinding = this.toolbarBinding;
        // Expand only while logged in and the app bar is currently fully expanded.
        collapsingToolbarLayoutParallaxBinding.appBar.setExpanded(!z2 && collapsingToolbarLayoutParallaxBinding.appBar.getHeight() - this.toolbarBinding.appBar.getBottom() == 0, false);
        ((LevelupFragmentRewardsBinding) this.binding).scrollView.setNestedScrollingEnabled(!z2);
        // Applied right away, so until the next offset change the collapsing toolbar carries the
        // new title whether or not the bar is expanded.
        this.toolbarBinding.collapsingToolbar.setTitle(this.toolbarTitle);
        // The empty-state holder receives only the message part of the state.
        this.stateDelegate.render(rewardsAvailableViewState.emptyStateMessage);
        this.expanded = rewardsAvailableViewState.isLoggedOut;
    }

    /**
     * Swaps between the two forms of the menu. true shows the settings item in the toolbar menu,
     * if present, and hides the header menu container; false does the opposite.
     */
    public final void setMenuVisible(final boolean z) {
        MenuItem findItem = this.toolbarBinding.toolbar.getMenu().findItem(R.id.levelup_rewards_settings);
        // The toolbar menu may lack the settings item; in that case only the container is
        // switched.
        if (findItem != null) {
            findItem.setVisible(z);
        }
        CollapsingToolbarLayoutParallaxBinding collapsingToolbarLayoutParallaxBinding = this.toolbarBinding;
        View view = collapsingToolbarLayoutParallaxBinding.menuContainer;
        Intrinsics.checkNotNullExpressionValue(view, "toolbarBinding.menuContainer");
        view.setVisibility(z ? 8 : 0);
    }
}
