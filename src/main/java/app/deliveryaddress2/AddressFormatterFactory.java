package app.deliveryaddress2;

import address.AddressFormatter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin factory of the AddressFormatter that ModuleInitializer registers; the formatter keeps no
 * state, so each request gets a fresh one.
 */
public final class AddressFormatterFactory extends Lambda<AddressFormatter> implements Function2<Scope, DefinitionParameters, AddressFormatter> {
    public static final AddressFormatterFactory instance = new AddressFormatterFactory();

    public AddressFormatterFactory() {
        super(2);
    }

    @Override
    public final AddressFormatter invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new AddressFormatter();
    }
}
