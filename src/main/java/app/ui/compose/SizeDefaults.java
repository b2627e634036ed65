/*
 * Holds a spacing of 4 and a shape built from SelbeRenCameraHelper.cornerSize.
 */
package app.ui.compose;

import app.layout.k0_2;

public final class SizeDefaults {
    public static final SizeDefaults INSTANCE = new SizeDefaults();
    public static final float itemSpacing = 4;
    public static final k0_2 defaultShape = (k0_2) g1.c_2.m(SelbeRenCameraHelper.cornerSize, SelbeRenCameraHelper.cornerSize, 0.0F, 10);
}
