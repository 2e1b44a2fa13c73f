package com.misano.core.eventbus

import com.misano.core.gift.GiftBannerInfo

/**
 * A lucky gift paid coins back somewhere on the server; info may be null when it did not parse.
 */
class AllServiceGiftLuckEvent(val info: GiftBannerInfo?)
