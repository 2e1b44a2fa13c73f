/*
 * Callback for switching to a tab and one of its sub-tabs.
 */
package com.misano.mobile.impl

interface ISwitchTabListener {

    fun onSwitchTab(tabIndex:Int, subTabIndex:Int)

}
