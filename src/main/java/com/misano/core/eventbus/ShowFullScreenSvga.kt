package com.misano.core.eventbus

/**
 * @description 显示全屏svga 的picUrl
 **/
class ShowFullScreenSvga(val svgaUrl: String?)
