package com.misano.core.eventbus

/**
 * 获取果蔬任务完成
 */
class FruitVegetableUpdateEvent
