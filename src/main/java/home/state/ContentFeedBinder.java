/*
 * View holder for the home content feed screen. It inflates the fragment layout plus separate
 * header, menu and main layouts, places them into the collapsing toolbar's containers, and wires
 * the list, swipe-to-dismiss, pull-to-refresh and click routing. render maps each HomeViewState
 * onto the hero image, feed items, header texts and status row, then swaps in a fresh app-bar
 * offset listener built from CollapsedHeaderLambda and ExpandedChangeHandler. Clicks become
 * VelteToAction values sent to the injected ResultHandler, while refreshes and navigator actions
 * go through dispatch as CampaignEvent values.
 */
package home.state;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import app.contentfeed.navigation.ContentFeedNavigator;
import app.order.ExpandCollapseListener;
import app.home2.CampaignEvent;
import app.velteto.VelteToAction;
import ui.feed.FeedAdapter;
import ui.feed.ListItem;
import ui.feed.ShimmerItem;
import ui.feed.SpacerItem;
import com.bumptech.glide.load.Key;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.request.RequestOptions;
import app.navigation.events.ResultHandler;
import com.bumptech.glide.signature.AndroidResourceSignature;
import com.bumptech.glide.signature.ObjectKey;
import app.swipe.SwipeCallback;
import text.TextBinder;
import app.contentfeed.navigation.ContentFeedNavigator.ActionListener;
import app.ui.base2.BaseViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.appbar.AppBarLayout;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.design.databinding.CollapsingToolbarFixedLayoutParallaxBinding;
import com.meldelia.levelup.design.databinding.LevelupLinkTextBlackBinding;
import com.meldelia.levelup.ui.databinding.LevelupContentFeedHomeHeaderBinding;
import com.meldelia.levelup.ui.databinding.LevelupContentFeedHomeHeaderMenuBinding;
import com.meldelia.levelup.ui.databinding.LevelupContentFeedHomeMainBinding;
import com.meldelia.levelup.ui.databinding.LevelupFragmentContentFeedHomeBinding;

import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import app.ui.base2.AppUtils;

public final class ContentFeedBinder extends BaseViewHolder {
    /** Application version keys of the bundled hero image, one per package name. */
    private static final ConcurrentHashMap<String, Key> PACKAGE_NAME_TO_KEY = new ConcurrentHashMap<>();

    /**
     * Attached to the RecyclerView. It receives placeholder items in the constructor and the
     * state's items on each render.
     */
    public final FeedAdapter feedAdapter;
    /**
     * Last remote hero URL loaded. render skips the reload when a new URL equals it, and resets it
     * to null on the bundled-image path so a later URL always loads.
     */
    public String heroImageUrl;
    public final LevelupContentFeedHomeHeaderBinding headerBinding;
    /**
     * Copied from HomeViewState.loggedIn on each render. Despite the name, it is read only to
     * choose the settings button's action.
     */
    public boolean isExpanded;
    public final ResultHandler<VelteToAction> navigationRouter;
    /**
     * Listener currently attached to the app bar. It is kept so render can remove it before adding
     * the next one; otherwise every render would stack one more listener.
     */
    private ExpandCollapseListener offsetListener;

