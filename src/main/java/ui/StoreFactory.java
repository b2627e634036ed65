package ui;

import app.dialog.NoOpDialogFactory;

import u00.p;

/**
 * Definition body for the app-level DialogFragmentFactory singleton. It ignores both arguments
 * apart from passing them to e_2.v and returns a NoOpDialogFactory.
 */
public final class StoreFactory extends v00.i_2 implements p {
    public static final StoreFactory INSTANCE = new StoreFactory();

    public StoreFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        l20.b_2 scope = (l20.b_2) o;
        i20.a_2 parametersHolder = (i20.a_2) o1;
        wc.e_2.v(scope, "$this$single");
        wc.e_2.v(parametersHolder, "it");
        return new NoOpDialogFactory();
    }
}
