/*
 * Stateless two-argument function that builds an AppAnnouncementEntity from a row id and its
 * dismissed text; get wraps the shared INSTANCE in AppAnnouncementCursorMapper.
 */
package app.database.queries;

import app.campaign.AppAnnouncementEntity;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AppAnnouncementMapper extends Lambda implements Function2 {
    public static final AppAnnouncementMapper INSTANCE = new AppAnnouncementMapper();

    @Override
    public final Object invoke(Object id, Object dismissedText) {
        // A null id fails when unboxed, but a null text is kept.
        long idValue = ((Number) id).longValue();
        String dismissedTextValue = (String) dismissedText;
        return new AppAnnouncementEntity(idValue, dismissedTextValue);
    }

    public AppAnnouncementMapper() {
        super(2);
    }
}
