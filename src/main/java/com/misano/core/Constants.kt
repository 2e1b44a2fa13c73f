package com.misano.core

import java.io.File

/**
 * 键值
 */

object Constants {
    const val KEY_PAGE_TYPE = "page_type" //fragmentID
    /**
     * Durations in seconds as Long, e.g. 5 minutes = 5 * 60 = 300.
     */
    const val MINUTES_5_SECONDS = 300L
    const val MINUTES_4_SECONDS = 240L
    const val MINUTES_3_SECONDS = 180L
    const val MINUTES_2_SECONDS = 120L
    const val MINUTES_1_SECONDS = 60L
    const val REWARD_TYPE_FREE_MGS = "FREE_MSG" //获得免费礼物
    const val REWARD_TYPE_DIAMOND = "DIAMOND" //获得钻石
    const val REWARD_TYPE_GOLD = "GOLD" //获得金币
    /**
     * Room PK mode codes; 0 means no PK is running.
     */
    const val ROOM_PK_MODE_1V1 = 1 //1v1
    const val ROOM_PK_MODE_NOT_STARTED = 0 //未开始
    const val ROOM_PK_MODE_TEAM_PENALTY = 4 //团战惩罚时间
    const val ROOM_PK_MODE_TEAM = 3 //团战时间
    /**
     * Greedy box bet slots 1 to 9; only 9 counts as the centre slot in isGreedyBoxCenter.
     */
    const val GREEDY_BOX_BET_TYPE_1 = 1       //红宝
    const val GREEDY_BOX_BET_TYPE_2 = 2       //火龙果
    const val GREEDY_BOX_BET_TYPE_3 = 3       //钻
    const val GREEDY_BOX_BET_TYPE_4 = 4       //红枣
    const val GREEDY_BOX_BET_TYPE_5 = 5       //双星
    const val GREEDY_BOX_BET_TYPE_6 = 6       //双7
    const val GREEDY_BOX_BET_TYPE_7 = 7       //小王
    const val GREEDY_BOX_BET_TYPE_8 = 8       //大王
    const val GREEDY_BOX_BET_TYPE_9 = 9       //至尊
    /**
     * Ratios are whole percentages, e.g. 5 stands for 5%, 45 for 45%.
     */
    const val GREEDY_BOX_RATIO_5 = 5         //红宝，火龙果，钻奖励比 5%
    const val GREEDY_BOX_RATIO_10 = 10       //红枣，双星,双7 奖励比 10%
    const val GREEDY_BOX_RATIO_15 = 15       //小王,大王   奖励比 15%
    const val GREEDY_BOX_RATIO_25 = 25       //至尊   奖励比 25%
    const val GREEDY_BOX_RATIO_45 = 45       //至尊   惩罚比 45%
    /**
     * Family role codes; -1 marks a user who is in no family and 0 a plain member.
     */
    const val FAMILY_USER_ROLE_DEPUTY_CHIEF = 3    //副族长
    const val FAMILY_USER_ROLE_ADMIN = 2    //管理员
    const val FAMILY_USER_ROLE_PATRIARCH = 1    //族长
    const val FAMILY_USER_ROLE_NORMAL = 0    //普通成员
    const val FAMILY_USER_ROLE_NULL = -1    //未加入
    const val FAMILY_STATUS_NORMAL = 1     //正常
    const val FAMILY_STATUS_TO_BE_DISSOLVED = 2     //待解散
    const val FAMILY_STATUS_DISSOLVE = 3     //已解散
    const val FORM_NICK = "FORM_NICK"
    const val FORM_TYPE = "FORM_TYPE"
    /**
     * Form types are Strings, so compare them to String values, not Ints.
     */
    const val FORM_TYPE_1 = "1"              //表单类型-创建家族
    const val FORM_TYPE_2 = "2"              //表单类型-修改家族资料
    const val FORM_TYPE_3 = "3"              //表单类型-申请家族长
    const val FORM_TYPE_4 = "4"              //表单类型-转让家族长
    const val FORM_TYPE_5 = "5"              //表单类型-加入（退出）家族
    const val FORM_TYPE_6 = "6"              //表单类型-解散家族
    const val FORM_TYPE_7 = "7"              //表单类型-申请认证
    const val FORM_TYPE_8 = "8"              //表单类型-提交反馈
    const val FORM_TYPE_9 = "9"              //表单类型-家族群
    const val GIFT_TYPE_NORMAL = 2              //普通礼物
    const val GIFT_TYPE_MARRY = 15              //结婚礼物
    const val GIFT_TYPE_FRIEND = 14              //亲密度礼物
    const val GIFT_ROCKET_RECEIVE_STATUS_1 = 1 //升空
    const val GIFT_ROCKET_RECEIVE_STATUS_2 = 2 //开放领取
    const val GIFT_ROCKET_RECEIVE_STATUS_3 = 3 //关闭领取
    const val GIFT_ROCKET_STATUS_1 = 1 //未上线
    const val GIFT_ROCKET_STATUS_2 = 2 //已上线
    const val GIFT_ROCKET_STATUS_3 = 3//已下线
    const val GIFT_ROCKET_STATUS_4 = 4//已结束
    const val GIFT_ROCKET_STATUS_5 = 5//已下架
    const val SENDUSER_GREATFRIENLOOK_ID=25 //送礼人亲密度靠谱易apiId
    const val TARGETUSER_GREATFRIENLOOK_ID=26 //收礼人亲密度靠谱易apiId

