/*
 * Holds the app's Koin module providers in static lists: seven core providers, one ordering-flow
 * provider, and the two joined together.
 */
package app.di;

import com.meldelia.levelup.database.di.DatabaseModuleList;
import com.meldelia.levelup.di.CoreModuleList;
import com.meldelia.levelup.di.GlueModuleList;
import com.meldelia.levelup.di.UiModuleList;
import com.meldelia.levelup.navigation.di.NavigationModuleList;
import com.meldelia.levelup.push.di.NotificationModuleList;
import com.meldelia.levelup.service.init.di.ServiceModuleList;
import com.meldelia.levelup.ui.flow.di.OrderingFlowModuleList;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ModuleRegistry {
    /**
     * NavigationModuleList receives three definition bodies directly. ReceiptStoreFactory builds a
     * FlowRouter and SyncFactory builds an SdkScreenFragmentFactory.
     */
    public static final List<ModuleProvider> modules = kotlin.collections.CollectionsKt.listOf(new ModuleProvider[]{new CoreModuleList(), new DatabaseModuleList(), new GlueModuleList(), new NavigationModuleList(ScannerFactory.INSTANCE, ReceiptStoreFactory.INSTANCE, SyncFactory.INSTANCE), new NotificationModuleList(), new ServiceModuleList(), new UiModuleList()});

    public static final List<OrderingFlowModuleList> orderingFlowModules = kotlin.collections.CollectionsKt.listOf(new OrderingFlowModuleList());

    /**
     * This must stay below the two lists above. Java runs static initializers in textual order, so
     * moving it up would see them still null and fail class initialization. The result holds eight
     * entries.
     */
    public static final ArrayList allModules = (ArrayList) CollectionsKt.plus(modules, orderingFlowModules);

    public static final ModuleRegistry INSTANCE = new ModuleRegistry();
}
