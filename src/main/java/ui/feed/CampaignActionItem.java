package ui.feed;

import java.util.Objects;

import text.TextBinder;
import text.TextResource;
import textfield.ItemTextField;

/**
 * The action row at the foot of a campaign card: a progress label, a primary action (event and
 * text) and an optional secondary action (event and text field). Compared by value.
 */
public final class CampaignActionItem implements ListItem {
    public final TextResource label;
    public final Object primaryEvent;
    public final TextResource primaryText;
    public final Object samenessKey;
    public final Object secondaryEvent;
    public final ItemTextField secondaryText;

    /**
     * Callers pass null for what they leave out; the defaults mask marks those arguments. A null
     * label becomes empty text and a null secondary text an invisible empty field.
     */
    public CampaignActionItem(TextResource label, Object primaryEvent, TextResource primaryText, Object samenessKey,
                              Object secondaryEvent, ItemTextField secondaryText, int defaultsMask) {
        this.label = label != null ? label : TextBinder.EMPTY;
        this.primaryEvent = primaryEvent;
        this.primaryText = primaryText != null ? primaryText : TextBinder.EMPTY;
        this.samenessKey = samenessKey;
        this.secondaryEvent = secondaryEvent;
        this.secondaryText = secondaryText != null ? secondaryText : new ItemTextField(null, false, 3, null);
    }

    @Override
    public Object getSamenessKey() {
        return samenessKey;
    }

    @Override
    public boolean isSameItem(ListItem otherItem) {
        return ListItem.DefaultImpls.isSameItem(this, otherItem);
    }

    @Override
    public boolean isContentSame(ListItem otherItem) {
        return equals(otherItem);
    }

    @Override
    public void render(ActionListener actionListener, androidx.compose.runtime.Composer composer, int changed) {
        ListItem.DefaultImpls.render(this, actionListener, composer, changed);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CampaignActionItem)) {
            return false;
        }
        CampaignActionItem o = (CampaignActionItem) other;
        return label.equals(o.label) && Objects.equals(primaryEvent, o.primaryEvent) && primaryText.equals(o.primaryText)
                && Objects.equals(samenessKey, o.samenessKey) && Objects.equals(secondaryEvent, o.secondaryEvent)
                && secondaryText.equals(o.secondaryText);
    }

    @Override
    public int hashCode() {
        return Objects.hash(label, primaryEvent, primaryText, samenessKey, secondaryEvent, secondaryText);
    }

    @Override
    public String toString() {
        return "CampaignActionItem(label=" + label + ", primaryEvent=" + primaryEvent + ", primaryText=" + primaryText
                + ", secondaryEvent=" + secondaryEvent + ", secondaryText=" + secondaryText + ')';
    }
}
