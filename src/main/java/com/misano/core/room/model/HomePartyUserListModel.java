/*
 * Updates flags on an in-memory list of online chat room members and returns the list as an RxJava
 * Single. Both methods match members by the account of the wrapped chat room member, change the
 * matches in place and emit that same list instance. The work runs on subscribe, on the IO
 * scheduler, and the result arrives on the Android main thread.
 */
package com.misano.core.room.model;

import android.text.TextUtils;

import com.misano.core.R;
import com.misano.core.room.bean.OnlineChatMember;
import com.misano.framework.CommonApplication;
import com.misano.framework.utils.CollectionUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class HomePartyUserListModel extends RoomBaseModel {
    /**
     * 根据account设置成员的在麦状态
     *
     * @param isOnMic 是否在麦上
     */
    public Single<List<OnlineChatMember>> onMemberDownUpMic(String account, boolean isOnMic, List<OnlineChatMember> members) {
        // This check runs before any Single is built, so an empty or null account fails at once
        // with the localized message and the list is left untouched.
        if (TextUtils.isEmpty(account)) {
            return Single.error(new Throwable(CommonApplication.getCommonApplication().formatString(R.string.yq_account_cannot_be_empty)));
        }
        return Single.<List<OnlineChatMember>>create(emitter -> {
            // A null or empty list emits a new empty list rather than the argument.
            if (CollectionUtils.isEmpty(members)) {
                emitter.onSuccess(new ArrayList<OnlineChatMember>());
                return;
            }
            int size = members.size();
            for (int i = 0; i < size; i++) {
                OnlineChatMember member = members.get(i);
                // Members with no wrapped chat room member are skipped, and every matching member
                // is updated, so duplicates all change.
                if (member.chatRoomMember != null && Objects.equals(member.chatRoomMember.getAccount(), account)) {
                    member.isOnMic = isOnMic;
                }
            }
            emitter.onSuccess(members);
        })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 根据account修改成员的管理员状态，isAdmin取isManager的反值
     */
    public Single<List<OnlineChatMember>> onUpdateMemberManager(String account, boolean isManager, List<OnlineChatMember> members) {
        // There is no account check here, so a null account only matches members whose account is
        // also null.
        return Single.<List<OnlineChatMember>>create(emitter -> {
            if (CollectionUtils.isEmpty(members)) {
                emitter.onSuccess(new ArrayList<OnlineChatMember>());
                return;
            }
            int size = members.size();
            for (int i = 0; i < size; i++) {
                OnlineChatMember member = members.get(i);
                if (member.chatRoomMember != null && Objects.equals(member.chatRoomMember.getAccount(), account)) {
                    // The stored flag is the inverse of the argument: isManager true leaves
                    // isAdmin false.
                    member.isAdmin = !isManager;
                }
            }
            emitter.onSuccess(members);
        })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
