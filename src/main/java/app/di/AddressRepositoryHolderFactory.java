/*
 * Koin factory lambda that builds a new AddressRepositoryHolder on each call, passing in the
 * CampaignRepository resolved from the scope by type with no qualifier.
 */
package app.di;

import app.checkout2.AddressRepositoryHolder;
import app.zalvevel.CampaignRepository;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

public final class AddressRepositoryHolderFactory extends Lambda implements Function2 {
    /**
     * The single shared instance holds no state, so one object serves every registration.
     */
    public static final AddressRepositoryHolderFactory instance = new AddressRepositoryHolderFactory();

    public AddressRepositoryHolderFactory() {
        super(2);
    }

    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        // The definition parameters are never read, but a null holder still throws here.
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new AddressRepositoryHolder((CampaignRepository) scope.get(Reflection.getOrCreateKotlinClass(CampaignRepository.class), null, null));
    }
}
