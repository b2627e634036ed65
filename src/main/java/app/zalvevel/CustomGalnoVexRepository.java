/*
 * Reads and writes custom campaigns held in CustomGalnoVexStore, along with their progress-based
 * goals from ProgressBasedGoalService. loadCampaign streams one campaign by id and hands each
 * emitted query to CampaignResultMapper along with this repository. getProgressBasedGoals reads
 * goals synchronously and converts the entities to model objects. saveCampaigns defers a write of
 * the whole list into a single store transaction on the background scheduler. CampaignResult is
 * the value type the load stream emits.
 */
package app.zalvevel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldelia.levelup.core.model.campaign.CustomGalnoVex;

import java.util.ArrayList;
import java.util.List;

import app.campaign.CustomGalnoVexEntity;
import app.campaign.CustomGalnoVexStore;
import app.campaign.ProgressBasedGoalEntity;
import app.campaign.ProgressBasedGoalService;
import ui.theme.ThemeColors;

public final class CustomGalnoVexRepository {

    @NonNull
    public final CustomGalnoVexStore customGalnoVexQueries;
    @NonNull
    public final ProgressBasedGoalService progressBasedGoalQueries;
    @NonNull
    public final ThemeColors schedulers;

    public CustomGalnoVexRepository(
            @NonNull final CustomGalnoVexStore customGalnoVexQueries,
            @NonNull final ProgressBasedGoalService progressBasedGoalQueries,
            @NonNull final ThemeColors schedulers
    ) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customGalnoVexQueries, "customGalnoVexQueries");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(progressBasedGoalQueries, "progressBasedGoalQueries");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        this.customGalnoVexQueries = customGalnoVexQueries;
        this.progressBasedGoalQueries = progressBasedGoalQueries;
        this.schedulers = schedulers;
    }

    /**
     * Loads the custom campaign and related goals using an id
     *
     * @param customCampaignId The id of the target campaign
     * @return {@link CampaignResult}
     */
    @NonNull
    public io.reactivex.Observable<CampaignResult> loadCampaign(final int customCampaignId) {
        final com.squareup.sqldelight.Query<CustomGalnoVexEntity> query =
                customGalnoVexQueries.observeById(customCampaignId);
        // Both the query notifications here and the write in saveCampaigns use this same scheduler
        // from getAccentColor.
        final io.reactivex.Scheduler scheduler = schedulers.getAccentColor();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(scheduler, "schedulers.io()");
        // The stream emits the Query object itself on each change, with no list mapping here.
        // Turning it into a CampaignResult is left entirely to CampaignResultMapper, which
        // receives this repository and the id.
        final io.reactivex.Observable observable = com.squareup.sqldelight.runtime.rx.RxQuery.toObservable(query, 
                scheduler).map(new CampaignResultMapper(this, customCampaignId));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(observable, "customGalnoVexQu\u2026          }\n            }");
        return observable;
    }

    /**
     * Runs the goal query for campaignId at once on the calling thread and returns a new list in
     * query order; an id with no goals gives an empty list, never null.
     */
    @NonNull
    public List<CustomGalnoVex.ProgressBasedGoal> getProgressBasedGoals(
            final int campaignId) {
        final List<ProgressBasedGoalEntity> progressBasedGoalEntities =
                progressBasedGoalQueries.get(campaignId).executeAsList();
        // Pre-sizes the list to the entity count, because collectionSizeOrDefault returns a
        // collection's size and uses 10 only for non-collections.
        final List<CustomGalnoVex.ProgressBasedGoal> goals =
                new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(progressBasedGoalEntities, 10));

        for (final ProgressBasedGoalEntity progressBasedGoal : progressBasedGoalEntities) {
            // Fails fast on a null element before any field is read.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(progressBasedGoal, "<this>");
            final int id = progressBasedGoal.id;
            // Entity fields are renamed on the way: accomplished becomes completed,
            // progressRequired becomes targetProgress and image becomes imageUrl.
            final boolean completed = progressBasedGoal.accomplished;
            final String title = progressBasedGoal.title;
            final String description = progressBasedGoal.description;
            final int targetProgress = progressBasedGoal.progressRequired;
            final String imageUrl = progressBasedGoal.image;
            // The constructor's argument order differs from the field reads above: completed and
            // description come before id.
            goals.add(new CustomGalnoVex.ProgressBasedGoal(completed, description, id,
                    imageUrl, targetProgress, title));
        }

        return goals;
    }


    /**
     * Saves a list of campaigns on the io scheduler.
     *
     * @param campaigns A list of campaigns to save
     * @return Completable
     */
    @NonNull
    public io.reactivex.Completable saveCampaigns(
            @NonNull final List<CustomGalnoVex> campaigns
    ) {
        // Nothing is written at call time. The write happens on each subscription, so subscribing
        // twice runs the transaction twice.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(campaigns, "campaigns");
        // The whole list goes through one CampaignSyncTransaction inside a single transaction
        // call. An exception thrown inside it reaches the subscriber as onError rather than being
        // thrown here.
        final io.reactivex.Completable completable = io.reactivex.Completable.fromAction(() -> customGalnoVexQueries.transaction(false, new CampaignSyncTransaction(campaigns, this)))
                .subscribeOn(schedulers.getAccentColor());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(completable, "fromAction {\n           \u2026scribeOn(schedulers.io())");
        return completable;
    }

    /**
     * Load results: Success carries the campaign list and compares by list equality, while Empty
     * is a singleton without its own equals.
     */
    public abstract static class CampaignResult {

        public static final class Success extends CampaignResult {

            @NonNull
            public final List<CustomGalnoVex> campaigns;

            /**
             * The list is stored as given, not copied, so later changes to it show through.
             */
            public Success(@NonNull final List<CustomGalnoVex> campaigns) {
                this.campaigns = campaigns;
            }

            @NonNull
            @Override
            public String toString() {
                return "Success(campaigns=" + campaigns + ')';
            }

            @Override
            public boolean equals(@Nullable final Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Success)) {
                    return false;
                }
                final Success success = (Success) other;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(campaigns, success.campaigns)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return campaigns.hashCode();
            }

        }

        public static final class Empty extends CampaignResult {
            public static final Empty instance = new Empty();
        }

    }

}
