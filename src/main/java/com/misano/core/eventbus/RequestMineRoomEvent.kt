/*
 * Empty marker class with no fields, so its type alone carries meaning.
 */
package com.misano.core.eventbus

class RequestMineRoomEvent {
}
