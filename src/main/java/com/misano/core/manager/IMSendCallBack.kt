/*
 * Declares an abstract IMCallBack subtype that adds no members of its own.
 */
package com.misano.core.manager

import com.misano.framework.im.IMCallBack

abstract class IMSendCallBack : IMCallBack() {
}
