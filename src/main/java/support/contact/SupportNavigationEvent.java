/*
 * Lists the navigation requests of the support screens as a set of event classes that
 * SupportNavigationHandler turns into screens, flows, dialogs or back-stack moves. Events carrying
 * data are value types whose equality, hash and text form come from their fields. The stateless
 * ones are single shared instances compared by identity. Texts in the dialog event stay unresolved
 * until the handler resolves them against a context.
 */
package support.contact;

import app.dialog.DialogArgument;

import com.meldelia.levelup.core.model.SupportFaq;

import text.TextBinder;
import text.TextResource;


import kotlin.jvm.internal.Intrinsics;

public abstract class SupportNavigationEvent {

    /**
     * The event dispatched when the user selects a FAQ that displays a
     * contact configuration.
     */
    public static final class ContactFaqEvent extends SupportNavigationEvent {
        /**
         * This is the FAQ that the handler opens in a contact screen.
         */
        public final SupportFaq faq;

        public ContactFaqEvent(SupportFaq supportFaq) {
            this.faq = supportFaq;
        }

        public String toString() {
            // The text form uses the short label Contact rather than the class name, as the other
            // events here do.
            StringBuilder l = new StringBuilder("Contact(faq=");
            l.append(this.faq);
            l.append(')');
            return l.toString();
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof ContactFaqEvent) && Intrinsics.areEqual(this.faq, ((ContactFaqEvent) obj).faq);
        }

