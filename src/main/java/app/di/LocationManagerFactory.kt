package app.di

import android.location.LocationManager
import app.zalvevel.LocationStatusSource
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LocationManagerFactory :
    Function2<Scope, ParametersHolder, LocationStatusSource> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): LocationStatusSource {
        // "location" is the platform's location service key; the cast throws if the lookup returns
        // null.
        val locationManager = scope.androidContext().getSystemService("location") as LocationManager
        return LocationStatusSource(locationManager, scope.get())
    }
}
