package app.faq3;

import app.home.domain.ContactSupportResult;
import app.home.domain.SupportContactDependencies;
import app.home.domain.SupportContactDependencies.SupportContactState;
import com.meldelia.levelup.core.model.Order;
import io.reactivex.Observable;
import java.util.List;

/**
 * The steps of the support-contact stream: the recent-orders fetch, the contact details it gives
 * and the domain result each state stands for.
 */
final class FaqContactSteps {

    private FaqContactSteps() {
    }

    /**
     * Fetches the user's orders. The most recent order (the first) gives the support e-mail and
     * phone, its location and delivery details; without one the FAQ's own address is used. A
     * failed fetch gives a failure with the FAQ's address.
     */
    static Observable<SupportContactState> contactState(SupportContactDependencies dependencies) {
        String email = dependencies.supportFaq.getDestination();
        String question = dependencies.supportFaq.getQuestion();
        return dependencies.ordersHistoryUseCase.ordersRemoteRepository.ordersApi.getAppOrders()
                .<SupportContactState>map(response -> {
                    List<Order> orders = response.body();
                    if (orders == null || orders.isEmpty()) {
                        return new SupportContactState.SupportContactSuccess(email, question, 0);
                    }
                    Order order = orders.get(0);
                    String phone = order.getSupportPhone();
                    return new SupportContactState.SupportContactSuccess(order.getDeliveryConfirmationCode(),
                            order.getSupportEmail() != null ? order.getSupportEmail() : email, order.isManagedDelivery(),
                            order.getLocationName(), phone, question,
                            dependencies.configuration.showPhoneButton && phone != null);
                })
                .onErrorReturn(error -> new SupportContactState.SupportContactFailure(email, error, question))
                .toObservable();
    }

    /** The contact state as the screen's domain result. */
    static ContactSupportResult toResult(Object state) {
        if (state instanceof SupportContactState.SupportContactSuccess) {
            SupportContactState.SupportContactSuccess success = (SupportContactState.SupportContactSuccess) state;
            return new ContactSupportResult.ContactSupportSuccess(success.deliveryConfirmationCode, success.email,
                    success.isManagedDelivery, success.locationName, success.phoneNumber, success.question,
                    success.showPhoneNumber);
        }
        if (state instanceof SupportContactState.SupportContactFailure) {
            SupportContactState.SupportContactFailure failure = (SupportContactState.SupportContactFailure) state;
            return new ContactSupportResult.ContactSupportError(failure.email, failure.exception, failure.question);
        }
        return ContactSupportResult.ContactSupportLoading.instance;
    }
}
