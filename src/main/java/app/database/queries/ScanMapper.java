/*
 * Builds a ScanEntity from a row's id and value; the id is unboxed, so a null id throws.
 */
package app.database.queries;

import app.campaign.ScanEntity;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ScanMapper extends Lambda implements Function2 {
    public static final ScanMapper INSTANCE = new ScanMapper();

    public ScanMapper() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return new ScanEntity(((Number) obj).longValue(), (String) obj2);
    }
}
