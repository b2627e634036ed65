package feedback;

import app.api.ApiRepository;
import app.home.domain.ActionProcessor;
import app.home.domain.SupportFaqEvent;
import com.meldelia.levelup.core.model.Ticket;
import io.reactivex.Observable;

/**
 * The steps of the feedback screen's send-ticket stream: the ticket request, its result and the
 * FAQ domain event each result stands for.
 */
final class FeedbackTickets {

    private FeedbackTickets() {
    }

    /** The ticket use case's action for a Submit: the feedback body. */
    static ActionProcessor.Action toAction(FeedbackAction.Submit submit) {
        return new ActionProcessor.Action(submit.body);
    }

    /**
     * Posts a ticket with the action's body. Idle is emitted while the request runs, then Done,
     * or Error with the failure.
     */
    static Observable<ActionProcessor.Result> send(ActionProcessor useCase, ActionProcessor.Action action) {
        return useCase.repository.api.createTicket(new Ticket(action.body, null))
                .<ApiRepository.Result>map(ticket -> ApiRepository.Result.Empty.INSTANCE)
                .onErrorReturn(ApiRepository.Result.Error::new)
                .toObservable()
                .<ActionProcessor.Result>map(result -> result instanceof ApiRepository.Result.Error
                        ? new ActionProcessor.Result.Error(((ApiRepository.Result.Error) result).exception)
                        : ActionProcessor.Result.Done.INSTANCE)
                .startWith(ActionProcessor.Result.Idle.INSTANCE);
    }

    /**
     * Submitting is the close event (the loading state), a sent ticket the retry event (the
     * confirmation dialog) and a failure the refresh event (the error dialog).
     */
    static SupportFaqEvent toDomainState(ActionProcessor.Result result) {
        if (result instanceof ActionProcessor.Result.Idle) {
            return SupportFaqEvent.FaqCloseEvent.instance;
        }
        if (result instanceof ActionProcessor.Result.Done) {
            return SupportFaqEvent.FaqRetryEvent.instance;
        }
        if (result instanceof ActionProcessor.Result.Error) {
            return SupportFaqEvent.FaqRefreshEvent.instance;
        }
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** Only a finished submission (sent or failed) is a navigation (dialog) event. */
    static boolean isNavigationEvent(SupportFaqEvent event) {
        return !(event instanceof SupportFaqEvent.FaqCloseEvent);
    }
}
