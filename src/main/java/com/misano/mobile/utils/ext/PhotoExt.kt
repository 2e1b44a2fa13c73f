/*
 * Sets up image preview and the PictureSelector gallery and camera flows, with the selector's look
 * built by two style builders. Each picker function configures the builder that openGallery or
 * openCamera returns: an optional crop engine, a sandbox copy step, compression through
 * CompressEngine, a language code read from AppUtils.currentSelectLanguage, and for gallery flows
 * a style from getAppStyleSimple. forResult is always the last call; it starts the flow and
 * forwards the picked list to success and a cancel to fail. getAppStyle builds a fully themed
 * style from a Context but none of the functions here use it.
 */
package com.misano.mobile.utils.ext

import android.content.Context
import androidx.core.content.ContextCompat
import cc.shinichi.library.ImagePreview
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.misano.framework.utils.AppUtils
import com.misano.mobile.utils.image.CompressEngine
import com.misano.mobile.utils.image.ImageEngineProvider
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.luck.picture.lib.utils.DensityUtil
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.yuanqi.hati.R

/**
 * [图片预览]
 * @receiver ImagePreview
 * @param context Context
 * @param position Int 当前的位置
 * @param photos List<String>
 */
fun ImagePreview.commonCfg(context: Context, position: Int, photos: List<String>) {
    // Only a non-empty list with an in-range index opens the preview, otherwise nothing happens
    // and no error is reported; for example, with 3 photos, position 3 or -1 is ignored and 0 to 2
    // open.
    if (photos.isNotEmpty() && position < photos.size && position >= 0) {
        // Context, index and list must all be set before start(), which opens the viewer at
        // photos[position] with the download button hidden and error toasts shown.
        this.setContext(context) // 必选。
            .setIndex(position) // 必选。
            .setImageList(photos) // 必选。列表数据。
            .setShowErrorToast(true)
            .setShowDownButton(false)
            .start() // 启动
    }
}

/**
 * [单位默认样式]
 * @param context Context
 * getAppStyle(this)
 * @return PictureSelectorStyle
 */
