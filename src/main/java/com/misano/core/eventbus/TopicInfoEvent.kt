/*
 * Data class event holding a nullable HotTopicInfo, with equals and copy generated from it.
 */
package com.misano.core.eventbus

import com.misano.core.find.HotTopicInfo

data class TopicInfoEvent(val hotTopicInfo: HotTopicInfo?)
