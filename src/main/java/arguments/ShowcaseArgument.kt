package arguments

import app.screen.Screen
import kotlinx.parcelize.Parcelize

/**
 * The Compose showcase screen. It carries no data: the screen's presenter is built for it, and
 * unparcelling gives back the one instance.
 */
@Parcelize
object ShowcaseArgument : Screen()
