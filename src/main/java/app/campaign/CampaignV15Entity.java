/*
 * Holds one campaign row as an immutable value with seventeen public final fields. It has the same
 * columns as CampaignEntity except that campaignType replaces type and a nullable steps String is
 * added. equals, hashCode and toString each walk every field in constructor order, so equal rows
 * always hash alike. The constructor rejects null for campaignType, confirmationHtml, name and
 * offerHtml; the other Strings may be null. Rows come from CampaignV15Service.loadCampaignV15, and
 * saveCampaignV15 takes the columns in the same order.
 */
package app.campaign;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Final, so equality stays symmetric; any new field has to be added to the constructor, hashCode,
 * equals and toString together.
 */
public final class CampaignV15Entity {
    public final boolean appliesToAllMerchants;
    public final String campaignType;
    public final String confirmationHtml;
    /**
     * Declared below campaignType and confirmationHtml but passed first to the constructor and
     * folded in first by hashCode; field order here does not affect any method.
     */
    public final long id;
    public final String messageForEmailBody;
    public final String messageForEmailSubject;
    public final String messageForFacebook;
    public final String messageForTwitter;
    public final String name;
    public final String offerHtml;
    public final boolean shareable;
    public final String shareUrlEmail;
    public final String shareUrlFacebook;
    public final String shareUrlTwitter;
    public final String sponsor;
    /**
     * Nullable; hashCode counts a null as 0 and equals treats two nulls as equal.
     */
    public final String steps;
    /**
     * Printed by toString under the label valueAmount.
     */
    public final long value;

    /**
     * The four null checks finish before any assignment, so a null required String throws and
     * leaves no partial instance. campaignType comes third, unlike type in CampaignEntity, which
     * sits tenth, so code moving data between the two classes cannot reuse one argument order.
     */
    public CampaignV15Entity(long id, boolean appliesToAllMerchants, String campaignType, String confirmationHtml, String messageForEmailBody, String messageForEmailSubject, String messageForFacebook, String messageForTwitter, String name, String offerHtml, boolean shareable, String shareUrlEmail, String shareUrlFacebook, String shareUrlTwitter, String sponsor, String steps, long value) {
        Intrinsics.checkNotNullParameter(campaignType, "campaignType");
        Intrinsics.checkNotNullParameter(confirmationHtml, "confirmationHtml");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(offerHtml, "offerHtml");
        this.id = id;
        this.appliesToAllMerchants = appliesToAllMerchants;
        this.campaignType = campaignType;
        this.confirmationHtml = confirmationHtml;
        this.messageForEmailBody = messageForEmailBody;
        this.messageForEmailSubject = messageForEmailSubject;
        this.messageForFacebook = messageForFacebook;
        this.messageForTwitter = messageForTwitter;
        this.name = name;
        this.offerHtml = offerHtml;
        this.shareable = shareable;
        this.shareUrlEmail = shareUrlEmail;
        this.shareUrlFacebook = shareUrlFacebook;
        this.shareUrlTwitter = shareUrlTwitter;
        this.sponsor = sponsor;
        this.steps = steps;
        this.value = value;
    }

    /**
     * Worked start: id 0 and appliesToAllMerchants false give 0; campaignType "A", whose String
     * hash is 65, then makes (65+0)*31 = 2015. Overflow wraps silently, which only scrambles the
     * bits.
     */
    public int hashCode() {
        // Each field is folded in with a multiplier of 31; null fields count as 0.
        int result = (Long.hashCode(this.id) * 31 + (this.appliesToAllMerchants ? 1 : 0)) * 31;
        // No null test is needed because the constructor has already rejected a null campaignType;
        // the same holds for confirmationHtml, name and offerHtml.
        result = (this.campaignType.hashCode() + result) * 31;
        result = (this.confirmationHtml.hashCode() + result) * 31;
        result = (result + (this.messageForEmailBody == null ? 0 : this.messageForEmailBody.hashCode())) * 31;
        result = (result + (this.messageForEmailSubject == null ? 0 : this.messageForEmailSubject.hashCode())) * 31;
        result = (result + (this.messageForFacebook == null ? 0 : this.messageForFacebook.hashCode())) * 31;
        result = (result + (this.messageForTwitter == null ? 0 : this.messageForTwitter.hashCode())) * 31;
        result = (this.name.hashCode() + result) * 31;
        result = (this.offerHtml.hashCode() + result) * 31;
        result = (result + (this.shareable ? 1 : 0)) * 31;
        result = (result + (this.shareUrlEmail == null ? 0 : this.shareUrlEmail.hashCode())) * 31;
        result = (result + (this.shareUrlFacebook == null ? 0 : this.shareUrlFacebook.hashCode())) * 31;
        result = (result + (this.shareUrlTwitter == null ? 0 : this.shareUrlTwitter.hashCode())) * 31;
        result = (result + (this.sponsor == null ? 0 : this.sponsor.hashCode())) * 31;
        // steps is folded in just before value, so toggling it between null and non-null changes
        // the hash.
        result = (result + (this.steps == null ? 0 : this.steps.hashCode())) * 31;
        return Long.hashCode(this.value) + result;
    }

