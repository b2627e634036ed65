package app.di;

import app.message.BoundStateHolder;
import com.meldelia.levelup.di.UiModuleList;
import definition.BeanDefinition;
import definition.CreationOptions;
import definition.Kind;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import module.ModuleDeclaration;
import qualifier.Qualifier2;
import registry.ModuleRegistry;
import app.ui.base2.BaseViewHolder;

/**
 * Registers three BaseViewHolder factories, told apart only by their qualifier keys. Each one is
 * also exposed as BoundStateHolder.
 */
public final class UiModuleDefinitions extends Lambda implements Function1<ModuleDeclaration, Unit> {

    public static final UiModuleDefinitions INSTANCE = new UiModuleDefinitions();

    public UiModuleDefinitions() {
        super(1);
    }

    @Override
    public Unit invoke(ModuleDeclaration moduleDeclaration) {
        ModuleDeclaration declaration = moduleDeclaration;
        Intrinsics.checkNotNullParameter(declaration, "$this$module");
        UiModuleList.Placeholder placeholder = UiModuleList.INSTANCE;
        // Lookups must pass this same key. All three definitions share the type and scope
        // qualifier, so the key is what tells them apart.
        Qualifier2 embeddedMessageKey = UiModuleList.embeddedMessageViewBinderKey;
        EmbeddedMessageViewBinder embeddedMessageViewBinder = EmbeddedMessageViewBinder.INSTANCE;
        CreationOptions embeddedMessageOptions = declaration.options(false);
        Qualifier2 embeddedMessageScope = declaration.qualifier;
        // Factory kind, unlike the Single kind used for ServiceFactory, ThemeColors and
        // SchedulerProvider.
        BeanDefinition embeddedMessageDefinition = new BeanDefinition(embeddedMessageScope, Reflection.getOrCreateKotlinClass(BaseViewHolder.class), embeddedMessageKey, embeddedMessageViewBinder, Kind.Factory, embeddedMessageOptions);
        ModuleRegistry.register(declaration.definitions, embeddedMessageDefinition);
        KClass<BoundStateHolder> embeddedMessageAlias = Reflection.getOrCreateKotlinClass(BoundStateHolder.class);
        // plus appends to the existing secondary types rather than replacing them, so the binder
        // also resolves under BoundStateHolder.
        embeddedMessageDefinition.secondaryTypes = CollectionsKt.plus(embeddedMessageDefinition.secondaryTypes, embeddedMessageAlias);
        // Same steps as above, under the empty state key with its own options object.
        Qualifier2 emptyStateKey = UiModuleList.emptyStateViewBinderKey;
        EmptyStateViewBinder emptyStateViewBinder = EmptyStateViewBinder.INSTANCE;
        CreationOptions emptyStateOptions = declaration.options(false);
        Qualifier2 emptyStateScope = declaration.qualifier;
        BeanDefinition emptyStateDefinition = new BeanDefinition(emptyStateScope, Reflection.getOrCreateKotlinClass(BaseViewHolder.class), emptyStateKey, emptyStateViewBinder, Kind.Factory, emptyStateOptions);
        ModuleRegistry.register(declaration.definitions, emptyStateDefinition);
        KClass<BoundStateHolder> emptyStateAlias = Reflection.getOrCreateKotlinClass(BoundStateHolder.class);
        emptyStateDefinition.secondaryTypes = CollectionsKt.plus(emptyStateDefinition.secondaryTypes, emptyStateAlias);
        Qualifier2 snackbarMessageKey = UiModuleList.snackbarMessageViewBinderKey;
        // The snackbar key is bound to ViewBindingProvider. It is still registered as
        // BaseViewHolder with a BoundStateHolder alias.
        ViewBindingProvider viewBindingProvider = ViewBindingProvider.INSTANCE;
        CreationOptions snackbarMessageOptions = declaration.options(false);
        Qualifier2 snackbarMessageScope = declaration.qualifier;
        BeanDefinition snackbarMessageDefinition = new BeanDefinition(snackbarMessageScope, Reflection.getOrCreateKotlinClass(BaseViewHolder.class), snackbarMessageKey, viewBindingProvider, Kind.Factory, snackbarMessageOptions);
        ModuleRegistry.register(declaration.definitions, snackbarMessageDefinition);
        KClass<BoundStateHolder> snackbarMessageAlias = Reflection.getOrCreateKotlinClass(BoundStateHolder.class);
        snackbarMessageDefinition.secondaryTypes = CollectionsKt.plus(snackbarMessageDefinition.secondaryTypes, snackbarMessageAlias);
        return Unit.INSTANCE;
    }
}
