/*
 * Holds a non-null sdkCore as a d_2, rejecting null at construction.
 */
package sdk;

import c9.i_2;

import q9.d_2;

import kotlin.jvm.internal.Intrinsics;

public final class SdkHolder implements d_2 {
    public final i_2 sdkCore;

    public SdkHolder(i_2 sdkCore) {
        Intrinsics.checkNotNullParameter(sdkCore, "sdkCore");
        this.sdkCore = sdkCore;
    }
}
