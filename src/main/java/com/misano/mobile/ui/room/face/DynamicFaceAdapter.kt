/*
 * Binds a list of FaceInfo to recycled ListItemFaceBinding cells. getView reuses the binding
 * stored in a recycled view's tag, fills it from the face at that position, and sets a click that
 * reports that face. The listener is read when the click happens, so it can be set or cleared at
 * any time.
 */
package com.misano.mobile.ui.room.face

import android.content.Context
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.misano.core.room.face.FaceInfo
import com.misano.mobile.databinding.ListItemFaceBinding

/**
 * One page of the face panel (DynamicFaceDialog): each cell shows a face's icon from the unzipped
 * face package and its name; a tap hands the face to the listener.
 */
class DynamicFaceAdapter(private val context: Context, private val faces: List<FaceInfo>) : BaseAdapter() {

    interface OnFaceItemClickListener {
        fun onFaceItemClick(faceInfo: FaceInfo)
    }

    private var listener: OnFaceItemClickListener? = null

    fun setOnFaceItemClickListener(listener: OnFaceItemClickListener?) {
        this.listener = listener
    }

    override fun getCount(): Int = faces.size

    override fun getItem(position: Int): FaceInfo = faces[position]

    override fun getItemId(position: Int): Long = faces[position].id.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled view carries its binding in its tag, so it is rebound without inflating. A
        // view without that tag gets a fresh inflation, which stores itself in its own tag.
        val binding = convertView?.tag as? ListItemFaceBinding
            ?: ListItemFaceBinding.inflate(LayoutInflater.from(context), parent, false).also { it.root.tag = it }
        val faceInfo = faces[position]
        // The icon is decoded from its file on every bind. A failed decode gives null, which
        // leaves the image view empty.
        binding.yqFaceImage.setImageBitmap(BitmapFactory.decodeFile(faceInfo.iconPath))
        binding.yqFaceName.text = faceInfo.name
        binding.root.setOnClickListener { listener?.onFaceItemClick(faceInfo) }
        return binding.root
    }
}
