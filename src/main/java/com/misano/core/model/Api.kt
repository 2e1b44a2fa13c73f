/*
 * Declares the client's HTTP endpoints as Retrofit service interfaces, grouped by feature into
 * interfaces nested inside the empty Api interface. Each method binds one GET or POST path and has
 * Retrofit build the request from its annotated parameters. Most of these are query parameters,
 * even on POSTs; only a few methods send a @Body object. Every response is wrapped in
 * ServiceResult. Most methods return an RxJava 3 Single that emits that result once or an error,
 * while the Family group and a few others are suspend functions returning ServiceResult directly.
 * The interfaces hold no state, so each call is an independent request.
 */
package com.misano.core.model

import com.google.gson.JsonElement
import com.misano.core.auth.TicketInfo
import com.misano.core.bean.ActivityBannerBean
import com.misano.core.bean.BigWinnerInfo
import com.misano.core.bean.BigWinnerRecordBean
import com.misano.core.bean.CPInfoBean
import com.misano.core.bean.CPInfoV3Bean
import com.misano.core.bean.CallCheckUserInfo
import com.misano.core.bean.DaySignList
import com.misano.core.bean.DaySignListBean
import com.misano.core.bean.FamilyDisbandRecordBean
import com.misano.core.bean.FamilyInfoBean
import com.misano.core.bean.FamilyInfoListBean
import com.misano.core.bean.FamilyMemberListBean
import com.misano.core.bean.FamilyModifyReq
import com.misano.core.bean.FamilyRankBean
import com.misano.core.bean.FamilyRankMemberBean
import com.misano.core.bean.GetCallInfo
import com.misano.core.bean.GiftRocketDetailBean
import com.misano.core.bean.GiftRocketHisListBean
import com.misano.core.bean.GiftRocketInfoBean
import com.misano.core.bean.GiftRocketLotteryBean
import com.misano.core.bean.GiftWallBean
import com.misano.core.bean.GiftWallDetailBean
import com.misano.core.bean.GiftWallUserBean
import com.misano.core.bean.HomeRecommendInfo
import com.misano.core.bean.HomeTalkInfo
import com.misano.core.bean.IMChatRoomMember
import com.misano.core.bean.IndonesiaCountryInfo
import com.misano.core.bean.IntimateListVOBean
import com.misano.core.bean.LoversRankingResultInfo
import com.misano.core.bean.MallInfo
import com.misano.core.bean.MemberBean
import com.misano.core.bean.PKInfoBean
import com.misano.core.bean.PkValueBean
import com.misano.core.bean.RankingResultInfo
import com.misano.core.bean.RankingXCInfo
import com.misano.core.bean.RecommendRoomBean
import com.misano.core.bean.RedPkgDetailsBean
import com.misano.core.bean.RedPkgSendReq
import com.misano.core.bean.RoomAreaItemBean
import com.misano.core.bean.RoomConfigBean
import com.misano.core.bean.RoomCusBgRequest
import com.misano.core.bean.RoomGameBean
import com.misano.core.bean.RoomLevelDetailBean
import com.misano.core.bean.RoomMicModeListBean
import com.misano.core.bean.SaveSettingBean
import com.misano.core.draw.DrawInfo
import com.misano.core.find.CommentInto
import com.misano.core.find.HotTopicInfo
import com.misano.core.find.ZoneInfo
import com.misano.core.find.ZoneListInfo
import com.misano.core.gift.GiftInfo
import com.misano.core.gift.GiftListInfo
import com.misano.core.gift.GiftRecordInfo
import com.misano.core.gift.GiftSendInfo
import com.misano.core.gift.TravelInfo
import com.misano.core.gift.TravelRankInfo
import com.misano.core.global.GlobalTravel
import com.misano.core.global.GlobalTravelAllRecord
import com.misano.core.global.GlobalTravelMyRecord
import com.misano.core.global.GlobalTravelRankMain
import com.misano.core.greedybox.GreedyBoxRankListBean
import com.misano.core.greedybox.GreedyBoxRankMainBean
import com.misano.core.greedybox.GreedyBoxUserWagerInfoBean
import com.misano.core.home.BannerInfo
import com.misano.core.home.HomeRoom
import com.misano.core.home.RoomListBean
import com.misano.core.home.TabInfo
import com.misano.core.initial.AgoraInfo
import com.misano.core.initial.ClientConfigure
import com.misano.core.initial.InitInfo
import com.misano.core.msg.BlackListInfo
import com.misano.core.pay.bean.GoodsItem
import com.misano.core.pay.bean.GoodsOrder
import com.misano.core.pay.bean.WalletInfo
import com.misano.core.player.bean.MusicInfo
import com.misano.core.player.bean.MyMusicInfo
import com.misano.core.room.bean.ChatSelectBgBean
import com.misano.core.room.bean.ChatSelectCustomBgBean
import com.misano.core.room.bean.RoomInfo
import com.misano.core.room.queue.bean.RoomConsumeInfo
import com.misano.core.room.startravel.GiftPrizeInfo
import com.misano.core.speedracing.SpeedRacingRankListBean
import com.misano.core.speedracing.SpeedRacingRankMainBean
import com.misano.core.speedracing.SpeedRacingUserWagerInfoBean
import com.misano.core.spinwheel.SpinWheelRecordInfo
import com.misano.core.spinwheel.SpinWheelWinRankInfo
import com.misano.core.user.bean.AttentionInfo
import com.misano.core.user.bean.CheckBannedInfo
import com.misano.core.user.bean.CheckChatInfo
import com.misano.core.user.bean.CheckUpdataBean
import com.misano.core.user.bean.FansInfo
import com.misano.core.user.bean.FansListInfo
import com.misano.core.user.bean.InBlackList
import com.misano.core.user.bean.MedalDetail
import com.misano.core.user.bean.UserInfo
import com.misano.core.user.bean.UserPhotoBody
import com.misano.core.user.bean.VisitBody
import com.misano.core.vision.AuthDetail
import com.misano.core.vision.AuthSubmit
import com.misano.framework.bean.ConfessionSubmitReq
import com.misano.framework.bean.CountryInfoBean
import com.misano.framework.bean.IntimacyUpgradeReq
import com.misano.framework.bean.SessionChatInfo
import com.misano.framework.bean.SessionChatPurse
import com.misano.framework.bean.ZoneInfoBean
import com.misano.framework.coremanager.AccountInfo
import com.misano.framework.net.ServiceResult

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

import io.reactivex.rxjava3.core.Single

/** 接口定义 */
interface Api {
    //用户接口
    interface User {
        /**
         * Takes no arguments and returns InitInfo. As a GET without parameters, the request URL is
         * fixed, so everything that varies by caller must travel outside the query string.
         */
        @GET("/client/appinit")
        fun appInit(): Single<ServiceResult<InitInfo>>

        //获取声网鉴权
        @POST("/agora/getKey")
        fun getAgoraInfo(@Query("roomId") roomId: String?,
                         @Query("uid") uid: String?): Single<ServiceResult<AgoraInfo>>

        /**
         * Every map entry becomes its own query parameter on this POST, URL-encoded by Retrofit,
         * so the caller's map keys must match the server's parameter names exactly. The map's
         * non-null String types mean no entry can be left out by passing null; an entry is omitted
         * simply by not putting it in the map.
         */
        @POST("/mall/item/give")
        fun giveDress(@QueryMap params: Map<String, String>): Single<ServiceResult<JsonElement>>

        //用户注销
        @POST("/account/cancel")
        fun deleteAccount(@Query("uid") uid: Long): Single<ServiceResult<Any>>

        //查看用户的粉丝关系及是否在对方黑名单中
        @GET("/user/checkUserFansAndBlack")
        fun getCheckUserFansAndBlack(@Query("tgUid") tgUid: String): Single<ServiceResult<FansInfo>>

        //查看用户黑名单状态
        @GET("/user/blacklist/checkBothSides")
        fun checkUserBlacklist(@Query("tgUid") tgUid: String): Single<ServiceResult<InBlackList>>

        //更新用户资料
        @POST("/user/update")
        fun updateUserInfo(@QueryMap params: Map<String, String>): Single<ServiceResult<UserInfo>>

        //获取配置
        @GET("/client/config")
        fun getConfigUrl(): Single<ServiceResult<ClientConfigure>>

        //获取用户信息
        @GET("/user/v3/get")
        fun getUserInfo(@Query("queryUid") queryUid: String): Single<ServiceResult<UserInfo>>

       //获取用户信息（测试）
        @GET("/user/v3/get")
        suspend fun getUserInfoTest(@Query("queryUid") queryUid: String): ServiceResult<UserInfo>

