package com.misano.mobile.vm

import com.misano.core.model.GlobalServerModel
import com.misano.framework.base.BaseFlowViewModel

/**
 * View model of the test screen: the zone list from the global host, as a flow of results.
 */
class GlobalViewModel : BaseFlowViewModel() {

    fun getZoneList() = GlobalServerModel.zoneListFlow()
}
