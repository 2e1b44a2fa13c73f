/*
 * Marker event with no fields; its type alone carries the meaning.
 */
package com.misano.core.eventbus

class ImLoginSuccessEvent
