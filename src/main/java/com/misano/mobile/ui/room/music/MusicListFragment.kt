/*
 * Runs the in-room music screen: two ViewPager2 tabs of MusicItemFragment lists, a search mode
 * with per-tab search history kept in an ObjectBox box, and a now-playing bar with play/pause,
 * seek, mode, volume and upload controls. Player state is read from PlayerCoreImpl and kept
 * current through RxBus events (playing, pause, stop), the EventBus PlayMusicEvent and chat room
 * events, all of which end in changeMusicMessage. Every start of a chosen track goes through
 * playMusic, which checks the user's mic seat before asking MusicVM for a local path and calling
 * play2. MusicProgressHandler refreshes the seek bar once a second while the player state is 1.
 * mPosition, the selected tab, also picks which history records are read and written.
 */
package com.misano.mobile.ui.room.music

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.FragmentUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.eventbus.MusicPauseEvent
import com.misano.core.eventbus.MusicPlayEvent
import com.misano.core.eventbus.MusicPlayingEvent
import com.misano.core.eventbus.MusicStopEvent
import com.misano.core.eventbus.MusicSwitchModeEvent
import com.misano.core.eventbus.PlayMusicEvent
import com.misano.core.eventbus.PlayMusicListEvent
import com.misano.core.eventbus.PlayMusicSearchEvent
import com.misano.core.manager.AvRoomDataManager
import com.misano.core.manager.IMNetEaseManager
import com.misano.core.manager.AgoraRtcEngine
import com.misano.core.player.PlayerCoreImpl
import com.misano.core.player.bean.MusicHistoryDbInfo
import com.misano.core.player.bean.MusicHistoryDbInfo_
import com.misano.core.player.bean.MusicInfo
import com.misano.core.utils.DbUtil
import com.misano.framework.AppManager
import com.misano.framework.ext.addOnBackPressed
import com.misano.framework.rx.RxBus
import com.misano.framework.utils.TimeUtils
import com.misano.mobile.base.fragment.BaseFragmentKt
import com.misano.mobile.databinding.FraMusicListBinding
import com.misano.mobile.ui.room.music.popup.MusicUploadPopup
import com.misano.mobile.ui.room.music.popup.VolumeControlPopup
import com.misano.mobile.ui.room.music.vm.MusicVM
import com.misano.mobile.utils.register
import com.misano.mobile.utils.ext.currentUid
import com.misano.mobile.utils.ext.setNoRepeatClick
import com.misano.mobile.utils.ext.textColorByInt
import com.yuanqi.hati.R
import io.objectbox.Box
import java.lang.ref.WeakReference
import kotlin.math.floor
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import watcher.SimpleTextWatcher

class MusicListFragment : BaseFragmentKt() {

