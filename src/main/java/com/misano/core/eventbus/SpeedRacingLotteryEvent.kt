/*
 * Event object holding one Int lotteryNumber; two separate instances never compare equal.
 */
package com.misano.core.eventbus

class SpeedRacingLotteryEvent (val lotteryNumber:Int)