fun getAppStyle(context: Context?, statusBarColor:Int = com.misano.core.R.color.yq_white): PictureSelectorStyle {
    // Always returns a new object, so a null context yields the library's default style with
    // nothing overridden.
    val selectorStyle = PictureSelectorStyle()
    if (context == null) return selectorStyle
    val selectMainStyle = SelectMainStyle()
    selectMainStyle.isSelectNumberStyle = true
    selectMainStyle.isPreviewSelectNumberStyle = false
    // statusBarColor is a color resource id, resolved to a color here against the given context;
    // by default it is yq_white.
    selectMainStyle.statusBarColor = ContextCompat.getColor(context, statusBarColor)
    selectMainStyle.navigationBarColor = ContextCompat.getColor(context, R.color.yq_appColor)
    selectMainStyle.isPreviewDisplaySelectGallery = true
    selectMainStyle.selectBackground = R.drawable.selector_picture_checkbox
    selectMainStyle.previewSelectBackground = R.drawable.ic_checkbox_tick_select
    selectMainStyle.selectNormalBackgroundResources = ContextCompat.getColor(context, com.misano.core.R.color.yq_transparent)
    selectMainStyle.selectNormalTextColor = ContextCompat.getColor(context, R.color.yq_color_99FFFFFF)
    selectMainStyle.selectNormalText = context.getString(com.misano.core.R.string.yq_Confirm)

    selectMainStyle.adapterPreviewGalleryBackgroundResource = statusBarColor
    // Both SizeUtils.dp2px and DensityUtil.dip2px turn dp into pixels for the current screen
    // density, so spacing stays 3dp and the margin stays 6dp.
    selectMainStyle.adapterItemSpacingSize = SizeUtils.dp2px(3f)
    selectMainStyle.previewSelectText = context.getString(com.misano.core.R.string.yq_Select)
    selectMainStyle.previewSelectTextSize = 14
    // The preview select text takes the same color as the status bar, so changing statusBarColor
    // recolors both.
    selectMainStyle.previewSelectTextColor = ContextCompat.getColor(context, statusBarColor)
    selectMainStyle.previewSelectMarginRight = DensityUtil.dip2px(context, 6f)
    selectMainStyle.selectBackgroundResources = ContextCompat.getColor(context, com.misano.core.R.color.yq_transparent)
    selectMainStyle.selectText = context.getString(com.misano.core.R.string.yq_Confirm)
    selectMainStyle.selectTextColor = ContextCompat.getColor(context, com.misano.core.R.color.ps_color_white)
    selectMainStyle.mainListBackgroundColor = ContextCompat.getColor(context, com.misano.core.R.color.yq_white)
    selectMainStyle.isCompleteSelectRelativeTop = true
    selectMainStyle.isPreviewSelectRelativeBottom = true
    selectMainStyle.isAdapterItemIncludeEdge = true
    selectMainStyle.adapterDurationDrawableLeft = R.drawable.ic_normal_back

    // 头部TitleBar 风格
    val titleBarStyle = TitleBarStyle()
    // The cancel button is hidden, and the album title sits on the left with a down-arrow icon
    // that opens the album list.
    titleBarStyle.isHideCancelButton = true
    titleBarStyle.isAlbumTitleRelativeLeft = true
    titleBarStyle.titleAlbumBackgroundResource = R.color.yq_appColor
    titleBarStyle.titleDefaultText = context.getString(com.misano.core.R.string.yq_Recent_photos)
    titleBarStyle.titleDrawableRightResource = R.drawable.ic_down_arrow
    titleBarStyle.previewTitleLeftBackResource = R.drawable.ic_normal_back
    titleBarStyle.titleLeftBackResource = R.drawable.ic_normal_back
    titleBarStyle.titleBackgroundColor = ContextCompat.getColor(context, R.color.yq_appColor)
    titleBarStyle.titleCancelText = context.getString(com.misano.core.R.string.yq_Cancel)

    // 底部NavBar 风格
    val bottomNavBarStyle = BottomNavBarStyle()
    bottomNavBarStyle.bottomNarBarBackgroundColor = ContextCompat.getColor(context, R.color.yq_appColor)
    bottomNavBarStyle.bottomPreviewNarBarBackgroundColor = ContextCompat.getColor(context, R.color.yq_appColor)
    bottomNavBarStyle.bottomPreviewNormalText = context.getString(com.misano.core.R.string.yq_Preview)
    bottomNavBarStyle.bottomPreviewNormalTextColor = ContextCompat.getColor(context, R.color.yq_color_99FFFFFF)
    bottomNavBarStyle.bottomPreviewNormalTextSize = 14
    bottomNavBarStyle.isCompleteCountTips = false
    bottomNavBarStyle.bottomPreviewSelectText = context.getString(com.misano.core.R.string.yq_Preview)
    bottomNavBarStyle.bottomPreviewSelectTextColor = ContextCompat.getColor(context, com.misano.core.R.color.yq_white)

    // 设置最新的风格样式
    selectorStyle.titleBarStyle = titleBarStyle
    // The three sub-styles only take effect once assigned onto selectorStyle, and until then the
    // library defaults stay in use.
    selectorStyle.bottomBarStyle = bottomNavBarStyle
    selectorStyle.selectMainStyle = selectMainStyle
    return selectorStyle
}


/**
 * 获取单彩图选择器简单风格
 */
fun getAppStyleSimple(): PictureSelectorStyle {
    // Unlike getAppStyle, this keeps the library's default colors and layout and changes only the
    // displayed strings.
    val selectorStyle = PictureSelectorStyle()
    // Strings come from whatever activity is on top at call time, so they follow that activity's
    // resources and locale.
    val context = ActivityUtils.getTopActivity()

    // 相册选择样式
    val selectMainStyle = SelectMainStyle().apply {
        selectNormalText = context.getString(com.misano.core.R.string.yq_Confirm)
        previewSelectText = context.getString(com.misano.core.R.string.yq_Select)
        selectText = context.getString(com.misano.core.R.string.yq_Confirm)
    }

    // 标题栏
    val titleBarStyle = selectorStyle.titleBarStyle.apply {
        titleDefaultText = context.getString(com.misano.core.R.string.yq_Recent_photos)
        titleCancelText = context.getString(com.misano.core.R.string.yq_Cancel)
    }

    // 底部导航
    val bottomBarStyle = selectorStyle.bottomBarStyle.apply {
        bottomPreviewNormalText = context.getString(com.misano.core.R.string.yq_Preview)
        bottomPreviewSelectText = context.getString(com.misano.core.R.string.yq_Preview)
    }

    // 应用样式
    selectorStyle.titleBarStyle = titleBarStyle
    selectorStyle.bottomBarStyle = bottomBarStyle
    selectorStyle.selectMainStyle = selectMainStyle

    return selectorStyle
}


