package app.di;

import app.rx.RxSchedulers;

public final class SimpleSingletonProvider extends v00.i_2 implements u00.p {

    public static final SimpleSingletonProvider INSTANCE = new SimpleSingletonProvider();

    public SimpleSingletonProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        l20.b_2 scope = (l20.b_2) obj;
        i20.a_2 parametersHolder = (i20.a_2) obj2;
        wc.e_2.v(scope, "$this$single");
        wc.e_2.v(parametersHolder, "it");
        // Needs nothing from the scope or parameters. Each invocation constructs a fresh
        // RxSchedulers.
        return new RxSchedulers();

    }
}
