package com.misano.core.eventbus

/**
 * Enter the room again (after the room screen was re-created).
 */
class AgainEnterRoomEvent
