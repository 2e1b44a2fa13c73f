/*
 * Receives an upload's outcome as a success or a failure, each with nullable info.
 */
package com.misano.core.bean

interface FileManagerCallback {
    fun success(uploadSucceedInfo: UploadSucceedInfo?)
    fun failure(uploadFailureInfo: UploadFailureInfo?)
}
