package binding

import app.ui.base2.BaseViewHolder

/** The screens' name for the view holder that ViewInflater builds and binds. */
typealias ViewBinder<VS, VE, B> = BaseViewHolder<VS, VE, B>
