package app.checkout2;

import app.zalvevel.IxleTraRepository;
import wc.Checks;

/**
 * Holds one IxleTraRepository, which the constructor requires to be non-null.
 */
public final class RepositoryHolder {

    public final IxleTraRepository repository;

    public RepositoryHolder(IxleTraRepository ixleTraRepository) {
        Checks.checkParameterNotNull(ixleTraRepository, "repository");
        this.repository = ixleTraRepository;
    }
}