    const val FAN_NO_MAIN_PAGE_TYPE = 101 //粉丝反馈等无用页面

    const val FAMILY_USER_STATUS_NOT_JOINED = 0    //未加入
    const val FAMILY_USER_STATUS_REVIEW = 1    //审核中
    const val FAMILY_USER_STATUS_JOINED = 2    //已加入
    const val FAMILY_USER_STATUS_JOINED_OTHER = 3    //已加入其他家族


    const val GAME_TYPE_BAISHUN = "BAISHUN" //游戏组件类型-百顺
    const val GAME_TYPE_NATIVE = "NATIVE" //游戏组件类型-开元
    const val GAME_TYPE_H5 = "H5" //游戏组件类型-h5
    const val GAME_TYPE_GREEDY_BOX = "greedy_box" //游戏组件类型-贪婪宝箱
    const val GAME_TYPE_SPEED_RACING = "speed_racing" //游戏组件类型-飙车
    const val GAME_TYPE_ROULETTE = "roulette" //游戏组件类型-幸运大还
    const val GAME_TYPE_TREASURE = "treasure" //游戏组件类型-发财矿车
    const val GAME_TYPE_FRUIT_VEGETABLE = "fruit_vegetable" //游戏组件类型-疯狂水果蔬菜
    const val GAME_TYPE_LUCKY_SEVEN = "lucky_seven" //游戏组件类型-777


    const val TYPE_PUBLIC_SCREE_MSG_TEXT = "TEXT" //文本
    const val TYPE_PUBLIC_SCREE_MSG_INTIMATE_LEVEL_UPGRADE = "INTIMATE_LEVEL_UPGRADE" //亲密关系升级公屏消息类型
    const val TYPE_PUBLIC_SCREE_MSG_ROOM_LUCKY_GIFT_GOLD = "ROOM_LUCKY_GIFT_GOLD" //房间幸运礼物金色通知类型
    const val TYPE_PUBLIC_SCREE_MSG_KICK_USER = "KICK_USER" //踢人
    const val TYPE_PUBLIC_SCREE_MSG_ROOM_LEVEL_UPGRADED = "ROOM_LEVEL_UPGRADED" //房间升级 房间用户也升级
    const val TYPE_PUBLIC_SCREE_MSG_STAR_TREK_ACTIVE_BUBBLE_GIFT = "STAR_TREK_ACTIVE_BUBBLE_GIFT" //星际旅行气泡游活动起泡通知
    const val TYPE_PUBLIC_SCREE_MSG_STAR_TREK_NOTICE_GIFT = "STAR_TREK_NOTICE_GIFT" //星际旅行游走通告
    const val TYPE_PUBLIC_SCREE_MSG_STAR_TREK_NOTICE_GIFT_BIG =
        "STAR_TREK_NOTICE_GIFT_BIG" //星际旅行游走通告超级大奖通告


