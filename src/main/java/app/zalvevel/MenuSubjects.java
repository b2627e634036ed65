/*
 * Holds one process-wide RxJava 1 BehaviorSubject of Menu, so each new subscriber gets the last
 * menu published and then later ones.
 */
package app.zalvevel;

import com.meldelia.levelup.core.model.ixletra.Menu;

@Deprecated
public final class MenuSubjects {

    public static final rx.subjects.BehaviorSubject<Menu> menuSubject;

    static {
        rx.subjects.BehaviorSubject.create();
        menuSubject = rx.subjects.BehaviorSubject.create();
    }
}
