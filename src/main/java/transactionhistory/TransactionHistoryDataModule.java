package transactionhistory;

import app.navigation.events.ResultHandler;
import com.meldelia.levelup.ui.screen.transactionhistory.di.TransactionHistoryModuleList;
import e20.BeanDefinition;
import e20.Kind;
import h20.Module;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Registers the navigation router as a ResultHandler under navigationRouterKey, as a factory
 * rather than a single.
 */
public final class TransactionHistoryDataModule extends Lambda implements Function1 {
    public static final TransactionHistoryDataModule INSTANCE = new TransactionHistoryDataModule();

    public Object invoke(Object obj) {
        Module moduleDeclaration = (Module) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        TransactionHistoryModuleList.Companion companion = TransactionHistoryModuleList.companion;
        j20.b_2 qualifier = TransactionHistoryModuleList.navigationRouterKey;
        TransactionHistoryRouterFactory transactionHistoryRouterFactory = TransactionHistoryRouterFactory.INSTANCE;
        // This qualifier must match the one TransactionHistoryPresenterFactory looks up, or the
        // store cannot resolve its ResultHandler.
        uz.h_2.a(moduleDeclaration.f, new BeanDefinition(moduleDeclaration.c, Reflection.getOrCreateKotlinClass(ResultHandler.class), qualifier, transactionHistoryRouterFactory, Kind.Factory, moduleDeclaration.a(false)));
        return Unit.INSTANCE;
    }

    public TransactionHistoryDataModule() {
        super(1);
    }
}
