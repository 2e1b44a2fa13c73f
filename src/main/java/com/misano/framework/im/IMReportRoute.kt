/*
 * Route-name constants for IM report and notice messages, referenced as IMReportRoute.name.
 */
package com.misano.framework.im

interface IMReportRoute {
    companion object {
        const val ChatRoomTip = "ChatRoomTip"
        const val roomClientMicAgree = "roomClientMicAgree"
        const val roomClientMicReject = "roomClientMicReject"
        const val ChatRoomManagerAdd = "ChatRoomManagerAdd"
        const val ChatRoomManagerRemove = "ChatRoomManagerRemove"
        const val QueueMicUpdateNotice = "QueueMicUpdateNotice"
        const val chatRoomMemberIn = "chatRoomMemberIn"
        const val chatRoomMemberExit = "chatRoomMemberExit"
        const val QueueMemberUpdateNotice = "QueueMemberUpdateNotice"
        /**
         * Several routes, like this one, start with an underscore and differ in form from their
         * constant names, so match against the values.
         */
        const val roomLevelUpgradedMsgRoute = "_room_level_upgraded"
        const val sendTextReport = "sendTextReport"
        const val intimateLevelUpgradeMsgRoute = "_intimateLevelUpgrade"
        const val bigWinnerMsgRoute = "_bigWinner"
        const val greedyBoxRoute = "_greedyBoxRoute"
        const val pkMsgRoute = "_pkMsgRoute"
        const val chatRedPkgRoute = "_chatRedPkgRoute"
        const val sendPublicMsgNotice = "sendPublicMsgNotice"
        const val ChatRoomInfoUpdated = "ChatRoomInfoUpdated"
        /**
         * The constant name starts lowercase, but the value keeps the capital C, as does the
         * cancel route below.
         */
        const val chatRoomMemberMute = "ChatRoomMemberMute"
        const val chatRoomMemberMuteCancel = "ChatRoomMemberMuteCancel"
        const val ChatRoomMemberBlackAdd = "ChatRoomMemberBlackAdd"
        const val ChatRoomMemberKicked = "ChatRoomMemberKicked"
        const val sendMessageReport = "sendMessageReport"
        const val pushUserChatUpdate = "pushUserChatUpdate"
        const val kickoff = "kickoff"
        const val voiceSendGiftMsg = "voiceSendGiftMsg"
        const val speedRacingRoute = "_speedRacingRoute"
        const val RoomMicInfoAndQueueListNotice = "RoomMicInfoAndQueueListNotice"
        /**
         * This is a separate value from kickoff above, so the two are distinct routes even though
         * both concern removing a user.
         */
        const val kickUserMsgRoute = "_kick_user"
        /**
         * Every value in this set is distinct, so any new route should also use a string not
         * already listed here.
         */
        const val pushUserExperienceUpdate = "pushUserExperienceUpdate"
    }
}
