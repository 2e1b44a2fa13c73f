/*
 * Shows the visible faces from FaceCoreImpl in a bottom sheet of swipeable pages, each a grid of
 * up to 15 faces, with a row of dots marking the current page. onCreate sets the layout and then
 * calls init, which filters, sorts and pages the faces, builds one grid per page and links the
 * ViewPager to the dots. The last page viewed is kept in the companion object, so a new dialog
 * reopens on it. init also subscribes to UnzipFaceSuccessEvent and rebuilds itself when that event
 * fires, and dismiss ends the subscription. Tapping a face sends it through FaceCoreImpl and
 * closes the dialog.
 */
package com.misano.mobile.ui.room.face

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import io.reactivex.rxjava3.functions.Consumer
import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.misano.core.eventbus.UnzipFaceSuccessEvent
import com.misano.core.room.face.FaceCoreImpl
import com.misano.core.room.face.FaceInfo
import com.misano.framework.rx.RxBus
import com.misano.framework.utils.ToastUtils
import com.yuanqi.hati.R
import io.reactivex.rxjava3.disposables.Disposable
import java.util.Collections

class DynamicFaceDialog(private val context: Context) : BottomSheetDialog(context, R.style.ErbanBottomSheetDialog), DynamicFaceAdapter.OnFaceItemClickListener {
    /**
     * Subscription to UnzipFaceSuccessEvent. It stays null until init gets past the empty-list
     * check, and dismiss sets it back to null.
     */
    private var dispose: Disposable? = null
    private fun init(root: View?) {
        // Work on a copy so the shared face list is left untouched
        val faces: MutableList<FaceInfo>? = FaceCoreImpl.get().getFaceInfos()?.toMutableList()
        // With no faces the method returns before any page is built or any event subscription is
        // made, so the sheet stays empty.
        if (faces == null || faces.isEmpty()) {
            ToastUtils.showToast(com.misano.core.R.string.yq_Emojis_are_being_prepared)
            return
        }
        // Drops faces whose isDisplay is false. The iterator's remove lets entries go during the
        // walk without a ConcurrentModificationException.
        val it = faces.iterator()
        while (it.hasNext()) {
            val faceInfo: FaceInfo = it.next()
            if (!faceInfo.isDisplay) {
                it.remove()
            }
        }
        // Collections.sort is stable, so faces with equal sort values keep the order getFaceInfos
        // gave them.
        Collections.sort(faces, comp)
        val viewPager: ViewPager = root!!.findViewById<ViewPager>(R.id.yq_viewpager)
        val lists: MutableList<View> = ArrayList<View>()
        val fs: List<MutableList<FaceInfo>> = resolveData(faces)
        val pagerCount = fs.size
        var view: View? = null
        var lv: GridView? = null
        var faceAdapter: DynamicFaceAdapter? = null
        val inflater: LayoutInflater = LayoutInflater.from(context)
        for (position in 0 until pagerCount) {
            // Passing viewPager with attachToRoot false gives the grid its layout params, and the
            // pager adapter attaches it later.
            view = inflater.inflate(R.layout.layout_face_grid_view, viewPager, false)
            lv = view.findViewById<GridView>(R.id.gridView)
            faceAdapter = DynamicFaceAdapter(context, fs[position])
            faceAdapter.setOnFaceItemClickListener(this)
            lv.adapter = faceAdapter
            faceAdapter.notifyDataSetChanged()
            lists.add(view)
        }
        val adapter = MyViewPagerAdapter(lists)
        viewPager.adapter = adapter
        adapter.notifyDataSetChanged()

        //Indicator
        val llIndicator: LinearLayout = root.findViewById<LinearLayout>(R.id.ll_dynamic_face_dialog_indicator)
        // init runs again on each unzip event, so the old dots are cleared to keep exactly one dot
        // per page.
        llIndicator.removeAllViews()
        val indicatorSize = SizeUtils.dp2px(6f)
        val margin = SizeUtils.dp2px(5f)
        var indicator: View
        var layParam: LinearLayout.LayoutParams
        for (position in 0 until pagerCount) {
            indicator = View(context)
            layParam = LinearLayout.LayoutParams(indicatorSize, indicatorSize)
            // Spacing goes only between dots, so the first dot has no start margin.
            if (position != 0) {
                layParam.marginStart = margin
            }
            indicator.layoutParams = layParam
            indicator.setBackgroundResource(R.drawable.bg_dynamic_face_dialog_selector)
            llIndicator.addView(indicator)
        }
        // A saved page that no longer exists is reset to the first page. For example, index 2
        // saved when only 2 pages now exist gives 2 + 1 > 2, so it becomes 0.
        if (USER_SELECTED_POS == -1) {
            USER_SELECTED_POS = 0
        } else {
            if (USER_SELECTED_POS + 1 > pagerCount) {
                USER_SELECTED_POS = 0
            }
        }
        selectIndicator(llIndicator, USER_SELECTED_POS)
        viewPager.currentItem = USER_SELECTED_POS
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                selectIndicator(llIndicator, position)
                USER_SELECTED_POS = position
            }
        })
        // Each rerun of init would otherwise add another subscription, so the previous one is
        // disposed first.
        dispose?.dispose()
        dispose = RxBus.flowable(UnzipFaceSuccessEvent::class.java).subscribe(object : Consumer<UnzipFaceSuccessEvent> {
            override fun accept(event: UnzipFaceSuccessEvent) {
                // Rebuilds from a fresh getFaceInfos call, which picks up the newly unzipped
                // faces.
                init(findViewById(R.id.rl_dynamic_face_dialog_root))
            }
        })
    }

    // Puts faces without a result count first, then splits them into pages of 15
    private fun resolveData(faces: List<FaceInfo>): List<MutableList<FaceInfo>> {
        val size = faces.size
        val countData_Lists: MutableList<MutableList<FaceInfo>> = mutableListOf<MutableList<FaceInfo>>()
        countData_Lists.add(mutableListOf<FaceInfo>())
        countData_Lists.add(mutableListOf<FaceInfo>())
        val pager: MutableList<MutableList<FaceInfo>> = mutableListOf<MutableList<FaceInfo>>()
        // Each face goes into one of two buckets and keeps its sorted order inside that bucket.
        for (pos in 0 until size) {
            if (faces[pos].resultCount > 0) {
                countData_Lists.get(1).add(faces[pos])
            } else {
                countData_Lists.get(0).add(faces[pos])
            }
        }
        // The list starts with one page, so zero faces still yield one empty page and one dot.
        pager.add(mutableListOf<FaceInfo>())
        for (i in 0 until size) {
            // For example, with 20 faces of which 4 have resultCount above 0, page one takes 15 of
            // the other 16. Page two takes the last of those, then the 4.
            if (pager.get(pager.size - 1).size == IMAGE_COUNT_PER_PAGE) {
                pager.add(mutableListOf<FaceInfo>())
            }
            // Each step takes the head of the zero-count bucket until it is empty, then the head
            // of the other bucket. Over size steps, every face is moved exactly once.
            if (countData_Lists.get(0).size > 0) {
                pager.get(pager.size - 1).add(countData_Lists.get(0).removeAt(0))
            } else if (countData_Lists.get(1).size > 0) {
                pager.get(pager.size - 1).add(countData_Lists.get(1).removeAt(0))
            }
        }
        return pager
    }

    private fun selectIndicator(viewGroup: ViewGroup, position: Int) {
        val childCount: Int = viewGroup.getChildCount()
        // Selects only the dot at position so its selector drawable shows it highlighted. A
        // position outside the children selects none.
        for (pos in 0 until childCount) {
            viewGroup.getChildAt(pos).setSelected(pos == position)
        }
    }

    /**
     * Exceptions thrown while dismissing are printed instead of propagated. The event subscription
     * is dropped here so it cannot rebuild a closed dialog.
     */
    override fun dismiss() {
        try {
            super.dismiss()
            if (dispose != null) {
                dispose!!.dispose()
                dispose = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        setContentView(R.layout.dialog_bottom_face)
        init(findViewById<View>(R.id.rl_dynamic_face_dialog_root))
        // design_bottom_sheet is the sheet container. Its behaviour gets a dp_221 peek height and
        // may rest in the collapsed state.
        val view = findViewById<View>(com.misano.core.R.id.design_bottom_sheet) as? FrameLayout
        if (view != null) {
            val bottomSheetBehavior: BottomSheetBehavior<FrameLayout> = BottomSheetBehavior.from<FrameLayout>(view)
            bottomSheetBehavior.setSkipCollapsed(false)
            bottomSheetBehavior.setPeekHeight(context.getResources().getDimension(com.misano.core.R.dimen.dp_221).toInt())
        }
        // Stretches the dialog window to fill the screen in both directions.
        val dialogWindow: Window? = window
        var lp: WindowManager.LayoutParams? = null
        if (dialogWindow != null) {
            lp = dialogWindow.getAttributes()
        }
        if (lp != null) {
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.MATCH_PARENT
        }
        if (window != null) {
            window!!.setAttributes(lp)
        }
    }

    override fun onFaceItemClick(faceInfo: FaceInfo) {
        // While a face is already showing, taps are ignored and the dialog stays open.
        if (FaceCoreImpl.get().isShowingFace()) {
            return
        }
        FaceCoreImpl.get().sendFace(faceInfo)
        dismiss()
    }

    /**
     * Serves the prebuilt page views. Each page's view is also its key object, which is why
     * isViewFromObject tests equality.
     */
    inner class MyViewPagerAdapter(private val mLists: List<View>) : PagerAdapter() {
        override fun getCount(): Int {
            return mLists.size
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view == obj
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            container.addView(mLists.get(position))
            return mLists.get(position)
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

    }

    companion object {
        private const val TYPE_NORMAL_FACE = 0
        private const val TYPE_LUCKY_FACE = 1
        private const val IMAGE_COUNT_PER_PAGE = 15    // 每页显示的图模数量
        /**
         * Lives in the companion object, so it outlives each dialog. A value of -1 means no page
         * has been viewed yet.
         */
        private var USER_SELECTED_POS = -1
        /**
         * Orders by getSort ascending. For sorts 3 and 7, result is 4, so -1 places 3 first. The
         * Long difference is reduced to -1, 0 or 1 because compare must return an Int.
         */
        private val comp: Comparator<FaceInfo> = Comparator<FaceInfo> { o1, o2 -> //根据sort排序
            val result = o2.getSort() - o1.getSort()
            if (result == 0L) {
                0
            } else {
                if (result > 0) {
                    -1
                } else {
                    1
                }
            }
        }
    }
}
