/*
 * Immutable value object for one map details button. It is compared and hashed on all four fields,
 * so two buttons built from the same inputs are equal.
 */
package app.mapdetails2;

import app.navigation16.NavigationAction;

public final class MapDetailsButton {
    /**
     * Action fired on tap. equals compares it through Intrinsics.areEqual, while hashCode calls
     * its hashCode directly, so it must be non-null to be hashed.
     */
    public final NavigationAction buttonAction;
    public final int textResId;
    public final int imageResId;
    /**
     * Set by DefaultMapDetailsButtonProvider to 0 or 8.
     */
    public final int visibility;

    public MapDetailsButton(NavigationAction buttonAction, int textResId, int imageResId, int visibility) {
        this.buttonAction = buttonAction;
        this.textResId = textResId;
        this.imageResId = imageResId;
        this.visibility = visibility;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapDetailsButton)) {
            return false;
        }
        MapDetailsButton mapDetailsButton = (MapDetailsButton) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.buttonAction, mapDetailsButton.buttonAction) && this.textResId == mapDetailsButton.textResId && this.imageResId == mapDetailsButton.imageResId && this.visibility == mapDetailsButton.visibility;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31. With action hash 1, text 2, image 3 and visibility
        // 0, it gives ((1*31+2)*31+3)*31+0 = 31806.
        return Integer.hashCode(this.visibility) + (Integer.hashCode(this.imageResId) + (Integer.hashCode(this.textResId) + this.buttonAction.hashCode() * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder start = new StringBuilder("MapDetailsButtonData(buttonAction=");
        start.append(this.buttonAction);
        start.append(", textResId=");
        start.append(this.textResId);
        start.append(", imageResId=");
        start.append(this.imageResId);
        start.append(", visibility=");
        return start.append(this.visibility).append(')').toString();
    }
}
