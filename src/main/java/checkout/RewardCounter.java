/*
 * Callable whose behavior depends on classId. With 0, it treats the target as a CartResetUseCase,
 * clears its cart items and returns Unit. With any other value, it treats the target as a list of
 * Reward objects. It returns how many were created after the date stored in the restaurant store's
 * preference row for a fixed key, or the list size when no date is stored.
 */
package checkout;

import com.meldelia.levelup.core.model.Reward;

import app.campaign.PreferenceEntity;
import app.database.DatabaseProvider;
import dates.DateUtils;

import kotlin.collections.CollectionsKt;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class RewardCounter implements Callable {
    public final int classId;
    public final Object target;

    public RewardCounter(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final Object call() {
        // The cast of the target depends on classId, so a mismatched target and classId fail with
        // ClassCastException.
        int i = this.classId;
        Object obj = this.target;
        switch (i) {
            case 0:
                CartResetUseCase cartResetUseCase = (CartResetUseCase) obj;
                Intrinsics.checkNotNullParameter(cartResetUseCase, "this$0");
                cartResetUseCase.itemQueries.clear();
                return Unit.INSTANCE;
            default:
                List rewards = (List) obj;
                Intrinsics.checkNotNullParameter(rewards, "$rewards");
                // executeAsOneOrNull returns null when no row matches, so a missing preference is
                // not an error.
                PreferenceEntity d = (PreferenceEntity) DatabaseProvider.requireDatabase().getRestaurantStore().findByKey("com.meldelia.levelup.ui.storage.preference.LAST_VIEWED_DATE").executeAsOneOrNull();
                String str = d != null ? d.value : null;
                // unit2 stays null only when no date is stored, and that selects the list size at
                // the end.
                Unit unit2 = null;
                int count = 0;
                // Without a stored date every reward counts as new; an unparsable date counts none.
                if (str != null) {
                    try {
                        Date c = DateUtils.parseIsoDatetime(str);
                        Intrinsics.checkNotNullExpressionValue(c, "parseIsoDatetime(last)");
                        // Every createdAt is parsed before any counting, so a single unparsable
                        // reward date abandons the whole count and leaves it at 0.
                        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(rewards, 10));
                        Iterator it = rewards.iterator();
                        while (it.hasNext()) {
                            arrayList.add(DateUtils.parseIsoDatetime(((Reward) it.next()).getCreatedAt()));
                        }
                        int size = arrayList.size();
                        int i2 = 0;
                        for (int i3 = 0; i3 < size; i3++) {
                            // Only dates strictly after the stored one count. Example: a stored
                            // time of 10:00 and rewards at 09:00, 10:00 and 11:00 give 1.
                            i2 += ((Date) arrayList.get(i3)).after(c) ? 1 : 0;
                        }
                        count = i2;
                    } catch (ParseException unused) {
                    }
                    unit2 = Unit.INSTANCE;
                }
                // Example: with 3 rewards and no stored date, the result is 3. With a stored date,
                // the result is the count computed above.
                return unit2 == null ? Integer.valueOf(rewards.size()) : Integer.valueOf(count);
        }
    }
}
