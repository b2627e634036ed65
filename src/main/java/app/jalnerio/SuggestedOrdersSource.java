package app.jalnerio;

import app.zalvevel.IxleTraRepository;
import kotlin.jvm.internal.Intrinsics;

/**
 * The suggested (past) orders of the IxleTra ordering flow, read through the IxleTra repository.
 */
public final class SuggestedOrdersSource {

    public final IxleTraRepository repository;

    public SuggestedOrdersSource(final IxleTraRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
