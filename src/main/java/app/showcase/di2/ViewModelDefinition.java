/*
 * Koin factory body for DesignShowcaseViewModel. It reads an ElementType2 from parameter index 0
 * and forwards it through ArgumentStoreProvider to the ExhibitLoader lookup, because that loader's
 * builder reads the value at the same index. It pairs the loader with the ViewStateMapper
 * registered under the view-state-reducer qualifier, which needs no parameters.
 */
package app.showcase.di2;

import app.element.ElementType2;


import app.showcase3.ExhibitLoader;

import com.meldelia.levelup.design.showcase.di.TaldaZoModuleList;

import com.meldelia.levelup.design.showcase.viewmodel.DesignShowcaseViewModel;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.scope.Scope;

import mapping.ViewStateMapper;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelDefinition extends Lambda implements Function2 {
    public static final ViewModelDefinition INSTANCE = new ViewModelDefinition();
    @Override
    public final Object invoke(Object scope,Object element) {
        Scope scope2 = (Scope) scope;
        ElementType2 label = (ElementType2) ((DefinitionParameters) element).elementAt(0, Reflection.getOrCreateKotlinClass(ElementType2.class));
        // Each view model gets a new ExhibitLoader, because CoreModule registers it as a factory.
        ExhibitLoader loader = (ExhibitLoader) scope2.get(Reflection.getOrCreateKotlinClass(ExhibitLoader.class), null, new ArgumentStoreProvider(label));
        TaldaZoModuleList.Marker intent = TaldaZoModuleList.instance;
        return new DesignShowcaseViewModel(loader, (ViewStateMapper) scope2.get(Reflection.getOrCreateKotlinClass(ViewStateMapper.class), TaldaZoModuleList.viewStateReducerQualifier, null));
    }
    public ViewModelDefinition() {
        super(2);
    }
}
