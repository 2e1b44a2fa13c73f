package com.misano.core.bean

import io.objectbox.annotation.Entity
import java.io.Serializable

/**
 * @Description: 国家信息
 **/
@Entity
data class CountryInfo(
        var id: Long = 0,
        var englishName: String = "",
        var arabicName: String = "",
        var countryCode: String = "",
        var phoneCode: String = "",
        var nationalFlagUrl: String = "",
): Serializable
