/*
 * Same as the alert banner, but hands MessageCardView the error layout; without @JvmOverloads,
 * callers must pass attrs, even as null.
 */
package com.meldelia.levelup.design.view.alertinsetbanner

import android.content.Context
import android.util.AttributeSet
import app.cardview.MessageCardView
import com.kurejuicebar.kurejuicebar.android.app.R

class AlertInsetBannerError(
    context: Context,
    attrs: AttributeSet?
) : MessageCardView(
    context,
    attrs,
    0,
    R.layout.levelup_alert_insert_banner_error
)
