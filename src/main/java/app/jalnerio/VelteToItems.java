/*
 * Builds the feed rows for a goal-based campaign from its opt-in state, dates and goal progress.
 * buildCampaignItems is the entry point: it stacks a header (an image or a text card), a spacer,
 * the goal rows and, for grid cards, one action-button row, using isParticipating, hasOptInWindow
 * and allGoalsAccomplished to choose between branches. The static helpers hold no mutable state,
 * so each result depends only on its arguments, apart from createTimeLabel, which also reads the
 * current clock. Alongside these are unrelated static helpers for focus-tree walks, byte
 * comparison and bounds checks, lazy factories, Compose draw modifiers and span setting.
 */
package app.jalnerio;

import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import androidx.compose.ui.platform.InspectableValueKt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelLazy;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.campaign.CustomGalnoVex;

import app.analytics.ScreenEvent;
import app.api.MenuRepository;
import app.checkout2.CheckoutUseCase;
import app.checkout2.OrderConfigurator;
import app.checkout2.UserAddressUpdater;
import app.design2.DesignElementSource;

import kotlin.jvm.functions.Function2;

import app.design.DesignElement2;

import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import comparators.GoalComparator;

import kotlin.coroutines.Continuation;


import dates.DateUtils;



import app.home2.CampaignEvent;


import textfield.ItemTextField;


import focus.FocusTarget;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


import app.image.FlexImage;
import app.image.FlexImageBindings;
import app.image.FlexImageFetcherOptions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.TimeoutCancellationException;

import kotlin.Lazy;
import kotlin.UnsafeLazyImpl;



import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.Modifier;

import okhttp3.internal.Util;

import com.bumptech.glide.load.Options;

import kotlin.jvm.internal.TypeIntrinsics;

import com.bumptech.glide.load.engine.Resource;


import kotlin.coroutines.intrinsics.IntrinsicsKt;

import com.google.android.gms.tasks.Task;

import text.TextBinder;
import text.TextStyle;
import text.TextResource;


import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import kotlin.reflect.KClass;

import ui.feed.CardButtonGroupItem;
import ui.feed.ImageItem1;
import ui.feed.SpacerItem;
import ui.feed.TableHeaderItem1;
import ui.feed.TableRowCardTextItem;
import ui.feed.TableRowItemDetailed;


/**
 * The interfaces implemented here each have one small method below, and none of them reads
 * instance state, because the class declares no instance fields.
 */
public class VelteToItems implements ScreenEvent, com.google.android.gms.tasks.Continuation, ResourceTranscoder, DesignElementSource, Function2 {
    /**
     * Four separate shared instances of a class that has no fields. They differ only by identity.
     */
    public static final VelteToItems defaultInstance = new VelteToItems();
    public static final VelteToItems secondaryInstance = new VelteToItems();
    public static final VelteToItems tertiaryInstance = new VelteToItems();
    public static final VelteToItems quaternaryInstance = new VelteToItems();
    /**
     * Each attribute-id array is assigned exactly once, in the static initializer below.
     */
    public static final int[] buttonAttrs;
    public static final int[] textFieldAttrs;
    public static final int[] snackbarAttrs;
    public static final int[] toolbarAttrs;
    public static final int[] progressAttrs;

    static {
        buttonAttrs = new int[]{R.attr.primaryButtonText, R.attr.primaryButtonVisible, R.attr.secondaryButtonText, R.attr.secondaryButtonVisible, R.attr.shadowVisible};
        textFieldAttrs = new int[]{R.attr.charCounterVisible, R.attr.defaultText, R.attr.hintText, R.attr.labelText, R.attr.labelTextVisible, R.attr.supportText, R.attr.supportTextVisible};
        snackbarAttrs = new int[]{R.attr.actionTextAppearance, R.attr.backgroundColor, R.attr.bodyTextAppearance, R.attr.maxLines, R.attr.snackbarButtonStyle, R.attr.snackbarStyle, R.attr.snackbarTextViewStyle};
        toolbarAttrs = new int[]{R.attr.toolbarDividerEnabled, R.attr.toolbarDividerTint, R.attr.toolbarIconTint};
        progressAttrs = new int[]{R.attr.animationDuration, R.attr.progressIconVisible};
    }

    public VelteToItems() {
    }

