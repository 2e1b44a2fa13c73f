/*
 * Opens a screen that lists free-message records vertically, with a white toolbar title and a
 * white back icon. initViews fills the adapter with 100 generated records. RecordAdapter shows
 * each record's type, its time formatted as a date-time string and its signed value, using empty
 * text when type or value is null.
 */
package com.misano.mobile.ui.subs

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.bean.FreeMessageRecordBean
import com.misano.framework.ext.isAutoMirrored
import com.misano.mobile.base.activity.BaseActivityKt
import com.misano.mobile.databinding.ActivityFreeMsgLayoutBinding
import com.yuanqi.hati.R
import java.util.UUID

class FreeMsgActivity : BaseActivityKt() {

  companion object {
    /**
     * A null context is ignored, so no activity is started.
     */
    fun launch(context: Context?) {
      if (context != null) {
        context.startActivity(Intent(context, FreeMsgActivity::class.java))
      }
    }
  }

  private val binding by lazy {
    ActivityFreeMsgLayoutBinding.inflate(layoutInflater, null, false)
  }

  private val adapter by lazy {
    RecordAdapter()
  }

  override fun isStatusBarDarkFont(): Boolean {
    return false
  }

  override fun initViewBinding(): ConstraintLayout {
    return binding.root
  }

  override fun initViews(savedInstanceState: Bundle?) {


    mToolBar?.setTitleColor(Color.WHITE)

    mToolBar?.setLeftImgRes(R.drawable.arrow_left_white)

    mToolBar?.ivLeft?.isAutoMirrored()

    binding.rcv.layoutManager = LinearLayoutManager(_Activity, RecyclerView.VERTICAL, false)

    binding.rcv.adapter = adapter

    val list = arrayListOf<FreeMessageRecordBean>()
    // Each record gets a random type, the current time and a value whose sign alternates by index:
    // i = 0 gives "-0", i = 1 gives "+1" and i = 99 gives "+99".
    for (i in 0..99) {
      list.add(FreeMessageRecordBean().also {
        it.type = "type:${UUID.randomUUID()}"
        it.time = System.currentTimeMillis()
        it.value = "${if (i % 2 == 0) "-" else "+"}${i}"
      })
    }

    adapter.setList(list)
  }

  private inner class RecordAdapter :
    BaseQuickAdapter<FreeMessageRecordBean, BaseViewHolder>(R.layout.item_free_msg_record_layout) {
    override fun convert(holder: BaseViewHolder, item: FreeMessageRecordBean) {
      holder.setText(R.id.item_tv_type, item.type ?: "")

      // The pattern uses HH, so hours are shown on a 24-hour clock.
      holder.setText(R.id.item_tv_time, TimeUtils.millis2String(item.time, "yyyy-MM-dd HH:mm:ss"))

      holder.setText(R.id.item_tv_value, item.value ?: "")
    }
  }
}
