package app.viewmodel;

import android.os.Bundle;

import androidx.lifecycle.i0_2;

/**
 * The Bundle is created with the instance, and the field is final.
 */
public final class BundleViewModel extends i0_2 {
    public final Bundle args = new Bundle();
}
