package app.zalvevel;

import com.meldelia.levelup.core.model.ixletra.Menu;

@Deprecated
public final class MenuSubjects {

    /**
     * Created once when the class initialises and shared by every user of this field.
     */
    public static final e30.b_2<Menu> menuSubject;

    static {
        e30.b_2.R();
        menuSubject = e30.b_2.R();
    }
}
