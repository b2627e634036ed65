/*
 * Turns FAQ domain events into feedback-dialog navigation events. A refresh event yields an error
 * dialog with no result. A retry event yields a confirmation dialog whose result is FeedbackSent
 * carrying the screen's isRoot flag. A close event has no dialog and throws, and any other state
 * throws NoWhenBranchMatchedException.
 */
package app.faq4;

import app.home.domain.SupportFaqEvent;
import app.screen.FaqFeedbackScreen;

import com.kurejuicebar.kurejuicebar.android.app.R;

import kotlin.NoWhenBranchMatchedException;

import mapping.NavEventMapper;

import support.contact.SupportFeedbackResult;
import support.contact.SupportNavigationEvent;

import text.TextResource;

import kotlin.jvm.internal.Intrinsics;

/**
 * Class to map domain state to navigation events for {@link SupportFaqEvent} events.
 * The navigation state is used to display dialogs.
 */
public final class FaqDialogStateMapper implements NavEventMapper {

    /**
     * Only isRoot is read from the screen, and only when building the confirmation result.
     */
    public final FaqFeedbackScreen screen;

    /**
     * @param screen the bundled arguments.
     */
    public FaqDialogStateMapper(final FaqFeedbackScreen screen) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        this.screen = screen;
    }

    @Override
    public Object mapToEvent(final Object domainState) {
        Intrinsics.checkNotNullParameter(domainState, "domainState");

        SupportNavigationEvent.FeedbackDialogEvent event;
        if(domainState instanceof SupportFaqEvent.FaqRefreshEvent) {
            // All text comes from string resources with no format arguments. The fourth argument
            // is null, so this dialog carries no feedback result.
            event = new SupportNavigationEvent.FeedbackDialogEvent(TextResource.Companion.fromResource(R.string.levelup_faq_dialog_error_header, new Object[0]), TextResource.Companion.fromResource(R.string.levelup_faq_dialog_error_body, new Object[0]), TextResource.Companion.fromResource(R.string.levelup_faq_dialog_positive_button, new Object[0]), null);
        }
        else if(domainState instanceof SupportFaqEvent.FaqRetryEvent) {
            // The positive button reuses the same string resource as the error dialog. Only the
            // header, body and attached result differ.
            event = new SupportNavigationEvent.FeedbackDialogEvent(TextResource.Companion.fromResource(R.string.levelup_faq_dialog_confirmation_header, new Object[0]), TextResource.Companion.fromResource(R.string.levelup_faq_dialog_confirmation_body, new Object[0]), TextResource.Companion.fromResource(R.string.levelup_faq_dialog_positive_button, new Object[0]), new SupportFeedbackResult.FeedbackSent(this.screen.isRoot));
        }
        else if(domainState instanceof SupportFaqEvent.FaqCloseEvent) {
            // Callers must not send a close event through this mapper, because it has no dialog
            // and fails with IllegalStateException.
            throw new IllegalStateException("No navigation event for Submitting".toString());
        }
        else {
            // Any other domain state is rejected rather than mapped to a default.
            throw new NoWhenBranchMatchedException();
        }

        return event;
    }

}
