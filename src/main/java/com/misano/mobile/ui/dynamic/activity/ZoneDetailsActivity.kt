/*
 * Shows one moment (a ZoneInfo) with a paged list of its comments and a bottom bar for liking,
 * replying and sending. The moment reaches the activity through AppStaticManager.mZoneDetailsInfo,
 * set by start() and read in initViews, and is kept as JSON in the saved state so a recreated
 * activity can restore it. loadData records the page and asks DynamicZoneVM for comments; the
 * observer of momentsCommentsLiveData then rebuilds or extends the adapter rows through
 * setZoneDetails. The reply paths set reviewNickStr and commentId, and sendComment later reads
 * both to choose between replying to a comment and commenting on the moment.
 */
package com.misano.mobile.ui.dynamic.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.CloneUtils
import com.blankj.utilcode.util.GsonUtils
import com.misano.core.eventbus.HiOptEvent
import com.misano.core.find.CommentInto
import com.misano.core.find.ZoneInfo
import com.misano.core.manager.AppStaticManager
import com.misano.core.model.LiveIMModel
import com.misano.core.user.bean.InBlackList
import com.misano.core.user.bean.UserInfo
import com.misano.core.utils.visibleOrGone
import com.misano.framework.ext.isTrue
import com.misano.framework.fbMoment
import com.misano.framework.net.ServiceResult
import com.misano.framework.rx.RxBus
import com.misano.framework.utils.ToastUtils
import com.misano.framework.view.ButtonItem
import com.misano.framework.view.CustomFitsSystemWindowsConstraintLayout
import com.misano.mobile.base.activity.BaseActivityKt
import com.misano.mobile.databinding.ActZoneDetailsBinding
import com.misano.mobile.ui.dialog.UserInfoNewDialog
import com.misano.mobile.ui.dynamic.adapter.ZoneDetailsAdapter
import com.misano.mobile.ui.dynamic.vm.DynamicZoneVM
import com.misano.mobile.ui.dynamic.vm.ZoneDetailsInfoVo
import com.misano.mobile.ui.home.view.ClickDebounceListener
import com.misano.mobile.ui.im.IMModel
import com.misano.mobile.utils.ext.currentUid
import com.misano.mobile.utils.ext.setNoRepeatClick
import com.misano.mobile.utils.register
import com.netease.nim.uikit.NimUIKit
import com.yuanqi.hati.R
import io.reactivex.rxjava3.functions.BiConsumer
import watcher.SimpleTextWatcher

class ZoneDetailsActivity : BaseActivityKt() {
    /**
     * Id of the comment being replied to. It is passed to getReviewComment only when the edit text
     * still begins with reviewNickStr.
     */
    private var commentId: String? = null
    private val binding by lazy { ActZoneDetailsBinding.inflate(layoutInflater, null, false) }
    private val vm by viewModels<DynamicZoneVM>()
    /**
     * The "@ nick" prefix most recently written into the edit box. Its old length is used to cut
     * off a previous prefix when a new reply target is picked. Nothing in this class clears it
     * after sending, so sendComment keeps comparing against it.
     */
    private var reviewNickStr: String? = null
    /**
     * Working copy of the moment. While it is null, loading, liking, refreshing and sending do
     * nothing.
     */
    private var zoneInfo: ZoneInfo? = null

    private val zoneDetailsAdapter: ZoneDetailsAdapter by lazy {
        ZoneDetailsAdapter(arrayListOf())
    }
    /**
     * Page most recently requested. A value of 1 tells the comments observer to replace the list
     * rather than append to it.
     */
    private var pageNum = 1

    companion object {
        /**
         * Hands the moment over in a static slot instead of an Intent extra, and initViews clears
         * that slot once it has read it. A null context stores nothing and starts nothing.
         */
        fun start(context: Context?, zoneInfo: ZoneInfo?) {
            context ?: return
            AppStaticManager.mZoneDetailsInfo = zoneInfo
            context.startActivity(Intent(context, ZoneDetailsActivity::class.java))
        }

        private const val KEY_ZONE_INFO = "zone_details_info"
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written only while a moment is held, as Gson JSON that initViews reads back with the
        // same class.
        zoneInfo?.let { outState.putString(KEY_ZONE_INFO, GsonUtils.toJson(it)) }
    }

