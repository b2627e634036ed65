/*
 * Holds the row models for an order review list. An abstract base stores an integer view type, and
 * each subclass is one kind of row: cart lines, amounts, headers, tips, ready-time pickers,
 * upsells, curbside details, payment cards, and the fixed loading, spacer and divider rows. Each
 * subclass passes either a fixed code or a caller-chosen code to the base, and getViewType returns
 * it. Rows are compared in two steps through the DiffItem methods. isSameItem decides whether two
 * rows stand for the same entry, by view type by default and by an id in some subclasses.
 * hasSameContents then decides whether that entry changed, by default through equals. The data
 * subclasses define equals and hashCode over their fields, while the fixed rows keep reference
 * equality and expose a shared instance.
 */
package app.revieworder;

import app.ui.base.DiffItem;
import com.meldelia.levelup.core.model.CreditCard;
import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.core.model.ixletra.MenuItem;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance;
import com.meldelia.levelup.core.model.ixletra.Upsell;
import java.util.Date;
import java.util.List;
import app.order.Amount;
import kotlin.jvm.internal.Intrinsics;
import text.TextResource;

/**
 * The view type set in the constructor also serves as the only key of the default isSameItem.
 * Entries of two different subclasses that end up with the same code therefore match each other
 * there, even though their equals never agree.
 */
public abstract class OrderListEntry implements DiffItem {
    public final int itemType;

    public OrderListEntry(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public final int getViewType() {
        return itemType;
    }

    /**
     * Any two entries with equal view types count as the same item here. For example,
     * ErrorItem("a") and ErrorItem("b") both carry type 5, so they match here and differ only in
     * hasSameContents.
     */
    @Override
    public boolean isSameItem(DiffItem item) {
        // Kotlin's checkNotNullParameter throws at once on a null argument, so a null never
        // reaches getViewType below.
        Intrinsics.checkNotNullParameter(item, "item");
        return item.getViewType() == itemType;
    }

    @Override
    public boolean hasSameContents(DiffItem item) {
        // Intrinsics.areEqual is null-safe and otherwise calls this.equals(item), so the result
        // follows each subclass's equals. The fixed rows keep Object.equals, so for them contents
        // match only when both sides are the very same object.
        Intrinsics.checkNotNullParameter(item, "item");
        return Intrinsics.areEqual(this, item);
    }


    public static final class LoadingItem extends OrderListEntry {
        /**
         * LoadingItem keeps reference equality, which makes sharing this instance matter. Two
         * separately built LoadingItem objects match in isSameItem but fail hasSameContents, while
         * two uses of this instance pass both checks.
         */
        public static final LoadingItem instance = new LoadingItem();
        public LoadingItem() {
            super(1);
        }
    }

    public static final class SpacerItem extends OrderListEntry {
        /**
         * Like LoadingItem.instance, reusing this object is what lets hasSameContents see two
         * spacer rows as equal, since no equals override exists.
         */
        public static final SpacerItem instance = new SpacerItem();
        public SpacerItem() {
            super(7);
        }
    }

    public static final class DividerItem extends OrderListEntry {
        /**
         * Shared for the same reason as LoadingItem.instance: without an equals override, only the
         * identical object has equal contents.
         */
        public static final DividerItem instance = new DividerItem();
        public DividerItem() {
            super(10);
        }
    }

    public static final class ErrorItem extends OrderListEntry {
        public final String message;

        public ErrorItem(String message) {
            super(5);
            // The message is required to be non-null here, which lets hashCode and toString use it
            // without null checks.
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        @Override
        public String toString() {
            return new StringBuilder("ErrorItem(message=").append(this.message).append(')').toString();
        }

        @Override
        public int hashCode() {
            // Hashes only the message, the one field equals compares, so equal entries always get
            // equal hashes.
            return this.message.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ErrorItem)) {
                return false;
            } else {
                if (!Intrinsics.areEqual(this.message, ((ErrorItem)other).message)) {
                    return false;
                }
                return true;
            }
        }
    }

    public static final class InstructionsItem extends OrderListEntry {
        
        /**
         * Nullable; a null limit is stored as given and hashes as 0.
         */
        public final Integer instructionsCharLimit;
        public final String instructions;

        /**
         * Always reports equal contents, so once the base isSameItem has matched on view type 9, a
         * change of instructions or limit is not counted as a content change by this check. The
         * equals below still compares both fields.
         */
        @Override
        public boolean hasSameContents(DiffItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            return true;
        }