    public ContentFeedBinder(LayoutInflater layoutInflater, ViewGroup viewGroup, FeedAdapter feedAdapter, ResultHandler<VelteToAction> resultHandler, SwipeCallback swipeCallback, ContentFeedNavigator actionRouter) {
        // super must be the first statement, so the fragment binding is inflated before the
        // argument checks below run.
        super(AppUtils.inflateBinding(layoutInflater, viewGroup, Reflection.getOrCreateKotlinClass(LevelupFragmentContentFeedHomeBinding.class)));
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(resultHandler, "navigationRouter");
        Intrinsics.checkNotNullParameter(actionRouter, "actionRouter");
        this.feedAdapter = feedAdapter;
        this.navigationRouter = resultHandler;
        // Header, menu and main layouts are inflated without attaching to a parent and are added
        // to the toolbar's containers by hand below.
        LevelupContentFeedHomeHeaderBinding headerInflated = LevelupContentFeedHomeHeaderBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(headerInflated, "inflate(inflater, view, false)");
        this.headerBinding = headerInflated;
        LevelupContentFeedHomeHeaderMenuBinding menuBinding = LevelupContentFeedHomeHeaderMenuBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(menuBinding, "inflate(inflater, view, false)");
        LevelupContentFeedHomeMainBinding mainBinding = LevelupContentFeedHomeMainBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(mainBinding, "inflate(inflater, view, false)");
        CollapsingToolbarFixedLayoutParallaxBinding toolbarBinding = ((LevelupFragmentContentFeedHomeBinding) this.binding).collapsingToolbarLayoutParallax;
        toolbarBinding.headerContainer.addView(this.headerBinding.rootView);
        toolbarBinding.mainContainer.addView(mainBinding.rootView);
        toolbarBinding.menuContainer.addView(menuBinding.rootView);
        RecyclerView itemList = mainBinding.itemList;
        Intrinsics.checkNotNullExpressionValue(itemList, "mainBinding.itemList");
        itemList.setAdapter(feedAdapter);
        // With no item animator, list updates appear without change animations.
        itemList.setItemAnimator(null);
        // Swipe gestures on feed rows are handled by the injected SwipeCallback.
        new ItemTouchHelper(swipeCallback).attachToRecyclerView(itemList);
        ((LevelupFragmentContentFeedHomeBinding) this.binding).swipeRefresh.setOnRefreshListener(() -> dispatch(CampaignEvent.Resume.INSTANCE));
        // isExpanded is read at click time, so the action follows the latest render:
        // OptInDismissed when loggedIn was true, Back otherwise, and Back before any render.
        menuBinding.settingsClick.setOnClickListener(v -> navigationRouter.handle(isExpanded ? VelteToAction.OptInDismissed.INSTANCE : VelteToAction.Back.INSTANCE));
        menuBinding.locationsClick.setOnClickListener(v -> navigationRouter.handle(VelteToAction.CloseFeed.INSTANCE));
        // Placeholder items shown until the first state arrives
        ListItem[] items = new ListItem[3];
        // The resulting list is shimmer, spacer, shimmer, with the same ShimmerItem instance at
        // both ends.
        ShimmerItem shimmerItem = (ShimmerItem) (items[0] = ShimmerItem.INSTANCE);
        items[1] = new SpacerItem(0, 1, null);
        items[2] = shimmerItem;
        feedAdapter.submitItems(kotlin.collections.CollectionsKt.listOf(items), FeedAdapter.UnitCallback.INSTANCE);
        // Navigator actions come back into this holder's dispatch. A payload that is not a
        // CampaignEvent fails the cast.
        actionRouter.listener = new ActionListener() {
            @Override
            public final void onAction(Object o) {
                CampaignEvent event = (CampaignEvent) o;
                Intrinsics.checkNotNullParameter(event, "it");
                ContentFeedBinder.this.dispatch(event);
            }
        };
    }

    /**
     * z true shows the toolbar's settings and locations items, each only if the menu contains it,
     * and hides menuContainer (8 is View.GONE). z false hides those items and shows menuContainer
     * (0 is View.VISIBLE).
     */
    public final void setMenuItemsVisible(boolean z) {
        Menu menu = ((LevelupFragmentContentFeedHomeBinding) this.binding).collapsingToolbarLayoutParallax.toolbar.getMenu();
        MenuItem menuItemFindItem = menu.findItem(R.id.levelup_content_feed_settings);
        if (menuItemFindItem != null) {
            menuItemFindItem.setVisible(z);
        }
        MenuItem menuItemFindItem2 = menu.findItem(R.id.levelup_content_feed_locations);
        if (menuItemFindItem2 != null) {
            menuItemFindItem2.setVisible(z);
        }
        View view = ((LevelupFragmentContentFeedHomeBinding) this.binding).collapsingToolbarLayoutParallax.menuContainer;
        Intrinsics.checkNotNullExpressionValue(view, "binding.collapsingToolba\u2026outParallax.menuContainer");
        view.setVisibility(z ? 8 : 0);
    }

