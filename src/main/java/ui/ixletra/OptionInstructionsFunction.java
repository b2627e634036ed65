/*
 * Wraps an InstructionsViewHolder as a one-argument function. Each call receives a string, sends
 * an InstructionsUpdated event carrying it through the holder's sendEvent, and returns Unit. It
 * has the same form as CustomerNameInstructionsFunction, which CustomerNameViewHolder passes to a
 * TextChangeListener.
 */
package ui.ixletra;

import app.menu.item.ItemDetailEvent;
import app.ui.base.ItemViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class OptionInstructionsFunction extends FunctionReferenceImpl implements Function1 {
    public OptionInstructionsFunction(Object obj) {
        // The receiver is stored as a plain Object and only cast to InstructionsViewHolder inside
        // invoke. An object of the wrong type therefore fails on the first call, not here.
        super(1, obj, InstructionsViewHolder.class, "instructionsChanged", "instructionsChanged(Ljava/lang/String;)V", 0);
    }

    @Override // u00.l_2
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "p0");
        ItemViewHolder holder = (InstructionsViewHolder) this.receiver;
        // A null receiver fails here, before any event is sent.
        Objects.requireNonNull(holder);
        holder.sendEvent(new ItemDetailEvent.InstructionsUpdated(str));
        return Unit.INSTANCE;
    }
}
