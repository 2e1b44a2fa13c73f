/*
 * Builds the frame-by-frame AnimationDrawable for a received room face: the face's animation
 * frames, repeated, then an optional result frame built from the received result indexes, then a
 * 10 ms transparent closing frame. Both get overloads look the face up through FaceCoreImpl and
 * build the same frames. The overload that takes a seat position also records, for faces with no
 * result stage, the latest face per seat in a list this object keeps across calls. While a seat's
 * previous face is still playing, it may refuse the new one.
 */
package com.misano.mobile.ui.room.face.anim

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable

import com.misano.core.room.bean.BosomFriendExpressionBean
import com.misano.core.room.face.FaceCoreImpl
import com.misano.core.room.face.FaceInfo
import com.misano.core.room.face.FaceReceiveInfo
import com.netease.nim.uikit.common.util.log.LogUtil

object AnimFaceFactory {
    private const val TAG: String = "AnimFaceFactory"
    /**
     * Holds one record per seat: the face id, its animation duration and when it started. Only
     * addList and the position overload read or change it, and an entry leaves only when a newer
     * face for the same seat replaces it.
     */
    private val bosomFriendExpressionBeanList = ArrayList<BosomFriendExpressionBean>()
    /**
     * Replaces the record for the same seat, or appends when no seat matches. i counts the entries
     * that did not match. With no match i equals size and the bean is appended once. With a match
     * the old entry is removed and the new one appended, so i ends below size. Example: seats
     * [1,2] plus seat 3 gives [1,2,3], and plus seat 1 gives [2,1].
     */
    private fun addList(bosomFriendExpressionBean: BosomFriendExpressionBean){
        if (bosomFriendExpressionBeanList.size > 0) {
            val count = bosomFriendExpressionBeanList.size
            var i = 0
            for (index in 0..<count) {
                //同一座位只保留最新的表情
                if (bosomFriendExpressionBeanList[index].seatPosition == bosomFriendExpressionBean.seatPosition) {
                    bosomFriendExpressionBeanList.removeAt(index)
                    bosomFriendExpressionBeanList.add(bosomFriendExpressionBean)
                    continue
                }
                i++
            }
            if (i == bosomFriendExpressionBeanList.size) {
                bosomFriendExpressionBeanList.add(bosomFriendExpressionBean)
            }
        } else {
            bosomFriendExpressionBeanList.add(bosomFriendExpressionBean)
        }
    }

