package com.meldelia.levelup.ui.fragment;

/**
 * A host whose user info step may be skipped (RegistrationFlowActivity, during registration).
 */
public interface UserInfoSkipper {

    /**
     * Leaves the optional user info step without saving it.
     */
    void skipUserInfo();
}
