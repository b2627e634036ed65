/*
 * Turns the app constants stream into a stream of display states for a status campaign.
 * observeStatus emits InProgress first. For each constants emission it switches to statusFor,
 * which reads the status campaign id and builds two sources: a stored copy of the campaign and a
 * remote copy, both of the configured representation type. statusFor joins the two through
 * StatusResultCombiner, which calls back into mapStatus. mapStatus picks the current and next goal
 * from the sorted goal list. It wraps them, with an icon URL from goalTextFormatter, in the
 * display class matching the representation. StatusResult carries the outcome of one load, and
 * DisplayResult is what the subscriber receives.
 */
package app.campaign2;

import com.meldelia.levelup.core.model.campaign.CampaignRepresentation;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedPointsStatusV1;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedPointsStatusV1.Goal;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedStatusV1;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedStatusV1.SpendBasedGoal;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationType;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationVisitBasedStatusV1;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationVisitBasedStatusV1.VisitBasedGoal;

import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

import app.zalvevel.CampaignRepository;
import app.checkout2.AppConstantsLoader;
import app.checkout2.JsonRepositoryHolder;
import java.util.Map;
import app.status.ViewUtils;
import io.reactivex.Observable;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The instance keeps no mutable state of its own: every field is final and set once in the
 * constructor, so repeated subscriptions to observeStatus share the same collaborators.
 */
public final class CampaignStatusLoader {

    /**
     * Source of the constants stream; each of its emissions restarts the status lookup in
     * observeStatus.
     */
    public final AppConstantsLoader appConstantUseCase;
    /**
     * Used through queries.findById to read the stored copy, and for the remote fetch of each
     * type; for the points type it is also used to save the fetched status.
     */
    public final CampaignRepository campaignsRepository;
    /**
     * Fixed per instance. It selects both the class the stored JSON is parsed into and the remote
     * call, and its toString() text is the key of the stored row.
     */
    public final CampaignRepresentationType campaignRepresentationType;
    /**
     * Supplies the icon URL that mapStatus builds from the current goal.
     */
    public final CampaignImageUrlBuilder goalTextFormatter;
    public final CampaignIdReader rewardCampaignAttributes;
    public final ViewUtils statusTracker;
    /**
     * Its gson instance turns the fetched points status into JSON for saving and parses stored
     * contents back into the representation class.
     */
    public final JsonRepositoryHolder statusCampaignUseCase;

    public CampaignStatusLoader(AppConstantsLoader appConstantUseCase,
            CampaignRepository campaignsRepository,
            CampaignRepresentationType campaignRepresentationType,
            CampaignImageUrlBuilder goalTextFormatter,
            CampaignIdReader rewardCampaignAttributes,
            ViewUtils statusTracker,
            JsonRepositoryHolder statusCampaignUseCase) {
        // goalTextFormatter and statusTracker skip the Intrinsics.checkNotNullParameter call the other arguments get.
        // mapStatus still dereferences both, so neither may be null once mapStatus runs.
        Intrinsics.checkNotNullParameter(appConstantUseCase, "appConstantUseCase");
        Intrinsics.checkNotNullParameter(campaignsRepository, "campaignsRepository");
        Intrinsics.checkNotNullParameter(campaignRepresentationType, "campaignRepresentationType");
        Intrinsics.checkNotNullParameter(rewardCampaignAttributes, "rewardCampaignAttributes");
        Intrinsics.checkNotNullParameter(statusCampaignUseCase, "statusCampaignUseCase");
        this.appConstantUseCase = appConstantUseCase;
        this.campaignsRepository = campaignsRepository;
        this.campaignRepresentationType = campaignRepresentationType;
        this.goalTextFormatter = goalTextFormatter;
        this.rewardCampaignAttributes = rewardCampaignAttributes;
        this.statusTracker = statusTracker;
        this.statusCampaignUseCase = statusCampaignUseCase;
    }

