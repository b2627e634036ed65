/*
 * Module body that registers three factory definitions in the root scope, all under BaseViewHolder
 * and each with its own UiModuleKeys qualifier, for the embedded message, empty state and snackbar
 * message binders. Each is also bound to BoundStateHolder as a secondary type. Being factories,
 * Koin calls the provider anew on every lookup instead of caching an instance.
 */
package app.di;

import app.message.BoundStateHolder;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Options;
import org.koin.core.definition.Kind;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.module.ModuleKt;
import app.ui.base2.BaseViewHolder;
import org.koin.core.definition.Properties;

public final class UiModuleDefinitions extends Lambda<Unit> implements Function1<Module, Unit> {

    /**
     * Stateless, so one instance can serve wherever the module body is needed.
     */
    public static final UiModuleDefinitions INSTANCE = new UiModuleDefinitions();

    public UiModuleDefinitions() {
        super(1);
    }

    @Override
    public Unit invoke(Module moduleDeclaration) {
        Module declaration = moduleDeclaration;
        Intrinsics.checkNotNullParameter(declaration, "$this$module");
        // The qualifier keeps the three BaseViewHolder definitions apart: Koin treats definitions
        // with the same type, qualifier and scope as equal, so without distinct keys a later
        // addDefinition would throw unless overriding is allowed. A lookup must pass the matching
        // qualifier to reach any of them.
        Qualifier embeddedMessageKey = UiModuleKeys.embeddedMessageViewBinderKey;
        EmbeddedMessageViewBinder embeddedMessageViewBinder = EmbeddedMessageViewBinder.instance;
        // False flags leave the module's override and create-at-start settings in effect.
        Options embeddedMessageOptions = declaration.makeOptions(false, false);
        Qualifier embeddedMessageScope = declaration.getRootScope();
        BeanDefinition embeddedMessageDefinition = new BeanDefinition(embeddedMessageScope, Reflection.getOrCreateKotlinClass(BaseViewHolder.class), embeddedMessageKey, embeddedMessageViewBinder, Kind.Factory, CollectionsKt.emptyList(), embeddedMessageOptions, new Properties());
        ModuleKt.addDefinition(declaration.getDefinitions(), embeddedMessageDefinition);
        KClass<BoundStateHolder> embeddedMessageAlias = Reflection.getOrCreateKotlinClass(BoundStateHolder.class);
        // Set after addDefinition, which still works because the set holds this same object until
        // the module is loaded; plus returns a new list that replaces the old one.
        // BoundStateHolder lookups with the embedded message key reach this definition.
        embeddedMessageDefinition.setSecondaryTypes(CollectionsKt.plus(embeddedMessageDefinition.getSecondaryTypes(), embeddedMessageAlias));
        Qualifier emptyStateKey = UiModuleKeys.emptyStateViewBinderKey;
        EmptyStateViewBinder emptyStateViewBinder = EmptyStateViewBinder.INSTANCE;
        Options emptyStateOptions = declaration.makeOptions(false, false);
        Qualifier emptyStateScope = declaration.getRootScope();
        BeanDefinition emptyStateDefinition = new BeanDefinition(emptyStateScope, Reflection.getOrCreateKotlinClass(BaseViewHolder.class), emptyStateKey, emptyStateViewBinder, Kind.Factory, CollectionsKt.emptyList(), emptyStateOptions, new Properties());
        ModuleKt.addDefinition(declaration.getDefinitions(), emptyStateDefinition);
        KClass<BoundStateHolder> emptyStateAlias = Reflection.getOrCreateKotlinClass(BoundStateHolder.class);
        // Same aliasing for the empty state definition, reached as BoundStateHolder with the empty
        // state key.
        emptyStateDefinition.setSecondaryTypes(CollectionsKt.plus(emptyStateDefinition.getSecondaryTypes(), emptyStateAlias));
        Qualifier snackbarMessageKey = UiModuleKeys.snackbarMessageViewBinderKey;
        ViewBindingProvider viewBindingProvider = ViewBindingProvider.INSTANCE;
        Options snackbarMessageOptions = declaration.makeOptions(false, false);
        Qualifier snackbarMessageScope = declaration.getRootScope();
        BeanDefinition snackbarMessageDefinition = new BeanDefinition(snackbarMessageScope, Reflection.getOrCreateKotlinClass(BaseViewHolder.class), snackbarMessageKey, viewBindingProvider, Kind.Factory, CollectionsKt.emptyList(), snackbarMessageOptions, new Properties());
        ModuleKt.addDefinition(declaration.getDefinitions(), snackbarMessageDefinition);
        KClass<BoundStateHolder> snackbarMessageAlias = Reflection.getOrCreateKotlinClass(BoundStateHolder.class);
        // And for the snackbar message definition, reached as BoundStateHolder with its own key.
        snackbarMessageDefinition.setSecondaryTypes(CollectionsKt.plus(snackbarMessageDefinition.getSecondaryTypes(), snackbarMessageAlias));
        return Unit.INSTANCE;
    }
}