/**
 * multiGallery 图库选择器
 * @param success Function1<[@kotlin.ParameterName] ArrayList<LocalMedia>, Unit>
 * @param fail Function0<Unit>
 */
fun PictureSelector.multiGalleryCfg(
    context: Context?,
    success: (result: ArrayList<LocalMedia>) -> Unit,
    fail: () -> Unit = {},
    mediaList: MutableList<LocalMedia> = ArrayList(),
    crop: Boolean = false,
    maxNum:Int = 9,
) {
    // openGallery returns a builder, every call inside apply configures it, and nothing is shown
    // until forResult runs at the end.
    this.openGallery(SelectMimeType.ofImage()).apply {
        // Cropping is added only when crop is true, through a reference to
        // CompressEngine.startCrop with no aspect ratio passed.
        if (crop) setCropEngine(CompressEngine::startCrop)
        setImageEngine(ImageEngineProvider.createImageEngine())
        // Each picked file is copied into the app sandbox with copyPathToSandbox, and the original
        // path plus the copy's path go back to the library; if the callback is null the copy is
        // skipped.
        setSandboxFileEngine { context, srcPath, mineType, call ->
            call?.onCallback(
                srcPath, SandboxTransformUtils.copyPathToSandbox(
                    context, srcPath, mineType
                )
            )
        }
        setSelectionMode(SelectModeConfig.MULTIPLE)
        // maxNum defaults to 9; after that many picks the other items are masked so no more can be
        // chosen.
        setMaxSelectNum(maxNum)
        isMaxSelectEnabledMask(true)
        // Items in mediaList start out selected, so passing an earlier result reopens the picker
        // with those picks still ticked and counting toward maxNum.
        setSelectedData(mediaList)
        setImageSpanCount(3)
        // The library's list and listener are handed straight to CompressEngine.compress, which
        // must report back through listener for the result to arrive.
        setCompressEngine(CompressFileEngine { ctx, list, listener ->
            CompressEngine.compress(ctx, list, listener)
        })
        isPreviewImage(true)
        // PictureSelector language code for the app's current locale
        setLanguage(
            when (AppUtils.currentSelectLanguage) {
                // Only locale_AR maps to 10, while locale_IN, locale_TR and any other value all
                // map to 2.
                AppUtils.locale_IN -> 2
                AppUtils.locale_AR -> 10
                AppUtils.locale_TR -> 2
                else -> 2
            }
        )
        setSelectorUIStyle(getAppStyleSimple())
        // onResult passes the library's list straight to success, and onCancel calls fail, which
        // by default does nothing.
        forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>) {
                success.invoke(result)
            }

            override fun onCancel() {
                fail.invoke()
            }
        })
    }
}

/**
 * singleGallery 图库选择器
 * @param success Function1<[@kotlin.ParameterName] ArrayList<LocalMedia>, Unit>
 * @param fail Function0<Unit>
 */
