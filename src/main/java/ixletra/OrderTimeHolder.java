/*
 * Holds the repository and default settings for order timing, plus a mutable order date and
 * selected time, both of which start null until assigned.
 */
package ixletra;

import java.util.Date;

import app.zalvevel.IxleTraRepository;
import app.revieworder.DefaultSettings;

public final class OrderTimeHolder {
    public final DefaultSettings dataStore;
    public Date orderDate;
    public final IxleTraRepository ixleTraRepository;
    public String selectedTime;

    /**
     * Only the repository is null-checked; the settings argument is stored as given.
     */
    public OrderTimeHolder(IxleTraRepository ixleTraRepository, DefaultSettings notificationLauncher) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ixleTraRepository, "ixleTraRepository");
        this.ixleTraRepository = ixleTraRepository;
        this.dataStore = notificationLauncher;
    }
}
