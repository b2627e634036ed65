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

/**
 * Maps each dialog argument class to the fragment class that shows it; callers get a class, not an
 * instance.
 */
public final class DialogFragmentResolver implements DialogFragmentFactory {
	public final Map<c10.b_2<? extends BaseDialogArguments>, c10.b_2<? extends DialogFragment>> dialogClasses;

	public DialogFragmentResolver() {
		// The array length must equal the number of pairs filled in. A longer array leaves null
		// entries, and a shorter one throws.
		j00.e_2[] pairs = new j00.e_2[6];
		c10.b_2 alertArgs = v00.w_2.a(AlertDialogArguments.class);
		c10.b_2 alertFragment = v00.w_2.a(AlertDialogFragment1.class);
		pairs[0] = new j00.e_2<>(alertArgs, alertFragment);
		c10.b_2 arrayArgs = v00.w_2.a(ArrayOrderPickerDialog.class);
		c10.b_2 arrayFragment = v00.w_2.a(ConfigurationEditorArrayOrderPickerDialogFragment.class);
		pairs[1] = new j00.e_2<>(arrayArgs, arrayFragment);
		// The two argument classes with no fields are still distinct keys, which is how the
		// payment picker and the rewards animation are told apart.
		c10.b_2 emptyOneArgs = v00.w_2.a(EmptyDialogArgumentsOne.class);
		c10.b_2 paymentFragment = v00.w_2.a(TelteRexBottomSheetDialogFragment.class);
		pairs[2] = new j00.e_2<>(emptyOneArgs, paymentFragment);
		c10.b_2 readyTimeArgs = v00.w_2.a(ReadyTimeBottomSheetDialog.class);
		c10.b_2 readyTimeFragment = v00.w_2.a(ReadyTimePickerBottomSheetDialogFragment.class);
		pairs[3] = new j00.e_2<>(readyTimeArgs, readyTimeFragment);
		c10.b_2 scanArgs = v00.w_2.a(ScanTypePickerBottomSheetDialog.class);
		c10.b_2 scanFragment = v00.w_2.a(ScanTypePickerBottomSheetFragment.class);
		pairs[4] = new j00.e_2<>(scanArgs, scanFragment);
		c10.b_2 emptyTwoArgs = v00.w_2.a(EmptyDialogArgumentsTwo.class);
		c10.b_2 rewardsFragment = v00.w_2.a(RewardsStatusAnimationDialogFragment.class);
		pairs[5] = new j00.e_2<>(emptyTwoArgs, rewardsFragment);
		dialogClasses = k00.e0_2.T(pairs);
	}

	@Override
	public final c10.b_2<? extends DialogFragment> createFragment(DialogArguments dialog) {
		Intrinsics.checkNotNullParameter(dialog, "dialog");
		// The lookup uses the exact runtime class, so a subclass of a registered arguments class
		// or an unregistered class finds no entry and yields null.
		return dialogClasses.get(v00.w_2.a(dialog.getClass()));
	}
}
