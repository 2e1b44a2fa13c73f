/*
 * Field-less marker class whose instances carry no data beyond their type.
 */
package com.misano.core.eventbus

class PlayMusicListEvent
