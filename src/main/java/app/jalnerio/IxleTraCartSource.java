package app.jalnerio;

import app.zalvevel.IxleTraRepository;
import kotlin.jvm.internal.Intrinsics;

/**
 * The cart items of the order-ahead (IxleTra) menu, read through the IxleTra repository.
 */
public final class IxleTraCartSource {

    public final IxleTraRepository repository;

    public IxleTraCartSource(final IxleTraRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
