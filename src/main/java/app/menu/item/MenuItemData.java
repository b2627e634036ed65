/*
 * Immutable value holding what the item screen is built from: the menu item, free-text
 * instructions, an optional recipient name, quantity, the nested option selection, an availability
 * flag and parsed time-scope labels. The constructor rejects null for menuItem, instructions,
 * nestedOptionSelectionHelper and parsedTimescopes; recipientName alone may be null. equals,
 * hashCode and toString cover all seven fields. Each getter returns its public field directly.
 */
package app.menu.item;

import com.meldelia.levelup.core.model.ixletra.MenuItem;

import app.evdafen.IxleTraSelection;
import text.TextResource;

import java.util.List;

public final class MenuItemData {

    public final MenuItem menuItem;

    public final String instructions;

    public final String recipientName;

    /**
     * quantity is not range-checked, so zero or negative counts are kept as given.
     */
    public final int quantity;

    public final IxleTraSelection nestedOptionSelectionHelper;

    public final boolean isAvailable;

    /**
     * The list is stored by reference. Later changes to it alter equals and hashCode.
     */
    public final List<TextResource> parsedTimescopes;

    public MenuItemData(MenuItem menuItem, String instructions, String recipientName, int quantity, IxleTraSelection nestedOptionSelectionHelper, boolean isAvailable, List<TextResource> parsedTimescopes) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(instructions, "instructions");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nestedOptionSelectionHelper, "nestedOptionSelectionHelper");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parsedTimescopes, "parsedTimescopes");
        this.menuItem = menuItem;
        this.instructions = instructions;
        this.recipientName = recipientName;
        this.quantity = quantity;
        this.nestedOptionSelectionHelper = nestedOptionSelectionHelper;
        this.isAvailable = isAvailable;
        this.parsedTimescopes = parsedTimescopes;
    }

    public final int hashCode() {
        // The hash folds fields in declaration order with multiplier 31, starting from menuItem
        // and then instructions.
        int instructionsHash = (this.instructions.hashCode() + this.menuItem.hashCode() * 31) * 31;
        String name = this.recipientName;
        // A null recipientName contributes 0 instead of calling hashCode.
        int hashCode = (this.nestedOptionSelectionHelper.hashCode() + (Integer.hashCode(this.quantity) + (instructionsHash + (name == null ? 0 : name.hashCode())) * 31) * 31) * 31;
        boolean available = this.isAvailable;
        // availableHash starts at 1 and is reset to 0 only when isAvailable is false. True
        // therefore adds 1 and false adds 0 before the final multiply by 31.
        int availableHash = 1;
        if (!available) {
            availableHash = available ? 1 : 0;
        }
        return this.parsedTimescopes.hashCode() + ((hashCode + availableHash) * 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("MenuItemData(menuItem=");
        builder.append(this.menuItem);
        builder.append(", instructions=");
        builder.append(this.instructions);
        builder.append(", recipientName=");
        builder.append(this.recipientName);
        builder.append(", quantity=");
        builder.append(this.quantity);
        builder.append(", nestedOptionSelectionHelper=");
        builder.append(this.nestedOptionSelectionHelper);
        builder.append(", isAvailable=");
        builder.append(this.isAvailable);
        builder.append(", parsedTimescopes=");
        return builder.append(this.parsedTimescopes).append(')').toString();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuItemData)) {
            return false;
        }
        MenuItemData menuItemData = (MenuItemData) obj;
        // The fields are checked in declaration order and the check stops at the first mismatch.
        // Intrinsics.areEqual handles the nullable recipientName.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.menuItem, menuItemData.menuItem) || !kotlin.jvm.internal.Intrinsics.areEqual(this.instructions, menuItemData.instructions) || !kotlin.jvm.internal.Intrinsics.areEqual(this.recipientName, menuItemData.recipientName) || this.quantity != menuItemData.quantity || !kotlin.jvm.internal.Intrinsics.areEqual(this.nestedOptionSelectionHelper, menuItemData.nestedOptionSelectionHelper) || this.isAvailable != menuItemData.isAvailable || !kotlin.jvm.internal.Intrinsics.areEqual(this.parsedTimescopes, menuItemData.parsedTimescopes)) {
            return false;
        }
        return true;
    }

    public final MenuItem getMenuItem() {
        return this.menuItem;
    }

    public final String getInstructions() {
        return this.instructions;
    }

    public final String getRecipientName() {
        return this.recipientName;
    }

    public final int getQuantity() {
        return this.quantity;
    }

    public final IxleTraSelection getNestedOptionSelectionHelper() {
        return this.nestedOptionSelectionHelper;
    }

    public final boolean isAvailable() {
        return this.isAvailable;
    }

    public final List<TextResource> getParsedTimescopes() {
        return this.parsedTimescopes;
    }
}
