/*
 * Shows the registration landing screen, building its view through a shared inflation helper with
 * the welcome screen-view-binder qualifier, and logs an onboarding screen event each time it
 * resumes.
 */
package com.meldelia.levelup.ui.screen.welcome.view.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.AnalyticsBridge
import app.analytics.OnboardingEvent
import app.fab.inflateFragmentDefault
import com.meldelia.levelup.di.Injectable
import com.meldelia.levelup.ui.fragment.AbstractContentFragment
import com.meldelia.levelup.ui.screen.welcome.di.WelcomeModuleList

@Injectable(moduleListClass = WelcomeModuleList::class)
class RegistrationLandingFragment() : AbstractContentFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View {
        return inflateFragmentDefault(
            this,
            WelcomeModuleList.screenViewBinder,
            inflater,
            container
        )
    }

    override fun onResume() {
        super.onResume()
        // Logged in onResume rather than onCreateView, so it fires on every return to the screen,
        // not just on first inflation.
        AnalyticsBridge.logScreen(OnboardingEvent.INSTANCE)
    }
}
