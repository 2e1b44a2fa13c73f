package com.misano.core.bean

import java.io.File

/**
 *desc: 上传文件
 */
data class UpFileInfo(
    val url: String? = null,
    val file: File? = null,
    val isThumbnail: Boolean = false,
)
