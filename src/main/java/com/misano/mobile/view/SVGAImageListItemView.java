/*
 * Plays an SVGA animation chosen by the view's tag. When the view is attached, its tag string is
 * looked up in the static urlTagMap, which every instance shares. A hit is stored as url, together
 * with the type part of the tag, and then loaded. The type decides whether the address names an
 * asset or a remote file; either way the parsed animation is set on the view and started. Views
 * with no tag, or whose tag has no map entry, load nothing.
 */
package com.misano.mobile.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misano.framework.utils.SecureUrlUtils;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * 通过view的tag在urlTagMap中查找动画地址 在onAttachedToWindow时加载并播放
 */
public class SVGAImageListItemView extends SVGAImageView {
    /**
     * Separator between type and index in tags, so type "a" at index 3 gives "a--3".
     */
    private static final String TAG_FLAG = "--";
    public static final int DEFAULT_POSITION = -1;

    /**
     * Static, so one entry is seen by every instance whose tag string equals the key.
     */
    public static Map<String, String> urlTagMap = new HashMap<>();

    private String url;
    private String urlTagType;

    public SVGAImageListItemView(@NonNull Context context) {
        super(context);
    }

    public SVGAImageListItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

    }

    public SVGAImageListItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void loadResource(String url, String type) {
        // Only this exact type reads from the app's assets; every other type, including the empty
        // one returned for an empty tag, is fetched by URL.
        if ("tag_online_list_wave".equals(type)){
            loadFromAssets(url);
        }else{
            loadFromUrl(url);
        }
    }

    /**
     * Uses the url and type saved by onAttachedToWindow; before any attach, both are null.
     */
    public void reload() {
        loadResource(url, urlTagType);
    }

    private void loadFromAssets(String svgaPath) {
        SVGAParser parser = new SVGAParser(getContext());
        SVGAParser.ParseCompletion callback = new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                setVideoItem(videoItem);
                startAnimation();
            }

            @Override
            public void onError() {
                // do nothing
            }
        };
        try {
            parser.decodeFromAssets(svgaPath, callback, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载并播放svga资源
     */

    private void loadFromUrl(String url) {
        SVGAParser parser = new SVGAParser(getContext());
        SVGAParser.ParseCompletion callback = new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                SVGADrawable drawable = new SVGADrawable(videoItem);
                setImageDrawable(drawable);
                startAnimation();
            }

            @Override
            public void onError() {
                // do nothing
            }
        };
        try {
            // The address goes through SecureUrlUtils.resolveUrl first; a failure there or a
            // malformed URL is only printed, and nothing plays.
            url = SecureUrlUtils.resolveUrl(url, SecureUrlUtils.giftCarSecret);
            parser.decodeFromURL(new URL(url), callback, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String buildUrlTag(String urlTag, int index) {
        return urlTag + TAG_FLAG + index;
    }

    private String extractUrlType(String tag) {
        if (TextUtils.isEmpty(tag)) {
            return "";
        }
        // split takes a regular expression, and "--" has no special characters, so
        // "tag_online_list_wave--7" gives "tag_online_list_wave"; a tag with no separator comes
        // back whole.
        String[] split = tag.split(TAG_FLAG);
        return split[0];
    }

    private String getUrlTag() {
        Object viewTag = getTag();
        if (viewTag == null) {
            // With DEFAULT_POSITION this marker is "type_null---1", the value both lifecycle
            // callbacks compare against.
            return buildUrlTag("type_null", DEFAULT_POSITION);
        }
        return viewTag.toString();
    }

    @Override
    protected void onDetachedFromWindow() {
        String urlTag = getUrlTag();
        if (buildUrlTag("type_null", DEFAULT_POSITION).equals(urlTag)) {
            // 没有设置过urlTag标识
            super.onDetachedFromWindow();
            return;
        }

        String preUrl = urlTagMap.get(urlTag);

        super.onDetachedFromWindow();
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        String urlTag = getUrlTag();
        if (buildUrlTag("type_null", DEFAULT_POSITION).equals(urlTag)) {
            // 没有设置过urlTag标识
            return;
        }

        String preUrl = urlTagMap.get(urlTag);
        // A null or empty entry leaves the view showing whatever it showed before.
        if (TextUtils.isEmpty(preUrl)) {
            // 还不存在
            return;
        }

        url = preUrl;
        urlTagType = extractUrlType(urlTag);

        // 加载资源
        reload();

    }


}
