/*
 * Zero-argument Kotlin function that, each time it is invoked, tells the held CardGroupAdapter its
 * whole data set changed and then returns Unit; arity 0 goes to Lambda.
 */
package app.map2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ui.feed.CardGroupAdapter;
import kotlin.jvm.internal.Lambda;

public final class NotifyAdapterAction extends Lambda<Unit> implements Function0<Unit> {
    public final CardGroupAdapter adapter;

    @Override // u00.Function0
    public final Unit invoke() {
        this.adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }

    public NotifyAdapterAction(CardGroupAdapter adapter) {
        super(0);
        this.adapter = adapter;
    }
}
