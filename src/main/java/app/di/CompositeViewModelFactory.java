/*
 * Koin factory definition that assembles a new LocationSearchStore from three inputs taken from
 * the calling scope: the value ViewUtils.resolveId gives for it, a LocationRepository and a
 * LocationGeocoder. The parameter holder is null-checked but otherwise unused.
 */
package app.di;

import app.api.LocationRepository;
import app.checkout2.LocationSearchStore;
import app.zalvevel.LocationGeocoder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class CompositeViewModelFactory extends Lambda implements Function2 {
    public static final CompositeViewModelFactory INSTANCE = new CompositeViewModelFactory();

    public CompositeViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope2 = (Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Arguments are evaluated left to right, so resolveId runs before either lookup, and a
        // missing LocationRepository stops the build before the geocoder is ever resolved.
        return new LocationSearchStore(view.ViewUtils.resolveId(scope2), (LocationRepository) scope2.get(Reflection.getOrCreateKotlinClass(LocationRepository.class), null, null), (LocationGeocoder) scope2.get(Reflection.getOrCreateKotlinClass(LocationGeocoder.class), null, null));
    }
}
