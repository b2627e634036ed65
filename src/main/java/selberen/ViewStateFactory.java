package selberen;

import app.cart2.MenuCacheSource;
import app.checkout2.MenuCacheUseCase;
import l20.Scope;
import u00.Function2;
import v00.Lambda;
import v00.Reflection;

/**
 * Builds a MenuCacheSource around the unqualified MenuCacheUseCase. The resolving scope must
 * provide that binding.
 */
public final class ViewStateFactory extends Lambda implements Function2 {
    public static final ViewStateFactory INSTANCE = new ViewStateFactory();

    public ViewStateFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        i20.a_2 parametersHolder = (i20.a_2) obj2;
        wc.e_2.v(scope, "$this$factory");
        wc.e_2.v(parametersHolder, "it");
        return new MenuCacheSource((MenuCacheUseCase) scope.get(Reflection.getOrCreateKotlinClass(MenuCacheUseCase.class), null, null));
    }
}
