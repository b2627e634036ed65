package app.di;

import app.session2.SessionHolder;
import app.campaign2.CampaignIdReader;
import app.campaign2.RewardsTitleFormatter;
import kotlin.jvm.internal.Intrinsics;
import com.meldelia.levelup.di.UiModuleList;
import com.meldelia.levelup.ui.activity.SessionLogout;
import definition.BeanDefinition;
import definition.CreationOptions;
import definition.Kind;
import evdafen.DistanceCalculator;
import kotlin.jvm.functions.Function1;
import app.haptics.HapticFeedback;
import helpers.Helper;
import app.image.FlexImageLoader;
import modules.ModuleDeclaration;
import app.ordering.CartValidator;
import app.ordering.ContextHolder2;
import app.ordering.DaypartGreetingHelper;
import qualifier.Qualifier2;
import registry.ModuleRegistry;
import rewards.RewardsLoader;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

/**
 * Defines dependencies needed for UI components.
 */
public final class UiModule extends Lambda implements Function1 {
    /**
     * Single shared instance. The class has no fields.
     */
    public static final UiModule INSTANCE = new UiModule();

    /**
     * Registers twelve Factory definitions under the module qualifier, appended to
     * module.definitions in source order. A wrong argument type fails the cast before anything is
     * added.
     */
    @Override
    public final Object invoke(final Object arg) {
        ModuleDeclaration module = (ModuleDeclaration) arg;
        Intrinsics.checkNotNullParameter(module, "$this$module");

        UiModuleList.Placeholder placeholder = UiModuleList.placeholder;
        // FlexImageLoader is the only entry here with a non-null third argument, imageFetcherKey.
        // Every other entry passes null.
        Qualifier2 imageFetcherKey = UiModuleList.imageFetcherKey;
        ImageFetcherFactory imageFetcherFactory = ImageFetcherFactory.INSTANCE;
        CreationOptions flexImageLoaderOptions = module.makeOptions(false);
        Qualifier2 flexImageLoaderQualifier = module.qualifier;
        // One Kind value shared by all twelve entries. Changing it alters every definition below,
        // not only FlexImageLoader.
        Kind kind = Kind.Factory;
        BeanDefinition flexImageLoaderDefinition = new BeanDefinition(flexImageLoaderQualifier, Reflection.getOrCreateKotlinClass(FlexImageLoader.class), imageFetcherKey, imageFetcherFactory, kind, flexImageLoaderOptions);
        ModuleRegistry.add(module.definitions, flexImageLoaderDefinition);

        ConstantComponentFactory cartValidatorFactory = ConstantComponentFactory.instance;
        CreationOptions cartValidatorOptions = module.makeOptions(false);
        Qualifier2 cartValidatorQualifier = module.qualifier;
        BeanDefinition cartValidatorDefinition = new BeanDefinition(cartValidatorQualifier, Reflection.getOrCreateKotlinClass(CartValidator.class), null, cartValidatorFactory, kind, cartValidatorOptions);
        ModuleRegistry.add(module.definitions, cartValidatorDefinition);

        // Factory names do not match bound types. For example, ViewModelDefinition supplies
        // DaypartGreetingHelper, so the class literal decides the binding.
        ViewModelDefinition daypartGreetingHelperFactory = ViewModelDefinition.instance;
        CreationOptions daypartGreetingHelperOptions = module.makeOptions(false);
        Qualifier2 daypartGreetingHelperQualifier = module.qualifier;
        BeanDefinition daypartGreetingHelperDefinition = new BeanDefinition(daypartGreetingHelperQualifier, Reflection.getOrCreateKotlinClass(DaypartGreetingHelper.class), null, daypartGreetingHelperFactory, kind, daypartGreetingHelperOptions);
        ModuleRegistry.add(module.definitions, daypartGreetingHelperDefinition);

        ClockDefinition distanceCalculatorFactory = ClockDefinition.instance;
        CreationOptions distanceCalculatorOptions = module.makeOptions(false);
        Qualifier2 distanceCalculatorQualifier = module.qualifier;
        BeanDefinition distanceCalculatorDefinition = new BeanDefinition(distanceCalculatorQualifier, Reflection.getOrCreateKotlinClass(DistanceCalculator.class), null, distanceCalculatorFactory, kind, distanceCalculatorOptions);
        ModuleRegistry.add(module.definitions, distanceCalculatorDefinition);

        EmptyStateDefinition campaignIdReaderFactory = EmptyStateDefinition.instance;
        CreationOptions campaignIdReaderOptions = module.makeOptions(false);
        Qualifier2 campaignIdReaderQualifier = module.qualifier;
        BeanDefinition campaignIdReaderDefinition = new BeanDefinition(campaignIdReaderQualifier, Reflection.getOrCreateKotlinClass(CampaignIdReader.class), null, campaignIdReaderFactory, kind, campaignIdReaderOptions);
        ModuleRegistry.add(module.definitions, campaignIdReaderDefinition);

        SearchDefinition rewardsLoaderFactory = SearchDefinition.instance;
        CreationOptions rewardsLoaderOptions = module.makeOptions(false);
        Qualifier2 rewardsLoaderQualifier = module.qualifier;
        BeanDefinition rewardsLoaderDefinition = new BeanDefinition(rewardsLoaderQualifier, Reflection.getOrCreateKotlinClass(RewardsLoader.class), null, rewardsLoaderFactory, kind, rewardsLoaderOptions);
        ModuleRegistry.add(module.definitions, rewardsLoaderDefinition);

        RewardsTitleFormatterFactory rewardsTitleFormatterFactory = RewardsTitleFormatterFactory.INSTANCE;
        CreationOptions rewardsTitleFormatterOptions = module.makeOptions(false);
        Qualifier2 rewardsTitleFormatterQualifier = module.qualifier;
        BeanDefinition rewardsTitleFormatterDefinition = new BeanDefinition(rewardsTitleFormatterQualifier, Reflection.getOrCreateKotlinClass(RewardsTitleFormatter.class), null, rewardsTitleFormatterFactory, kind, rewardsTitleFormatterOptions);
        ModuleRegistry.add(module.definitions, rewardsTitleFormatterDefinition);

        // OaViewModelFactory supplies SessionHolder here, not a view model type.
        OaViewModelFactory sessionHolderFactory = OaViewModelFactory.INSTANCE;
        CreationOptions sessionHolderOptions = module.makeOptions(false);
        Qualifier2 sessionHolderQualifier = module.qualifier;
        BeanDefinition sessionHolderDefinition = new BeanDefinition(sessionHolderQualifier, Reflection.getOrCreateKotlinClass(SessionHolder.class), null, sessionHolderFactory, kind, sessionHolderOptions);
        ModuleRegistry.add(module.definitions, sessionHolderDefinition);

        // ViewModelFactory looks up SessionLogout by this class. Binding it under another type or
        // qualifier changes what that lookup finds.
        ActivityViewModelFactory sessionLogoutFactory = ActivityViewModelFactory.INSTANCE;
        CreationOptions sessionLogoutOptions = module.makeOptions(false);
        Qualifier2 sessionLogoutQualifier = module.qualifier;
        BeanDefinition sessionLogoutDefinition = new BeanDefinition(sessionLogoutQualifier, Reflection.getOrCreateKotlinClass(SessionLogout.class), null, sessionLogoutFactory, kind, sessionLogoutOptions);
        ModuleRegistry.add(module.definitions, sessionLogoutDefinition);

        ContextHolderFactory contextHolder2Factory = ContextHolderFactory.INSTANCE;
        CreationOptions contextHolder2Options = module.makeOptions(false);
        Qualifier2 contextHolder2Qualifier = module.qualifier;
        BeanDefinition contextHolder2Definition = new BeanDefinition(contextHolder2Qualifier, Reflection.getOrCreateKotlinClass(ContextHolder2.class), null, contextHolder2Factory, kind, contextHolder2Options);
        ModuleRegistry.add(module.definitions, contextHolder2Definition);

        // VibratorHelperFactory is bound to HapticFeedback. The class literal, not the factory
        // name, sets the bound type.
        VibratorHelperFactory hapticFeedbackFactory = VibratorHelperFactory.INSTANCE;
        CreationOptions hapticFeedbackOptions = module.makeOptions(false);
        Qualifier2 hapticFeedbackQualifier = module.qualifier;
        BeanDefinition hapticFeedbackDefinition = new BeanDefinition(hapticFeedbackQualifier, Reflection.getOrCreateKotlinClass(HapticFeedback.class), null, hapticFeedbackFactory, kind, hapticFeedbackOptions);
        ModuleRegistry.add(module.definitions, hapticFeedbackDefinition);

        HelperFactory helperFactory = HelperFactory.INSTANCE;
        CreationOptions helperOptions = module.makeOptions(false);
        Qualifier2 helperQualifier = module.qualifier;
        BeanDefinition helperDefinition = new BeanDefinition(helperQualifier, Reflection.getOrCreateKotlinClass(Helper.class), null, helperFactory, kind, helperOptions);
        ModuleRegistry.add(module.definitions, helperDefinition);

        // Unit.INSTANCE only satisfies the Function1 return type.
        return Unit.INSTANCE;
    }

    /**
     * The 1 given to Lambda matches the single argument of invoke.
     */
    public UiModule() {
        super(1);
    }
}
