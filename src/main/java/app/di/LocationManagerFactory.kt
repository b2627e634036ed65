/*
 * Koin definition that builds a LocationStatusSource from the platform LocationManager, fetched
 * through the Android context, and one more dependency resolved from the same scope; the
 * definition parameters are ignored.
 */
package app.di

import android.location.LocationManager
import app.zalvevel.LocationStatusSource
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LocationManagerFactory :
    Function2<Scope, DefinitionParameters, LocationStatusSource> {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): LocationStatusSource {
        val locationManager = scope.androidContext().getSystemService("location") as LocationManager
        return LocationStatusSource(locationManager, scope.get())
    }
}
