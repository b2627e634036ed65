/*
 * Puts the text of the clicked option into the missed-points activity's reason field and closes
 * the dialog. which is used directly as an index into options, so it must be within the array's
 * bounds.
 */
package com.meldelia.levelup.ui.activity;

import android.content.DialogInterface;

import androidx.annotation.NonNull;

public final class MissedPointsOptionClickListener
        implements DialogInterface.OnClickListener {

	@Override
	public final void onClick(@NonNull DialogInterface dialog,
							  int which) {
		MissedPointsActivity activity = this.activity;
		String[] options = this.options;
		activity.getReasonEditText().setText(options[which]);
		dialog.dismiss();
	}

	public final MissedPointsActivity activity;
	public final String[] options;

	public MissedPointsOptionClickListener(
			@NonNull MissedPointsActivity activity,
			@NonNull String[] options) {
		this.activity = activity;
		this.options = options;
	}
}