    const val TYPE_PUBLIC_SCREE_MSG_GREEDY_BOX = "GREEDY_BOX"  //游戏组件类型-贪婪宝箱 中大奖 公屏提示
    const val TYPE_PUBLIC_SCREE_MSG_SPEED_RACING = "SPEED_RACING"  //游戏组件类型-飙车 中大奖 公屏提示
    const val TYPE_PUBLIC_SCREE_MSG_ROULETTE = "ROULETTE"  //游戏组件类型-轮盘 中大奖 公屏提示
    const val TYPE_PUBLIC_SCREE_MSG_FRUIT_VEGETABLE_GOLD =
        "FRUIT_VEGETABLE_GOLD"  //游戏组件类型-疯狂水果蔬菜 中大奖 公屏提示
    const val TYPE_PUBLIC_SCREE_MSG_RED_PACKET = "RED_PACKET"  //红包 公屏提示


    const val TYPE_PUBLIC_SCREE_MSG_BIG_WINNER = "BIG_WINNER"  //游戏组件类型-贪婪宝箱 中大奖 飘心动画
    const val TYPE_PUBLIC_SCREE_MSG_FRUIT_VEGETABLE_FULL =
        "FRUIT_VEGETABLE_FULL"  //游戏组件类型-疯狂水果蔬菜 拉霸和小玛丽 头奖飘心动画

    const val TYPE_PUBLIC_SCREE_MSG_LUCKY_SEVEN = "LUCKY_SEVEN"  //游戏组件类型-lucky_seven 中大奖

    /**
     * 3 is the "end call" value of the 0 to 3 code set listed here.
     */
    const val PUBLIC_TYPE = 3        //用户中心-摘房 0：摘房请求|1：摘房通过|2：摘房拒绝|3：结束通话

    /**
     * Speed racing bet slots run 1 to 10.
     */
    const val SPEED_RACING_BET_TYPE_1 = 1  //飙车注单 布加迪威航
    const val SPEED_RACING_BET_TYPE_2 = 2  //飙车注单 SAINT360
    const val SPEED_RACING_BET_TYPE_3 = 3  //飙车注单 兰博基尼
    const val SPEED_RACING_BET_TYPE_4 = 4  //飙车注单 天空猎鹰
    const val SPEED_RACING_BET_TYPE_5 = 5  //飙车注单 杰克-535
    const val SPEED_RACING_BET_TYPE_6 = 6  //飙车注单 银河战舰
    const val SPEED_RACING_BET_TYPE_7 = 7  //飙车注单 CHIRON300
    const val SPEED_RACING_BET_TYPE_8 = 8  //飙车注单 AMG ONE
    const val SPEED_RACING_BET_TYPE_9 = 9  //飙车注单 VOLVO'90
    const val SPEED_RACING_BET_TYPE_10 = 10  //飙车注单 太阳神

    const val TYPE_DRESS_BUBBLE = "bubble"//气泡
    const val TYPE_DRESS_FRAME = "frame"  //头像框
    const val TYPE_DRESS_HEAD_WEAR = "headwear"//头饰
    const val TYPE_DRESS_CARD = "card"//卡片
    const val TYPE_DRESS_COUPLE_AVATAR = "couple"//情侣头像
    const val TYPE_DRESS_TAILLIGHT = "taillight"//飞机尾灯
    const val TYPE_DRESS_SONIC = "sonic"//音效
    const val TYPE_DRESS_GIFT_CAR = "gift_car" //坐骑
    const val TYPE_DRESS_GIFT_FLOAT = "gift_float" //漂浮物
    const val TYPE_DRESS_LABEL = "label" //标签
    const val TYPE_DRESS_MEDAL = "medal" //徽章

    /**
     * Scope, timing and status codes share numbers (ROOM and TIME_DELAY are both 1, TIME_NOW and
     * STATUS_WAIT_OPEN_TIME are both 0), so read each only from its own field.
     */
    const val TYPE_REF_PKG_ROOM = 1 //当前房间
    const val TYPE_REF_PKG_WORLD = 2 //全世界房间
    const val TYPE_REF_PKG_TIME_NOW = 0 //当前抽奖
    const val TYPE_REF_PKG_TIME_DELAY = 1 //延时抽奖
    /**
     * Statuses 0 and 1 count as still waiting; 2, 3 and 4 count as not available.
     */
    const val TYPE_REF_PKG_STATUS_WAIT_OPEN_TIME = 0 //待开奖时间
    const val TYPE_REF_PKG_STATUS_WAIT_OPEN = 1 //待开奖
    const val TYPE_REF_PKG_STATUS_ALREADY_END = 2 //已开奖
    const val TYPE_REF_PKG_STATUS_EXPIRE = 3 //已过期
    const val TYPE_REF_PKG_STATUS_ALREADY_OBTAINED = 4 //已领取
    const val TEST_VGG_URL =
        "WDEVgFVF9xrCAg/5NK/IjB1l55x0mziOMCXH4trwRJiEmF2QwnHBLqcwfRDLbUSsfLAIwOzrKlZm+dDoWrVf/w=="

