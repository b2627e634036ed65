/*
 * Maps an announcement-and-loading state into the rewards home screen's view state. The banner
 * list is built first because each of the three accepted state variants puts it at the head of the
 * feed. Loading shows placeholder shimmers and swipe refresh shows only the banner; both use a
 * greeting built without a user. Success walks the configured tab order and asks the injected
 * factories for each enabled section, then derives the status header fields from whichever
 * campaign status variant is present. The dependencies are assigned once in the constructor and
 * only read afterwards.
 */
package app.rewards;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.AppConstants;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentation;
import com.meldelia.levelup.core.model.campaign.CustomGalnoVex;
import com.meldelia.levelup.core.model.ixletra.RecentlyCompletedOrder;

import app.checkout2.BannerUseCase;
import app.campaign2.RewardsTitleFormatter;
import app.feed.campaign.CampaignLoyaltyItems;
import app.feed.campaign.CampaignProgressItems;
import app.feed.campaign.CustomProgressFactory;
import app.feed.campaign.RecentOrderItemFactory2;
import app.feed.campaign.SpendBasedItemFactory;
import app.feed.campaign.SpendBasedPointsItemFactory;
import app.feed.campaign.SpendBasedPointsStatusItemFactory;
import app.feed.campaign.StatusSpendBasedItemFactory;
import app.feed.campaign.StatusLoyaltyItems;
import app.feed.campaign.VisitBasedItemFactory;
import app.feed.campaign.VisitBasedStatusItemFactory;
import app.home2.AppAnnouncementState;
import app.image.FlexImage;
import app.ordering.DaypartGreetingHelper;
import app.tabconfig.HomeTabOrderSettings;
import home.state.HomeViewState;
import mapping.ViewStateMapper;
import ui.feed.AlertInsetBannerItem;
import ui.feed.EmptyItem;
import ui.feed.ListItem;
import ui.feed.ShimmerItem;
import ui.feed.SpacerItem;
import ui.feed.VerticalItemGroup;

import goals.GoalStatusUtils;
import text.TextStyle;

import kotlin.NoWhenBranchMatchedException;

import text.TextResource;
import text.TextBinder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A {@link ViewStateMapper} that maps {@link AppAnnouncementState}s to rewards
 * {@link HomeViewState}s.
 */
public final class RewardsContentMapper implements ViewStateMapper<AppAnnouncementState, HomeViewState> {
    /**
     * Supplies homeTabOrder, a sequence of pairs whose first value is a section id and whose
     * second is an enabled flag; the sequence order is the feed order.
     */
    public final HomeTabOrderSettings configuration;
    /**
     * Handed to CampaignProgressItems once for each non-null custom progress campaign.
     */
    public final CustomProgressFactory customProgressFactory;
    public final DaypartGreetingHelper daypartGreetingHelper;
    /**
     * Builds the single list item shown for a recently completed order.
     */
    public final RecentOrderItemFactory2 recentOrderFactory;
    /**
     * Turns the current goal's concept type into the campaign status list title; it receives an
     * empty string when there is no status.
     */
    public final RewardsTitleFormatter rewardsStatusTitleHelper;
    /**
     * The three loyalty factories are passed together to CampaignLoyaltyItems, which presumably
     * picks one by campaign kind.
     */
    public final SpendBasedItemFactory spendLoyaltyFactory;
    public final SpendBasedPointsItemFactory spendPointsLoyaltyFactory;
    /**
     * The three status factories are passed together to StatusLoyaltyItems for the "status"
     * section.
     */
    public final StatusSpendBasedItemFactory spendStatusFactory;
    public final SpendBasedPointsStatusItemFactory spendPointsStatusFactory;
    public final VisitBasedItemFactory visitLoyaltyFactory;
    public final VisitBasedStatusItemFactory visitStatusFactory;

