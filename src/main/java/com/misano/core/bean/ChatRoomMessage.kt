/*
 * Models one chat-room message as a multi-type list entry. The companion constants are the item
 * type codes, and adapterItemType, exposed as itemType, decides which code the entry reports to
 * the adapter. Besides room and text, a message can carry optional payloads such as sender info,
 * gift data, a red packet, PK, timing, kick or level-upgrade beans, each null until set.
 */
package com.misano.core.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.misano.core.gift.GiftBannerInfo
import com.misano.core.gift.GiftReceiveInfo
import com.misano.core.im.custom.bean.IMCustomAttachment
import com.misano.core.room.RoomTimeInfo
import com.misano.core.user.bean.UserInfo

open class ChatRoomMessage() : MultiItemEntity {

    companion object {

        const val adapterItemType_txt = 1  //文本

        const val adapterItemType_enter_room = 2  //订阅成员

        const val adapterItemtype_room_tip = 3  //公聊区提示

        const val adapterItemtype_room_red_pkg = 4//房间红包

        const val adapterItemtype_speed_racing = 5//赛车


        const val adapterItemtype_greedy_box = 6 //食物宝箱


        const val adapterItemtype_other = 7 //其他

        const val adapterItemtype_room_pk = 8//房间PK


        const val adapterItemtype_room_big_winner = 9 //房间大奖

        const val adapteritemtype_room_intimate_level_upgrade = 10

        const val adapteritemtype_room_kick_user = 11//踢人

        const val adapterItemtype_room_level_upgraded = 12 //房间等级提升

    }


    /**
     * Fills only room and text; adapterItemType stays 0, which matches none of the companion codes
     * until a caller assigns one.
     */
    constructor(room_id: String?, content: String?) : this() {

        this.room_id = room_id

        this.content = content

    }

    var room_id: String? = null

    var content: String? = null
    var adapterItemType: Int = 0

    /**
     * Mirrors adapterItemType on every read, so changing that field changes the type the adapter
     * sees.
     */
    override val itemType: Int
        get() = adapterItemType


    var msgFlag: String? = null


    var route: String? = null

    var publicContentType: Int = 0

    var sendUserInfo: UserInfo? = null

    var giftBannerInfo: GiftBannerInfo? = null

    var attachment: IMCustomAttachment? = null //自定义的消息体

    var giftRecieveInfo: GiftReceiveInfo? = null

    var imChatRoomSimpleMember: IMChatRoomSimpleMember? = null

    var imChatRoomMember: IMChatRoomMember? = null


    var giftTypeCommand: String? = null //需要区分的礼物类型

    var compressPicUrl: String? = null

    var realPicUrl: String? = null


    var redPkgInfo: RedPkgDetailsBean? = null


    var fruitVegetableMsgBean: FruitVegetableMsgBean? = null //摇奖信息

    /**
     * Unlike the nullable payload fields, this counter is a non-null Int starting at 0.
     */
    var speedRacingLotteryGoldNum = 0

    var pkInfo: PKPublishScreenMsgBean? = null


    var timeInfo: RoomTimeInfo? = null


    var roomLevelUpgradedBean: RoomLevelUpgradedBean? = null
    var kickUserBean: KickUserBean? = null

}
