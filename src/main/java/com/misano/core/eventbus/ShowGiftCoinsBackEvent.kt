/*
 * Event object wrapping a single read-only GiftBannerInfo, with no other state.
 */
package com.misano.core.eventbus

import com.misano.core.gift.GiftBannerInfo

class ShowGiftCoinsBackEvent(val info: GiftBannerInfo)
