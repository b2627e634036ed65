/*
 * An immutable map list item for one location row. It holds the display texts, an optional
 * distance, the location itself and three visibility flags. Equality and hashing cover all nine
 * fields, so any change in any field makes isContentSame report new content. The view holder reads
 * these fields directly when binding.
 */
package app.ui.map;


import com.meldelia.levelup.core.model.Location;

import androidx.compose.runtime.Composer;

import ui.feed.ActionListener;

import ui.feed.ListItem;

import text.TextResource;

import kotlin.jvm.internal.Intrinsics;

public final class MapLocationItem implements ListItem {
    /**
     * Null means no distance: hashCode counts it as 0, and equals matches two nulls through
     * areEqual.
     */
    public final Float distance;
    public final TextResource extendedAddress;
    public final TextResource addressSecondLine;
    /**
     * Not null-checked in the constructor; it is passed as the payload of the click action.
     */
    public final Location location;
    public final TextResource name;
    public final boolean showExtendedAddress;
    public final boolean showName;
    public final TextResource streetAddress;
    public final boolean showDivider;

    /**
     * Only the four TextResource parameters are checked and throw on null, while distance and
     * location pass through unchecked.
     */
    public MapLocationItem(Float distance, TextResource extendedAddress, TextResource addressSecondLine, Location location, TextResource name, boolean showExtendedAddress, boolean showName, TextResource streetAddress, boolean showDivider) {
        Intrinsics.checkNotNullParameter(extendedAddress, "extendedAddress");
        Intrinsics.checkNotNullParameter(addressSecondLine, "addressSecondLine");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(streetAddress, "streetAddress");
        this.distance = distance;
        this.extendedAddress = extendedAddress;
        this.addressSecondLine = addressSecondLine;
        this.location = location;
        this.name = name;
        this.showExtendedAddress = showExtendedAddress;
        this.showName = showName;
        this.streetAddress = streetAddress;
        this.showDivider = showDivider;
    }

    @Override // ui.feed.ListItem
    public boolean isContentSame(ListItem listItem) {
        Intrinsics.checkNotNullParameter(listItem, "otherItem");
        return Intrinsics.areEqual(this, listItem);
    }

    @Override // ui.feed.ListItem
    public boolean isSameItem(ListItem listItem) {
        return ListItem.DefaultImpls.isSameItem(this, listItem);
    }

    @Override // ui.feed.ListItem
    public void render(ActionListener actionListener, Composer composer, int i) {
        ListItem.DefaultImpls.render(this, actionListener, composer, i);
    }

    @Override // ui.feed.ListItem
    public Object getChangePayload() {
        return null;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder h = new StringBuilder("MapLocationItem(distance=");
        h.append(this.distance);
        h.append(", extendedAddress=");
        h.append(this.extendedAddress);
        h.append(", addressSecondLine=");
        h.append(this.addressSecondLine);
        h.append(", location=");
        h.append(this.location);
        h.append(", name=");
        h.append(this.name);
        h.append(", showExtendedAddress=");
        h.append(this.showExtendedAddress);
        h.append(", showName=");
        h.append(this.showName);
        h.append(", streetAddress=");
        h.append(this.streetAddress);
        h.append(", showDivider=");
        return h.append(this.showDivider).append(')').toString();
    }

    @Override // java.lang.Object
    public int hashCode() {
        Float distance = this.distance;
        // The hash chains the fields in declaration order, multiplying by 31 at each step, and
        // each boolean adds 1 or 0.
        int h = (this.addressSecondLine.hashCode() + (this.extendedAddress.hashCode() + (distance == null ? 0 : distance.hashCode()) * 31) * 31) * 31;
        int hashCode = this.location.hashCode();
        int h2 = (this.name.hashCode() + (hashCode + h) * 31) * 31;
        int result = (h2 + (this.showExtendedAddress ? 1 : 0)) * 31;
        int h3 = (this.streetAddress.hashCode() + (result + (this.showName ? 1 : 0)) * 31) * 31;
        // Worked example: with distance null, every text and location hash 0, showExtendedAddress
        // and showName false, and showDivider true, all earlier steps give 0 and the result is 1.
        return h3 + (this.showDivider ? 1 : 0);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapLocationItem)) {
            return false;
        }
        MapLocationItem mapLocationItem = (MapLocationItem) obj;
        // Distance goes through areEqual to Float.equals, which treats NaN as equal to NaN and
        // 0.0f as unequal to -0.0f.
        return Intrinsics.areEqual(this.distance, mapLocationItem.distance) && Intrinsics.areEqual(this.extendedAddress, mapLocationItem.extendedAddress) && Intrinsics.areEqual(this.addressSecondLine, mapLocationItem.addressSecondLine) && Intrinsics.areEqual(this.location, mapLocationItem.location) && Intrinsics.areEqual(this.name, mapLocationItem.name) && this.showExtendedAddress == mapLocationItem.showExtendedAddress && this.showName == mapLocationItem.showName && Intrinsics.areEqual(this.streetAddress, mapLocationItem.streetAddress) && this.showDivider == mapLocationItem.showDivider;
    }
}
