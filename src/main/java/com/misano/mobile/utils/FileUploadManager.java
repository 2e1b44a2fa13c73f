/*
 * Uploads local files to Amazon S3 on a fixed pool of worker threads and reports each result to
 * every registered callback on the Handler's thread. upload records the path in localUrlQueue and
 * runnableTaskQueue, then hands an UploadTask to the pool. The task starts the transfer, and its
 * listener wraps the outcome in a Message. UploadHandler then removes the path from both
 * collections and passes the info to the callbacks. One shared instance, created lazily by
 * getInstance, holds all of this state.
 */
package com.misano.mobile.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.misano.core.bean.FileManagerCallback;
import com.misano.core.bean.UploadFailureInfo;
import com.misano.core.bean.UploadSucceedInfo;
import com.misano.core.utils.AmazonS3Util;
import com.misano.framework.CommonApplication;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FileUploadManager {

    /**
     * Holds paths with an upload in flight. Uploading the same path twice adds two list entries
     * but keeps one map entry, and the first result removes one list entry along with the map
     * entry.
     */
    private List<String> localUrlQueue = new CopyOnWriteArrayList<>();
    private Map<String, Runnable> runnableTaskQueue = new ConcurrentHashMap<>();
    /**
     * Registering again with the same Context replaces its earlier callback. Each callback hears
     * about every upload, not only those started from its Context.
     */
    private Map<Context, FileManagerCallback> callbackMap = new HashMap<>();
    private static final int UPLOAD_SUCCEED = 1;
    private static final int UPLOAD_FAILURE = 2;

    private final UploadHandler uploadFileHandler;
    private ExecutorService uploadExService;

    /**
     * The no-argument Handler constructor binds to the current thread's Looper, so the first
     * getInstance call must come from a thread that has one, such as the main thread. Messages
     * that arrive when the weak reference is empty are dropped.
     */
    private static class UploadHandler extends Handler {
        private WeakReference<FileUploadManager> mWeakReference;

        UploadHandler(FileUploadManager fileUploadManager) {
            mWeakReference = new WeakReference<>(fileUploadManager);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            FileUploadManager fileUploadManager = mWeakReference.get();

            if (fileUploadManager != null) {
                if (msg.what == UPLOAD_SUCCEED) {
                    UploadSucceedInfo info = (UploadSucceedInfo) msg.obj;
                    fileUploadManager.localUrlQueue.remove(info.localUrl);
                    fileUploadManager.runnableTaskQueue.remove(info.localUrl);
                    fileUploadManager.notifySuccessCallbacks(info);
                } else if (msg.what == UPLOAD_FAILURE) {
                    UploadFailureInfo info = (UploadFailureInfo) msg.obj;
                    fileUploadManager.localUrlQueue.remove(info.localUrl);
                    fileUploadManager.runnableTaskQueue.remove(info.localUrl);
                    fileUploadManager.notifyFailureCallbacks(info);
                }
            }
        }
    }

    private void notifyFailureCallbacks(UploadFailureInfo info) {
        if (callbackMap != null) {
            // Iterates over a copy, so a callback may register or unregister during notification
            // without a ConcurrentModificationException.
            for (Map.Entry<Context, FileManagerCallback> entry : new ArrayList<>(callbackMap.entrySet())) {
                entry.getValue().failure(info);
            }
        }
    }

    private void notifySuccessCallbacks(UploadSucceedInfo info) {
        if (callbackMap != null) {
            for (Map.Entry<Context, FileManagerCallback> entry : new ArrayList<>(callbackMap.entrySet())) {
                entry.getValue().success(info);
            }
        }
    }

    private static class InstanceHolder {
        /**
         * 10 worker threads, within the 1 to 100 range the constructor accepts.
         */
        private static FileUploadManager INSTANCE = new FileUploadManager(10);

        static FileUploadManager getInstance() {
            return INSTANCE;
        }
    }

    public static FileUploadManager getInstance() {
        return InstanceHolder.getInstance();
    }

    private FileUploadManager(int exThreadNum) {
        uploadFileHandler = new UploadHandler(this);

        // Out-of-range counts, such as 0 or 150, fall back to 10.
        if (exThreadNum <= 0 || exThreadNum > 100) {
            exThreadNum = 10;
        }

        uploadExService = Executors.newFixedThreadPool(exThreadNum);
    }

    private class UploadTask implements Runnable {
        private String localUrl = null;
        private String dirSub = null;

        UploadTask(String localUrl, String dirSub) {
            this.localUrl = localUrl;
            this.dirSub = dirSub;
        }

        @Override
        public void run() {
            // Runs on a pool thread. The object key comes from dirSub and the file name through
            // md5Name, and the same key later produces the remote URL.
            final File file = new File(localUrl);
            final String name = AmazonS3Util.md5Name(dirSub, file.getName());

            AmazonS3Util.INSTANCE.upload(CommonApplication.getInstance(), name, file)
                    .setTransferListener(new TransferListener() {
                        @Override
                        public void onStateChanged(int id, TransferState state) {
                            // Only COMPLETED sends a success message, and other states are ignored
                            // here. If building the remote URL throws, the upload is reported as a
                            // failure instead.
                            if (state == TransferState.COMPLETED) {
                                try {
                                    UploadSucceedInfo uploadSucceedInfo = new UploadSucceedInfo();
                                    uploadSucceedInfo.localUrl = localUrl;
                                    uploadSucceedInfo.remoteUrl = AmazonS3Util.getPicUrl(name);
                                    sendSuccessMessage(uploadSucceedInfo);
                                } catch (Exception e) {
                                    UploadFailureInfo uploadFailureInfo = new UploadFailureInfo(e.getMessage(), localUrl);
                                    sendFailureMessage(uploadFailureInfo);
                                }
                            }
                        }

                        @Override
                        public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                        }

                        @Override
                        public void onError(int id, Exception ex) {
                            UploadFailureInfo uploadFailureInfo = new UploadFailureInfo(ex.getMessage(), localUrl);
                            sendFailureMessage(uploadFailureInfo);
                        }
                    });
        }
    }

    private void sendFailureMessage(UploadFailureInfo uploadFailureInfo) {
        Message failureMessage = Message.obtain();
        failureMessage.what = UPLOAD_FAILURE;
        failureMessage.obj = uploadFailureInfo;
        // Posting through the handler moves the result onto the handler's thread, where the
        // collections and callbacks are touched.
        uploadFileHandler.sendMessage(failureMessage);
    }

    private void sendSuccessMessage(UploadSucceedInfo uploadSucceedInfo) {
        Message succeedMessage = Message.obtain();
        succeedMessage.what = UPLOAD_SUCCEED;
        succeedMessage.obj = uploadSucceedInfo;
        uploadFileHandler.sendMessage(succeedMessage);
    }

    /**
     * Both collections record the path before the task is queued, so even an immediate result
     * finds entries to remove.
     */
    public void upload(String localUrl, String dirSub) {
        localUrlQueue.add(localUrl);
        UploadTask runnable = new UploadTask(localUrl, dirSub);
        runnableTaskQueue.put(localUrl, runnable);
        uploadExService.execute(runnable);
    }

    public void registerCallback(Context ctx, FileManagerCallback callback) {
        if (ctx != null && callbackMap != null) {
            callbackMap.put(ctx, callback);
        }
    }

    public void unregisterCallback(Context ctx) {
        if (ctx != null && callbackMap != null) {
            callbackMap.remove(ctx);
        }
    }
}
