/*
 * Field-less marker class; @Keep stops code shrinking from removing or renaming it.
 */
package com.misano.core.eventbus

import androidx.annotation.Keep

@Keep
class NimConfessionCountdownEvent
