/*
 * Shows a system notice with text and a horizontal strip of album images, and routes taps to an
 * event that opens the other user's album. bindContentView fills the text, installs the horizontal
 * layout manager and the shared AlbumAdapter, and hides both the list and the more icon when there
 * are no images. Taps on the list or the more icon pass through onClick, which checks the
 * attachment type, posts via startPhoto and then calls fbIntimacy. Taps on a single image call
 * startPhoto directly, with debouncing. startPhoto posts an IMItemAlbumEvent on RxBus.
 */
package com.misano.mobile.im.holder

import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.blankj.utilcode.util.ClickUtils
import com.misano.core.eventbus.IMItemAlbumEvent
import com.misano.core.im.custom.bean.SystemIntimateAlbumAttachment
import com.misano.core.utils.gone
import com.misano.core.utils.visible
import com.misano.framework.fbIntimacy
import com.misano.framework.rx.RxBus
import com.misano.mobile.databinding.LayoutMsgViewHolderSystemNotifyIntimateAlbumBinding
import com.misano.mobile.utils.ImageLoader
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase
import com.yuanqi.hati.R

class MsgViewHolderSystemNotifyIntimateAlbum(adapter: BaseMultiItemFetchLoadAdapter<*, *>?) :
    MsgViewHolderBase(adapter), View.OnClickListener {

    private var binding: LayoutMsgViewHolderSystemNotifyIntimateAlbumBinding? = null
    /**
     * One adapter per holder, created with it and reused across binds; setList replaces its
     * contents.
     */
    private val adapterAlbum = AlbumAdapter()
    override fun getContentResId(): Int {
        return R.layout.layout_msg_view_holder_system_notify_intimate_album
    }

    override fun getBindView(): View? {
        binding =
            LayoutMsgViewHolderSystemNotifyIntimateAlbumBinding.inflate(LayoutInflater.from(context))
        return binding?.root
    }

    override fun inflateContentView() {
    }

    override fun bindContentView() {
        val attachment = message.attachment
        val albumAttachment =
            if (attachment is SystemIntimateAlbumAttachment) attachment else null
        albumAttachment?.let {
            var albumList = it.albumList
            val content = it.content

            // The layout manager and adapter are set again on every bind rather than once at
            // inflation.
            binding?.yqItemRcv?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            binding?.yqItemRcv?.adapter = adapterAlbum

            binding?.yqItemTvContent?.text = content

            // A null list is treated like an empty one, so both views are hidden and no listeners
            // are set.
            if (albumList == null) albumList = mutableListOf()

            if (albumList.isEmpty()) {
                binding?.yqItemRcv?.gone()
                binding?.yqItemIvMore?.gone()
            } else {
                // Click listeners on the list and the more icon are set only when images exist.
                adapterAlbum.setList(albumList)
                binding?.yqItemRcv?.visible()
                binding?.yqItemIvMore?.visible()

                binding?.yqItemRcv?.setOnClickListener(this)
                binding?.yqItemIvMore?.setOnClickListener(this)
            }
        }
    }

    override fun isMiddleItem(): Boolean {
        return true
    }

    override fun isMiddleItemFull(): Boolean {
        return true
    }

    override fun isShowHeadImage(): Boolean {
        return false
    }

    override fun onClick(v: View) {
        val attachment = message.attachment
        if (attachment !is SystemIntimateAlbumAttachment) {
            return
        }
        startPhoto()
        this.fbIntimacy(6522)
    }

    // The session id of the conversation is the other user's numeric id
    private fun startPhoto() {
        try {
            // A non-numeric session id throws NumberFormatException, which is caught and logged,
            // so nothing is posted.
            val _id = message.sessionId.toLong()
            RxBus.post(IMItemAlbumEvent(_id))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Inner, so each row's click can call the outer holder's startPhoto and so use the current
     * message's session id. Each item is an image source string loaded with rounded corners of
     * radius 5.
     */
    inner class AlbumAdapter : BaseQuickAdapter<String, BaseViewHolder>(
        R.layout.layout_msg_view_holder_system_notify_intimate_album_item
    ) {
        override fun convert(holder: BaseViewHolder, item: String) {
            val albumView = holder.getView<AppCompatImageView>(R.id.yq_item_riv_album)
            ImageLoader.loadRoundedCornersImage(context, item, albumView, 5)
            // Row taps bypass onClick, so neither the attachment type check nor the fbIntimacy
            // call happens here.
            albumView.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
                override fun onDebouncingClick(v: View) {
                    startPhoto()
                }
            })
        }

    }
}