    /**
     * Stores each dependency as given, without null checks.
     */
    public RewardsContentMapper(
            HomeTabOrderSettings configuration,
            CustomProgressFactory customProgressFactory,
            DaypartGreetingHelper daypartGreetingHelper,
            RecentOrderItemFactory2 recentOrderFactory,
            RewardsTitleFormatter rewardsStatusTitleHelper,
            SpendBasedItemFactory spendLoyaltyFactory,
            SpendBasedPointsItemFactory spendPointsLoyaltyFactory,
            StatusSpendBasedItemFactory spendStatusFactory,
            SpendBasedPointsStatusItemFactory spendPointsStatusFactory,
            VisitBasedItemFactory visitLoyaltyFactory,
            VisitBasedStatusItemFactory visitStatusFactory) {
        this.configuration = configuration;
        this.customProgressFactory = customProgressFactory;
        this.daypartGreetingHelper = daypartGreetingHelper;
        this.recentOrderFactory = recentOrderFactory;
        this.rewardsStatusTitleHelper = rewardsStatusTitleHelper;
        this.spendLoyaltyFactory = spendLoyaltyFactory;
        this.spendPointsLoyaltyFactory = spendPointsLoyaltyFactory;
        this.spendStatusFactory = spendStatusFactory;
        this.spendPointsStatusFactory = spendPointsStatusFactory;
        this.visitLoyaltyFactory = visitLoyaltyFactory;
        this.visitStatusFactory = visitStatusFactory;
    }

