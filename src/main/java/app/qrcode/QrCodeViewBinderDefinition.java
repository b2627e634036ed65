/*
 * Builds the QR code screen's view binder, a QrCodeView, from three lookup parameters and two
 * further Koin lookups. The caller passes the fragment, a LayoutInflater and a parent ViewGroup.
 * The fragment is forwarded as the sole parameter when resolving a ResultHandler and a
 * FragmentHolder, and its child fragment manager goes to the view. The same scope is handed to a
 * ScopedResolverFactory so the view can resolve state holders later.
 */
package app.qrcode;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.meldelia.levelup.ui.screen.qrcode.di.QRCodeModuleList;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;

import qrcode.FragmentHolder;
import qrcode.QrCodeView;

import org.koin.core.qualifier.Qualifier;

import app.navigation.events.ResultHandler;

import org.koin.core.scope.Scope;

public final class QrCodeViewBinderDefinition extends Lambda implements Function2 {
    public static final QrCodeViewBinderDefinition INSTANCE = new QrCodeViewBinderDefinition();

    public QrCodeViewBinderDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        // Parameters are read by position, so the order fragment, inflater, container is a
        // contract with every caller; a different order breaks these casts.
        Fragment fragment = (Fragment) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(Fragment.class));
        LayoutInflater layoutInflater = (LayoutInflater) parametersHolder.elementAt(1, Reflection.getOrCreateKotlinClass(LayoutInflater.class));
        ViewGroup viewGroup = (ViewGroup) parametersHolder.elementAt(2, Reflection.getOrCreateKotlinClass(ViewGroup.class));
        QrCodeView.Companion companion = QrCodeView.Companion;
        // The view gets the fragment's child manager, not the activity's, so any fragments it adds
        // through it belong to this fragment.
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "fragment.childFragmentManager");
        QRCodeModuleList.Companion companion2 = QRCodeModuleList.Companion;
        Qualifier qualifier = QRCodeModuleList.navigationRouterQualifier;
        FragmentActivityGetter getFragmentActivity = new FragmentActivityGetter(fragment);
        // Resolved from QrCodeModule's definition, which expects the fragment at parameter 0.
        ResultHandler resultHandler = (ResultHandler) scope.get(Reflection.getOrCreateKotlinClass(ResultHandler.class), qualifier, getFragmentActivity);
        Qualifier qualifier2 = QRCodeModuleList.dialogHelperQualifier;
        FragmentActivityHolder getFragmentActivity2 = new FragmentActivityHolder(fragment);
        return new QrCodeView(layoutInflater, viewGroup, childFragmentManager, resultHandler, (FragmentHolder) scope.get(Reflection.getOrCreateKotlinClass(FragmentHolder.class), qualifier2, getFragmentActivity2), new ScopedResolverFactory(scope));
    }
}
