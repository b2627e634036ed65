package binder

import app.ui.base2.BaseViewHolder

/** The screens' name for the view holder that ViewInflater builds and binds. */
typealias ViewBinder = BaseViewHolder<Any?, Any?, *>

/** The screens' name for the view holder that ViewInflater builds and binds. */
typealias ScreenBinder = BaseViewHolder<Any?, Any?, *>
