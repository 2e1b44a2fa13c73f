/*
 * Shows queued dialogs one at a time, taking them from a priority queue in the dialogs' natural
 * ordering. Enqueuing offers a dialog and, unless told not to, starts the queue. Each shown dialog
 * gets a dismiss listener that clears the showing flag and pulls the next dialog, so the queue
 * drains as dialogs are dismissed. Showing and the dismiss chain share the isShowingDialog flag
 * under this object's lock.
 */
package com.misano.mobile.manager

import android.content.DialogInterface
import com.misano.core.eventbus.DialogStatus
import com.misano.framework.rx.RxBus
import com.misano.mobile.base.dialog.BaseVBDialog
import java.util.concurrent.PriorityBlockingQueue

class BaseDialogQueueManager {

    private var isShowingDialog = false
    private val dialogQueue = PriorityBlockingQueue<BaseVBDialog<*>>()

    private val mDialogInterface: DialogInterface.OnDismissListener =
        DialogInterface.OnDismissListener { di ->
            isShowingDialog = false
            showDialogFromQueue()
        }

    private fun postEvent(dialogTag: String?, isShow: Boolean) {
        dialogTag?.let {
            if (it.isNotEmpty()) {
                RxBus.post(
                    DialogStatus(
                        tag = it,
                        isShow = isShow
                    )
                )
            }
        }
    }

    @Synchronized
    private fun showDialogFromQueue() {
        //没有正在显示的弹窗，且队列可用
        if (!isShowingDialog && dialogQueue.isNotEmpty()) {
            val dialog: BaseVBDialog<*> = dialogQueue.poll() ?: return
            // Removing first keeps a re-queued dialog from holding the listener twice.
            dialog.removeDismissListener(mDialogInterface)
            dialog.addDismissListener(mDialogInterface)
            try {
                dialog.show()
                isShowingDialog = true
                postEvent(dialog.dialogTag, true)
            } catch (e: Exception) {
                e.printStackTrace()
                isShowingDialog = false
                // A dialog that fails to show is dropped, and the next queued one is tried.
                showDialogFromQueue()
            }
        }
    }

    fun clearAll() {
        dialogQueue.clear()
    }

    @Synchronized
    fun doTask() {
        showDialogFromQueue()
    }

    fun enqueueDialog(dialog: BaseVBDialog<*>): BaseDialogQueueManager {
        return enqueueDialog(dialog, true)
    }

    /**
     * Passing false queues without showing, so several dialogs can be added before one doTask
     * call.
     */
    fun enqueueDialog(dialog: BaseVBDialog<*>, isDoTask: Boolean) : BaseDialogQueueManager {
        dialogQueue.offer(dialog)
        if(isDoTask) {
            doTask()
        }
        return this
    }

}
