/*
 * Reads one campaignEntity row from a SqlDelight cursor and hands its sixteen columns, in SELECT
 * order, to a sixteen-argument mapper such as CampaignEntityMapper. It turns two integer columns
 * into booleans and unboxes and reboxes the id and the value. Required text columns are checked
 * for null before the mapper sees them. CampaignQueriesImpl.loadCampaign wraps
 * CampaignEntityMapper.INSTANCE in this class for its by-id query.
 */
package app.database.queries;

import com.squareup.sqldelight.db.SqlCursor;

public final class CampaignCursorMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Called once for each row; its return value becomes the result for that row.
     */
    public final kotlin.jvm.functions.Function16<Long, Boolean, String, String, String, String, String, String, String, String, Boolean, String, String, String, String, Long, Object> $mapper;

    public CampaignCursorMapper(kotlin.jvm.functions.Function16<? super Long, ? super Boolean, ? super String, ? super String, ? super String, ? super String, ? super String, ? super String, ? super String, ? super String, ? super Boolean, ? super String, ? super String, ? super String, ? super String, ? super Long, Object> mapper) {
        super(1);
        this.$mapper = (kotlin.jvm.functions.Function16<Long, Boolean, String, String, String, String, String, String, String, String, Boolean, String, String, String, String, Long, Object>) mapper;
    }

    @Override // u00.l_2
    public Object invoke(Object o) {
        SqlCursor dataCursor = (SqlCursor) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataCursor, "cursor");
        kotlin.jvm.functions.Function16<Long, Boolean, String, String, String, String, String, String, String, String, Boolean, String, String, String, String, Long, Object> mapper = this.$mapper;
        Long id = dataCursor.getLong(0);
        kotlin.jvm.internal.Intrinsics.checkNotNull(id);
        long longValue = id.longValue();
        // The flag column holds an integer and only the value 1 becomes true. A stored 0 gives
        // false, and so would a stray 2.
        Long appliesToAllMerchantsFlag = dataCursor.getLong(1);
        kotlin.jvm.internal.Intrinsics.checkNotNull(appliesToAllMerchantsFlag);
        boolean z = true;
        if (appliesToAllMerchantsFlag.longValue() != 1) {
            z = false;
        }
        // Columns 2, 7, 8 and 9 are required text. The message, share-URL and sponsor columns (3
        // to 6 and 11 to 14) may be null and pass through as read.
        String confirmationHtml = dataCursor.getString(2);
        kotlin.jvm.internal.Intrinsics.checkNotNull(confirmationHtml);
        String messageForEmailBody = dataCursor.getString(3);
        String messageForEmailSubject = dataCursor.getString(4);
        String messageForFacebook = dataCursor.getString(5);
        String messageForTwitter = dataCursor.getString(6);
        String name = dataCursor.getString(7);
        kotlin.jvm.internal.Intrinsics.checkNotNull(name);
        String offerHtml = dataCursor.getString(8);
        kotlin.jvm.internal.Intrinsics.checkNotNull(offerHtml);
        String type = dataCursor.getString(9);
        kotlin.jvm.internal.Intrinsics.checkNotNull(type);
        Long shareableFlag = dataCursor.getLong(10);
        kotlin.jvm.internal.Intrinsics.checkNotNull(shareableFlag);
        String shareUrlEmail = dataCursor.getString(11);
        String shareUrlFacebook = dataCursor.getString(12);
        String shareUrlTwitter = dataCursor.getString(13);
        String sponsor = dataCursor.getString(14);
        Long value = dataCursor.getLong(15);
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
        // shareable is decoded by the same rule as the first flag: a stored 1 gives true and any
        // other number gives false.
        return mapper.invoke(Long.valueOf(longValue), Boolean.valueOf(z), confirmationHtml, messageForEmailBody, messageForEmailSubject, messageForFacebook, messageForTwitter, name, offerHtml, type, Boolean.valueOf(shareableFlag.longValue() == 1), shareUrlEmail, shareUrlFacebook, shareUrlTwitter, sponsor, Long.valueOf(value.longValue()));
    }
}
