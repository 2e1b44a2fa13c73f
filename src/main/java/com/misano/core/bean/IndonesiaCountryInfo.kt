/*
 * One country entry with names in several languages, codes and a flag link; every parameter has a
 * default, so it builds with no arguments.
 */
package com.misano.core.bean

import java.io.Serializable

data class IndonesiaCountryInfo(
    var id: Long = 0,//编号
    var parentId: Long = 0,
    val zhName: String = "",//中文名称
    val enName: String = "",//英文名称
    val arName: String = "",//阿拉伯文名称
    val inName: String = "",//印尼文名称
    val countryCode: String = "",//国家编号
    val phoneCode: String = "",
    val nationalFlagUrl: String = "",//国旗地址
    val hotFlag: String = "",//是否是热门
    val seq: String = "",
) : Serializable