    /**
     * Builds one progress row for a goal. Its label comes from the campaign's progress type, and
     * its progress fraction is taken from the campaign's current progress against the goal's
     * required amount.
     */
    public static final TableRowItemDetailed createGoalItem(CustomGalnoVex.ProgressBasedGoal goal, CustomGalnoVex campaign) {
        float progress;
        ItemTextField label = null;
        TextResource titleText = TextBinder.fromText(goal.getTitle());
        ItemTextField title = new ItemTextField(titleText, true);
        // A completed goal always gets the fixed "completed" label, whatever the progress type.
        if (goal.getAccomplished()) {
            Object[] args = new Object[]{};
            TextResource completedLabel = new TextResource(null, null, Integer.valueOf(R.string.levelup_campaign_feed_label_goal_completed), ArraysKt.asList(args), TextStyle.DEFAULT, 3);
            label = new ItemTextField(completedLabel, true);
        } else {
            // This may be zero or negative if progress has passed the requirement without the goal
            // being marked accomplished. The branches below then pick their singular wording,
            // since only values above 1 count as plural.
            int remaining = goal.getProgressRequired() - campaign.getCurrentProgress();
            String progressType = campaign.getProgressType();
            // A null or unrecognised progress type leaves label null, and the description fallback
            // below then takes over.
            if (progressType != null) {
                switch (progressType) {
                    case "item": {
                        label = VelteToItems.createRemainingLabel(remaining, campaign.getRequiredItemPlural(), campaign.getRequiredItemSingular());
                        break;
                    }
                    case "point": {
                        label = VelteToItems.createRemainingLabel(remaining, campaign.getPointLabelPlural(), campaign.getPointLabelSingular());
                        break;
                    }
                    case "spend": {
                        // For spend campaigns the remaining amount is wrapped in MonetaryValue,
                        // which formats it, instead of being shown as a bare count.
                        Object[] args = new Object[]{TextResource.Companion.fromMonetaryValue(new MonetaryValue(remaining))};
                        TextResource dollarsLabel = new TextResource(null, null, Integer.valueOf(R.string.levelup_campaign_feed_goal_remaining_dollars), ArraysKt.asList(args), TextStyle.DEFAULT, 3);
                        label = new ItemTextField(dollarsLabel, true);
                        break;
                    }
                    case "visit": {
                        // Only values above 1 use the plural visits text. For example, 2 picks
                        // plural, while 1, 0 or -3 all pick single.
                        int remainingRes = remaining > 1 ? R.string.levelup_campaign_feed_goal_remaining_visits_plural : R.string.levelup_campaign_feed_goal_remaining_visits_single;
                        Object[] args = new Object[]{remaining};
                        TextResource visitsLabel = new TextResource(null, null, Integer.valueOf(remainingRes), ArraysKt.asList(args), TextStyle.DEFAULT, 3);
                        label = new ItemTextField(visitsLabel, true);
                        break;
                    }
                    default: break;
                }
            }
            if (label == null) {
                TextResource descriptionText = TextBinder.fromText(goal.getDescription());
                String description = goal.getDescription();
                // The description field's flag is false when the description is null or empty and
                // true otherwise.
                boolean z = description == null || description.length() == 0;
                label = new ItemTextField(descriptionText, !z);
            }
        }
        if (goal.getAccomplished()) {
            progress = 1.0f;
        } else {
            // The cast to float comes before the division so that it is not integer division. For
            // example, current progress 3 and a requirement of 5 give 0.6 rather than 0.
            progress = (float) campaign.getCurrentProgress() / goal.getProgressRequired();
        }
        TableRowItemDetailed item = new TableRowItemDetailed(null, null, Integer.valueOf(R.raw.levelup_radial_progress_animation), null, false, title, progress, null, null, label, true, false, null, 29499);
        return item;
    }

    /**
     * Formats "N units remaining" using the shared remaining-other text. The first argument is the
     * count and the second is the unit word.
     */
    public static final ItemTextField createRemainingLabel(int remaining, String pluralLabel, String singularLabel) {
        Object[] args = new Object[2];
        args[0] = remaining;
        // Plural only above 1. For example, remaining 3 uses pluralLabel, and remaining 1 or 0
        // uses singularLabel. A missing label becomes an empty string, so the format argument is
        // never null.
        String unitLabel = remaining > 1 ? pluralLabel : singularLabel;
        args[1] = unitLabel == null ? "" : unitLabel;
        ItemTextField itemTextField = new ItemTextField(new TextResource(null, null, Integer.valueOf(R.string.levelup_campaign_feed_goal_remaining_other), ArraysKt.asList(args), TextStyle.DEFAULT, 3), true);
        return itemTextField;
    }

    /**
     * Produces two lowercase hex digits for a byte. Masking with 0xF after the shift discards the
     * sign extension of negative bytes. For example, (byte) 0xAB is -85; -85 >> 4 is -6, and -6 &
     * 0xF is 10, giving 'a'; -85 & 0xF is 11, giving 'b'; so the result is "ab".
     */
    public static final String toHex(byte value) {
        char[] chArr = new char[2];
        char[] digits = "0123456789abcdef".toCharArray();
        chArr[0] = digits[value >> 4 & 0xF];
        chArr[1] = digits[value & 0xF];
        return new String(chArr);
    }

    /**
     * Builds the "completed of total goals" text. The single form is used only when the total is
     * exactly 1, so a total of 0 takes the plural form. Arguments are passed in the order
     * completed, then total.
     */
    public static final TextResource createGoalsCountLabel(int completed, int goal) {
        int n = goal == 1 ? R.string.levelup_campaign_feed_label_goals_single : R.string.levelup_campaign_feed_label_goals_plural;
        Object[] oArr = new Object[]{completed, goal};
        TextResource textResource = new TextResource(null, null, Integer.valueOf(n), ArraysKt.asList(oArr), TextStyle.DEFAULT, 3);
        return textResource;
    }

