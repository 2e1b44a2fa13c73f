/*
 * Uploads files to an S3 bucket and builds the URLs they are read from. Settings come from the
 * S3TransferUtility block of the AWS configuration, which is cached on first read. The S3 client
 * and TransferUtility are each built once and reused, so the context and keys seen on the first
 * call stay in force. A caller builds a key with md5Name under one of the directory prefixes, then
 * calls upload. getPicUrl reads Bucket from the cached block, so it needs an earlier config read
 * such as the one upload makes.
 */
package com.misano.core.utils

import android.content.Context
import com.amazonaws.ClientConfiguration
import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.mobile.config.AWSConfiguration
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.S3ClientOptions
import com.blankj.utilcode.util.EncryptUtils
import com.misano.core.auth.AuthCoreImplKT
import org.json.JSONObject
import java.io.File
import java.util.UUID

object AmazonS3Util {
    private var jsonFile:JSONObject? = null

    /**
     * The block is loaded only on the first call, so later contexts are ignored. If the block is
     * absent the result is null. getString throws JSONException when the key is missing.
     */
    private fun getCfgStr(context: Context?,key:String):String?{
        if (jsonFile==null){
            jsonFile = AWSConfiguration(context).optJsonObject("S3TransferUtility")
        }
        return jsonFile?.getString(key)
    }

    //云储存桶的图片链接域名
    // -Dhati.s3.endpoint, which points the uploads at the backend stand-in's store, is where they are read from too.
    @JvmStatic
    fun getPicUrl(name:String):String{
        // With the property set, the URL is endpoint/bucket/name; for example, endpoint E, bucket
        // b and name a.png give E/b/a.png. Without it, the name goes after the fixed default host.
        val endpoint = System.getProperty("hati.s3.endpoint") ?: return "https://res.app.example/$name"
        return "$endpoint/${jsonFile?.optString("Bucket")}/$name"
    }

    private var sS3Client: AmazonS3Client? = null
    /**
     * Built once, with the AccessKey and SecretKey from the config and the AP_SOUTHEAST_1 region.
     */
    private fun getS3Client(context: Context?): AmazonS3Client? {
        if (sS3Client == null) {
            //连接与读取超时时间(毫秒)
            val connectTimeoutTime = 35 * 1000
            val socketTimeoutTime = 35 * 1000
            //如果抛出异常，设置再次获取的次数
            val maxErrorRetry = 2
            val configuration = ClientConfiguration()
            configuration.connectionTimeout = connectTimeoutTime
            configuration.socketTimeout = socketTimeoutTime
            configuration.maxErrorRetry = maxErrorRetry
            sS3Client = AmazonS3Client(
                BasicAWSCredentials(
                    getCfgStr(context,"AccessKey"),
                    getCfgStr(context,"SecretKey")
                ),
                Region.getRegion(Regions.AP_SOUTHEAST_1),
                configuration
            )
            // The config's Endpoint (the backend stand-in's object store; -Dhati.s3.endpoint
            // overrides it) takes the place of the region's host, addressed by path.
            jsonFile?.optString("Endpoint")?.takeIf { it.isNotEmpty() }?.let { configured ->
                sS3Client?.setEndpoint(System.getProperty("hati.s3.endpoint") ?: configured)
                // Path-style access puts the bucket in the path, not the host name. This matches
                // the endpoint/bucket/name shape that getPicUrl produces.
                sS3Client?.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build())
            }
        }
        return sS3Client
    }

    private var sTransferUtility: TransferUtility? = null
    /**
     * Reuses the shared client, so uploads use its credentials, timeouts and endpoint.
     */
    private fun getTransferUtility(context: Context?): TransferUtility? {
        if (sTransferUtility == null) {
            sTransferUtility = TransferUtility.builder()
                .context(context)
                .s3Client(getS3Client(context))
                .build()
        }
        return sTransferUtility
    }

    /**
     * Key prefixes for upload targets, all under android/; for example, AMAZON_DIR_SUB_AVATAR is
     * android/avatar/.
     */
    private const val AMAZON_DIR = "android/"
    const val AMAZON_DIR_SUB_PHOTO = AMAZON_DIR+"photo/"
    const val AMAZON_DIR_SUB_FILE = AMAZON_DIR+"file/"
    const val AMAZON_DIR_SUB_ROOM = AMAZON_DIR+"room/"
    const val AMAZON_DIR_SUB_DYNAMIC = AMAZON_DIR+"dynamic/"
    const val AMAZON_DIR_SUB_AVATAR = AMAZON_DIR+"avatar/"
    const val AMAZON_DIR_SUB_APP_CRASH = AMAZON_DIR+"app_crash/"

    /**
     * The key is dir plus the MD5 hex of name joined to a random UUID, then _uid when currentUid
     * is positive. For example, dir android/photo/ and uid 42 give android/photo/ followed by 32
     * hex chars and _42. The UUID makes repeated names give different keys.
     */
    @JvmStatic
    fun md5Name(dir:String,name:String):String{
        val currentUid = AuthCoreImplKT.currentUid
        val uidStr = if (currentUid>0) "_$currentUid" else ""
        return dir+ EncryptUtils.encryptMD5ToString("${name}_${UUID.randomUUID()}") + uidStr
    }

    /**
     * Starts an asynchronous transfer to the configured Bucket under key. The returned observer
     * lets callers attach progress and state listeners.
     */
    fun upload(context: Context?, key: String, file: File): TransferObserver? {
        var observer: TransferObserver? = null
        val transferUtility = getTransferUtility(context)
        if (transferUtility != null) {
            observer = transferUtility.upload(getCfgStr(context,"Bucket"), key, file)
        }
        return observer
    }
}
