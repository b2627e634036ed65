/*
 * Binds the seventeen values of one reward save to RewardQueries' REPLACE statement. Parameter 1
 * feeds the subquery that looks up an existing row's id by rewardId. Parameters 2 to 17 fill the
 * listed columns, from rewardId to valueRemainingAmount. The custom attribute map and the tag list
 * are encoded to bytes by the codecs on database.rewardEntityAdapter, reached through the
 * RewardQueries passed in; RewardRowMapper decodes them with the same codecs.
 */
package app.database.queries;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RewardInsertBinder extends Lambda implements Function1 {
    public final Long $sourceCampaignId;
    /**
     * Held only to reach the database's rewardEntityAdapter codecs.
     */
    public final RewardQueries queries;
    public final Map<String, String> val$customAttributes;
    public final String val$description;
    public final String val$expiresAt;
    public final boolean val$isPausable;
    public final boolean val$isPaused;
    public final boolean val$isTransferable;
    public final boolean val$isTransferRequired;
    public final boolean val$isUsable;
    public final boolean val$isUsableAsCredit;
    public final boolean val$isUsableNow;
    public final String val$rewardId;
    public final String val$rewardId_;
    public final List<String> val$tags;
    public final String val$title;
    public final Long val$valueRemainingAmount;
    public final String val$createdAt;

    /**
     * Argument order differs from field order: the RewardQueries comes between the source campaign
     * id and the tags.
     */
    public RewardInsertBinder(String str, String str2, String str3, Map<String, String> map, String str4, String str5, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7, Long l, RewardQueries rewardQueries, List<String> list, String str6, Long l2) {
        super(1);
        this.val$rewardId = str;
        this.val$rewardId_ = str2;
        this.val$createdAt = str3;
        this.val$customAttributes = map;
        this.val$description = str4;
        this.val$expiresAt = str5;
        this.val$isPausable = z;
        this.val$isPaused = z2;
        this.val$isTransferable = z3;
        this.val$isTransferRequired = z4;
        this.val$isUsable = z5;
        this.val$isUsableAsCredit = z6;
        this.val$isUsableNow = z7;
        this.$sourceCampaignId = l;
        this.queries = rewardQueries;
        this.val$tags = list;
        this.val$title = str6;
        this.val$valueRemainingAmount = l2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SqlPreparedStatement execute = (SqlPreparedStatement) obj;
        Intrinsics.checkNotNullParameter(execute, "$this$execute");
        // Used by the subquery. An existing rewardId yields its row id, so REPLACE keeps that id;
        // a new one yields NULL.
        execute.bindString(1, this.val$rewardId);
        // The value actually written to the rewardId column.
        execute.bindString(2, this.val$rewardId_);
        execute.bindString(3, this.val$createdAt);
        Map<String, String> map = this.val$customAttributes;
        // A null map is stored as NULL bytes instead of being encoded.
        execute.bindBytes(4, map != null ? this.queries.database.rewardEntityAdapter.customAttributesCodec.encode(map) : null);
        execute.bindString(5, this.val$description);
        execute.bindString(6, this.val$expiresAt);
        // Each flag is stored as 1 or 0, and RewardRowMapper reads only 1 as true.
        execute.bindLong(7, Long.valueOf(this.val$isPausable ? 1 : 0));
        execute.bindLong(8, Long.valueOf(this.val$isPaused ? 1 : 0));
        execute.bindLong(9, Long.valueOf(this.val$isTransferable ? 1 : 0));
        execute.bindLong(10, Long.valueOf(this.val$isTransferRequired ? 1 : 0));
        execute.bindLong(11, Long.valueOf(this.val$isUsable ? 1 : 0));
        execute.bindLong(12, Long.valueOf(this.val$isUsableAsCredit ? 1 : 0));
        // Written the other way round, but it still gives 1 for true and 0 for false.
        execute.bindLong(13, Long.valueOf(!this.val$isUsableNow ? 0 : 1));
        execute.bindLong(14, this.$sourceCampaignId);
        // Tags are encoded without a null check; saveReward rejects null tags before this binder
        // is built.
        execute.bindBytes(15, this.queries.database.rewardEntityAdapter.tagsCodec.encode(this.val$tags));
        execute.bindString(16, this.val$title);
        execute.bindLong(17, this.val$valueRemainingAmount);
        return Unit.INSTANCE;
    }
}
