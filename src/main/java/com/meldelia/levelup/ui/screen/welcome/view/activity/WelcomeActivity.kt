/*
 * Hosts the welcome flow: the activity sets its layout and, only on first creation, adds the
 * registration landing fragment as its content.
 */
package com.meldelia.levelup.ui.screen.welcome.view.activity

import android.os.Bundle
import androidx.fragment.app.commit
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.di.Injectable
import com.meldelia.levelup.ui.activity.NavigationBaseActivity
import com.meldelia.levelup.ui.screen.welcome.di.WelcomeModuleList
import com.meldelia.levelup.ui.screen.welcome.view.screen.RegistrationLandingFragment

@Injectable(moduleListClass = WelcomeModuleList::class)
class WelcomeActivity : NavigationBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.levelup_activity_welcome)

        // After recreation the fragment manager restores the existing fragment, so adding it again
        // here would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                add(android.R.id.content, RegistrationLandingFragment())
            }
        }
    }
}
