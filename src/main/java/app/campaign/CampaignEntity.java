/*
 * Holds one campaign row as an immutable value: sixteen public final fields set once by the
 * constructor, with equals, hashCode and toString each covering every field in the same order. Two
 * instances compare equal and hash alike exactly when each field matches. The constructor rejects
 * null for confirmationHtml, name, offerHtml and type, while every other String field may hold
 * null, which the other methods accept. Instances come back from
 * CampaignEntityService.loadCampaign, and saveCampaign there takes the same columns in the same
 * order.
 */
package app.campaign;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Final, so equals never has to reconcile a subclass that adds fields; a field added here must
 * also be added to the constructor, hashCode, equals and toString, or equal rows could hash
 * differently.
 */
public final class CampaignEntity {
    /**
     * Primitive long, so a loaded row always has an id, although saveCampaign accepts a boxed Long
     * that may be null.
     */
    public final long id;
    public final boolean appliesToAllMerchants;
    public final String confirmationHtml;
    /**
     * This and the other String fields the constructor does not check may be null; hashCode maps a
     * null to 0 and equals treats two nulls as equal.
     */
    public final String messageForEmailBody;
    public final String messageForEmailSubject;
    public final String messageForFacebook;
    public final String messageForTwitter;
    public final String name;
    public final String offerHtml;
    public final String type;
    public final boolean shareable;
    public final String shareUrlEmail;
    public final String shareUrlFacebook;
    public final String shareUrlTwitter;
    public final String sponsor;
    /**
     * Printed by toString under the label value_, not value.
     */
    public final long value;

    /**
     * All four null checks run before any field is assigned, so a null in a required String throws
     * an exception naming that parameter and no partly built object escapes. Ten String parameters
     * sit side by side, so swapping two of them still compiles.
     */
    public CampaignEntity(long id, boolean appliesToAllMerchants, String confirmationHtml, String messageForEmailBody, String messageForEmailSubject, String messageForFacebook, String messageForTwitter, String name, String offerHtml, String type, boolean shareable, String shareUrlEmail, String shareUrlFacebook, String shareUrlTwitter, String sponsor, long value) {
        Intrinsics.checkNotNullParameter(confirmationHtml, "confirmationHtml");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(offerHtml, "offerHtml");
        Intrinsics.checkNotNullParameter(type, "type");
        this.id = id;
        this.appliesToAllMerchants = appliesToAllMerchants;
        this.confirmationHtml = confirmationHtml;
        this.messageForEmailBody = messageForEmailBody;
        this.messageForEmailSubject = messageForEmailSubject;
        this.messageForFacebook = messageForFacebook;
        this.messageForTwitter = messageForTwitter;
        this.name = name;
        this.offerHtml = offerHtml;
        this.type = type;
        this.shareable = shareable;
        this.shareUrlEmail = shareUrlEmail;
        this.shareUrlFacebook = shareUrlFacebook;
        this.shareUrlTwitter = shareUrlTwitter;
        this.sponsor = sponsor;
        this.value = value;
    }

    /**
     * Worked start: id 1 gives Long.hashCode 1, and appliesToAllMerchants true adds 1, so result
     * is (1*31+1)*31 = 992 before confirmationHtml is added. Overflow wraps silently, which only
     * scrambles the bits and is harmless for hashing.
     */
    public int hashCode() {
        // Each field is folded in with a multiplier of 31; null fields count as 0.
        int result = (Long.hashCode(this.id) * 31 + (this.appliesToAllMerchants ? 1 : 0)) * 31;
        // Dereferenced without a null test because the constructor has already rejected a null
        // confirmationHtml; the same holds for name, offerHtml and type below.
        result = (this.confirmationHtml.hashCode() + result) * 31;
        result = (result + (this.messageForEmailBody == null ? 0 : this.messageForEmailBody.hashCode())) * 31;
        result = (result + (this.messageForEmailSubject == null ? 0 : this.messageForEmailSubject.hashCode())) * 31;
        result = (result + (this.messageForFacebook == null ? 0 : this.messageForFacebook.hashCode())) * 31;
        result = (result + (this.messageForTwitter == null ? 0 : this.messageForTwitter.hashCode())) * 31;
        result = (this.name.hashCode() + result) * 31;
        result = (this.offerHtml.hashCode() + result) * 31;
        result = (this.type.hashCode() + result) * 31;
        result = (result + (this.shareable ? 1 : 0)) * 31;
        result = (result + (this.shareUrlEmail == null ? 0 : this.shareUrlEmail.hashCode())) * 31;
        result = (result + (this.shareUrlFacebook == null ? 0 : this.shareUrlFacebook.hashCode())) * 31;
        result = (result + (this.shareUrlTwitter == null ? 0 : this.shareUrlTwitter.hashCode())) * 31;
        result = (result + (this.sponsor == null ? 0 : this.sponsor.hashCode())) * 31;
        // The last field is added without a further multiply, so value changes the low bits
        // directly.
        return Long.hashCode(this.value) + result;
    }

    /**
     * trimMargin strips each line's leading spaces up to and including the first |, then drops the
     * blank first and last lines. For id 5 the output begins "CampaignEntity [" followed by the
     * line "  id: 5", and ends with "]". A field value containing a line break followed by spaces
     * and | would be trimmed the same way.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder("\n  |CampaignEntity [\n  |  id: ");
        builder.append(this.id);
        builder.append("\n  |  appliesToAllMerchants: ");
        builder.append(this.appliesToAllMerchants);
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
        builder.append("\n  |  type: ");
        builder.append(this.type);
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
        builder.append("\n  |  value_: ");
        builder.append(this.value);
        builder.append("\n  |]\n  ");
        return StringsKt.trimMargin(builder.toString(), "|");
    }

    /**
     * The identity check returns early for the same object; instanceof is false for null, so
     * equals(null) returns false.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CampaignEntity)) {
            return false;
        }
        CampaignEntity campaignEntity = (CampaignEntity) obj;
        // Intrinsics.areEqual is null-safe, so two null message or URL fields count as equal. The
        // first mismatching field ends the test, so the cheap primitive comparisons are placed
        // before the String ones.
        if (this.id != campaignEntity.id || this.appliesToAllMerchants != campaignEntity.appliesToAllMerchants || !Intrinsics.areEqual(this.confirmationHtml, campaignEntity.confirmationHtml) || !Intrinsics.areEqual(this.messageForEmailBody, campaignEntity.messageForEmailBody) || !Intrinsics.areEqual(this.messageForEmailSubject, campaignEntity.messageForEmailSubject) || !Intrinsics.areEqual(this.messageForFacebook, campaignEntity.messageForFacebook) || !Intrinsics.areEqual(this.messageForTwitter, campaignEntity.messageForTwitter) || !Intrinsics.areEqual(this.name, campaignEntity.name) || !Intrinsics.areEqual(this.offerHtml, campaignEntity.offerHtml) || !Intrinsics.areEqual(this.type, campaignEntity.type) || this.shareable != campaignEntity.shareable || !Intrinsics.areEqual(this.shareUrlEmail, campaignEntity.shareUrlEmail) || !Intrinsics.areEqual(this.shareUrlFacebook, campaignEntity.shareUrlFacebook) || !Intrinsics.areEqual(this.shareUrlTwitter, campaignEntity.shareUrlTwitter) || !Intrinsics.areEqual(this.sponsor, campaignEntity.sponsor)) {
            return false;
        }
        // Reached only when every other field matched, which makes value the final deciding field.
        return this.value == campaignEntity.value;
    }
}
