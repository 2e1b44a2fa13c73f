/*
 * Country picker data: a hot list and a full list, both empty by default.
 */
package com.misano.core.bean

data class SelectCountryInfo(
    val hotList: List<CountryInfo> = emptyList(),
    val allList: List<CountryInfo> = emptyList()
)
