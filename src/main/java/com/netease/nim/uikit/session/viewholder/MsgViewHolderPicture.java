/*
 * Binds picture messages into the thumbnail that inflateContentView looks up, so that lookup must
 * have run before bindContentView loads anything. bindContentView picks the image source and asks
 * the thumbnail to load it at a square size taken from the screen width.
 */
package com.netease.nim.uikit.session.viewholder;

import android.text.TextUtils;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.imageview.MsgThumbImageView;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;

import java.io.File;

/** A picture message: the local file while it is there (the sender's), else the uploaded picture. */
public class MsgViewHolderPicture extends MsgViewHolderBase {
    private MsgThumbImageView thumbnail;

    public MsgViewHolderPicture(BaseMultiItemFetchLoadAdapter<?, ?> adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_picture;
    }

    @Override
    protected void inflateContentView() {
        thumbnail = findViewById(R.id.message_item_thumb_thumbnail);
    }

    @Override
    protected void bindContentView() {
        // instanceof is false for null too, so a message with no attachment also returns here and
        // leaves the thumbnail unchanged.
        if (!(message.getAttachment() instanceof ImageAttachment)) {
            return;
        }
        ImageAttachment image = (ImageAttachment) message.getAttachment();
        // A path that is set but whose file no longer exists falls back to the URL.
        String source = image.getPath() != null && new File(image.getPath()).exists() ? image.getPath() : image.getUrl();
        // Both sides are half the screen width, truncated: a width of 1080 gives 540 by 540.
        int edge = (int) (ScreenUtil.screenWidth * 0.5);
        // With neither a usable path nor a URL, nothing is loaded.
        if (!TextUtils.isEmpty(source)) {
            thumbnail.loadAsUrl(source, edge, edge, 0);
        }
    }

    @Override
    protected int leftBackground() {
        // 0 is not a valid Android resource id, so no background drawable is named for either
        // side.
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }
}
