/*
 * Fills a Koin module with twelve factory definitions for UI helpers, image loading, rewards,
 * session and haptics types. invoke pairs each class with a prebuilt factory object, builds a
 * BeanDefinition in the root scope with fresh Options and Properties, and adds it to the module.
 * All twelve use Kind.Factory, so every lookup builds a new object. FlexImageLoader alone is
 * registered under a name qualifier taken from UiModuleKeys; the other eleven have none and are
 * found by class alone.
 */
package app.di;

import app.session2.SessionHolder;
import app.campaign2.CampaignIdReader;
import app.campaign2.RewardsTitleFormatter;
import kotlin.jvm.internal.Intrinsics;
import com.meldelia.levelup.ui.activity.SessionLogout;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Options;
import org.koin.core.definition.Kind;
import evdafen.DistanceCalculator;
import kotlin.jvm.functions.Function1;
import app.haptics.HapticFeedback;
import helpers.Helper;
import app.image.FlexImageLoader;
import org.koin.core.module.Module;
import app.ordering.CartValidator;
import app.ordering.ContextHolder2;
import app.ordering.DaypartGreetingHelper;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.module.ModuleKt;
import rewards.RewardsLoader;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

/**
 * Defines dependencies needed for UI components.
 */
public final class UiModule extends Lambda implements Function1 {
    /**
     * Shared instance; the class holds no state.
     */
    public static final UiModule INSTANCE = new UiModule();

    @Override
    public final Object invoke(final Object arg) {
        Module module = (Module) arg;
        // A null module fails here, before any definition is built.
        Intrinsics.checkNotNullParameter(module, "$this$module");

        // The key is read from UiModuleKeys before anything is built, so FlexImageLoader is stored
        // under that name.
        Qualifier imageFetcherKey = UiModuleKeys.imageFetcherKey;
        // ImageFetcherFactory.INSTANCE builds FlexImageLoader.
        ImageFetcherFactory imageFetcherFactory = ImageFetcherFactory.INSTANCE;
        // Neither override nor eager creation is requested; each definition gets its own Options.
        Options flexImageLoaderOptions = module.makeOptions(false, false);
        // Root scope qualifier, as for every definition in this module.
        Qualifier flexImageLoaderQualifier = module.getRootScope();
        // Declared once and reused for all twelve definitions, so changing it changes each one.
        Kind kind = Kind.Factory;
        // Unlike the rest, the third argument is imageFetcherKey and not null, so a lookup must
        // pass that qualifier to reach FlexImageLoader.
        BeanDefinition flexImageLoaderDefinition = new BeanDefinition(flexImageLoaderQualifier, Reflection.getOrCreateKotlinClass(FlexImageLoader.class), imageFetcherKey, imageFetcherFactory, kind, CollectionsKt.emptyList(), flexImageLoaderOptions, new Properties());
        // Adds through ModuleKt.addDefinition, so Koin's own rules for adding a definition apply.
        ModuleKt.addDefinition(module.getDefinitions(), flexImageLoaderDefinition);

        // ConstantComponentFactory is reached through its lower-case instance field and builds
        // CartValidator.
        ConstantComponentFactory cartValidatorFactory = ConstantComponentFactory.instance;
        Options cartValidatorOptions = module.makeOptions(false, false);
        Qualifier cartValidatorQualifier = module.getRootScope();
        BeanDefinition cartValidatorDefinition = new BeanDefinition(cartValidatorQualifier, Reflection.getOrCreateKotlinClass(CartValidator.class), null, cartValidatorFactory, kind, CollectionsKt.emptyList(), cartValidatorOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), cartValidatorDefinition);

