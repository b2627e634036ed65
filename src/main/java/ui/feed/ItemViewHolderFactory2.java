/*
 * Maps list item classes to numeric view types and view types to holder factories, both built from
 * one ordered list of pairs. getItemViewType looks up an item's exact runtime class, and
 * createViewHolder turns that number back into a holder through the matching factory; either
 * lookup failing throws IllegalArgumentException.
 */
package ui.feed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Responsible for creating view holders based on registered view holder factories.
 *
 * The specified view holders are registered in order: the first view holder registered gets view
 * type `0`, the next one view type `1`, etc.
 */
public final class ItemViewHolderFactory2 implements ItemViewHolderFactory {

    /**
     * Keyed by exact class, so a subclass of a registered class has no view type of its own. If a
     * class is listed twice, toMap keeps the later index: [(A, f0), (B, f1), (A, f2)] gives A=2,
     * B=1.
     */
    public final Map<Class<? extends ListItem>, Integer> viewTypeByClass;
    /**
     * Holds every index, including ones a duplicated class can no longer reach; in the example
     * above, index 0 keeps f0 but no item resolves to it.
     */
    public final Map<Integer, ViewHolderFactory<?>> factoryByViewType;

    /**
     * @param viewHolderFactories A list of view holder factories. The [Class] here is used to
     * determine the item view type, and the view holder creator will instantiate the view holders.
     */
    public ItemViewHolderFactory2(@NonNull List<? extends Pair<? extends Class<? extends ListItem>, ? extends ViewHolderFactory<?>>> viewHolderFactories) {
        // Sizing the list to the input count avoids regrowth while pairs are added.
        ArrayList classEntries = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(viewHolderFactories, 10));
        Iterator iterator = viewHolderFactories.iterator();
        int factoryIndex = 0;
        int classIndex = 0;
        while (iterator.hasNext()) {
            Object entry = iterator.next();
            int nextIndex = classIndex + 1;
            // The index goes negative only after wrapping past Integer.MAX_VALUE, in which case
            // throwIndexOverflow throws.
            if (classIndex < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Class itemClass = (Class) ((Pair) entry).getFirst();
            Integer viewType = classIndex;
            classEntries.add(new Pair(itemClass, viewType));
            classIndex = nextIndex;
        }
        viewTypeByClass = MapsKt.toMap(classEntries);

        // A second pass in the same iteration order, so each factory gets the same index as its
        // class above.
        ArrayList factoryEntries = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(viewHolderFactories, 10));
        for (Object entry : viewHolderFactories) {
            int nextIndex = factoryIndex + 1;
            if (factoryIndex < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ViewHolderFactory factory = (ViewHolderFactory) ((Pair) entry).getSecond();
            Integer viewType = factoryIndex;
            factoryEntries.add(new Pair(viewType, factory));
            factoryIndex = nextIndex;
        }
        factoryByViewType = MapsKt.toMap(factoryEntries);
    }

    @NonNull
    @Override
    public final BaseViewHolder<?, ? extends ViewBinding> createViewHolder(@NonNull ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        ViewHolderFactory factory = factoryByViewType.get(viewType);
        BaseViewHolder viewHolder;
        if (factory != null) {
            viewHolder = factory.createViewHolder(parent);
        } else {
            viewHolder = null;
        }

        // Covers both an unregistered view type and a factory that returned null.
        if (viewHolder == null) {
            StringBuilder message = new StringBuilder();

            message.append("No view holder for view type: ");
            message.append(viewType);

            throw new IllegalArgumentException(message.toString());
        } else {
            return viewHolder;
        }
    }

    @Override
    public final int getItemViewType(@NonNull ListItem item) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
        Integer temp = viewTypeByClass.get(item.getClass());
        if (temp == null) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("No view type for state: ");
            stringBuilder.append(item.getClass());
            throw new IllegalArgumentException(stringBuilder.toString());
        }
        return temp;
    }
}
