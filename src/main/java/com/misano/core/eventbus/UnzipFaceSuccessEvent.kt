/*
 * Event with no fields: its type alone is the signal, and instances compare by identity.
 */
package com.misano.core.eventbus

class UnzipFaceSuccessEvent
