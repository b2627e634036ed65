package com.meldelia.levelup.core.model.factory.json

import com.meldelia.levelup.core.model.UserState

/**
 * Builds the [UserState] of the user [userId] in a campaign from the API's JSON (wrapped under
 * "user_state"). The body carries no user id; the caller keeps it.
 */
class UserStateJsonFactory(val userId: Long) :
    GsonModelFactory<UserState>("user_state", UserState::class.java, true)