        /**
         * Uses the same queryUid parameter as getUserInfo but a different path, and decodes into
         * the same UserInfo type. Fields the server leaves out of this response keep whatever
         * defaults UserInfo gives them.
         */
        @GET("/user/simple")
        fun getSimpleUserInfo(@Query("queryUid") queryUid: String): Single<ServiceResult<UserInfo>>

        /**
         * All requested ids travel in the single uids query parameter as one String. How several
         * ids are joined into it is decided by the caller, and the reply is a list of UserInfo.
         */
        @GET("/user/list")
        fun getUserInfoListUrl(@Query("uids") uids: String): Single<ServiceResult<List<UserInfo>>>

        //检查用户操作权限
        @POST("/user/checkUserOperation")
        fun checkUserOperation(@QueryMap params: Map<String, String>): Single<ServiceResult<JsonElement>>

        //检查用户操作权限
        @POST("/user/checkUserOperation")
        fun checkUserOperation(): Single<ServiceResult<JsonElement>>

        //查询服装列表
        @GET("/mall/item/listMall")
        fun getDressMallList(
                @Query("type") type: String,
                @Query("pageNum") pageNum: Int,
                @Query("pageSize") pageSize: Int): Single<ServiceResult<List<MallInfo>>>

        /**
         * Pages through the dress items of the user given by queryUid. getDressMallList above has
         * the same type and paging parameters but no queryUid. pageNum and pageSize are Ints here
         * and are turned into query text by Retrofit.
         */
        @GET("/mall/item/userList")
        fun getDressUserList(
                @Query("type") type: String,
                @Query("queryUid") queryUid: String,
                @Query("pageNum") pageNum: Int,
                @Query("pageSize") pageSize: Int): Single<ServiceResult<List<MallInfo>>>

        //查询检查更新
        @GET("/version/check")
        fun checkUpGradation(): Single<ServiceResult<CheckUpdataBean>>

        //用户服装购买
        @POST("/mall/item/buy")
        fun buyDress(@QueryMap params: Map<String, String>): Single<ServiceResult<JsonElement>>

        //用户服装使用操作
        @POST("/mall/item/use")
        fun onDressUseOpt(@QueryMap params: Map<String, String>): Single<ServiceResult<JsonElement>>

        //检查用户状态是否禁号
        @GET("/user/banned/check")
        fun checkBanned(): Single<ServiceResult<CheckBannedInfo>>

        /**
         * 上传足迹用户信息
         */
        @POST("/userVisit/add")
        fun userVisitRecord(@Body body: VisitBody): Single<ServiceResult<JsonElement>>

        /**
         * Unlike getUserInfo, which takes queryUid as a String, this method takes it as a Long.
         * Callers holding a String id must convert it before calling.
         */
        @GET("/medal/homePageMedal")
        fun getMedalDetailList(@Query("queryUid") queryUid: Long): Single<ServiceResult<MedalDetail>>

        /**
         *  添加用户相册信息
         * @param body List<UserPhotoBody> userid Long  type Int
         * @return ServiceResult<JsonElement>
         */
        @POST("/photo/v2/upload")
        fun addPhotoV2(
                @Body body: MutableList<UserPhotoBody>,
                @Query("uid") userid: Long,
                @Query("type") type: Int): Single<ServiceResult<JsonElement>>

        //添加用户相册
        @POST("/photo/upload")
        fun addPhoto(@Query("photoStr") photoStr: String): Single<ServiceResult<JsonElement>>

        //删除用户单张图片
        @POST("/photo/delPhoto")
        fun deletePhoto(
                @Query("pid") pid: String,
                @Query("type") type: Int): Single<ServiceResult<JsonElement>>

    }

    //登录接口
    interface Login {
        //绑定第三方账号
        @POST("/acc/bindThird")
        fun bindTiedThird(@QueryMap params: Map<String, String>): Single<ServiceResult<JsonElement>>

        /**
         * 检查ticket
         */
        @GET("/oauth/check")
        fun oauthTicket(@QueryMap params: Map<String, String>): Single<ServiceResult<TicketInfo>>

        //解绑第三方账号
        @POST("/acc/untiedThird")
        fun untiedThird(@Query("type") type: String): Single<ServiceResult<JsonElement>>

        /**
         * Takes no arguments, so nothing in the request says which account to log out. The
         * response body is left as a raw JsonElement for the caller to read.
         */
        @POST("/oauth/logout")
        fun logout(): Single<ServiceResult<JsonElement>>

        /**
         * Takes no parameters and returns the AuthDetail model. authSubmit below posts to the
         * sibling /user/verify/submit path.
         */
        @GET("/user/verify/details")
        fun getAuthDetail(): Single<ServiceResult<AuthDetail>>

        /**
         * Sends the AuthSubmit object as the request body through Retrofit's configured converter
         * instead of as query parameters. The reply payload is a plain String.
         */
        @POST("/user/verify/submit")
        fun authSubmit(@Body params: AuthSubmit): Single<ServiceResult<String>>

        /**
         * Although it sits in the Login group, the reply is decoded into RoomAreaItemBean entries,
         * so any code that lists countries works with that bean type.
         */
        @GET("/countryPhoneCode/list")
        fun getCountryList(): Single<ServiceResult<List<RoomAreaItemBean>>>


        /**
         * A parameterless GET on the provinceList path next to getCountryList. It returns a list
         * of IndonesiaCountryInfo.
         */
        @GET("/countryPhoneCode/provinceList")
        fun getIndonesiaProvinceList():  Single<ServiceResult<List<IndonesiaCountryInfo>>>
    }

    //房间设置接口
    interface RoomSetting {

        /**
         * roomId is a nullable Long. When it is null, Retrofit leaves the roomId parameter out of
         * the URL instead of sending an empty value.
         */
        @GET("/room/mic/typeList")
        fun roomMicModeList(@Query("roomId") roomId: Long?): Single<ServiceResult<List<RoomMicModeListBean>>>

        /**
         * Although it only fetches data, this is declared as a POST with no parameters. Its result
         * is a list of TabInfo.
         */
        @POST("/room/tag/all")
        fun requestTagAll(): Single<ServiceResult<List<TabInfo>>>

        /**
         * The map entries become query parameters of the POST, and the reply is a RoomInfo.
         * updateByAdmin below takes the same map shape on a different path, so which one to call
         * is decided by the caller.
         */
        @POST("/room/update")
        fun updateRoomInfo(@QueryMap params: Map<String, String>): Single<ServiceResult<RoomInfo>>

        /**
         * Same parameter map and RoomInfo result as updateRoomInfo, but on the updateByAdmin path.
         */
        @POST("/room/updateByAdmin")
        fun updateByAdmin(@QueryMap params: Map<String, String>): Single<ServiceResult<RoomInfo>>

    }

    //房间接口
    interface Live {
        /**
         * Sends ConfessionSubmitReq as the request body. confessionRefuse and
         * NewRoom.intimacyConfession take the same request type, so a change to that class affects
         * all three calls.
         */
        @POST("/user/intimacy/agreeConfession")
        fun confessionAgree(@Body body: ConfessionSubmitReq): Single<ServiceResult<JsonElement>>

        /**
         * Shares its body type with confessionAgree. The two differ only in path, so the same
         * request object can be passed to either one.
         */
        @POST("/user/intimacy/refuse")
        fun confessionRefuse(@Body body: ConfessionSubmitReq): Single<ServiceResult<JsonElement>>

        /**
         * Uses the snake_case names room_id and search_uid. The reply is kept as raw JsonElement
         * items, so callers parse each entry themselves.
         */
        @POST("/imroom/v1/fetchChatRoomMuteList")
        fun fetchChatRoomMuteList(
                @Query("room_id") roomId: String,
                @Query("search_uid") searchUid: String): Single<ServiceResult<List<JsonElement>>>

        /**
         * start and limit are Strings, so numeric offsets must be turned into text before the
         * call. For example, start "0" with limit "20" asks for the first page of up to 20
         * members.
         */
        @POST("/imroom/v1/fetchRoomMembers")
        fun fetchRoomMembers(
                @Query("room_id") roomId: String,
                @Query("start") start: String,
                @Query("limit") limit: String): Single<ServiceResult<List<IMChatRoomMember>>>

        /**
         * Pages the room's black list with the same start/limit String scheme and IMChatRoomMember
         * result type as fetchRoomMembers. Code that reads one list can therefore read the other.
         */
        @POST("/imroom/v1/fetchRoomBlackList")
        fun fetchRoomBlackList(
                @Query("room_id") roomId: String,
                @Query("start") start: String,
                @Query("limit") limit: String): Single<ServiceResult<List<IMChatRoomMember>>>

