/*
 * Immutable snapshot of the FAQ contact screen: a loading flag, title and body texts, and for
 * email and phone a show flag plus an optional navigation event. The bitmask constructor fills in
 * defaults for selected parameters. equals, hashCode and toString each cover all seven fields in
 * the same order, so equal states hash alike.
 */
package app.faq3;

import kotlin.jvm.internal.Intrinsics;
import support.contact.SupportNavigationEvent;
import text.TextBinder;
import text.TextResource;

public final class FaqContactViewState {
    public final TextResource body;
    /**
     * Both navigation events may be null; title and body are checked non-null at construction.
     */
    public final SupportNavigationEvent emailNavigationEvent;
    public final boolean loading;
    public final SupportNavigationEvent phoneNavigationEvent;
    public final boolean showEmailButton;
    public final boolean showPhoneButton;
    public final TextResource title;

    @Override // java.lang.Object
    public final int hashCode() {
        // Standard 31-multiplier hash: each field is added and then the sum is multiplied by 31,
        // with booleans counting as 1 or 0 and null events as 0. title and body need no null guard
        // because the constructor rejects null for them.
        int i = (this.loading ? 1 : 0) * 31;
        int h = (this.title.hashCode() + i) * 31;
        int h2 = (this.body.hashCode() + h) * 31;
        int i2 = (h2 + (this.showEmailButton ? 1 : 0)) * 31;
        SupportNavigationEvent supportNavigationEvent = this.emailNavigationEvent;
        int hashCode = (i2 + (supportNavigationEvent == null ? 0 : supportNavigationEvent.hashCode())) * 31;
        int i3 = (hashCode + (this.showPhoneButton ? 1 : 0)) * 31;
        SupportNavigationEvent supportNavigationEvent2 = this.phoneNavigationEvent;
        return i3 + (supportNavigationEvent2 != null ? supportNavigationEvent2.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder h = new StringBuilder("FaqContactViewState(loading=");
        h.append(this.loading);
        h.append(", title=");
        h.append(this.title);
        h.append(", body=");
        h.append(this.body);
        h.append(", showEmailButton=");
        h.append(this.showEmailButton);
        h.append(", emailNavigationEvent=");
        h.append(this.emailNavigationEvent);
        h.append(", showPhoneButton=");
        h.append(this.showPhoneButton);
        h.append(", phoneNavigationEvent=");
        h.append(this.phoneNavigationEvent);
        h.append(')');
        return h.toString();
    }

    public FaqContactViewState() {
        // Mask 127 has all seven low bits set, so every argument is replaced by its default: not
        // loading, both texts TextBinder.EMPTY, both buttons hidden, both events null.
        this(false, null, null, false, null, false, null, 127);
    }

    /**
     * Bit n of i (1, 2, 4 ... 64) means parameter n+1 takes its default instead of the passed
     * value; for example i = 6 keeps the given flags and events but sets title and body to
     * TextBinder.EMPTY.
     */
    public FaqContactViewState(boolean z, TextResource textResource, TextResource textResource2, boolean z2, SupportNavigationEvent supportNavigationEvent, boolean z3, SupportNavigationEvent supportNavigationEvent2, int i) {
        z = (i & 1) != 0 ? false : z;
        textResource = (i & 2) != 0 ? TextBinder.EMPTY : textResource;
        textResource2 = (i & 4) != 0 ? TextBinder.EMPTY : textResource2;
        // The null checks run after defaults are applied, so a null title is accepted when bit 2
        // is set but throws when that bit is clear.
        Intrinsics.checkNotNullParameter(textResource, "title");
        Intrinsics.checkNotNullParameter(textResource2, "body");
        z2 = (i & 8) != 0 ? false : z2;
        supportNavigationEvent = (i & 16) != 0 ? null : supportNavigationEvent;
        z3 = (i & 32) != 0 ? false : z3;
        supportNavigationEvent2 = (i & 64) != 0 ? null : supportNavigationEvent2;
        this.loading = z;
        this.title = textResource;
        this.body = textResource2;
        this.showEmailButton = z2;
        this.emailNavigationEvent = supportNavigationEvent;
        this.showPhoneButton = z3;
        this.phoneNavigationEvent = supportNavigationEvent2;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FaqContactViewState)) {
            return false;
        }
        FaqContactViewState faqContactViewState = (FaqContactViewState) obj;
        if (this.loading != faqContactViewState.loading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, faqContactViewState.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, faqContactViewState.body)) {
            return false;
        }
        if (this.showEmailButton != faqContactViewState.showEmailButton) {
            return false;
        }
        if (!Intrinsics.areEqual(this.emailNavigationEvent, faqContactViewState.emailNavigationEvent)) {
            return false;
        }
        if (this.showPhoneButton != faqContactViewState.showPhoneButton) {
            return false;
        }
        return Intrinsics.areEqual(this.phoneNavigationEvent, faqContactViewState.phoneNavigationEvent);
    }
}
