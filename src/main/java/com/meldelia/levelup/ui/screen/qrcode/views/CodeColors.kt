package com.meldelia.levelup.ui.screen.qrcode.views

import android.content.Context
import com.kurejuicebar.kurejuicebar.android.app.R

/**
 * The colour index (0 to LevelUpCode.MAX_COLOR) encoded into this app's payment codes, from
 * resources.
 */
fun codeColor(context: Context): Int = context.resources.getInteger(R.integer.levelup_qr_code_color)