        /**
         * is_add is sent as text. Whether the account is added as a manager or removed is chosen
         * by the value the caller passes.
         */
        @POST("/imroom/v1/markChatRoomManager")
        fun markChatRoomManager(
                @Query("room_id") roomId: String,
                @Query("is_add") isAdd: String,
                @Query("account") account: String): Single<ServiceResult<JsonElement>>

        /**
         * Same path, parameter names and result type as getNormalGiftList. The two requests differ
         * only by the type value each caller supplies.
         */
        @GET("/gift/listGiftPanel")
        fun getFastGiftList(
                @Query("roomId") roomId: Long,
                @Query("type") type: Int): Single<ServiceResult<GiftListInfo>>

        /**
         * Identical in shape to getFastGiftList. The panel returned depends entirely on the type
         * argument.
         */
        @GET("/gift/listGiftPanel")
        fun getNormalGiftList(
                @Query("roomId") roomId: Long,
                @Query("type") type: Int): Single<ServiceResult<GiftListInfo>>

        /**
         * Takes no parameters and returns a plain list of GiftInfo, not the GiftListInfo wrapper
         * used by the gift-panel calls above.
         */
        @GET("/gift/backGift")
        fun getBackGiftList(): Single<ServiceResult<List<GiftInfo>>>

        /**
         * The uid is sent as a String. The reply is a list of RoomConsumeInfo entries.
         */
        @GET("/roomctrb/query")
        fun getRoomConsumeList(@Query("uid") uid: String): Single<ServiceResult<List<RoomConsumeInfo>>>

        // 获取用户当前所在房间信息
        @GET("/room/info")
        fun getCurrentRoomInfo(
                @Query("uid") uid: String,
                @Query("visitorUid") visitorUid: String): Single<ServiceResult<RoomInfo>>


        /**
         * All five values are non-null Strings sent as query parameters of the POST, so the caller
         * must supply a value for each one. The RoomInfo in the reply is the same model that
         * getCurrentRoomInfo returns.
         */
        @POST("/room/open")
        fun openRoom(
                @Query("type") type: String,
                @Query("roomPwd") roomPwd: String,
                @Query("title") title: String,
                @Query("roomDesc") roomDesc: String,
                @Query("backPic") backPic: String): Single<ServiceResult<RoomInfo>>

        /**
         * Hits the same /user/blacklist/del path with the same tgUid parameter as
         * NewRoom.removeUserBlacklist. The two methods send identical requests.
         */
        @POST("/user/blacklist/del")
        fun removeUserBlackList(@Query("tgUid") tgUid: String): Single<ServiceResult<JsonElement>>

        //房间统计
        @POST("/basicusers/time")
        fun roomStatistics(@Query("roomUid") roomUid: String,
                           @Query("time") time: String): Single<ServiceResult<JsonElement>>

        //房间统计
        @POST("/basicusers/time")
        fun roomStatistics(
                @Query("roomId") roomId: String,
                @Query("roomUid") roomUid: String,
                @Query("time") time: String
        ): Single<ServiceResult<JsonElement>>


        //房间搜索
        @GET("/search/room")
        fun roomSearch(@Query("key") key: String): Single<ServiceResult<List<HomeRoom>>>

        //房间内的用户统计
        @POST("/userroom/in")
        fun userRoomIn(@Query("roomUid") roomUid: String): Single<ServiceResult<JsonElement>>


        /**
         * Takes no parameters, while userRoomIn above needs a roomUid. Nothing in this request
         * says which room is being left.
         */
        @POST("/userroom/out")
        fun userRoomOut(): Single<ServiceResult<JsonElement>>

    }

    //消息接口
    interface IM {
        //检测当前是否可向目标用户发送消息
        @GET("/user/session/checkHi")
        fun checkHiStatus(@Query("toUid") targetId: String): Single<ServiceResult<Int>>

        //检测消息沟通的付费消息
        @GET("/user/session/payMsg")
        fun checkMsgPay(
                @Query("toUid") targetId: String,
                @Query("content") content: String?): Single<ServiceResult<Int>>

        //获取会话聊天钱包
        @GET("/user/session/chatPurse")
        fun sessionChatPurse(@Query("toUid") targetId: String): Single<ServiceResult<SessionChatPurse>>

        //获取会话信息
        @GET("/user/session/info")
        fun sessionInfo(@Query("toUid") targetId: String): Single<ServiceResult<SessionChatInfo>>

        //获取打招呼模板
        @GET("/user/session/hiTemps")
        fun sessionTips(
                @Query("uid") uid: Long,
                @Query("toUid") targetId: String): Single<ServiceResult<List<String>>>
    }

    /**动态相关接口*/
    interface Moment {
        //获取用户发布的动态
        @GET("/circle/moments/list")
        fun getUidZoneList(
                @Query("queryUid") queryUid: String,
                @Query("currPage") currPage: Int,
                @Query("pageSize") pageSize: Int): Single<ServiceResult<List<ZoneInfo>>>

        //删除动态
        @POST("/circle/moments/removeMoments")
        fun deleteReviewMoments(@Query("momentsId") momentsId: String): Single<ServiceResult<JsonElement>>

        //删除评论
        @POST("/circle/moments/comment/removeComment")
        fun onDetReview(@Query("commentId") commentId: String): Single<ServiceResult<String>>

        //获取广场内容
        @GET("/circle/list")
        fun getZoneList(
                @Query("type") queryUid: String,
                @Query("pageNum") pageNum: Int,
                @Query("pageSize") pageSize: Int): Single<ServiceResult<ZoneListInfo>>

        //获取某条动态的评论
        @GET("/circle/moments/comment/getMomentsComments")
        fun getMomentsComments(
                @Query("momentId") momentId: String,
                @Query("currPage") currPage: Int,
                @Query("pageSize") pageSize: Int): Single<ServiceResult<List<CommentInto>>>

        //对动态进行点赞或取消点赞
        @POST("/circle/moments/praiseOrCancel")
        fun praiseOrCancel(@Query("momentsId") momentsId: String): Single<ServiceResult<String>>

        //对评论进行点赞或取消点赞
        @POST("/circle/moments/comment/praiseOrCancel")
        fun praiseOrCancelComment(
                @Query("momentsId") momentsId: String,
                @Query("commentId") commentId: String): Single<ServiceResult<String>>

        //回复评论
        @POST("/circle/moments/comment/reviewComment")
        fun getReviewComment(
                @Query("content") content: String,
                @Query("momentsId") momentsId: String,
                @Query("commentId") commentId: String): Single<ServiceResult<String>>

        //动态评论
        @POST("/circle/moments/comment/reviewMoments")
        fun getReviewMoments(
                @Query("content") content: String,
                @Query("momentsId") momentsId: String): Single<ServiceResult<String>>

        //举报动态或评论
        @POST("/circle/moments/report")
        fun reportFindUrl(
                @Query("commentId") commentId: String,
                @Query("momentsId") momentsId: String,
                @Query("type") type: String,
                @Query("reason") reason: String): Single<ServiceResult<JsonElement>>

        /**
         * 发布个人动态的接口
         */
        @POST("/circle/moments/releaseDynamics")
        fun publicDynamic(@QueryMap params: Map<String, String>): Single<ServiceResult<String>>

        /**
         * 通过话题id获取动态信息
         */
        @GET("/circle/topic/topicDetail")
        fun getTopicDetails(
                @Query("topicId") topicId: String,
                @Query("type") type: String,
                @Query("pageNum") pageNum: Int,
                @Query("pageSize") pageSize: Int
        ): Single<ServiceResult<List<ZoneInfo>>>
    }


    /**关注相关接口*/
    interface Follow {
        /**
         * The Kotlin parameter likeUid is sent under the query name likedUid. Renaming the Kotlin
         * parameter does not change the request, but editing the annotation does.
         */
        @POST("/fans/like")
        fun follow(
                @Query("type") type: String,
                @Query("likedUid") likeUid: String): Single<ServiceResult<JsonElement>>

        //获取关注列表
        @GET("/fans/listFollowing")
        fun getFollowing(
                @Query("pageNo") pageNo: String,
                @Query("pageSize") pageSize: String): Single<ServiceResult<List<AttentionInfo>>>

        //获取粉丝列表
        @GET("/fans/list")
        fun getFansList(
                @Query("pageNo") pageNo: String,
                @Query("pageSize") pageSize: String,
                @Query("erbanNo") erbanNo: String? = null): Single<ServiceResult<FansListInfo>>

