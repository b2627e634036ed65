/*
 * Defines the closed set of events the review-order rows send upward, each a nested subclass of
 * the abstract ViewEvent. Every field of the data-carrying events is final except
 * ReadyTimeSelected.isAsapTime. Their equals compares every field: objects go through null-safe
 * Intrinsics.areEqual, and primitives and the open state go through ==. Their hashCode folds the
 * fields with factor 31, so equal events hash alike. Events without data expose a shared INSTANCE
 * and keep Object's identity equals, so ViewEventHandler matches them by type with instanceof.
 */
package app.revieworder;

import app.order.Amount;
import kotlin.jvm.internal.Intrinsics;
import com.meldelia.levelup.core.model.CreditCard;
import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.core.model.ixletra.MenuItem;
import com.meldelia.levelup.core.model.ixletra.ReadyTimes;
import java.util.Date;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ViewEvent {
    /**
     * Carries a chosen upsell MenuItem with the upsellId it belongs to; ViewEventHandler turns it
     * into an OrderState.UpsellItem2 dispatch.
     */
    public static final class AddUpsellItem extends ViewEvent {

        @NotNull
        public final MenuItem item;
        public final long upsellId;

        /**
         * A null item fails here with an error naming "item"; upsellId is a primitive and needs no
         * check.
         */
        public AddUpsellItem(@NotNull MenuItem menuItem, long upsellId) {
            super(null);
            Intrinsics.checkNotNullParameter(menuItem, "item");
            this.item = menuItem;
            this.upsellId = upsellId;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AddUpsellItem)) {
                return false;
            }
            AddUpsellItem addUpsellItem = (AddUpsellItem) obj;
            // Both fields must match: item through null-safe equals and upsellId through a plain
            // long comparison.
            return Intrinsics.areEqual(this.item, addUpsellItem.item) && this.upsellId == addUpsellItem.upsellId;
        }

        public int hashCode() {
            // Computes item.hashCode() * 31 + Long.hashCode(upsellId). Example: an item hashing to
            // 2 with upsellId 5 gives 62 + 5 = 67, because Long.hashCode of a small non-negative
            // long is the value itself.
            return Long.hashCode(this.upsellId) + (this.item.hashCode() * 31);
        }

        @NotNull
        public String toString() {
            // Renders as AddUpsellItem(item=..., upsellId=...), where the item part is whatever
            // MenuItem.toString returns.
            StringBuilder builder = new StringBuilder("AddUpsellItem(item=");
            builder.append(this.item);
            builder.append(", upsellId=");
            return builder.append(this.upsellId).append(')').toString();
        }
    }

    /**
     * Carries no data, and ViewEventHandler.apply has no branch for it, so passing it there ends
     * in the final Error.
     */
    public static final class BackClicked extends ViewEvent {
        @NotNull
        public static final BackClicked INSTANCE = new BackClicked();

        public BackClicked() {
            super((DefaultConstructorMarker) null);
        }
    }

    /**
     * Reports a card promotion; ViewEventHandler sends a CreditCardsUseCase PromoteCard action
     * with this card through tipPresenter.
     */
    public static final class CardPromoted extends ViewEvent {

        @NotNull
        public final CreditCard card;

        public CardPromoted(@NotNull CreditCard creditCard) {
            super(null);
            Intrinsics.checkNotNullParameter(creditCard, "card");
            this.card = creditCard;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            // Anything that is not a CardPromoted, null included, is unequal; otherwise the two
            // cards decide.
            return !(obj instanceof CardPromoted) ? false : Intrinsics.areEqual(this.card, ((CardPromoted) obj).card);
        }

        public int hashCode() {
            // Uses the card's own hash, so events for equal cards hash alike.
            return this.card.hashCode();
        }

        @NotNull
        public String toString() {
            StringBuilder builder = new StringBuilder("CardPromoted(card=");
            builder.append(this.card);
            builder.append(')');
            return builder.toString();
        }
    }

    /**
     * equals and hashCode cover id, so two requests with the same id are equal and hash alike.
     */
    public static final class CardPromotionRequested extends ViewEvent {
        public final long id;

        /**
         * Holds only the id, and ViewEventHandler.apply has no branch for this type, so passing it
         * there throws Error.
         */
        public CardPromotionRequested(long id) {
            super(null);
            this.id = id;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            return !(obj instanceof CardPromotionRequested) ? false : this.id == ((CardPromotionRequested) obj).id;
        }

        public int hashCode() {
            return Long.hashCode(this.id);
        }

        @NotNull
        public String toString() {
            StringBuilder builder = new StringBuilder("CardPromotionRequested(id=");
            // Example: id 42 renders as CardPromotionRequested(id=42).
            return builder.append(this.id).append(')').toString();
        }
    }

    /**
     * ViewEventHandler answers this parameterless event with refreshOrderState(), exactly as it
     * does for RetryClicked.
     */
    public static final class CheckoutClicked extends ViewEvent {
        @NotNull
        public static final CheckoutClicked INSTANCE = new CheckoutClicked();

        public CheckoutClicked() {
            super((DefaultConstructorMarker) null);
        }
    }

    /**
     * Carries the new curbside toggle; ViewEventHandler dispatches OrderState.CurbsidePickup with
     * it and then maps the result through VehicleDetailsMapper.
     */
    public static final class CurbsidePickupChanged extends ViewEvent {
        public final boolean enabled;

        public CurbsidePickupChanged(boolean enabled) {
            super(null);
            this.enabled = enabled;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            return !(obj instanceof CurbsidePickupChanged) ? false : this.enabled == ((CurbsidePickupChanged) obj).enabled;
        }

        public int hashCode() {
            // True gives 1 and false gives 0; the next line maps any non-zero value to 1, which
            // leaves these two results unchanged.
            int enabledHash = this.enabled ? 1 : 0;
            return enabledHash != 0 ? 1 : enabledHash;
        }

        @NotNull
        public String toString() {
            StringBuilder builder = new StringBuilder("CurbsidePickupChanged(enabled=");
            return builder.append(this.enabled).append(')').toString();
        }
    }

    /**
     * Holds the tip as displayed text, not as a number. ViewEventHandler strips every "$" and "."
     * before parsing it as a long, so "$2.50" becomes 250.
     */
    public static final class DollarTipChanged extends ViewEvent {

        @NotNull
        public final String tipDisplay;

        /**
         * A null tipDisplay fails here, naming tipDisplay, before any parsing happens downstream.
         */
        public DollarTipChanged(@NotNull String str) {
            super(null);
            Intrinsics.checkNotNullParameter(str, "tipDisplay");
            this.tipDisplay = str;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            return !(obj instanceof DollarTipChanged) ? false : Intrinsics.areEqual(this.tipDisplay, ((DollarTipChanged) obj).tipDisplay);
        }

        public int hashCode() {
            return this.tipDisplay.hashCode();
        }

        @NotNull
        public String toString() {
            return new StringBuilder("DollarTipChanged(tipDisplay=").append(this.tipDisplay).append(')').toString();
        }
    }

    /**
     * Has the same payload as DollarTipChanged but is a distinct type, so the two never compare
     * equal even with the same text. ViewEventHandler answers it with a TipDialogStep and does not
     * read the text.
     */
    public static final class DollarTipClicked extends ViewEvent {

        @NotNull
        public final String tipDisplay;

        public DollarTipClicked(@NotNull String str) {
            super(null);
            Intrinsics.checkNotNullParameter(str, "tipDisplay");
            this.tipDisplay = str;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            return !(obj instanceof DollarTipClicked) ? false : Intrinsics.areEqual(this.tipDisplay, ((DollarTipClicked) obj).tipDisplay);
        }

        public int hashCode() {
            return this.tipDisplay.hashCode();
        }

        @NotNull
        public String toString() {
            return new StringBuilder("DollarTipClicked(tipDisplay=").append(this.tipDisplay).append(')').toString();
        }
    }

    /**
     * Has the same fields, equals and hash rule as AddUpsellItem but is a separate type.
     * ViewEventHandler.apply has no branch for it and throws Error if given one.
     */
    public static final class IncompleteUpsellItemSelected extends ViewEvent {

        @NotNull
        public final MenuItem item;
        public final long upsellId;

        public IncompleteUpsellItemSelected(@NotNull MenuItem menuItem, long upsellId) {
            super(null);
            Intrinsics.checkNotNullParameter(menuItem, "item");
            this.item = menuItem;
            this.upsellId = upsellId;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof IncompleteUpsellItemSelected)) {
                return false;
            }
            IncompleteUpsellItemSelected selected = (IncompleteUpsellItemSelected) obj;
            return Intrinsics.areEqual(this.item, selected.item) && this.upsellId == selected.upsellId;
        }

        public int hashCode() {
            // Uses the same formula as AddUpsellItem, so an AddUpsellItem and an
            // IncompleteUpsellItemSelected with equal fields hash alike, while equals still keeps
            // them apart by type.
            return Long.hashCode(this.upsellId) + (this.item.hashCode() * 31);
        }

        @NotNull
        public String toString() {
            StringBuilder builder = new StringBuilder("IncompleteUpsellItemSelected(item=");
            builder.append(this.item);
            builder.append(", upsellId=");
            return builder.append(this.upsellId).append(')').toString();
        }
    }

    /**
     * The message may be null; ViewEventHandler wraps it, null or not, in an ErrorBannerStep.
     */
    public static final class InlineError extends ViewEvent {

        @Nullable
        public final String errorMessage;

        public InlineError(@Nullable String str) {
            super(null);
            this.errorMessage = str;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            return !(obj instanceof InlineError) ? false : Intrinsics.areEqual(this.errorMessage, ((InlineError) obj).errorMessage);
        }

        public int hashCode() {
            // A null message hashes to 0, so any two InlineError(null) events are equal and hash
            // alike.
            return this.errorMessage == null ? 0 : this.errorMessage.hashCode();
        }

        @NotNull
        public String toString() {
            return new StringBuilder("InlineError(errorMessage=").append(this.errorMessage).append(')').toString();
        }
    }

    /**
     * Carries the full instruction text; ViewEventHandler dispatches it as OrderState.Instructions
     * and keeps only the InstructionsUpdated results.
     */
    public static final class InstructionsChanged extends ViewEvent {

        @NotNull
        public final String instructions;

        public InstructionsChanged(@NotNull String str) {
            super(null);
            Intrinsics.checkNotNullParameter(str, "instructions");
            this.instructions = str;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            return !(obj instanceof InstructionsChanged) ? false : Intrinsics.areEqual(this.instructions, ((InstructionsChanged) obj).instructions);
        }

        public int hashCode() {
            return this.instructions.hashCode();
        }

        @NotNull
        public String toString() {
            return new StringBuilder("InstructionsChanged(instructions=").append(this.instructions).append(')').toString();
        }
    }

    /**
     * Like BackClicked, this parameterless event has no branch in ViewEventHandler.apply.
     */
    public static final class OrderLoaded extends ViewEvent {
        @NotNull
        public static final OrderLoaded INSTANCE = new OrderLoaded();

        public OrderLoaded() {
            super((DefaultConstructorMarker) null);
        }
    }

    /**
     * Unlike in CardPromoted, the card here may be null; ViewEventHandler passes it, null or not,
     * to a SwitchingCallback over the loaded orders.
     */
    public static final class PaymentCardAdded extends ViewEvent {

        @Nullable
        public final CreditCard card;

        public PaymentCardAdded(@Nullable CreditCard creditCard) {
            super(null);
            this.card = creditCard;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            return !(obj instanceof PaymentCardAdded) ? false : Intrinsics.areEqual(this.card, ((PaymentCardAdded) obj).card);
        }

        public int hashCode() {
            // A null card hashes to 0; otherwise the card's own hash is used.
            return this.card == null ? 0 : this.card.hashCode();
        }

        @NotNull
        public String toString() {
            StringBuilder builder = new StringBuilder("PaymentCardAdded(card=");
            builder.append(this.card);
            builder.append(')');
            return builder.toString();
        }
    }

    /**
     * Carries the tip as an int; ViewEventHandler pairs the PercentTipUpdated result with a tip
     * amount computed from the current orders.
     */
    public static final class PercentTipChanged extends ViewEvent {
        public final int tip;

        public PercentTipChanged(int tip) {
            super(null);
            this.tip = tip;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            return !(obj instanceof PercentTipChanged) ? false : this.tip == ((PercentTipChanged) obj).tip;
        }

        public int hashCode() {
            // Integer.hashCode returns the int itself, so PercentTipChanged(15) hashes to 15.
            return Integer.hashCode(this.tip);
        }

        @NotNull
        public String toString() {
            StringBuilder builder = new StringBuilder("PercentTipChanged(tip=");
            return builder.append(this.tip).append(')').toString();
        }
    }

    /**
     * Carries the raw phone text; ViewEventHandler forwards it unchanged inside a
     * ContactPhoneStep.
     */
    public static final class PhoneNumberChanged extends ViewEvent {

        @NotNull
        public final String phoneNumber;

        public PhoneNumberChanged(@NotNull String str) {
            super(null);
            Intrinsics.checkNotNullParameter(str, "phoneNumber");
            this.phoneNumber = str;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            return !(obj instanceof PhoneNumberChanged) ? false : Intrinsics.areEqual(this.phoneNumber, ((PhoneNumberChanged) obj).phoneNumber);
        }

        public int hashCode() {
            return this.phoneNumber.hashCode();
        }

        @NotNull
        public String toString() {
            return new StringBuilder("PhoneNumberChanged(phoneNumber=").append(this.phoneNumber).append(')').toString();
        }
    }

    /**
     * Carries the chosen day; ViewEventHandler reloads configuration state and hands each state,
     * together with this date, to a SwitchingCallback.
     */
    public static final class ReadyDaySelected extends ViewEvent {

        @NotNull
        public final Date date;

        public ReadyDaySelected(@NotNull Date date) {
            super(null);
            this.date = date;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            // Date.equals compares the millisecond instant, so two Date objects for the same
            // moment are equal.
            return !(obj instanceof ReadyDaySelected) ? false : Intrinsics.areEqual(this.date, ((ReadyDaySelected) obj).date);
        }

        public int hashCode() {
            return this.date.hashCode();
        }

        @NotNull
        public String toString() {
            StringBuilder builder = new StringBuilder("ReadyDaySelected(date=");
            builder.append(this.date);
            builder.append(')');
            return builder.toString();
        }
    }

    /**
     * Bundles what a ready-time picker needs: the location open state, the available ReadyTimes,
     * the current selection and a time-zone string, where the last two are optional.
     * ViewEventHandler.apply has no branch for it.
     */
    public static final class ReadyTimePickerClicked extends ViewEvent {

        @NotNull
        public final Location.OpenState locationOpenState;

        @NotNull
        public final ReadyTimes readyTimes;

        @Nullable
        public final Date selectedReadyTime;

        @Nullable
        public final String timeZone;

        public ReadyTimePickerClicked(@NotNull Location.OpenState openState, @NotNull ReadyTimes readyTimes, @Nullable Date date, @Nullable String str) {
            super(null);
            this.locationOpenState = openState;
            this.readyTimes = readyTimes;
            this.selectedReadyTime = date;
            this.timeZone = str;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ReadyTimePickerClicked)) {
                return false;
            }
            ReadyTimePickerClicked readyTimePickerClicked = (ReadyTimePickerClicked) obj;
            // locationOpenState is compared with ==, by reference, while the other three fields
            // use null-safe equals, so a null selection and a null time zone still match.
            return this.locationOpenState == readyTimePickerClicked.locationOpenState && Intrinsics.areEqual(this.readyTimes, readyTimePickerClicked.readyTimes) && Intrinsics.areEqual(this.selectedReadyTime, readyTimePickerClicked.selectedReadyTime) && Intrinsics.areEqual(this.timeZone, readyTimePickerClicked.timeZone);
        }

        public int hashCode() {
            // Folds readyTimes, then openState * 31, then selectedReadyTime, then timeZone,
            // multiplying by 31 between steps; null fields add 0. Example: readyTimes hash 1, open
            // state hash 2 and both optional fields null give (1 + 62) * 31 = 1953, then 1953 * 31
            // = 60543.
            int hashCode = this.readyTimes.hashCode();
            int withOpenState = (hashCode + (this.locationOpenState.hashCode() * 31)) * 31;
            Date date = this.selectedReadyTime;
            int timeZoneHash = 0;
            int withReadyTime = (withOpenState + (date == null ? 0 : date.hashCode())) * 31;
            String str = this.timeZone;
            if (str != null) {
                timeZoneHash = str.hashCode();
            }
            return withReadyTime + timeZoneHash;
        }

        @NotNull
        public String toString() {
            StringBuilder builder = new StringBuilder("ReadyTimePickerClicked(locationOpenState=");
            builder.append(this.locationOpenState);
            builder.append(", readyTimes=");
            builder.append(this.readyTimes);
            builder.append(", selectedReadyTime=");
            builder.append(this.selectedReadyTime);
            builder.append(", timeZone=");
            return builder.append(this.timeZone).append(')').toString();
        }
    }

    /**
     * Carries a chosen ready time and an ASAP flag. ViewEventHandler dispatches
     * OrderState.ReadyTime with only the date and passes isAsapTime on to ToggleStateMapper.
     */
    public static final class ReadyTimeSelected extends ViewEvent {

        @NotNull
        public final Date date;
        /**
         * This field is not final, so it can be reassigned after construction; equals and hashCode
         * both read it, so a reassignment changes both.
         */
        public boolean isAsapTime;

        /**
         * In the one-argument form, isAsapTime starts false.
         */
        public ReadyTimeSelected(@NotNull Date date) {
            super(null);
            this.date = date;
            this.isAsapTime = false;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ReadyTimeSelected)) {
                return false;
            }
            ReadyTimeSelected readyTimeSelected = (ReadyTimeSelected) obj;
            return Intrinsics.areEqual(this.date, readyTimeSelected.date) && this.isAsapTime == readyTimeSelected.isAsapTime;
        }

        public int hashCode() {
            // Computes date.hashCode() * 31, plus 1 when ASAP and 0 otherwise, so the same date
            // with and without ASAP hashes exactly 1 apart.
            int dateHash = this.date.hashCode() * 31;
            int asapHash = this.isAsapTime ? 1 : 0;
            return dateHash + (asapHash != 0 ? 1 : asapHash);
        }

        @NotNull
        public String toString() {
            StringBuilder builder = new StringBuilder("ReadyTimeSelected(date=");
            builder.append(this.date);
            builder.append(", isAsapTime=");
            return builder.append(this.isAsapTime).append(')').toString();
        }

        /**
         * In the two-argument form, the date is null-checked before it is stored.
         */
        public ReadyTimeSelected(@NotNull Date date, boolean isAsapTime) {
            super(null);
            Intrinsics.checkNotNullParameter(date, "date");
            this.date = date;
            this.isAsapTime = isAsapTime;
        }
    }

    /**
     * Parameterless; ViewEventHandler answers it by loading configuration state and applying
     * LoadingStateMapper to the whole stream.
     */
    public static final class RefreshRequested extends ViewEvent {
        @NotNull
        public static final RefreshRequested INSTANCE = new RefreshRequested();

        public RefreshRequested() {
            super((DefaultConstructorMarker) null);
        }
    }

    /**
     * Handled the same way as CheckoutClicked, through refreshOrderState().
     */
    public static final class RetryClicked extends ViewEvent {
        @NotNull
        public static final RetryClicked INSTANCE = new RetryClicked();

        public RetryClicked() {
            super((DefaultConstructorMarker) null);
        }
    }

    /**
     * Carries the small-order delivery fee and the amount to add to the order;
     * ViewEventHandler.apply has no branch for it.
     */
    public static final class SmallOrderDeliveryFeeInfoClicked extends ViewEvent {

        @NotNull
        public final Amount addToOrderAmount;

        @NotNull
        public final Amount smallOrderDeliveryFee;

        /**
         * The fee comes first and addToOrderAmount second; each is null-checked under its field
         * name.
         */
        public SmallOrderDeliveryFeeInfoClicked(@NotNull Amount amount, @NotNull Amount addToOrderAmount) {
            super(null);
            Intrinsics.checkNotNullParameter(amount, "smallOrderDeliveryFee");
            Intrinsics.checkNotNullParameter(addToOrderAmount, "addToOrderAmount");
            this.smallOrderDeliveryFee = amount;
            this.addToOrderAmount = addToOrderAmount;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SmallOrderDeliveryFeeInfoClicked)) {
                return false;
            }
            SmallOrderDeliveryFeeInfoClicked smallOrderDeliveryFeeInfoClicked = (SmallOrderDeliveryFeeInfoClicked) obj;
            return Intrinsics.areEqual(this.smallOrderDeliveryFee, smallOrderDeliveryFeeInfoClicked.smallOrderDeliveryFee) && Intrinsics.areEqual(this.addToOrderAmount, smallOrderDeliveryFeeInfoClicked.addToOrderAmount);
        }

        public int hashCode() {
            // Computes smallOrderDeliveryFee.hashCode() * 31 + addToOrderAmount.hashCode().
            // Example: a fee hash of 3 and an add hash of 4 give 97; swapped, they give 127.
            return this.addToOrderAmount.hashCode() + (this.smallOrderDeliveryFee.hashCode() * 31);
        }

        @NotNull
        public String toString() {
            StringBuilder builder = new StringBuilder("SmallOrderDeliveryFeeInfoClicked(smallOrderDeliveryFee=");
            builder.append(this.smallOrderDeliveryFee);
            builder.append(", addToOrderAmount=");
            builder.append(this.addToOrderAmount);
            builder.append(')');
            return builder.toString();
        }
    }

    /**
     * Carries optional make, model and color; ViewEventHandler dispatches
     * OrderState.VehicleDetails and passes the same three values to ButtonStateMapper.
     */
    public static final class VehicleDetailsChanged extends ViewEvent {

        @Nullable
        public final String color;

        @Nullable
        public final String make;

        @Nullable
        public final String model;

        /**
         * The no-argument form sets all three fields to null, so two such events are equal and
         * both hash to 0.
         */
        public VehicleDetailsChanged() {
            super(null);
            this.make = null;
            this.model = null;
            this.color = null;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof VehicleDetailsChanged)) {
                return false;
            }
            VehicleDetailsChanged vehicleDetailsChanged = (VehicleDetailsChanged) obj;
            return Intrinsics.areEqual(this.make, vehicleDetailsChanged.make) && Intrinsics.areEqual(this.model, vehicleDetailsChanged.model) && Intrinsics.areEqual(this.color, vehicleDetailsChanged.color);
        }

        /**
         * Computes (make * 31 + model) * 31 + color, with nulls counting as 0. Example: make hash
         * 1, model hash 2 and no color give (31 + 2) * 31 = 1023.
         */
        public int hashCode() {
            String str = this.make;
            int colorHash = 0;
            int hashCode = (str == null ? 0 : str.hashCode()) * 31;
            String model = this.model;
            int withModel = (hashCode + (model == null ? 0 : model.hashCode())) * 31;
            String color = this.color;
            if (color != null) {
                colorHash = color.hashCode();
            }
            return withModel + colorHash;
        }

        @NotNull
        public String toString() {
            StringBuilder builder = new StringBuilder("VehicleDetailsChanged(make=");
            builder.append(this.make);
            builder.append(", model=");
            builder.append(this.model);
            builder.append(", color=");
            return builder.append(this.color).append(')').toString();
        }

        public VehicleDetailsChanged(@Nullable String str, @Nullable String model, @Nullable String color) {
            super(null);
            this.make = str;
            this.model = model;
            this.color = color;
        }
    }

    /**
     * Empty constructor; the subclasses here call the marker overload with null instead.
     */
    public ViewEvent() {
    }

    /**
     * The argument is ignored, so the null that every subclass passes has no effect.
     */
    public ViewEvent(DefaultConstructorMarker defaultArgMarker) {
    }
}
