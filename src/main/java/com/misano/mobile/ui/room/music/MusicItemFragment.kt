/*
 * Shows one paged music list, either the user's own songs (type 0) or the other list, and in
 * search mode only the results for a keyword. Pages are asked for through MusicVM, and the results
 * come back through LiveData observers. Those observers fill the adapter and copy the same rows
 * into PlayerCoreImpl's myMusicList or hotMusicList. mPageNum is set by request() before each call
 * and read again when the result arrives, so only one page is handled at a time. Taps to delete or
 * add go through the view model, and the row is changed by its position once the result comes
 * back. EventBus and RxBus events make the list redraw or reload.
 */
package com.misano.mobile.ui.room.music

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.misano.core.eventbus.MusicPlayEvent
import com.misano.core.eventbus.MusicPlayingEvent
import com.misano.core.eventbus.PlayMusicListEvent
import com.misano.core.eventbus.PlayMusicSearchEvent
import com.misano.core.player.PlayerCoreImpl
import com.misano.core.player.bean.MusicInfo
import com.misano.core.player.bean.MyMusicInfo
import com.misano.framework.rx.RxBus
import com.misano.framework.utils.CollectionUtils
import com.misano.mobile.base.fragment.BaseCommonFragment
import com.misano.mobile.databinding.FraMusicListItemBinding
import com.misano.mobile.ui.dialog.TipsSimpleDialog
import com.misano.mobile.ui.room.music.adapter.MusicListAdapter
import com.misano.mobile.ui.room.music.vm.MusicVM
import com.misano.mobile.utils.register
import com.misano.mobile.view.MyRefreshHeader
import com.yuanqi.hati.R
import androidx.fragment.app.viewModels
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The binding lambda inflates with attachToParent false, so the base fragment decides where the
 * root view goes.
 */