        //是否已经关注
        @GET("/fans/islike")
        fun isFollowed(
                @Query("uid") uid: String,
                @Query("isLikeUid") isLikeUid: String): Single<ServiceResult<Boolean>>

        //获取好友列表
        @GET("/friend/list")
        fun getFriendList(
                @Query("pageNo") pageNo: String,
                @Query("pageSize") pageSize: String): Single<ServiceResult<List<AttentionInfo>>>
    }

    /**音乐盒接口*/
    interface Music {
        /**
         * Paging values are Strings here. The reply is the MyMusicInfo wrapper, whereas
         * hotMusicList returns a bare list of MusicInfo for the same key/pageNum/pageSize
         * parameters.
         */
        @GET("/item/song/songList")
        fun myMusicList(
                @Query("key") key: String,
                @Query("pageNum") pageNum: String,
                @Query("pageSize") pageSize: String): Single<ServiceResult<MyMusicInfo>>

        /**
         * Shares its parameters with myMusicList but decodes straight into List<MusicInfo>, so the
         * two replies cannot be handled by the same parser.
         */
        @GET("/item/song/hotList")
        fun hotMusicList(
                @Query("key") key: String,
                @Query("pageNum") pageNum: String,
                @Query("pageSize") pageSize: String): Single<ServiceResult<List<MusicInfo>>>

        /**
         * The result is typed Any, so callers can only check the ServiceResult status and not read
         * a typed payload. delMyMusic below follows the same pattern.
         */
        @POST("/item/song/add")
        fun addHotMusic(@Query("songId") songId: String): Single<ServiceResult<Any>>

        /**
         * Posts only the songId and gets a String payload back. countPlaybackTimes has the same
         * shape on the play path.
         */
        @POST("/item/song/download")
        fun playbackDownloadTimes(
                @Query("songId") songId: String): Single<ServiceResult<String>>

        /**
         * Same request shape as playbackDownloadTimes, on the /item/song/play path.
         */
        @POST("/item/song/play")
        fun countPlaybackTimes(
                @Query("songId") songId: String): Single<ServiceResult<String>>

        /**
         * Takes the same songId as addHotMusic on the del path, and also returns an untyped Any
         * payload.
         */
        @POST("/item/song/del")
        fun delMyMusic(@Query("songId") songId: String): Single<ServiceResult<Any>>
    }

    /**首页相关接口*/
    interface Home {

        /**
         * The Kotlin parameter is called type, but it is sent as bannerType.
         */
        @GET("/banner/list")
        fun getBannerList(@Query("bannerType") type: Int): Single<ServiceResult<List<BannerInfo>>>

        /**
         * countryCode is nullable, and Retrofit drops it from the URL when it is null. All the
         * other values, including pageNum and pageSize, are non-null Strings that must always be
         * supplied.
         */
        @GET("/home/body")
        fun homeBodyByTag(@Query("countryCode") countryCode: String?, @Query("tagId") tagId: String,
                          @Query("roomType") roomType: String, @Query("pageNum") pageNum: String,
                          @Query("pageSize") pageSize: String
        ): Single<ServiceResult<RoomListBean>>

        /**
         * Paging is passed as Strings. The reply is a single HomeTalkInfo object, not a list.
         */
        @GET("/home/v2/homeHead")
        fun getHomeHeadV2(
                @Query("roomType") roomType: String,
                @Query("pageNum") pageNum: String,
                @Query("pageSize") pageSize: String): Single<ServiceResult<HomeTalkInfo>>


        /**
         * The Kotlin parameter page is sent as current, and the page size as size, unlike the
         * pageNum/pageSize names used elsewhere. first is a Boolean that Retrofit writes into the
         * query as text.
         */
        @GET("/user/recommend/home")
        fun getHomeRecommended(
                @Query("first") first: Boolean,
                @Query("current") page: Int,
                @Query("size") size: Int): Single<ServiceResult<List<HomeRecommendInfo>>>

        /**
         * Uses Long uid and Int paging values. The reply is a list of the same RoomInfo model
         * returned by getUserFootPrintRoom below.
         */
        @GET("/room/attention/list")
        fun getRoomAttentionList(
                @Query("uid") uid: Long,
                @Query("pageNum") pageNum: Int,
                @Query("pageSize") pageSize: Int
        ): Single<ServiceResult<List<RoomInfo>>>

        /**
         * Declared as a POST despite the get path. The reply is decoded into CheckChatInfo, while
         * saveSetting posts a SaveSettingBean body, so the read and write sides use different
         * types.
         */
        @POST("/user/setting/v1/get")
        fun getSettingInfo(@Query("queryUid") queryUid: String): Single<ServiceResult<CheckChatInfo>>

        /**
         * Same parameters and List<RoomInfo> result as getRoomAttentionList, but on the
         * /room/history path.
         */
        @GET("/room/history")
        fun getUserFootPrintRoom(
                @Query("uid") uid: Long,
                @Query("pageNum") pageNum: Int,
                @Query("pageSize") pageSize: Int
        ): Single<ServiceResult<List<RoomInfo>>>

        /**
         * 查询全球旅行
         */
        @GET("/game/pongpong/getInfo")
        fun globalTravelInfo(@Query("roomId") roomId: String): Single<ServiceResult<GlobalTravel>>

        // 获取记录
        @GET("/game/pongpong/myRank")
        fun globalTravelRecord(
                @Query("pageNum") pageNum: String,
                @Query("pageSize") pageSize: String
        ): Single<ServiceResult<List<GlobalTravelMyRecord>>>

        /**
         * Pages the city ranking with String pageNum and pageSize, the same as globalTravelRecord.
         * Each entry decodes into GlobalTravelAllRecord.
         */
        @GET("/game/pongpong/getCityRank")
        fun globalTravelAllRecord(
                @Query("pageNum") pageNum: String,
                @Query("pageSize") pageSize: String
        ): Single<ServiceResult<List<GlobalTravelAllRecord>>>

        /**
         * Takes no parameters. The reply is one GlobalTravelRankMain object.
         */
        @GET("/game/pongpong/luckyUserRank")
        fun globalTravelToday(): Single<ServiceResult<GlobalTravelRankMain>>

        /**
         * Sends cityIds as one String, while globalTravelConfirm below sends a single cityId. How
         * several ids are packed into that String is up to the caller. goldNum is text in both
         * methods.
         */
        @POST("/game/pongpong/travelV2")
        fun globalTravelV2Confirm(
                @Query("cityIds") cityIds: String,
                @Query("goldNum") goldNum: String
        ): Single<ServiceResult<Any>>

        /**
         * Single-city form of the travel confirm. The payload is typed Any, so only the
         * ServiceResult status is usable.
         */
        @POST("/game/pongpong/travel")
        fun globalTravelConfirm(
                @Query("cityId") cityId: String,
                @Query("goldNum") goldNum: String
        ): Single<ServiceResult<Any>>

        /**
         * The Kotlin parameter type is sent as rankType. This lovers variant adds a period
         * parameter that queryRankDataByType does not have, and decodes into
         * LoversRankingResultInfo.
         */
        @GET("/allrank/queryLoversRanks")
        fun queryLoversRankDataByType(
                @Query("dateType") dateType: Int,
                @Query("rankType") type: Int,
                @Query("limit") limit: Int,
                @Query("period") period: Int): Single<ServiceResult<LoversRankingResultInfo>>

        /**
         * Shares dateType, rankType and limit with the lovers ranking but has no period parameter.
         * Its reply is RankingResultInfo.
         */
        @GET("/allrank/queryRanks")
        fun queryRankDataByType(
                @Query("dateType") dateType: Int,
                @Query("rankType") type: Int,
                @Query("limit") limit: Int): Single<ServiceResult<RankingResultInfo>>

        /**
         * Sends the SaveSettingBean as the request body, unlike most POSTs in this file. The reply
         * payload is untyped.
         */
        @POST("/user/setting/v1/save")
        fun saveSetting(@Body body: SaveSettingBean): Single<ServiceResult<Any>>

        /**
         * Both url and sn are non-null Strings sent as query parameters, and the server replies
         * with a String payload.
         */
        @POST("/client/uploadlog")
        fun uploadFileLog(
                @Query("url") url: String,
                @Query("sn") sn: String): Single<ServiceResult<String>>
    }

    /**
     * Groups the country and zone lookups with the account login and save calls. Every login
     * variant here returns AccountInfo, so callers can treat the results the same way.
     */
    interface Global {
        /**
         * 获取所属国家列表
         */
        @GET("/auth/countryList")
        fun countryList(): Single<ServiceResult<List<CountryInfoBean>>>

