@file:JvmName("ButtonItemKt")

package com.misano.framework.view

/**
 * 方法定义 ButtonItem
 * @param text String 按钮文本
 * @param icon Int? 按钮图标
 * @param buttonType Int 按钮类型
 * @param theme Int 按钮主题
 * @param textColor String? 按钮文字颜色
 * @param onClick Function0<Unit> 点击回调
 * @return ButtonItem
 */
fun ButtonItem(text: String?, icon: Int? = null, buttonType: Int = 0, theme: Int = -1, textColor: String? = null, onClick: () -> Unit): ButtonItem {
    // The Kotlin lambda is wrapped in ButtonItem.OnClickListener. textColor is assigned after
    // construction rather than passed in.
    val buttonItem = ButtonItem(text = text, icon = icon, buttonType = buttonType, theme = theme, object : ButtonItem.OnClickListener {
        override fun onClick() {
            onClick.invoke()
        }
    })
    buttonItem.textColor = textColor
    return buttonItem
}