    //VGG测试文件路径
    const val TEST_VAP_URL =
        "https://media.example/atest/vap_spin_wheel_win_top_bg.mp4"

    //vap测试文件路径

    const val DEFAULT_PAGE_SIZE = 20  //默认每页大小

    /**
     * Paging is 1-based: the first request uses page 1, not 0.
     */
    const val PAGE_START = 1    //默认起始页

    const val PAGE_ROOM_USER_SIZE = 10  //默认房间用户分页大小

    const val PAGE_HOT_TOPIC_SIZE = 3  //默认首页话题分页大小

    const val USER_FIRST_RECHARGE_IS_CLOSE = "first_recharge_is_close" //用户首充礼包

    const val PAG_NAME_BIG_LAUGH = "pag/big_laugh.pag"
    const val PAG_NAME_LIST_HOT_FLAG = "pag/pag_list_hot_flag.pag"
    const val PAG_NAME_BIG_WINNER_CRY = "pag/big_winner_cry.pag"
    const val PAG_NAME_BIG_WINNER_LIGHT = "pag/big_winner_light.pag"
    const val PAG_NAME_BIG_WINNER_RESULT = "pag/big_winner_result.pag"

    const val UID = "uid"
    const val TYPE = "TYPE"

    /** 个人资料设置页面来源 **/
    const val USER_INFO_PAGE_SOURCE_HOME_RECOMMEND = "HOME" //主页推荐页面

    const val GOODS_TYPE_PROMOTION = 10  //用户每周免费领取
    const val GOODS_TYPE_GOOGLE = 4  //google支付商品

    /**
     * Null gives false; true only for status 0 or 1.
     */
    fun isRedPkgWaitOpen(status: Int?): Boolean {
        if (status == null) return false
        return status == Constants.TYPE_REF_PKG_STATUS_WAIT_OPEN_TIME || status == Constants.TYPE_REF_PKG_STATUS_WAIT_OPEN
    }

    /**
     * Null also gives false here, so for null this is not the opposite of isRedPkgWaitOpen. Any
     * other value, even an unlisted one such as 7, counts as not available.
     */
    fun isRedPkgNotAvailable(status: Int?): Boolean {
        if (status == null) return false
        return status != Constants.TYPE_REF_PKG_STATUS_WAIT_OPEN_TIME && status != Constants.TYPE_REF_PKG_STATUS_WAIT_OPEN
    }

    fun isGreedyBoxCenter(number: Int): Boolean {
        return number == Constants.GREEDY_BOX_BET_TYPE_9
    }

    const val TAB_ID = "tabId"

    /** 聊天室4类型 **/
    const val ROOM_TYPE = "ROOM_TYPE"
    const val ROOM_UID = "ROOM_UID"
    const val ROOM_VIEW_TYPE = "ROOM_VIEW_TYPE"

    /** 列表位置 **/
    const val KEY_POSITION = "position"

    //应用目录名
    const val ERBAN_DIR_NAME = "com.misano.mobile"

    /**
     * Not const because File.separator is only known at run time; on a "/" system this is
     * "com.misano.mobile/logs".
     */
    val LOG_DIR = ERBAN_DIR_NAME + File.separator + "logs"

    /**
     * Mutable and shared across the whole process, unlike the const values above.
     */
    var contstantsShowImage = 1


    /** 团战或者PK 键值 **/
    const val TEAM_KEY_OPERATION_NICK = "operateNick"
    const val TEAM_KEY_OPERATION_ROLE = "operateRole"
    const val TEAM_KEY_OPERATION_UID = "operateUid"
    const val TEAM_KEY_TARGET_NICK = "targetNick"
    const val TEAM_KEY_TARGET_ROLE = "targetRole"
    const val TEAM_KEY_TARGET_UID = "targetUid"
    const val TEAM_KEY_TIME = "time"





}