        /**
         * 获取所属大区域列表
         */
        @GET("/auth/zoneList")
        fun zoneList(): Single<ServiceResult<List<ZoneInfoBean>>>

        /**
         * A suspend version of zoneList on the same path. It returns ServiceResult directly
         * instead of a Single, so it must be called from a coroutine, and HTTP or network failures
         * come back as thrown exceptions instead of an error signal.
         */
        @GET("/auth/zoneList")
        suspend fun zoneListFlow(
        ): ServiceResult<List<ZoneInfoBean>>


        /**
         * ID登录
         */
        @POST("/auth/id/login")
        fun loginOauth(@QueryMap params: Map<String, String>): Single<ServiceResult<AccountInfo>>

        /**
         * google登录
         */
        @POST("/auth/google/login")
        fun requestGoogleLogin(@QueryMap params: Map<String, String>): Single<ServiceResult<AccountInfo>>

        /**
         * facebook登录
         */
        @POST("/auth/facebook/login")
        fun requestFacebookLogin(@QueryMap params: Map<String, String>): Single<ServiceResult<AccountInfo>>

        /**
         * 用户信息保存
         */
        @POST("/auth/user/save")
        fun userSave(@QueryMap params: Map<String, String>): Single<ServiceResult<AccountInfo>>
    }

    /**红包接口**/
    interface RedPkg {

        /**
         *发红包
         * @param [body]
         * @return [ServiceResult<RedPkgDetailsBean>]
         */
        @POST("/redpack/send")
        fun sendRedPkg(@Body body: RedPkgSendReq): Single<ServiceResult<RedPkgDetailsBean>>

        /**
         *获取红包
         * @param [redPacketId]
         * @return [ServiceResult<RedPkgDetailsBean>]
         */
        @GET("/redpack/get")
        fun getRedPkg(@Query("redPacketId") redPacketId: Long): Single<ServiceResult<RedPkgDetailsBean>>

        /**
         *未领取红包列表
         * @param [roomId]
         * @return [ServiceResult<List<RedPkgDetailsBean>>]
         */
        @GET("/redpack/list")
        fun unclaimedRedPkgList(@Query("roomId") roomId:Long):Single<ServiceResult<List<RedPkgDetailsBean>>>

        /**
         *红包领取明细
         * @param [redPacketId]
         * @return [ServiceResult<RedPkgDetailsBean>]
         */
        @GET("/redpack/detail")
        fun getRedPkgDetail(@Query("redPacketId") redPacketId: Long):Single<ServiceResult<RedPkgDetailsBean>>
        /**
         *房间历史红包列表
         * @param [roomId]
         * @return [ServiceResult<List<RedPkgDetailsBean>>]
         */
        @GET("/redpack/hislist")
        fun hisRedPkgList(@Query("roomId") roomId: Long): Single<ServiceResult<List<RedPkgDetailsBean>>>

        /*红包详情*/
        @GET("/redpack/info")
        fun getRedPkgInfo(@Query("redPacketId") redPacketId: Long): Single<ServiceResult<RedPkgDetailsBean>>

    }

    /** 支付接口 */
    interface Pay {

        /**
         * channelType chooses which product list comes back as GoodsItem entries. The order
         * methods below take a chargeProdId String.
         */
        @GET("/chargeprod/list")
        fun getGoodsList(
                @Query("channelType") channelType: Int): Single<ServiceResult<List<GoodsItem>>>

        //  创建订单
        @POST("/googlePlay/createOrder")
        fun createOrderGP(@Query("chargeProdId") chargeProdId: String): Single<ServiceResult<GoodsOrder>>

        // 谷歌支付订单验证
        @POST("/googlePlay/verify")
        fun verifyGP(
                @Query("chargeRecordId") chargeRecordId: String?,
                @Query("googlePayOrderId") googlePayOrderId: String?,
                @Query("productId") productId: String,
                @Query("purchaseToken") purchaseToken: String,
                @Query("packageName") packageName: String): Single<ServiceResult<GoodsOrder>>

        //获取钱包信息
        @GET("/purse/get")
        fun getMyWallet(
                @Query("Cache-Control") cacheStrategy: String): Single<ServiceResult<WalletInfo>>

    }

    /**
     * Every method in this group is a suspend function returning ServiceResult directly. Calls
     * must run inside a coroutine, and a non-2xx HTTP reply or a network failure is thrown as an
     * exception at the call site rather than delivered as a Single error.
     */
    interface Family {
        /**
         * Sends FamilyModifyReq as the request body and decodes the created family into
         * FamilyInfoBean. updateFamily reuses the same request type.
         */
        @POST("/family/create")
        suspend fun createFamily(@Body params: FamilyModifyReq): ServiceResult<FamilyInfoBean>

        /**
         * Same body type as createFamily, but the reply is typed Any?, so the payload may be
         * absent and callers should rely only on the ServiceResult status.
         */
        @POST("/family/update")
        suspend fun updateFamily(@Body params: FamilyModifyReq): ServiceResult<Any?>

        /**
         * Looks up a family by member uid, while getFamilyInfo below looks one up by familyId.
         * Both decode into FamilyInfoBean.
         */
        @GET("/user/family/info")
        suspend fun getFamilyInfoByUid(@Query("uid") uid: Long): ServiceResult<FamilyInfoBean>

        /**
         * Keyed by familyId rather than uid. It returns the same FamilyInfoBean as
         * getFamilyInfoByUid.
         */
        @GET("/family/info")
        suspend fun getFamilyInfo(@Query("familyId") familyId: Long): ServiceResult<FamilyInfoBean>

        /**
         * Paired with familyDelDisband on the delDisband path. Both take only familyId and return
         * a Boolean payload.
         */
        @POST("/family/addDisband")
        suspend fun familyDisband(@Query("familyId") familyId: Long) : ServiceResult<Boolean>

        /**
         * Counterpart of familyDisband, with the same familyId-only request and Boolean result.
         */
        @POST("/family/delDisband")
        suspend fun familyDelDisband(@Query("familyId") familyId: Long) : ServiceResult<Boolean>

        /**
         * Returns the FamilyDisbandRecordBean for the given family.
         */
        @GET("/family/disbandRecord")
        suspend fun familyDisbandRecord(@Query("familyId") familyId: Long) : ServiceResult<FamilyDisbandRecordBean>

        /**
         * erbanNo is an optional Long. When it is null, Retrofit omits it, so the request pages
         * through the members without that filter.
         */
        @GET("/family/member/list")
        suspend fun getFamilyMemberList(
            @Query("familyId") familyId: Long,
            @Query("erbanNo") erbanNo: Long?,
            @Query("pageNum") pageNum: Int,
            @Query("pageSize") pageSize: Int): ServiceResult<FamilyMemberListBean>

        /**
         * Takes only familyId; the member who leaves is not named in the request. The payload is
         * untyped.
         */
        @POST("/family/member/exit")
        suspend fun familyMemberExit(@Query("familyId") familyId: Long): ServiceResult<Any>

        /**
         * The Kotlin parameter familyIdfamilyId is still sent under the query name familyId, so
         * only the annotation decides the wire name.
         */
        @POST("/family/member/kick")
        suspend fun familyMemberKick(
            @Query("familyId") familyIdfamilyId: Long,
            @Query("memberUid") memberUid: Long) : ServiceResult<Boolean>

        /**
         * roleCode is an Int whose meaning is set by the server. The reply carries a Boolean
         * payload.
         */
        @POST("/family/member/setRole")
        suspend fun familyMemberSetRole(
            @Query("familyId") familyId: Long,
            @Query("memberUid") memberUid: Long,
            @Query("roleCode") roleCode: Int) : ServiceResult<Boolean>

        /**
         * time is a Long whose unit is not defined here. The record is removed again through
         * familyMemberMuteDel.
         */
        @POST("/family/member/addBannedRecord")
        suspend fun familyMemberMute(
            @Query("familyId") familyId: Long,
            @Query("memberUid") memberUid: Long,
            @Query("time") time: Long): ServiceResult<Any>

        /**
         * Same familyId/memberUid pair as familyMemberMute, without time.
         */
        @POST("/family/member/delBannedRecord")
        suspend fun familyMemberMuteDel(
            @Query("familyId") familyId: Long,
            @Query("memberUid") memberUid: Long) : ServiceResult<Any>

        /**
         * Returns a MutableList of MemberBean, so callers can change the decoded list in place.
         */
        @GET("/family/member/bannedRecord")
        suspend fun familyMemberMuteRecord(@Query("familyId") familyId: Long) : ServiceResult<MutableList<MemberBean>>