    companion object {
        /**
         * Builds the fragment with an empty arguments bundle; the screen reads no arguments and
         * takes its start state from PlayerCoreImpl.
         */
        fun newInstance(): MusicListFragment {
            val args = Bundle()
            val fragment = MusicListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Track shown in the now-playing bar; set from the player, from events or from a tapped item,
     * and cleared on MusicStopEvent.
     */
    private var mMusicInfo: MusicInfo? = null
    /**
     * Index of the selected tab (0 or 1), updated in onPageSelected; it is also the type value
     * that history queries filter on.
     */
    private var mPosition = 0
    private val mViewModel by viewModels<MusicVM>()
    /**
     * History rows inside the search panel; each row has a delete icon and a tappable area
     * registered as child click views.
     */
    private val mHistoryAdapter = object : BaseQuickAdapter<MusicHistoryDbInfo, BaseViewHolder>(R.layout.item_music_search_history) {
        init {
            addChildClickViewIds(R.id.iv_delete, R.id.view)
        }

        override fun convert(holder: BaseViewHolder, item: MusicHistoryDbInfo) {
            holder.setText(R.id.tv_history, item.name)
        }
    }.apply {
        // A delete tap removes the record from the box and the row from the adapter; tapping the
        // row area fills the search field, moves the cursor to the end and runs the same search as
        // the keyboard action.
        setOnItemChildClickListener { adapter, view, position ->
            val info = adapter.getItem(position) as MusicHistoryDbInfo
            when (view.id) {
                R.id.iv_delete -> {
                    mHistoryBox?.remove(info)
                    removeAt(position)
                }
                R.id.view -> {
                    mBinding.editSearch.setText(info.name)
                    mBinding.editSearch.setSelection(info.name.length)
                    search(info.name)
                }
            }
        }
    }
    /**
     * Created with this fragment but holding it only weakly, so pending refresh messages do not
     * keep the fragment alive.
     */
    private val mProgressHandler = MusicProgressHandler(this)
    private lateinit var mBinding: FraMusicListBinding
    /**
     * Stays null when DbUtil.boxStore is null; every history call uses ?. on it, so history then
     * does nothing and the list shows empty.
     */
    private var mHistoryBox: Box<MusicHistoryDbInfo>? = null
    /**
     * Mirrors the search field focus; the text watcher, tabClick and titleTabSelect read it to
     * decide whether the history panel or the track list is in view.
     */
    private var mEditTextFocus = false

    override fun initViewBinding(container: ViewGroup?): View {
        mBinding = FraMusicListBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    /**
     * EventBus registration here pairs with the unregister in onDestroyView. The pagers and the
     * history adapter are set before updateHistory and the play state are drawn, because those
     * steps write into them.
     */
    override fun initViews(view: View) {
        EventBus.getDefault().register(this)
        mMusicInfo = PlayerCoreImpl.get().currentMusic
        mHistoryBox = DbUtil.boxStore?.boxFor(MusicHistoryDbInfo::class.java)
        imListener()
        progressListener()
        editTextListener()
        viewPagerInit()
        updateMusicInfo()
        mBinding.searchRv.adapter = mHistoryAdapter
        updateHistory()
        switchMusicMode(true)
        // Back press pops this fragment from the parent manager; the lambda returns true.
        addOnBackPressed(this) {
            FragmentUtils.pop(parentFragmentManager)
            true
        }
    }

    /**
     * Playing, pause and stop events from RxBus update mMusicInfo and the play bar so it follows
     * playback started elsewhere.
     */
    override fun observe() {
        register(RxBus.flowable(MusicPlayingEvent::class.java)) {
            mMusicInfo = it.musicInfo
            changeMusicMessage()
            // Restarts the one-second progress loop 200 ms after a playing event, since the loop
            // stops on its own whenever the state is not 1.
            mProgressHandler.postDelayed({ sendPlay() }, 200)
        }

        register(RxBus.flowable(MusicPauseEvent::class.java)) {
            mMusicInfo = it.musicInfo
            changePlayBtnState(false)
        }

        // On stop the track is dropped and the play bar is swapped for the empty text directly,
        // without reading the player state.
        register(RxBus.flowable(MusicStopEvent::class.java)) {
            mMusicInfo = null
            changePlayBtnState(false)
            mBinding.playGroup.visibility = View.GONE
            mBinding.emptyPlayTv.visibility = View.VISIBLE
        }

        setNoRepeatClick(
            mBinding.yqIvBack,
            mBinding.tvMymusic,
            mBinding.tvHotmusic,
            mBinding.ivMusicState,
            mBinding.ivMusicMode,
            mBinding.yqIvClose,
            mBinding.searchCancelTv,
            mBinding.clearTv,
            mBinding.ivMusicTuning,
            mBinding.ivMusicMore
        ) {
            when (it) {
                mBinding.yqIvBack -> FragmentUtils.pop(parentFragmentManager)
                mBinding.tvMymusic -> tabClick(0)
                mBinding.tvHotmusic -> tabClick(1)
                mBinding.ivMusicState -> changeMusicState()
                mBinding.yqIvClose -> mBinding.editSearch.setText("")
                mBinding.searchCancelTv -> hideSearchView()
                mBinding.clearTv -> clearHistory()
                mBinding.ivMusicMode -> switchMusicMode(false)
                mBinding.ivMusicTuning -> VolumeControlPopup(mContext).show()
                mBinding.ivMusicMore -> MusicUploadPopup(mContext).show()
            }
        }
    }

    /**
     * Removing all callbacks and messages ends the progress loop so no refresh touches mBinding
     * after the view is gone.
     */
    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        mProgressHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /**
     * Delivered on the main thread, so playItemMusic can touch views; it calls the same playMusic
     * path as playNext.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun playMusicEvent(event: PlayMusicEvent) {
        playItemMusic(event.item)
    }

    /**
     * The track list pager (vp2) and the search results pager (vp2Search) each hold two
     * MusicItemFragment pages, indexed like mPosition; the second argument is false for the list
     * pager and true for the search pager.
     */
    private fun viewPagerInit() {
        val fragmentList = mutableListOf(
            MusicItemFragment.newInstance(0, false),
            MusicItemFragment.newInstance(1, false)
        )
        // Setting the offscreen limit to the page count keeps both pages attached, so switching
        // tabs does not rebuild them.
        mBinding.vp2.offscreenPageLimit = fragmentList.size
        // createFragment returns instances built up front, so each pager position always maps to
        // the same fragment object.
        mBinding.vp2.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return fragmentList[position]
            }

            override fun getItemCount(): Int {
                return fragmentList.size
            }
        }
        mBinding.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Changing the list tab resets the search hint and, through titleTabSelect, reloads
            // the history for the new tab.
            override fun onPageSelected(position: Int) {
                mPosition = position
                mBinding.editSearch.hint = getString(com.misano.core.R.string.yq_search_id_and_nickname)
                titleTabSelect(position)
            }
        })
        val fragmentList2 = mutableListOf(
            MusicItemFragment.newInstance(0, true),
            MusicItemFragment.newInstance(1, true)
        )
        mBinding.vp2Search.offscreenPageLimit = fragmentList2.size
        mBinding.vp2Search.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return fragmentList2[position]
            }

            override fun getItemCount(): Int {
                return fragmentList2.size
            }
        }
    }


    /**
     * Refreshes the play bar on some chat room events; subscription is tied to the view lifecycle
     * and held through holdTask. Null events are ignored. Codes 2, 8 and 20 refresh always, 4 and
     * 6 only when isOwner holds for the event account, and 7 and 9 only when the user's own queue
     * entry has a chat room member and isMicMute is exactly false.
     */
    private fun imListener() {
        holdTask(IMNetEaseManager.get().chatRoomEventObservable
            .compose(bindToLifecycle())
            .subscribe { event ->
                if (event == null) return@subscribe
                when (event.event) {
                    2 -> changeMusicMessage()
                    4, 6 -> if (AvRoomDataManager.get().isOwner(event.account)) {
                        changeMusicMessage()
                    }
                    7, 9 -> {
                        val member = AvRoomDataManager.get().roomQueueMemberInfoMyself
                        if (member?.mChatRoomMember != null && member.mRoomMicInfo?.isMicMute == false) {
                            changeMusicMessage()
                        }
                    }
                    8 -> changeMusicMessage()
                    20 -> changeMusicMessage()
                }
            })
    }

    /**
     * The seek bar works in whole units of the mixing position divided by 1000: sendPlay turns
     * 65300 into progress 65, and dropping the thumb at 65 sends 65 * 1000 = 65000 to
     * setPlayProgress.
     */
    private fun progressListener() {
        mBinding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Runs for user drags and for programmatic updates from sendPlay, so the elapsed
                // label always tracks the thumb.
                mBinding.tvMusicPlayTime.text = TimeUtils.formatDuration(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                seekBar?.let { bar ->
                    val progress = bar.progress * 1000
                    PlayerCoreImpl.get().setPlayProgress(progress)
                }
            }
        })
    }

    private fun editTextListener() {
        mBinding.vp2Search.addOnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
            if (view.visibility in listOf(View.GONE)) {
                postEvent(PlayMusicListEvent())
            }
        }
        // On the keyboard search action the text is trimmed of characters up to and including
        // space; an empty result shows a toast instead of searching. Returning true consumes only
        // the search action.
        mBinding.editSearch.setOnEditorActionListener { textView, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val content = textView.text.toString().trim { it <= ' ' }
                if (TextUtils.isEmpty(content)) {
                    toast(textView.context.getString(com.misano.core.R.string.yq_Search_cannot_be_empty))
                } else {
                    search(content)
                }
                true
            } else {
                false
            }
        }


        // The clear icon shows only while there is text. Clearing the field while it has focus
        // brings back the history panel and hides the results pager, the same layout
        // resetSearchView sets.
        mBinding.editSearch.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                mBinding.yqIvClose.visibility =
                    if (s?.length == 0) View.GONE else View.VISIBLE

                if (s?.length == 0 && mEditTextFocus) {
                    mBinding.vp2Search.visibility = View.INVISIBLE
                    mBinding.searchGroup.visibility = View.VISIBLE
                }
            }
        })

        // Gaining focus enters search mode by showing the cancel button and history and hiding the
        // track list and count; losing focus runs hideSearchView.
        mBinding.editSearch.setOnFocusChangeListener { _, focus ->
            mEditTextFocus = focus
            if (focus) {
                mBinding.searchCancelTv.visibility = View.VISIBLE
                mBinding.searchGroup.visibility = View.VISIBLE
                mBinding.tvTxt1.visibility = View.INVISIBLE
                mBinding.vp2.visibility = View.INVISIBLE
            } else {
                hideSearchView()
            }
        }
    }

    /**
     * Leaves search mode: restores the list pager, shows the count label only on tab 0, clears
     * focus and text and hides the keyboard. The text is cleared after clearFocus, so the watcher
     * sees focus already false and does not reopen the history panel.
     */
    private fun hideSearchView() {
        mBinding.searchCancelTv.visibility = View.GONE
        mBinding.searchGroup.visibility = View.GONE
        mBinding.vp2Search.visibility = View.INVISIBLE
        mBinding.tvTxt1.visibility = if (mPosition == 0) View.VISIBLE else View.GONE
        mBinding.vp2.visibility = View.VISIBLE
        mBinding.editSearch.clearFocus()
        mBinding.editSearch.setText("")
        KeyboardUtils.hideSoftInput(requireActivity())
    }

    /**
     * Moves both pagers to the same page so a later search lands on the matching tab; if search is
     * active it drops back to the history view, then posts PlayMusicListEvent.
     */
    private fun tabClick(position: Int) {
        mBinding.vp2.setCurrentItem(position, true)
        mBinding.vp2Search.setCurrentItem(position)
        if (mEditTextFocus) {
            resetSearchView()
        }
        postEvent(PlayMusicListEvent())
    }

    private fun resetSearchView() {
        mBinding.vp2Search.visibility = View.INVISIBLE
        mBinding.searchGroup.visibility = View.VISIBLE
        mBinding.editSearch.setText("")
    }

    /**
     * Marks the selected title by white text and its underline. The count label appears on tab 0
     * only when search is not focused and is removed on tab 1. History is reloaded because records
     * are stored per tab.
     */
    private fun titleTabSelect(tab: Int) {
        if (tab == 0) {
            mBinding.tvMymusic.textColorByInt(com.misano.core.R.color.yq_white)
            mBinding.tvHotmusic.textColorByInt(com.misano.core.R.color.color_80FFFFFF)
            mBinding.myMusicUnderline.visibility = View.VISIBLE
            mBinding.hotMusicUnderline.visibility = View.INVISIBLE
            if (!mEditTextFocus) {
                mBinding.tvTxt1.visibility = View.VISIBLE
            }
        } else {
            mBinding.tvMymusic.textColorByInt(com.misano.core.R.color.color_80FFFFFF)
            mBinding.tvHotmusic.textColorByInt(com.misano.core.R.color.yq_white)
            mBinding.myMusicUnderline.visibility = View.INVISIBLE
            mBinding.hotMusicUnderline.visibility = View.VISIBLE
            mBinding.tvTxt1.visibility = View.GONE
        }
        updateHistory()
    }

    /**
     * true shows the stop drawable (playing) and false the play drawable.
     */
    private fun changePlayBtnState(isPlay: Boolean) {
        mBinding.ivMusicState.setImageResource(
            if (isPlay) {
                R.drawable.ic_music_player_list_stop
            } else {
                R.drawable.ic_music_player_list_play
            }
        )
    }

    /**
     * State 1 pauses with pause2 and state 2 resumes with resumeAudio2; any other state starts the
     * next track through playNext, so the button also starts playback from idle.
     */
    private fun changeMusicState() {
        val impl = PlayerCoreImpl.get()
        when (impl.state) {
            1 -> {
                impl.pause2()
            }
            2 -> {
                impl.resumeAudio2()
            }
            else -> {
                playNext()
            }
        }
    }

    /**
     * playNextOrPre(true) returns a negative code on failure: -4 shows the mic-spot-disabled
     * toast, -3 the no-music toast and any other negative the corrupted-file toast. A zero or
     * positive result reloads currentMusic and replays it through playMusic, which runs the mic
     * checks.
     */
    private fun playNext() {
        val playNextOrPre = PlayerCoreImpl.get().playNextOrPre(true)
        when {
            playNextOrPre < 0 -> {
                when (playNextOrPre) {
                    -4 -> toast(R.string.yq_Mic_spot_disabled_cant_play_music)
                    -3 -> toast(com.misano.core.R.string.yq_No_music)
                    else -> toast(com.misano.core.R.string.yq_Playback_failed_file_is_corrupted)
                }
            }
            else -> {
                mMusicInfo = PlayerCoreImpl.get().currentMusic
                playMusic()
            }
        }
    }

    /**
     * Deletes only the records whose type equals the current tab. The adapter is emptied even when
     * the query throws, so the list can differ from the box until updateHistory runs.
     */
    private fun clearHistory() {
        try {
            mHistoryBox?.query(MusicHistoryDbInfo_.type.equal(mPosition))?.build()
                ?.apply {
                    remove()
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mHistoryAdapter.setList(null)
    }

    /**
     * Keeps the history free of duplicate names and at most 20 per tab. An earlier record with the
     * same name is removed first (that query filters by name only, not by type), then the tab's
     * records are loaded; with 20 or more, index 0 is removed before the new record is added, so
     * 20 stays 20. Then the history is redrawn and the results pager is shown on the current tab.
     */
    private fun search(content: String) {
        var existHistory: MusicHistoryDbInfo? = null
        try {
            existHistory = mHistoryBox?.query(MusicHistoryDbInfo_.name.equal(content))
                ?.build()
                ?.findFirst()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        existHistory?.let {
            mHistoryBox?.remove(it)
        }
        // A query error falls back to an empty list, which skips the size check and still stores
        // the new record.
        var history = try {
            val find = mHistoryBox?.query(MusicHistoryDbInfo_.type.equal(mPosition))
                ?.build()
                ?.find()?.toMutableList() ?: mutableListOf()
            find
        } catch (e: Exception) {
            e.printStackTrace()
            mutableListOf<MusicHistoryDbInfo>()
        }

        if (history.size >= 20) {
            mHistoryBox?.remove(history[0])
        }
        mHistoryBox?.put(MusicHistoryDbInfo(mPosition, content))
        updateHistory()
        KeyboardUtils.hideSoftInput(requireActivity())
        mBinding.searchGroup.visibility = View.GONE
        mBinding.vp2Search.visibility = View.VISIBLE
        mBinding.vp2Search.setCurrentItem(mPosition)
        // Posts PlayMusicSearchEvent with the tab and the trimmed text.
        postEvent(PlayMusicSearchEvent(mPosition, content))
    }


    /**
     * Loads the current tab's records and reverses the query order, so index 0, the record search
     * drops at the limit, is shown last. A null box gives a null list; a query error gives an
     * empty one.
     */
    private fun updateHistory(){
        val list: MutableList<MusicHistoryDbInfo>? = try {
            val find = mHistoryBox?.query(MusicHistoryDbInfo_.type.equal(mPosition))
                ?.build()
                ?.find()
            find?.reverse()
            find
        } catch (e: Exception) {
            e.printStackTrace()
            mutableListOf<MusicHistoryDbInfo>()
        }
        mHistoryAdapter.setList(list)
    }

    /**
     * Public entry used by the EventBus handler; it replaces the shown track before running the
     * playMusic checks.
     */
    fun playItemMusic(music: MusicInfo) {
        mMusicInfo = music
        playMusic()
    }

    /**
     * Playback needs the user on a mic seat and an own queue entry with a chat room member whose
     * mic mute is exactly false; a null mic info or a muted mic gives the mic-spot-disabled toast.
     * With no mMusicInfo nothing is requested, but the play bar is still redrawn.
     */
    private fun playMusic() {
        if (!AvRoomDataManager.get().isOnMic(currentUid())) {
            toast(com.misano.core.R.string.yq_Not_on_the_mic_unable_to_play)
            return
        }
        val member = AvRoomDataManager.get().roomQueueMemberInfoMyself
        if (member?.mChatRoomMember == null || member.mRoomMicInfo?.isMicMute != false) {
            toast(R.string.yq_Mic_spot_disabled_cant_play_music)
        } else {
            mMusicInfo?.let { musicInfo ->
                dialogManager?.showProgressDialog(getString(com.misano.core.R.string.yq_loading))
                // MusicVM supplies a local path or an error; on success the path is written onto
                // the track, which then plays from position 0, starts the progress loop and posts
                // MusicPlayEvent. Both callbacks close the loading dialog.
                mViewModel.playMusic(musicInfo, {localPath ->
                    dialogManager?.dismissDialog()
                    musicInfo.localPath = localPath
                    PlayerCoreImpl.get().play2(musicInfo, 0)
                    sendPlay()
                    postEvent(MusicPlayEvent())

                }, {error ->
                    dialogManager?.dismissDialog()
                    toast(error)
                })
            }
            // Runs right after the request starts, before either callback, so it draws the player
            // state as it was at that moment.
            changeMusicMessage()
        }
    }

    /**
     * Player state 0 shows the empty-play text; any other state shows the play bar. Title,
     * duration, seek bar max and button icon update only when a track is known; the button shows
     * stop only for state 1.
     */
    private fun changeMusicMessage() {
        var state = PlayerCoreImpl.get().state
        when (state) {
            0 -> {
                mBinding.playGroup.visibility = View.GONE
                mBinding.emptyPlayTv.visibility = View.VISIBLE
            }
            else -> {
                mBinding.playGroup.visibility = View.VISIBLE
                mBinding.emptyPlayTv.visibility = View.GONE
            }
        }

        mMusicInfo?.let {
            mBinding.tvMusicName.text = it.title
            // The seek bar max takes the floored duration in the same units as the progress from
            // sendPlay, so the thumb reaches the end when the position reaches the duration.
            val allTime = floor(it.duration.toDouble()).toInt()
            mBinding.tvMusicAllTime.text = TimeUtils.formatDuration(allTime) // 总时长
            mBinding.seekbar.max = allTime // 进度条
            changePlayBtnState(state == 1)
        }
    }


    /**
     * On opening the screen, state 1 or 2 only starts the progress loop; any other state restarts
     * currentMusic from 0 if there is one.
     */
    private fun updateMusicInfo() {
        val impl = PlayerCoreImpl.get()
        val state = impl.state
        if (state == 1 || state == 2) {
            sendPlay()
        } else {
            mMusicInfo?.let {
                impl.play2(it, 0)
                sendPlay()
            }
        }
        changeMusicMessage()
    }

    /**
     * Each call sets the thumb from the mixing position (65300 / 1000f = 65.3, floored to 65) and
     * queues message 1 for one second later. The handler calls back here only while the state is
     * 1, which forms the refresh loop.
     */
    private fun sendPlay() {
        val position = AgoraRtcEngine.get().audioMixingCurrentPosition / 1000f
        mBinding.seekbar.progress = floor(position.toDouble()).toFloat().toInt()
        mProgressHandler.sendEmptyMessageDelayed(1, 1000)
    }

    /**
     * Called with a track count to fill the label shown above the tab 0 list.
     */
    fun musicNum(size: Int) {
        mBinding.tvTxt1.text = "${getString(com.misano.core.R.string.yq_All_music)} $size"
    }

    /**
     * With init true the icon matches the stored loop flag. Otherwise the icon shows the opposite
     * mode and MusicSwitchModeEvent carries the inverted flag; here the flag is only read, and the
     * new value goes out through RxBus.
     */
    private fun switchMusicMode(init: Boolean) {
        val isLoop = AppManager.roomMusicIsLoop()
        if (init) {
            mBinding.ivMusicMode.setImageResource(
                if (isLoop) R.drawable.ic_music_loop_mode
                else R.drawable.ic_music_sequence_mode
            )
        } else {
            mBinding.ivMusicMode.setImageResource(
                if (!isLoop) R.drawable.ic_music_loop_mode
                else R.drawable.ic_music_sequence_mode
            )
            RxBus.post(MusicSwitchModeEvent(!isLoop))
        }
    }

    /**
     * Runs on the main looper, so sendPlay can update views from handleMessage.
     */
    private class MusicProgressHandler(fra: MusicListFragment) : Handler(Looper.getMainLooper()) {

        private val weakReference: WeakReference<MusicListFragment>

        init {
            weakReference = WeakReference(fra)
        }

        /**
         * Message 1 ends the loop when the state is not 1 or the fragment has been collected;
         * otherwise sendPlay queues the next tick.
         */
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> {
                    val impl = PlayerCoreImpl.get()
                    // Keep refreshing the progress only while playing
                    if (1 != impl.state) {
                        return
                    }
                    val fragment = weakReference.get()
                    fragment?.sendPlay()
                }
            }
        }

    }

}
