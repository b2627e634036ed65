/*
 * Deferred parameter supplier that holds a menu URL and id. When invoked, it wraps them as Koin
 * definition parameters in URL-then-id order.
 */
package app.menu.binding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MenuUrlAndIdProvider extends Lambda implements Function0 {
    public final long menuId;
    public final String menuUrl;

    public MenuUrlAndIdProvider(String menuUrl, long menuId) {
        super(0);
        this.menuUrl = menuUrl;
        this.menuId = menuId;
    }

    // Supplies the parameters used to resolve the pager's view-state mapper.
    @Override
    public final Object invoke() {
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.menuUrl, this.menuId);
    }
}
