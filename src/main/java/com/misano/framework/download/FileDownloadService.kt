package com.misano.framework.download

import g3.f
import g3.w_2
import g3.y_2
import okhttp3.ResponseBody
import retrofit2.d_2

/**
 * fileUrl is supplied per call, so the client's base URL is only a placeholder.
 */
interface FileDownloadService {
    @f
    @w_2
    fun downloadFile(@y_2 fileUrl: String): d_2<ResponseBody>
}
