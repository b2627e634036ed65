/*
 * Binds the seventeen values of one campaignV15 row to the placeholders of the REPLACE INTO
 * statement in CampaignV15QueriesImpl.saveCampaignV15. campaignType is at index 3, steps at index
 * 16 and the value amount at index 17, following that statement's column list. Both flags are
 * written as integers, 1 for true and 0 for false, so a reader can turn them back into booleans by
 * comparing with 1.
 */
package app.database.queries;

import com.squareup.sqldelight.db.SqlPreparedStatement;

public final class CampaignV15InsertBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final boolean $appliesToAllMerchants;
    public final String $campaignType;
    public final String $confirmationHtml;
    /**
     * Boxed and possibly null; it is bound as given.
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
    public final String $steps;
    /**
     * Filled from the constructor's valueAmount parameter and bound to the valueAmount column.
     */
    public final long $value;

    public CampaignV15InsertBinder(Long id, boolean appliesToAllMerchants, String campaignType, String confirmationHtml, String messageForEmailBody, String messageForEmailSubject, String messageForFacebook, String messageForTwitter, String name, String offerHtml, boolean shareable, String shareUrlEmail, String shareUrlFacebook, String shareUrlTwitter, String sponsor, String steps, long valueAmount) {
        super(1);
        this.$id = id;
        this.$appliesToAllMerchants = appliesToAllMerchants;
        this.$campaignType = campaignType;
        this.$confirmationHtml = confirmationHtml;
        this.$messageForEmailBody = messageForEmailBody;
        this.$messageForEmailSubject = messageForEmailSubject;
        this.$messageForFacebook = messageForFacebook;
        this.$messageForTwitter = messageForTwitter;
        this.$name = name;
        this.$offerHtml = offerHtml;
        this.$shareable = shareable;
        this.$shareUrlEmail = shareUrlEmail;
        this.$shareUrlFacebook = shareUrlFacebook;
        this.$shareUrlTwitter = shareUrlTwitter;
        this.$sponsor = sponsor;
        this.$steps = steps;
        this.$value = valueAmount;
    }

    @Override // u00.l_2
    public final Object invoke(Object o) {
        SqlPreparedStatement statementBinder = (SqlPreparedStatement) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statementBinder, "$this$execute");
        // Indexes start at 1 and follow the statement's column list exactly. Adding a column there
        // means shifting every later index here.
        statementBinder.bindLong(1, this.$id);
        statementBinder.bindLong(2, Long.valueOf(this.$appliesToAllMerchants ? 1 : 0));
        // campaignType is required by saveCampaignV15, so it is never null by the time it is
        // bound.
        statementBinder.bindString(3, this.$campaignType);
        statementBinder.bindString(4, this.$confirmationHtml);
        statementBinder.bindString(5, this.$messageForEmailBody);
        statementBinder.bindString(6, this.$messageForEmailSubject);
        statementBinder.bindString(7, this.$messageForFacebook);
        statementBinder.bindString(8, this.$messageForTwitter);
        statementBinder.bindString(9, this.$name);
        statementBinder.bindString(10, this.$offerHtml);
        // A true shareable flag binds 1 and false binds 0.
        statementBinder.bindLong(11, Long.valueOf(!this.$shareable ? 0 : 1));
        statementBinder.bindString(12, this.$shareUrlEmail);
        statementBinder.bindString(13, this.$shareUrlFacebook);
        statementBinder.bindString(14, this.$shareUrlTwitter);
        statementBinder.bindString(15, this.$sponsor);
        // steps is not checked by the caller, so it may be null; it is bound like the other
        // optional strings.
        statementBinder.bindString(16, this.$steps);
        statementBinder.bindLong(17, Long.valueOf(this.$value));
        return kotlin.Unit.INSTANCE;
    }
}
