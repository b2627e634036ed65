/*
 * Loads one campaign's user state from the settings store and copies its six progress fields into
 * the core UserState model.
 */
package app.loader;

import android.content.Context;

import app.campaign.UserStateEntity;
import app.database.DatabaseProvider;

import com.meldelia.levelup.core.model.UserState;

import kotlin.jvm.internal.Intrinsics;

public final class UserStateRequest extends BaseLoader.SingleQueryLoader {
    public UserStateRequest(Context context, long campaignId) {
        // The query is built once from campaignId at construction, so loading another campaign
        // needs a new loader.
        super(context, DatabaseProvider.requireDatabase().getSettingsStore().loadUserState(campaignId));
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override // app.loader.BaseLoader.SingleQueryLoader
    public final Object mapEntity(Object obj) {
        UserStateEntity userStateEntity = (UserStateEntity) obj;
        // A missing row maps to null; otherwise the fields are passed in the order UserState takes
        // them.
        return userStateEntity == null ? null : new UserState(userStateEntity.campaignId, userStateEntity.currentCyclePercentComplete, userStateEntity.currentCycleVisitNumber, userStateEntity.numQualifiedVisits, userStateEntity.numVisitsFromNextReward, userStateEntity.visitNumberOfNextReward);
    }
}
