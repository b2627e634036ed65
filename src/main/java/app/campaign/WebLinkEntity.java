/*
 * Holds one location's web link row as four public final fields, with value-based equals, hashCode
 * and toString.
 */
package app.campaign;

public final class WebLinkEntity {

    public final long locationId;

    public final String title;

    public final long webLinkTypeId;

    /**
     * hashCode calls webUrl.hashCode() without a null check, so webUrl must be non-null; title may
     * be null.
     */
    public final String webUrl;

    public WebLinkEntity(final long locationId, final String title,
                         final long webLinkTypeId, final String webUrl) {
        this.locationId = locationId;
        this.title = title;
        this.webLinkTypeId = webLinkTypeId;
        this.webUrl = webUrl;
    }

    /**
     * Same add-then-multiply-by-31 fold as the other entities. For locationId 3 and a null title:
     * 3*31 = 93, then (0 + 93)*31 = 2883.
     */
    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.locationId) * 31;
        result = ((this.title == null ? 0 : this.title.hashCode()) + result) * 31;
        result = (Long.hashCode(this.webLinkTypeId) + result) * 31;
        return this.webUrl.hashCode() + result;
    }

    @Override
    public final String toString() {
        return kotlin.text.StringsKt.trimMargin("\n  |WebLinkEntity [\n  |  locationId: " + locationId + "\n  |  title: " + this.title + "\n  |  webLinkTypeId: " + this.webLinkTypeId + "\n  |  webUrl: " + this.webUrl + "\n  |]\n  ", "|");
    }

    @Override
    public final boolean equals(final Object o) {
        // Both string fields use null-safe areEqual.
        return this == o || (o instanceof WebLinkEntity && this.locationId == ((WebLinkEntity)o).locationId && kotlin.jvm.internal.Intrinsics.areEqual(this.title, ((WebLinkEntity)o).title) && this.webLinkTypeId == ((WebLinkEntity)o).webLinkTypeId && kotlin.jvm.internal.Intrinsics.areEqual(this.webUrl, ((WebLinkEntity)o).webUrl));
    }
}
