package app.checkout2;

import app.zalvevel.IxleTraRepository;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one IxleTraRepository, which the constructor requires to be non-null.
 */
public final class RepositoryHolder {

    public final IxleTraRepository repository;

    public RepositoryHolder(IxleTraRepository ixleTraRepository) {
        Intrinsics.checkNotNullParameter(ixleTraRepository, "repository");
        this.repository = ixleTraRepository;
    }
}
