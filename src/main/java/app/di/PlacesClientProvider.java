/*
 * Koin definition that sets up the Google Places SDK and returns a PlacesSearchService wrapping a
 * new PlacesClient. The Context comes from the calling scope by type, the API key from the app's
 * string resources, and the stored CoreModuleList is only checked for null. Places.initialize runs
 * inside invoke, so every invocation initializes the SDK again before creating its client.
 */
package app.di;

import android.content.Context;

import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.net.api.PlacesSearchService;
import com.meldelia.levelup.di.CoreModuleList;

import java.util.Objects;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class PlacesClientProvider extends Lambda implements Function2 {
    /**
     * Set once by the constructor; invoke reads it only to reject a null list.
     */
    public final CoreModuleList coreModules;

    public PlacesClientProvider(CoreModuleList coreModuleList) {
        super(2);
        this.coreModules = coreModuleList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope2 = (Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        Object countryCodes = PlacesSearchService.COUNTRY_CODES;
        CoreModuleList coreModuleList = this.coreModules;
        // Resolved by type with no qualifier rather than through androidContext, so a Context
        // definition must be visible from this scope.
        Context context = (Context) scope2.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        Objects.requireNonNull(coreModuleList);
        // Initializes the Places SDK with the app's key and wraps its client.
        Places.initialize(context, context.getString(R.string.google_api_key));
        // Places.createClient needs the SDK initialized first, so this call must stay after
        // Places.initialize.
        PlacesClient createClient = Places.createClient(context);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(createClient, "createClient(context)");
        return new PlacesSearchService(createClient);
    }
}
