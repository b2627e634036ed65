package app.di;

import address.AddressFormatter;
import data.DataRepository;
import app.orderstatus.OrderStatusUseCase;
import payment.TipDefaults;
import app.preferences.ReviewOrderPrefs;

/**
 * Registers five definitions. All share the Factory kind and the module's scope qualifier, and
 * none has a qualifier of its own.
 */
public final class DataModule extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final DataModule INSTANCE = new DataModule();

    public DataModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object moduleDeclaration) {
        h20.a_2 moduleDeclaration2 = (h20.a_2) moduleDeclaration;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(moduleDeclaration2, "$this$module");
        // AddressFormatter is built by ScopeFactory; the next registration builds DataRepository
        // with DataRepositoryDefinition.
        ScopeFactory scopeFactory = ScopeFactory.INSTANCE;
        e20.d_2 options = moduleDeclaration2.a(false);
        j20.b_2 scopeQualifier = moduleDeclaration2.c;
        // This kind is set once and reused by all five registrations, so changing it here changes
        // every one.
        e20.c_2 kind = e20.c_2.Factory;
        e20.a_2 definition = new e20.a_2<>(scopeQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AddressFormatter.class), null, scopeFactory, kind, options);
        uz.h_2.a(moduleDeclaration2.f, definition);
        DataRepositoryDefinition dataRepositoryDefinition = DataRepositoryDefinition.INSTANCE;
        // Each registration requests its own options object rather than reusing the first.
        e20.d_2 options2 = moduleDeclaration2.a(false);
        j20.b_2 scopeQualifier2 = moduleDeclaration2.c;
        e20.a_2 definition2 = new e20.a_2<>(scopeQualifier2, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DataRepository.class), null, dataRepositoryDefinition, kind, options2);
        uz.h_2.a(moduleDeclaration2.f, definition2);
        PaymentServiceDefinition paymentServiceDefinition = PaymentServiceDefinition.INSTANCE;
        e20.d_2 options3 = moduleDeclaration2.a(false);
        j20.b_2 scopeQualifier3 = moduleDeclaration2.c;
        // Since OrderStatusUseCase is a factory, its five dependencies are resolved anew on each
        // request.
        e20.a_2 definition3 = new e20.a_2<>(scopeQualifier3, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OrderStatusUseCase.class), null, paymentServiceDefinition, kind, options3);
        uz.h_2.a(moduleDeclaration2.f, definition3);
        AuthClientDefinition authClientDefinition = AuthClientDefinition.INSTANCE;
        e20.d_2 options4 = moduleDeclaration2.a(false);
        j20.b_2 scopeQualifier4 = moduleDeclaration2.c;
        e20.a_2 definition4 = new e20.a_2<>(scopeQualifier4, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ReviewOrderPrefs.class), null, authClientDefinition, kind, options4);
        uz.h_2.a(moduleDeclaration2.f, definition4);
        TokenDefinition tokenDefinition = TokenDefinition.INSTANCE;
        e20.d_2 options5 = moduleDeclaration2.a(false);
        j20.b_2 scopeQualifier5 = moduleDeclaration2.c;
        e20.a_2 definition5 = new e20.a_2<>(scopeQualifier5, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TipDefaults.class), null, tokenDefinition, kind, options5);
        uz.h_2.a(moduleDeclaration2.f, definition5);
        return kotlin.Unit.INSTANCE;
    }
}
