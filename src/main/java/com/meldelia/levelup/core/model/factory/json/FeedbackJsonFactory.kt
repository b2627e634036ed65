package com.meldelia.levelup.core.model.factory.json

import com.meldelia.levelup.core.model.Feedback

/**
 * Builds [Feedback] from the API's JSON (wrapped under "feedback") and request bodies from it.
 */
class FeedbackJsonFactory : GsonModelFactory<Feedback>("feedback", Feedback::class.java, true)
