/*
 * Returns, each time it runs, the queryListeners list held by the database's
 * ixleTraConfigurationQueries, reached through the given holder.
 */
package app.database.queries;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class QueryListGetter extends Lambda implements Function0 {

    public final IxleTraConfigurationQueriesImpl holder;

    @Override
    public final Object invoke() {
        // Read on every call, not cached at construction.
        return this.holder.database.ixleTraConfigurationQueries.queryListeners;
    }

    public QueryListGetter(IxleTraConfigurationQueriesImpl holder2) {
        super(0);
        this.holder = holder2;
    }
}
