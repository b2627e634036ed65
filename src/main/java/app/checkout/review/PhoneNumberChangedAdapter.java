/*
 * Adapts a one-argument Kotlin function call into a ViewEvent.PhoneNumberChanged event sent
 * through a PhoneNumberViewHolder, so that the holder's text watcher can report an edited number.
 * On each invoke, the constructor's receiver is cast back to that holder.
 */
package app.checkout.review;

import app.revieworder.ViewEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference to the holder's phoneNumberChangedEvent, sending the changed number as an event.
 */
public final class PhoneNumberChangedAdapter extends FunctionReferenceImpl
        implements Function1 {

    public PhoneNumberChangedAdapter(Object receiver) {
        // Arity 1, the receiver, the owner class, and the method name and JVM signature describe
        // the referenced member to FunctionReferenceImpl, with 0 as the flags.
        super(1, receiver, PhoneNumberViewHolder.class,
                "phoneNumberChangedEvent", "phoneNumberChangedEvent(Ljava/lang/String;)V", 0);
    }

    @Override
    public final Object invoke(Object o) { String p0 = (String) o;
        // A ClassCastException is thrown if the argument is not a String or if the receiver is not
        // a PhoneNumberViewHolder.
        PhoneNumberViewHolder holder = (PhoneNumberViewHolder) this.receiver;
        holder.sendEvent(new ViewEvent.PhoneNumberChanged(p0));
        return Unit.INSTANCE;
    }

}
