/*
 * Immutable view state for the menu screen, holding cart and banner data, loading and
 * submit-button settings, an embedded message and the order-submit navigation event. The main
 * constructor takes a bit mask that swaps chosen arguments for defaults before any null check.
 * Equals, hashCode and toString all cover every one of the seven fields.
 */
package menu;

import app.menu5.NavigationEvent;
import app.message.EmbeddedMessageViewState;
import com.meldelia.levelup.core.model.MonetaryValue;
import menu.banner.MenuActivityBanner;
import text.TextBinder;
import text.TextResource;

public final class MenuActivityViewState {
    public final MonetaryValue cartTotal;
    public final MenuActivityBanner deliveryMinimumBanner;
    public final boolean disableLoading;
    public final EmbeddedMessageViewState messageViewState;
    public final boolean showSubmitButton;
    public final TextResource submitButtonText;
    public final NavigationEvent submitOrderNavigationEvent;

    // Each set bit of defaultMask replaces the matching argument with its default value.
    public MenuActivityViewState(MonetaryValue cartTotal, MenuActivityBanner deliveryMinimumBanner,
            boolean disableLoading, EmbeddedMessageViewState messageViewState, boolean showSubmitButton,
            TextResource submitButtonText, NavigationEvent submitOrderNavigationEvent, int defaultMask) {
        // Bits of defaultMask: 1 cart total, 2 banner, 4 disableLoading, 8 message, 0x10
        // showSubmitButton, 0x20 button text, 0x40 navigation event. For example, mask 0x05 gives
        // a new MonetaryValue and disableLoading false, while the other five fields come from the
        // arguments.
        MonetaryValue total;
        if ((defaultMask & 1) != 0) {
            total = new MonetaryValue();
        } else {
            total = cartTotal;
        }
        // Starts false so that bit 0x10 leaves the button hidden; only a clear bit copies
        // showSubmitButton.
        boolean showButton = false;
        MenuActivityBanner banner;
        if ((defaultMask & 2) != 0) {
            banner = new MenuActivityBanner(false, null, 3, null);
        } else {
            banner = deliveryMinimumBanner;
        }
        EmbeddedMessageViewState message;
        if ((defaultMask & 8) != 0) {
            message = new EmbeddedMessageViewState(null, null, null, false, false, 63);
        } else {
            message = messageViewState;
        }
        if ((defaultMask & 0x10) == 0) {
            showButton = showSubmitButton;
        }
        TextResource buttonText;
        if ((defaultMask & 0x20) != 0) {
            buttonText = TextBinder.EMPTY;
        } else {
            buttonText = submitButtonText;
        }
        NavigationEvent navigationEvent;
        if ((defaultMask & 0x40) != 0) {
            navigationEvent = NavigationEvent.Registration2.INSTANCE;
        } else {
            navigationEvent = submitOrderNavigationEvent;
        }
        // These checks run after the defaults are chosen, so null is accepted only for object
        // arguments whose bit is set; a null with a clear bit throws here.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(total, "cartTotal");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(banner, "deliveryMinimumBanner");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "messageViewState");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonText, "submitButtonText");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigationEvent, "submitOrderNavigationEvent");
        // Bit 4 forces disableLoading to false whatever the argument says.
        boolean loadingDisabled = (defaultMask & 4) != 0 ? false : disableLoading;
        this.cartTotal = total;
        this.deliveryMinimumBanner = banner;
        this.disableLoading = loadingDisabled;
        this.messageViewState = message;
        this.showSubmitButton = showButton;
        this.submitButtonText = buttonText;
        this.submitOrderNavigationEvent = navigationEvent;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain: (((((cartTotal*31 + banner)*31 + loading)*31 + message)*31
        // + button)*31 + text)*31 + navigation. Here each name stands for that field's hash, and
        // the booleans count as 1 or 0.
        int cartTotalHash = cartTotal.hashCode() * 31;
        int bannerHash = (deliveryMinimumBanner.hashCode() + cartTotalHash) * 31;
        int disableLoadingValue = disableLoading ? 1 : 0;
        // Both ternaries reduce to the boolean's own 0 or 1.
        int loadingHash = (bannerHash + (disableLoadingValue != 0 ? 1 : disableLoadingValue)) * 31;
        int messageHash = (messageViewState.hashCode() + loadingHash) * 31;
        int showSubmitButtonValue = showSubmitButton ? 1 : 0;
        int buttonHash = (messageHash + (showSubmitButtonValue == 0 ? showSubmitButtonValue : 1)) * 31;
        int textHash = (submitButtonText.hashCode() + buttonHash) * 31;
        return submitOrderNavigationEvent.hashCode() + textHash;
    }

    @Override
    public final String toString() {
        return new StringBuilder("MenuActivityViewState(cartTotal=").append(cartTotal)
                .append(", deliveryMinimumBanner=").append(deliveryMinimumBanner).append(", disableLoading=").append(disableLoading)
                .append(", messageViewState=").append(messageViewState).append(", showSubmitButton=").append(showSubmitButton)
                .append(", submitButtonText=").append(submitButtonText).append(", submitOrderNavigationEvent=").append(submitOrderNavigationEvent).append(')')
                .toString();
    }

    public MenuActivityViewState() {
        // 127 sets all seven default bits, so every null argument is replaced before the checks
        // and each field takes its default.
        this(null, null, false, null, false, null, null, 127);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MenuActivityViewState)) {
            return false;
        }
        MenuActivityViewState other = (MenuActivityViewState) o;
        // Fields are compared in declaration order, stopping at the first difference; booleans
        // compare directly.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(cartTotal, other.cartTotal)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(deliveryMinimumBanner, other.deliveryMinimumBanner)) {
            return false;
        }
        if (disableLoading != other.disableLoading) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(messageViewState, other.messageViewState)) {
            return false;
        }
        if (showSubmitButton != other.showSubmitButton) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(submitButtonText, other.submitButtonText)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(submitOrderNavigationEvent, other.submitOrderNavigationEvent)) {
            return false;
        }
        return true;
    }
}
