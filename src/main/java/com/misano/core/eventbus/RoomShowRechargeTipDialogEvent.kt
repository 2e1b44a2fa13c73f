/*
 * Field-less marker class that lacks the @Keep annotation its neighbours use.
 */
package com.misano.core.eventbus

class RoomShowRechargeTipDialogEvent