        /**
         * startLevel and endLevel are nullable Ints that Retrofit leaves out when null. For
         * example, passing null for both sends only pageNum and pageSize.
         */
        @GET("/family/list")
        suspend fun getFamilyList(
            @Query("startLevel") startLevel: Int?,
            @Query("endLevel") endLevel: Int?,
            @Query("pageNum") pageNum: Int,
            @Query("pageSize") pageSize: Int): ServiceResult<FamilyInfoListBean>

        /**
         * Posts to the addAuditRecord path with only familyId. The reply payload is untyped.
         */
        @POST("/family/member/addAuditRecord")
        suspend fun applyJoin(@Query("familyId") familyId: Long): ServiceResult<Any>

        /**
         * chatBannedMode is an Int whose values are defined by the server.
         */
        @POST("/family/updateBannedMode")
        suspend fun familyUpdateTeamMuteStatus(
            @Query("familyId") familyId: Long,
            @Query("chatBannedMode") chatBannedMode: Int) : ServiceResult<Any>

        /**
         * Sends dateType, limit, period and rankType and returns a FamilyRankBean.
         */
        @GET("/allrank/familyRanks")
        suspend fun getFamilyRanks(
            @Query("dateType") dateType: Int,
            @Query("limit") limit: Int,
            @Query("period") period: Int,
            @Query("rankType") rankType: Int): ServiceResult<FamilyRankBean>

        /**
         * Takes the same ranking parameters as getFamilyRanks plus familyId, and decodes into
         * FamilyRankMemberBean.
         */
        @GET("/allrank/familyMemberRanks")
        suspend fun getFamilyMemberRanks(
            @Query("dateType") dateType: Int,
            @Query("familyId") familyId: Long,
            @Query("limit") limit: Int,
            @Query("period") period: Int,
            @Query("rankType") rankType: Int): ServiceResult<FamilyRankMemberBean>
    }

    /** 游戏 */
    interface Game {
        //幸运转盘查询用户中奖记录
        @GET("/game/luckySeven/userLotteryRecord")
        fun getUserLotteryRecord(
            @Query("roomId") roomId: Long?
        ):Single<ServiceResult<List<SpinWheelRecordInfo>>>

        //幸运转盘中奖排行榜
        @GET("/game/luckySeven/winRank")
        fun getWinRank(
            @Query("roomId") roomId: Long?
        ):Single<ServiceResult<SpinWheelWinRankInfo>>

        //赛车查询用户下注记录
        @GET("/game/speedRacing/userWagerRecord")
        fun speedRacingUserWagerRecord(
            @Query("pageNum") pageNum: Int,
            @Query("pageSize") pageSize: Int
        ): Single<ServiceResult<List<SpeedRacingUserWagerInfoBean>>>

        //赛车查询所有下注记录
        @GET("/game/speedRacing/roundRecord")
        fun speedRacingAllRecord(
            @Query("pageNum") pageNum: Int,
            @Query("pageSize") pageSize: Int
        ): Single<ServiceResult<List<SpeedRacingRankListBean>>>

        //赛车中奖排行榜
        @GET("/game/speedRacing/winRank")
        fun speedRacingWinRank(
            @Query("rankPeriod") rankPeriod: Int
        ): Single<ServiceResult<SpeedRacingRankMainBean>>

        //聚宝盆查询用户下注记录
        @GET("/game/greedyBox/userWagerRecord")
        fun greedyBoxUserWagerRecord(
            @Query("pageNum") pageNum: Int,
            @Query("pageSize") pageSize: Int
        ): Single<ServiceResult<List<GreedyBoxUserWagerInfoBean>>>

        //聚宝盆查询所有下注记录
        @GET("/game/greedyBox/roundRecord")
        fun greedyBoxAllRecord(
            @Query("pageNum") pageNum: Int,
            @Query("pageSize") pageSize: Int
        ): Single<ServiceResult<List<GreedyBoxRankListBean>>>

        //聚宝盆中奖排行榜
        @GET("/game/greedyBox/winRank")
        fun greedyBoxWinRank(
            @Query("rankPeriod") rankPeriod: Int
        ): Single<ServiceResult<GreedyBoxRankMainBean>>
    }

    /** 礼物 */
    interface Gift {
        //获取随机抽奖配置
        @GET("/gift/randomDraw/config")
        fun getGiftDrawConf(
        ): Single<ServiceResult<DrawInfo>>

        //获取星旅奖池礼物
        @GET("/gift/starTrek/getPrizePoolGift")
        fun getPrizePoolGift(): Single<ServiceResult<List<GiftPrizeInfo>>>

        //获取宇宙航行奖池礼物
        @GET("/gift/starTrek/getSpacePrizePoolGift")
        fun getSpacePrizePoolGift(): Single<ServiceResult<List<GiftPrizeInfo>>>

        //宇宙航行记录
        @GET("/gift/starTrek/spaceRecord")
        fun getStarTrekSpaceRecord(
                @Query("pageNum") pageNum: String,
                @Query("pageSize") pageSize: String
        ): Single<ServiceResult<List<GiftRecordInfo>>>

        //发起星旅
        @POST("/gift/starTrek/travel")
        fun getStarTrekTravel(
                @Query("roomId") roomId: String?,
                @Query("stNum") stNum: String?
        ): Single<ServiceResult<TravelInfo>>

        //星旅记录
        @GET("/gift/starTrek/record")
        fun getStarTrekTravelRecord(
                @Query("pageNum") pageNum: String,
                @Query("pageSize") pageSize: String
        ): Single<ServiceResult<List<GiftRecordInfo>>>

        //房间内星旅获奖个人排行
        @GET("/gift/starTrek/userRank")
        fun getStarTrekUserRank(
                @Query("type") type: Int
        ): Single<ServiceResult<List<TravelRankInfo>>>

        //查询星旅钱包
        @GET("/gift/starTrek/purse")
        fun getStarlightDetail(): Single<ServiceResult<WalletInfo>>

        //礼物墙详情
        @GET("giftwall/detail")
        fun giftWallDetail(
                @Query("queryUid") queryUid: Long,
                @Query("wallType") wallType: Int,
                @Query("hasLight") hasLight: Int,
                @Query("giftId") giftId: Long
        ): Single<ServiceResult<GiftWallDetailBean>>

        //礼物墙列表
        @GET("giftwall/list")
        fun giftWallList(
                @Query("queryUid") queryUid: Long,
                @Query("wallType") wallType: Int,
                @Query("hasLight") hasLight: Int,
                @Query("pageNum") pageNum: Int,
                @Query("pageSize") pageSize: Int
        ): Single<ServiceResult<GiftWallBean>>

        //用户礼物墙
        @GET("giftwall/user")
        fun giftWallUser(
                @Query("queryUid") queryUid: Long,
                @Query("showNum") showNum: Int
        ): Single<ServiceResult<GiftWallUserBean>>
    }

    /** 礼物火箭 */
    interface Rocket {
        /** 火箭历史记录 */
        @GET("/giftrocket/hislist")
        fun giftRocketHisList(
                @Query("roomId") roomId: String
        ): Single<ServiceResult<GiftRocketHisListBean>>

        /** 房间火箭信息 */
        @GET("/giftrocket/info")
        fun giftRocketInfo(
                @Query("roomId") roomId: String
        ): Single<ServiceResult<GiftRocketInfoBean>>

        /** 领取火箭 */
        @GET("/giftrocket/get")
        fun giftRocketGet(@Query("rocketSequence") rocketSequence: String
        ): Single<ServiceResult<GiftRocketDetailBean>>

        /** 火箭详情 */
        @GET("/giftrocket/detail")
        fun giftRocketDetail(
                @Query("roomId") roomId: String,
                @Query("rocketSequence") rocketSequence: String
        ): Single<ServiceResult<GiftRocketDetailBean>>

        /** 查询未领取的火箭 */
        @GET("/giftrocket/list")
        fun giftRocketUnclaimedList(@Query("roomId") roomId:String
        ):Single<ServiceResult<GiftRocketHisListBean>>


        /**
         * The trailing comma after roomId is valid Kotlin and adds no parameter. The reply decodes
         * into GiftRocketLotteryBean.
         */
        @GET("/giftrocket/percent")
        fun giftRocketGetPercent(
                @Query("roomId") roomId: String,
        ): Single<ServiceResult<GiftRocketLotteryBean>>
    }

    /** 新房间接口 */
    interface NewRoom {
        // 查询活动内容
        @GET("/activity/query")
        fun activityQuery(@Query("type") type: Int): Single<ServiceResult<List<ActivityBannerBean>>>


