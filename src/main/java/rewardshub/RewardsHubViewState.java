/*
 * Immutable view state for the rewards hub: a title, a subtitle, a description, an empty-state
 * message, an optional rewards info URL and a logged-out flag. The masked constructor fills in
 * defaults for every field whose bit is set. It then requires every field except rewardsInfoUrl to
 * be non-null. equals, hashCode and toString each cover all six fields.
 */
package rewardshub;

import levelup.ui.EmptyStateMessageViewState;
import text.TextBinder;
import text.TextResource;

public final class RewardsHubViewState {
    public final TextResource description;
    public final EmptyStateMessageViewState emptyStateMessage;
    public final boolean isLoggedOut;
    public final String rewardsInfoUrl;
    public final TextResource subtitle;
    public final TextResource title;

    /**
     * Mask 63 is 1+2+4+8+16+32, so every field takes its default. The three text fields get empty
     * text, the message gets a default instance, the flag is false and the URL is null.
     */
    public RewardsHubViewState() {
        this(null, null, false, null, null, null, 63);
    }

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public RewardsHubViewState(TextResource description, EmptyStateMessageViewState emptyStateMessage, boolean isLoggedOut, String rewardsInfoUrl, TextResource subtitle, TextResource title, int defaultsMask) {
        // Bit meanings: 1 is description, 2 is emptyStateMessage, 4 is isLoggedOut, 8 is
        // rewardsInfoUrl, 16 is subtitle and 32 is title. For example, mask 9 replaces only the
        // description and the URL and keeps the other arguments.
        description = (defaultsMask & 1) != 0 ? TextBinder.EMPTY : description;
        EmptyStateMessageViewState message;
        if ((defaultsMask & 2) != 0) {
            // With bit 2 set, a new default message is built for each instance rather than shared
            // between instances.
            message = new EmptyStateMessageViewState(null, null, null, null, null, null, false, 1023);
        } else {
            message = emptyStateMessage;
        }
        TextResource subtitleText = (defaultsMask & 16) != 0 ? TextBinder.EMPTY : subtitle;
        TextResource titleText = (defaultsMask & 32) != 0 ? TextBinder.EMPTY : title;
        isLoggedOut = (defaultsMask & 4) != 0 ? false : isLoggedOut;
        rewardsInfoUrl = (defaultsMask & 8) != 0 ? null : rewardsInfoUrl;
        // These checks run after defaults are applied, so a null argument passes only when its
        // mask bit is set. rewardsInfoUrl is not checked and may stay null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(description, "description");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "emptyStateMessage");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subtitleText, "subtitle");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(titleText, "title");
        this.description = description;
        this.emptyStateMessage = message;
        this.isLoggedOut = isLoggedOut;
        this.rewardsInfoUrl = rewardsInfoUrl;
        this.subtitle = subtitleText;
        this.title = titleText;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RewardsHubViewState)) {
            return false;
        }
        RewardsHubViewState rewardsHubViewState = (RewardsHubViewState) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.description, rewardsHubViewState.description)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.emptyStateMessage, rewardsHubViewState.emptyStateMessage)) {
            return false;
        }
        if (this.isLoggedOut != rewardsHubViewState.isLoggedOut) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.rewardsInfoUrl, rewardsHubViewState.rewardsInfoUrl)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.subtitle, rewardsHubViewState.subtitle)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, rewardsHubViewState.title)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the fields in declaration order with the multiply-by-31 scheme. A null
        // rewardsInfoUrl contributes 0 and the flag contributes 1 or 0, which keeps the hash
        // consistent with equals field by field.
        int hashCode = (this.emptyStateMessage.hashCode() + (this.description.hashCode() * 31)) * 31;
        boolean loggedOut = this.isLoggedOut;
        if (loggedOut) {
            loggedOut = true;
        }
        int i = (hashCode + (loggedOut ? 1 : 0)) * 31;
        String str = this.rewardsInfoUrl;
        return this.title.hashCode() + (this.subtitle.hashCode() + (i + (str == null ? 0 : str.hashCode())) * 31) * 31;
    }

    public String toString() {
        StringBuilder h = new StringBuilder("RewardsHubViewState(description=");
        h.append(this.description);
        h.append(", emptyStateMessage=");
        h.append(this.emptyStateMessage);
        h.append(", isLoggedOut=");
        h.append(this.isLoggedOut);
        h.append(", rewardsInfoUrl=");
        h.append(this.rewardsInfoUrl);
        h.append(", subtitle=");
        h.append(this.subtitle);
        h.append(", title=");
        return h.append(this.title).append(')').toString();
    }
}
