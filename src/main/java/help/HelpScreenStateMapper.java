/*
 * Turns a ContactSupportResult into the FaqContactViewState shown on the contact-support screen.
 * Each of the three known result kinds (error, loading, success) gets its own view state. An error
 * or success result shows the question text and an email action that carries the email and the
 * question. A success result may also add a phone action. Any other result kind throws
 * NoWhenBranchMatchedException.
 */
package help;

import com.kurejuicebar.kurejuicebar.android.app.R;

import app.faq3.FaqContactViewState;
import app.home.domain.ContactSupportResult;
import kotlin.collections.ArraysKt;
import text.TextStyle;
import kotlin.NoWhenBranchMatchedException;
import mapping.ViewStateMapper;
import kotlin.jvm.internal.Intrinsics;
import support.contact.SupportNavigationEvent;
import text.TextBinder;
import text.TextResource;

public final class HelpScreenStateMapper implements ViewStateMapper {
    @Override // mapping.ViewStateMapper
    public Object mapToViewState(Object obj) {
        FaqContactViewState faqContactViewState;
        // The input must be a ContactSupportResult, or the cast throws ClassCastException; a null
        // input is rejected by the check below.
        ContactSupportResult contactSupportResult = (ContactSupportResult) obj;
        Intrinsics.checkNotNullParameter(contactSupportResult, "domainState");
        // On error the screen shows the question and the generic no-transaction body, and still
        // offers email with the same address and question. The loading flag is false.
        if (contactSupportResult instanceof ContactSupportResult.ContactSupportError) {
            ContactSupportResult.ContactSupportError contactSupportError = (ContactSupportResult.ContactSupportError) contactSupportResult;
            String email = contactSupportError.email;
            String question = contactSupportError.question;
            TextResource fromString = TextBinder.fromText(question);
            TextResource textResource = new TextResource(null, null, Integer.valueOf(R.string.levelup_faq_contact_body_no_transaction_title), ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3);
            SupportNavigationEvent.EmailEvent emailEvent = new SupportNavigationEvent.EmailEvent(email, question);
            faqContactViewState = new FaqContactViewState(false, fromString, textResource, true, emailEvent, false, null, 97);
        } else if (Intrinsics.areEqual(contactSupportResult, ContactSupportResult.ContactSupportLoading.instance)) {
            faqContactViewState = new FaqContactViewState(true, null, null, false, null, false, null, 126);
        } else if (contactSupportResult instanceof ContactSupportResult.ContactSupportSuccess) {
            ContactSupportResult.ContactSupportSuccess contactSupportSuccess = (ContactSupportResult.ContactSupportSuccess) contactSupportResult;
            TextResource fromString2 = TextBinder.fromText(contactSupportSuccess.question);
            // The delivery-confirmation header with the code is used only when isManagedDelivery
            // is true and the code is non-null and non-empty. Otherwise the body names the
            // location if there is one, and falls back to the no-transaction title. For example, a
            // managed delivery with an empty code and location "Main St" gets the location body
            // with "Main St".
            TextResource textResource2 = !contactSupportSuccess.isManagedDelivery || contactSupportSuccess.deliveryConfirmationCode == null || contactSupportSuccess.deliveryConfirmationCode.length() == 0 ? contactSupportSuccess.locationName != null ? new TextResource(null, null, Integer.valueOf(R.string.levelup_faq_contact_body), ArraysKt.asList(new Object[]{contactSupportSuccess.locationName}), TextStyle.DEFAULT, 3) : new TextResource(null, null, Integer.valueOf(R.string.levelup_faq_contact_body_no_transaction_title), ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3) : new TextResource(null, null, Integer.valueOf(R.string.levelup_faq_support_delivery_confirmation_header_title), ArraysKt.asList(new Object[]{contactSupportSuccess.deliveryConfirmationCode}), TextStyle.DEFAULT, 3);
            // The phone action is built only when phoneNumber is non-null. showCallUs is passed
            // through on its own and is not derived from it.
            faqContactViewState = new FaqContactViewState(false, fromString2, textResource2, true, new SupportNavigationEvent.EmailEvent(contactSupportSuccess.email, contactSupportSuccess.question), contactSupportSuccess.showCallUs, contactSupportSuccess.phoneNumber != null ? new SupportNavigationEvent.PhoneEvent(contactSupportSuccess.phoneNumber) : null, 1);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return faqContactViewState;
    }
}
