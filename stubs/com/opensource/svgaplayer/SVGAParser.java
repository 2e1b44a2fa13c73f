// Stands in for SVGAPlayer-Android's SVGAParser (com.opensource.svgaplayer, github.com/svga/SVGAPlayer-Android),
// which no registry serves: reads an SVGA file from the assets, a URL (through the FileDownloader, cached by SVGACache)
// or a stream on its thread pool, and completes the ParseCompletion on the main thread.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class SVGAParser {

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    /** Reports the audio files of a movie; the stand-in plays no sound and never calls it. */
    public interface PlayCallback {
    }

    /** Fetches a URL; an app may replace it (setFileDownloader). */
    public static class FileDownloader {
        /**
         * The returned cancel function does nothing here. The library's sets a flag so that a
         * cancelled download no longer reports; here complete or failure still runs after a
         * cancel.
         */
        public Function0<Unit> resume(URL url, Function1<InputStream, Unit> complete, Function1<Exception, Unit> failure) {
            sExecutor.execute(() -> {
                try (InputStream in = url.openStream()) {
                    complete.invoke(in);
                } catch (Exception e) {
                    failure.invoke(e);
                }
            });
            return () -> Unit.INSTANCE;
        }
    }

    private static final SVGAParser SHARE = new SVGAParser(null);
    private static Executor sExecutor = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Context mContext;
    private FileDownloader mFileDownloader = new FileDownloader();

    public SVGAParser(Context context) {
        mContext = context == null ? null : context.getApplicationContext();
    }

    public static SVGAParser shareParser() {
        return SHARE;
    }

    public static void setThreadPoolExecutor(ThreadPoolExecutor executor) {
        sExecutor = executor;
    }

    public void init(Context context) {
        mContext = context.getApplicationContext();
    }

    public void setFileDownloader(FileDownloader fileDownloader) {
        mFileDownloader = fileDownloader;
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        decodeFromAssets(name, callback, null);
    }

    public void decodeFromAssets(String name, ParseCompletion callback, PlayCallback playCallback) {
        final Context context = mContext;
        sExecutor.execute(() -> {
            if (context == null) {
                deliver(null, callback);
                return;
            }
            try (InputStream in = context.getAssets().open(name)) {
                deliver(SVGAVideoEntity.readAll(in), callback);
            } catch (Exception e) {
                deliver(null, callback);
            }
        });
    }

    public void decodeFromURL(URL url, ParseCompletion callback) {
        decodeFromURL(url, callback, null);
    }

    public void decodeFromURL(URL url, ParseCompletion callback, PlayCallback playCallback) {
        final File cached = SVGACache.cacheFile(SVGACache.buildCacheKey(url));
        if (cached != null && cached.isFile()) {
            sExecutor.execute(() -> {
                try (InputStream in = new FileInputStream(cached)) {
                    deliver(SVGAVideoEntity.readAll(in), callback);
                } catch (Exception e) {
                    deliver(null, callback);
                }
            });
            return;
        }
        mFileDownloader.resume(url, in -> {
            try {
                byte[] data = SVGAVideoEntity.readAll(in);
                if (cached != null) {
                    try (FileOutputStream out = new FileOutputStream(cached)) {
                        out.write(data);
                    }
                }
                deliver(data, callback);
            } catch (Exception e) {
                deliver(null, callback);
            }
            return Unit.INSTANCE;
        }, e -> {
            deliver(null, callback);
            return Unit.INSTANCE;
        });
    }

    /**
     * The cacheKey is ignored and nothing is written to the cache, unlike the library, which keys
     * its cache on it.
     */
    public void decodeFromInputStream(InputStream inputStream, String cacheKey, ParseCompletion callback) {
        sExecutor.execute(() -> {
            try {
                deliver(SVGAVideoEntity.readAll(inputStream), callback);
            } catch (Exception e) {
                deliver(null, callback);
            }
        });
    }

    /** Parses data (null = failed to read) and reports on the main thread. */
    private static void deliver(byte[] data, ParseCompletion callback) {
        SVGAVideoEntity entity = null;
        if (data != null) {
            try {
                entity = new SVGAVideoEntity(data);
            } catch (Exception e) {
                entity = null;
            }
        }
        final SVGAVideoEntity result = entity;
        MAIN.post(() -> {
            if (callback == null) {
                return;
            }
            if (result != null) {
                callback.onComplete(result);
            } else {
                callback.onError();
            }
        });
    }
}
