/*
 * Koin factory for LocationLoader. It combines the location picker mode carried in the activity's
 * launch intent with the unqualified UserProfileRepository and LocationRepository from the scope.
 * The activity must arrive as parameter 0, which MapViewModelFactory supplies through
 * ActivityParamProvider.
 */
package app.mapdetails;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import app.api.LocationRepository;
import app.flow.MapFlow;
import app.flow.NavigationFlowIntents;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.location.LocationLoader;
import app.zalvevel.UserProfileRepository;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

public final class MapDetailsFactory extends Lambda<LocationLoader> implements Function2<Scope, DefinitionParameters, LocationLoader> {
    public static final MapDetailsFactory INSTANCE = new MapDetailsFactory();

    public MapDetailsFactory() {
        super(2);
    }

    @Override
    public LocationLoader invoke(Scope scope, DefinitionParameters parametersHolder) {
        Scope scope2 = scope;
        // The intent is read on each call, so the mode reflects whatever intent the activity holds
        // when LocationLoader is resolved.
        Intent intent = ((AppCompatActivity) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(AppCompatActivity.class))).getIntent();
        // Throws NullPointerException labelled activity.intent if getIntent returns null.
        Intrinsics.checkNotNullExpressionValue(intent, "activity.intent");
        // requireFlow pulls the MapFlow stored in the intent, and only its locationPickerMode is
        // passed on.
        return new LocationLoader(((MapFlow) NavigationFlowIntents.requireFlow(intent, MapFlow.class)).locationPickerMode, (UserProfileRepository) scope2.get(Reflection.getOrCreateKotlinClass(UserProfileRepository.class), null, null), (LocationRepository) scope2.get(Reflection.getOrCreateKotlinClass(LocationRepository.class), null, null));
    }
}
