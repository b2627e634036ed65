/*
 * Builds a UserAddressLocator for Koin from a value ViewUtils.resolveId derives from the scope and
 * the scope's LocationRepository binding.
 */
package app.di;

import app.api.LocationRepository;
import app.checkout2.UserAddressLocator;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import view.ViewUtils;

public final class OrderHistoryFactory extends Lambda<UserAddressLocator> implements Function2<Scope, DefinitionParameters, UserAddressLocator> {

    /**
     * Stateless shared instance.
     */
    public static final OrderHistoryFactory INSTANCE = new OrderHistoryFactory();

    public OrderHistoryFactory() {
        super(2);
    }

    @Override
    public UserAddressLocator invoke(Scope scope, DefinitionParameters parametersHolder) {
        Scope factoryScope = scope;
        DefinitionParameters it = parametersHolder;
        // Null arguments are rejected before either value is computed.
        Intrinsics.checkNotNullParameter(factoryScope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // resolveId runs before the LocationRepository lookup, since Java evaluates constructor
        // arguments left to right; a missing repository binding makes Koin throw.
        return new UserAddressLocator(ViewUtils.resolveId(factoryScope), (LocationRepository) factoryScope.get(Reflection.getOrCreateKotlinClass(LocationRepository.class), null, null));
    }
}
