/*
 * Defines the two actions a cart handler accepts. SaveCartItem carries everything needed to build
 * a cart item: price, menu item, option quantities, quantity, notes, recipient and an optional
 * upsell. ClearCart carries no data. SaveCartItem has value semantics, since equals, hashCode and
 * toString cover all nine fields in the same order, so two actions with equal contents compare and
 * hash alike.
 */
package ixletra.cart;



import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public abstract class CartAction {
    /**
     * Only name is null-checked by the constructor, yet hashCode calls hashCode directly on
     * description, optionQuantities and instructions, so those three must also be non-null for
     * hashCode to work.
     */
    public static final class SaveCartItem extends CartAction {
        public final long price;

        public final String description;

        public final long menuItemId;

        public final String name;

        /**
         * toCartItem copies this map into a new HashMap before building the item, so the stored
         * item does not share this map instance.
         */
        public final Map<Long, Integer> optionQuantities;

        public final int quantity;

        public final String instructions;

        public final String recipientName;

        /**
         * recipientName and upsellId are the only fields hashCode treats as nullable, where a null
         * contributes 0.
         */
        public final Long upsellId;

        @Override
        public final int hashCode() {
            // Each step adds the next field's hash and multiplies by 31, in declaration order,
            // with no multiply after upsellId; for example, with price 1 and every other hash 0,
            // the result is 1 times 31 eight times, wrapped to int.
            int result = Long.hashCode(this.price) * 31;
            result = (this.description.hashCode() + result) * 31;
            result = (Long.hashCode(this.menuItemId) + result) * 31;
            result = (this.name.hashCode() + result) * 31;
            result = (this.optionQuantities.hashCode() + result) * 31;
            result = (Integer.hashCode(this.quantity) + result) * 31;
            result = (this.instructions.hashCode() + result) * 31;
            final String recipientName = this.recipientName;
            result = (result + ((recipientName == null) ? 0 : recipientName.hashCode())) * 31;
            final Long upsellId = this.upsellId;
            return result + ((upsellId == null) ? 0 : upsellId.hashCode());
        }

        @Override
        public final String toString() {
            final StringBuilder h = new StringBuilder("SaveCartItem(price=");
            h.append(this.price);
            h.append(", description=");
            h.append(this.description);
            h.append(", menuItemId=");
            h.append(this.menuItemId);
            h.append(", name=");
            h.append(this.name);
            h.append(", optionQuantities=");
            h.append(this.optionQuantities);
            h.append(", quantity=");
            h.append(this.quantity);
            h.append(", instructions=");
            h.append(this.instructions);
            h.append(", recipientName=");
            h.append(this.recipientName);
            h.append(", upsellId=");
            h.append(this.upsellId);
            h.append(')');
            return h.toString();
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SaveCartItem)) {
                return false;
            }
            final SaveCartItem saveCartItem = (SaveCartItem)o;
            // Primitives are compared with == and the rest with the null-safe areEqual, over the
            // same fields hashCode uses, so equal actions always hash alike.
            return this.price == saveCartItem.price && Intrinsics.areEqual(this.description, saveCartItem.description) && this.menuItemId == saveCartItem.menuItemId && Intrinsics.areEqual(this.name, saveCartItem.name) && Intrinsics.areEqual(this.optionQuantities, saveCartItem.optionQuantities) && this.quantity == saveCartItem.quantity && Intrinsics.areEqual(this.instructions, saveCartItem.instructions) && Intrinsics.areEqual(this.recipientName, saveCartItem.recipientName) && Intrinsics.areEqual(this.upsellId, saveCartItem.upsellId);
        }

        public SaveCartItem(final long price, final String description, final long menuItemId, final String name, final Map<Long, Integer> optionQuantities, final int quantity, final String instructions, final String recipientName, final Long upsellId) {
            super();
            Intrinsics.checkNotNullParameter(name, "name");
            this.price = price;
            this.description = description;
            this.menuItemId = menuItemId;
            this.name = name;
            this.optionQuantities = optionQuantities;
            this.quantity = quantity;
            this.instructions = instructions;
            this.recipientName = recipientName;
            this.upsellId = upsellId;
        }
    }

    /**
     * ClearCart defines no equals, so each instance equals only itself; handleAction tells it
     * apart by type alone.
     */
    public static final class ClearCart extends CartAction {}
}
