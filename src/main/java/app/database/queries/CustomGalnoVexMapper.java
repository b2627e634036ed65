/*
 * Builds a CustomGalnoVexEntity from the sixteen values read from a row, unboxing the id, progress
 * and two boolean slots and passing the rest through by cast.
 */
package app.database.queries;

import app.campaign.CustomGalnoVexEntity;
import kotlin.jvm.functions.Function16;
import kotlin.jvm.internal.Lambda;

public final class CustomGalnoVexMapper extends Lambda implements Function16 {
    public static final CustomGalnoVexMapper INSTANCE = new CustomGalnoVexMapper();

    public CustomGalnoVexMapper() {
        super(16);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9, Object obj10, Object obj11, Object obj12, Object obj13, Object obj14, Object obj15, Object obj16) {
        // Unboxing slots 1, 4, 8 and 15 throws on null; the cursor readers always supply values
        // for those slots, while slot 12 may be null and stays a nullable Integer.
        return new CustomGalnoVexEntity(((Number) obj).intValue(), (String) obj2, (String) obj3, ((Number) obj4).intValue(), (String) obj5, (String) obj6, (String) obj7, ((Boolean) obj8).booleanValue(), (String) obj9, (String) obj10, (String) obj11, (Integer) obj12, (String) obj13, (String) obj14, ((Boolean) obj15).booleanValue(), (String) obj16);
    }
}
