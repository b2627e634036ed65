/*
 * Adapts a one-argument Kotlin function call into a ViewEvent.InstructionsChanged event sent
 * through a SpecialInstructionsViewHolder, so that the holder's text watcher can report edited
 * instructions. On each invoke, the receiver given to the constructor is cast back to that holder.
 */
package app.checkout.review;

import app.revieworder.ViewEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference to the holder's instructionsChanged, sending the changed instructions as an event.
 */
public final class InstructionsChangedAdapter extends FunctionReferenceImpl
        implements Function1 {

    /**
     * Arity 1, the receiver, the owner class, and the method name and JVM signature describe the
     * referenced member to FunctionReferenceImpl, with 0 as the flags.
     */
    public InstructionsChangedAdapter(Object receiver) {
        super(1, receiver, SpecialInstructionsViewHolder.class,
                "instructionsChanged", "instructionsChanged(Ljava/lang/String;)V", 0);
    }

    @Override
    public final Object invoke(Object o) { String p0 = (String) o;
        // A ClassCastException is thrown if the argument is not a String or if the receiver is not
        // a SpecialInstructionsViewHolder.
        SpecialInstructionsViewHolder holder = (SpecialInstructionsViewHolder) this.receiver;
        holder.sendEvent(new ViewEvent.InstructionsChanged(p0));
        return Unit.INSTANCE;
    }

}