fun PictureSelector.singleGalleryCfg(
    success: (result: ArrayList<LocalMedia>) -> Unit,
    fail: () -> Unit = {},
    crop: Boolean =false
) {
    // Same flow as multiGalleryCfg but with single selection, with no limit or preselected items
    // and no context parameter.
    this.openGallery(SelectMimeType.ofImage()).apply {
        if (crop) setCropEngine(CompressEngine::startCrop)
        setImageEngine(ImageEngineProvider.createImageEngine())
        setSandboxFileEngine { context, srcPath, mineType, call ->
            call?.onCallback(
                srcPath, SandboxTransformUtils.copyPathToSandbox(
                    context, srcPath, mineType
                )
            )
        }
        setSelectionMode(SelectModeConfig.SINGLE)
        // With false, tapping an image selects it and the user still has to confirm, rather than
        // the picker returning at once.
        isDirectReturnSingle(false)
        setCompressEngine(CompressFileEngine { ctx, list, listener ->
            CompressEngine.compress(ctx, list, listener)
        })
        isPreviewImage(true)
        // Same mapping as in multiGalleryCfg: 10 for locale_AR and 2 for every other locale.
        setLanguage(
            when (AppUtils.currentSelectLanguage) {
                AppUtils.locale_IN -> 2
                AppUtils.locale_AR -> 10
                AppUtils.locale_TR -> 2
                else -> 2
            }
        )
        setSelectorUIStyle(getAppStyleSimple())
        forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>) {
                success.invoke(result)
            }

            override fun onCancel() {
                fail.invoke()
            }
        })
    }
}

/**
 * [图库选择器] 单选比例
 * @param success Function1<ArrayList<LocalMedia>, Unit>
 * @param fail Function0<Unit>
 * @param crop Boolean
 */
fun PictureSelector.singleGalleryCfgRatio(
    success: (result: ArrayList<LocalMedia>) -> Unit,
    fail: () -> Unit = {},
    crop: Boolean =false,
    aspectRatioX:Int = 9,
    aspectRatioY:Int = 16,
) {
    this.openGallery(SelectMimeType.ofImage()).apply {
        if (crop)
            // The lambda captures aspectRatioX and aspectRatioY, so each crop uses that ratio, 9
            // by 16 by default, through startCropWithRatio.
            setCropEngine { fragment, srcUri, destinationUri, dataSource, requestCode ->
                CompressEngine.startCropWithRatio(fragment, srcUri, destinationUri, dataSource, requestCode, aspectRatioX,aspectRatioY)
            }
        setImageEngine(ImageEngineProvider.createImageEngine())
        setSandboxFileEngine { context, srcPath, mineType, call ->
            call?.onCallback(
                srcPath, SandboxTransformUtils.copyPathToSandbox(
                    context, srcPath, mineType
                )
            )
        }
        // Single selection with confirmation, as in singleGalleryCfg, but cropping to a fixed
        // ratio when crop is true.
        setSelectionMode(SelectModeConfig.SINGLE)
        isDirectReturnSingle(false)
        setCompressEngine(CompressFileEngine { ctx, list, listener ->
            CompressEngine.compress(ctx, list, listener)
        })
        isPreviewImage(true)
        setLanguage(
            when (AppUtils.currentSelectLanguage) {
                AppUtils.locale_IN -> 2
                AppUtils.locale_AR -> 10
                AppUtils.locale_TR -> 2
                else -> 2
            }
        )
        setSelectorUIStyle(getAppStyleSimple())
        forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>) {
                success.invoke(result)
            }

            override fun onCancel() {
                fail.invoke()
            }
        })
    }
}


/**
 * 单选 gif照片
 * @param success Function1<[@kotlin.ParameterName] ArrayList<LocalMedia>, Unit>
 * @param fail Function0<Unit>
 */
fun PictureSelector.singleGalleryGifCfg(
    success: (result: ArrayList<LocalMedia>) -> Unit,
    fail: () -> Unit = {},
) {
    this.openGallery(SelectMimeType.ofImage()).apply {
        // GIFs are shown and WebP is not, the camera tile is hidden, and the query is limited to
        // the image/gif MIME type, so only GIFs can be picked.
        isGif(true)
        isWebp(false)
        isDisplayCamera(false)
        setQueryOnlyMimeType("image/gif")
        setImageEngine(ImageEngineProvider.createImageEngine())
        setSandboxFileEngine { context, srcPath, mineType, call ->
            call?.onCallback(
                srcPath, SandboxTransformUtils.copyPathToSandbox(
                    context, srcPath, mineType
                )
            )
        }
        // Files above this size limit are rejected by the library, and no crop or compression
        // engine is set, so the GIF comes back without any compression step.
        setSelectMaxFileSize(2048)
        setSelectionMode(SelectModeConfig.SINGLE)
        isDirectReturnSingle(false)
        isPreviewImage(true)
        setLanguage(
            when (AppUtils.currentSelectLanguage) {
                AppUtils.locale_IN -> 2
                AppUtils.locale_AR -> 10
                AppUtils.locale_TR -> 2
                else -> 2
            }
        )
        setSelectorUIStyle(getAppStyleSimple())
        // Cancelling calls fail, and a picked GIF arrives in success as a one-item list.
        forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>) {
                success.invoke(result)
            }

            override fun onCancel() {
                fail.invoke()
            }
        })
    }
}