    /**
     * switchMap disposes the inner stream of the previous constants emission when a new one
     * arrives, so only the status for the latest constants reaches the subscriber. startWith puts
     * InProgress ahead of everything, even before constants arrive. An exception thrown while
     * building the inner stream, such as an unparsable id or an unknown type, ends the whole
     * returned stream with that error. So does an exception thrown while mapping a status.
     */
    public Observable<DisplayResult> observeStatus() {
        Observable l_ = appConstantUseCase.observeConstants().switchMap(it -> statusFor(it)
                ).startWith(DisplayResult.InProgress.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(l_, "fetchAppConstants()\n    \u2026rtWith(Result.InProgress)");
        return l_;
    }

    /**
     * A constants error gives Empty and loading gives InProgress. Constants without a
     * "status_campaign_id" attribute give Empty; with one, the status campaign saved in the
     * campaign table (t1) and the one fetched from the server (t2, saved on arrival) are combined
     * by StatusResultCombiner. A value that is not a decimal long makes parseLong throw.
     */
    private Observable<DisplayResult> statusFor(AppConstantsLoader.ConstantsResult it) {
        if (it instanceof AppConstantsLoader.ConstantsResult.ConstantsError) {
            return Observable.just(DisplayResult.Empty.INSTANCE);
        }
        if (it instanceof AppConstantsLoader.ConstantsResult.ConstantsLoading) {
            return Observable.just(DisplayResult.InProgress.INSTANCE);
        }
        // Any result that is neither error nor loading is cast as a success; another subclass
        // would fail here with ClassCastException inside switchMap.
        Map<String, String> customAttributes = ((AppConstantsLoader.ConstantsResult.ConstantsSuccess) it).constants.getCustomAttributes();
        // A null attribute map is handled the same way as a map without the key, and both lead to
        // Empty.
        String statusIdString = customAttributes == null ? null : customAttributes.get("status_campaign_id");
        if (statusIdString == null) {
            return Observable.just(DisplayResult.Empty.INSTANCE);
        }
        long campaignId = Long.parseLong(statusIdString);
        // The same key is used when reading the stored row and when saving the fetched points
        // status, so both address the row by this id and this key.
        String typeKey = campaignRepresentationType.toString();
        Class<? extends CampaignRepresentation> type;
        Observable<? extends CampaignRepresentation> remote;
        // Each case pairs the class used to parse the stored JSON with the matching remote source.
        // The two must stay in step, or a stored row would be parsed as the wrong representation
        // class.
        switch (campaignRepresentationType) {
            case SPEND_BASED_STATUS_V1:
                type = CampaignRepresentationSpendBasedStatusV1.class;
                remote = campaignsRepository.spendBasedStatus(campaignId);
                break;
            case SPEND_BASED_POINTS_STATUS_V1:
                type = CampaignRepresentationSpendBasedPointsStatusV1.class;
                // doOnSuccess writes the fetched status as JSON before passing it on, so a later
                // statusFor call for the same id can read it from the stored row. A failed call
                // saves nothing and reaches the map below as an error.
                remote = campaignsRepository.api.getSpendBasedPointsStatus(campaignId)
                        .doOnSuccess(status -> campaignsRepository.save(statusCampaignUseCase.gson.toJson(status), campaignId, typeKey))
                        .toObservable();
                break;
            case VISIT_BASED_STATUS_V1:
                type = CampaignRepresentationVisitBasedStatusV1.class;
                remote = campaignsRepository.visitBasedStatus(campaignId);
                break;
            default:
                // Thrown inside the switchMap mapper, so it reaches the subscriber as a stream
                // error rather than as a DisplayError item.
                throw new IllegalStateException("Unknown status campaign type: " + campaignRepresentationType);
        }
        // defer postpones the query and the gson parse until combineLatest subscribes, so they run
        // per subscription and not when statusFor assembles the stream. Any exception from
        // executeAsOne, the parse or the Loaded null check is turned by onErrorReturn into a
        // single StatusError item instead of ending the stream.
        Observable<StatusResult> cached = Observable.defer(() -> Observable.just((StatusResult) new StatusResult.Loaded(statusCampaignUseCase.gson.fromJson(
                campaignsRepository.queries.findById(campaignId, typeKey).executeAsOne().contents, type))))
                .onErrorReturn(StatusResult.StatusError::new);
        // Remote failures also become a StatusError item, so combineLatest still receives a value
        // from this side and the combiner can fall back to the stored copy.
        Observable<StatusResult> fetched = remote.map(campaign -> (StatusResult) new StatusResult.Loaded(campaign))
                .onErrorReturn(StatusResult.StatusError::new);
        // combineLatest waits until both sources have emitted, then passes the stored result as t1
        // and the remote result as t2 to the combiner, which maps with this loader. Once both have
        // emitted, each further item from either side produces a new display result.
        return Observable.combineLatest(cached, fetched, new StatusResultCombiner<StatusResult, StatusResult, DisplayResult>(this));
    }

    // The current goal is the last accomplished one (or the baseline goal), the next goal the one after it.
    public DisplayResult mapStatus(CampaignRepresentation campaignRepresentation) {
        // The three branches repeat the same steps for their own goal type, so a change to the
        // goal rules has to be made in all three.
        if (campaignRepresentation instanceof CampaignRepresentationSpendBasedStatusV1) {
            CampaignRepresentationSpendBasedStatusV1 campaignRepresentationSpendBasedStatusV1 = (CampaignRepresentationSpendBasedStatusV1) campaignRepresentation;
            Objects.requireNonNull(this.statusTracker);
            Intrinsics.checkNotNullParameter(campaignRepresentationSpendBasedStatusV1, "status");
            // The comparator fixes the order that "last accomplished" and "next" refer to. The
            // second scan below sorts with the same comparator, so both scans agree on positions.
            List sortedGoals = CollectionsKt.sortedWith(campaignRepresentationSpendBasedStatusV1.getSpendBasedGoals(), new SpendBasedGoalComparator<>());
            // Starting the iterator at size() lets previous() walk from the end, so the first
            // accomplished goal met is the last one in sorted order. The hasPrevious guard skips
            // the loop for an empty list and leaves spendBasedGoal null.
            ListIterator it2 = sortedGoals.listIterator(sortedGoals.size());
            SpendBasedGoal spendBasedGoal = null;
            if (it2.hasPrevious()) {
                while (true) {
                    Object previous = it2.previous();
                    if (((CampaignRepresentationSpendBasedStatusV1.SpendBasedGoal) previous).accomplished()) {
                        spendBasedGoal = (SpendBasedGoal) previous;
                        break;
                    } else if (!it2.hasPrevious()) {
                        break;
                    }
                }
            }
            SpendBasedGoal spendBasedGoal2 = spendBasedGoal;
            // Used when no goal is accomplished or the list is empty.
            if (spendBasedGoal2 == null) {
                spendBasedGoal2 = campaignRepresentationSpendBasedStatusV1.getBaselineGoal();
            }
            if (spendBasedGoal2 != null) {
                String spendBasedGoalImageUrl = this.goalTextFormatter.spendBasedGoalImageUrl(spendBasedGoal2,
                        campaignRepresentationSpendBasedStatusV1);
                Objects.requireNonNull(this.statusTracker);
                // Sorted again so the index found below refers to positions in this copy, which is
                // also where the next goal is taken from.
                List R0 = CollectionsKt.sortedWith(campaignRepresentationSpendBasedStatusV1.getSpendBasedGoals(),
                        new SpendBasedGoalComparator<>());
                ListIterator it3 = R0.listIterator(R0.size());
                int i = 0;
                while (true) {
                    if (it3.hasPrevious()) {
                        // After previous(), nextIndex() returns the index of the element just
                        // returned, so i is the position of the last accomplished goal. -1 marks
                        // that none is accomplished, including the empty list.
                        if (((CampaignRepresentationSpendBasedStatusV1.SpendBasedGoal) it3.previous()).accomplished()) {
                            i = it3.nextIndex();
                            break;
                        }
                    } else {
                        i = -1;
                        break;
                    }
                }

                // For the next goal, take the element at i + 1 if it exists, else the last goal,
                // or the current goal for an empty list. Example, sorted [A done, B done, C open]:
                // i = 1, current B, next C. With all three done, i = 2 and 3 exceeds lastIndex 2,
                // so next is C, the same as current. With none done, i = -1, next is A and current
                // is the baseline. With no goals, next is the baseline as well.
                return new DisplayResult.SpendBasedDisplay(spendBasedGoalImageUrl,
                        (SpendBasedGoal) (((i + 1) < 0 || ((i + 1) > kotlin.collections.CollectionsKt.getLastIndex(R0))) ? (R0.isEmpty() ? spendBasedGoal2 : CollectionsKt.last(R0)) : R0.get(i + 1)),
                        spendBasedGoal2,
                        campaignRepresentationSpendBasedStatusV1);
            }
            // Reached only when no goal is accomplished and getBaselineGoal returns null. The
            // exception leaves mapStatus and, through the combiner, ends the observeStatus stream
            // with an error.
            throw new IllegalStateException("There is no spend goal associated with this user.");
        } else if (campaignRepresentation instanceof CampaignRepresentationSpendBasedPointsStatusV1) {
            // Same steps as the spend branch, using getPointsBasedGoals, PointsGoalComparator and
            // pointsGoalImageUrl.
            CampaignRepresentationSpendBasedPointsStatusV1 campaignRepresentationSpendBasedPointsStatusV1 = (CampaignRepresentationSpendBasedPointsStatusV1) campaignRepresentation;
            Objects.requireNonNull(this.statusTracker);
            Intrinsics.checkNotNullParameter(campaignRepresentationSpendBasedPointsStatusV1, "status");
            List sortedGoals = CollectionsKt.sortedWith(campaignRepresentationSpendBasedPointsStatusV1.getPointsBasedGoals(),
                    new PointsGoalComparator<>());
            ListIterator it4 = sortedGoals.listIterator(sortedGoals.size());
            Goal goal = null;
            if (it4.hasPrevious()) {
                while (true) {
                    Object previous2 = it4.previous();
                    if (((CampaignRepresentationSpendBasedPointsStatusV1.Goal) previous2).accomplished()) {
                        goal = (Goal) previous2;
                        break;
                    } else if (!it4.hasPrevious()) {
                        break;
                    }
                }
            }
            Goal goal2 = goal;
            if (goal2 == null) {
                goal2 = campaignRepresentationSpendBasedPointsStatusV1.getBaselineGoal();
            }
            if (goal2 != null) {
                String pointsGoalImageUrl = this.goalTextFormatter.pointsGoalImageUrl(goal2,
                        campaignRepresentationSpendBasedPointsStatusV1);
                Objects.requireNonNull(this.statusTracker);
                List R02 = CollectionsKt.sortedWith(campaignRepresentationSpendBasedPointsStatusV1.getPointsBasedGoals(),
                        new PointsGoalComparator<>());
                ListIterator it5 = R02.listIterator(R02.size());
                int i2 = 0;
                while (true) {
                    if (it5.hasPrevious()) {
                        if (((CampaignRepresentationSpendBasedPointsStatusV1.Goal) it5.previous()).accomplished()) {
                            // Index of the last accomplished points goal in the sorted copy, or -1
                            // once the walk passes the start.
                            i2 = it5.nextIndex();
                            break;
                        }
                    } else {
                        i2 = -1;
                        break;
                    }
                }

                // Same next-goal rule as the spend branch. For example, sorted [P1 done, P2 open,
                // P3 open] gives i2 = 0, current P1 and next P2.
                return new DisplayResult.SpendBasedPointsDisplay(pointsGoalImageUrl,
                        (Goal) (((i2 + 1) < 0 || ((i2 + 1) > kotlin.collections.CollectionsKt.getLastIndex(R02))) ? (R02.isEmpty() ? goal2 : CollectionsKt.last(R02)) : R02.get(i2 + 1)),
                        goal2,
                        campaignRepresentationSpendBasedPointsStatusV1);
            }
            // Like the spend branch, a missing goal throws here instead of returning DisplayError.
            throw new IllegalStateException("There is no spend points-based goal associated with this user.");
        } else if (campaignRepresentation instanceof CampaignRepresentationVisitBasedStatusV1) {
            // Same steps again, using getVisitBasedGoals, VisitGoalComparator and
            // visitGoalImageUrl.
            CampaignRepresentationVisitBasedStatusV1 campaignRepresentationVisitBasedStatusV1 = (CampaignRepresentationVisitBasedStatusV1) campaignRepresentation;
            Objects.requireNonNull(this.statusTracker);
            Intrinsics.checkNotNullParameter(campaignRepresentationVisitBasedStatusV1, "status");
            List sortedGoals = CollectionsKt.sortedWith(campaignRepresentationVisitBasedStatusV1.getVisitBasedGoals(),
                    new VisitGoalComparator<>());
            ListIterator it6 = sortedGoals.listIterator(sortedGoals.size());
            VisitBasedGoal visitBasedGoal = null;
            if (it6.hasPrevious()) {
                while (true) {
                    Object previous3 = it6.previous();
                    if (((CampaignRepresentationVisitBasedStatusV1.VisitBasedGoal) previous3).accomplished()) {
                        visitBasedGoal = (VisitBasedGoal) previous3;
                        break;
                    } else if (!it6.hasPrevious()) {
                        break;
                    }
                }
            }
            VisitBasedGoal visitBasedGoal2 = visitBasedGoal;
            if (visitBasedGoal2 == null) {
                visitBasedGoal2 = campaignRepresentationVisitBasedStatusV1.getBaselineGoal();
            }
            if (visitBasedGoal2 != null) {
                String visitGoalImageUrl = this.goalTextFormatter.visitGoalImageUrl(visitBasedGoal2,
                        campaignRepresentationVisitBasedStatusV1);
                Objects.requireNonNull(this.statusTracker);
                List R03 = CollectionsKt.sortedWith(campaignRepresentationVisitBasedStatusV1.getVisitBasedGoals(),
                        new VisitGoalComparator<>());
                ListIterator it7 = R03.listIterator(R03.size());
                int i3 = 0;
                while (true) {
                    if (it7.hasPrevious()) {
                        if (((CampaignRepresentationVisitBasedStatusV1.VisitBasedGoal) it7.previous()).accomplished()) {
                            i3 = it7.nextIndex();
                            break;
                        }
                    } else {
                        i3 = -1;
                        break;
                    }
                }

                // With sorted visit goals [V1 open, V2 open] and a baseline B, i3 = -1, so current
                // is B and next is V1.
                return new DisplayResult.VisitBasedDisplay(visitGoalImageUrl,
                        (VisitBasedGoal) (((i3 + 1) < 0 || ((i3 + 1) > kotlin.collections.CollectionsKt.getLastIndex(R03))) ? (R03.isEmpty() ? visitBasedGoal2 : CollectionsKt.last(R03)) : R03.get(i3 + 1)),
                        visitBasedGoal2,
                        campaignRepresentationVisitBasedStatusV1);
            }
            throw new IllegalStateException("There is no visit goal associated with this user.");
        } else {
            // Any other representation, null included since instanceof is false for null, yields a
            // DisplayError item. This differs from the missing-goal cases above, which throw.
            return new DisplayResult.DisplayError(new IllegalStateException("Unknown status campaign type: "
                    + campaignRepresentation));
        }
    }

    /**
     * Wraps an already available representation in a one-item stream of the same kind the combiner
     * consumes. A null argument makes the Loaded constructor throw before any stream exists.
     */
    public Observable<StatusResult> loadStatus(CampaignRepresentation campaignRepresentation) {
        Observable l_ = Observable.just(new StatusResult.Loaded(campaignRepresentation));
        Intrinsics.checkNotNullExpressionValue(l_, "just(StatusResult.Loaded(campaign))");
        return l_;
    }

    /**
     * The states a subscriber can receive. InProgress marks loading and Empty marks failed
     * constants or no configured status campaign. DisplayError carries a failure, and there is one
     * display class per representation type, holding the icon URL, next goal, current goal and the
     * whole status.
     */
    public static abstract class DisplayResult {

        /**
         * Declares no equals, so it compares by identity; only INSTANCE is created in this file.
         */
        public static final class Empty extends DisplayResult {

            public static final Empty INSTANCE = new Empty();
        }

        public static final class DisplayError extends DisplayResult {

            public final Throwable exception;

            public DisplayError(Throwable th) {
                super();
                Intrinsics.checkNotNullParameter(th, "exception");
                this.exception = th;
            }

            /**
             * Prints with the same "Error(" prefix as StatusResult.StatusError, so the two look
             * alike in logs.
             */
            public String toString() {
                return new StringBuilder("Error(exception=").append(this.exception).append(')').toString();
            }

            /**
             * Equal only when the exceptions are equal. Throwable itself does not override equals,
             * so for most exception types this means the same exception object.
             */
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof DisplayError)) {
                    return false;
                }
                DisplayError displayError = (DisplayError) obj;
                return Intrinsics.areEqual(this.exception, displayError.exception);
            }

