/*
 * Koin definition that builds a CardGroupAdapter for ArrayOrderItem rows. It reads an
 * ArrayOrderActionListener from parameter 0. Through BundleKeys.itemViewHolderFactory and
 * ItemViewHolderModule, it registers a factory that gives every ArrayOrderViewHolder that same
 * listener.
 */
package app.di3;

import app.configuration.array.ArrayOrderActionListener;

import menu.BundleKeys;

import ui.feed.CardGroupAdapter;

public final class ItemModule extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public static final ItemModule INSTANCE = new ItemModule();

    public ItemModule() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ArrayOrderActionListener factory = (ArrayOrderActionListener) ((org.koin.core.parameter.DefinitionParameters) o1).elementAt(0, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ArrayOrderActionListener.class));
        ui.feed.ItemViewHolderFactory itemViewHolderFactory = BundleKeys.itemViewHolderFactory(new ItemViewHolderModule(factory));
        return new CardGroupAdapter(itemViewHolderFactory);
    }
}