    /**
     * Delegates to kotlinx withTimeout. The continuation parameter lets Java call it as a
     * suspending function. If block does not finish within timeMillis, withTimeout throws
     * TimeoutCancellationException.
     */
    public static final Object runWithTimeout(long timeMillis, Function2 block, Continuation completion) {
        return kotlinx.coroutines.TimeoutKt.withTimeout(timeMillis, block, completion);
    }

    /**
     * Walks the focus tree backwards to find the target that precedes the current one. States are
     * matched by ordinal. Ordinals 1 and 4 need a focused child. Ordinals 0, 2 and 5 descend into
     * the first child of getFocusableChildren(true) and fall back to the target itself. Ordinal 3
     * does the same descent but returns null instead of the target.
     */
    public static final FocusTarget findNextFocusable(FocusTarget target) {
        switch (target.getFocusState().ordinal()) {
            case 0:
            case 2:
            case 5: {
                break;
            }
            // Under ordinal 1 the fallback, once no earlier sibling matches, is the target itself,
            // unless the target has no parent. The ordinal 4 branch below differs only in that it
            // returns null in that situation.
            case 1: {
                FocusTarget focused = target.getFocusedChild();
                if (focused == null) {
                    throw new IllegalStateException("ActiveParent must have a focusedChild".toString());
                }
                switch (focused.getFocusState().ordinal()) {
                    case 1: {
                        // If the focused child is itself in state 1, the search recurses into it
                        // first and settles on that child when nothing deeper is found.
                        FocusTarget result = VelteToItems.findNextFocusable(focused);
                        return result != null ? result : focused;
                    }
                    case 4: {
                        FocusTarget result = VelteToItems.findNextFocusable(focused);
                        if (result != null) {
                            return result;
                        }
                        // The scan runs from the last child towards the first. A child only
                        // becomes a candidate after the focused child has been passed, so earlier
                        // siblings are tried nearest first. For example, with children [a, b, c]
                        // and c focused, the loop tries b and then a.
                        List<FocusTarget> children = target.getFocusableChildren(false);
                        boolean passedFocused = false;
                        for (int index = children.size() - 1; index >= 0; index--) {
                            if (passedFocused) {
                                FocusTarget candidate = VelteToItems.findNextFocusable(children.get(index));
                                if (candidate != null) {
                                    return candidate;
                                }
                            }
                            if (kotlin.jvm.internal.Intrinsics.areEqual(children.get(index), focused)) {
                                passedFocused = true;
                            }
                        }
                        return target.getParent() == null ? null : target;
                    }
                    case 0:
                    case 2: {
                        List<FocusTarget> children = target.getFocusableChildren(false);
                        boolean passedFocused = false;
                        for (int index = children.size() - 1; index >= 0; index--) {
                            if (passedFocused) {
                                FocusTarget candidate = VelteToItems.findNextFocusable(children.get(index));
                                if (candidate != null) {
                                    return candidate;
                                }
                            }
                            if (kotlin.jvm.internal.Intrinsics.areEqual(children.get(index), focused)) {
                                passedFocused = true;
                            }
                        }
                        return target.getParent() == null ? null : target;
                    }
                    case 3:
                    case 5: {
                        // A focused child in ordinal 3 or 5 is treated as an illegal state for a
                        // parent that reports focus in its subtree, and it raises the same error
                        // as a missing child.
                        throw new IllegalStateException("ActiveParent must have a focusedChild".toString());
                    }
                    default: {
                        throw new NoWhenBranchMatchedException();
                    }
                }
            }
            case 3: {
                // Only the first child of the list fetched with true is explored. If that child
                // yields nothing, the result is null and not the target.
                FocusTarget child = CollectionsKt.firstOrNull(target.getFocusableChildren(true));
                return child != null ? VelteToItems.findNextFocusable(child) : null;
            }
            case 4: {
                FocusTarget focused = target.getFocusedChild();
                if (focused == null) {
                    throw new IllegalStateException("ActiveParent must have a focusedChild".toString());
                }
                switch (focused.getFocusState().ordinal()) {
                    case 1: {
                        FocusTarget result = VelteToItems.findNextFocusable(focused);
                        return result != null ? result : focused;
                    }
                    case 4: {
                        FocusTarget result = VelteToItems.findNextFocusable(focused);
                        if (result != null) {
                            return result;
                        }
                        List<FocusTarget> children = target.getFocusableChildren(false);
                        boolean passedFocused = false;
                        for (int index = children.size() - 1; index >= 0; index--) {
                            if (passedFocused) {
                                FocusTarget candidate = VelteToItems.findNextFocusable(children.get(index));
                                if (candidate != null) {
                                    return candidate;
                                }
                            }
                            if (kotlin.jvm.internal.Intrinsics.areEqual(children.get(index), focused)) {
                                passedFocused = true;
                            }
                        }
                        // Unlike ordinal 1, this state never falls back to the target itself when
                        // no earlier sibling matches.
                        return null;
                    }
                    case 0:
                    case 2: {
                        List<FocusTarget> children = target.getFocusableChildren(false);
                        boolean passedFocused = false;
                        for (int index = children.size() - 1; index >= 0; index--) {
                            if (passedFocused) {
                                FocusTarget candidate = VelteToItems.findNextFocusable(children.get(index));
                                if (candidate != null) {
                                    return candidate;
                                }
                            }
                            if (kotlin.jvm.internal.Intrinsics.areEqual(children.get(index), focused)) {
                                passedFocused = true;
                            }
                        }
                        return null;
                    }
                    case 3:
                    case 5: {
                        throw new IllegalStateException("ActiveParent must have a focusedChild".toString());
                    }
                    default: {
                        throw new NoWhenBranchMatchedException();
                    }
                }
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
        // Reached only from ordinals 0, 2 and 5. Returns the deepest match found through the first
        // child, or the target itself when there is no child or no match.
        FocusTarget child = CollectionsKt.firstOrNull(target.getFocusableChildren(true));
        if (child != null) {
            FocusTarget result = VelteToItems.findNextFocusable(child);
            if (result != null) {
                target = result;
            }
        }
        return target;
    }

    /**
     * Despite its name, toIndex is used as a count: the check requires fromIndex + toIndex <= size
     * without computing that sum. OR-ing the two values has its sign bit set if either one is
     * negative. For example, size 10, offset 4 and count 7 fail because 10 - 4 = 6 < 7.
     */
    public static final void checkBounds(long size, long fromIndex, long toIndex) {
        if ((fromIndex | toIndex) < 0L || fromIndex > size || size - fromIndex < toIndex) {
            throw new ArrayIndexOutOfBoundsException(new StringBuilder().append("size=").append(size).append(" offset=").append(fromIndex).append(" byteCount=").append(toIndex).toString());
        }
    }

    /**
     * True only for a participating campaign whose goals are all accomplished. A participating
     * campaign with an empty goal list returns true, because the loop never clears the flag.
     */
    public static final boolean allGoalsAccomplished(CustomGalnoVex campaign) {
        boolean bl = false;
        if (VelteToItems.isParticipating(campaign)) {
            List<CustomGalnoVex.ProgressBasedGoal> goals = campaign.getGoals();
            boolean allAccomplished = true;
            for (CustomGalnoVex.ProgressBasedGoal goal : goals) {
                if (!goal.getAccomplished()) {
                    allAccomplished = false;
                    break;
                }
            }
            if (allAccomplished) {
                bl = true;
            }
        }
        return bl;
    }

    /**
     * Returns a ViewModelLazy that builds the view model on first access, using the store and
     * factory supplied by the two producers.
     */
    public static final Lazy fragmentViewModels(Fragment fragment, KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "<this>");
        return new ViewModelLazy<>(viewModelClass, storeProducer, factoryProducer);
    }

    /**
     * Assembles the full row list for one campaign card. forGrid switches between the compact grid
     * card, with trimmed goals and an action row, and the full detail list. isLoggedIn is carried
     * only into the events attached to buttons. The result is an immutable list.
     */
    public static final List buildCampaignItems(CustomGalnoVex campaign, boolean forGrid, boolean isLoggedIn) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(campaign, "campaign");
        ArrayList cfm = new ArrayList<>();
        ArrayList items = new ArrayList<>();
        // A list view of a campaign without an image gets a text-only card, with the time label as
        // its title. Grid cards always take the image branch, even when the image is null, in
        // which case createImage gives the empty image.
        if (campaign.getImage() == null && !forGrid) {
            TextResource title = VelteToItems.createTimeLabel(campaign);
            ItemTextField title3 = new ItemTextField(title, true);
            TextResource description = TextBinder.fromText(campaign.getDescription());
            ItemTextField description3 = new ItemTextField(description, true);
            TableRowCardTextItem tableRowCardTextItem = new TableRowCardTextItem(title3, null, description3, null, 45);
            items.add(tableRowCardTextItem);
        } else {
            ImageItem1 imageItem;
            // The time label is laid over the image only when one of three label-producing cases
            // applies: an opt-in window, all goals done, or participation with a closing date.
            // Otherwise createTimeLabel would have returned the empty label anyway.
            if (!VelteToItems.hasOptInWindow(campaign) && !VelteToItems.allGoalsAccomplished(campaign)
                    && !(VelteToItems.isParticipating(campaign) && campaign.getClosesAt() != null)) {
                FlexImage image = VelteToItems.createImage(campaign.getImage());
                imageItem = new ImageItem1(null, image, false, false, null, 25);
            } else {
                TextResource timeLabel = VelteToItems.createTimeLabel(campaign);
                FlexImage image = VelteToItems.createImage(campaign.getImage());
                imageItem = new ImageItem1(timeLabel, image, true, false, null, 24);
            }
            items.add(imageItem);
            TextResource title = TextBinder.fromText(campaign.getTitle());
            // The title's flag follows forGrid, while the description's flag is always true.
            ItemTextField title2 = new ItemTextField(title, forGrid);
            TextResource description = TextBinder.fromText(campaign.getDescription());
            ItemTextField description2 = new ItemTextField(description, true);
            TableRowCardTextItem tableRowCardTextItem = new TableRowCardTextItem(title2, null, description2, null, 45);
            items.add(tableRowCardTextItem);
        }
        int spacing = forGrid ? R.dimen.margin_0 : R.dimen.margin_1;
        items.add(new SpacerItem(spacing));
        cfm.addAll(Util.toImmutableList(items));
        ArrayList goalItems = new ArrayList<>();
        // Goal rows are built for every list view, but for a grid card only when the user is
        // participating.
        if (!forGrid || VelteToItems.isParticipating(campaign)) {
            // The sorted order, set by GoalComparator, is kept within both partitions, so "last
            // completed" and "first remaining" below refer to that order.
            Iterable sortedGoals = CollectionsKt.sortedWith(campaign.getGoals(), new GoalComparator<>());
            ArrayList completed = new ArrayList<>();
            // completedGoals and goalsLeft alias the two lists until the grid trimming below
            // replaces them with trimmed copies.
            List completedGoals = completed;
            ArrayList remaining = new ArrayList<>();
            List goalsLeft = remaining;
            for (Object goal : sortedGoals) {
                if (((CustomGalnoVex.ProgressBasedGoal) goal).getAccomplished()) {
                    completed.add(goal);
                    continue;
                }
                remaining.add(goal);
            }
            if (forGrid) {
                // the grid only shows the latest earned goal next to the next upcoming one
                if (completed.size() > 0 && remaining.size() > 0) {
                    if (1 >= completed.size()) {
                        completedGoals = CollectionsKt.toList(completedGoals);
                    } else {
                        // Example: sorted goals D1, D2 done and O1, O2 open give a grid card
                        // showing the earned header, D2, the upcoming header and O1. If every goal
                        // is done, or none is, the completed section is empty.
                        completedGoals = kotlin.collections.CollectionsKt.listOf(CollectionsKt.last(completedGoals));
                    }
                } else {
                    completedGoals = EmptyList.INSTANCE;
                }
            }
            if (forGrid) {
                if (remaining.size() > 0) {
                    goalsLeft = CollectionsKt.take(goalsLeft, 1);
                } else {
                    goalsLeft = EmptyList.INSTANCE;
                }
            }
            if (!forGrid) {
                int earnedCount = completedGoals.size();
                // In list mode nothing is trimmed, so these are the complete counts. For example,
                // 2 done and 3 open make the header read 2 of 5.
                int goalsCount = goalsLeft.size() + completedGoals.size();
                TextResource countLabel = VelteToItems.createGoalsCountLabel(earnedCount, goalsCount);
                TableHeaderItem1 tableHeaderItem = new TableHeaderItem1(countLabel, null, null, null, null, false, 62);
                goalItems.add(tableHeaderItem);
            }
            // Both section headers appear only in grid mode and only when both sections are
            // non-empty. That makes them appear together or not at all.
            if (forGrid && !completedGoals.isEmpty() && !goalsLeft.isEmpty()) {
                goalItems.add(VelteToItems.createHeaderItem(R.string.levelup_campaign_feed_label_header_earned));
            }
            for (Object goal : completedGoals) {
                goalItems.add(VelteToItems.createGoalItem((CustomGalnoVex.ProgressBasedGoal) goal, campaign));
            }
            if (forGrid && !completedGoals.isEmpty() && !goalsLeft.isEmpty()) {
                goalItems.add(VelteToItems.createHeaderItem(R.string.levelup_campaign_feed_label_header_upcoming));
            }
            for (Object goal : goalsLeft) {
                goalItems.add(VelteToItems.createGoalItem((CustomGalnoVex.ProgressBasedGoal) goal, campaign));
            }
        }
        cfm.addAll(Util.toImmutableList(goalItems));
        if (forGrid) {
            CardButtonGroupItem actionItem;
            // The order of checks matters: allGoalsAccomplished implies participation, so it must
            // come before the participating branch, or finished campaigns would show the details
            // button instead of rewards.
            if (VelteToItems.allGoalsAccomplished(campaign)) {
                TextResource countLabel = VelteToItems.createGoalsCountLabel(campaign.getGoals().size(), campaign.getGoals().size());
                Object[] args = new Object[]{};
                TextResource rewardsLabel = new TextResource(null, null, Integer.valueOf(R.string.levelup_campaign_feed_action_rewards), ArraysKt.asList(args), TextStyle.DEFAULT, 3);
                // A finished campaign shows N of N, using the total goal count, with the rewards
                // label and the Pause event.
                actionItem = new CardButtonGroupItem(countLabel, CampaignEvent.Pause.INSTANCE, rewardsLabel, null, null, null, 120);
            } else if (VelteToItems.isParticipating(campaign)) {
                List<CustomGalnoVex.ProgressBasedGoal> goals = campaign.getGoals();
                int earnedCount = 0;
                if (!goals.isEmpty()) {
                    for (CustomGalnoVex.ProgressBasedGoal goal : goals) {
                        // The count overflowing past Int.MAX_VALUE turns negative, and that is
                        // what triggers the overflow error.
                        if (goal.getAccomplished() && ++earnedCount < 0) {
                            kotlin.collections.CollectionsKt.throwCountOverflow();
                        }
                    }
                }
                TextResource countLabel = VelteToItems.createGoalsCountLabel(earnedCount, campaign.getGoals().size());
                TextResource detailsLabel = VelteToItems.createDetailsLabel(campaign);
                CampaignEvent.CampaignDetails detailsEvent = new CampaignEvent.CampaignDetails(campaign.getId(), isLoggedIn);
                actionItem = new CardButtonGroupItem(countLabel, detailsEvent, detailsLabel, null, null, null, 120);
            } else if (!campaign.getOptedIn() && campaign.getOptInState() == CustomGalnoVex.OptInState.IN_PROGRESS) {
                TextResource emptyLabel = TextBinder.EMPTY;
                Object[] args = new Object[]{};
                TextResource loadingLabel = new TextResource(null, null, Integer.valueOf(R.string.levelup_campaign_feed_action_loading), ArraysKt.asList(args), TextStyle.DEFAULT, 3);
                actionItem = new CardButtonGroupItem(emptyLabel, null, loadingLabel, null, null, null, 120);
            } else {
                TextResource emptyLabel = TextBinder.EMPTY;
                Object[] args = new Object[]{};
                TextResource startLabel = new TextResource(null, null, Integer.valueOf(R.string.levelup_campaign_feed_action_start), ArraysKt.asList(args), TextStyle.DEFAULT, 3);
                CampaignEvent.CampaignOptIn optInEvent = new CampaignEvent.CampaignOptIn(campaign.getId(), isLoggedIn);
                TextResource detailsLabel = VelteToItems.createDetailsLabel(campaign);
                ItemTextField detailsField = new ItemTextField(detailsLabel, true);
                CampaignEvent.CampaignDetails detailsEvent = new CampaignEvent.CampaignDetails(campaign.getId(), isLoggedIn);
                // The fallback state gets two actions: the start button that sends the opt-in
                // event, and a secondary details field with its own details event.
                actionItem = new CardButtonGroupItem(emptyLabel, optInEvent, startLabel, null, detailsEvent, detailsField, 24);
            }
            cfm.add(actionItem);
        }
        return Util.toImmutableList(cfm);
    }