        /** 检查麦位人员 */
        @POST("room/micAnomalyDetection")
        fun onCheckOnMicPositionPersonnel(@Query("roomId") roomId: String): Single<ServiceResult<Boolean>>

        /**房间加入黑名单 **/
        @POST("/imroom/v1/markChatRoomBlackList")
        fun addRoomBlackList(@Query("room_id") roomUId: String, @Query("account") account: String, @Query("is_add") isAdd: String,
                             @Query("synPersonBlackList") synPersonBlackList: String): Single<ServiceResult<JsonElement>>

        /** 清除屏幕弹幕 */
        @POST("room/clearScreen")
        fun clearScreen(@Query("roomId") roomId: String): Single<ServiceResult<Any>>

        /**
         * The path has no leading slash, so Retrofit resolves it relative to the base URL's path.
         * Paths that start with a slash resolve from the host root instead. Both nicks travel as
         * query text.
         */
        @POST("room/kickForScreen")
        fun roomKickForScreen(@Query("kickedUid") kickedUid: Long,
                              @Query("kickedNick") kickedNick: String,
                              @Query("nick") nick: String,
                              @Query("roomId") roomId: String
        ): Single<ServiceResult<Any>>


        /**
         * Uses the same /fans/islike path as Follow.isFollowed but sends only isLikeUid, taken
         * from the Long parameter named roomUId, with no uid parameter.
         */
        @GET("/fans/islike")
        fun checkAttention(@Query("isLikeUid") roomUId: Long): Single<ServiceResult<Boolean>>

        //批量赠送礼物
        @POST("/gift/sendMultiple")
        fun sendMultipleGift(@QueryMap params: Map<String, String>): Single<ServiceResult<GiftSendInfo>>

        /**
         * Like sendMultipleGift and sendWholeMicroV3, this sends every map entry as a query
         * parameter and decodes into GiftSendInfo, so the three differ only by path and the keys
         * the caller supplies.
         */
        @POST("/gift/sendV3")
        fun sendGiftV3(@QueryMap params: Map<String, String>): Single<ServiceResult<GiftSendInfo>>

        /**
         * Same map-to-query request and GiftSendInfo reply as sendGiftV3, on the sendWholeMicroV3
         * path.
         */
        @POST("/gift/sendWholeMicroV3")
        fun sendWholeMicroV3(@QueryMap params: Map<String, String>): Single<ServiceResult<GiftSendInfo>>

        /**
         * Returns a ChatSelectCustomBgBean for the room, while getRoomBackList returns a list of
         * ChatSelectBgBean from the /room/bg/list path.
         */
        @GET("/room/bg/customizeBg")
        fun getRoomCustomizeBgList(
                @Query("roomId") roomId: String): Single<ServiceResult<ChatSelectCustomBgBean>>

        /**
         * Sends RoomCusBgRequest as the request body. The reply payload is untyped.
         */
        @POST("/room/bg/buy")
        fun saveRoomCustomizeBgBuy(
                @Body bean: RoomCusBgRequest): Single<ServiceResult<Any>>

        /** 获取房间管理员用户信息 */
        @GET("/room/getRoomManagerUserInfo")
        fun getRoomManagerUserInfo(
                @Query("roomId") roomId: Long,
                @Query("pageNum") pageNum: Int,
                @Query("pageSize") pageSize: Int): Single<ServiceResult<List<UserInfo>>>


        /*获取房间内在线用户*/
        @GET("/room/getRoomOnLineUserInfo")
        fun getRoomOnLineUserInfo(
                @Query("roomId") roomId: Long,
                @Query("pageNum") pageNum: Int,
                @Query("pageSize") pageSize: Int
        ): Single<ServiceResult<List<UserInfo>>>

        //举报用户
        @POST("/user/report/save")
        fun commitReport(
                @Query("reportType") reportType: String,
                @Query("type") type: String,
                @Query("phoneNo") phoneNo: String?,
                @Query("reportUid") reportUid: String,
                @Query("uid") uid: String): Single<ServiceResult<JsonElement>>

        //查询房间信息
        @GET("/room/info")
        fun getCurrentRoomInfo(
                @Query("uid") uid: String,
                @Query("visitorUid") visitorUid: String,
                @Query("type") type: String,
                @Query("roomUid") roomUid: String): Single<ServiceResult<RoomInfo>>

        //获取房间配置
        @GET("/room/config")
        fun roomConfig(): Single<ServiceResult<RoomConfigBean>>

        //获取房间排行
        @GET("/roomctrb/v2/queryByType")
        fun getRoomOnlineMembers(
                @Query("dataType") dataType: String,
                @Query("type") type: String,
                @Query("room_id") roomId: String): Single<ServiceResult<RankingXCInfo>>


        //获取房间排行
        @GET("/roomctrb/v2/queryByType")
        fun getRoomLevelRankMembers(
                @Query("dataType") dataType: String,
                @Query("type") type: String,
                @Query("period") period: String,
                @Query("room_id") roomId: String): Single<ServiceResult<RankingXCInfo>>

        //查询房间管理
        @POST("/imroom/v1/fetchRoomManagers")
        fun getRoomManagers(
                @Query("room_id") roomId: String): Single<ServiceResult<List<IMChatRoomMember>>>

        /**
         * Takes roomId as a String and returns a list of ChatSelectBgBean.
         */
        @GET("/room/bg/list")
        fun getRoomBackList(@Query("roomId") roomId: String): Single<ServiceResult<List<ChatSelectBgBean>>>

        /**
         * Uses the /userroom/info path with only uid, unlike the getCurrentRoomInfo variants,
         * which call /room/info with more parameters. All of them decode into RoomInfo.
         */
        @GET("/userroom/info")
        fun getUserRoomInfo(@Query("uid") uid: String): Single<ServiceResult<RoomInfo>>

        //进入房间
        @GET("/room/enter")
        fun inRoomStatistic(@Query("roomUid") roomUid: String): Single<ServiceResult<JsonElement>>

        //添加拉黑
        @POST("/user/blacklist/add")
        fun addUserBlackList(
                @Query("tgUid") tgUid: String,
                @Query("synPersonBlackList") synPersonBlackList: String): Single<ServiceResult<JsonElement>>

        //移除拉黑
        @POST("/user/blacklist/del")
        fun removeUserBlacklist(@Query("tgUid") tgUid: String): Single<ServiceResult<JsonElement>>

        //获取当前房间的游戏列表
        @GET("/game/list")
        fun getRoomGame(@Query("roomId") roomId: String): Single<ServiceResult<RoomGameBean>>

        /**
         * The Kotlin parameter room_id keeps the snake_case wire name. The account and the room go
         * into separate query parameters.
         */
        @POST("/imroom/v1/kickMember")
        fun kickMember(@Query("account") account: String,
                       @Query("room_id") room_id: String): Single<ServiceResult<JsonElement>>

        //开麦或闭麦
        @POST("/room/mic/lockmic")
        fun operateMicroOpenOrClose(@Query("position") micPosition: String,
                                    @Query("state") state: String,
                                    @Query("roomUid") roomUid: String,
                                    @Query("type") type: String): Single<ServiceResult<JsonElement>>

        /*锁定或解锁麦位*/
        @POST("/room/mic/lockpos")
        fun operateMicroLockAndUnLock(@Query("position") micPosition: String,
                                      @Query("state") state: String,
                                      @Query("roomUid") roomUid: String,
                                      @Query("type") type: String): Single<ServiceResult<JsonElement>>

        //关注房间
        @POST("/room/attention/attentions")
        fun roomAttention(@Query("roomId") roomId: Long): Single<ServiceResult<String>>

        //取消关注
        @POST("/room/attention/delAttentions")
        fun deleteAttention(@Query("roomId") roomId: Long): Single<ServiceResult<String>>

        //房主清除某个用户魅力值
        @POST("/room/charm/clear")
        fun removeCharm(@Query("uid") uid: String,
                        @Query("roomUid") roomUid: String,
                        @Query("roomType") roomType: String): Single<ServiceResult<JsonElement>>

        //房主权限清除所有用户魅力值
        @POST("/room/charm/clearAllByAdmin")
        fun removeAllCharm(@Query("roomUid") roomUid: String,
                           @Query("roomType") roomType: String): Single<ServiceResult<JsonElement>>

        //获取房间贡献值
        @GET("/roomctrb/top3")
        fun queryRichTop3(@Query("roomId") roomId: Long): Single<ServiceResult<RankingXCInfo>>

