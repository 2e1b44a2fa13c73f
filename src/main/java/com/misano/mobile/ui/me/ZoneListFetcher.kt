/*
 * Suspending callable that fetches the zone list through GlobalServerModel's API and returns its
 * ServiceResult unchanged.
 */
package com.misano.mobile.ui.me

import com.misano.core.model.GlobalServerModel
import com.misano.framework.bean.ZoneInfoBean
import com.misano.framework.net.ServiceResult

internal class ZoneListFetcher {
    suspend operator fun invoke(): ServiceResult<List<ZoneInfoBean>> {
        return GlobalServerModel.api.zoneListFlow()
    }
}
