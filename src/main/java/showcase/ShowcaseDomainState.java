package showcase;

/**
 * Domain state of the Compose showcase. The showcase content is fixed, so there is only the
 * initial state, which the view-state reducer maps to the screen's items.
 */
public final class ShowcaseDomainState {

    public static final ShowcaseDomainState INITIAL = new ShowcaseDomainState();

    private ShowcaseDomainState() {
    }

    @Override
    public String toString() {
        return "ComposeShowcaseDomainState";
    }
}
