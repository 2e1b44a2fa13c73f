package com.misano.framework.view

/**
 * One row of a button-list dialog: its text, optional icon, type, theme, text colour and what a
 * tap does.
 */
class ButtonItem(
    val text: String?,
    val icon: Int?,
    val buttonType: Int,
    val theme: Int,
    val onClickListener: OnClickListener?
) {
    constructor(text: String?, onClickListener: OnClickListener?) : this(text, null, 0, -1, onClickListener)

    /** "#RRGGBB" or "#AARRGGBB"; null keeps the dialog's colour. */
    var textColor: String? = null

    interface OnClickListener {
        fun onClick()
    }
}
