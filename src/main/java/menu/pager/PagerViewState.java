/*
 * Actions pushed into MenuPagerViewModel; Initial is the start value, and any emission reloads the
 * menu.
 */
package menu.pager;

public abstract class PagerViewState {

    public static final class Initial extends PagerViewState {
        public static final Initial instance = new Initial();
    }

    public static final class Loading extends PagerViewState {
        public static final Loading instance = new Loading();
    }
}