        @Override // java.lang.Object
        public int hashCode() {
            // Hash and equality depend on the FAQ alone, so two events for equal FAQs are
            // interchangeable.
            return this.faq.hashCode();
        }
    }

    /**
     * The event dispatched when the user wants to send an email.
     */
    public static final class EmailEvent extends SupportNavigationEvent {
        /**
         * This address is passed unchanged to the external email flow, together with the subject.
         */
        public final String email;
        public final String subject;

        /**
         * Both values are checked non-null here, which lets hashCode call them without a null
         * guard.
         */
        public EmailEvent(String str, String str2) {
            Intrinsics.checkNotNullParameter(str, "email");
            Intrinsics.checkNotNullParameter(str2, "subject");
            this.email = str;
            this.subject = str2;
        }

        public String toString() {
            StringBuilder l = new StringBuilder("Email(email=");
            l.append(this.email);
            l.append(", subject=");
            return l.append(this.subject).append(')').toString();
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EmailEvent)) {
                return false;
            }
            EmailEvent emailEvent = (EmailEvent) obj;
            return Intrinsics.areEqual(this.email, emailEvent.email) && Intrinsics.areEqual(this.subject, emailEvent.subject);
        }

        @Override // java.lang.Object
        public int hashCode() {
            // The hash is 31 times the email hash plus the subject hash, so swapping email and
            // subject changes it.
            return this.subject.hashCode() + (this.email.hashCode() * 31);
        }
    }

    /**
     * The event dispatched when the user selects a FAQ topic that allows for
     * feedback
     */
    public static final class FeedbackFaqEvent extends SupportNavigationEvent {
        /**
         * The handler uses only this FAQ's question, passing it to the feedback screen with false.
         */
        public final SupportFaq faq;

        public FeedbackFaqEvent(SupportFaq supportFaq) {
            this.faq = supportFaq;
        }

        public String toString() {
            StringBuilder l = new StringBuilder("Feedback(faq=");
            l.append(this.faq);
            l.append(')');
            return l.toString();
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof FeedbackFaqEvent) && Intrinsics.areEqual(this.faq, ((FeedbackFaqEvent) obj).faq);
        }

        @Override // java.lang.Object
        public int hashCode() {
            // Hash and equality come from the FAQ alone.
            return this.faq.hashCode();
        }
    }

    /**
     * The event dispatched when the user leaves a feedback on a FAQ.
     */
    public static final class FeedbackSentEvent extends SupportNavigationEvent {
        /**
         * True makes the handler finish the request; false pops one screen off the back stack.
         */
        public final boolean isRoot;

        public FeedbackSentEvent(boolean z) {
            this.isRoot = z;
        }

        public String toString() {
            return new StringBuilder("FeedbackSent(isRoot=").append(this.isRoot).append(')').toString();
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            return this == obj || ((obj instanceof FeedbackSentEvent) && this.isRoot == ((FeedbackSentEvent) obj).isRoot);
        }

        @Override // java.lang.Object
        public int hashCode() {
            boolean z = this.isRoot;
            // Returns 1 for true and 0 for false.
            return z ? 1 : z ? 1 : 0;
        }
    }

    /**
     * The event dispatched when the user selects a FAQ to provide feedback and
     * wants to display a dialog with a given title and message.
     */
    public static final class FeedbackDialogEvent extends SupportNavigationEvent {
        /**
         * The header, body and button texts stay as text resources until the handler resolves them
         * against its context.
         */
        public final TextResource headerText;
        public final TextResource bodyText;
        public final TextResource constructiveText;
        /**
         * This may be null. It is forwarded to the alert dialog unchanged and hashes as 0 when
         * absent.
         */
        public final DialogArgument constructiveDialogArgument;

        /**
         * The three texts must be non-null; only the dialog argument may be null.
         */
        public FeedbackDialogEvent(TextResource textResource, TextResource textResource2, TextResource textResource3, DialogArgument dialogArgument) {
            Intrinsics.checkNotNullParameter(textResource, "headerText");
            Intrinsics.checkNotNullParameter(textResource2, "bodyText");
            Intrinsics.checkNotNullParameter(textResource3, "constructiveText");
            this.headerText = textResource;
            this.bodyText = textResource2;
            this.constructiveText = textResource3;
            this.constructiveDialogArgument = dialogArgument;
        }

        /**
         * The default form uses the shared empty text for all three texts and no dialog argument.
         */
        public FeedbackDialogEvent() {
            this(TextBinder.EMPTY, TextBinder.EMPTY, TextBinder.EMPTY, null);
        }

        public int hashCode() {
            // Folds the field hashes in order, each step multiplying by 31. With header, body and
            // constructive hashes 1, 2 and 3 and no argument: 1*31=31, (2+31)*31=1023,
            // (3+1023)*31=31806, plus 0 gives 31806.
            int i1 = this.headerText.hashCode() * 31;
            int h1 = (this.bodyText.hashCode() + i1) * 31;
            int h2 = (this.constructiveText.hashCode() + h1) * 31;
            DialogArgument dialogArgument = this.constructiveDialogArgument;
            return h2 + (dialogArgument == null ? 0 : dialogArgument.hashCode());
        }

        public String toString() {
            StringBuilder l = new StringBuilder("FeedbackDialog(headerText=");
            l.append(this.headerText);
            l.append(", bodyText=");
            l.append(this.bodyText);
            l.append(", constructiveText=");
            l.append(this.constructiveText);
            l.append(", constructiveDialogArgument=");
            l.append(this.constructiveDialogArgument);
            l.append(')');
            return l.toString();
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FeedbackDialogEvent)) {
                return false;
            }
            FeedbackDialogEvent feedbackDialogEvent = (FeedbackDialogEvent) obj;
            // Equality compares all four fields and treats two null dialog arguments as equal.
            return Intrinsics.areEqual(this.headerText, feedbackDialogEvent.headerText) && Intrinsics.areEqual(this.bodyText, feedbackDialogEvent.bodyText) && Intrinsics.areEqual(this.constructiveText, feedbackDialogEvent.constructiveText) && Intrinsics.areEqual(this.constructiveDialogArgument, feedbackDialogEvent.constructiveDialogArgument);
        }
    }

    /**
     * The event dispatched to start the home flow.
     */
    public static final class ShowHomeEvent extends SupportNavigationEvent {
        /**
         * The handler answers this shared instance by starting the MarkerFlowC2 flow.
         */
        public static final ShowHomeEvent instance = new ShowHomeEvent();
    }

    /**
     * The event dispatched when the user selects the missed points FAQ topic.
     */
    public static final class MissedPointsEvent extends SupportNavigationEvent {
        /**
         * The handler answers this shared instance by starting the missed points flow.
         */
        public static final MissedPointsEvent instance = new MissedPointsEvent();
    }

    /**
     * The event dispatched when the user wants to call a given number.
     */
    public static final class PhoneEvent extends SupportNavigationEvent {
        /**
         * This number is passed unchanged to the external phone flow.
         */
        public final String phone;

        public PhoneEvent(String str) {
            this.phone = str;
        }

        public String toString() {
            return new StringBuilder("Phone(phone=").append(this.phone).append(')').toString();
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof PhoneEvent) && Intrinsics.areEqual(this.phone, ((PhoneEvent) obj).phone);
        }

        @Override // java.lang.Object
        public int hashCode() {
            // The hash comes from the phone string, so phone is expected to be non-null.
            return this.phone.hashCode();
        }
    }

    /**
     * The event dispatched when to setup the support home screen. If flag is
     * true, the initial screen navigated to is the FAQ. If flag is false, the
     * initial screen navigated to is the Feedback screen.
     */
    public static final class SetupEvent extends SupportNavigationEvent {
        public final boolean hasTopics;

        public SetupEvent(boolean z) {
            this.hasTopics = z;
        }

        public String toString() {
            return new StringBuilder("SetupRoot(hasTopics=").append(this.hasTopics).append(')').toString();
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            return this == obj || ((obj instanceof SetupEvent) && this.hasTopics == ((SetupEvent) obj).hasTopics);
        }

        @Override // java.lang.Object
        public int hashCode() {
            boolean z = this.hasTopics;
            // Returns 1 for true and 0 for false.
            return z ? 1 : z ? 1 : 0;
        }
    }

    /**
     * The event dispatched when the user selects a FAQ that displays content on
     * a webview
     */
    public static final class WebFaqEvent extends SupportNavigationEvent {
        /**
         * The handler opens this FAQ's destination in a web view screen.
         */
        public final SupportFaq faq;

        public WebFaqEvent(SupportFaq supportFaq) {
            this.faq = supportFaq;
        }

        public String toString() {
            StringBuilder l = new StringBuilder("Web(faq=");
            l.append(this.faq);
            l.append(')');
            return l.toString();
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof WebFaqEvent) && Intrinsics.areEqual(this.faq, ((WebFaqEvent) obj).faq);
        }

        @Override // java.lang.Object
        public int hashCode() {
            // Hash and equality come from the FAQ alone.
            return this.faq.hashCode();
        }
    }
}
