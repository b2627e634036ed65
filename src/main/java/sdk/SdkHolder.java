package sdk;

import c9.i_2;

import q9.d_2;

import wc.e_2;

public final class SdkHolder implements d_2 {
    public final i_2 sdkCore;

    /**
     * The core is set once here, and the final field keeps it from changing afterwards.
     */
    public SdkHolder(i_2 sdkCore) {
        e_2.v(sdkCore, "sdkCore");
        this.sdkCore = sdkCore;
    }
}