        public InstructionsItem(String instructions, Integer instructionsCharLimit) {
            super(9);
            this.instructions = instructions;
            this.instructionsCharLimit = instructionsCharLimit;
        }

        @Override
        public String toString() {
            return new StringBuilder("InstructionsItem(instructions=").append(this.instructions)
                    .append(", instructionsCharLimit=").append(this.instructionsCharLimit).append(')').toString();
        }

        @Override
        public int hashCode() {
            String instructionsValue = this.instructions;
            // Null fields count as 0. For example, null instructions with a limit of 200 give 0 *
            // 31 + Integer.hashCode(200) = 200.
            int result = (instructionsValue == null ? 0 : instructionsValue.hashCode()) * 31;
            Integer charLimit = this.instructionsCharLimit;
            return result + (charLimit == null ? 0 : charLimit.hashCode());
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof InstructionsItem)) {
                return false;
            } else {
                if (!Intrinsics.areEqual(this.instructions, ((InstructionsItem)other).instructions)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.instructionsCharLimit, ((InstructionsItem)other).instructionsCharLimit);
                }
            }
        }
    }

    public static final class PhoneNumberItem extends OrderListEntry {
        public final String phoneNumber;

        /**
         * As in InstructionsItem, contents always match after a view-type match, so an edited
         * phone number is not reported as changed here, although equals would tell the two apart.
         */
        @Override
        public boolean hasSameContents(DiffItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            return true;
        }

        public PhoneNumberItem(String phoneNumber) {
            super(13);
            this.phoneNumber = phoneNumber;
        }

        @Override
        public String toString() {
            return new StringBuilder("PhoneNumberItem(phoneNumber=").append(this.phoneNumber).append(')').toString();
        }

        @Override
        public int hashCode() {
            String number = this.phoneNumber;
            // A null number hashes to 0, which agrees with areEqual treating two nulls as equal.
            return number == null ? 0 : number.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof PhoneNumberItem)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.phoneNumber, ((PhoneNumberItem)other).phoneNumber);
            }
        }
    }

    /**
     * The caller chooses the view type, so different kinds of amount rows can carry different
     * codes. Because the base isSameItem compares only that code, two AmountItem rows with the
     * same amountType match there, and only equals, which also checks nameResId and amount, tells
     * them apart.
     */
    public static final class AmountItem extends OrderListEntry {
        public final int nameResId;
        public final int amountType;
        public final Amount amount;

        public AmountItem(int nameResId, Amount amount, int amountType) {
            // The same argument goes to the base and to amountType, so getViewType and the
            // amountType field always hold one value.
            super(amountType);
            this.nameResId = nameResId;
            this.amount = amount;
            this.amountType = amountType;
        }

        /**
         * Builds a new entry that keeps the source's nameResId and amountType with the given
         * amount, and leaves the source as it was. The result has the same view type, so it
         * matches the source in isSameItem, and it equals the source only when the two amounts are
         * equal.
         */
        public static OrderListEntry.AmountItem withAmount(OrderListEntry.AmountItem source, Amount amount) {
            int nameResId = source.nameResId;
            int amountType = source.amountType;

            return new AmountItem(nameResId, amount, amountType);
        }

        @Override
        public String toString() {
            return new StringBuilder("AmountItem(name=").append(this.nameResId)
                    .append(", amount=").append(this.amount).append(", amountType=").append(this.amountType).append(')').toString();
        }

        @Override
        public int hashCode() {
            // amount.hashCode() is called directly and the constructor does not check amount, so
            // this needs a non-null amount. The fields are combined in the same order that equals
            // checks them.
            return ((Integer.hashCode(this.nameResId) * 31 + this.amount.hashCode()) * 31) + Integer.hashCode(this.amountType);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof AmountItem)) {
                return false;
            } else {
                if (this.nameResId != ((AmountItem)other).nameResId) {
                    return false;
                } else if (!Intrinsics.areEqual(this.amount, ((AmountItem)other).amount)) {
                    return false;
                } else {
                    return this.amountType == ((AmountItem)other).amountType;
                }
            }
        }
    }

    public static final class CartItem extends OrderListEntry {
        
        
        /**
         * This is the key isSameItem uses, so two rows with the same itemId match even when name,
         * price, ingredients or quantity differ.
         */
        public final long itemId;
        
        public final Amount price;

        
        public final String name;
        
        public final String ingredients;
        public final int quantity;

        /**
         * Matching ignores the view type and uses the instanceof test plus itemId alone. For
         * example, rows with itemId 7 and quantities 1 and 2 match here but are unequal under
         * hasSameContents, so the pair reads as one changed entry.
         */
        @Override
        public boolean isSameItem(DiffItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            boolean same;
            if (item instanceof CartItem) {
                if (((CartItem)item).itemId == this.itemId) {
                    same = true;
                    return same;
                }
            }

            same = false;
            return same;
        }

        public CartItem(String name, Amount price, long itemId, String ingredients, int quantity) {
            super(3);
            // name and ingredients are checked, but price is not, while hashCode below calls
            // price.hashCode() directly, so a non-null price is expected.
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(ingredients, "ingredients");
            this.name = name;
            this.price = price;
            this.itemId = itemId;
            this.ingredients = ingredients;
            this.quantity = quantity;
        }

        @Override
        public String toString() {
            return new StringBuilder("CartItem(name=").append(this.name)
                    .append(", price=").append(this.price).append(", id=").append(this.itemId)
                    .append(", ingredients=").append(this.ingredients).append(", quantity=").append(this.quantity).append(')').toString();
        }

        @Override
        public int hashCode() {
            // The additions are nested, yet the result is the usual 31-based hash over name,
            // price, itemId, ingredients and quantity in that order, the same fields equals
            // compares.
            return (this.ingredients.hashCode() + (Long.hashCode(this.itemId) + (this.name.hashCode() * 31 + this.price.hashCode()) * 31) * 31) * 31 + Integer.hashCode(this.quantity);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof CartItem)) {
                return false;
            } else {
                if (!Intrinsics.areEqual(this.name, ((CartItem)other).name)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.price, ((CartItem)other).price)) {
                    return false;
                } else if (this.itemId != ((CartItem)other).itemId) {
                    return false;
                } else if (!Intrinsics.areEqual(this.ingredients, ((CartItem)other).ingredients)) {
                    return false;
                } else {
                    return this.quantity == ((CartItem)other).quantity;
                }
            }
        }
    }

    public static final class HeaderItem extends OrderListEntry {
        public final String title;

        /**
         * title and titleResId, like subtitle and subtitleResId, are both nullable and both
         * stored. Nothing here requires that only one of each pair is set.
         */
        public final Integer titleResId;

        public final String subtitle;

        public final Integer subtitleResId;

        public final int headerType;

        public HeaderItem(String title, Integer titleResId, String subtitle, Integer subtitleResId,
                int headerType) {
            // headerType becomes the view type, so two headers with the same type match in
            // isSameItem and are told apart only by equals.
            super(headerType);
            this.title = title;
            this.titleResId = titleResId;
            this.subtitle = subtitle;
            this.subtitleResId = subtitleResId;
            this.headerType = headerType;
        }

        // Each set bit of mask replaces the matching argument with its default value.
        public HeaderItem(String title, Integer titleResId, String subtitle, Integer subtitleResId,
                int headerType, int mask) {
            // The super call has to come first, before headerType can be reset below, so the mask
            // test is repeated inline to hand the base the same value. For example, mask 16 with
            // headerType 2 passes 6 to the base and also stores 6.
            super((mask & 16) != 0 ? 6 : headerType);
            if ((mask & 1) != 0) {
                title = null;
            }

            if ((mask & 2) != 0) {
                titleResId = null;
            }

            if ((mask & 4) != 0) {
                subtitle = null;
            }

            if ((mask & 8) != 0) {
                subtitleResId = null;
            }

            if ((mask & 16) != 0) {
                headerType = 6;
            }

            this.title = title;
            this.titleResId = titleResId;
            this.subtitle = subtitle;
            this.subtitleResId = subtitleResId;
            this.headerType = headerType;
        }

        public HeaderItem() {
            // Mask 31 sets bits 1, 2, 4, 8 and 16, so all four text fields become null and the
            // type becomes 6, whatever the placeholder 0 says.
            this((String) null, (Integer) null, (String) null, (Integer) null, 0, 31);
        }

        @Override
        public String toString() {
            return new StringBuilder("HeaderItem(title=").append(this.title)
                    .append(", titleResId=").append(this.titleResId).append(", subtitle=").append(this.subtitle)
                    .append(", subtitleResId=").append(this.subtitleResId).append(", headerType=").append(this.headerType).append(')').toString();
        }

        @Override
        public int hashCode() {
            // Each nullable field adds 0 when null, so a header with everything null hashes to
            // Integer.hashCode(headerType) alone, for example 6 for the default header.
            String text = this.title;
            int result = (text == null ? 0 : text.hashCode()) * 31;
            Integer resId = this.titleResId;
            result = (result + (resId == null ? 0 : resId.hashCode())) * 31;
            text = this.subtitle;
            result = (result + (text == null ? 0 : text.hashCode())) * 31;
            resId = this.subtitleResId;
            return ((result + (resId == null ? 0 : resId.hashCode())) * 31) + Integer.hashCode(this.headerType);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof HeaderItem)) {
                return false;
            } else {
                if (!Intrinsics.areEqual(this.title, ((HeaderItem)other).title)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.titleResId, ((HeaderItem)other).titleResId)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.subtitle, ((HeaderItem)other).subtitle)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.subtitleResId, ((HeaderItem)other).subtitleResId)) {
                    return false;
                } else {
                    return this.headerType == ((HeaderItem)other).headerType;
                }
            }
        }
    }

    public static final class LocationItem extends OrderListEntry {
        public final String locationSubheader;
        public final String locationHeader;

        /**
         * Both strings must be non-null, and the checks below throw otherwise. hashCode and equals
         * rely on this when they call the fields directly.
         */
        public LocationItem(String locationHeader, String locationSubheader) {
            super(11);
            Intrinsics.checkNotNullParameter(locationHeader, "locationHeader");
            Intrinsics.checkNotNullParameter(locationSubheader, "locationSubheader");
            this.locationHeader = locationHeader;
            this.locationSubheader = locationSubheader;
        }

        /**
         * Supplies empty strings instead of null, since the main constructor rejects null.
         */
        public LocationItem() {
            this("", "");
        }

        @Override
        public String toString() {
            return new StringBuilder("LocationItem(locationHeader=").append(this.locationHeader).append(", locationSubheader=").append(this.locationSubheader).append(')').toString();
        }

        @Override
        public int hashCode() {
            // Standard 31-based hash of header then subheader, matching the two fields equals
            // compares.
            return this.locationHeader.hashCode() * 31 + this.locationSubheader.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof LocationItem)) {
                return false;
            } else {
                if (!Intrinsics.areEqual(this.locationHeader, ((LocationItem)other).locationHeader)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.locationSubheader, ((LocationItem)other).locationSubheader);
                }
            }
        }
    }

    public static final class ReadyTimeBannerItem extends OrderListEntry {
        public final Date soonestAvailable;

        public final String locationTitle;

        public final String locationSubtitle;

        /**
         * All three arguments must be non-null; the checks below enforce this so hashCode can call
         * each field directly.
         */
        public ReadyTimeBannerItem(String locationTitle, String locationSubtitle,
                Date soonestAvailable) {
            super(14);
            Intrinsics.checkNotNullParameter(locationTitle, "locationTitle");
            Intrinsics.checkNotNullParameter(locationSubtitle, "locationSubtitle");
            Intrinsics.checkNotNullParameter(soonestAvailable, "soonestAvailable");
            this.locationTitle = locationTitle;
            this.locationSubtitle = locationSubtitle;
            this.soonestAvailable = soonestAvailable;
        }

        @Override
        public int hashCode() {
            // Written in a different order but equal to (locationTitle * 31 + locationSubtitle) *
            // 31 + soonestAvailable, the usual hash over the fields in equals order.
            return (this.locationSubtitle.hashCode() + this.locationTitle.hashCode() * 31) * 31 + this.soonestAvailable.hashCode();
        }

        @Override
        public String toString() {
            return new StringBuilder("ReadyTimeBannerItem(locationTitle=").append(this.locationTitle)
                    .append(", locationSubtitle=").append(this.locationSubtitle).append(", soonestAvailable=")
                    .append(this.soonestAvailable).append(')').toString();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ReadyTimeBannerItem)) {
                return false;
            } else {
                if (!Intrinsics.areEqual(this.locationTitle, ((ReadyTimeBannerItem)other).locationTitle)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.locationSubtitle, ((ReadyTimeBannerItem)other).locationSubtitle)) {
                    return false;
                } else {
                    // Date.equals compares the millisecond time values, so two Date objects for
                    // the same instant count as equal.
                    return Intrinsics.areEqual(this.soonestAvailable, ((ReadyTimeBannerItem)other).soonestAvailable);
                }
            }
        }
    }

    public static final class ReadyTimeSelectorItem extends OrderListEntry {
        
        
        /**
         * The two indices are stored as given; nothing here checks them against the sizes of
         * readyDays and readyTimes.
         */
        public final int readyTimeIndex;
        
        /**
         * This field and locationOpenState, timeZone and isAsapTime are not final, yet all of them
         * feed equals and hashCode. Assigning one after the entry has been compared or stored in a
         * hash collection changes those results.
         */
        public Date selectedReadyTime;
        
        
        public final List<Date> readyDays;
        
        
        public Location.OpenState locationOpenState;
        
        public final int readyDayIndex;
        
        
        public final List<Date> readyTimes;
        
        
        public String timeZone;
        
        public boolean isAsapTime;

        public ReadyTimeSelectorItem(int readyDayIndex, int readyTimeIndex,
                List<? extends Date> readyDays, List<? extends Date> readyTimes,
                boolean isAsapTime, Location.OpenState locationOpenState,
                Date selectedReadyTime, String timeZone) {
            // Of the reference arguments, only timeZone may be null; the four checks below throw
            // for the rest.
            super(15);
            Intrinsics.checkNotNullParameter(readyDays, "readyDays");
            Intrinsics.checkNotNullParameter(readyTimes, "readyTimes");
            Intrinsics.checkNotNullParameter(locationOpenState, "locationOpenState");
            Intrinsics.checkNotNullParameter(selectedReadyTime, "selectedReadyTime");
            this.readyDayIndex = readyDayIndex;
            this.readyTimeIndex = readyTimeIndex;
            // The cast only widens the static type. The given list objects are stored directly, so
            // equals and hashCode follow whatever those lists hold at call time.
            this.readyDays = (List<Date>) readyDays;
            this.readyTimes = (List<Date>) readyTimes;
            this.isAsapTime = isAsapTime;
            this.locationOpenState = locationOpenState;
            this.selectedReadyTime = selectedReadyTime;
            this.timeZone = timeZone;
        }

        @Override
        public int hashCode() {
            // Combines readyDayIndex, readyTimeIndex, readyDays, readyTimes, isAsapTime,
            // locationOpenState, selectedReadyTime and timeZone in that order, the same order
            // equals checks. A null timeZone adds 0.
            return (((((this.readyTimes.hashCode() + (this.readyDays.hashCode() + (Integer.hashCode(this.readyTimeIndex) + Integer.hashCode(this.readyDayIndex) * 31) * 31) * 31) * 31 + (this.isAsapTime ? 1 : 0)) * 31 + this.locationOpenState.hashCode()) * 31 + this.selectedReadyTime.hashCode()) * 31) + (this.timeZone == null ? 0 : this.timeZone.hashCode());
        }

        @Override
        public String toString() {
            return new StringBuilder("ReadyTimeSelectorItem(readyDayIndex=").append(this.readyDayIndex)
                    .append(", readyTimeIndex=").append(this.readyTimeIndex).append(", readyDays=").append(this.readyDays)
                    .append(", readyTimes=").append(this.readyTimes).append(", isAsapTime=").append(this.isAsapTime)
                    .append(", locationOpenState=").append(this.locationOpenState).append(", selectedReadyTime=")
                    .append(this.selectedReadyTime).append(", timeZone=").append(this.timeZone).append(')').toString();
        }

        // Each set bit of mask keeps the source's value for that field; clear bits 4 to 128 pass null.
        public static OrderListEntry.ReadyTimeSelectorItem copy(
                OrderListEntry.ReadyTimeSelectorItem source, int readyDayIndex, int readyTimeIndex,
                List readyTimes, boolean isAsapTime, int mask) {
            // For example, mask 252 sets bits 4 through 128, so copy(source, 2, 5, list, false,
            // 252) takes the days, times, ASAP flag, open state, selected time and zone from
            // source and only the indices 2 and 5 from the arguments.
            int newReadyDayIndex = (mask & 1) != 0 ? source.readyDayIndex : readyDayIndex;
            int newReadyTimeIndex = (mask & 2) != 0 ? source.readyTimeIndex : readyTimeIndex;
            List<Date> newReadyDays = (mask & 4) != 0 ? source.readyDays : null;
            readyTimes = (mask & 8) != 0 ? source.readyTimes : readyTimes;
            isAsapTime = (mask & 16) != 0 ? source.isAsapTime : isAsapTime;
            Location.OpenState newOpenState = (mask & 32) != 0 ? source.locationOpenState : null;
            Date newSelectedReadyTime = (mask & 64) != 0 ? source.selectedReadyTime : null;
            String newTimeZone = (mask & 128) != 0 ? source.timeZone : null;

            return new ReadyTimeSelectorItem(newReadyDayIndex, newReadyTimeIndex, newReadyDays, readyTimes, isAsapTime,
                    newOpenState, newSelectedReadyTime, newTimeZone);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ReadyTimeSelectorItem)) {
                return false;
            } else {
                if (this.readyDayIndex != ((ReadyTimeSelectorItem)other).readyDayIndex) {
                    return false;
                } else if (this.readyTimeIndex != ((ReadyTimeSelectorItem)other).readyTimeIndex) {
                    return false;
                } else if (!Intrinsics.areEqual(this.readyDays, ((ReadyTimeSelectorItem)other).readyDays)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.readyTimes, ((ReadyTimeSelectorItem)other).readyTimes)) {
                    return false;
                } else if (this.isAsapTime != ((ReadyTimeSelectorItem)other).isAsapTime) {
                    // locationOpenState is compared by reference rather than through equals, while
                    // hashCode uses its hashCode.
                    return false;
                } else if (this.locationOpenState != ((ReadyTimeSelectorItem)other).locationOpenState) {
                    return false;
                } else if (!Intrinsics.areEqual(this.selectedReadyTime, ((ReadyTimeSelectorItem)other).selectedReadyTime)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.timeZone, ((ReadyTimeSelectorItem)other).timeZone);
                }
            }
        }
    }

    public static final class SmallOrderDeliveryFeeItem extends OrderListEntry {
        
        
        public final TextResource name;
        
        
        public final Amount smallOrderDeliveryFee;

        
        
        public final Amount addToOrderAmount;

        public SmallOrderDeliveryFeeItem(TextResource name, Amount smallOrderDeliveryFee,
                Amount addToOrderAmount) {
            // None of the three arguments is checked, yet hashCode calls hashCode on each field,
            // so all three are expected to be non-null.
            super(16);
            this.name = name;
            this.smallOrderDeliveryFee = smallOrderDeliveryFee;
            this.addToOrderAmount = addToOrderAmount;
        }

        @Override
        public int hashCode() {
            // Standard 31-based hash over name, smallOrderDeliveryFee and addToOrderAmount, in the
            // same order equals compares them.
            return (((this.name.hashCode() * 31) + this.smallOrderDeliveryFee.hashCode()) * 31)
                    + this.addToOrderAmount.hashCode();
        }

        @Override
        public String toString() {
            return new StringBuilder("SmallOrderDeliveryFeeItem(name=").append(this.name)
                    .append(", smallOrderDeliveryFee=").append(this.smallOrderDeliveryFee).append(", addToOrderAmount=")
                    .append(this.addToOrderAmount).append(')').toString();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof SmallOrderDeliveryFeeItem)) {
                return false;
            } else {
                if (!Intrinsics.areEqual(this.name, ((SmallOrderDeliveryFeeItem)other).name)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.smallOrderDeliveryFee, ((SmallOrderDeliveryFeeItem)other).smallOrderDeliveryFee)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.addToOrderAmount, ((SmallOrderDeliveryFeeItem)other).addToOrderAmount);
                }
            }
        }
    }

    public static final class TipMonetaryItem extends OrderListEntry {
        public final String tipMonetaryDisplay;

        public TipMonetaryItem(String tipMonetaryDisplay) {
            super(17);
            // The display string must be non-null; it is the only field, so it alone drives equals
            // and hashCode.
            Intrinsics.checkNotNullParameter(tipMonetaryDisplay, "tipMonetaryDisplay");
            this.tipMonetaryDisplay = tipMonetaryDisplay;
        }

        @Override
        public int hashCode() {
            return this.tipMonetaryDisplay.hashCode();
        }

        @Override
        public String toString() {
            return new StringBuilder("TipMonetaryItem(tipMonetaryDisplay=").append(this.tipMonetaryDisplay).append(')').toString();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof TipMonetaryItem)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.tipMonetaryDisplay, ((TipMonetaryItem)other).tipMonetaryDisplay);
            }
        }
    }

    public static final class TipPercentItem extends OrderListEntry {
        public final int tipPercent;
        public final String tipDisplay;
        public final OrderConveyance.FulfillmentType fulfillmentType;

        /**
         * tipDisplay is required, but fulfillmentType may be null. A null type hashes as 0 and
         * equals only another null type.
         */
        public TipPercentItem(int tipPercent, String tipDisplay, OrderConveyance.FulfillmentType fulfillmentType) {
            super(18);
            Intrinsics.checkNotNullParameter(tipDisplay, "tipDisplay");
            this.tipPercent = tipPercent;
            this.tipDisplay = tipDisplay;
            this.fulfillmentType = fulfillmentType;
        }

        /**
         * Replaces the percent and display text but keeps the source's fulfillmentType, so the
         * copy always has the same view type, 18.
         */
        public static OrderListEntry.TipPercentItem withTipDisplay(OrderListEntry.TipPercentItem source, int tipPercent, String tipDisplay) {
            OrderConveyance.FulfillmentType fulfillmentType = source.fulfillmentType;
            return new OrderListEntry.TipPercentItem(tipPercent, tipDisplay, fulfillmentType);
        }

        @Override
        public int hashCode() {
            // Equal to (Integer.hashCode(tipPercent) * 31 + tipDisplay) * 31 + fulfillmentType,
            // with 0 for a null type. For example, tipPercent 15 contributes 15 * 31 = 465 before
            // the display string's hash is added.
            return (this.tipDisplay.hashCode() + Integer.hashCode(this.tipPercent) * 31) * 31 + (this.fulfillmentType == null ? 0 : this.fulfillmentType.hashCode());
        }

        @Override
        public String toString() {
            return new StringBuilder("TipPercentItem(tipPercent=").append(this.tipPercent).append(", tipDisplay=").append(this.tipDisplay).append(", fulfillmentType=").append(this.fulfillmentType).append(')').toString();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof TipPercentItem)) {
                return false;
            } else {
                if (this.tipPercent != ((TipPercentItem)other).tipPercent) {
                    return false;
                } else if (!Intrinsics.areEqual(this.tipDisplay, ((TipPercentItem)other).tipDisplay)) {
                    return false;
                } else {
                    // fulfillmentType is compared by reference, which also makes two nulls equal.
                    return this.fulfillmentType == ((TipPercentItem)other).fulfillmentType;
                }
            }
        }
    }

    public static final class UpsellItem extends OrderListEntry {
        public final MenuItem menuItem;
        public final boolean showPrice;
        public final long upsellId;

        /**
         * menuItem must be non-null, since hashCode calls it directly; showPrice and upsellId are
         * primitives and need no check.
         */
        public UpsellItem(MenuItem menuItem, boolean showPrice, long upsellId) {
            super(20);
            Intrinsics.checkNotNullParameter(menuItem, "menuItem");
            this.menuItem = menuItem;
            this.showPrice = showPrice;
            this.upsellId = upsellId;
        }

        @Override
        public String toString() {
            return new StringBuilder("UpsellItem(menuItem=").append(this.menuItem).append(", showPrice=").append(this.showPrice).append(", upsellId=").append(this.upsellId).append(')').toString();
        }

        @Override
        public int hashCode() {
            // showPrice counts as 1 or 0, so two otherwise equal upsells that differ only in
            // showPrice have hashes exactly 31 apart.
            return ((this.menuItem.hashCode() * 31 + (this.showPrice ? 1 : 0)) * 31) + Long.hashCode(this.upsellId);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof UpsellItem)) {
                return false;
            } else {
                if (!Intrinsics.areEqual(this.menuItem, ((UpsellItem)other).menuItem)) {
                    return false;
                } else if (this.showPrice != ((UpsellItem)other).showPrice) {
                    return false;
                } else {
                    return this.upsellId == ((UpsellItem)other).upsellId;
                }
            }
        }
    }

    public static final class UpsellList extends OrderListEntry {
        public final Upsell upsell;
        public final List<UpsellItem> items;

        public UpsellList(Upsell upsell, List<UpsellItem> items) {
            super(21);
            this.upsell = upsell;
            // items is stored as given and must be non-null for hashCode, whereas upsell may be
            // null and then hashes as 0.
            this.items = items;
        }

        @Override
        public int hashCode() {
            return (this.upsell == null ? 0 : this.upsell.hashCode()) * 31 + this.items.hashCode();
        }

        @Override
        public String toString() {
            return new StringBuilder("UpsellList(upsell=").append(this.upsell).append(", items=").append(this.items).append(')').toString();
        }

        /**
         * items is compared with List.equals, element by element through UpsellItem.equals.
         * Changing any one upsell's menuItem, showPrice or id therefore makes the whole list entry
         * unequal.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof UpsellList)) {
                return false;
            } else {
                if (!Intrinsics.areEqual(this.upsell, ((UpsellList)other).upsell)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.items, ((UpsellList)other).items)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    public static final class CurbsidePickupItem extends OrderListEntry {
        public final boolean enabled;

        public final String make;
        public final String model;
        public final String color;

        public final boolean errorStatusChanged;

        /**
         * All three vehicle strings may be null. errorStatusChanged is stored as a plain field and
         * also decides hasSameContents below.
         */
        public CurbsidePickupItem(boolean enabled, String make, String model, String color, boolean errorStatusChanged) {
            super(22);
            this.enabled = enabled;
            this.make = make;
            this.model = model;
            this.color = color;
            this.errorStatusChanged = errorStatusChanged;
        }

        public CurbsidePickupItem(boolean enabled, String make, String model, String color) {
            // errorStatusChanged defaults to false.
            this(enabled, make, model, color, false);
        }

        // Each set bit of mask keeps the source's value for the matching field.
        public static OrderListEntry.CurbsidePickupItem copy(OrderListEntry.CurbsidePickupItem source, boolean enabled, String make, String model, String color, boolean errorStatusChanged, int mask) {
            // For example, mask 30 sets bits 2, 4, 8 and 16, so copy(source, true, null, null,
            // null, false, 30) takes make, model, color and errorStatusChanged from source and
            // changes only enabled.
            boolean newEnabled = (mask & 1) != 0 ? source.enabled : enabled;
            make = (mask & 2) != 0 ? source.make : make;
            model = (mask & 4) != 0 ? source.model : model;
            color = (mask & 8) != 0 ? source.color : color;
            errorStatusChanged = (mask & 16) != 0 ? source.errorStatusChanged : errorStatusChanged;
            return new OrderListEntry.CurbsidePickupItem(newEnabled, make, model, color, errorStatusChanged);
        }

        /**
         * Only errorStatusChanged is compared, so a change to enabled, make, model or color alone
         * counts as equal contents here, while equals still compares all five fields.
         */
        @Override
        public boolean hasSameContents(DiffItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            return ((CurbsidePickupItem)item).errorStatusChanged == this.errorStatusChanged;
        }

        @Override
        public int hashCode() {
            // Nullable strings add 0 when null, and the booleans add 1 or 0; the fields go in the
            // same order equals checks them.
            return ((((((((this.enabled ? 1 : 0) * 31) + (this.make == null ? 0 : this.make.hashCode())) * 31) + (this.model == null ? 0 : this.model.hashCode())) * 31) + (this.color == null ? 0 : this.color.hashCode())) * 31) + (this.errorStatusChanged ? 1 : 0);
        }

        @Override
        public String toString() {
            return new StringBuilder("CurbsidePickupItem(enabled=")
                    .append(this.enabled).append(", make=").append(this.make).append(", model=").append(this.model)
                    .append(", color=").append(this.color).append(", errorStatusChanged=").append(this.errorStatusChanged).append(')').toString();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof CurbsidePickupItem)) {
                return false;
            } else {
                if (this.enabled != ((CurbsidePickupItem)other).enabled) {
                    return false;
                } else if (!Intrinsics.areEqual(this.make, ((CurbsidePickupItem)other).make)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.model, ((CurbsidePickupItem)other).model)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.color, ((CurbsidePickupItem)other).color)) {
                    return false;
                } else {
                    return this.errorStatusChanged == ((CurbsidePickupItem)other).errorStatusChanged;
                }
            }
        }
    }

    public static final class PaymentCardItem extends OrderListEntry {
        public final CreditCard paymentCard;

        public PaymentCardItem(CreditCard paymentCard) {
            super(12);
            // paymentCard must be non-null, since isSameItem, hashCode and equals all use it
            // directly.
            Intrinsics.checkNotNullParameter(paymentCard, "paymentCard");
            this.paymentCard = paymentCard;
        }

        /**
         * Matches another PaymentCardItem whose card has the same getId() value, so a card whose
         * other details changed still matches. hasSameContents then uses CreditCard equality to
         * see the change.
         */
        @Override
        public boolean isSameItem(DiffItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            return item instanceof PaymentCardItem && ((PaymentCardItem)item).paymentCard.getId() == this.paymentCard.getId();
        }

        @Override
        public int hashCode() {
            return this.paymentCard.hashCode();
        }

        @Override
        public String toString() {
            return new StringBuilder("PaymentCard(paymentCard=").append(this.paymentCard).append(')').toString();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof PaymentCardItem)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.paymentCard, ((PaymentCardItem)other).paymentCard);
            }
        }
    }
}