        // ViewModelDefinition.INSTANCE builds DaypartGreetingHelper.
        ViewModelDefinition daypartGreetingHelperFactory = ViewModelDefinition.INSTANCE;
        Options daypartGreetingHelperOptions = module.makeOptions(false, false);
        Qualifier daypartGreetingHelperQualifier = module.getRootScope();
        BeanDefinition daypartGreetingHelperDefinition = new BeanDefinition(daypartGreetingHelperQualifier, Reflection.getOrCreateKotlinClass(DaypartGreetingHelper.class), null, daypartGreetingHelperFactory, kind, CollectionsKt.emptyList(), daypartGreetingHelperOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), daypartGreetingHelperDefinition);

        // EmptyStateDefinition.INSTANCE builds DistanceCalculator.
        EmptyStateDefinition distanceCalculatorFactory = EmptyStateDefinition.INSTANCE;
        Options distanceCalculatorOptions = module.makeOptions(false, false);
        Qualifier distanceCalculatorQualifier = module.getRootScope();
        BeanDefinition distanceCalculatorDefinition = new BeanDefinition(distanceCalculatorQualifier, Reflection.getOrCreateKotlinClass(DistanceCalculator.class), null, distanceCalculatorFactory, kind, CollectionsKt.emptyList(), distanceCalculatorOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), distanceCalculatorDefinition);

        // ClockDefinition.INSTANCE builds CampaignIdReader, which CampaignPresenterFactory
        // resolves by class.
        ClockDefinition campaignIdReaderFactory = ClockDefinition.INSTANCE;
        Options campaignIdReaderOptions = module.makeOptions(false, false);
        Qualifier campaignIdReaderQualifier = module.getRootScope();
        BeanDefinition campaignIdReaderDefinition = new BeanDefinition(campaignIdReaderQualifier, Reflection.getOrCreateKotlinClass(CampaignIdReader.class), null, campaignIdReaderFactory, kind, CollectionsKt.emptyList(), campaignIdReaderOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), campaignIdReaderDefinition);

        // SearchDefinition.INSTANCE builds RewardsLoader.
        SearchDefinition rewardsLoaderFactory = SearchDefinition.INSTANCE;
        Options rewardsLoaderOptions = module.makeOptions(false, false);
        Qualifier rewardsLoaderQualifier = module.getRootScope();
        BeanDefinition rewardsLoaderDefinition = new BeanDefinition(rewardsLoaderQualifier, Reflection.getOrCreateKotlinClass(RewardsLoader.class), null, rewardsLoaderFactory, kind, CollectionsKt.emptyList(), rewardsLoaderOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), rewardsLoaderDefinition);

        // RewardsTitleFormatterFactory.INSTANCE builds RewardsTitleFormatter.
        RewardsTitleFormatterFactory rewardsTitleFormatterFactory = RewardsTitleFormatterFactory.INSTANCE;
        Options rewardsTitleFormatterOptions = module.makeOptions(false, false);
        Qualifier rewardsTitleFormatterQualifier = module.getRootScope();
        BeanDefinition rewardsTitleFormatterDefinition = new BeanDefinition(rewardsTitleFormatterQualifier, Reflection.getOrCreateKotlinClass(RewardsTitleFormatter.class), null, rewardsTitleFormatterFactory, kind, CollectionsKt.emptyList(), rewardsTitleFormatterOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), rewardsTitleFormatterDefinition);

        // SessionHolderFactory.INSTANCE builds SessionHolder.
        SessionHolderFactory sessionHolderFactory = SessionHolderFactory.INSTANCE;
        Options sessionHolderOptions = module.makeOptions(false, false);
        Qualifier sessionHolderQualifier = module.getRootScope();
        BeanDefinition sessionHolderDefinition = new BeanDefinition(sessionHolderQualifier, Reflection.getOrCreateKotlinClass(SessionHolder.class), null, sessionHolderFactory, kind, CollectionsKt.emptyList(), sessionHolderOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), sessionHolderDefinition);

        // ActivityViewModelFactory.INSTANCE builds SessionLogout, which ViewModelFactory resolves
        // by class.
        ActivityViewModelFactory sessionLogoutFactory = ActivityViewModelFactory.INSTANCE;
        Options sessionLogoutOptions = module.makeOptions(false, false);
        Qualifier sessionLogoutQualifier = module.getRootScope();
        BeanDefinition sessionLogoutDefinition = new BeanDefinition(sessionLogoutQualifier, Reflection.getOrCreateKotlinClass(SessionLogout.class), null, sessionLogoutFactory, kind, CollectionsKt.emptyList(), sessionLogoutOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), sessionLogoutDefinition);

        // ContextHolderFactory.INSTANCE builds ContextHolder2.
        ContextHolderFactory contextHolder2Factory = ContextHolderFactory.INSTANCE;
        Options contextHolder2Options = module.makeOptions(false, false);
        Qualifier contextHolder2Qualifier = module.getRootScope();
        BeanDefinition contextHolder2Definition = new BeanDefinition(contextHolder2Qualifier, Reflection.getOrCreateKotlinClass(ContextHolder2.class), null, contextHolder2Factory, kind, CollectionsKt.emptyList(), contextHolder2Options, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), contextHolder2Definition);

        // VibratorHelperFactory.INSTANCE builds HapticFeedback.
        VibratorHelperFactory hapticFeedbackFactory = VibratorHelperFactory.INSTANCE;
        Options hapticFeedbackOptions = module.makeOptions(false, false);
        Qualifier hapticFeedbackQualifier = module.getRootScope();
        BeanDefinition hapticFeedbackDefinition = new BeanDefinition(hapticFeedbackQualifier, Reflection.getOrCreateKotlinClass(HapticFeedback.class), null, hapticFeedbackFactory, kind, CollectionsKt.emptyList(), hapticFeedbackOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), hapticFeedbackDefinition);

        // HelperFactory.INSTANCE builds Helper, the last of the twelve.
        HelperFactory helperFactory = HelperFactory.INSTANCE;
        Options helperOptions = module.makeOptions(false, false);
        Qualifier helperQualifier = module.getRootScope();
        BeanDefinition helperDefinition = new BeanDefinition(helperQualifier, Reflection.getOrCreateKotlinClass(Helper.class), null, helperFactory, kind, CollectionsKt.emptyList(), helperOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), helperDefinition);

        // Unit is returned because the module is changed in place.
        return Unit.INSTANCE;
    }

    public UiModule() {
        // Arity 1 matches Function1.
        super(1);
    }
}
