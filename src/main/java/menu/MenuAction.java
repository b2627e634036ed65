package menu;

/**
 * What the order-ahead menu activity is asked to do; its view model starts with Initial, which
 * loads the cart and sign-in state the menu opens from.
 */
public abstract class MenuAction {

    private MenuAction() {
    }

    /** The screen has opened. */
    public static final class Initial extends MenuAction {
        public static final Initial INSTANCE = new Initial();

        private Initial() {
        }
    }

    /** The embedded message's action: show the menu again (reload the state it opens from). */
    public static final class ShowMenu extends MenuAction {
        public static final ShowMenu INSTANCE = new ShowMenu();

        private ShowMenu() {
        }
    }
}
