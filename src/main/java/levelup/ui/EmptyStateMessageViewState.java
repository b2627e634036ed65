package levelup.ui;

import java.util.Objects;

import app.image.FlexImage;

import text.TextBinder;
import text.TextResource;

/**
 * The empty-state message of a screen: header and body text, a constructive and a destructive
 * button each with the argument its click dispatches, and whether the message shows.
 */
public final class EmptyStateMessageViewState extends EmptyStateBinder {

    public final TextResource bodyText;

    public final Object constructiveArgument;

    public final TextResource constructiveText;

    public final Object destructiveArgument;

    public final TextResource destructiveText;

    public final TextResource headerText;

    public final Object neutralTextArgument;

    public final boolean showEmptyState;

    /** Each set bit of {@code defaults} replaces the matching argument with its default value. */
    public EmptyStateMessageViewState(TextResource bodyText, Object constructiveArgument, TextResource constructiveText,
            Object destructiveArgument, TextResource destructiveText, TextResource headerText, boolean showEmptyState,
            int defaults) {
        super(bodyText, constructiveArgument, constructiveText, null, destructiveText, headerText, null, null, null);
        // Bits: 1 bodyText, 2 constructiveArgument, 4 constructiveText, 8 destructiveArgument,
        // 0x10 destructiveText, 0x20 headerText, 0x200 showEmptyState.
        this.bodyText = (defaults & 1) != 0 ? TextBinder.EMPTY : bodyText;
        this.constructiveArgument = (defaults & 2) != 0 ? null : constructiveArgument;
        this.constructiveText = (defaults & 4) != 0 ? TextBinder.EMPTY : constructiveText;
        this.destructiveArgument = (defaults & 8) != 0 ? null : destructiveArgument;
        this.destructiveText = (defaults & 0x10) != 0 ? TextBinder.EMPTY : destructiveText;
        this.headerText = (defaults & 0x20) != 0 ? TextBinder.EMPTY : headerText;
        this.neutralTextArgument = null;
        this.showEmptyState = (defaults & 0x200) == 0 && showEmptyState;
    }

    // Every caller defaults the image (bit 0x40) and the neutral button (bit 0x100): the image is the
    // same default drawable as EmptyStateItem's and there is no neutral button.
    @Override public TextResource bodyText() {return bodyText;}
    @Override public TextResource primaryButtonText() {return constructiveText;}
    @Override public TextResource secondaryButtonText() {return destructiveText;}
    @Override public TextResource titleText() {return headerText;}
    @Override public FlexImage imageSource() {return new FlexImage(null, Integer.valueOf(2131230961), null, null, 13);}
    @Override public TextResource tertiaryButtonText() {return TextBinder.EMPTY;}
    @Override public boolean isEmpty() {return showEmptyState;}

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmptyStateMessageViewState)) {
            return false;
        }
        EmptyStateMessageViewState that = (EmptyStateMessageViewState) other;
        return Objects.equals(bodyText, that.bodyText) && Objects.equals(constructiveArgument, that.constructiveArgument)
                && Objects.equals(constructiveText, that.constructiveText)
                && Objects.equals(destructiveArgument, that.destructiveArgument)
                && Objects.equals(destructiveText, that.destructiveText) && Objects.equals(headerText, that.headerText)
                && showEmptyState == that.showEmptyState;
    }

    @Override
    public int hashCode() {
        return Objects.hash(bodyText, constructiveArgument, constructiveText, destructiveArgument, destructiveText,
                headerText, showEmptyState);
    }
}
