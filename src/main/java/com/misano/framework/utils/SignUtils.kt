/*
 * Builds a short request signature. Query parameters from the URL, extra params and an optional t
 * are merged into one key-sorted map, concatenated, suffixed with a key, MD5-hashed and cut to
 * seven characters. The three getSign overloads differ only in argument order and in whether
 * params are passed.
 */
package com.misano.framework.utils

import android.text.TextUtils
import com.blankj.utilcode.util.EncryptUtils
import java.util.TreeMap

object SignUtils {
    /**
     * Keeps only the part after a single "?", so a URL with no "?" or several yields an empty map.
     * Pairs that split into more than two parts, such as "a=1=2", are skipped, and "flag" or "a="
     * map to an empty value.
     */
    private fun url2Map(paramStr: String): MutableMap<String, String> {
        val tm = TreeMap<String, String>
            { t, t2 ->
            t.compareTo(t2)
            }
        if (!TextUtils.isEmpty(paramStr)) {
            val arrStr = paramStr.split("\\?".toRegex()).dropLastWhile{it.isEmpty()}.toTypedArray()
            if (arrStr.size == 2) {
                val tmpStr = arrStr[1]
                val keyValueStr = tmpStr.split("&".toRegex()).dropLastWhile{it.isEmpty()}.toTypedArray()
                val pairs = keyValueStr
                val count = keyValueStr.size

                for (index in 0 until count) {
                    val parStr = pairs[index]
                    val cplt = parStr.split("=".toRegex()).dropLastWhile{it.isEmpty()}.toTypedArray()
                    if (cplt.size == 2) {
                        tm[cplt[0]] = cplt[1]
                    } else if (cplt.size == 1) {
                        tm[cplt[0]] = ""
                    }
                }
            }
        }
        return tm
    }

    /**
     * @param key 签名的key
     */
    fun getSign(url: String, params: Map<String, String>?, key: String?, t: String?): String {
        val tm = url2Map(url)
        // Explicit params overwrite URL parameters of the same name, and t overwrites both.
        params?.let {
            tm.putAll(it)
        }
        t?.let {
            tm["t"] = t
        }
        //拼接字符串
        val buffer = StringBuffer()
        if (tm.size > 0) {
            // Pairs are joined with no separator in ascending key order, e.g. url "p?b=2&a=1", t
            // "9" and key "K" give "a=1b=2t=9K".
            for ((k, v) in tm) {
                buffer.append("$k=${v}")
            }
        }
        // A null key is appended as the text "null".
        buffer.append(key)
        //编码截取
        var sign: String
        try {
            sign = EncryptUtils.encryptMD5ToString(buffer.toString())
        } catch (e: Exception) {
            e.printStackTrace()
            sign = ""
        }

        // Only the first seven hex characters are returned; if hashing throws, the result is an
        // empty string.
        if (sign.length > 7) {
            sign = sign.substring(0, 7)
        }
        return sign

    }

    fun getSign(k: String?, url: String, params: Map<String, String>?, t: String?): String {
        return getSign(url, params, k, t)
    }

    fun getSign(url: String, t: String?, k: String?): String {
        return getSign(url, null, k, t)
    }
}