    /**
     * trimMargin removes leading spaces and the | margin from every line and drops the blank first
     * and last lines, giving "CampaignV15Entity [", one indented line per field, then "]". A value
     * with an embedded line break followed by spaces and | loses that prefix too.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder("\n  |CampaignV15Entity [\n  |  id: ");
        builder.append(this.id);
        builder.append("\n  |  appliesToAllMerchants: ");
        builder.append(this.appliesToAllMerchants);
        builder.append("\n  |  campaignType: ");
        builder.append(this.campaignType);
        builder.append("\n  |  confirmationHtml: ");
        builder.append(this.confirmationHtml);
        builder.append("\n  |  messageForEmailBody: ");
        builder.append(this.messageForEmailBody);
        builder.append("\n  |  messageForEmailSubject: ");
        builder.append(this.messageForEmailSubject);
        builder.append("\n  |  messageForFacebook: ");
        builder.append(this.messageForFacebook);
        builder.append("\n  |  messageForTwitter: ");
        builder.append(this.messageForTwitter);
        builder.append("\n  |  name: ");
        builder.append(this.name);
        builder.append("\n  |  offerHtml: ");
        builder.append(this.offerHtml);
        builder.append("\n  |  shareable: ");
        builder.append(this.shareable);
        builder.append("\n  |  shareUrlEmail: ");
        builder.append(this.shareUrlEmail);
        builder.append("\n  |  shareUrlFacebook: ");
        builder.append(this.shareUrlFacebook);
        builder.append("\n  |  shareUrlTwitter: ");
        builder.append(this.shareUrlTwitter);
        builder.append("\n  |  sponsor: ");
        builder.append(this.sponsor);
        builder.append("\n  |  steps: ");
        builder.append(this.steps);
        builder.append("\n  |  valueAmount: ");
        builder.append(this.value);
        builder.append("\n  |]\n  ");
        return StringsKt.trimMargin(builder.toString(), "|");
    }

    /**
     * Returns true at once for the same reference and false for null or any other class, since
     * instanceof fails for both.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CampaignV15Entity)) {
            return false;
        }
        CampaignV15Entity campaignV15Entity = (CampaignV15Entity) obj;
        // Intrinsics.areEqual compares nullable Strings by content and treats two nulls as equal.
        // The chain stops at the first differing field.
        if (this.id != campaignV15Entity.id || this.appliesToAllMerchants != campaignV15Entity.appliesToAllMerchants || !Intrinsics.areEqual(this.campaignType, campaignV15Entity.campaignType) || !Intrinsics.areEqual(this.confirmationHtml, campaignV15Entity.confirmationHtml) || !Intrinsics.areEqual(this.messageForEmailBody, campaignV15Entity.messageForEmailBody) || !Intrinsics.areEqual(this.messageForEmailSubject, campaignV15Entity.messageForEmailSubject) || !Intrinsics.areEqual(this.messageForFacebook, campaignV15Entity.messageForFacebook) || !Intrinsics.areEqual(this.messageForTwitter, campaignV15Entity.messageForTwitter) || !Intrinsics.areEqual(this.name, campaignV15Entity.name) || !Intrinsics.areEqual(this.offerHtml, campaignV15Entity.offerHtml) || this.shareable != campaignV15Entity.shareable || !Intrinsics.areEqual(this.shareUrlEmail, campaignV15Entity.shareUrlEmail) || !Intrinsics.areEqual(this.shareUrlFacebook, campaignV15Entity.shareUrlFacebook) || !Intrinsics.areEqual(this.shareUrlTwitter, campaignV15Entity.shareUrlTwitter) || !Intrinsics.areEqual(this.sponsor, campaignV15Entity.sponsor) || !Intrinsics.areEqual(this.steps, campaignV15Entity.steps)) {
            return false;
        }
        // Only evaluated once all sixteen other fields match.
        return this.value == campaignV15Entity.value;
    }
}
