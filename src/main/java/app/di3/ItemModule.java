package app.di3;

import app.configuration.array.ArrayOrderActionListener;

import builders.ViewHolderFactories;

import ui.feed.CardGroupAdapter;

public final class ItemModule extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public static final ItemModule INSTANCE = new ItemModule();

    public ItemModule() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The action listener must be the first passed parameter; each call wraps it in a new
        // adapter.
        ArrayOrderActionListener factory = (ArrayOrderActionListener) androidx.activity.j_2.f((l20.b_2) o, "$this$factory", (i20.a_2) o1, "<name for destructuring parameter 0>", ArrayOrderActionListener.class, 0);
        ui.feed.ItemViewHolderFactory itemViewHolderFactory = ViewHolderFactories.itemViewHolderFactory(new ItemViewHolderModule(factory));
        return new CardGroupAdapter(itemViewHolderFactory);
    }
}
