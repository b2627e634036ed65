package app.brivibex;

import com.meldelia.levelup.ui.screen.brivibex.di.BriviBexModuleList;

import e20.BeanDefinition;
import e20.Kind;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import ui.style.CameraUpdates;
import ui.style.StyleHelper;
import ui.style.StyleRepository;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

/**
 * Declares three factory definitions, each keyed by a qualifier from BriviBexModuleList.
 * Factory kind means a new instance per resolution.
 */
public final class BriviBexModule extends Lambda implements Function1 {
    public static final BriviBexModule INSTANCE = new BriviBexModule();

    public BriviBexModule() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        h20.a_2 moduleDeclaration = (h20.a_2) obj;
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        BriviBexModuleList.Companion companion = BriviBexModuleList.Companion;
        uz.h_2.a(moduleDeclaration.f, new BeanDefinition(moduleDeclaration.c, Reflection.getOrCreateKotlinClass(CameraUpdates.class), BriviBexModuleList.progressImageHelperKey, ContextBoundFactory.INSTANCE, Kind.Factory, moduleDeclaration.a(false)));
        // ViewModelFactory resolves StyleHelper with this exact key, so the key here and there
        // must stay the same.
        uz.h_2.a(moduleDeclaration.f, new BeanDefinition(moduleDeclaration.c, Reflection.getOrCreateKotlinClass(StyleHelper.class), BriviBexModuleList.loyaltyStyleHelperKey, ContextServiceFactory.INSTANCE, Kind.Factory, moduleDeclaration.a(false)));
        // StyleRepository resolves to the StyleDelegate built by ViewModelFactory.
        uz.h_2.a(moduleDeclaration.f, new BeanDefinition(moduleDeclaration.c, Reflection.getOrCreateKotlinClass(StyleRepository.class), BriviBexModuleList.loyaltyVisitHelperKey, ViewModelFactory.INSTANCE, Kind.Factory, moduleDeclaration.a(false)));
        return Unit.INSTANCE;
    }
}