        /**
         * Takes no parameters and returns CPInfoBean. getCpInfoByUserId below uses the V3 path
         * with a queryUid and a different result type.
         */
        @GET("/user/intimacy/loverInfoV2")
        fun getCpInfo(): Single<ServiceResult<CPInfoBean>>

        /**
         * Takes queryUid as a Long and decodes into CPInfoV3Bean, which is not the same type as
         * the V2 reply.
         */
        @GET("/user/intimacy/loverInfoV3")
        fun getCpInfoByUserId(@Query("queryUid") queryUid: Long): Single<ServiceResult<CPInfoV3Bean>>

        /**
         * Uses the same ConfessionSubmitReq body as Live.confessionAgree and confessionRefuse. The
         * reply payload is untyped.
         */
        @POST("/user/intimacy/startConfession")
        fun intimacyConfession(@Body req: ConfessionSubmitReq): Single<ServiceResult<Any>>


        /** 亲密度升级 */
        @POST("/user/intimacy/upgrade")
        fun intimacyUpgrade(@Body body: IntimacyUpgradeReq): Single<ServiceResult<Any>>


        /**
         * Takes no parameters and returns a bare list of GiftInfo.
         */
        @GET("/user/intimacy/giftList")
        fun intimacyGiftList(): Single<ServiceResult<List<GiftInfo>>>

        /**
         * roomId is a Long here, while roomLevelDetail takes roomId as a String. Callers must
         * convert to match each method.
         */
        @GET("/user/intimacy/intimacyList")
        fun intimacyList(@Query("roomId") roomId: Long): Single<ServiceResult<IntimateListVOBean>>

        /** PK */
        @GET("/pk/info")
        fun pkInfo(@Query("roomId") roomId: Long): Single<ServiceResult<PKInfoBean>>

        /**
         * duration and pkType are Ints whose units and values are defined by the server. The
         * payload is untyped, and pkEnd below ends the PK for the same roomId.
         */
        @POST("/pk/start")
        fun pkStart(@Query("duration") duration: Int, @Query("pkType") pkType: Int,
                    @Query("roomId") roomId: Long): Single<ServiceResult<Any>>

        /**
         * Takes only roomId and pairs with pkStart.
         */
        @POST("/pk/end")
        fun pkEnd(@Query("roomId") roomId: Long): Single<ServiceResult<Any>>

        /**团队PK结果详情*/
        @GET("/pk/team/result/list")
        fun pkTeamResultDetail(@Query("roomId") roomId: Long,
                               @Query("pkSign") pkSign: String): Single<ServiceResult<PkValueBean>>


        /**
         * pkType filters the results. The reply is a list of PkValueBean, the same type
         * pkTeamResultDetail returns as a single object.
         */
        @GET("/pk/result/list")
        fun pkResultList(@Query("roomId") roomId: Long, @Query("pkType") pkType: Int): Single<ServiceResult<List<PkValueBean>>>

        /**
         * Unlike most room calls in this group, roomId here is a String.
         */
        @GET("/room/level/detail")
        fun roomLevelDetail(@Query("roomId") roomId: String): Single<ServiceResult<RoomLevelDetailBean>>


        // 大富翁
        @GET("/game/bigwinner/info")
        fun bigWinnerInfo(@Query("roomId") roomId: Long): Single<ServiceResult<BigWinnerInfo>>

        /**
         * The Single return type sits on its own line after the closing parenthesis, which is
         * valid Kotlin. entryFeeGold is a Long and totalNum an Int, and the reply is a
         * BigWinnerInfo.
         */
        @POST("/game/bigwinner/initiate")
        fun bigWinnerLaunch(@Query("roomId") roomId: Long,
            @Query("entryFeeGold") entryFeeGold: Long,
            @Query("totalNum") totalNum: Int
        )
                : Single<ServiceResult<BigWinnerInfo>>

        /**
         * Like the start, kick and end calls, this takes roomId, returns a BigWinnerInfo, and
         * enforces no call order on the client side.
         */
        @POST("/game/bigwinner/join")
        fun bigWinnerJoin(@Query("roomId") roomId: Long): Single<ServiceResult<BigWinnerInfo>>

        /**
         * Shares its request and reply shape with bigWinnerJoin, on the start path.
         */
        @POST("/game/bigwinner/start")
        fun bigWinnerStart(@Query("roomId") roomId: Long): Single<ServiceResult<BigWinnerInfo>>

        /**
         * Adds targetUid to roomId so the request names the player to remove.
         */
        @POST("/game/bigwinner/kick")
        fun bigWinnerKick(@Query("roomId") roomId: Long, @Query("targetUid") targetUid: Long): Single<ServiceResult<BigWinnerInfo>>

        /**
         * Posts to the end path with roomId only.
         */
        @POST("/game/bigwinner/end")
        fun bigWinnerFinish(@Query("roomId") roomId: Long): Single<ServiceResult<BigWinnerInfo>>

        /**
         * Pages through rounds with Int pageNum and pageSize. The reply is one
         * BigWinnerRecordBean, not a list.
         */
        @GET("/game/bigwinner/round")
        fun bigWinnerRound(
                @Query("roomId") roomId: Long,
                @Query("pageNum") pageNum: Int,
                @Query("pageSize") pageSize: Int
        ): Single<ServiceResult<BigWinnerRecordBean>>


        //新用户房间推荐
        @POST("room/steer/forNewUser")
        fun roomRecommendForNewUser(): Single<ServiceResult<RecommendRoomBean>>



        //全体用户房间推荐浮窗
        @POST("room/steer/forAllUser")
        fun roomRecommendFloat(): Single<ServiceResult<RecommendRoomBean>>

        //分享房间
        @POST("/user/share/shareRoom")
        fun shareRoom(@Query("roomId") roomId: Long): Single<ServiceResult<Any>>

    }

    /**话题列表 */
    interface HotTopic {
        /**
         * Paging uses currPage instead of pageNum, matching the other /circle endpoints in Moment.
         */
        @GET("/circle/topic/list")
        fun getHotTopics(@Query("currPage") currPage: Int,
                         @Query("pageSize") pageSize: Int
        ): Single<ServiceResult<List<HotTopicInfo>>>
    }

    /**
     * Holds a single black-list paging call.
     */
    interface Message{
        /**
         * Returns a BlackListInfo wrapper instead of a bare list.
         */
        @GET("/user/blacklist/list")
        fun getUserBlacklist(
                @Query("pageNum") pageNum: Int,
                @Query("pageSize") pageSize: Int
        ): Single<ServiceResult<BlackListInfo>>
    }

    /** 签到 */
    interface Subs {
        /**
         * Takes no parameters and returns DaySignListBean, the same type that daySignSubmit
         * returns.
         */
        @GET("/daySign/list")
        fun daySignList(): Single<ServiceResult<DaySignListBean>>

        @POST("/daySign/submit")
        fun daySignSubmit(@Body body: DaySignList?): Single<ServiceResult<DaySignListBean>>
    }

    /** 通话接口 */
    interface Video {
        /**
         * acceptUid is a Long and type an Int. The reply decodes into CallCheckUserInfo.
         */
        @POST("/room/chat/applyCall")
        fun chatApplyCall(
                @Query("acceptUid") acceptUid: Long,
                @Query("type") type: Int
        ): Single<ServiceResult<CallCheckUserInfo>>

        /**
         * Joins by channelName and type. The reply payload is untyped.
         */
        @POST("/room/chat/channelJoin")
        fun chatChannelJoin(
                @Query("channelName") channelName: String,
                @Query("type") type: Int
        ): Single<ServiceResult<Any>>

        /**
         * A POST with an empty parameter list and an untyped reply.
         */
        @POST("/room/chat/channelJoinByTarget")
        fun chatChannelJoinByTarget(
        ): Single<ServiceResult<Any>>


        /**
         * reason is an Int code whose values are defined by the server.
         */
        @POST("/room/chat/hangUp")
        fun chatHangUp(
                @Query("callUid") callUid: Long,
                @Query("channelName") channelName: String,
                @Query("type") type: Int,
                @Query("reason") reason: Int//挂断原因
        ): Single<ServiceResult<Any>>

        /**
         * Names the applyUid, channelName and type for the call being accepted.
         */
        @POST("/room/chat/pickUp")
        fun chatPickUp(
                @Query("applyUid") applyUid: Long,
                @Query("channelName") channelName: String,
                @Query("type") type: Int
        ): Single<ServiceResult<Any>>

        /**
         * A POST with no parameters that decodes into GetCallInfo.
         */
        @POST("/room/chat/getCallInfo")
        fun getCallInfo(): Single<ServiceResult<GetCallInfo>>
    }
}
