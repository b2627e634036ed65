/*
 * Immutable value describing an embedded message: its message text, button text, optional button
 * argument, two visibility flags and a duration. equals and hashCode both cover all six fields, so
 * states with equal fields compare equal and hash alike.
 */
package app.message;



import text.TextBinder;
import text.TextResource;

import kotlin.jvm.internal.Intrinsics;

public final class EmbeddedMessageViewState {
    public final Object buttonArgument;
    public final TextResource buttonText;
    public final int duration;
    public final TextResource messageText;
    public final boolean showButton;
    public final boolean showMessage;

    /* Bits of i mark the arguments that take their default value. */
    public EmbeddedMessageViewState(Object obj, TextResource textResource, TextResource textResource2, boolean z, boolean z2, int i) {
        // Bit values: 1 gives a null argument, 2 gives EMPTY button text, 4 gives EMPTY message
        // text, 8 gives showButton false, 16 gives showMessage false, and 32 gives duration -2.
        obj = (i & 1) != 0 ? null : obj;
        TextResource textResource3 = TextBinder.EMPTY;
        TextResource textResource4 = (i & 2) != 0 ? textResource3 : textResource;
        // textResource3 first holds EMPTY as the fallback, then is reused to hold the resolved
        // message text.
        textResource3 = (i & 4) != 0 ? textResource3 : textResource2;
        boolean z3 = (i & 8) != 0 ? false : z;
        boolean z4 = (i & 16) != 0 ? false : z2;
        // No duration parameter exists, so duration is -2 when bit 32 is set and 0 otherwise.
        int i2 = (i & 32) != 0 ? -2 : 0;
        // The null checks run after defaults are applied, so a null text is accepted only when its
        // bit is set.
        Intrinsics.checkNotNullParameter(textResource4, "buttonText");
        Intrinsics.checkNotNullParameter(textResource3, "messageText");
        this.buttonArgument = obj;
        this.buttonText = textResource4;
        this.messageText = textResource3;
        this.showButton = z3;
        this.showMessage = z4;
        this.duration = i2;
    }

    @Override
    public int hashCode() {
        // Combines the fields with multiplier 31 in the order buttonArgument (0 when null),
        // buttonText, messageText, showButton, showMessage, duration. These are the same fields
        // equals compares.
        return Integer.hashCode(this.duration) + (((((this.messageText.hashCode() + (this.buttonText.hashCode() + (this.buttonArgument == null ? 0 : this.buttonArgument.hashCode()) * 31) * 31) * 31 + (this.showButton ? 1 : 0)) * 31) + (this.showMessage ? 1 : 0)) * 31);
    }

    @Override
    public String toString() {
        return new StringBuilder("EmbeddedMessageViewState(buttonArgument=").append(this.buttonArgument).append(", buttonText=").append(this.buttonText).append(", messageText=").append(this.messageText).append(", showButton=").append(this.showButton).append(", showMessage=").append(this.showMessage).append(", duration=").append(this.duration).append(')').toString();
    }

    public EmbeddedMessageViewState() {
        // 63 is 1+2+4+8+16+32, so every bit is set and every field takes its default: null
        // argument, EMPTY texts, both flags false and duration -2.
        this((Object) null, (TextResource) null, (TextResource) null, false, false, 63);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmbeddedMessageViewState)) {
            return false;
        }
        EmbeddedMessageViewState embeddedMessageViewState = (EmbeddedMessageViewState) obj;
        // Intrinsics.areEqual is null-safe, so two null button arguments count as equal.
        if (!Intrinsics.areEqual(this.buttonArgument, embeddedMessageViewState.buttonArgument) || !Intrinsics.areEqual(this.buttonText, embeddedMessageViewState.buttonText) || !Intrinsics.areEqual(this.messageText, embeddedMessageViewState.messageText) || this.showButton != embeddedMessageViewState.showButton || this.showMessage != embeddedMessageViewState.showMessage || this.duration != embeddedMessageViewState.duration) {
            return false;
        }
        return true;
    }
}
