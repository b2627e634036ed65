/*
 * Builds a fixed home screen of six buttons in a set order. Only the first button's label depends
 * on configuration: the rewards flow value is read on every options() call, so a changed
 * configuration shows up on the next call. The buttons are put in an array, turned into a list and
 * wrapped in HomeScreenOptions with defaults 1. That keeps these items and sets 3 columns.
 */
package app.home4;

import com.kurejuicebar.kurejuicebar.android.app.R;

import app.config.FlowConfiguration;

import text.TextStyle;

import homescreen.HomeScreenItem;
import homescreen.HomeScreenRewardItem;
import app.navigation2.NavigationAction;

import ui.feed.ListItem;
import text.TextResource;
import text.TextBinder;

import java.util.List;

import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * [HomeScreenOptionsSource] that picks the home screen buttons based on the configured home screen type.
 */
public final class HomeScreenOptionsProvider implements HomeScreenOptionsSource {
    public final FlowConfiguration configuration;

    @Override
    public final HomeScreenOptions options() {
        TextResource rewardsText;
        ListItem[] items = new ListItem[6];
        // Only the exact value "rewards_hub" selects the redeem label. areEqual is null-tolerant,
        // so a null or any other flow value falls back to the rewards label.
        if (Intrinsics.areEqual(this.configuration.getHomeV2RewardsFlow(), "rewards_hub")) {
            rewardsText = new TextResource(null, null, R.string.levelup_home_screen_redeem_button_text,
                    ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3);
        } else {
            rewardsText = new TextResource(null, null, R.string.levelup_home_screen_rewards_button_text,
                    ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3);
        }

        // The shared empty text is passed to the reward item next to its label; the other buttons
        // have no such argument.
        TextResource defaultText = TextBinder.EMPTY;
        // The reward button is the only HomeScreenRewardItem and always sits at index 0, ahead of
        // the plain buttons.
        items[0] = new HomeScreenRewardItem(rewardsText, 2131231005, true, defaultText, true, true, false, false, true, false, false, false);
        // Each plain button combines a string label, a drawable id, the NavigationAction it
        // carries and three flags. The trailing int is passed to HomeScreenItem unchanged.
        items[1] = new HomeScreenItem(new TextResource(null, null, R.string.levelup_home_screen_pay_in_store_button_text,
                ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3), 2131231002, NavigationAction.Failed.INSTANCE, false, false, false, 1936);
        items[2] = new HomeScreenItem(new TextResource(null, null, R.string.levelup_home_screen_locations_button_text,
                ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3), 2131231004, NavigationAction.Completed.INSTANCE, false, true, false, 1456);
        items[3] = new HomeScreenItem(new TextResource(null, null, R.string.levelup_home_screen_menu_button_text,
                ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3), 2131231006, NavigationAction.Expired.INSTANCE, true, false, false, 1736);
        items[4] = new HomeScreenItem(new TextResource(null, null, R.string.levelup_home_screen_refer_a_friend_button_text,
                ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3), 2131231007, NavigationAction.Locked.INSTANCE, false, false, false, 1984);
        items[5] = new HomeScreenItem(new TextResource(null, null, R.string.levelup_home_screen_gift_cards_button_text_v2,
                ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3), 2131231003, NavigationAction.Pending.INSTANCE, false, false, true, 992);
        // The list keeps the array order, so the indices above fix the order of the buttons.
        List itemList = kotlin.collections.CollectionsKt.listOf(items);
        return new HomeScreenOptions(itemList, 1);
    }

    public HomeScreenOptionsProvider(FlowConfiguration configuration) {
        // A null configuration is rejected here, so options() can read it without a check.
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        this.configuration = configuration;
    }
}
