/*
 * Holds two immutable Int positions, both assigned only by its constructor.
 */
package com.misano.core.eventbus

class MainTabSelect {
  /**
   * 位置
   */
  val position: Int
  val itemPosition: Int

  constructor(position: Int, itemPosition: Int) {
    this.position = position
    this.itemPosition = itemPosition
  }
}
