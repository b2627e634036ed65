/*
 * Koin factory body behind the qualified BaseViewHolder definition, producing a RewardDetailHolder
 * for one reward. It reads four parameters by position, then resolves a ResultHandler and a
 * FlexImageLoader from the same scope and passes all of them to the holder's constructor. Callers
 * must supply parameters in the order fragment, inflater, container, reward; reordering them
 * breaks the typed reads. The fragment is not given to the holder directly but is forwarded,
 * through NavControllerProvider, to the ResultHandler's factory.
 */
package app.di5;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.image.FlexImageLoader;
import app.navigation.events.ResultHandler;

import com.meldelia.levelup.core.model.PurchasableProgressReward;
import com.meldelia.levelup.ui.screen.rewards.store.di.FensaRiaModuleList;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.qualifier.Qualifier;

import rewards.detail.RewardDetailHolder;

import org.koin.core.scope.Scope;

public final class ViewBinderFactory extends Lambda implements Function2 {
    public static final ViewBinderFactory INSTANCE = new ViewBinderFactory();

    public ViewBinderFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) arguments;
        Fragment fragment = (Fragment) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(Fragment.class));
        LayoutInflater inflater = (LayoutInflater) parameters.elementAt(1, Reflection.getOrCreateKotlinClass(LayoutInflater.class));

        ViewGroup container = (ViewGroup) parameters.elementAt(2, Reflection.getOrCreateKotlinClass(ViewGroup.class));

        PurchasableProgressReward reward = (PurchasableProgressReward) parameters.elementAt(3, Reflection.getOrCreateKotlinClass(PurchasableProgressReward.class));

        FensaRiaModuleList.Companion companion = FensaRiaModuleList.Companion;
        Qualifier resultHandlerQualifier = FensaRiaModuleList.Companion.getResultHandlerQualifier();
        NavControllerProvider resultHandlerParameters = new NavControllerProvider(fragment);
        // Koin invokes the supplier during this lookup, so NavigationRouterFactory receives the
        // fragment at index 0 and builds its dialog handler around it.
        ResultHandler resultHandler = (ResultHandler) scope.get(Reflection.getOrCreateKotlinClass(ResultHandler.class), resultHandlerQualifier, resultHandlerParameters);
        Qualifier imageLoaderQualifier = FensaRiaModuleList.Companion.getImageLoaderQualifier();
        // Null supplier: the image loader is resolved without parameters.
        FlexImageLoader imageLoader = (FlexImageLoader) scope.get(Reflection.getOrCreateKotlinClass(FlexImageLoader.class), imageLoaderQualifier, null);

        return new RewardDetailHolder(inflater, container, imageLoader, resultHandler, reward);

    }
}
