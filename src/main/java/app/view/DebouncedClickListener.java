/*
 * Wraps a click callback so that clicks arriving too soon after the previous click are dropped.
 */
package app.view;

import android.view.View;

import kotlin.Unit;

import java.util.Date;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class DebouncedClickListener implements View.OnClickListener {

    public final Function1<View, Unit> listener;
    public final long interval;
    public Long lastClickTime;

    public DebouncedClickListener(Function1<? super View, Unit> function1, long j) {
        this.listener = (Function1<View, Unit>) function1;
        this.interval = j;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        boolean z;
        Intrinsics.checkNotNullParameter(view, "view");
        Long l = this.lastClickTime;
        if (l != null) {
            // A click passes only if strictly more than interval milliseconds have passed since
            // the previous one.
            z = new Date().getTime() - l.longValue() > this.interval;
        } else {
            z = true;
        }
        if (z) {
            this.listener.invoke(view);
        }
        // The time is recorded even for dropped clicks, so with a 500 ms interval, clicks at 0,
        // 300 and 700 run only the first.
        this.lastClickTime = Long.valueOf(new Date().getTime());
    }
}
