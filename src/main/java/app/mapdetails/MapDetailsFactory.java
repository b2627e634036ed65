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
import parameter.ParametersHolder;
import scope.Scope;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds LocationLoader. The first lookup parameter must be an AppCompatActivity, and the two
 * repositories come from the scope.
 */
public final class MapDetailsFactory extends Lambda implements Function2<Scope, ParametersHolder, LocationLoader> {
    public static final MapDetailsFactory INSTANCE = new MapDetailsFactory();

    public MapDetailsFactory() {
        super(2);
    }

    @Override
    public LocationLoader invoke(Scope scope, ParametersHolder parametersHolder) {
        Scope scope2 = scope;
        Intent intent = ((AppCompatActivity) androidx.activity.j_2.f(scope2, "$this$factory", parametersHolder,
                "<name for destructuring parameter 0>", AppCompatActivity.class, 0)).getIntent();
        // Throws if the activity has no intent.
        Intrinsics.checkNotNullExpressionValue(intent, "activity.intent");
        // The loader's locationPickerMode comes from the MapFlow carried in the launching intent.
        return new LocationLoader(((MapFlow) NavigationFlowIntents.requireFlow(intent, MapFlow.class)).locationPickerMode, (UserProfileRepository) scope2.get(Reflection.getOrCreateKotlinClass(UserProfileRepository.class), null, null), (LocationRepository) scope2.get(Reflection.getOrCreateKotlinClass(LocationRepository.class), null, null));
    }
}
