package transactionhistory;

import app.navigation.events.ResultHandler;
import com.meldelia.levelup.ui.screen.transactionhistory.di.TransactionHistoryModuleList;
import e20.BeanDefinition;
import e20.Kind;
import h20.Module;
import j00.Unit;
import u00.Function1;
import v00.Lambda;
import v00.Reflection;

/**
 * Registers the navigation router as a ResultHandler under navigationRouterKey, as a factory
 * rather than a single.
 */
public final class TransactionHistoryDataModule extends Lambda implements Function1 {
    public static final TransactionHistoryDataModule INSTANCE = new TransactionHistoryDataModule();

    public Object invoke(Object obj) {
        Module moduleDeclaration = (Module) obj;
        wc.e_2.v(moduleDeclaration, "$this$module");
        TransactionHistoryModuleList.Companion companion = TransactionHistoryModuleList.companion;
        j20.b_2 qualifier = TransactionHistoryModuleList.navigationRouterKey;
        TransactionHistoryRouterFactory transactionHistoryRouterFactory = TransactionHistoryRouterFactory.INSTANCE;
        // This qualifier must match the one TransactionHistoryPresenterFactory looks up, or the
        // store cannot resolve its ResultHandler.
        uz.h_2.a(moduleDeclaration.f, new BeanDefinition(moduleDeclaration.c, Reflection.a(ResultHandler.class), qualifier, transactionHistoryRouterFactory, Kind.Factory, moduleDeclaration.a(false)));
        return Unit.INSTANCE;
    }

    public TransactionHistoryDataModule() {
        super(1);
    }
}
