/*
 * Koin definition that assembles a RewardsContentMapper from eleven dependencies resolved out of
 * the calling scope; the definition parameters are never read. HomeTabOrderSettings,
 * DaypartGreetingHelper and RewardsTitleFormatter are looked up without a qualifier. Each of the
 * eight item factories is picked by a named qualifier from ContentFeedModuleList, so several
 * definitions of one factory type can coexist and the qualifier decides which one is injected.
 */
package app.contentfeed3;

import app.campaign2.RewardsTitleFormatter;
import app.feed.campaign.CustomProgressFactory;
import app.feed.campaign.RecentOrderItemFactory2;
import app.feed.campaign.SpendBasedItemFactory;
import app.feed.campaign.SpendBasedPointsItemFactory;
import app.feed.campaign.SpendBasedPointsStatusItemFactory;
import app.feed.campaign.StatusSpendBasedItemFactory;
import app.feed.campaign.VisitBasedItemFactory;
import app.feed.campaign.VisitBasedStatusItemFactory;
import app.ordering.DaypartGreetingHelper;
import app.rewards.RewardsContentMapper;
import app.tabconfig.HomeTabOrderSettings;
import com.meldelia.levelup.ui.screen.contentfeed.di.ContentFeedModuleList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ContentFeedStoreFactory extends Lambda implements Function2 {
    /**
     * Holds no state, so the single instance is reused for every resolution.
     */
    public static final ContentFeedStoreFactory INSTANCE = new ContentFeedStoreFactory();

    public ContentFeedStoreFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope $this$viewStateReducer = (Scope) obj;
        // Each get call here throws if its type and qualifier pair has no definition, so a missing
        // binding stops construction before the mapper exists.
        HomeTabOrderSettings homeTabOrderSettings = (HomeTabOrderSettings) $this$viewStateReducer.get(Reflection.getOrCreateKotlinClass(HomeTabOrderSettings.class), null, null);
        DaypartGreetingHelper daypartGreetingHelper = (DaypartGreetingHelper) $this$viewStateReducer.get(Reflection.getOrCreateKotlinClass(DaypartGreetingHelper.class), null, null);
        // The qualifier must match the one used where this factory is defined, or the lookup
        // fails.
        RecentOrderItemFactory2 recentOrderItemFactory = (RecentOrderItemFactory2) $this$viewStateReducer.get(Reflection.getOrCreateKotlinClass(RecentOrderItemFactory2.class), ContentFeedModuleList.factoryRecentOrderBannerQualifier, null);
        // Resolution order only decides which missing binding is reported first, because each
        // lookup is independent of the others.
        CustomProgressFactory customProgressFactory = (CustomProgressFactory) $this$viewStateReducer.get(Reflection.getOrCreateKotlinClass(CustomProgressFactory.class), ContentFeedModuleList.factoryCustomProgressQualifier, null);
        RewardsTitleFormatter rewardsTitleFormatter = (RewardsTitleFormatter) $this$viewStateReducer.get(Reflection.getOrCreateKotlinClass(RewardsTitleFormatter.class), null, null);
        SpendBasedPointsItemFactory spendBasedPointsItemFactory = (SpendBasedPointsItemFactory) $this$viewStateReducer.get(Reflection.getOrCreateKotlinClass(SpendBasedPointsItemFactory.class), ContentFeedModuleList.factorySpendPointsLoyaltyQualifier, null);
        SpendBasedPointsStatusItemFactory spendBasedPointsStatusItemFactory = (SpendBasedPointsStatusItemFactory) $this$viewStateReducer.get(Reflection.getOrCreateKotlinClass(SpendBasedPointsStatusItemFactory.class), ContentFeedModuleList.factorySpendPointsStatusQualifier, null);
        SpendBasedItemFactory spendBasedItemFactory = (SpendBasedItemFactory) $this$viewStateReducer.get(Reflection.getOrCreateKotlinClass(SpendBasedItemFactory.class), ContentFeedModuleList.factorySpendLoyaltyQualifier, null);
        StatusSpendBasedItemFactory statusSpendBasedItemFactory = (StatusSpendBasedItemFactory) $this$viewStateReducer.get(Reflection.getOrCreateKotlinClass(StatusSpendBasedItemFactory.class), ContentFeedModuleList.factorySpendStatusQualifier, null);
        VisitBasedItemFactory visitBasedItemFactory = (VisitBasedItemFactory) $this$viewStateReducer.get(Reflection.getOrCreateKotlinClass(VisitBasedItemFactory.class), ContentFeedModuleList.factoryVisitLoyaltyQualifier, null);
        VisitBasedStatusItemFactory visitBasedStatusItemFactory = (VisitBasedStatusItemFactory) $this$viewStateReducer.get(Reflection.getOrCreateKotlinClass(VisitBasedStatusItemFactory.class), ContentFeedModuleList.factoryVisitStatusQualifier, null);
        // The constructor takes its arguments in a different order from the lookups above, with
        // customProgressFactory second and daypartGreetingHelper third. When adding a dependency,
        // follow the constructor signature, not the resolution order.
        return new RewardsContentMapper(homeTabOrderSettings, customProgressFactory, daypartGreetingHelper, recentOrderItemFactory, rewardsTitleFormatter, spendBasedItemFactory, spendBasedPointsItemFactory, statusSpendBasedItemFactory, spendBasedPointsStatusItemFactory, visitBasedItemFactory, visitBasedStatusItemFactory);
    }
}
