/*
 * Registers six Koin factory definitions for repository types: location, loyalty, menu, places,
 * suggested order and api, in that order. For each one, invoke takes a prebuilt factory object,
 * builds a BeanDefinition keyed by the class in the root scope with no name qualifier, and adds it
 * to the received module. Every definition has Kind.Factory, so each lookup runs its factory again
 * and yields a new repository.
 */
package app.di;

import app.api.ApiRepository;
import app.api.LocationRepository;
import app.api.LoyaltyRepository;
import app.api.MenuRepository;
import app.api.PlacesRepository;
import app.api.SuggestedOrderRepository;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Options;
import org.koin.core.definition.Kind;
import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.module.ModuleKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

public final class DataModule2 extends Lambda implements Function1 {
    /**
     * Shared instance; the class holds no state.
     */
    public static final DataModule2 INSTANCE = new DataModule2();

    @Override
    public final Object invoke(final Object arg) {
        Module module = (Module) arg;
        // Fails on a null module before any definition is built.
        Intrinsics.checkNotNullParameter(module, "$this$module");

        // WalletDefinition.INSTANCE builds LocationRepository; each block below repeats the same
        // factory, options, qualifier, definition and add steps.
        WalletDefinition locationRepositoryFactory = WalletDefinition.INSTANCE;
        // Neither override nor eager creation is requested, and each definition gets its own
        // Options object.
        Options locationRepositoryOptions = module.makeOptions(false, false);
        // Places the definition in the root scope.
        Qualifier locationRepositoryQualifier = module.getRootScope();
        // Declared once and shared by all six definitions, so changing it changes each of them.
        Kind kind = Kind.Factory;
        // A null name qualifier and an empty secondary type list mean LocationRepository is found
        // only by its own class, with no name.
        BeanDefinition locationRepositoryDefinition = new BeanDefinition(locationRepositoryQualifier, Reflection.getOrCreateKotlinClass(LocationRepository.class), null, locationRepositoryFactory, kind, CollectionsKt.emptyList(), locationRepositoryOptions, new Properties());
        // Adds through ModuleKt.addDefinition, so Koin's own rules for adding a definition apply.
        ModuleKt.addDefinition(module.getDefinitions(), locationRepositoryDefinition);

        // MerchantDefinition.INSTANCE builds LoyaltyRepository.
        MerchantDefinition loyaltyRepositoryFactory = MerchantDefinition.INSTANCE;
        Options loyaltyRepositoryOptions = module.makeOptions(false, false);
        Qualifier loyaltyRepositoryQualifier = module.getRootScope();
        BeanDefinition loyaltyRepositoryDefinition = new BeanDefinition(loyaltyRepositoryQualifier, Reflection.getOrCreateKotlinClass(LoyaltyRepository.class), null, loyaltyRepositoryFactory, kind, CollectionsKt.emptyList(), loyaltyRepositoryOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), loyaltyRepositoryDefinition);

        // MenuRepositoryFactory.INSTANCE builds MenuRepository.
        MenuRepositoryFactory menuRepositoryFactory = MenuRepositoryFactory.INSTANCE;
        Options menuRepositoryOptions = module.makeOptions(false, false);
        Qualifier menuRepositoryQualifier = module.getRootScope();
        BeanDefinition menuRepositoryDefinition = new BeanDefinition(menuRepositoryQualifier, Reflection.getOrCreateKotlinClass(MenuRepository.class), null, menuRepositoryFactory, kind, CollectionsKt.emptyList(), menuRepositoryOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), menuRepositoryDefinition);

        // PlacesRepositoryFactory.INSTANCE builds PlacesRepository.
        PlacesRepositoryFactory placesRepositoryFactory = PlacesRepositoryFactory.INSTANCE;
        Options placesRepositoryOptions = module.makeOptions(false, false);
        Qualifier placesRepositoryQualifier = module.getRootScope();
        BeanDefinition placesRepositoryDefinition = new BeanDefinition(placesRepositoryQualifier, Reflection.getOrCreateKotlinClass(PlacesRepository.class), null, placesRepositoryFactory, kind, CollectionsKt.emptyList(), placesRepositoryOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), placesRepositoryDefinition);

        // SuggestedOrderRepositoryFactory.INSTANCE builds SuggestedOrderRepository.
        SuggestedOrderRepositoryFactory suggestedOrderRepositoryFactory = SuggestedOrderRepositoryFactory.INSTANCE;
        Options suggestedOrderRepositoryOptions = module.makeOptions(false, false);
        Qualifier suggestedOrderRepositoryQualifier = module.getRootScope();
        BeanDefinition suggestedOrderRepositoryDefinition = new BeanDefinition(suggestedOrderRepositoryQualifier, Reflection.getOrCreateKotlinClass(SuggestedOrderRepository.class), null, suggestedOrderRepositoryFactory, kind, CollectionsKt.emptyList(), suggestedOrderRepositoryOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), suggestedOrderRepositoryDefinition);

        // ApiRepositoryFactory.INSTANCE builds ApiRepository, the last of the six.
        ApiRepositoryFactory apiRepositoryFactory = ApiRepositoryFactory.INSTANCE;
        Options apiRepositoryOptions = module.makeOptions(false, false);
        Qualifier apiRepositoryQualifier = module.getRootScope();
        BeanDefinition apiRepositoryDefinition = new BeanDefinition(apiRepositoryQualifier, Reflection.getOrCreateKotlinClass(ApiRepository.class), null, apiRepositoryFactory, kind, CollectionsKt.emptyList(), apiRepositoryOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), apiRepositoryDefinition);

        // Unit is returned because the module is changed in place.
        return Unit.INSTANCE;
    }

    public DataModule2() {
        // Arity 1 matches Function1.
        super(1);
    }
}
