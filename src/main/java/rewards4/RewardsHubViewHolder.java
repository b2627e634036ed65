/*
 * Drives the rewards hub screen. The screen has a collapsing app bar whose header shows a title,
 * subtitle, description and tabs, plus a pager of tab fragments, an info and settings header menu,
 * and an empty-state message. The constructor inflates the header and menu into the toolbar
 * containers and wires the empty state and menu clicks to navigation or dispatch. It also
 * registers CollapsedCallback and ExpandedCallback on app bar offset changes. render applies each
 * RewardsHubViewState and attaches the pager once; the callbacks swap title and menu between
 * header and toolbar using the shared title, infoShown and settingsEnabled fields.
 */
package rewards4;

import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.order.ExpandCollapseListener;
import app.ui.base2.BaseViewHolder;
import app.ui.base2.EventListener2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.design.databinding.CollapsingToolbarLayoutParallaxBinding;
import com.meldelia.levelup.design.databinding.LevelupEmptyState1Binding;
import com.meldelia.levelup.ui.databinding.LevelupFragmentRewardsHubBinding;
import com.meldelia.levelup.ui.databinding.LevelupRewardsHubHeaderBinding;
import com.meldelia.levelup.ui.databinding.LevelupRewardsHubHeaderMenuBinding;
import app.navigation.events.ResultHandler;
import app.message.BoundStateHolder;
import app.message.ViewStateFactory;
import rewards.navigation.RewardsNavigationEvent;
import rewardshub.RewardsHubViewState;
import rewardshub.SessionState;
import storesettings.StoreSettingsModel;
import text.TextBinder;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import app.ui.base2.AppUtils;

public final class RewardsHubViewHolder extends BaseViewHolder {
    public final FragmentStateAdapter adapter;
    public final ResultHandler<RewardsNavigationEvent> navigationRouter;
    public final BoundStateHolder<Object, ?> emptyStateBinder;
    public final LevelupRewardsHubHeaderBinding headerBinding;
    public final LevelupRewardsHubHeaderMenuBinding headerMenuBinding;
    /**
     * Set once the first non-empty info URL is rendered and never cleared; it gates the info menu
     * item and stops the info click from being rebound.
     */
    public boolean infoShown;
    /**
     * Starts true and is overwritten from isLoggedOut on every render. While true, the pager stays
     * hidden and without an adapter, the app bar stays collapsed, and the settings click closes
     * instead of going back.
     */
    public boolean collapsed;
    public final boolean settingsEnabled;
    public final CollapsingToolbarLayoutParallaxBinding toolbarBinding;
    public final StoreSettingsModel tabConfiguration;
    /**
     * Plain text of the last rendered title, read by CollapsedCallback when the toolbar collapses;
     * empty until the first render.
     */
    public String title;

