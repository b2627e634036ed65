/*
 * ViewModel that owns a Bundle, created empty with each instance.
 */
package app.viewmodel;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;

public final class BundleViewModel extends ViewModel {
    public final Bundle args = new Bundle();
}