    /**
     * Chooses the "all details" wording only for participants in campaigns with more than one
     * goal. Everyone else, including participants with a single goal, gets the plain details text.
     */
    public static final TextResource createDetailsLabel(CustomGalnoVex campaign) {
        TextResource textResource;
        if (VelteToItems.isParticipating(campaign) && campaign.getGoals().size() > 1) {
            Object[] objectArray = new Object[]{};
            textResource = new TextResource(null, null, Integer.valueOf(R.string.levelup_campaign_feed_action_details_all), ArraysKt.asList(objectArray), TextStyle.DEFAULT, 3);
        } else {
            Object[] objectArray = new Object[]{};
            textResource = new TextResource(null, null, Integer.valueOf(R.string.levelup_campaign_feed_action_details), ArraysKt.asList(objectArray), TextStyle.DEFAULT, 3);
        }
        return textResource;
    }

    /**
     * Thin wrapper over Compose drawBehind, which runs onDraw beneath the modifier's content.
     */
    public static final Modifier drawCallback(Modifier modifier, Function1 onDraw) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onDraw, "onDraw");
        return DrawModifierKt.drawBehind(modifier, onDraw);
    }

    /**
     * Starts a fresh modifier chain from Modifier.Companion with drawWithCache. The cache built in
     * onDraw is kept across draws until the size or read state changes.
     */
    public static final Modifier drawCallbackModifier(Function1 onDraw) {
        return DrawModifierKt.drawWithCache(Modifier.Companion, onDraw);
    }

    /**
     * Wraps Compose drawWithContent. onDraw controls whether and when the content itself is drawn.
     */
    public static final Modifier drawWithContentCallback(Modifier modifier, Function1 onDraw) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "<this>");
        return DrawModifierKt.drawWithContent(modifier, onDraw);
    }

    /**
     * A null URL maps to the shared empty image. Any other URL, including an empty string, is
     * loaded with the generic placeholder drawable.
     */
    public static final FlexImage createImage(String imageUrl) {
        FlexImage image;
        if (imageUrl != null) {
            FlexImageFetcherOptions placeholder = new FlexImageFetcherOptions(Integer.valueOf(R.drawable.levelup_generic_placeholder), null, 6);
            image = new FlexImage(null, null, imageUrl, placeholder, 3);
        } else {
            image = FlexImageBindings.EMPTY_IMAGE;
        }
        return image;
    }

    /**
     * The forward counterpart of findNextFocusable. Ordinals 0, 2 and 3 search the children from
     * first to last. Ordinals 1 and 4 descend through the focused child and then try the siblings
     * after it. Ordinal 5 returns the target itself. Null means nothing in this subtree qualifies.
     */
    public static final FocusTarget findFollowingFocusable(FocusTarget target) {
        switch (target.getFocusState().ordinal()) {
            case 0:
            case 2:
            case 3: {
                break;
            }
            case 1:
            case 4: {
                FocusTarget focused = target.getFocusedChild();
                if (focused == null) {
                    throw new IllegalStateException("ActiveParent must have a focusedChild".toString());
                }
                FocusTarget result = VelteToItems.findFollowingFocusable(focused);
                if (result == null) {
                    List<FocusTarget> children = target.getFocusableChildren(false);
                    int size = children.size();
                    boolean passedFocused = false;
                    // The scan moves forward, and a child becomes a candidate only after the
                    // focused child has been passed. For example, with children [a, b, c] and a
                    // focused, b is tried and then c.
                    for (int index = 0; index < size; index++) {
                        if (passedFocused) {
                            FocusTarget candidate = VelteToItems.findFollowingFocusable(children.get(index));
                            if (candidate != null) {
                                return candidate;
                            }
                        }
                        if (kotlin.jvm.internal.Intrinsics.areEqual(children.get(index), focused)) {
                            passedFocused = true;
                        }
                    }
                    return null;
                }
                return result;
            }
            case 5: {
                return target;
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
        List<FocusTarget> children = target.getFocusableChildren(false);
        int size = children.size();
        // Returns the first child subtree that yields a match. A childless target, or one whose
        // children all yield null, gives null.
        for (int index = 0; index < size; index++) {
            FocusTarget result = VelteToItems.findFollowingFocusable(children.get(index));
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    /**
     * Builds a section-header row: the given text goes in the fourth slot of TableRowCardTextItem,
     * and the others stay null.
     */
    public static final TableRowCardTextItem createHeaderItem(int textRes) {
        Object[] args = new Object[]{};
        TextResource text = new TextResource(null, null, Integer.valueOf(textRes), ArraysKt.asList(args), TextStyle.DEFAULT, 3);
        ItemTextField field = new ItemTextField(text, true);
        return new TableRowCardTextItem(null, null, null, field, 31);
    }

    /** {@code mode} is the lazy thread-safety mode's ordinal plus one; 0 stands for null. */
    public static final Lazy createLazy(int mode, Function0 initializer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(initializer, "initializer");
        // A mode of 0 throws a NullPointerException through the null throw.
        if (mode == 0) {
            throw null;
        }
        // Mapping: 1 gives Kotlin's default lazy, which synchronises initialisation; 2 gives
        // PUBLICATION, where racing threads may each run the initializer but the first stored
        // value wins; 3 gives UnsafeLazyImpl, with no synchronisation. Any other mode throws
        // NoWhenBranchMatchedException.
        int index = mode - 1;
        Lazy lazy;
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                lazy = new UnsafeLazyImpl<>(initializer);
            } else {
                lazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, initializer);
            }
        } else {
            lazy = kotlin.LazyKt.lazy(initializer);
        }
        return lazy;
    }

    /**
     * Chooses the time caption. The branches are exclusive: an opt-in window needs the user not to
     * be opted in, which rules out participation and therefore also the completed and days-left
     * cases.
     */
    public static final TextResource createTimeLabel(CustomGalnoVex campaign) {
        try {
            TextResource label;
            if (VelteToItems.hasOptInWindow(campaign)) {
                Object[] args = new Object[2];
                String opensAt = campaign.getOpensAt();
                // hasOptInWindow has already confirmed that both dates are non-null, so these
                // checks only restate that.
                kotlin.jvm.internal.Intrinsics.checkNotNull(opensAt);
                Date openDate = DateUtils.parseIsoDate(opensAt);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(openDate, "parseIsoDate(campaign.opensAt!!)");
                // Dates use the pattern MMM d, yyyy in the device's default locale. A new
                // formatter is created for each use.
                String openText = new SimpleDateFormat("MMM d, yyyy", Locale.getDefault()).format(openDate);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(openText, "dateFormat(IsoDateUtils.\u2026Date(campaign.opensAt!!))");
                args[0] = openText;
                String closesAt = campaign.getClosesAt();
                kotlin.jvm.internal.Intrinsics.checkNotNull(closesAt);
                Date closeDate = DateUtils.parseIsoDate(closesAt);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(closeDate, "parseIsoDate(campaign.closesAt!!)");
                String closeText = new SimpleDateFormat("MMM d, yyyy", Locale.getDefault()).format(closeDate);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(closeText, "dateFormat(IsoDateUtils.\u2026ate(campaign.closesAt!!))");
                args[1] = closeText;
                label = new TextResource(null, null, Integer.valueOf(R.string.levelup_campaign_feed_label_time_range), ArraysKt.asList(args), TextStyle.DEFAULT, 3);
            } else if (VelteToItems.allGoalsAccomplished(campaign)) {
                Object[] args = new Object[0];
                label = new TextResource(null, null, Integer.valueOf(R.string.levelup_campaign_feed_label_time_completed), ArraysKt.asList(args), TextStyle.DEFAULT, 3);
            } else if (VelteToItems.isParticipating(campaign) && campaign.getClosesAt() != null) {
                String closesAt = campaign.getClosesAt();
                kotlin.jvm.internal.Intrinsics.checkNotNull(closesAt);
                // TimeUnit.DAYS.convert truncates towards zero. For example, 47 hours left gives
                // 1, which picks the singular form; 20 hours gives 0, and a past date gives a
                // negative count, both of which pick the plural form.
                long daysLeft = TimeUnit.DAYS.convert(DateUtils.parseIsoDate(closesAt).getTime() - new Date().getTime(),
                        TimeUnit.MILLISECONDS);
                int labelRes = (int) daysLeft == 1
                        ? R.string.levelup_campaign_feed_label_days_remaining_single
                        : R.string.levelup_campaign_feed_label_days_remaining_plural;
                Object[] args = {daysLeft};
                label = new TextResource(null, null, Integer.valueOf(labelRes), ArraysKt.asList(args), TextStyle.DEFAULT, 3);
            } else {
                // No caption applies, so the shared empty text is returned.
                label = TextBinder.EMPTY;
            }
            return label;
        } catch (Throwable thrown) {
            // Any failure, such as a date parse error, is rethrown as the same throwable rather
            // than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object invoke(Object t1, Object t2) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(t1, "t1");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(t2, "t2");
        UserAddressUpdater.Result r3 = (UserAddressUpdater.Result) t2;
        OrderConfigurator.Initial initial = (OrderConfigurator.Initial) t1;
        // An Empty address result means loading, Idle means success, and any other result becomes
        // an error that wraps an IllegalStateException.
        if (r3 instanceof UserAddressUpdater.Result.Empty) {
            return CheckoutUseCase.ConfigurationResult.LoadingResult.instance;
        }
        if (kotlin.jvm.internal.Intrinsics.areEqual(r3, UserAddressUpdater.Result.Idle.INSTANCE)) {
            return CheckoutUseCase.ConfigurationResult.SuccessResult.instance;
        }
        return new CheckoutUseCase.ConfigurationResult.ErrorResult(new IllegalStateException("Invalid state"));
    }

    @Override
    public List getElements() {
        return kotlin.collections.CollectionsKt.listOf(new DesignElement2.IconElement[]{new DesignElement2.IconElement("Default Icon/16", R.drawable.levelup_default_16, R.style.LevelUp_Design_Icon_DefaultIcon16), new DesignElement2.IconElement("Default Icon/24", R.drawable.levelup_default_24, R.style.LevelUp_Design_Icon_DefaultIcon24), new DesignElement2.IconElement("Default Icon/56", R.drawable.levelup_default_56, R.style.LevelUp_Design_Icon_DefaultIcon56)});
    }

    public VelteToItems(MenuRepository repository) {
        // Only checks that repository is non-null; the argument is not stored.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repository, "repository");
    }

    /**
     * The flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted exactly at start or end is not
     * covered by the span.
     */
    public static final void setSpanRange(Spannable spannable, Object span, int start, int end) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(spannable, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(span, "span");
        spannable.setSpan(span, start, end, 33);
    }

    /**
     * A campaign counts as participating when the user has opted in, or when the campaign does not
     * require opting in at all.
     */
    public static final boolean isParticipating(CustomGalnoVex campaign) {
        return campaign.getOptedIn() || !campaign.getRequiresOptIn();
    }

    /**
     * Compares byteCount bytes starting at the two offsets. A byteCount of zero or less is always
     * a match. The method checks no ranges itself, so callers must keep both ranges inside their
     * arrays, for example with checkBounds. Otherwise Java's array index check throws.
     */
    public static final boolean regionMatches(byte[] bytes, int thisOffset, byte[] other, int otherOffset, int byteCount) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bytes, "a");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(other, "b");
        if (byteCount > 0) {
            int index = 0;
            do {
                if (bytes[index + thisOffset] != other[index + otherOffset]) {
                    return false;
                }
                index++;
            } while (index < byteCount);
        }
        return true;
    }

    /**
     * Kotlin's default lazy, whose initializer runs at most once, under a lock.
     */
    public static final Lazy createSynchronizedLazy(Function0 initializer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(initializer, "initializer");
        return kotlin.LazyKt.lazy(initializer);
    }

    /**
     * True only for an opt-in campaign the user has not yet joined, where both the opening and
     * closing dates are present. createTimeLabel relies on this to dereference both dates without
     * further checks.
     */
    public static final boolean hasOptInWindow(CustomGalnoVex campaign) {
        return campaign.getRequiresOptIn() && !campaign.getOptedIn() && campaign.getOpensAt() != null
                && campaign.getClosesAt() != null;
    }

    /**
     * Reverses the byte order of an int. For example, 0x11223344 becomes 0x44332211. The unsigned
     * shift on the top byte avoids sign extension when the high bit is set.
     */
    public static final int swapEndian(int value) {
        return (value & 0xFF) << 24 | ((value & 0xFF000000) >>> 24 | (value & 0xFF0000) >>> 8 | (value & 65280) << 8);
    }

    @Override
    public String eventName() {
        return "add payment method prompt";
    }

    @Override
    public Resource transcode(Resource value, Options context) {
        // Returns the same resource it was given, unchanged.
        return value;
    }

    @Override
    public Map eventParams() {
        return null;
    }

    @Override
    public Object then(Task task) {
        // Ignores the completed task and yields null.
        return null;
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is not checked at run time, so the throwable escapes as itself. The
        // declared return type lets callers write throw sneakyThrow(e) so the compiler sees the
        // branch end.
        throw (T) thrown;
    }
}
