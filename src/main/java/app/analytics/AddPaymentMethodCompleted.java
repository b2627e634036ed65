package app.analytics;

import java.util.Collections;
import java.util.Map;

/**
 * Kind 1 event logged when a card has been added (the counterpart of AddPaymentMethodStarted).
 * It carries no parameters.
 */
public final class AddPaymentMethodCompleted implements KindedEvent {

    public static final AddPaymentMethodCompleted INSTANCE = new AddPaymentMethodCompleted();

    private AddPaymentMethodCompleted() {
    }

    @Override
    public int getKind() {
        return 1;
    }

    @Override
    public String eventName() {
        return "add payment method completed";
    }

    @Override
    public Map<String, String> eventParams() {
        return Collections.emptyMap();
    }

    @Override
    public String toString() {
        return "AddPaymentMethodCompleted";
    }
}
