/*
 * Builds an email-compose Intent from an ExternalEmailFlow's address and subject. A null address
 * or subject is rejected before the Intent is created.
 */
package app.navigation10;

import android.content.Intent;
import android.net.Uri;
import app.flow.ExternalEmailFlow;
import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SendEmailIntent extends Lambda implements Function1 {
    public final FlowRouter router;

    public SendEmailIntent(FlowRouter flowRouter) {
        super(1);
        this.router = flowRouter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ExternalEmailFlow externalEmailFlow = (ExternalEmailFlow) obj;
        Intrinsics.checkNotNullParameter(externalEmailFlow, "it");
        String str = externalEmailFlow.emailAddress;
        String str2 = externalEmailFlow.subject;
        // Throws NullPointerException when the router has no factory, before the field checks.
        Objects.requireNonNull(this.router.factory);
        Intrinsics.checkNotNullParameter(str, "email");
        Intrinsics.checkNotNullParameter(str2, "subject");
        // SENDTO with a bare "mailto:" URI targets apps that handle mailto links; the recipient
        // comes from the extra below rather than from the URI.
        Intent intent = new Intent("android.intent.action.SENDTO", Uri.parse("mailto:"));
        // EXTRA_EMAIL expects a String array, so the single address is wrapped in a one-element
        // array.
        intent.putExtra("android.intent.extra.EMAIL", new String[]{str});
        intent.putExtra("android.intent.extra.SUBJECT", str2);
        return intent;
    }
}