            public int hashCode() {
                return this.exception.hashCode();
            }
        }

        /**
         * The constructor is public, but the stream emits only INSTANCE, and without an equals
         * override any other instance would not equal it.
         */
        public static final class InProgress extends DisplayResult {

            public static final InProgress INSTANCE = new InProgress();

            public InProgress() {
                super();
            }
        }

        public static final class SpendBasedDisplay extends DisplayResult {

            public final String iconUrl;
            /**
             * The goal after the current one in sorted order, or the last goal, or the current
             * goal when the list is empty.
             */
            public final SpendBasedGoal nextGoal;
            /**
             * The last accomplished goal, or the baseline goal when none is accomplished.
             */
            public final SpendBasedGoal currentGoal;

            public final CampaignRepresentationSpendBasedStatusV1 status;

            /**
             * iconUrl may be null, since equals and hashCode both allow for it. currentGoal gets
             * no Intrinsics.checkNotNullParameter call, unlike nextGoal and status.
             */
            public SpendBasedDisplay(String str, SpendBasedGoal spendBasedGoal,
                    SpendBasedGoal spendBasedGoal2,
                    CampaignRepresentationSpendBasedStatusV1 campaignRepresentationSpendBasedStatusV1) {
                super();
                Intrinsics.checkNotNullParameter(spendBasedGoal, "nextGoal");
                Intrinsics.checkNotNullParameter(campaignRepresentationSpendBasedStatusV1, "status");
                this.iconUrl = str;
                this.nextGoal = spendBasedGoal;
                this.currentGoal = spendBasedGoal2;
                this.status = campaignRepresentationSpendBasedStatusV1;
            }

            public String toString() {
                StringBuilder h = new StringBuilder("SpendBased(iconUrl=");
                h.append(this.iconUrl);
                h.append(", nextGoal=");
                h.append(this.nextGoal);
                h.append(", currentGoal=");
                h.append(this.currentGoal);
                h.append(", status=");
                h.append(this.status);
                h.append(')');
                return h.toString();
            }

            /**
             * Compares all four fields through Intrinsics.areEqual, so a null iconUrl on both
             * sides counts as equal.
             */
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof SpendBasedDisplay)) {
                    return false;
                }
                SpendBasedDisplay spendBasedDisplay = (SpendBasedDisplay) obj;
                return Intrinsics.areEqual(this.iconUrl,
                        spendBasedDisplay.iconUrl) && Intrinsics.areEqual(this.nextGoal,
                        spendBasedDisplay.nextGoal) && Intrinsics.areEqual(this.currentGoal,
                        spendBasedDisplay.currentGoal) && Intrinsics.areEqual(this.status,
                        spendBasedDisplay.status);
            }

            /**
             * A 31-multiplier chain over iconUrl (0 when null), nextGoal, currentGoal and status,
             * in the order equals compares them. With hashes 1, 2, 3 and 4 the result is
             * ((1·31+2)·31+3)·31+4 = 31810. mapStatus always passes a non-null currentGoal, which
             * this call needs.
             */
            public int hashCode() {
                String str = this.iconUrl;
                return this.status.hashCode() + ((this.currentGoal.hashCode() + ((this.nextGoal.hashCode() + ((str == null ? 0 : str.hashCode()) * 31)) * 31)) * 31);
            }
        }

        public static final class SpendBasedPointsDisplay extends DisplayResult {

            public final String iconUrl;
            public final Goal nextGoal;

            public final Goal currentGoal;
            public final CampaignRepresentationSpendBasedPointsStatusV1 status;

            /**
             * Same null rules as SpendBasedDisplay: nextGoal and status are checked, iconUrl and
             * currentGoal are not.
             */
            public SpendBasedPointsDisplay(String str, Goal goal, Goal goal2,
                    CampaignRepresentationSpendBasedPointsStatusV1 campaignRepresentationSpendBasedPointsStatusV1) {
                super();
                Intrinsics.checkNotNullParameter(goal, "nextGoal");
                Intrinsics.checkNotNullParameter(campaignRepresentationSpendBasedPointsStatusV1, "status");
                this.iconUrl = str;
                this.nextGoal = goal;
                this.currentGoal = goal2;
                this.status = campaignRepresentationSpendBasedPointsStatusV1;
            }

            public String toString() {
                StringBuilder h = new StringBuilder("SpendBasedPoints(iconUrl=");
                h.append(this.iconUrl);
                h.append(", nextGoal=");
                h.append(this.nextGoal);
                h.append(", currentGoal=");
                h.append(this.currentGoal);
                h.append(", status=");
                h.append(this.status);
                h.append(')');
                return h.toString();
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof SpendBasedPointsDisplay)) {
                    return false;
                }
                SpendBasedPointsDisplay spendBasedPointsDisplay = (SpendBasedPointsDisplay) obj;
                return Intrinsics.areEqual(this.iconUrl,
                        spendBasedPointsDisplay.iconUrl) && Intrinsics.areEqual(this.nextGoal,
                        spendBasedPointsDisplay.nextGoal) && Intrinsics.areEqual(this.currentGoal,
                        spendBasedPointsDisplay.currentGoal) && Intrinsics.areEqual(this.status,
                        spendBasedPointsDisplay.status);
            }

            /**
             * Same combination and field order as SpendBasedDisplay.hashCode.
             */
            public int hashCode() {
                String str = this.iconUrl;
                return this.status.hashCode() + ((this.currentGoal.hashCode() + ((this.nextGoal.hashCode() + ((str == null ? 0 : str.hashCode()) * 31)) * 31)) * 31);
            }
        }

        public static final class VisitBasedDisplay extends DisplayResult {

            public final String iconUrl;
            public final VisitBasedGoal nextGoal;
            public final VisitBasedGoal currentGoal;

            public final CampaignRepresentationVisitBasedStatusV1 status;

            /**
             * Same null rules as the other display classes, for the visit representation.
             */
            public VisitBasedDisplay(String str, VisitBasedGoal visitBasedGoal,
                    VisitBasedGoal visitBasedGoal2,
                    CampaignRepresentationVisitBasedStatusV1 campaignRepresentationVisitBasedStatusV1) {
                super();
                Intrinsics.checkNotNullParameter(visitBasedGoal, "nextGoal");
                Intrinsics.checkNotNullParameter(campaignRepresentationVisitBasedStatusV1, "status");
                this.iconUrl = str;
                this.nextGoal = visitBasedGoal;
                this.currentGoal = visitBasedGoal2;
                this.status = campaignRepresentationVisitBasedStatusV1;
            }

            public String toString() {
                StringBuilder h = new StringBuilder("VisitBased(iconUrl=");
                h.append(this.iconUrl);
                h.append(", nextGoal=");
                h.append(this.nextGoal);
                h.append(", currentGoal=");
                h.append(this.currentGoal);
                h.append(", status=");
                h.append(this.status);
                h.append(')');
                return h.toString();
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof VisitBasedDisplay)) {
                    return false;
                }
                VisitBasedDisplay visitBasedDisplay = (VisitBasedDisplay) obj;
                return Intrinsics.areEqual(this.iconUrl,
                        visitBasedDisplay.iconUrl) && Intrinsics.areEqual(this.nextGoal,
                        visitBasedDisplay.nextGoal) && Intrinsics.areEqual(this.currentGoal,
                        visitBasedDisplay.currentGoal) && Intrinsics.areEqual(this.status,
                        visitBasedDisplay.status);
            }

            /**
             * Same combination and field order as the other display classes.
             */
            public int hashCode() {
                String str = this.iconUrl;
                return this.status.hashCode() + ((this.currentGoal.hashCode() + ((this.nextGoal.hashCode() + ((str == null ? 0 : str.hashCode()) * 31)) * 31)) * 31);
            }
        }

        public DisplayResult() {
        }
    }

    /**
     * Outcome of one load, either the stored copy or the remote copy: Loaded with a non-null
     * representation, or StatusError with the exception. StatusResultCombiner handles only these
     * two subclasses and throws for any other.
     */
    public static abstract class StatusResult {

        public static final class Loaded extends StatusResult {

            public final CampaignRepresentation campaignRepresentation;

            public Loaded(CampaignRepresentation campaignRepresentation) {
                super();
                Intrinsics.checkNotNullParameter(campaignRepresentation, "campaignRepresentation");
                this.campaignRepresentation = campaignRepresentation;
            }

            public String toString() {
                StringBuilder h = new StringBuilder("Loaded(campaignRepresentation=");
                h.append(this.campaignRepresentation);
                h.append(')');
                return h.toString();
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Loaded)) {
                    return false;
                }
                return Intrinsics.areEqual(this.campaignRepresentation,
                        ((Loaded) obj).campaignRepresentation);
            }

            public int hashCode() {
                return this.campaignRepresentation.hashCode();
            }
        }

        public StatusResult() {
        }

        /**
         * Created by onErrorReturn in statusFor, so a failure becomes an item instead of
         * terminating its source.
         */
        public static final class StatusError extends StatusResult {

            public final Throwable exception;

            public StatusError(Throwable th) {
                super();
                Intrinsics.checkNotNullParameter(th, "exception");
                this.exception = th;
            }

            public String toString() {
                return new StringBuilder("Error(exception=").append(this.exception).append(')').toString();
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof StatusError)) {
                    return false;
                }
                // As with DisplayError, equality rests on the exception's own equals.
                return Intrinsics.areEqual(this.exception, ((StatusError) obj).exception);
            }

            public int hashCode() {
                return this.exception.hashCode();
            }
        }
    }
}
