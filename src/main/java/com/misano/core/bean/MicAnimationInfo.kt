/*
 * Holds three nullable strings for a mic heart animation and gives the class value equality and a
 * copying clone.
 */
package com.misano.core.bean

import java.io.Serializable
import java.util.Objects

class MicAnimationInfo : Serializable, Cloneable {
    var micHeartPosition: String? = null
    var micHeartPicUrl: String? = null
    var cpMicHeartPicUrl: String? = null

    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        if (o == null || MicAnimationInfo::class.java != o.javaClass) {
            return false
        }
        val that = o as MicAnimationInfo
        // Two instances are equal when all three strings match, with null matching null.
        return (micHeartPosition == that.micHeartPosition
                && micHeartPicUrl == that.micHeartPicUrl
                && cpMicHeartPicUrl == that.cpMicHeartPicUrl)
    }

    /**
     * Hashes the same three fields that equals compares, so equal instances get equal hashes.
     */
    override fun hashCode(): Int {
        return Objects.hash(micHeartPosition, micHeartPicUrl, cpMicHeartPicUrl)
    }

    public override fun clone(): MicAnimationInfo {
        try {
            // super.clone already copies each field shallowly, so the assignments below set the
            // same references again.
            val temp = super.clone() as MicAnimationInfo
            temp.micHeartPosition = this.micHeartPosition
            temp.micHeartPicUrl = this.micHeartPicUrl
            temp.cpMicHeartPicUrl = this.cpMicHeartPicUrl
            return temp
        } catch (e: CloneNotSupportedException) {
            throw RuntimeException(e)
        }
    }
}
