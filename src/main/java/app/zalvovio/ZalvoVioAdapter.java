package app.zalvovio;

import app.rx.RxSchedulers;
import app.revieworder.OrderListEntry;
import app.revieworder.ViewEvent;
import app.ui.base.ItemAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter for the horizontal upsell list. Its holders come from ZalvoVioViewHolderFactory and
 * send events to the given sender.
 */
public final class ZalvoVioAdapter extends ItemAdapter<OrderListEntry, ViewEvent> {
    public ZalvoVioAdapter(Function1<? super ViewEvent, Unit> function1) {
        super(new ZalvoVioViewHolderFactory(function1), new RxSchedulers());
        Intrinsics.checkNotNullParameter(function1, "eventSender");
    }
}
