// Stands in for Tencent VAP's AnimView (com.tencent.qgame.animplayer, github.com/Tencent/vap), which no registry
// serves (a hardware video decoder and GL renderer): draws nothing; a playback lasts the MP4's duration (read with
// MediaMetadataRetriever, 3 s when it can't be read) times the loop count, and the listener hears config-ready, start,
// complete and destroy, or onFailed for a missing file.
package com.tencent.qgame.animplayer;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaMetadataRetriever;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.inter.IFetchResource;
import com.tencent.qgame.animplayer.util.ScaleType;
import java.io.File;

public class AnimView extends FrameLayout {

    private static final long UNKNOWN_DURATION_MS = 3000;
    private static final int ERROR_FILE = 10007;

    private int mLoop = 1;
    private ScaleType mScaleType = ScaleType.FIT_XY;
    private IAnimListener mListener;
    private IFetchResource mFetchResource;
    private boolean mRunning;
    private final Runnable mComplete = this::complete;

    public AnimView(Context context) {
        super(context);
    }

    public AnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLoop(int playLoop) {
        mLoop = playLoop;
    }

    /**
     * Stored only: the library fits the rendered video by it, while here nothing is drawn.
     */
    public void setScaleType(ScaleType type) {
        mScaleType = type;
    }

    public void setAnimListener(IAnimListener animListener) {
        mListener = animListener;
    }

    /**
     * Stored only: the library asks it for the images and texts to fuse into the video, while here
     * none are fetched.
     */
    public void setFetchResource(IFetchResource fetchResource) {
        mFetchResource = fetchResource;
    }

    public boolean isRunning() {
        return mRunning;
    }

    public void startPlay(File file) {
        if (file == null || !file.isFile()) {
            fail("file can't read: " + file);
            return;
        }
        long duration = UNKNOWN_DURATION_MS;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            duration = durationOf(retriever);
        } catch (RuntimeException ignored) {
            // unreadable metadata: keep the default
        } finally {
            release(retriever);
        }
        play(duration);
    }

    public void startPlay(AssetManager assetManager, String assetsPath) {
        long duration = UNKNOWN_DURATION_MS;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try (AssetFileDescriptor fd = assetManager.openFd(assetsPath)) {
            try {
                retriever.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
                duration = durationOf(retriever);
            } catch (RuntimeException ignored) {
                // unreadable metadata: keep the default
            }
        } catch (Exception e) {
            release(retriever);
            fail("asset can't read: " + assetsPath);
            return;
        }
        release(retriever);
        play(duration);
    }

    private static long durationOf(MediaMetadataRetriever retriever) {
        String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        return value == null ? UNKNOWN_DURATION_MS : Long.parseLong(value);
    }

    private static void release(MediaMetadataRetriever retriever) {
        try {
            retriever.release();
        } catch (Exception ignored) {
            // nothing held
        }
    }

    /**
     * The library reports onVideoRender for each decoded frame. Here no frame is decoded, so the
     * listener hears nothing between start and complete, and a total of a day or more posts no end
     * at all.
     */
    private void play(long duration) {
        stopPlay();
        AnimConfig config = new AnimConfig();
        if (mListener != null && !mListener.onVideoConfigReady(config)) {
            return;
        }
        mRunning = true;
        if (mListener != null) {
            mListener.onVideoStart();
        }
        long total = duration * Math.max(1, mLoop);
        if (total < 24L * 3600 * 1000) {
            postDelayed(mComplete, total);
        }
    }

    private void complete() {
        mRunning = false;
        if (mListener != null) {
            mListener.onVideoComplete();
            mListener.onVideoDestroy();
        }
    }

    private void fail(String message) {
        if (mListener != null) {
            mListener.onFailed(ERROR_FILE, message);
        }
    }

    public void stopPlay() {
        removeCallbacks(mComplete);
        if (mRunning) {
            mRunning = false;
            if (mListener != null) {
                mListener.onVideoDestroy();
            }
        }
    }
}
