/*
 * Holds one cart line as an immutable value: ids, amount, menu item, chosen option quantities and
 * optional recipient, instructions and upsell. The constructor checks the three required
 * references before storing anything, and hashCode relies on that check by hashing those fields
 * without null guards. The nested class carries the ColumnAdapter that turns the option map into
 * and out of a byte[] column.
 */
package app.campaign;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.sqldelight.ColumnAdapter;

/**
 * Immutable cart line. description, name and optionIdsToQuantities go through Intrinsics.checkNotNullParameter in the
 * constructor; recipientName, specialInstructions and upsellId may be null.
 */
public final class IxleTraCartItemEntity {

    /**
     * Printed under the label "id" in toString.
     */
    public final long cartItemId;

    public final long amount;

    public final String description;

    /**
     * Printed under the label "menuItemId" in toString.
     */
    public final long menu_item_id;

    public final String name;

    /**
     * The constructor keeps the passed map reference as its field value, so later changes to that
     * map object show through this entity.
     */
    public final Map<Long, Integer> optionIdsToQuantities;

    public final int quantity;

    public final String recipientName;

    public final String specialInstructions;

    public final Long upsellId;

    public IxleTraCartItemEntity(long cartItemId, long amount, String description, long menu_item_id, String name, Map<Long, Integer> optionIdsToQuantities, int quantity, String recipientName, String specialInstructions, Long upsellId) {
        // Each check throws before any field is assigned when its argument is null.
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(optionIdsToQuantities, "optionIdsToQuantities");
        this.cartItemId = cartItemId;
        this.amount = amount;
        this.description = description;
        this.menu_item_id = menu_item_id;
        this.name = name;
        this.optionIdsToQuantities = optionIdsToQuantities;
        this.quantity = quantity;
        this.recipientName = recipientName;
        this.specialInstructions = specialInstructions;
        this.upsellId = upsellId;
    }

    @Override
    public String toString() {
        // trimMargin("|") strips the leading spaces and '|' from each line and drops the blank
        // first and last lines; the map prints through its own toString, for example "{12=2}".
        return kotlin.text.StringsKt.trimMargin(new StringBuilder("\n  |IxleTraCartItemEntity [\n  |  id: ").append(cartItemId)
                .append("\n  |  amount: ").append(amount).append("\n  |  description: ").append(description)
                .append("\n  |  menuItemId: ").append(menu_item_id).append("\n  |  name: ").append(name)
                .append("\n  |  optionIdsToQuantities: ").append(optionIdsToQuantities).append("\n  |  quantity: ").append(quantity)
                .append("\n  |  recipientName: ").append(recipientName).append("\n  |  specialInstructions: ").append(specialInstructions)
                .append("\n  |  upsellId: ").append(upsellId).append("\n  |]\n  ").toString(), "|");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof IxleTraCartItemEntity)) {
            return false;
        } else {
            IxleTraCartItemEntity var2 = (IxleTraCartItemEntity)other;
            // Longs and the int quantity are compared with !=, and the rest through Intrinsics.areEqual, in
            // field order.
            if (this.cartItemId !=var2.cartItemId) {
                return false;
            } else if (this.amount !=var2.amount) {
                return false;
            } else if (!Intrinsics.areEqual(this.description, var2.description)) {
                return false;
            } else if (this.menu_item_id !=var2.menu_item_id) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, var2.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.optionIdsToQuantities, var2.optionIdsToQuantities)) {
                return false;
            } else if (this.quantity != var2.quantity) {
                return false;
            } else if (!Intrinsics.areEqual(this.recipientName, var2.recipientName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.specialInstructions, var2.specialInstructions)) {
                return false;
            } else if (!Intrinsics.areEqual(this.upsellId, var2.upsellId)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Example: cartItemId 1 gives Long.hashCode 1, so result is 31; with amount 0 the next
        // line gives (0 + 31) * 31 = 961.
        int result = Long.hashCode(this.cartItemId) * 31;
        result = (Long.hashCode(this.amount) + result) * 31;
        // Called with no null guard because the constructor rejects a null description, name or
        // map.
        result = (this.description.hashCode() + result) * 31;
        result = (Long.hashCode(this.menu_item_id) + result) * 31;
        result = (this.name.hashCode() + result) * 31;
        result = (this.optionIdsToQuantities.hashCode() + result) * 31;
        result = (Integer.hashCode(this.quantity) + result) * 31;
        // recipientName, specialInstructions and upsellId were not checked in the constructor, so
        // a null in any of them adds 0.
        result = (result + (this.recipientName == null ? 0 : this.recipientName.hashCode())) * 31;
        result = (result + (this.specialInstructions == null ? 0 : this.specialInstructions.hashCode())) * 31;
        return result + (this.upsellId != null ? this.upsellId.hashCode() : 0);
    }

    /**
     * Wraps one ColumnAdapter between Map<Long, Integer> and byte[], which converts the
     * optionIdsToQuantities value to and from its stored form.
     */
    public static final class CampaignDetailsQueriesFactory {
        public final ColumnAdapter<Map<Long, Integer>, byte[]> optionIdsToQuantitiesCodec;

        public CampaignDetailsQueriesFactory(ColumnAdapter<Map<Long, Integer>, byte[]> optionIdsToQuantitiesCodec) {
            this.optionIdsToQuantitiesCodec = optionIdsToQuantitiesCodec;
        }
    }
}
