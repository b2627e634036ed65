package app.flow

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Opens the onboarding tutorial (levelup_activity_onboarding_tutorial). Stateless: unparcelling gives back the one instance.
 */
@Parcelize
object OnboardingTutorialFlow : BaseFlow() {
    @IgnoredOnParcel
    @JvmField
    val instance: OnboardingTutorialFlow = this
}
