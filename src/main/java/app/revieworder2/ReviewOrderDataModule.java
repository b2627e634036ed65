/*
 * Module body that registers one Factory definition: a BaseViewHolder keyed by
 * ReviewOrderModuleList.viewBinder and built by ReviewOrderViewBinder. Because the kind is
 * Factory, each lookup with that qualifier builds a new view holder from the parameters the caller
 * passes.
 */
package app.revieworder2;

import app.ui.base2.BaseViewHolder;
import com.meldelia.levelup.ui.screen.checkout.revieworder.di.ReviewOrderModuleList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

public final class ReviewOrderDataModule extends Lambda implements Function1 {
    public static final ReviewOrderDataModule instance = new ReviewOrderDataModule();

    public ReviewOrderDataModule() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Module moduleDeclaration = (Module) obj;
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        ReviewOrderModuleList.Companion companion = ReviewOrderModuleList.Companion;
        // Callers must pass this qualifier to reach the holder. The empty secondary-type list
        // means it resolves only as BaseViewHolder, and makeOptions(false, false) keeps override
        // and created-at-start off.
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(BaseViewHolder.class), ReviewOrderModuleList.viewBinder, ReviewOrderViewBinder.instance, Kind.Factory, CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new Properties()));
        return Unit.INSTANCE;
    }
}
