/*
 * Describes the support section's content as one of two variants: DisableButton holds only the
 * list items, and ShowButton holds the items plus the phone number to dial. Both variants pass the
 * list to the base constructor and also keep it in their own field, which their getItems override
 * returns. Each variant defines value equality over its own fields. Two instances built from equal
 * lists, and for ShowButton equal numbers, therefore compare equal.
 */
package app.orderconfirmation2;


import ui.feed.ListItem;


import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public abstract class SupportViewState {

    public final List<ListItem> items;

    /**
     * The marker argument is not read; subclasses pass null.
     */
    public SupportViewState(List list, DefaultConstructorMarker defaultConstructorMarker) {
        this.items = list;
    }

    public List<ListItem> getItems() {
        return this.items;
    }

    public static final class DisableButton extends SupportViewState {

        public final List<ListItem> items2;

        public DisableButton(List<? extends ListItem> list) {
            super(list, null);
            this.items2 = (List<ListItem>) list;
        }

        public List<ListItem> getItems() {
            return this.items2;
        }

        @Override
        public int hashCode() {
            // The hash depends on the list alone, matching equals.
            return this.items2.hashCode();
        }

        public String toString() {
            StringBuilder h = new StringBuilder("DisableButton(items=");
            return h.append(this.items2).append(')').toString();
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Uses instanceof, so a ShowButton with equal items is never equal to a DisableButton.
            if (!(o instanceof DisableButton)) {
                return false;
            }
            DisableButton other = (DisableButton) o;
            if (!Intrinsics.areEqual(this.items2, other.items2)) {
                return false;
            }
            return true;
        }
    }

    public static final class ShowButton extends SupportViewState {

        public final List<ListItem> items3;

        public final String phoneNumber;

        public ShowButton(List<? extends ListItem> list,
                String phoneNumber) {
            super(list, null);
            // A null phone number fails here, before any field is set.
            Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
            this.items3 = (List<ListItem>) list;
            this.phoneNumber = phoneNumber;
        }

        public List<ListItem> getItems() {
            return this.items3;
        }

        @Override
        public int hashCode() {
            // Combines both fields as 31 times the items hash plus the number hash; a list hash of
            // 2 and a number hash of 5 give 67.
            return this.phoneNumber.hashCode() + (this.items3.hashCode() * 31);
        }

        public String toString() {
            StringBuilder h = new StringBuilder("ShowButton(items=");
            h.append(this.items3);
            h.append(", phoneNumber=");
            return h.append(this.phoneNumber).append(')').toString();
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ShowButton)) {
                return false;
            }
            ShowButton other = (ShowButton) o;
            // Items are compared first, then the number; both must match.
            if (!Intrinsics.areEqual(this.items3, other.items3)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.phoneNumber,
                    other.phoneNumber)) {
                return false;
            }
            return true;
        }
    }
}