    /**
     * The result depends on the concrete state class; any state other than InProgress,
     * InProgressSwipeRefresh or Success throws.
     */
    @Override
    public final HomeViewState mapToViewState(AppAnnouncementState domainState) {
        // Computed before branching so that loading, refresh and success all share the same
        // banner.
        BannerUseCase.BannerAction result = domainState.getAppAnnouncementResult();
        List bannerItems;
        // Only a ShowBanner action yields a banner; any other action leaves the list empty.
        if (result instanceof BannerUseCase.BannerAction.ShowBanner) {
            // The alert banner sits between two margin_2 spacers and shows the text carried by the
            // ShowBanner action.
            ListItem[] children = new ListItem[] {
                new SpacerItem(R.dimen.margin_2),
                new AlertInsetBannerItem(
                        new TextResource(null, ((BannerUseCase.BannerAction.ShowBanner) result).text, null, null, null, 29),
                        new FlexImage(null, R.drawable.levelup_alert_banner, null, null, 13)),
                new SpacerItem(R.dimen.margin_2)
            };
            // Wrapping the three children in one group means bannerItems never holds more than one
            // element.
            bannerItems = kotlin.collections.CollectionsKt.listOf(
                    new VerticalItemGroup(
                            kotlin.collections.CollectionsKt.listOf(children),
                            R.dimen.padding_2,
                            R.dimen.padding_0,
                            "BannerGroup"));
        } else {
            bannerItems = kotlin.collections.EmptyList.INSTANCE;
        }

        // While loading, the feed is the banner followed by two shimmer placeholders separated by
        // a spacer, and status fields are left null.
        if (domainState instanceof AppAnnouncementState.InProgress) {
            AppAnnouncementState.InProgress inProgress = (AppAnnouncementState.InProgress) domainState;
            AppConstants appConstants = inProgress.appConstants;
            // appConstants may be null; custom attributes and the display name then become null
            // rather than failing.
            Map customAttributes = appConstants != null ? appConstants.getCustomAttributes() : null;
            List items = kotlin.collections.CollectionsKt.plus(
                    bannerItems,
                    kotlin.collections.CollectionsKt.listOf(new ListItem[] {ShimmerItem.INSTANCE, new SpacerItem(0, 1, null), ShimmerItem.INSTANCE}));
            String userDisplayName = appConstants != null ? appConstants.getName() : null;
            // No user is available while loading, so the greeting is requested with null.
            TextResource greetingTitle = daypartGreetingHelper.greeting(null, false);
            return new HomeViewState(customAttributes, false, false, items, false, inProgress.loggedIn,
                    userDisplayName, null, null, null, null, false, greetingTitle, 3990);
        }

        // A swipe refresh shows only the banner, with no shimmers. It is the only branch that
        // passes true in the argument just before the greeting.
        if (domainState instanceof AppAnnouncementState.InProgressSwipeRefresh) {
            AppAnnouncementState.InProgressSwipeRefresh refresh =
                    (AppAnnouncementState.InProgressSwipeRefresh) domainState;
            AppConstants appConstants = refresh.appConstants;
            Map customAttributes = appConstants != null ? appConstants.getCustomAttributes() : null;
            String userDisplayName = appConstants != null ? appConstants.getName() : null;
            TextResource greetingTitle = daypartGreetingHelper.greeting(null, false);
            return new HomeViewState(customAttributes, false, false, bannerItems, false, refresh.loggedIn,
                    userDisplayName, null, null, null, null, true, greetingTitle, 1942);
        }

        // This guard keeps the cast below safe and reports unexpected states by their string form.
        if (!(domainState instanceof AppAnnouncementState.Success)) {
            throw new IllegalStateException(domainState + " is not valid");
        }

        AppAnnouncementState.Success success = (AppAnnouncementState.Success) domainState;
        boolean isLoggedIn = success.loggedIn;
        AppConstants appConstants = success.appConstants;
        Map customAttributes = appConstants != null ? appConstants.getCustomAttributes() : null;
        // The status layout is hidden only for a logged-in user with no status. For example, a
        // guest with a null status still gets false here, so the layout stays visible.
        boolean hideStatusLayout = success.status == null && isLoggedIn;
        // Guests never see the status three-dots control.
        boolean hideStatusThreeDots = !isLoggedIn;

        // Builds the feed items in the configured tab order, skipping disabled entries.
        ArrayList tabItems = new ArrayList<>();
        // Entries whose flag is false are skipped before the switch, so a disabled unknown id
        // never reaches the default case.
        Iterable homeTabOrder = configuration.homeTabOrder;
        for (Object entry : homeTabOrder) {
            kotlin.Pair tab = (kotlin.Pair) entry;
            if (!(Boolean) tab.getSecond()) {
                continue;
            }
            String tabId = (String) tab.getFirst();
            // Sections that produced nothing do not take the first slot. For example, with order
            // registration then recent order and a logged-in user, registration adds nothing, so
            // recent order is still first and gets no leading spacer.
            boolean isFirstItem = tabItems.isEmpty();
            // Read again for every entry but used only by the loyalty case; it stays null when
            // constants, attributes or the key are missing.
            String loyaltyEarnAmountDescription = null;
            if (appConstants != null) {
                Map<String, String> attributes = appConstants.getCustomAttributes();
                if (attributes != null) {
                    loyaltyEarnAmountDescription = attributes.get("loyalty_earn_amount_description");
                }
            }
            List tabList;
            switch (tabId) {
                // Logged-in users get nothing. Guests get an EmptyItem, preceded by a spacer
                // unless this is the first section.
                case "registration":
                    if (isLoggedIn) {
                        tabList = kotlin.collections.EmptyList.INSTANCE;
                    } else if (isFirstItem) {
                        tabList = kotlin.collections.CollectionsKt.listOf(EmptyItem.INSTANCE);
                    } else {
                        tabList = kotlin.collections.CollectionsKt.listOf(new ListItem[] {new SpacerItem(0, 1, null), EmptyItem.INSTANCE});
                    }
                    break;
                // A null status contributes nothing, which also leaves the first slot open for the
                // next section.
                case "status": {
                    AppAnnouncementState.CampaignStatus status = success.status;
                    if (status != null) {
                        tabList = new StatusLoyaltyItems(status, isFirstItem, isLoggedIn, spendStatusFactory,
                                spendPointsStatusFactory, visitStatusFactory).items();
                    } else {
                        tabList = kotlin.collections.EmptyList.INSTANCE;
                    }
                    break;
                }
                // Only the element at index 0 can be marked first, and only when nothing precedes
                // it and there is no loyalty campaign. The index also counts null elements, so if
                // element 0 is null no campaign is marked first.
                case "custom progress campaigns": {
                    ArrayList progressItems = new ArrayList<>();
                    int index = 0;
                    for (CustomGalnoVex customGalnoVex : success.velteTo) {
                        boolean isFirstCampaign = isFirstItem && success.loyalty == null && index == 0;
                        if (customGalnoVex != null) {
                            progressItems.addAll(new CampaignProgressItems(customGalnoVex,
                                    customProgressFactory, isFirstCampaign, isLoggedIn).items());
                        } else {
                            progressItems.addAll(kotlin.collections.EmptyList.INSTANCE);
                        }
                        index++;
                    }
                    tabList = progressItems;
                    break;
                }
                // An order appears only when it is present and isRecent() is true; otherwise the
                // section is empty.
                case "recent order": {
                    RecentlyCompletedOrder recentlyCompletedOrder = success.order;
                    if (recentlyCompletedOrder == null || !recentlyCompletedOrder.isRecent()) {
                        tabList = kotlin.collections.EmptyList.INSTANCE;
                    } else if (isFirstItem) {
                        tabList = kotlin.collections.CollectionsKt.listOf(recentOrderFactory.create(recentlyCompletedOrder));
                    } else {
                        tabList = kotlin.collections.CollectionsKt.listOf(new ListItem[] {
                            new SpacerItem(0, 1, null), recentOrderFactory.create(recentlyCompletedOrder)
                        });
                    }
                    break;
                }
                // Only this section uses the earn amount description read from custom attributes.
                case "loyalty": {
                    CampaignRepresentation campaign = success.loyalty;
                    if (campaign != null) {
                        tabList = new CampaignLoyaltyItems(campaign, isFirstItem, isLoggedIn, spendLoyaltyFactory,
                                spendPointsLoyaltyFactory, visitLoyaltyFactory, loyaltyEarnAmountDescription).items();
                    } else {
                        tabList = kotlin.collections.EmptyList.INSTANCE;
                    }
                    break;
                }
                // An enabled id other than the five handled here makes the whole mapping throw.
                default:
                    throw new IllegalStateException("Invalid item type: " + tabId);
            }
            tabItems.addAll(tabList);
        }

        // The banner always comes before the tab sections.
        List items = kotlin.collections.CollectionsKt.plus(bannerItems, tabItems);
        String userDisplayName = appConstants != null ? appConstants.getName() : null;

        // Pulls the campaign representation out of whichever status variant is present. A null
        // status leaves it null, and any other subclass throws.
        AppAnnouncementState.CampaignStatus campaignStatus = success.status;
        CampaignRepresentation status = null;
        if (campaignStatus instanceof AppAnnouncementState.CampaignStatus.SpendBasedStatus) {
            status = ((AppAnnouncementState.CampaignStatus.SpendBasedStatus) campaignStatus).status;
        } else if (campaignStatus instanceof AppAnnouncementState.CampaignStatus.SpendBasedPointsStatus) {
            status = ((AppAnnouncementState.CampaignStatus.SpendBasedPointsStatus) campaignStatus).status;
        } else if (campaignStatus instanceof AppAnnouncementState.CampaignStatus.VisitBasedStatus) {
            status = ((AppAnnouncementState.CampaignStatus.VisitBasedStatus) campaignStatus).status;
        } else if (campaignStatus != null) {
            throw new NoWhenBranchMatchedException();
        }

        // True only when a status exists and GoalStatusUtils judges it final.
        boolean isFinalCampaign = campaignStatus != null ? GoalStatusUtils.isFinalStatus(campaignStatus) : false;

        // Falls back to an empty string when there is no status so the title formatter always
        // receives a non-null value.
        String conceptType;
        if (campaignStatus instanceof AppAnnouncementState.CampaignStatus.SpendBasedStatus) {
            conceptType = ((AppAnnouncementState.CampaignStatus.SpendBasedStatus) campaignStatus)
                    .currentGoal.getConceptType();
        } else if (campaignStatus instanceof AppAnnouncementState.CampaignStatus.SpendBasedPointsStatus) {
            conceptType = ((AppAnnouncementState.CampaignStatus.SpendBasedPointsStatus) campaignStatus)
                    .currentGoal.getConceptType();
        } else if (campaignStatus instanceof AppAnnouncementState.CampaignStatus.VisitBasedStatus) {
            conceptType = ((AppAnnouncementState.CampaignStatus.VisitBasedStatus) campaignStatus)
                    .currentGoal.getConceptType();
        } else {
            if (campaignStatus != null) {
                throw new NoWhenBranchMatchedException();
            }
            conceptType = "";
        }
        String campaignStatusListTitle = rewardsStatusTitleHelper.formatListTitle(conceptType);

        // Same variant dispatch as above, for the current goal's concept modifier; it is empty
        // when there is no status.
        String conceptModifier;
        if (campaignStatus instanceof AppAnnouncementState.CampaignStatus.SpendBasedStatus) {
            conceptModifier = ((AppAnnouncementState.CampaignStatus.SpendBasedStatus) campaignStatus)
                    .currentGoal.getConceptModifier();
        } else if (campaignStatus instanceof AppAnnouncementState.CampaignStatus.SpendBasedPointsStatus) {
            conceptModifier = ((AppAnnouncementState.CampaignStatus.SpendBasedPointsStatus) campaignStatus)
                    .currentGoal.getConceptModifier();
        } else if (campaignStatus instanceof AppAnnouncementState.CampaignStatus.VisitBasedStatus) {
            conceptModifier = ((AppAnnouncementState.CampaignStatus.VisitBasedStatus) campaignStatus)
                    .currentGoal.getConceptModifier();
        } else {
            if (campaignStatus != null) {
                throw new NoWhenBranchMatchedException();
            }
            conceptModifier = "";
        }

        // A logged-in user with a status gets the home status string with the concept type as its
        // argument, and a logged-in user without one gets TextBinder.EMPTY. A guest always gets
        // the sign-in string with no arguments, whatever the status.
        TextResource statusTitle;
        if (isLoggedIn) {
            if (campaignStatus instanceof AppAnnouncementState.CampaignStatus.SpendBasedStatus) {
                statusTitle = new TextResource(null, null, R.string.levelup_content_feed_home_status,
                        kotlin.collections.ArraysKt.asList(new Object[] {
                            ((AppAnnouncementState.CampaignStatus.SpendBasedStatus) campaignStatus)
                                    .currentGoal.getConceptType()
                        }),
                        TextStyle.DEFAULT, 3);
            } else if (campaignStatus instanceof AppAnnouncementState.CampaignStatus.SpendBasedPointsStatus) {
                statusTitle = new TextResource(null, null, R.string.levelup_content_feed_home_status,
                        kotlin.collections.ArraysKt.asList(new Object[] {
                            ((AppAnnouncementState.CampaignStatus.SpendBasedPointsStatus) campaignStatus)
                                    .currentGoal.getConceptType()
                        }),
                        TextStyle.DEFAULT, 3);
            } else if (campaignStatus instanceof AppAnnouncementState.CampaignStatus.VisitBasedStatus) {
                statusTitle = new TextResource(null, null, R.string.levelup_content_feed_home_status,
                        kotlin.collections.ArraysKt.asList(new Object[] {
                            ((AppAnnouncementState.CampaignStatus.VisitBasedStatus) campaignStatus)
                                    .currentGoal.getConceptType()
                        }),
                        TextStyle.DEFAULT, 3);
            } else {
                statusTitle = TextBinder.EMPTY;
            }
        } else {
            statusTitle = new TextResource(null, null, R.string.levelup_content_feed_home_status_sign_in,
                    kotlin.collections.ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3);
        }

        // Unlike the loading branches, the greeting here is built for the actual user carried by
        // the success state.
        TextResource greetingTitle = daypartGreetingHelper.greetingFor(success.user, true);
        // The refresh flag is false here, so the success view never reports a refresh in progress.
        return new HomeViewState(customAttributes, hideStatusLayout, hideStatusThreeDots, items, isFinalCampaign,
                isLoggedIn, userDisplayName, status, campaignStatusListTitle, conceptModifier, statusTitle, false,
                greetingTitle, 2048);
    }
}
