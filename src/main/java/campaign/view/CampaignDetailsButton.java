/*
 * Immutable value for one action button: the action it triggers, its label text and its enabled
 * and visible flags. Equality and hashing cover all four fields, so two buttons built from the
 * same values are interchangeable.
 */
package campaign.view;

import text.TextBinder;
import text.TextResource;

public final class CampaignDetailsButton {
    public final CampaignDetailsAction action;
    public final boolean enabled;
    public final TextResource text;
    public final boolean visible;

    public CampaignDetailsButton() {
        // Mask 15 sets every default bit: no action, TextBinder.EMPTY as text, and enabled and
        // visible both true.
        this(null, null, 15);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CampaignDetailsButton)) {
            return false;
        }
        CampaignDetailsButton campaignDetailsButton = (CampaignDetailsButton) obj;
        // areEqual tolerates a null action on either side; text is never null after construction.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.action, campaignDetailsButton.action) && this.enabled == campaignDetailsButton.enabled && kotlin.jvm.internal.Intrinsics.areEqual(this.text, campaignDetailsButton.text) && this.visible == campaignDetailsButton.visible;
    }

    @Override
    public final int hashCode() {
        CampaignDetailsAction campaignDetailsAction = this.action;
        int hashCode = campaignDetailsAction == null ? 0 : campaignDetailsAction.hashCode();
        int visibleHash = 1;
        int actionHash = hashCode * 31;
        int enabledHash = this.enabled ? 1 : 0;
        // Combines in field order with multiplier 31: ((action*31 + enabled)*31 + text)*31 +
        // visible, where a null action counts 0 and each flag 1 or 0.
        int h = (this.text.hashCode() + (actionHash + enabledHash) * 31) * 31;
        if (!this.visible) {
            visibleHash = 0;
        }
        return h + visibleHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CampaignDetailsButton(action=");
        sb.append(this.action);
        sb.append(", enabled=");
        sb.append(this.enabled);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", visible=");
        return sb.append(this.visible).append(')').toString();
    }

    // Bits of i mark defaulted arguments: 1 action, 2 enabled, 4 text, 8 visible.
    public CampaignDetailsButton(CampaignDetailsAction campaignDetailsAction, TextResource textResource, int i) {
        campaignDetailsAction = (i & 1) != 0 ? null : campaignDetailsAction;
        // Defaulting happens before the null check, so text may be passed as null only when bit 4
        // is set.
        textResource = (i & 4) != 0 ? TextBinder.EMPTY : textResource;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textResource, "text");
        // Neither flag has a parameter: each is true only when its bit is set, so i = 2 yields an
        // enabled but invisible button.
        boolean isEnabled = (i & 2) != 0;
        boolean isVisible = (i & 8) != 0;
        this.action = campaignDetailsAction;
        this.enabled = isEnabled;
        this.text = textResource;
        this.visible = isVisible;
    }
}