    /**
     * @param context         maybe null
     */
    operator fun get(
        faceReceiveInfo: FaceReceiveInfo,
        context: Context?,
        width: Int,
        height: Int
    ): AnimationDrawable? {
        val faceInfo = FaceCoreImpl.get().findFaceInfoById(faceReceiveInfo.faceId)
            ?: return null
        val start: Int = faceInfo.getAnimationIndexStart()
        val end: Int = faceInfo.getAnimationIndexEnd()
        // The whole animation duration is split by the index span, truncated to whole
        // milliseconds. Example: duration 1000, start 0, end 9 gives 1000/9 = 111 ms for each of
        // the 10 frames.
        val duration: Int = ((faceInfo.getAnimationDuration() + 0f) / maxOf(end - start, 1)).toInt()
        val animationDrawable = AnimationDrawable()
        // Each repeat adds every index from start to end inclusive. A repeat count of zero or less
        // adds no animation frames.
        for (i in faceInfo.getRepeatCount() downTo 1) {
            for (j in start..end) {
                animationDrawable.addFrame(
                    OneFaceDrawable(
                        faceInfo.getFacePath(j),
                        width.toInt(),
                        height.toInt()
                    ), duration
                )
            }
        }
        //如果没有，就循环结束了
        if (faceInfo.resultCount <= 0) {
            //添加10毫秒空白，表示播放完了
            animationDrawable.addFrame(ColorDrawable(Color.TRANSPARENT), 10)
            // Faces without a result stage end here, with only the animation frames and the blank
            // frame.
            return animationDrawable
        }
        // A null resultIndexes leaves paths empty. Each index is turned into a file path through
        // getFacePath and also logged at error level.
        val resultIndexes: MutableList<Int>? = faceReceiveInfo.resultIndexes
        val resultDuration: Int = faceInfo.getResultDuration()
        val paths: MutableList<String> = ArrayList<String>()
        if (resultIndexes != null) {
            for (i in resultIndexes.indices) {
                LogUtil.e(TAG, faceInfo.getFacePath(resultIndexes.get(i)))
                paths.add(faceInfo.getFacePath(resultIndexes.get(i)))
            }
        }

        val displayType: Int = faceInfo.getDisplayType()
        // Types 1 and 2 lay out several result images in one frame. Type 0, or exactly one path,
        // draws a single image from paths[0]; with no result index no result image is drawn.
        if (displayType != 0 && paths.size != 1) {
            // Types 1 and 2 need a non-null context, because context!! throws otherwise. With zero
            // paths they build a drawable that draws nothing. Any other type reaches the else
            // branch and returns null, which discards the frames already built.
            when (displayType) {
                1 -> {
                    val flowFaceDrawable: Drawable = FlowFaceDrawable(context!!, paths, width, height)
                    flowFaceDrawable.setBounds(0, 0, width, height)
                    animationDrawable.addFrame(flowFaceDrawable, resultDuration)
                }
                2 -> {
                    val overlayFaceDrawable: Drawable =
                        OverlayFaceDrawable(context!!, paths, width, height)
                    overlayFaceDrawable.setBounds(0, 0, width, height)
                    animationDrawable.addFrame(overlayFaceDrawable, resultDuration)
                }
                else -> return null
            }
        } else if (paths.isNotEmpty()) {
            // Only the first path is drawn, shown for the face's result duration.
            val oneFaceDrawable: Drawable = OneFaceDrawable(paths[0], width, height)
            animationDrawable.addFrame(oneFaceDrawable, resultDuration)
        }
        ColorDrawable(Color.TRANSPARENT).setBounds(0, 0, width, height)
        //添加10毫秒空白，表示播放完了
        animationDrawable.addFrame(ColorDrawable(Color.TRANSPARENT), 10)
        return animationDrawable
    }


