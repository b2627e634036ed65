/*
 * Writes the given text into every special-instructions entry of the review list, keeping each
 * entry's character limit; other entries pass through unchanged, in the same order.
 */
package app.ixletra.review;

import app.revieworder.OrderListEntry;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SpecialInstructionsStep extends ViewStateReducer {
    public final String label;

    /**
     * Not null-checked, so a null label yields instructions entries with null text.
     */
    public SpecialInstructionsStep(String label) {
        this.label = label;
    }

    @Override public List<OrderListEntry> filterItems(List<? extends OrderListEntry> list) {
        Intrinsics.checkNotNullParameter(list, "items");
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Object obj : list) {
            if (obj instanceof OrderListEntry.InstructionsItem) {
                OrderListEntry.InstructionsItem instructionsItem = (OrderListEntry.InstructionsItem) obj;
                String instructions = this.label;
                Integer charLimit = instructionsItem.instructionsCharLimit;
                // Text longer than the character limit is stored anyway, because no length check
                // is made here.
                obj = new OrderListEntry.InstructionsItem(instructions, charLimit);
            }
            arrayList.add(obj);
        }
        return arrayList;
    }
}
