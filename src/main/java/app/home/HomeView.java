/*
 * Binds the home screen layout and redraws it from HomeState values. The constructor inflates the
 * binding, attaches the alert adapter and swipe handling, shows a default greeting and sets the
 * reward status row's starting visibility from the configuration. It also forwards HomeEvents
 * through dispatch. render then branches by state type: Success fills the carousel, the welcome
 * text and, under the "rewards_hub" flow, the status row and its click action. AppBanner submits
 * alert items and shows or hides the alert list.
 */
package app.home;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.ItemTouchHelper;

import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.hours.TimeOfDay;
import com.meldelia.levelup.ui.databinding.LevelupFragmentHomeBinding;
import com.meldelia.levelup.ui.view.CarouselView;

import app.navigation14.NavigationEventHandler;
import app.config.FlowConfiguration;
import home2.HomeEvent;
import app.navigation2.NavigationAction;
import app.navigation.events.ResultHandler;
import app.ordering.DaypartGreetingHelper;
import app.swipe.SwipeCallback;
import app.ui.base2.BaseViewHolder;
import app.ui.base2.EventListener2;
import ui.feed.CardGroupAdapter;
import com.meldelia.levelup.ui.view.ViewPagerIndicator;
import text.TextBinder;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.IntIterator;
import kotlin.collections.MapsKt;
import app.ui.base2.AppUtils;

public final class HomeView extends BaseViewHolder {
    /**
     * Its getHomeV2RewardsFlow value is compared with "rewards_hub" both in the constructor and on
     * each Success render.
     */
    public final FlowConfiguration configuration;
    public final CardGroupAdapter alertAdapter;
    /**
     * Gets a RewardStatus navigation action when the status row is clicked.
     */
    public final ResultHandler<NavigationAction> navigationRouter;

