/*
 * Koin definition function for the scan type picker's view binder. It reads the inflater and
 * parent from the definition parameters, then resolves a new ListenerHolder and the qualified
 * image loader. It returns a ScanTypePickerFragment wired to a FeedAdapter whose item factories
 * report to a PayScreenEventListener. That listener and the fragment are given the same holder
 * object.
 */
package app.payscreen;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.payscreen4.ScanTypePickerFragment;
import com.meldelia.levelup.ui.screen.qrcode.payscreen.di.ScanTypePickerModuleList;
import menu.BundleKeys;
import navigation4.ListenerHolder;
import app.image.FlexImageLoader;
import ui.feed.CardGroupAdapter;
import ui.feed.FeedAdapter;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;

import java.util.Objects;

public final class ScanTypeViewBinder extends Lambda implements Function2 {
    public final ScanTypePickerModuleList modules;

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        Scope scope2 = (Scope) scope;
        DefinitionParameters parametersHolder2 = (DefinitionParameters) parametersHolder;
        // Parameters are read from indexes 1 and 2 and index 0 is not read here, but callers must
        // still place the inflater and parent at those positions.
        LayoutInflater layoutInflater = (LayoutInflater) parametersHolder2.elementAt(1, Reflection.getOrCreateKotlinClass(LayoutInflater.class));
        ViewGroup viewGroup = (ViewGroup) parametersHolder2.elementAt(2, Reflection.getOrCreateKotlinClass(ViewGroup.class));
        ListenerHolder listenerHolder = (ListenerHolder) scope2.get(Reflection.getOrCreateKotlinClass(ListenerHolder.class), null, null);
        ScanTypePickerModuleList scanTypePickerModuleList = this.modules;
        Qualifier qualifier2 = ScanTypePickerModuleList.imageFetcherQualifier;
        FlexImageLoader flexImageLoader = (FlexImageLoader) scope2.get(Reflection.getOrCreateKotlinClass(FlexImageLoader.class), qualifier2, null);
        // Throws NullPointerException when the module list is null, after the scope lookups above
        // have already run.
        Objects.requireNonNull(scanTypePickerModuleList);
        PayScreenEventListener payScreenEventListener = new PayScreenEventListener(listenerHolder);
        return new ScanTypePickerFragment(layoutInflater, viewGroup, listenerHolder, new FeedAdapter(BundleKeys.itemViewHolderFactory(new ItemFactoryRegistration(flexImageLoader, payScreenEventListener))));
    }

    public ScanTypeViewBinder(ScanTypePickerModuleList scanTypePickerModuleList) {
        super(2);
        this.modules = scanTypePickerModuleList;
    }
}