    @Override
    public final void render(Object obj) {
        String str;
        HomeViewState homeViewState = (HomeViewState) obj;
        Intrinsics.checkNotNullParameter(homeViewState, "state");
        LevelupFragmentContentFeedHomeBinding levelupFragmentContentFeedHomeBinding = (LevelupFragmentContentFeedHomeBinding) this.binding;
        this.isExpanded = homeViewState.loggedIn;
        // The hero URL comes from the content_feed_hero_banner custom attribute. A null map or a
        // missing key takes the bundled-image path.
        Map<String, String> map2 = homeViewState.customAttributes;
        if (map2 != null) {
            str = map2.get("content_feed_hero_banner");
        } else {
            str = null;
        }
        ImageView imageView = ((LevelupFragmentContentFeedHomeBinding) this.binding).collapsingToolbarLayoutParallax.headerImage;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.collapsingToolba\u2026ayoutParallax.headerImage");
        int i = 0;
        if (str == null) {
            this.heroImageUrl = null;
            // Glide is skipped when the context is an Activity that is already destroyed, because
            // Glide.with refuses such an Activity.
            if (!(this.context instanceof Activity && ((Activity) this.context).isDestroyed())) {
                RequestManager requestManager = Glide.with(this.context);
                Integer numValueOf = R.drawable.levelup_content_feed_hero;
                Objects.requireNonNull(requestManager);
                RequestBuilder<Drawable> requestBuilder = requestManager.asDrawable();
                RequestBuilder requestBuilderB = requestBuilder.load(numValueOf);
                Context context = this.context;
                ConcurrentHashMap concurrentHashMap = PACKAGE_NAME_TO_KEY;
                String packageName = context.getPackageName();
                Key key = (Key) PACKAGE_NAME_TO_KEY.get(packageName);
                if (key == null) {
                    PackageInfo packageInfo;
                    try {
                        packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        context.getPackageName();
                        packageInfo = null;
                    }
                    String strValueOf = packageInfo != null ? String.valueOf(packageInfo.versionCode)
                            : UUID.randomUUID().toString();
                    ObjectKey objectKey = new ObjectKey(strValueOf);
                    key = (Key) PACKAGE_NAME_TO_KEY.putIfAbsent(packageName, objectKey);
                    if (key == null) {
                        key = objectKey;
                    }
                }
                int uiMode = context.getResources().getConfiguration().uiMode & 0x30;
                Key resourceSignature = AndroidResourceSignature.obtain(context);
                // The bundled hero drawable is loaded with an AndroidResourceSignature for this
                // context as its cache signature.
                requestBuilderB.apply((RequestOptions) new RequestOptions().signature(resourceSignature)).into(imageView);
            }
        } else if (!Intrinsics.areEqual(this.heroImageUrl, str)) {
            this.heroImageUrl = str;
            ((RequestBuilder) Glide.with(this.context).load(this.heroImageUrl).centerCrop()).into(imageView);
        }
        // The state's items replace the current list, placeholders included. The bitmask 2 leaves
        // the completion callback at its default.
        FeedAdapter.submitItems$default(this.feedAdapter, homeViewState.items, null, 2, null);
        TextView textView = this.headerBinding.title;
        Intrinsics.checkNotNullExpressionValue(textView, "headerBinding.headerTitle");
        TextBinder.bind(textView, homeViewState.title);
        String str2 = homeViewState.name;
        CollapsingToolbarFixedLayoutParallaxBinding collapsingToolbarFixedLayoutParallaxBinding = ((LevelupFragmentContentFeedHomeBinding) this.binding).collapsingToolbarLayoutParallax;
        Intrinsics.checkNotNullExpressionValue(collapsingToolbarFixedLayoutParallaxBinding, "binding.collapsingToolbarLayoutParallax");
        AppBarLayout appBarLayout = collapsingToolbarFixedLayoutParallaxBinding.headerAppbar;
        Intrinsics.checkNotNullExpressionValue(appBarLayout, "toolbarLayout.headerAppbar");
        // A new pair of callbacks is built on each render so the compact title uses the current
        // state's name. The BooleanRef starts false and is owned by the new listener.
        CollapsedHeaderLambda collapsedHeaderLambda = new CollapsedHeaderLambda(this, str2);
        ExpandedChangeHandler expandedChangeHandler = new ExpandedChangeHandler(this);
        BooleanRef mutableRef = new BooleanRef();
        ExpandCollapseListener expandCollapseListener = new ExpandCollapseListener(mutableRef, appBarLayout, expandedChangeHandler, collapsedHeaderLambda);
        // Removing the previous listener first leaves only the new one attached.
        if (this.offsetListener != null) {
            appBarLayout.removeOnOffsetChangedListener(this.offsetListener);
        }
        this.offsetListener = expandCollapseListener;
        appBarLayout.addOnOffsetChangedListener(expandCollapseListener);
        LevelupLinkTextBlackBinding levelupLinkTextBlackBinding = this.headerBinding.headerStatus;
        levelupLinkTextBlackBinding.text.setText(homeViewState.statusText);
        View textView2 = levelupLinkTextBlackBinding.text;
        Intrinsics.checkNotNullExpressionValue(textView2, "text");
        // hideStatus hides only the text view; hideStatusLayout below hides the whole row.
        textView2.setVisibility(homeViewState.hideStatus ? 8 : 0);
        TextView textView3 = levelupLinkTextBlackBinding.link;
        Intrinsics.checkNotNullExpressionValue(textView3, "link");
        TextBinder.bind(textView3, homeViewState.statusTitle);
        View statusRoot = levelupLinkTextBlackBinding.rootView;
        Intrinsics.checkNotNullExpressionValue(statusRoot, "");
        // i is still 0 here, which is View.VISIBLE.
        statusRoot.setVisibility(homeViewState.hideStatusLayout ? 8 : i);
        // Logged-out users get Back when they tap the status row, and logged-in users with a
        // status get StatusReward. When logged in with a null status no listener is set here, so
        // one set by an earlier render stays in place.
        if (!homeViewState.loggedIn) {
            statusRoot.setOnClickListener(v -> navigationRouter.handle(VelteToAction.Back.INSTANCE));
        } else if (homeViewState.status != null) {
            statusRoot.setOnClickListener(v -> navigationRouter.handle(new VelteToAction.StatusReward(homeViewState.isFinalStatus, homeViewState.status, homeViewState.statusListTitle)));
        }
        // The refresh spinner follows swipeRefreshLoading, so a state with false also stops a
        // spinner started by a pull.
        levelupFragmentContentFeedHomeBinding.swipeRefresh.setRefreshing(homeViewState.swipeRefreshLoading);
    }
}