    @Override  // app.ui.base2.BaseViewHolder
    public final void render(Object state) {
        // The base class passes the state as Object; anything that is not a HomeState fails this
        // cast.
        HomeState state2 = (HomeState)state;
        Intrinsics.checkNotNullParameter(state2, "state");
        // Starting values: the trailing icon starts as GONE and the status row or alert list starts
        // as VISIBLE; each branch overrides these only when its flag calls for it.
        int iconVisibility = View.GONE;
        int visibility = View.VISIBLE;
        if(state2 instanceof HomeState.Success) {
            LevelupFragmentHomeBinding binding = (LevelupFragmentHomeBinding)this.binding;
            CarouselView carousel = binding.carousel;
            Map customAttributes = ((HomeState.Success)state2).customAttributes;
            Context context = carousel.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            // Filled only from attribute keys that exist; an empty result switches the carousel to
            // bundled drawables below.
            List imageUrls = new ArrayList();
            if(customAttributes != null) {
                // IntRange is inclusive, so indices run 1 to count; a count below 1 gives an empty
                // range and no URLs.
                int count = context.getResources().getInteger(R.integer.levelup_homescreen_carousel_app_constants_image_count);
                Iterator iterator = ((Iterable)new IntRange(1, count)).iterator();
                while(((IntProgressionIterator)iterator).hasNext()) {
                    int i = ((IntIterator)iterator).nextInt();
                    // Missing indices are skipped, not stopped at. Example: with count 3 and only
                    // keys ending _1 and _3, the list is those two URLs in that order.
                    if(customAttributes.containsKey("home_screen_carousel_image_" + i)) {
                        // getValue would throw for an absent key, but containsKey has just
                        // confirmed the key.
                        imageUrls.add(MapsKt.getValue(customAttributes, "home_screen_carousel_image_" + i));
                    }
                }
            }

            // Called even with an empty list, before the bitmap fallback.
            carousel.setUrls(imageUrls);
            if(imageUrls.isEmpty()) {
                Context context2 = carousel.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "context");
                AttributeSet attributeSet = null;
                List bitmaps = new ArrayList();
                // With no AttributeSet and zero style arguments, only theme values for the
                // CarouselView styleable are read. Index 0 names the drawable array, and
                // levelup_carousel_drawables is the default.
                TypedArray typedArrayArray = context2.obtainStyledAttributes(attributeSet, R.styleable.CarouselView, 0, 0);
                Intrinsics.checkNotNullExpressionValue(typedArrayArray, "obtainStyledAttributes(a\u2026eable.CarouselView, 0, 0)");
                TypedArray drawables = context2.getResources().obtainTypedArray(typedArrayArray.getResourceId(0, R.array.levelup_carousel_drawables));
                Intrinsics.checkNotNullExpressionValue(drawables, "resources.obtainTypedArr\u2026s\n            )\n        )");
                int length = drawables.length();
                int[] drawableIds = new int[length];
                for(int i = 0; i < length; ++i) {
                    // An entry that is not a resource yields -1.
                    drawableIds[i] = drawables.getResourceId(i, -1);
                }

                // Decodes each resource into a full Bitmap in array order; the order of the
                // bitmaps becomes the order of the slides.
                for(int i = 0; i < length; ++i) {
                    int drawableId = drawableIds[i];
                    Bitmap bitmap = BitmapFactory.decodeResource(context2.getResources(), drawableId);
                    Intrinsics.checkNotNullExpressionValue(bitmap, "decodeResource(resources, resourceId)");
                    bitmaps.add(bitmap);
                }

                // Both TypedArrays are released once their ids have been read; they must not be
                // used after this.
                drawables.recycle();
                typedArrayArray.recycle();
                carousel.setBitmaps(bitmaps);
            }

            ((ViewPager) carousel.findViewById(R.id.levelup_view_carousel_viewpager)).setAdapter(carousel.new CarouselPagerAdapter());
            ((ViewPagerIndicator) carousel.findViewById(R.id.levelup_view_carousel_indicator)).setViewPager(carousel.findViewById(R.id.levelup_view_carousel_viewpager));
            // Each Success render installs a new CarouselPagerAdapter and re-links the indicator
            // to the pager, just above, then starts auto-scroll.
            carousel.startAutoScroll();
            TextView textView = binding.welcomeText;
            Intrinsics.checkNotNullExpressionValue(textView, "welcomeText");
            TextBinder.bind(textView, ((HomeState.Success)state2).welcomeText);
            View view = binding.clickBlocker;
            Intrinsics.checkNotNullExpressionValue(view, "clickBlocker");
            // The click blocker is hidden once content arrives.
            view.setVisibility(View.GONE);
            // For any other flow the status row keeps the GONE visibility set in the constructor.
            if(Intrinsics.areEqual(this.configuration.getHomeV2RewardsFlow(), "rewards_hub")) {
                HomeState.Success.RewardStatus rewardStatus = ((HomeState.Success)state2).rewardStatus;
                View root = binding.statusLinkContainer.rootView;
                Intrinsics.checkNotNullExpressionValue(root, "");
                // INVISIBLE keeps the row's layout space while hiding it on error; otherwise it
                // uses the VISIBLE start value.
                if(rewardStatus.isError) {
                    visibility = View.INVISIBLE;
                }

                root.setVisibility(visibility);
                TextView textView1 = binding.statusLinkContainer.link;
                Intrinsics.checkNotNullExpressionValue(textView1, "link");
                TextBinder.bind(textView1, rewardStatus.statusLabelText);
                TextView textView2 = binding.statusLinkContainer.text;
                Intrinsics.checkNotNullExpressionValue(textView2, "text");
                TextBinder.bind(textView2, rewardStatus.statusText);
                View view2 = binding.statusLinkContainer.trailingIcon;
                Intrinsics.checkNotNullExpressionValue(view2, "trailingIcon");
                if(rewardStatus.showIcon) {
                    iconVisibility = View.VISIBLE;
                }

                view2.setVisibility(iconVisibility);
                // Without a campaign there is nothing to navigate to, so this render sets no click
                // listener.
                if(rewardStatus.campaign != null) {
                    // The lambda captures this render's rewardStatus, so a click sends the values
                    // from the state drawn at that time.
                    root.setOnClickListener(v -> this.navigationRouter.handle(new NavigationAction.RewardStatus(rewardStatus.isFinalStatus, rewardStatus.title, rewardStatus.campaign)));
                }
            }
        }
        else if(state2 instanceof HomeState.AppBanner) {
            // Items go to the adapter even when hide is true; only the list's visibility changes.
            CardGroupAdapter.submitItems(this.alertAdapter, ((HomeState.AppBanner)state2).items, null, 2, null);
            View root2 = ((LevelupFragmentHomeBinding)this.binding).alertList;
            Intrinsics.checkNotNullExpressionValue(root2, "binding.alertList");
            // Hidden banners become GONE and take no space; otherwise the list stays VISIBLE.
            if(((HomeState.AppBanner)state2).hide) {
                visibility = View.GONE;
            }

            root2.setVisibility(visibility);
        }
    }

    public HomeView(LayoutInflater inflater, ViewGroup group, NavigationEventHandler actionRouter, DaypartGreetingHelper daypartHelper, SwipeCallback swipeCallback, FlowConfiguration configuration, CardGroupAdapter alertAdapter, ResultHandler<NavigationAction> navigationRouter) {
        // The base class holds the inflated binding; this.binding is cast back to
        // LevelupFragmentHomeBinding wherever it is used. The parameter checks below run only
        // after this call.
        super(AppUtils.inflateBinding(inflater, group, Reflection.getOrCreateKotlinClass(LevelupFragmentHomeBinding.class)));
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(actionRouter, "actionRouter");
        Intrinsics.checkNotNullParameter(daypartHelper, "daypartHelper");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(navigationRouter, "navigationRouter");
        this.configuration = configuration;
        this.alertAdapter = alertAdapter;
        this.navigationRouter = navigationRouter;
        LevelupFragmentHomeBinding binding = (LevelupFragmentHomeBinding)this.binding;
        // The adapter is attached once here; later renders only submit items to it.
        binding.alertList.setAdapter(alertAdapter);
        TextView textView = binding.welcomeText;
        Intrinsics.checkNotNullExpressionValue(textView, "welcomeText");
        TimeOfDay defaultTimeOfDay = DaypartGreetingHelper.DEFAULT_TIME_OF_DAY;
        // The greeting shown until the first Success render binds its own welcomeText.
        TextBinder.bind(textView, daypartHelper.getGreeting(null, false));
        // Swipe gestures on the alert list are handled by swipeCallback.
        new ItemTouchHelper(swipeCallback).attachToRecyclerView(binding.alertList);
        // Under "rewards_hub" the row starts INVISIBLE so its space is kept until render decides
        // visibility; otherwise it is GONE for good.
        if(Intrinsics.areEqual(configuration.getHomeV2RewardsFlow(), "rewards_hub")) {
            View root = ((LevelupFragmentHomeBinding)this.binding).statusLinkContainer.rootView;
            Intrinsics.checkNotNullExpressionValue(root, "binding.statusLinkContainer.root");
            root.setVisibility(View.INVISIBLE);
        }
        else {
            View root2 = ((LevelupFragmentHomeBinding)this.binding).statusLinkContainer.rootView;
            Intrinsics.checkNotNullExpressionValue(root2, "binding.statusLinkContainer.root");
            root2.setVisibility(View.GONE);
        }

        // Incoming events are cast to HomeEvent and passed to the base class's dispatch; a
        // non-HomeEvent fails the cast.
        actionRouter.setActionListener(new EventListener2() {
            @Override
            public final void onEvent(Object obj) {
                HomeEvent event = (HomeEvent)obj;
                Intrinsics.checkNotNullParameter(event, "it");
                HomeView.this.dispatch(event);
            }
        });
    }
}