    /**
     * @param context         maybe null
     */
    operator fun get(
        faceReceiveInfo: FaceReceiveInfo,
        context: Context?,
        width: Int,
        height: Int,
        position: Int
    ): AnimationDrawable? {
        //时间
        val start: Long = System.currentTimeMillis()
        // Same lookup and frame building as the other overload. A null is returned when the face
        // id is unknown.
        val faceInfo: FaceInfo = FaceCoreImpl.get().findFaceInfoById(faceReceiveInfo.faceId) ?: return null
        val animationIndexStart: Int = faceInfo.getAnimationIndexStart()
        val animationIndexEnd: Int = faceInfo.getAnimationIndexEnd()
        val duration: Int =
            ((faceInfo.getAnimationDuration() + 0f) / maxOf(animationIndexEnd - animationIndexStart, 1)).toInt()
        val animationDrawable = AnimationDrawable()
        for (i in faceInfo.getRepeatCount() downTo 1) {
            for (j in animationIndexStart..animationIndexEnd) {
                animationDrawable.addFrame(
                    OneFaceDrawable(
                        faceInfo.getFacePath(j),
                        width.toInt(),
                        height.toInt()
                    ), duration
                )
            }
        }

        //如果没有，就循环结束了
        if (faceInfo.resultCount <= 0) {
            //添加10毫秒空白，表示播放完了
            animationDrawable.addFrame(ColorDrawable(Color.TRANSPARENT), 10)

            //检查集合中有没有当前的位置anim
            val bosomFriendExpressionBean = BosomFriendExpressionBean()
            // The record for this call: time is the face's animation duration, and together with
            // startTime it sets when the seat's face counts as finished.
            bosomFriendExpressionBean.bosomFriendExpressionId = faceInfo.id
            bosomFriendExpressionBean.seatPosition = position
            bosomFriendExpressionBean.time = faceInfo.animationDuration.toLong()
            bosomFriendExpressionBean.startTime = System.currentTimeMillis()
            if (bosomFriendExpressionBeanList.size > 0) {
                var i: Int
                val size = bosomFriendExpressionBeanList.size
                i = 0
                while (i < size) {

                    bosomFriendExpressionBeanList[i].seatPosition
                    bosomFriendExpressionBean.seatPosition
                    // Only the first entry with the same seat is examined, and every branch below
                    // returns from inside the loop.
                    if (bosomFriendExpressionBeanList[i].seatPosition == bosomFriendExpressionBean.seatPosition) {
                        ///判断上一个的时间戳，表情还是否在播放

                        if (System.currentTimeMillis() >= (bosomFriendExpressionBeanList[i].startTime + bosomFriendExpressionBeanList[i].time +500)){
                            // The previous face is treated as finished 500 ms after its start plus
                            // its duration. Example: start 10000 and time 2000 means that from
                            // 12500 on the new face replaces the record and plays.
                            addList(bosomFriendExpressionBean)
                            return animationDrawable
                        }else{
                            // The previous face on this seat is still inside that window. Ids 25
                            // and 26 get null, so nothing plays and the old record stays. Any
                            // other id replaces the record and plays at once.
                            if (bosomFriendExpressionBean.bosomFriendExpressionId == 25 || bosomFriendExpressionBean.bosomFriendExpressionId == 26){
                                return null
                            }else{
                                addList(bosomFriendExpressionBean)
                                return animationDrawable
                            }
                        }
                    }
                    i++
                }
                // Reached only when no entry matched, so i equals size and addList appends the new
                // record.
                if (i == bosomFriendExpressionBeanList.size) {
                    addList(bosomFriendExpressionBean)
                }
            } else {
                // The first record ever is added directly, since there is nothing to match.
                bosomFriendExpressionBeanList.add(bosomFriendExpressionBean)
            }
            return animationDrawable
        }


        //开始执行结果抽帧
        val resultIndexes: MutableList<Int>? = faceReceiveInfo.resultIndexes
        // Faces with a result stage are never recorded in the seat list. From here on the frames
        // are built exactly as in the other overload.
        val resultDuration: Int = faceInfo.getResultDuration()
        val paths: MutableList<String> = ArrayList<String>()
        if (resultIndexes != null) {
            for (i in resultIndexes.indices) {
                LogUtil.e(TAG, faceInfo.getFacePath(resultIndexes.get(i)))
                paths.add(faceInfo.getFacePath(resultIndexes.get(i)))
            }
        }

        //展示方式
        val displayType: Int = faceInfo.getDisplayType()
        // Type 1 flows the result images, type 2 overlays them, and type 0 or a single path uses
        // one image. An unknown type with other than one path returns null.
        if (displayType != 0 && paths.size != 1) {
            when (displayType) {
                1 -> {
                    val flowFaceDrawable: Drawable = FlowFaceDrawable(context!!, paths, width, height)
                    flowFaceDrawable.setBounds(0, 0, width, height)
                    animationDrawable.addFrame(flowFaceDrawable, resultDuration)
                }

                2 -> {
                    val overlayFaceDrawable =
                        OverlayFaceDrawable(context!!, paths, width, height)
                    overlayFaceDrawable.setBounds(0, 0, width, height)
                    animationDrawable.addFrame(overlayFaceDrawable, resultDuration)
                }
                else -> return null
            }
        } else if (paths.isNotEmpty()) {
            //如果只有一张还是要画一次
            val oneFaceDrawable = OneFaceDrawable(paths.get(0), width, height)
            animationDrawable.addFrame(oneFaceDrawable, resultDuration)
        }
        ColorDrawable(Color.TRANSPARENT).setBounds(0, 0, width, height)
        //添加10毫秒空白，表示播放完了
        animationDrawable.addFrame(ColorDrawable(Color.TRANSPARENT), 10)
        // The returned drawable is not started here, so the caller decides when it plays.
        return animationDrawable
    }
}
