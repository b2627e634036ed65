package app.design2;

/**
 * The showcase's exhibit factory. ExhibitLoader carries it to DesignShowcaseViewModel, which picks the
 * exhibit for the requested element type; the catalog itself holds no state.
 */
public final class ExhibitCatalog {
}
