/*
 * Carries out support navigation events by checking their type and calling the navigator. FAQ
 * events open contact, feedback or web view screens, and email and phone events start external
 * flows. The feedback-sent event either finishes the request or goes back one screen, and the
 * dialog event resolves its texts through the context before showing an alert. The configuration
 * supplies the web view's internal URL prefix and external-browser flag, and the context supplies
 * string resources. An event matched by no branch leads to no navigation.
 */
package support.contact;

import android.content.Context;

import app.dialog.AlertDialogArguments;
import app.dialog.DialogArgument;

import app.flow.ExternalEmailFlow;
import app.flow.ExternalPhoneFlow;
import app.flow.MarkerFlowC2;

import app.navigation.events.ResultHandler;
import app.navigation.navigator.Navigator;

import app.screen.FaqContactScreen;
import app.screen.FaqFeedbackScreen;
import app.screen.FaqScreen;
import app.screen.WebViewScreen;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.SupportFaq;

import support.faq.SupportFaqConfig;

import flow.MissedPointsFlow;

import kotlin.jvm.internal.Intrinsics;

public final class SupportNavigationHandler implements ResultHandler {
    /**
     * Supplies the internal URL prefix and the external-browser flag for web FAQ screens.
     */
    public final SupportFaqConfig configuration;
    /**
     * Used to resolve dialog texts and to load the feedback header and FAQ title strings.
     */
    public final Context context;
    public final Navigator navigator;

    public SupportNavigationHandler(SupportFaqConfig supportFaqConfig, Context context2, Navigator navigator2) {
        Intrinsics.checkNotNullParameter(supportFaqConfig, "configuration");
        Intrinsics.checkNotNullParameter(context2, "context");
        Intrinsics.checkNotNullParameter(navigator2, "navigator");
        this.configuration = supportFaqConfig;
        this.context = context2;
        this.navigator = navigator2;
    }

    /**
     * The incoming object is cast first, so an object of another type fails with
     * ClassCastException, and a null event then fails the non-null check.
     */
    @Override
    public void handle(Object obj) {
        SupportNavigationEvent supportNavigationEvent = (SupportNavigationEvent) obj;
        Intrinsics.checkNotNullParameter(supportNavigationEvent, "navigationEvent");
        if (supportNavigationEvent instanceof SupportNavigationEvent.ContactFaqEvent) {
            SupportFaq faq = ((SupportNavigationEvent.ContactFaqEvent) supportNavigationEvent).faq;
            Navigator.NavigatorDefaults.navigate(this.navigator, new FaqContactScreen(faq), null, 2, null);
        } else if (supportNavigationEvent instanceof SupportNavigationEvent.EmailEvent) {
            SupportNavigationEvent.EmailEvent email = (SupportNavigationEvent.EmailEvent) supportNavigationEvent;
            String address = email.email;
            String subject = email.subject;
            // Starts the external email flow with the event's address and subject as given.
            this.navigator.startFlow(new ExternalEmailFlow(address, subject), null);
        } else if (supportNavigationEvent instanceof SupportNavigationEvent.FeedbackFaqEvent) {
            SupportFaq faq = ((SupportNavigationEvent.FeedbackFaqEvent) supportNavigationEvent).faq;
            Navigator navigator2 = this.navigator;
            // Only the FAQ's question reaches the feedback screen. Passing false here and true in
            // the setup branch below distinguishes the two ways into that screen.
            String question = faq.getQuestion();
            Navigator.NavigatorDefaults.navigate(navigator2, new FaqFeedbackScreen(question, false), null, 2, null);
        } else if (supportNavigationEvent instanceof SupportNavigationEvent.FeedbackSentEvent) {
            // When isRoot is true the whole request is finished; otherwise a single screen is
            // popped.
            if (((SupportNavigationEvent.FeedbackSentEvent) supportNavigationEvent).isRoot) {
                this.navigator.finishRequest(null);
            } else {
                Navigator.NavigatorDefaults.popBackStack(this.navigator, null, 1, null);
            }
        } else if (supportNavigationEvent instanceof SupportNavigationEvent.FeedbackDialogEvent) {
            SupportNavigationEvent.FeedbackDialogEvent feedbackDialogEvent = (SupportNavigationEvent.FeedbackDialogEvent) supportNavigationEvent;
            // Texts are resolved here, when the dialog is shown, against the handler's context.
            String header = feedbackDialogEvent.headerText.resolve(this.context);
            String body = feedbackDialogEvent.bodyText.resolve(this.context);
            DialogArgument dialogArgument = feedbackDialogEvent.constructiveDialogArgument;
            String constructive = feedbackDialogEvent.constructiveText.resolve(this.context);
            // The header, body and constructive texts fill the first three positions and the
            // event's dialog argument the fourth; the remaining positions are passed as null or
            // false.
            AlertDialogArguments alertDialogArguments = new AlertDialogArguments(header, body, constructive, dialogArgument, null, null, null, null, false, 496);
            this.navigator.showDialog(alertDialogArguments);
        } else if (supportNavigationEvent instanceof SupportNavigationEvent.ShowHomeEvent) {
            this.navigator.startFlow(MarkerFlowC2.INSTANCE, null);
        } else if (supportNavigationEvent instanceof SupportNavigationEvent.MissedPointsEvent) {
            this.navigator.startFlow(MissedPointsFlow.instance, null);
        } else if (supportNavigationEvent instanceof SupportNavigationEvent.PhoneEvent) {
            String phone = ((SupportNavigationEvent.PhoneEvent) supportNavigationEvent).phone;
            this.navigator.startFlow(new ExternalPhoneFlow(phone), null);
        } else if (supportNavigationEvent instanceof SupportNavigationEvent.SetupEvent) {
            if (((SupportNavigationEvent.SetupEvent) supportNavigationEvent).hasTopics) {
                // With FAQ topics the FAQ screen opens. Without them the feedback screen opens
                // with true, given the feedback header string in place of a FAQ question.
                this.navigator.navigateWithDefaultOptions(FaqScreen.instance);
            } else {
                Navigator navigator2 = this.navigator;
                String string = this.context.getString(R.string.levelup_faq_feedback_header);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026elup_faq_feedback_header)");
                navigator2.navigateWithDefaultOptions(new FaqFeedbackScreen(string, true));
            }
        } else if (supportNavigationEvent instanceof SupportNavigationEvent.WebFaqEvent) {
            SupportFaq faq = ((SupportNavigationEvent.WebFaqEvent) supportNavigationEvent).faq;
            Navigator navigator2 = this.navigator;
            // The web view gets the configured internal URL prefix, the FAQ's destination, whether
            // external browser URLs are allowed, and the FAQ title string.
            String internalUrlPrefix = this.configuration.internalUrlPrefix;
            String destination = faq.getDestination();
            boolean allowExternalBrowserUrls = this.configuration.allowExternalBrowserUrls;
            String string = this.context.getString(R.string.levelup_faq_title);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.levelup_faq_title)");
            Navigator.NavigatorDefaults.navigate(navigator2, new WebViewScreen(internalUrlPrefix, true, destination, true, allowExternalBrowserUrls, string, 64), null, 2, null);
        }
    }
}
