/*
 * Turns a HomeResult into a HomeState for the home screen. A Success result becomes
 * HomeState.Success, with a badge count text, reward items updated to show that count, a reward
 * status built from the result's status flags, the app's custom attributes and a greeting. An
 * AppBanner result becomes HomeState.AppBanner, which holds a banner item or an empty list. Any
 * other result throws IllegalStateException. The mapper's only state is the greeting helper given
 * at construction.
 */
package app.state.mapper;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.AppConstants;
import com.meldelia.levelup.core.model.User;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentation;
import com.meldelia.levelup.core.model.hours.TimeOfDay;

import app.checkout2.BannerUseCase;
import app.image.FlexImage;
import app.image.FlexImageBindings;
import app.home.HomeState;
import app.ordering.DaypartGreetingHelper;
import home2.HomeResult;
import homescreen.HomeScreenRewardItem;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import mapping.ViewStateMapper;
import text.TextBinder;
import text.TextResource;
import ui.feed.AlertInsetBannerItem;
import ui.feed.ListItem;
import text.TextStyle;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class DomainStateViewStateMapper implements ViewStateMapper {
    public final DaypartGreetingHelper daypartGreetingHelper;

    public DomainStateViewStateMapper(DaypartGreetingHelper daypartGreetingHelper) {
        Intrinsics.checkNotNullParameter(daypartGreetingHelper, "daypartGreetingHelper");
        this.daypartGreetingHelper = daypartGreetingHelper;
    }

    @Override
    public final Object mapToViewState(Object obj) {
        HomeResult homeResult = (HomeResult) obj;
        Intrinsics.checkNotNullParameter(homeResult, "domainState");
        HomeState homeState;
        // Only Success and AppBanner results are handled; every other subtype reaches the throw
        // below.
        if (homeResult instanceof HomeResult.Success) {
            HomeResult.Success success = (HomeResult.Success) homeResult;
            Integer badgeCount = success.unviewedRewardsCount;
            boolean noBadge;
            // noBadge is true when the unviewed count is null or 0, so a count of 0 badges nothing
            // even though it still yields the text "0".
            if (badgeCount != null && badgeCount.intValue() != 0) {
                noBadge = false;
            } else {
                noBadge = true;
            }
            Integer countValue = success.unviewedRewardsCount;
            String countString;
            // A null count becomes the empty string; a count of 3 becomes "3".
            if (countValue == null || (countString = countValue.toString()) == null) {
                countString = "";
            }
            TextResource countText = new TextResource(null, countString, null, null, null, 29);
            Iterable items = success.options.items;
            // Uses the collection's size as the initial capacity, or 10 when the items are only an
            // Iterable.
            int size = CollectionsKt.collectionSizeOrDefault(items, 10);
            ArrayList list = new ArrayList<>(size);
            // Output keeps the input order; items that are not rewritten are added as the same
            // objects.
            for (ListItem item : (Iterable<ListItem>) items) {
                // Reward items get the badge count once there is a non-zero count
                if (!noBadge && item instanceof HomeScreenRewardItem) {
                    HomeScreenRewardItem rewardItem = (HomeScreenRewardItem) item;
                    TextResource label = rewardItem.label;
                    int id = rewardItem.image;
                    boolean enabled = rewardItem.hideLeftDivider;
                    boolean visible = rewardItem.hideTopDivider;
                    boolean clickable = rewardItem.hideRightDivider;
                    boolean showIcon = rewardItem.hideBottomDivider;
                    boolean showDivider = rewardItem.shortenBottomDividerLeft;
                    boolean showChevron = rewardItem.shortenTopDividerLeft;
                    boolean locked = rewardItem.shortenBottomDividerRight;
                    boolean redeemed = rewardItem.shortenTopDividerRight;
                    Intrinsics.checkNotNullParameter(label, "label");
                    // Rebuilds the reward item from its label, image and the eight divider flags,
                    // placing false in the third argument and the count text in the fourth.
                    item = new HomeScreenRewardItem(label, id, false, countText, enabled, visible, clickable, showIcon, showDivider, showChevron, locked, redeemed);
                }
                list.add(item);
            }
            AppConstants appConstants = success.appConstants;
            // Custom attributes stay null when the result has no app constants.
            Map map = appConstants != null ? appConstants.getCustomAttributes() : null;
            HomeResult.RewardStatus rewardStatus = success.status;
            HomeState.Success.RewardStatus status;
            // The loading flag is checked first, so a status that is both loading and empty maps
            // to the loading form.
            if (rewardStatus.loading) {
                Object[] args = new Object[0];
                TextStyle emptyArgs = TextStyle.DEFAULT;
                Integer stringRes = R.string.levelup_rewards_status_link_home_v2_loading;
                List argList = ArraysKt.asList(args);
                // The loading link text comes from a string resource that takes no format
                // arguments.
                TextResource linkText = new TextResource(null, null, stringRes, argList, emptyArgs, 3);
                status = new HomeState.Success.RewardStatus(null, false, false, false, linkText, null, null, 111);
            } else if (rewardStatus.isEmpty) {
                // Empty status: only the second argument is true, and no campaign, link or detail
                // text is passed.
                status = new HomeState.Success.RewardStatus(null, true, false, false, null, null, null, 125);
            } else {
                CampaignRepresentation campaign = rewardStatus.campaign;
                boolean isFinalStatus = rewardStatus.isFinalStatus;
                Object[] args = {rewardStatus.statusLabelText};
                TextStyle emptyArgs = TextStyle.DEFAULT;
                Integer stringRes = R.string.levelup_rewards_status_link_home_v2;
                List argList = ArraysKt.asList(args);
                // The link text formats the status label into its string resource, so the label
                // appears both inside the link and as the last field of the status.
                TextResource linkText = new TextResource(null, null, stringRes, argList, emptyArgs, 3);
                // The detail text wraps the raw status text through TextBinder.fromText.
                TextResource detailText = TextBinder.fromText(rewardStatus.statusText);
                String statusLabelText = rewardStatus.statusLabelText;
                status = new HomeState.Success.RewardStatus(campaign, false, isFinalStatus, true, linkText, detailText, statusLabelText, 2);
            }
            DaypartGreetingHelper helper = daypartGreetingHelper;
            User user = success.user;
            TimeOfDay defaultTime = DaypartGreetingHelper.DEFAULT_TIME;
            // The greeting depends on the user in the result; the DEFAULT_TIME read just above is
            // not passed to the helper.
            TextResource greeting = helper.greetingFor(user, false);
            // The same countText drives both the rewritten reward items and the state's own count
            // field.
            homeState = new HomeState.Success(map, noBadge, list, status, countText, greeting);
        } else {
            if (!(homeResult instanceof HomeResult.AppBanner)) {
                // The message embeds the result's toString, so the failing subtype and its data
                // show in the exception.
                String message = ("Invalid domain state: " + homeResult).toString();
                throw new IllegalStateException(message);
            }
            BannerUseCase.BannerAction banner = ((HomeResult.AppBanner) homeResult).appAnnouncementResult;
            List list;
            // Only a ShowBanner action produces a banner; every other banner action leads to an
            // empty list.
            if (banner instanceof BannerUseCase.BannerAction.ShowBanner) {
                String text = ((BannerUseCase.BannerAction.ShowBanner) banner).text;
                Intrinsics.checkNotNullParameter(text, "text");
                // The banner's text is bound as plain text and paired with an empty image.
                TextResource textResource = new TextResource(null, text, null, null, null, 29);
                FlexImage image = FlexImageBindings.EMPTY_IMAGE;
                list = kotlin.collections.CollectionsKt.listOf(new AlertInsetBannerItem(textResource, image));
            } else {
                list = EmptyList.INSTANCE;
            }
            // The flag is true exactly when no banner item was produced.
            boolean empty = list.isEmpty();
            homeState = new HomeState.AppBanner(list, empty);
        }
        return homeState;
    }
}
