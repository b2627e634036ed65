/*
 * Stateless one-argument predicate, shared through INSTANCE, that answers TRUE only for
 * phone-number list entries; ContactPhoneStep uses it to pick the entries its replacer rewrites.
 */
package app.ixletra.review;

import app.revieworder.OrderListEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ContactInfoFilter extends Lambda implements Function1 {
    public static final ContactInfoFilter INSTANCE = new ContactInfoFilter();

    public ContactInfoFilter() {
        super(1);
    }

    @Override public Object invoke(Object obj) {
        // Null input fails the null check, and an argument that is not an OrderListEntry fails the
        // cast before the test runs.
        Intrinsics.checkNotNullParameter((OrderListEntry) obj, "it");
        return obj instanceof OrderListEntry.PhoneNumberItem ? Boolean.TRUE : Boolean.FALSE;
    }
}
