/*
 * An immutable view state that holds the non-null text for the delivery-address state field.
 * equals and hashCode depend only on that text, and toString prints it as
 * EditDeliveryAddressStateViewState(text=...).
 */
package app.deliveryaddress3;


import kotlin.jvm.internal.Intrinsics;

public final class EditDeliveryAddressStateViewState {
    public final String text;

    public EditDeliveryAddressStateViewState(String str) {
        Intrinsics.checkNotNullParameter(str, "text");
        this.text = str;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof EditDeliveryAddressStateViewState) && Intrinsics.areEqual(this.text, ((EditDeliveryAddressStateViewState) obj).text);
    }

    public int hashCode() {
        return this.text.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("EditDeliveryAddressStateViewState(text=");
        return sb.append(this.text).append(')').toString();
    }
}
