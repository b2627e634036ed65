package storesettings;

import android.content.Context;
import app.campaignsettings.CampaignSettings;
import app.screen.NoDataScreenK;
import app.screen.ScanScreen;
import app.screen.Screen;
import com.kurejuicebar.kurejuicebar.android.app.R;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * The rewards hub's tabs: My Rewards (ScanScreen, built by MyRewardsTabFactory), then the rewards
 * store tab (NoDataScreenK, RewardsStoreTabFragmentFactory) when the store is shown. One instance is
 * shared by the hub's pager adapter (pages) and RewardsHubViewHolder (tab titles).
 */
public final class StoreSettingsModel {
    public static final class Tab {
        public final Screen screen;
        public final String title;

        public Tab(Screen screen, String title) {
            this.screen = screen;
            this.title = title;
        }
    }

    public static final class State {
        public final List<Tab> items;

        public State(List<Tab> items) {
            this.items = items;
        }
    }

    public final State state;

    public StoreSettingsModel(CampaignSettings campaignSettings, Context context) {
        Intrinsics.checkNotNullParameter(campaignSettings, "campaignSettings");
        Intrinsics.checkNotNullParameter(context, "context");
        List<Tab> items = new ArrayList<>();
        items.add(new Tab(ScanScreen.instance, context.getString(R.string.rewards_hub_tab_my_rewards)));
        if (campaignSettings.showRewardsStore) {
            items.add(new Tab(NoDataScreenK.instance, context.getString(R.string.rewards_hub_tab_rewards_store)));
        }
        this.state = new State(Collections.unmodifiableList(items));
    }

    public final Tab itemAt(State state, int position) {
        return state.items.get(position);
    }
}
