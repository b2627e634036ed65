/*
 * Carries the values of one campaign and, when invoked with a prepared statement, binds them to
 * the sixteen placeholders of the REPLACE INTO statement in CampaignQueriesImpl.saveCampaign. The
 * binding order matches that statement's column list, so index 1 is id and index 16 is value. Both
 * boolean fields are written as integers, 1 for true and 0 for false, which is how
 * CampaignCursorMapper reads them back.
 */
package app.database.queries;

import com.squareup.sqldelight.db.SqlPreparedStatement;

public final class CampaignInsertBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final boolean $appliesToAllMerchants;
    public final String $confirmationHtml;
    /**
     * Boxed and possibly null, unlike value, and handed to bindLong as it is.
     */
    public final Long $id;
    public final String $messageForEmailBody;
    public final String $messageForEmailSubject;
    public final String $messageForFacebook;
    public final String $messageForTwitter;
    public final String $name;
    public final String $offerHtml;
    public final String $shareUrlEmail;
    public final String $shareUrlFacebook;
    public final String $shareUrlTwitter;
    public final boolean $shareable;
    public final String $sponsor;
    public final long $value;
    public final String $type;

    public CampaignInsertBinder(Long id, boolean appliesToAllMerchants, String confirmationHtml, String messageForEmailBody, String messageForEmailSubject, String messageForFacebook, String messageForTwitter, String name, String offerHtml, String type, boolean shareable, String shareUrlEmail, String shareUrlFacebook, String shareUrlTwitter, String sponsor, long value) {
        super(1);
        this.$id = id;
        this.$appliesToAllMerchants = appliesToAllMerchants;
        this.$confirmationHtml = confirmationHtml;
        this.$messageForEmailBody = messageForEmailBody;
        this.$messageForEmailSubject = messageForEmailSubject;
        this.$messageForFacebook = messageForFacebook;
        this.$messageForTwitter = messageForTwitter;
        this.$name = name;
        this.$offerHtml = offerHtml;
        this.$type = type;
        this.$shareable = shareable;
        this.$shareUrlEmail = shareUrlEmail;
        this.$shareUrlFacebook = shareUrlFacebook;
        this.$shareUrlTwitter = shareUrlTwitter;
        this.$sponsor = sponsor;
        this.$value = value;
    }

    @Override // u00.l_2
    public final Object invoke(Object o) {
        SqlPreparedStatement statementBinder = (SqlPreparedStatement) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statementBinder, "$this$execute");
        // Placeholder indexes start at 1. Each index must line up with the statement's column
        // list, or values land in the wrong columns.
        statementBinder.bindLong(1, this.$id);
        // true binds 1 and false binds 0. CampaignCursorMapper turns this back into a boolean by
        // comparing it with 1.
        statementBinder.bindLong(2, Long.valueOf(this.$appliesToAllMerchants ? 1 : 0));
        statementBinder.bindString(3, this.$confirmationHtml);
        // The message, share-URL and sponsor strings may be null and are bound as given.
        statementBinder.bindString(4, this.$messageForEmailBody);
        statementBinder.bindString(5, this.$messageForEmailSubject);
        statementBinder.bindString(6, this.$messageForFacebook);
        statementBinder.bindString(7, this.$messageForTwitter);
        statementBinder.bindString(8, this.$name);
        statementBinder.bindString(9, this.$offerHtml);
        statementBinder.bindString(10, this.$type);
        statementBinder.bindLong(11, Long.valueOf(!this.$shareable ? 0 : 1));
        statementBinder.bindString(12, this.$shareUrlEmail);
        statementBinder.bindString(13, this.$shareUrlFacebook);
        statementBinder.bindString(14, this.$shareUrlTwitter);
        statementBinder.bindString(15, this.$sponsor);
        statementBinder.bindLong(16, Long.valueOf(this.$value));
        // Returns Unit because binding produces no result of its own.
        return kotlin.Unit.INSTANCE;
    }
}
