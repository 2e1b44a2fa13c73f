package com.netease.nim.uikit.session.viewholder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.databinding.NimMessageItemPictureBinding;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;

/** A picture message: the local file while it uploads, then the uploaded picture. */
public class MsgViewHolderPicture extends MsgViewHolderBase {
    private NimMessageItemPictureBinding binding;

    public MsgViewHolderPicture(BaseMultiItemFetchLoadAdapter<?, ?> adapter) {
        super(adapter);
    }

    @Override
    protected View getBindView() {
        binding = NimMessageItemPictureBinding.inflate(LayoutInflater.from(context));
        return binding.getRoot();
    }

    @Override
    protected int getContentResId() {
        return 0;
    }

    @Override
    protected void inflateContentView() {
    }

    @Override
    protected void bindContentView() {
        if (!(message.getAttachment() instanceof ImageAttachment)) {
            return;
        }
        ImageAttachment image = (ImageAttachment) message.getAttachment();
        String source = image.getPath() != null && new java.io.File(image.getPath()).exists() ? image.getPath() : image.getUrl();
        int edge = (int) (ScreenUtil.screenWidth * 0.5);
        if (!TextUtils.isEmpty(source)) {
            binding.messageItemThumbThumbnail.loadAsUrl(source, edge, edge, 0);
        }
    }

    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }
}
