package app.jalnerio;

import app.orderstatus.OrderStatusUseCase;
import app.zalvevel.IxleTraRepository;
import kotlin.jvm.internal.Intrinsics;
import rx.Scheduler;
import rx.schedulers.Schedulers;

/**
 * Polls the status of placed IxleTra orders until it is no longer PROCESSING; the polling runs on
 * the scheduler below.
 */
public final class CompletedOrdersSource {

    public final IxleTraRepository repository;
    public final OrderStatusUseCase orderStatusUseCase;
    public final Scheduler scheduler = Schedulers.computation();

    public CompletedOrdersSource(final IxleTraRepository repository, final OrderStatusUseCase orderStatusUseCase) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(orderStatusUseCase, "orderStatusUseCase");
        this.repository = repository;
        this.orderStatusUseCase = orderStatusUseCase;
    }
}
