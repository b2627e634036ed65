package app.di3;

import app.environment2.ApiKeyResolver;

public final class StorageFactory extends v00.i_2 implements u00.p {

    public static final StorageFactory INSTANCE = new StorageFactory();

    public StorageFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        l20.b_2 scope = (l20.b_2) o;
        i20.a_2 parametersHolder = (i20.a_2) o1;
        wc.e_2.v(scope, "$this$factory");
        wc.e_2.v(parametersHolder, "it");
        // Needs nothing from the scope or parameters; every call returns a new resolver.
        return new ApiKeyResolver();
    }
}
