package app.view;

import android.view.View;

import j00.k_2;

import java.util.Date;

import u00.l_2;

import wc.e_2;

/**
 * Drops any click that comes within interval milliseconds of the previous click.
 */
public final class DebouncedClickListener implements View.OnClickListener {

    public final l_2<View, k_2> listener;
    public final long interval;
    public Long lastClickTime;

    public DebouncedClickListener(l_2<? super View, k_2> function1, long j) {
        this.listener = (l_2<View, k_2>) function1;
        this.interval = j;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        boolean z;
        e_2.v(view, "view");
        Long l = this.lastClickTime;
        if (l != null) {
            // The test is strictly greater, so a click exactly interval ms later is also dropped.
            z = new Date().getTime() - l.longValue() > this.interval;
        } else {
            z = true;
        }
        if (z) {
            this.listener.invoke(view);
        }
        // The time is stored on dropped clicks too. With interval 500, clicks at 0, 400 and 800
        // fire only the first.
        this.lastClickTime = Long.valueOf(new Date().getTime());
    }
}