    @Override
    public final void render(Object state) {
        RewardsHubViewState rewardsHubViewState = (RewardsHubViewState) state;
        Intrinsics.checkNotNullParameter(rewardsHubViewState, "state");
        this.collapsed = rewardsHubViewState.isLoggedOut;
        String str = rewardsHubViewState.rewardsInfoUrl;
        // Example: a first state with a null URL shows nothing. A later state with a URL shows the
        // info group and binds its click to that URL. Any URL after that is ignored because
        // infoShown stays true.
        if (!(str == null || str.length() == 0) && !this.infoShown) {
            this.infoShown = true;
            String str2 = rewardsHubViewState.rewardsInfoUrl;
            Intrinsics.checkNotNull(str2);
            Group group = this.headerMenuBinding.infoGroup;
            Intrinsics.checkNotNullExpressionValue(group, "headerMenuBinding.infoGroup");
            group.setVisibility(View.VISIBLE);
            if (this.infoShown) {
                this.headerMenuBinding.infoClick.setOnClickListener(v -> navigationRouter.handle(new RewardsNavigationEvent.OpenWeb(str2)));
            }
        }
        // The adapter and tab mediator are set up only on a render where the user is not logged
        // out and the pager has no adapter yet, so repeated renders do not attach the tabs again.
        if (((LevelupFragmentRewardsHubBinding) this.binding).pager.getAdapter() == null && !this.collapsed) {
            ((LevelupFragmentRewardsHubBinding) this.binding).pager.setAdapter(this.adapter);
            // Each tab label is the title of tabConfiguration.itemAt for the tab's position, using
            // tabConfiguration's state field when the tab is configured.
            TabLayout tabLayout = this.headerBinding.tabs;
            ViewPager2 viewPager2 = ((LevelupFragmentRewardsHubBinding) this.binding).pager;
            // Attaches the header tabs to the pager
            TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager2, (tab, position) -> tab.setText(tabConfiguration.itemAt(tabConfiguration.state, position).title));
            tabLayoutMediator.attach();
        }
        LevelupRewardsHubHeaderBinding levelupRewardsHubHeaderBinding = this.headerBinding;
        // The header group's content description joins the title, subtitle and description, each
        // resolved against the context, through joinNonBlank.
        levelupRewardsHubHeaderBinding.contentReaderGroup.setContentDescription(app.checkout.review2.AppUtils.joinNonBlank(new CharSequence[]{rewardsHubViewState.title.resolve(this.context), rewardsHubViewState.subtitle.resolve(this.context), rewardsHubViewState.description.resolve(this.context)}));
        TextView textView = levelupRewardsHubHeaderBinding.description;
        Intrinsics.checkNotNullExpressionValue(textView, "description");
        TextBinder.bind(textView, rewardsHubViewState.description);
        View view = levelupRewardsHubHeaderBinding.description;
        Intrinsics.checkNotNullExpressionValue(view, "description");
        CharSequence charSequence = rewardsHubViewState.description.getText();
        // 0 is View.VISIBLE and 8 is View.GONE: an empty description is removed from layout, and
        // the collapse and expand callbacks only change non-empty ones.
        view.setVisibility((charSequence == null || charSequence.length() == 0) ? 8 : 0);
        TextView textView2 = levelupRewardsHubHeaderBinding.subtitle;
        Intrinsics.checkNotNullExpressionValue(textView2, "subtitle");
        TextBinder.bind(textView2, rewardsHubViewState.subtitle);
        View view2 = levelupRewardsHubHeaderBinding.subtitle;
        Intrinsics.checkNotNullExpressionValue(view2, "subtitle");
        CharSequence charSequence2 = rewardsHubViewState.subtitle.getText();
        view2.setVisibility((charSequence2 == null || charSequence2.length() == 0) ? 8 : 0);
        TextView textView3 = levelupRewardsHubHeaderBinding.title;
        Intrinsics.checkNotNullExpressionValue(textView3, "title");
        TextBinder.bind(textView3, rewardsHubViewState.title);
        TextView textView4 = levelupRewardsHubHeaderBinding.title;
        Intrinsics.checkNotNullExpressionValue(textView4, "title");
        TextBinder.bind(textView4, rewardsHubViewState.title);
        // Resolved against the current context and stored as a String for the collapsed toolbar
        // title.
        this.title = rewardsHubViewState.title.resolve(this.context).toString();
        View viewPager22 = ((LevelupFragmentRewardsHubBinding) this.binding).pager;
        Intrinsics.checkNotNullExpressionValue(viewPager22, "binding.pager");
        // Example: isLoggedOut true makes the pager GONE, the scrim animation 0 ms, the app bar
        // collapsed without animation and nested scrolling off. isLoggedOut false shows the pager,
        // uses a 600 ms scrim and expands the bar.
        viewPager22.setVisibility(!this.collapsed ? 0 : 8);
        CollapsingToolbarLayoutParallaxBinding collapsingToolbarLayoutParallaxBinding = this.toolbarBinding;
        collapsingToolbarLayoutParallaxBinding.collapsingToolbar.setScrimAnimationDuration(this.collapsed ? 0L : 600L);
        collapsingToolbarLayoutParallaxBinding.appBar.setExpanded(!this.collapsed, false);
        ((LevelupFragmentRewardsHubBinding) this.binding).scrollView.setNestedScrollingEnabled(!this.collapsed);
        // Puts the title on the collapsing toolbar on every render; ExpandedCallback replaces it
        // with a space when the bar expands.
        collapsingToolbarLayoutParallaxBinding.collapsingToolbar.setTitle(this.title);
        this.emptyStateBinder.bind(rewardsHubViewState.emptyStateMessage);
    }

    /**
     * Moves the info and settings actions between toolbar and header. With toolbarCollapsed true,
     * each toolbar menu item shows only if its feature is on, and the header menu container is
     * hidden. With false, both items are hidden and the container shows. Example: settingsEnabled
     * true and infoShown false, called with true, give settings visible, info hidden and the
     * container GONE.
     */
    public final void updateMenuItems(boolean toolbarCollapsed) {
        Menu menu = this.toolbarBinding.toolbar.getMenu();
        MenuItem findItem = menu.findItem(R.id.levelup_rewards_settings);
        // Either menu item may be absent from the menu, so each lookup is null-checked.
        if (findItem != null) {
            findItem.setVisible(this.settingsEnabled && toolbarCollapsed);
        }
        MenuItem findItem2 = menu.findItem(R.id.levelup_rewards_info);
        if (findItem2 != null) {
            findItem2.setVisible(this.infoShown && toolbarCollapsed);
        }
        View view = this.toolbarBinding.menuContainer;
        Intrinsics.checkNotNullExpressionValue(view, "toolbarBinding.menuContainer");
        view.setVisibility(toolbarCollapsed ^ true ? 0 : 8);
    }

    public RewardsHubViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, ViewStateFactory viewStateFactory, ResultHandler<RewardsNavigationEvent> resultHandler, boolean settingsEnabled, FragmentStateAdapter fragmentStateAdapter, StoreSettingsModel tabConfiguration) {
        super(AppUtils.inflateBinding(layoutInflater, viewGroup, Reflection.getOrCreateKotlinClass(LevelupFragmentRewardsHubBinding.class)));
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(resultHandler, "navigationRouter");
        this.navigationRouter = resultHandler;
        this.settingsEnabled = settingsEnabled;
        this.adapter = fragmentStateAdapter;
        this.tabConfiguration = tabConfiguration;
        // Inflated with attachToRoot false, so viewGroup only supplies layout params; the roots
        // are added to the toolbar containers further down.
        LevelupRewardsHubHeaderBinding inflate = LevelupRewardsHubHeaderBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, view, false)");
        this.headerBinding = inflate;
        LevelupRewardsHubHeaderMenuBinding inflate2 = LevelupRewardsHubHeaderMenuBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(inflater, view, false)");
        this.headerMenuBinding = inflate2;
        // Treated as collapsed until render supplies isLoggedOut.
        this.collapsed = true;
        CollapsingToolbarLayoutParallaxBinding collapsingToolbarLayoutParallaxBinding = ((LevelupFragmentRewardsHubBinding) this.binding).toolbarLayout;
        Intrinsics.checkNotNullExpressionValue(collapsingToolbarLayoutParallaxBinding, "binding.toolbarLayout");
        this.toolbarBinding = collapsingToolbarLayoutParallaxBinding;
        this.title = "";
        LevelupEmptyState1Binding levelupEmptyState1Binding = ((LevelupFragmentRewardsHubBinding) this.binding).emptyState;
        Intrinsics.checkNotNullExpressionValue(levelupEmptyState1Binding, "binding.emptyStateMessageContainer");
        BoundStateHolder boundStateHolder = viewStateFactory.create(levelupEmptyState1Binding);
        boundStateHolder.listener = new EventListener2<Object>() {
            @Override
            public final void onEvent(Object event) {
                SessionState sessionState;
                // SessionState.Idle is dispatched as an event and SessionState.Loading closes the
                // hub through navigation; every other event is ignored.
                if (!(event instanceof SessionState)) {
                    sessionState = null;
                } else {
                    sessionState = (SessionState) event;
                }
                if (sessionState != null) {
                    if (sessionState instanceof SessionState.Idle) {
                        RewardsHubViewHolder.this.dispatch(event);
                    } else if (sessionState instanceof SessionState.Loading) {
                        RewardsHubViewHolder.this.navigationRouter.handle(RewardsNavigationEvent.Close.INSTANCE);
                    }
                }
            }
        };
        this.emptyStateBinder = boundStateHolder;
        this.toolbarBinding.headerContainer.addView(inflate.rootView);
        this.toolbarBinding.menuContainer.addView(inflate2.rootView);
        Group group = inflate2.infoGroup;
        Intrinsics.checkNotNullExpressionValue(group, "headerMenuBinding.infoGroup");
        // infoShown is still false here, so the info group starts GONE until render sees an info
        // URL.
        group.setVisibility(this.infoShown ^ true ? 8 : 0);
        if (this.settingsEnabled) {
            // The click reads collapsed when tapped: it sends Close while collapsed is true and
            // Back otherwise.
            inflate2.settingsClick.setOnClickListener(v -> navigationRouter.handle(collapsed ? RewardsNavigationEvent.Close.INSTANCE : RewardsNavigationEvent.Back.INSTANCE));
        } else {
            // With settings disabled, the settings group is removed from layout and no click
            // listener is set.
            Group group2 = inflate2.settingsGroup;
            Intrinsics.checkNotNullExpressionValue(group2, "headerMenuBinding.settingsGroup");
            group2.setVisibility(View.GONE);
        }
        AppBarLayout appBarLayout = this.toolbarBinding.appBar;
        Intrinsics.checkNotNullExpressionValue(appBarLayout, "toolbarBinding.appBar");
        CollapsedCallback collapsedCallback = new CollapsedCallback(this);
        ExpandedCallback onExpandedCallback = new ExpandedCallback(this);
        // A fresh BooleanRef, starting false, is handed to the ExpandCollapseListener along with
        // the app bar and both callbacks.
        BooleanRef expandedRef = new BooleanRef();
        appBarLayout.addOnOffsetChangedListener(new ExpandCollapseListener(expandedRef, appBarLayout, onExpandedCallback, collapsedCallback));
    }
}
