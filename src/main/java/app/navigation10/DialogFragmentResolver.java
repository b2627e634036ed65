/*
 * Finds which DialogFragment class should show a given set of dialog arguments. The constructor
 * builds a fixed lookup from six argument classes to fragment classes. createFragment looks up the
 * runtime class of the arguments it is given and returns the matching fragment class, not an
 * instance, so creating and showing the fragment is left to the caller.
 */
package app.navigation10;

import androidx.fragment.app.DialogFragment;

import app.dialog.AlertDialogArguments;
import app.dialog.ArrayOrderPickerDialog;
import app.dialog.BaseDialogArguments;
import app.dialog.DialogArguments;
import app.dialog.DialogFragmentFactory;
import app.dialog.EmptyDialogArgumentsOne;
import app.dialog.EmptyDialogArgumentsTwo;
import app.dialog.ReadyTimeBottomSheetDialog;
import app.dialog.ScanTypePickerBottomSheetDialog;

import com.meldelia.levelup.design.view.alertdialog.AlertDialogFragment1;
import com.meldelia.levelup.ui.screen.checkout.payment.views.TelteRexBottomSheetDialogFragment;
import com.meldelia.levelup.ui.screen.contentfeed.items.rewards.view.RewardsStatusAnimationDialogFragment;
import com.meldelia.levelup.ui.screen.developer.configuration.items.array.ConfigurationEditorArrayOrderPickerDialogFragment;
import com.meldelia.levelup.ui.screen.qrcode.payscreen.views.ScanTypePickerBottomSheetFragment;
import com.meldelia.levelup.ui.screen.readytimepicker.view.ReadyTimePickerBottomSheetDialogFragment;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class DialogFragmentResolver implements DialogFragmentFactory {
	/**
	 * Keys are the exact Kotlin classes of the argument types. A lookup does not walk
	 * superclasses, so a subclass of a listed argument type finds no entry.
	 */
	public final Map<kotlin.reflect.KClass<? extends BaseDialogArguments>, kotlin.reflect.KClass<? extends DialogFragment>> dialogClasses;

	public DialogFragmentResolver() {
		// The array length has to equal the number of pairs filled in below, because every slot is
		// handed to mapOf.
		kotlin.Pair[] pairs = new kotlin.Pair[6];
		kotlin.reflect.KClass alertArgs = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AlertDialogArguments.class);
		kotlin.reflect.KClass alertFragment = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AlertDialogFragment1.class);
		pairs[0] = new kotlin.Pair<>(alertArgs, alertFragment);
		kotlin.reflect.KClass arrayArgs = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ArrayOrderPickerDialog.class);
		kotlin.reflect.KClass arrayFragment = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ConfigurationEditorArrayOrderPickerDialogFragment.class);
		pairs[1] = new kotlin.Pair<>(arrayArgs, arrayFragment);
		kotlin.reflect.KClass emptyOneArgs = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EmptyDialogArgumentsOne.class);
		kotlin.reflect.KClass paymentFragment = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TelteRexBottomSheetDialogFragment.class);
		pairs[2] = new kotlin.Pair<>(emptyOneArgs, paymentFragment);
		kotlin.reflect.KClass readyTimeArgs = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ReadyTimeBottomSheetDialog.class);
		kotlin.reflect.KClass readyTimeFragment = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ReadyTimePickerBottomSheetDialogFragment.class);
		pairs[3] = new kotlin.Pair<>(readyTimeArgs, readyTimeFragment);
		kotlin.reflect.KClass scanArgs = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ScanTypePickerBottomSheetDialog.class);
		kotlin.reflect.KClass scanFragment = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ScanTypePickerBottomSheetFragment.class);
		pairs[4] = new kotlin.Pair<>(scanArgs, scanFragment);
		kotlin.reflect.KClass emptyTwoArgs = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EmptyDialogArgumentsTwo.class);
		kotlin.reflect.KClass rewardsFragment = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RewardsStatusAnimationDialogFragment.class);
		pairs[5] = new kotlin.Pair<>(emptyTwoArgs, rewardsFragment);
		// mapOf gives a read-only map built once per resolver. If two pairs shared a key, the
		// later pair's fragment class would replace the earlier one.
		dialogClasses = kotlin.collections.MapsKt.mapOf(pairs);
	}

	@Override
	public final kotlin.reflect.KClass<? extends DialogFragment> createFragment(DialogArguments dialog) {
		Intrinsics.checkNotNullParameter(dialog, "dialog");
		// KClass references for the same Java class compare equal, so this matches the keys made
		// in the constructor. For example, AlertDialogArguments resolves to the
		// AlertDialogFragment1 class. Any DialogArguments type that is not registered returns
		// null.
		return dialogClasses.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(dialog.getClass()));
	}
}