    override fun isNeedAdapterNavigationBar(): Boolean {
        return false
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun initViews(savedInstanceState: Bundle?) {
        // Saved state takes precedence. Otherwise the static slot is deep-cloned, so like counts
        // and chatStatus changed here are made on a copy.
        zoneInfo = savedInstanceState?.getString(KEY_ZONE_INFO)?.let { GsonUtils.fromJson(it, ZoneInfo::class.java) }
            ?: CloneUtils.deepClone(AppStaticManager.mZoneDetailsInfo, GsonUtils.getType(ZoneInfo::class.java))
        // Cleared once read, so each start() is consumed by one initViews. A later initViews
        // without a new start() takes the moment from the saved state instead.
        AppStaticManager.mZoneDetailsInfo = null
        // Requests page 1 behind a loading dialog and fills the bottom bar's like state, colour
        // and counts from the moment until the list arrives. setZoneDetails later overwrites the
        // comment count.
        zoneInfo?.apply {
            dialogManager.showLoading()
            loadData(1, id)
            binding.yqTvDianzan.isSelected = isLikeFlag
            val color =
                if (isLikeFlag) resources.getColor(R.color.yq_color_FF5338) else resources.getColor(
                    R.color.yq_color_555555
                )
            binding.yqTvDianzan.setTextColor(color)
            binding.yqTvDianzan.text = likes.toString()
            binding.yqTvPinlun.text = comments.toString()
        }
        binding.includedRcv.yqRecyclerview.layoutManager = LinearLayoutManager(this)
        binding.includedRcv.yqRecyclerview.adapter = zoneDetailsAdapter


        // Touching the list only hides the keyboard. Returning false leaves the touch to the
        // RecyclerView, so scrolling still works.
        binding.includedRcv.yqRecyclerview.setOnTouchListener { v, event ->
            if (KeyboardUtils.isSoftInputVisible(_Activity)) {
                KeyboardUtils.hideSoftInput(_Activity)
            }
            false
        }
    }

    private fun loadData(pageNum: Int, momentId: String) {
        // Recorded before the request so the observer can tell a first-page result (replace the
        // list) from a later page (append). A failed later page steps it back in the observer.
        this.pageNum = pageNum
        vm.getMomentsComments(pageNum, momentId)
    }

    override fun observe() {
        vm.toastData.observe(this, {
            ToastUtils.show(it)
        })
        vm.praiseOrCancelLiveData.observe(this, Observer {
            praiseOrCancelOpt(it)
        })
        vm.momentsCommentsLiveData.observe(this, Observer {
            // On a failed later page pageNum steps back, so the next load-more requests the same
            // page again. For example, if page 3 fails, pageNum returns to 2 and load-more asks
            // for 3.
            it.onFailure {
                ToastUtils.show(it.message)
                if (pageNum > 1) pageNum--
            }.onSuccess {
                setZoneDetails(it, pageNum == 1)
            }
            // Runs after either branch, so the loading dialog and both the refresh and load-more
            // indicators always end.
            dialogManager.dismissLoading()
            binding.yqSmartRefreshLayout.finishRefresh()
            binding.yqSmartRefreshLayout.finishLoadMore()
        })
        vm.reviewMomentsLiveData.observe(this, Observer {
            // A true result reloads from page 1 so the new comment appears in the list. Success
            // and failure each send their own fbMoment code.
            if (it) {
                zoneInfo?.let {
                    loadData(1, it.id)
                }
                fbMoment(3036)
            } else {
                fbMoment(3047)
            }
        })
        // When a HiOptEvent targets the moment's author, chatStatus becomes 1 and the header row
        // rebinds. goOrChat then opens a chat instead of calling checkHi.
        register<HiOptEvent>(RxBus.flowable(HiOptEvent::class.java)) {
            zoneInfo?.apply {
                if (it.targetId == uid) {
                    chatStatus = 1
                    zoneDetailsAdapter.notifyItemChanged(0)
                }
            }
        }

        binding.yqSmartRefreshLayout.setOnRefreshListener {
            zoneInfo?.let {
                loadData(1, it.id)
            }
        }

        binding.yqSmartRefreshLayout.setOnLoadMoreListener {
            zoneInfo?.let {
                // Load-more always asks for the page after the last one requested, not the last
                // one that loaded.
                loadData(pageNum + 1, it.id)
            }
        }

        binding.yqTvDianzan.setOnClickListener(object : ClickDebounceListener() {
            override fun onNoMultiClick(v: View) {
                zoneInfo?.let {
                    vm.praiseOrCancel(it.id, 0)
                    Unit.fbMoment(3033)
                }
            }
        })


        binding.yqEdit.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                var str = binding.yqEdit.text.toString()
                val length = str.length
                var front: Int = 0
                val end = length - 1
                var isFrontEmpty = false
                // front counts leading characters whose code is at or below a space. For "  hi",
                // front becomes 2 and str becomes "hi". For all-blank text, front reaches the
                // length and str is empty. For empty text the loop does not run.
                for (i in 0..end) {
                    val char = if (!isFrontEmpty) str[front] else str[end]
                    if (!isFrontEmpty) {
                        if (char.code <= ' '.code) front++ else isFrontEmpty = true
                    } else {
                        if (char.code > ' '.code) break
                    }
                }
                str = str.subSequence(front, end + 1).toString()
                //如果此时字符串空格为true  代表输入的内容为空格  此时发送按钮不能点击
                val empty = str.isNotEmpty()
                // `empty` is true when visible text remains. In that case the like and comment
                // counters hide and the send button shows. Blank-only input keeps send hidden.
                binding.yqTvDianzan.visibleOrGone(!empty)
                binding.yqTvPinlun.visibleOrGone(!empty)
                binding.yqTvSend.visibleOrGone(empty)
            }
        })
        binding.yqIvBack.setOnClickListener { finish() }

        zoneDetailsAdapter.setOnItemClickListener(mOnItemClickListener)
        binding.yqTvSend.setNoRepeatClick {
            sendComment()
        }
    }


    /**
     * Routes adapter callbacks to the activity. onItemClick picks an action by the id of the view
     * clicked inside a row.
     */
    private val mOnItemClickListener = object : ZoneDetailsAdapter.OnItemClickListener {
        override fun onReview(reviewNick: String?, id: String?, type: Int) {
            clickReview(reviewNick, id, type)
        }

        override fun showDialog(commentInto: CommentInto, position: Int) {
            clickMoreShowDialog(commentInto, position)
        }

        override fun onItemClick(zoneInfo: ZoneInfo?, view: View, position: Int) {
            when (view.id) {
                R.id.yq_avatar -> {
                    clickAvatar()
                }
                R.id.yq_tv_dianzan -> {
                    dianZan()
                }
                R.id.iv_go -> {
                    goOrChat()
                }
                R.id.tv_huati -> { //话题列表
                    HotTopicDetailActivity.start(
                        _Activity,
                        zoneInfo?.topic
                    )

                }
            }
        }

        // Does nothing when either id is missing. Otherwise the row position goes with the request
        // so the result can update that row.
        override fun praiseOrCancelComment(momentsId: String?, commentId: String?, postion: Int) {
            if (momentsId.isNullOrEmpty() || commentId.isNullOrEmpty()) return
            vm.praiseOrCancelComment(momentsId, commentId, postion)
            fbMoment(3044)
        }

        override fun showUserDialog(commentInto: CommentInto, position: Int) {
            showUserInfoDialog(commentInto.uid.toLong())
        }
    }

    private fun clickAvatar() {
        zoneInfo?.run {
            showUserInfoDialog(uid)
            this@ZoneDetailsActivity.fbMoment(3031)
        }
    }

    /**
     * On the user's own comment, only a Delete option is offered, through onDetReview. For anyone
     * else, a blacklist check runs first and then the view model's menu opens. The menu's id
     * callback turns the comment into a reply target.
     */
    private fun clickMoreShowDialog(commentInto: CommentInto, position: Int) {
        zoneInfo ?: return
        fbMoment(3034)
        val uid = commentInto.uid.toString()
        // Both ids are turned into strings before they are compared.
        if (uid == currentUid().toString()) {
            val btnItems = arrayListOf<ButtonItem>()
            val btn1 = ButtonItem(getString(com.misano.core.R.string.yq_Delete), object : ButtonItem.OnClickListener {
                override fun onClick() {
                    vm.onDetReview("${commentInto.id}")
                }
            })
            btnItems.add(btn1)
            dialogManager.showButtonItemsDialog(btnItems, getString(com.misano.core.R.string.yq_Cancel))
            return
        }
        // The lookup is bound to the activity's lifecycle. An error shows a toast and stops. An
        // unsuccessful response shows nothing.
        LiveIMModel.checkUserBlacklist(uid)
                .compose(bindToLifecycle())
                .subscribe { response, error ->
                    if (error != null) {
                        toast(error.message)
                        return@subscribe
                    }
                    if (response?.isSuccess.isTrue()) {
                        val inBlackList = response?.data?.isInBlacklist ?: false
                        vm.showAudioUserMenuDialogItemsFind(
                            this,
                            commentInto.uid.toLong(),
                            inBlackList,
                            2,
                            commentInto.id.toLong(),
                            zoneInfo?.id?.toLong() ?: 0L
                        ) { id ->
                            var maxEditSize = reviewNickStr?.length ?: 0
                            // maxEditSize is the old prefix's length, and the new prefix replaces
                            // the old one. With old "@ Ann " (6), the text "@ Ann hello" and
                            // target Bob: substring(6) is "hello", giving "@ Bob hello". If the
                            // text starts with "@" but is shorter than the old prefix, the text
                            // stays as it is while commentId changes. Text that does not start
                            // with "@" gets the prefix put in front of it.
                            reviewNickStr = "@ ${commentInto.nick} "
                            commentId = id
                            val editStr = binding.yqEdit.text.toString()
                            if (editStr.length > 1) {
                                val substring = editStr.substring(0, 1)
                                if (substring == "@") {
                                    if (maxEditSize > 0 && editStr.length >= maxEditSize) {
                                        val subEditStr = editStr.substring(maxEditSize)
                                        binding.yqEdit.setText("$reviewNickStr$subEditStr")
                                    }
                                } else {
                                    binding.yqEdit.setText("$reviewNickStr$editStr")
                                }
                            } else {
                                binding.yqEdit.setText("$reviewNickStr$editStr")
                            }
                            // Posted so the cursor moves to the end after setText's change has
                            // been applied.
                            binding.yqEdit.post {
                                binding.yqEdit.setSelection(binding.yqEdit.text.length)
                            }
                            if (!KeyboardUtils.isSoftInputVisible(_Activity)) {
                                KeyboardUtils.showSoftInput(binding.yqEdit)
                            }
                        }
                    }
                }.hold()

    }


    private fun clickReview(reviewNick: String?, id: String?, type: Int) {
        // Only type 2 sets a reply target, using the same prefix swap as the menu paths. Its
        // prefix has two trailing spaces, and sendComment matches that string exactly.
        if (type == 2) {
            var maxEditSize = reviewNickStr?.length ?: 0
            reviewNickStr = "@ $reviewNick  "
            commentId = id
            val editStr = binding.yqEdit.text.toString()
            if (editStr.length > 1) {
                val substring = editStr.substring(0, 1)
                if (substring == "@") {
                    if (maxEditSize > 0 && editStr.length >= maxEditSize) {
                        val subEditStr = editStr.substring(maxEditSize)
                        binding.yqEdit.setText("$reviewNickStr$subEditStr")
                    }
                } else {
                    binding.yqEdit.setText("$reviewNickStr$editStr")
                }
            } else {
                binding.yqEdit.setText("$reviewNickStr$editStr")
            }

        }
        // For every type, the box takes focus, the cursor goes to the end and the keyboard opens.
        binding.yqEdit.isFocusable = true
        binding.yqEdit.isFocusableInTouchMode = true
        binding.yqEdit.requestFocus()
        binding.yqEdit.setSelection(binding.yqEdit.text.toString().length)
        KeyboardUtils.showSoftInput(binding.yqEdit)
    }

    private fun dianZan() {
        zoneInfo?.run {
            vm.praiseOrCancel(id, 0)
            this@ZoneDetailsActivity.fbMoment(3033)
        }
    }


    private fun goOrChat() {
        // chatStatus 1 (set by the HiOptEvent handler) opens a session with the author's uid.
        // Otherwise checkHi runs with that uid, or 0 if no moment is held.
        if (zoneInfo?.chatStatus == 1) {
            NimUIKit.startP2PSession(_Activity, zoneInfo?.uid.toString())
            fbMoment(3046)
        } else {
            IMModel.checkHi(this, dialogManager, zoneInfo?.uid ?: 0L)
            fbMoment(3035)
        }
    }

    private fun praiseOrCancelOpt(position: Int) {
        // Position 0 is the moment header. Its flag and likes are toggled on row 0's zoneInfo, or
        // on the activity's copy if that row is missing. The bottom bar button flips its own
        // selected state and moves its shown count by one: for example "12" becomes "13" when it
        // turns selected. Non-numeric text leaves the count unchanged through the catch.
        if (position == 0) {
            (zoneDetailsAdapter.data.getOrNull(position)?.zoneInfo ?: zoneInfo)?.apply {
                //修改末点赞状态和点赞数量
                isLikeFlag = !isLikeFlag
                likes = if (isLikeFlag) likes + 1 else likes - 1
                zoneDetailsAdapter.notifyItemChanged(position)
                binding.yqTvDianzan.isSelected = !binding.yqTvDianzan.isSelected
                val color = if (isLikeFlag) {
                    ColorUtils.getColor(R.color.yq_color_FF5338)
                } else {
                    ColorUtils.getColor(R.color.yq_color_555555)
                }
                binding.yqTvDianzan.setTextColor(color)
                try {
                    var likeCount = if (binding.yqTvDianzan.isSelected) {
                        binding.yqTvDianzan.text.toString().toInt() + 1
                    } else {
                        binding.yqTvDianzan.text.toString().toInt() - 1
                    }
                    binding.yqTvDianzan.text = likeCount.toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        } else {
            // Any other position is a comment row. Its isLikeFlag and likeNum are toggled in the
            // same way and that row rebinds.
            zoneDetailsAdapter.data[position].commentInto?.apply {
                //修改末点赞状态和点赞数量
                isLikeFlag = !isLikeFlag
                likeNum = if (isLikeFlag) likeNum + 1 else likeNum - 1
                zoneDetailsAdapter.notifyItemChanged(position)
            }
        }

    }

    /**
     * With reviewNickStr null, the text always becomes a comment on the moment. With prefix "@ Ann
     * " (6): "@ Ann hi" is longer and begins with the prefix, so it replies to commentId. "hi
     * there" does not begin with it, so it comments on the moment. "@ Ann" is not longer and
     * starts with "@", so it is rejected as empty. "ok" is sent as a moment comment. The prefix
     * stays part of the sent text.
     */
    private fun sendComment() {
        zoneInfo ?: return
        val momentsId = zoneInfo!!.id ?: return
        val text: String = binding.yqEdit.text.toString()
        if (text.isEmpty()) {
            toast(com.misano.core.R.string.yq_Reply_cannot_be_empty)
            return
        }
        val editNick = reviewNickStr ?: ""
        val editEmpty = editNick.isNullOrEmpty()
        var editText = ""
        if (editEmpty) {
            vm.getReviewMoments(momentsId, text)
            binding.yqEdit.setText("")
            return
        } else {
            if (text.length > editNick.length) {
                editText = text.substring(0, editNick.length)
            } else {
                editText = binding.yqEdit.text.toString().substring(0, 1)
                if (editText != "@") {
                    vm.getReviewMoments(momentsId, text)
                    binding.yqEdit.setText("")
                } else {
                    toast(com.misano.core.R.string.yq_Reply_cannot_be_empty)
                }
                return
            }
        }

        if (editText == editNick) {
            vm.getReviewComment(commentId, momentsId, text)
            binding.yqEdit.setText("")
            return
        } else {
            vm.getReviewMoments(momentsId, text)
            binding.yqEdit.setText("")
            return
        }
    }

    /**
     * On the first page the rows are rebuilt: the header (type 1) if a moment is held, then one
     * type 3 row per comment, or a single type 5 row when there are none. Later pages append type
     * 3 rows, and an empty later page adds nothing.
     */
    private fun setZoneDetails(commentInfo: List<CommentInto>?, isFirstPage: Boolean) {
        val comments: List<CommentInto> = commentInfo ?: arrayListOf()
        if (isFirstPage) {
            zoneDetailsAdapter.setList(arrayListOf())
            zoneInfo?.run { zoneDetailsAdapter.addData(genTypeInfo(1, zoneInfo!!)) }
            val zoneDetailsVoList = if (comments.isNotEmpty()) comments.map {
                genTypeInfo(
                    3,
                    null,
                    it
                )
            } else mutableListOf(genTypeInfo(5))
            zoneDetailsAdapter.addData(zoneDetailsVoList)
        } else {

            val list = comments.map { genTypeInfo(3, null, it) }
            zoneDetailsAdapter.addData(list)
        }
        if (zoneDetailsAdapter.data.size == 0) return
        // The counter shows the comment rows loaded so far, not the moment's stored total. For
        // example, 20 comments on page 1 plus 5 on page 2 show "25".
        val commentCount = zoneDetailsAdapter.data.count { it.itemType == 3 };
        binding.yqTvPinlun.text = commentCount.toString()
    }

    /**
     * A null argument leaves that field of the new row at its default.
     */
    private fun genTypeInfo(
        type: Int,
        zoneInfo: ZoneInfo? = null,
        commentInto: CommentInto? = null
    ): ZoneDetailsInfoVo {
        return ZoneDetailsInfoVo().apply {
            this.itemType = type
            zoneInfo?.let { this.zoneInfo = it }
            commentInto?.let { this.commentInto = it }
        }
    }

    override fun initViewBinding(): CustomFitsSystemWindowsConstraintLayout {
        return binding.root
    }

    /**
     * Choosing the menu in the user info dialog leads on to showUserMenuOperateDialog.
     */
    private val onUserInfoDialogEventListener: UserInfoNewDialog.OnHandleEventListener =
        object : UserInfoNewDialog.OnSimpleHandleEventListener() {
            override fun onMenuClicked(uid: Long, userInfo: UserInfo?) {
                showUserMenuOperateDialog(uid, userInfo)
            }
        }

    fun showUserInfoDialog(uid: Long) {
        UserInfoNewDialog(_Activity, uid, 4)
            .setOnHandleEventListener(onUserInfoDialogEventListener)
            .show()
    }

    fun showUserMenuOperateDialog(uid: Long, userInfo: UserInfo?) {
        // For the current user, the info dialog opens again instead of the action menu.
        if (TextUtils.equals(uid.toString(), currentUid().toString())) {
            showUserInfoDialog(uid)
            return
        }
        // Same blacklist check and menu flow as clickMoreShowDialog. Here the reply prefix is
        // built from the dialog's userInfo nick.
        LiveIMModel.checkUserBlacklist(uid.toString())
                .compose(bindToLifecycle())
                .subscribe { response, error ->
                    if (error != null) {
                        toast(error.message)
                        return@subscribe
                    }
                    if (response?.isSuccess.isTrue()) {
                        val inBlackList = response?.data?.isInBlacklist ?: false
                        vm.showAudioUserMenuDialogItems(
                            this,
                            uid,
                            inBlackList
                        ) { id ->
                            var maxEditSize = reviewNickStr?.length ?: 0
                            reviewNickStr = "@ ${userInfo?.nick} "

                            // The same prefix swap as in clickMoreShowDialog follows. It replaces
                            // an old "@" prefix of the previous length or puts the new one in
                            // front of the text.
                            commentId = id
                            val editStr = binding.yqEdit.text.toString()
                            if (editStr.length > 1) {
                                val substring = editStr.substring(0, 1)
                                if (substring == "@") {
                                    if (maxEditSize > 0 && editStr.length >= maxEditSize) {
                                        val subEditStr = editStr.substring(maxEditSize)
                                        binding.yqEdit.setText("$reviewNickStr$subEditStr")
                                    }
                                } else {
                                    binding.yqEdit.setText("$reviewNickStr$editStr")
                                }
                            } else {
                                binding.yqEdit.setText("$reviewNickStr$editStr")
                            }
                            binding.yqEdit.post {
                                binding.yqEdit.setSelection(binding.yqEdit.text.length)
                            }

                            if (!KeyboardUtils.isSoftInputVisible(_Activity)) {
                                KeyboardUtils.showSoftInput(binding.yqEdit)
                            }
                        }
                    }
                }.hold()
    }
}
