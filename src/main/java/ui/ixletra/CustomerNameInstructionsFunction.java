package ui.ixletra;

import app.menu.item.ItemDetailEvent;
import app.ui.base.ItemViewHolder;

import j00.k_2;
import u00.l_2;
import v00.h_2;
import wc.e_2;

import java.util.Objects;

/**
 * Text-change callback for the customer name field. Each change is sent from the holder as a
 * CustomerNameUpdated event carrying the new text.
 */
public final class CustomerNameInstructionsFunction extends h_2 implements l_2 {
    public CustomerNameInstructionsFunction(Object obj) {
        super(1, obj, CustomerNameViewHolder.class, "instructionsChanged", "instructionsChanged(Ljava/lang/String;)V", 0);
    }

    @Override // u00.l_2
    public final Object invoke(Object obj) {
        String str = (String) obj;
        e_2.v(str, "p0");
        ItemViewHolder holder = (CustomerNameViewHolder) this.b;
        Objects.requireNonNull(holder);
        holder.sendEvent(new ItemDetailEvent.CustomerNameUpdated(str));
        return k_2.a;
    }
}