class MusicItemFragment :
    BaseCommonFragment<FraMusicListItemBinding>({ inflater, parent ->
        FraMusicListItemBinding.inflate(inflater, parent, false)
    }) {

    companion object {
        const val DB_MUSIC_ITEM_TYPE = "dbMusicItemType"
        const val DB_MUSIC_ITEM_SEARCH = "dbMusicItemSearch"

        /**
         * initViews reads both arguments back; a fragment made without this factory keeps type 0
         * and search off.
         */
        fun newInstance(type: Int, search: Boolean): MusicItemFragment {
            val bundle = Bundle().apply {
                putInt(DB_MUSIC_ITEM_TYPE, type)
                putBoolean(DB_MUSIC_ITEM_SEARCH, search)
            }
            return MusicItemFragment().apply {
                arguments = bundle
            }
        }
    }

    // Stays null until initViews, so every later use goes through a safe call.
    private var mAdapter: MusicListAdapter? = null

    private var mType = 0// 音乐列表类型 0 我的音乐 1热门音乐

    // In search mode the list does not load on resume, shows a different empty text, and loads
    // only on a matching PlayMusicSearchEvent.
    private var mSearch = false

    private val mViewModel: MusicVM by viewModels()

    // The page last asked for; the observers check it to choose between replacing the list (1) and
    // appending to it (>1). A failed later page steps it back, so the next load-more asks for the
    // same page again: page 3 fails, it becomes 2, and the next load-more asks for 3.
    private var mPageNum = 1

    // Starts from the server's songCount and goes down by one for each confirmed delete, so the
    // parent's count shows the change without a reload.
    private var mSongCount = 0

    // Empty until a search event sets it; every request sends it, refreshes and load-more
    // included.
    private var mKeyWord = ""

    override fun initViews(view: View?) {
        // Paired with the unregister in onDestroyView, so each view creation registers once.
        EventBus.getDefault().register(this)
        arguments?.let {
            mType = it.getInt(DB_MUSIC_ITEM_TYPE)
            mSearch = it.getBoolean(DB_MUSIC_ITEM_SEARCH)
        }
        mAdapter = MusicListAdapter(mType, mSearch).apply {
            // Only the user's own list plays on tap, and playType is set to 0 first so the delete
            // observer can tell that the current track came from this list. The redraw runs for
            // any type.
            setOnItemClickListener { adapter, _, position ->
                val musicInfo = adapter.getItem(position) as MusicInfo
                val musicListFragment = parentFragment
                if (mType == 0 && musicListFragment is MusicListFragment) {
                    PlayerCoreImpl.get().playType = mType
                    musicListFragment.playItemMusic(musicInfo)
                }
                notifyDataSetChanged()
            }
            // The position is captured here and passed through the view model; the del/add
            // observers later use it to find the row in the adapter.
            setOnItemChildClickListener { adapter, view1, position ->
                val musicInfo = adapter.getItem(position) as MusicInfo
                when (view1.id) {
                    R.id.iv_music_state -> {
                        if (mType == 0) {
                            TipsSimpleDialog(
                                mContext,
                                content = getString(com.misano.core.R.string.yq_Are_you_sure_to_delete_the_song),
                                leftText = getString(com.misano.core.R.string.yq_Cancel),
                                rightText = getString(com.misano.core.R.string.yq_Determine),
                                left = {
                                    dismiss()
                                },
                                right = {
                                    dismiss()
                                    mViewModel.del(musicInfo.id, position, this@MusicItemFragment)
                                }
                            ).show()
                        } else {
                            mViewModel.add(musicInfo.id, position, this@MusicItemFragment)
                        }
                    }
                }
            }
        }
        mBinding.recordRv.adapter = mAdapter
        mAdapter?.let {
            // Inflated against the RecyclerView without attaching it, so it gets the right layout
            // params; search mode only changes its text.
            val viewEmpty = LayoutInflater.from(context).inflate(R.layout.layout_empty_music_list, mBinding.recordRv, false)
            if (mSearch) {
                viewEmpty.findViewById<TextView>(R.id.yq_no_data_text).apply {
                    text = viewEmpty.context.getString(com.misano.core.R.string.yq_No_music_found)
                }
            }
            it.setEmptyView(viewEmpty)
        }
        // Paging goes only through the adapter's load-more module; the refresh layout's own
        // load-more is turned off below.
        mAdapter?.loadMoreModule?.setOnLoadMoreListener {
            request(mPageNum + 1)
        }
        mBinding.yqSmartRefreshLayout.apply {
            setRefreshHeader(MyRefreshHeader(mContext))
            setOnRefreshListener {
                request(1)
            }
            setEnableLoadMore(false)
        }
        observer()
    }

    private fun observer() {
        mViewModel.toastData.observe(viewLifecycleOwner) {
            toast(it)
        }
        // On error, page 1 empties the adapter and the player's myMusicList, while a later page
        // marks load-more as failed and steps mPageNum back.
        mViewModel.myMusicData.observe(viewLifecycleOwner) { result: Result<MyMusicInfo> ->
            mBinding.yqSmartRefreshLayout.finishRefresh()
            result.exceptionOrNull()?.let {
                mAdapter?.let { adapter ->
                    if (mPageNum > 1) {
                        adapter.loadMoreModule.loadMoreFail()
                    } else {
                        adapter.setList(null)
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }
                if (mPageNum == 1) {
                    PlayerCoreImpl.get().myMusicList.clear()
                } else {
                    mPageNum -= 1
                }
            } ?: run {
                val resp = result.getOrThrow()
                mAdapter?.let { adapter ->
                    if (mPageNum > 1) {
                        // A page of 20 is taken as full, so fewer means it is the last page. If
                        // page 2 brings 12 songs, they are added and load-more ends; if it brings
                        // 20, they are added and loadMoreComplete lets page 3 be asked for.
                        if (CollectionUtils.isEmpty(resp.songList)) {
                            adapter.loadMoreModule.loadMoreEnd(false)
                        } else {
                            if ((resp.songList?.size ?: 0) < 20) {
                                adapter.loadMoreModule.loadMoreEnd(false)
                            }
                            resp.songList?.let {
                                adapter.addData(it)
                            }
                            if ((resp.songList?.size ?: 0) >= 20) adapter.loadMoreModule.loadMoreComplete()
                        }
                    } else if (mPageNum == 1) {
                        // An empty first page clears the list, so the empty view shows, and ends
                        // load-more.
                        if (resp.songList.isNullOrEmpty()) {
                            adapter.setList(null)
                            adapter.loadMoreModule.loadMoreEnd(false)
                        } else {
                            resp.songList?.let {
                                adapter.setList(it)
                            }
                            resp.songList?.let {
                                if (it.size < 20) {
                                    adapter.loadMoreModule.loadMoreEnd(false)
                                }
                            }
                        }
                    }
                }

                // The player's list is replaced on page 1 and added to on later pages, so it keeps
                // the adapter's order for next/previous playback.
                PlayerCoreImpl.get().myMusicList.apply {
                    if (mPageNum == 1) {
                        clear()
                    }
                    addAll(resp.songList.orEmpty())
                }
                // Only the parent MusicListFragment shows the total; if the fragment has another
                // parent, the count is stored but not shown.
                mSongCount = resp.songCount
                val musicListFragment = parentFragment
                if (musicListFragment is MusicListFragment) {
                    musicListFragment.musicNum(mSongCount)
                }
            }
        }
        // Follows the same paging rules as myMusicData, but it fills hotMusicList before the
        // adapter and has no song count.
        mViewModel.hotMusicData.observe(viewLifecycleOwner) { result: Result<List<MusicInfo>?> ->
            mBinding.yqSmartRefreshLayout.finishRefresh()
            result.exceptionOrNull()?.let {
                mAdapter?.let { adapter ->
                    if (mPageNum > 1) {
                        adapter.loadMoreModule.loadMoreFail()
                    } else {
                        adapter.setList(null)
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }
                if (mPageNum == 1) {
                    PlayerCoreImpl.get().hotMusicList.clear()
                } else {
                    mPageNum -= 1
                }
            } ?: run {
                val resp = result.getOrThrow()
                PlayerCoreImpl.get().hotMusicList.apply {
                    if (mPageNum == 1) {
                        clear()
                    }
                    addAll(resp.orEmpty())
                }
                mAdapter?.let { adapter ->
                    if (mPageNum > 1) {
                        if (CollectionUtils.isEmpty(resp)) {
                            adapter.loadMoreModule.loadMoreEnd(false)
                        } else {
                            if ((resp?.size ?: 0) < 20) {
                                adapter.loadMoreModule.loadMoreEnd(false)
                            }
                            resp?.let {
                                adapter.addData(it)
                            }
                            if ((resp?.size ?: 0) >= 20) adapter.loadMoreModule.loadMoreComplete()
                        }
                    } else if (mPageNum == 1) {
                        if (resp.isNullOrEmpty()) {
                            adapter.setList(null)
                            adapter.loadMoreModule.loadMoreEnd(false)
                        } else {
                            resp?.let {
                                adapter.setList(it)
                            }
                            resp?.let {
                                if (it.size < 20) {
                                    adapter.loadMoreModule.loadMoreEnd(false)
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs after a delete is confirmed. If the removed song is the current track and playback
        // came from the user's list, a one-song list stops playback; otherwise it moves to the
        // next track, and a negative result is shown as a toast (-3 also stops playback).
        mViewModel.delMusicData.observe(viewLifecycleOwner) { pos ->
            val playerCoreImpl = PlayerCoreImpl.get()
            val currentMusic = playerCoreImpl.currentMusic
            val musicInfo = mAdapter?.getItem(pos)
            if (currentMusic?.id == musicInfo?.id && playerCoreImpl.playType == 0) {
                if (playerCoreImpl.myMusicList.size <= 1) {
                    playerCoreImpl.stop2()
                } else {
                    playerCoreImpl.playNextOrPre(true).apply {
                        if (this < 0) {
                            when (this) {
                                -4 -> {
                                    toast(R.string.yq_Mic_spot_disabled_cant_play_music)
                                }
                                -3 -> {
                                    PlayerCoreImpl.get().stop2()
                                    toast(com.misano.core.R.string.yq_No_music)
                                }
                                else -> {
                                    toast(com.misano.core.R.string.yq_Playback_failed_file_is_corrupted)
                                }
                            }
                        }
                    }
                }
            }
            // musicInfo was read before this removal; reading it afterwards would give the next
            // row or go out of range.
            mAdapter?.removeAt(pos)
            PlayerCoreImpl.get().myMusicList.remove(musicInfo)
            val musicListFragment = parentFragment
            if (musicListFragment is MusicListFragment) {
                // The count is lowered only when the parent can show it.
                mSongCount -= 1
                musicListFragment.musicNum(mSongCount)
            }
        }
        // Marks the row as the user's song so the adapter redraws its state, and adds it to the
        // player's list without reloading.
        mViewModel.addMusicData.observe(viewLifecycleOwner) { pos ->
            val musicInfo = mAdapter?.getItem(pos)
            musicInfo?.setIsUserSong(true)
            PlayerCoreImpl.get().myMusicList.add(musicInfo)
            mAdapter?.notifyItemChanged(pos)
        }
        // A MusicPlayingEvent on RxBus redraws every row so the playing state shows.
        register(RxBus.flowable(MusicPlayingEvent::class.java)) {
            mAdapter?.notifyDataSetChanged()
        }
    }

    // mPageNum is set before the call because the observers read it to decide how to apply the
    // result.
    private fun request(pageNum: Int) {
        mPageNum = pageNum
        if (mType == 0) {
            mViewModel.requestMyMusic(mPageNum, mKeyWord, this)
        } else {
            mViewModel.requestHotMusic(mPageNum, mKeyWord, this)
        }
    }

    // Runs on the main thread because it touches the adapter.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun musicPlayEvent(event: MusicPlayEvent) {
        mAdapter?.notifyDataSetChanged()
    }

    // The background is set to transparent after the base view is created.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            setBackgroundColor(Color.TRANSPARENT)
        }
    }

    // Unregistered before super, to match the registration in initViews.
    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Normal lists fetch again on every resume from the first page. Search lists load only
        // when a PlayMusicSearchEvent arrives.
        if (!mSearch) {
            request(1)
        }
    }

    // Reloads page 1 in both normal and search mode, using the keyword kept from the last search.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun requestEvent(event: PlayMusicListEvent) {
        request(1)
    }

    // Only the search fragment of the matching list type reacts; the keyword is kept for later
    // refreshes and load-more.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun searchRequestEvent(event: PlayMusicSearchEvent) {
        if (mSearch && event.type == mType) {
            mKeyWord = event.key
            request(1)
        }
    }
}
