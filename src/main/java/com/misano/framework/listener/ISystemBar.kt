/*
 * Interface whose default methods let implementers opt into status-bar adaptation, which is off
 * unless overridden, while navigation-bar adaptation is on.
 */
package com.misano.framework.listener

interface ISystemBar {
    /**
     * 开启状态栏沉浸式
     */
    fun isNeedAdapterStatusBar(): Boolean {
        return false
    }

    /**
     * 开启虚拟按键栏沉浸式，默认开启
     */
    fun isNeedAdapterNavigationBar(): Boolean {
        return true
    }
}
