package ui.feed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

/**
 * Represents a type of item that can be shown in a list.
 */
public interface ListItem {
    /**
     * Renders this row.
     */
    void render(@NonNull ActionListener itemActionListener, @Nullable Composer composer, int changed);

    /**
     * When diffing a list of these items, this function should return true if the two state objects
     * represent the same item (even if the metadata about the item changed).
     */
    boolean isSameItem(@NonNull ListItem otherItem);

    /**
     * When diffing a list of these items, this function should return true if the two state objects
     * are [equal][Any.equals].
     */
    boolean isContentSame(@NonNull ListItem otherItem);

    /**
     * The key used to associate this item with another when diffing.
     */
    @Nullable
    default Object getSamenessKey() { return null; }

    /**
     * The payload handed to a partial rebind when only the content changed; none by default.
     */
    @Nullable
    default Object getChangePayload() {
        return null;
    }

    /**
     * Shared bodies for the interface methods. Each item class in this package forwards render and
     * isSameItem here instead of repeating them.
     */
    final class DefaultImpls {
        /**
         * Renders this row and renders it again with the same arguments when its scope is recomposed.
         */
        public static void render(@NonNull ListItem listItem, @NonNull ActionListener itemActionListener,
                                  @Nullable Composer composer, int changed) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemActionListener, "itemActionListener");
            // The group key must stay the same on every call so the composer matches this group
            // across recompositions.
            Composer composer1 = composer.startRestartGroup(-784427787);
            // Bit 0 of changed, or a composer that is not skipping, keeps the group from being
            // skipped. Otherwise its content is skipped to the group end.
            if (((changed & 1) != 0) || !composer1.getSkipping()) {
            } else {
                composer1.skipToGroupEnd();
            }
            ScopeUpdateScope recomposeScope = composer1.endRestartGroup();
            // The scope is null when there is nothing to restart, and then no restart lambda is
            // registered.
            if (recomposeScope != null) {
                recomposeScope.updateScope(new Function2() {
                    @Override
                    public final Object invoke(Object composerArg, Object changedArg) {
                        Composer composer1 = (Composer) composerArg;
                        ((Number) changedArg).intValue();
                        // Restarts pass changed with bit 0 set, so a restarted render is never
                        // skipped.
                        listItem.render(itemActionListener, composer1, changed | 1);
                        return Unit.INSTANCE;
                    }
                });
            }
        }

        /**
         * Two items are the same item when both have a sameness key, they are of the same class and
         * their keys are equal; otherwise they are the same item only when they are equal.
         */
        public static boolean isSameItem(@NonNull ListItem listItem, @NonNull ListItem otherItem) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(otherItem, "otherItem");
            // Both keys must be non-null and the runtime classes equal. A null key on either side
            // falls back to full equality. Example: two CardReward1Item with key "a" but different
            // titles are the same item whose content changed.
            if (listItem.getSamenessKey() != null && otherItem.getSamenessKey() != null && kotlin.jvm.internal.Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(listItem.getClass()), Reflection.getOrCreateKotlinClass(otherItem.getClass()))) {
                return kotlin.jvm.internal.Intrinsics.areEqual(listItem.getSamenessKey(), otherItem.getSamenessKey());
            } else {
                return kotlin.jvm.internal.Intrinsics.areEqual(listItem, otherItem);
            }
        }

        /**
         * Two items have the same content when they are equal.
         */
        public static boolean isContentSame(@NonNull ListItem listItem, @NonNull ListItem otherItem) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(otherItem, "otherItem");
            return kotlin.jvm.internal.Intrinsics.areEqual(listItem, otherItem);
        }
    }
}