/**
 * 单选 拍照
 * @param success Function1<ArrayList<LocalMedia>, Unit>
 * @param fail Function0<Unit>
 */
fun PictureSelector.singleTakePhotoCfg(
    success: (result: ArrayList<LocalMedia>) -> Unit,
    fail: () -> Unit = {},
    crop: Boolean =false
) {
    // openCamera goes straight to capture, so no image engine or UI style is set; the shot still
    // goes through the optional crop, the sandbox copy and compression.
    this.openCamera(SelectMimeType.ofImage()).apply {
        if (crop) setCropEngine(CompressEngine::startCrop)
        setSandboxFileEngine { context, srcPath, mineType, call ->
            call?.onCallback(
                srcPath, SandboxTransformUtils.copyPathToSandbox(
                    context, srcPath, mineType
                )
            )
        }
        setCompressEngine(CompressFileEngine { ctx, list, listener ->
            CompressEngine.compress(ctx, list, listener)
        })
        // setLanguage returns the builder, so forResult is chained here and starts the camera once
        // the code is set.
        setLanguage(
            when (AppUtils.currentSelectLanguage) {
                AppUtils.locale_IN -> 2
                AppUtils.locale_AR -> 10
                AppUtils.locale_TR -> 2
                else -> 2
            }
        ).forResult(object : OnResultCallbackListener<LocalMedia> {
            // The captured photo, after crop and compression when they are set, reaches success as
            // a list.
            override fun onResult(result: ArrayList<LocalMedia>) {
                success.invoke(result)
            }

            override fun onCancel() {
                fail.invoke()
            }
        })

    }
}

/**
 * [拍照] 单选比例
 * @receiver PictureSelector
 * @param success Function1<ArrayList<LocalMedia>, Unit>
 * @param fail Function0<Unit>
 * @param crop Boolean
 * @param aspectRatioX Int
 * @param aspectRatioY Int
 */
fun PictureSelector.singleTakePhotoCfgRatio(
    success: (result: ArrayList<LocalMedia>) -> Unit,
    fail: () -> Unit = {},
    crop: Boolean =false,
    aspectRatioX:Int = 9,
    aspectRatioY:Int = 16,
) {
    // Same as singleTakePhotoCfg except that cropping, when crop is true, is held to the given
    // ratio.
    this.openCamera(SelectMimeType.ofImage()).apply {
        if (crop)
            // aspectRatioX and aspectRatioY default to 9 and 16, and the lambda passes them to
            // startCropWithRatio along with the library's own arguments.
            setCropEngine { fragment, srcUri, destinationUri, dataSource, requestCode ->
                CompressEngine.startCropWithRatio(fragment, srcUri, destinationUri, dataSource, requestCode, aspectRatioX,aspectRatioY)
            }
        setSandboxFileEngine { context, srcPath, mineType, call ->
            call?.onCallback(
                srcPath, SandboxTransformUtils.copyPathToSandbox(
                    context, srcPath, mineType
                )
            )
        }
        setCompressEngine(CompressFileEngine { ctx, list, listener ->
            CompressEngine.compress(ctx, list, listener)
        })
        // Same locale mapping as the other functions: 10 for locale_AR and 2 for all others.
        setLanguage(
            when (AppUtils.currentSelectLanguage) {
                AppUtils.locale_IN -> 2
                AppUtils.locale_AR -> 10
                AppUtils.locale_TR -> 2
                else -> 2
            }
        ).forResult(object : OnResultCallbackListener<LocalMedia> {
            // success gets the result list from the library, and a cancel at the camera or the
            // crop step goes to fail.
            override fun onResult(result: ArrayList<LocalMedia>) {
                success.invoke(result)
            }

            override fun onCancel() {
                fail.invoke()
            }
        })

    }
}
