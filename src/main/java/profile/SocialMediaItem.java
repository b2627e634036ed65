/*
 * Immutable value for one social media link: a string resource id used as accessibility text, an
 * icon image and the navigation event fired when the icon is tapped. Equality and hashing cover
 * all three fields, and content comparison reuses equals.
 */
package profile;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import ui.feed.ActionListener;
import ui.feed.ListItem;
import app.image.FlexImage;
import app.navigation9.NavigationEvent;

public final class SocialMediaItem implements ListItem {
    /**
     * Android string resource id, not literal text; the footer view holder resolves it with
     * getResources().getString.
     */
    public final int contentDescription;
    public final FlexImage icon;
    public final NavigationEvent navigationEvent;

    public SocialMediaItem(int contentDescription, FlexImage flexImage, NavigationEvent navigationEvent) {
        this.contentDescription = contentDescription;
        this.icon = flexImage;
        this.navigationEvent = navigationEvent;
    }

    @Override
    public final boolean isContentSame(ListItem otherItem) {
        Intrinsics.checkNotNullParameter(otherItem, "otherItem");
        // Same content means full field equality, so a changed icon or event counts as changed
        // content.
        return Intrinsics.areEqual(this, otherItem);
    }

    @Override
    public final int hashCode() {
        // For example, id 5, icon hash a and event hash b give b + (a + 5 * 31) * 31 = b + 31a +
        // 4805.
        return this.navigationEvent.hashCode() + (this.icon.hashCode() + Integer.hashCode(this.contentDescription) * 31) * 31;
    }

    @Override
    public final String toString() {
        return "SocialMediaItem(contentDescription=" + this.contentDescription + ", icon=" + this.icon + ", navigationEvent=" + this.navigationEvent + ')';
    }

    @Override
    public final boolean isSameItem(ListItem listItem) {
        return ListItem.DefaultImpls.isSameItem(this, listItem);
    }

    @Override
    public final void render(ActionListener actionListener, Composer composer, int flags) {
        ListItem.DefaultImpls.render(this, actionListener, composer, flags);
    }

    @Override
    public final boolean equals(Object obj) {
        // The identity shortcut returns true; otherwise the id, icon and event must all be equal.
        if (this != obj) {
            if (!(obj instanceof SocialMediaItem)) {
                return false;
            }
            SocialMediaItem socialMediaItem = (SocialMediaItem) obj;
            if (this.contentDescription != socialMediaItem.contentDescription || !Intrinsics.areEqual(this.icon, socialMediaItem.icon) || !Intrinsics.areEqual(this.navigationEvent, socialMediaItem.navigationEvent)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object getSamenessKey() {
        // No sameness key is supplied for this item.
        return null;
    }
}
