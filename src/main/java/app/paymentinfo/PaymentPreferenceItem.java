/*
 * Holds one payment preference row: the name shown to the user and the preference type it stands
 * for. PaymentPreferenceViewHolder binds the name. Equality and hashing use both fields, and
 * isContentSame reuses equals, so a diff sees a change when either field differs.
 */
package app.paymentinfo;

import com.meldelia.levelup.core.model.PaymentPreferenceType;

import java.util.Objects;

import ui.feed.ActionListener;
import ui.feed.ListItem;
import text.TextResource;

public final class PaymentPreferenceItem implements ListItem {

    public final TextResource preferenceName;

    public final PaymentPreferenceType preferenceType;

    public PaymentPreferenceItem(TextResource preferenceName, PaymentPreferenceType preferenceType) {
        this.preferenceName = preferenceName;
        this.preferenceType = preferenceType;
    }

    @Override
    public final boolean isContentSame(ListItem otherItem) {
        return equals(otherItem);
    }

    @Override
    public final boolean isSameItem(ListItem otherItem) {
        return ListItem.DefaultImpls.isSameItem(this, otherItem);
    }

    @Override
    public final void render(ActionListener actionListener, androidx.compose.runtime.Composer composer, int changed) {
        ListItem.DefaultImpls.render(this, actionListener, composer, changed);
    }

    @Override
    public final Object getChangePayload() {
        // No change payload is supplied for this row.
        return null;
    }

    // gen methods
    @Override
    public final int hashCode() {
        int iHashCode = this.preferenceName.hashCode() * 31;
        // The name's hash is multiplied by 31 and the type's hash is added. Both fields must be
        // non-null here, though equals accepts a null name.
        return iHashCode + this.preferenceType.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof PaymentPreferenceItem)) {
            return false;
        }

        PaymentPreferenceItem item = (PaymentPreferenceItem) obj;
        if (!Objects.equals(this.preferenceName, item.preferenceName)) {
            return false;
        }

        // The type is compared by reference with ==, not with equals.
        return this.preferenceType == item.preferenceType;
    }

    @Override
    public final String toString() {
        return "PaymentPreferenceItem(" +
                "preferenceName=" + this.preferenceName +
                ", preferenceType=" + this.preferenceType +
                ')';
    }
}
