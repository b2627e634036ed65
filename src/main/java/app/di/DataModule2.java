package app.di;

import app.api.ApiRepository;
import app.api.LocationRepository;
import app.api.LoyaltyRepository;
import app.api.MenuRepository;
import app.api.PlacesRepository;
import app.api.SuggestedOrderRepository;
import kotlin.jvm.internal.Intrinsics;
import definition.BeanDefinition;
import definition.CreationOptions;
import definition.Kind;
import kotlin.jvm.functions.Function1;
import modules.ModuleDeclaration;
import qualifier.Qualifier2;
import registry.ModuleRegistry;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

/**
 * Registers six repository definitions, all Kind.Factory under the module qualifier, in source
 * order.
 */
public final class DataModule2 extends Lambda implements Function1 {
    public static final DataModule2 INSTANCE = new DataModule2();

    @Override
    public final Object invoke(final Object arg) {
        ModuleDeclaration module = (ModuleDeclaration) arg;
        // Checked before any definition is created or added.
        Intrinsics.checkNotNullParameter(module, "$this$module");

        // WalletDefinition supplies LocationRepository. The bound type comes from the class
        // literal, not the factory name.
        WalletDefinition locationRepositoryFactory = WalletDefinition.instance;
        CreationOptions locationRepositoryOptions = module.makeOptions(false);
        Qualifier2 locationRepositoryQualifier = module.qualifier;
        // This single Kind is reused for all six entries. Changing it changes every repository
        // binding here.
        Kind kind = Kind.Factory;
        // Each entry passes a null third argument and uses module.qualifier, matching the other
        // modules in this package.
        BeanDefinition locationRepositoryDefinition = new BeanDefinition(locationRepositoryQualifier, Reflection.getOrCreateKotlinClass(LocationRepository.class), null, locationRepositoryFactory, kind, locationRepositoryOptions);
        ModuleRegistry.add(module.definitions, locationRepositoryDefinition);

        LoyaltyRepositoryFactory loyaltyRepositoryFactory = LoyaltyRepositoryFactory.instance;
        CreationOptions loyaltyRepositoryOptions = module.makeOptions(false);
        Qualifier2 loyaltyRepositoryQualifier = module.qualifier;
        BeanDefinition loyaltyRepositoryDefinition = new BeanDefinition(loyaltyRepositoryQualifier, Reflection.getOrCreateKotlinClass(LoyaltyRepository.class), null, loyaltyRepositoryFactory, kind, loyaltyRepositoryOptions);
        ModuleRegistry.add(module.definitions, loyaltyRepositoryDefinition);

        MenuRepositoryFactory menuRepositoryFactory = MenuRepositoryFactory.instance;
        CreationOptions menuRepositoryOptions = module.makeOptions(false);
        Qualifier2 menuRepositoryQualifier = module.qualifier;
        BeanDefinition menuRepositoryDefinition = new BeanDefinition(menuRepositoryQualifier, Reflection.getOrCreateKotlinClass(MenuRepository.class), null, menuRepositoryFactory, kind, menuRepositoryOptions);
        ModuleRegistry.add(module.definitions, menuRepositoryDefinition);

        PlacesRepositoryFactory placesRepositoryFactory = PlacesRepositoryFactory.instance;
        CreationOptions placesRepositoryOptions = module.makeOptions(false);
        Qualifier2 placesRepositoryQualifier = module.qualifier;
        BeanDefinition placesRepositoryDefinition = new BeanDefinition(placesRepositoryQualifier, Reflection.getOrCreateKotlinClass(PlacesRepository.class), null, placesRepositoryFactory, kind, placesRepositoryOptions);
        ModuleRegistry.add(module.definitions, placesRepositoryDefinition);

        SuggestedOrderRepositoryFactory suggestedOrderRepositoryFactory = SuggestedOrderRepositoryFactory.instance;
        CreationOptions suggestedOrderRepositoryOptions = module.makeOptions(false);
        Qualifier2 suggestedOrderRepositoryQualifier = module.qualifier;
        BeanDefinition suggestedOrderRepositoryDefinition = new BeanDefinition(suggestedOrderRepositoryQualifier, Reflection.getOrCreateKotlinClass(SuggestedOrderRepository.class), null, suggestedOrderRepositoryFactory, kind, suggestedOrderRepositoryOptions);
        ModuleRegistry.add(module.definitions, suggestedOrderRepositoryDefinition);

        ApiRepositoryFactory apiRepositoryFactory = ApiRepositoryFactory.instance;
        CreationOptions apiRepositoryOptions = module.makeOptions(false);
        Qualifier2 apiRepositoryQualifier = module.qualifier;
        BeanDefinition apiRepositoryDefinition = new BeanDefinition(apiRepositoryQualifier, Reflection.getOrCreateKotlinClass(ApiRepository.class), null, apiRepositoryFactory, kind, apiRepositoryOptions);
        // ApiRepository is appended last. module.definitions keeps source order.
        ModuleRegistry.add(module.definitions, apiRepositoryDefinition);

        // Unit.INSTANCE only satisfies Function1.
        return Unit.INSTANCE;
    }

    /**
     * The 1 matches invoke's single argument.
     */
    public DataModule2() {
        super(1);
    }
}
