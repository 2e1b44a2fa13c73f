/*
 * One message row. The adapter makes one instance per item view; convert binds it to a message
 * and, on its first call, looks up the shared row views and puts the subclass's content view into
 * the content frame. Every call then runs refresh, which sets the time label, avatars, nickname,
 * send state, layout gravity, bubble and income row for the current message, and ends with the
 * subclass's bindContentView. Subclasses take part through getBindView or getContentResId,
 * inflateContentView, bindContentView and the overridable flags.
 */
package com.netease.nim.uikit.session.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.misano.framework.ext.CommonExtKt;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.cache.NimUserInfoCache;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nim.uikit.session.SessionEventListener;
import com.netease.nim.uikit.session.module.list.MsgAdapter;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.Map;

/**
 * One row of the message list (R.layout.nim_message_item): time, avatars, nickname, sending state,
 * the income row and, in its content frame, the subclass's own view (getBindView, else
 * getContentResId), filled by bindContentView for each message.
 */
public abstract class MsgViewHolderBase {
    /**
     * Only when this is a MsgAdapter do time labels follow message gaps and can income rows show.
     */
    protected final BaseMultiItemFetchLoadAdapter<?, ?> adapter;
    protected View view;
    protected Context context;
    /**
     * Replaced on every convert, since the holder is reused for other messages as the list
     * scrolls; the avatar callback compares against it.
     */
    protected IMMessage message;

    protected FrameLayout contentContainer;
    protected TextView timeTextView;
    protected TextView nameTextView;
    protected ImageView avatarLeft;
    protected ImageView avatarRight;
    protected ImageView alertButton;
    protected ProgressBar progressBar;

    public LinearLayout baseLlIncomeLayout;
    public AppCompatImageView baseIncomeIvDiamond;
    public AppCompatImageView baseIncomeIvExplain;
    public AppCompatTextView tvDiamondIncome;

    /**
     * Null until the first convert, so it marks whether the row is already inflated; sent and
     * received bubbles are set on it.
     */
    private View contentView;

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter<?, ?> adapter) {
        this.adapter = adapter;
    }

    /**
     * Used only when getBindView returns null.
     */
    protected abstract int getContentResId();

    /**
     * Called once, after the content view is attached, so the subclass can look up its own views
     * there.
     */
    protected abstract void inflateContentView();

    /**
     * Called at the end of every refresh, after the base row is set up and with message already
     * holding the new item.
     */
    protected abstract void bindContentView();

    /** The content view built by the subclass (a binding's root); null inflates getContentResId. */
    protected View getBindView() {
        return null;
    }

    /** Middle items (notices) sit centred, without avatars. */
    protected boolean isMiddleItem() {
        return false;
    }

    /** A middle item that takes the whole width. */
    protected boolean isMiddleItemFull() {
        return false;
    }

    /**
     * Not consulted for middle items, which never show avatars.
     */
    protected boolean isShowHeadImage() {
        return true;
    }

    /** Whether the income row may show under this message when the server reports income for it. */
    protected boolean isShowIncomeLayout() {
        return true;
    }

    /** Bubble of received messages; 0 for none. */
    protected int leftBackground() {
        return R.drawable.bg_ffffff_15;
    }

    /** Bubble of sent messages; 0 for none. */
    protected int rightBackground() {
        return R.drawable.bg_gradient_8e54ff_ff44ff_25;
    }

    protected boolean isReceivedMessage() {
        return message.getDirect() == MsgDirectionEnum.In;
    }

    protected final <T extends View> T findViewById(int id) {
        return view.findViewById(id);
    }

    /**
     * view, context and message are set before inflating, because findViewById and refresh read
     * them.
     */
    public void convert(BaseViewHolder holder, IMMessage data, int position, boolean isScrolling) {
        view = holder.itemView;
        context = view.getContext();
        message = data;
        // Inflation runs once per holder; later binds of a reused row only refresh.
        if (contentView == null) {
            inflate();
        }
        refresh(position);
    }

    private void inflate() {
        contentContainer = findViewById(R.id.message_item_content);
        timeTextView = findViewById(R.id.message_item_time);
        nameTextView = findViewById(R.id.message_item_nickname);
        avatarLeft = findViewById(R.id.message_item_portrait_left);
        avatarRight = findViewById(R.id.message_item_portrait_right);
        alertButton = findViewById(R.id.message_item_alert);
        progressBar = findViewById(R.id.message_item_progress);
        baseLlIncomeLayout = findViewById(R.id.item_ll_income_layout);
        baseIncomeIvDiamond = findViewById(R.id.item_iv_diamond);
        baseIncomeIvExplain = findViewById(R.id.item_iv_explain);
        tvDiamondIncome = findViewById(R.id.item_tv_diamond);
        // The role labels are hidden here once and this class never shows them again.
        CommonExtKt.goneView(findViewById(R.id.message_item_team_user_role_left));
        CommonExtKt.goneView(findViewById(R.id.message_item_team_user_role_right));

        contentView = getBindView();
        if (contentView != null) {
            contentContainer.addView(contentView);
        } else {
            // Attached at once, as a <merge> layout needs; its one root is the content view.
            LayoutInflater.from(context).inflate(getContentResId(), contentContainer, true);
            // With several root children the frame itself becomes the content view, so the bubble
            // is then drawn on the frame.
            contentView = contentContainer.getChildCount() == 1 ? contentContainer.getChildAt(0) : contentContainer;
        }
        inflateContentView();

        // The listeners read the message field at click time, so they act on whatever message the
        // row shows then, not the one bound at inflation.
        View.OnClickListener avatarClick = v -> {
            SessionEventListener listener = NimUIKit.getSessionListener();
            if (listener != null) listener.onAvatarClicked(context, message);
        };
        avatarLeft.setOnClickListener(avatarClick);
        avatarRight.setOnClickListener(avatarClick);
        View.OnLongClickListener avatarLongClick = v -> {
            SessionEventListener listener = NimUIKit.getSessionListener();
            if (listener != null) listener.onAvatarLongClicked(context, message);
            // The long click is consumed only when a session listener exists; otherwise the view's
            // default handling goes on.
            return listener != null;
        };
        avatarLeft.setOnLongClickListener(avatarLongClick);
        avatarRight.setOnLongClickListener(avatarLongClick);
    }

    private void refresh(int position) {
        boolean received = isReceivedMessage();
        boolean middle = isMiddleItem();
        MsgAdapter msgAdapter = adapter instanceof MsgAdapter ? (MsgAdapter) adapter : null;

        // Without a MsgAdapter every row shows its time.
        boolean showTime = msgAdapter == null || msgAdapter.needShowTime(position);
        CommonExtKt.visibleOrGoneView(timeTextView, showTime);
        if (showTime) {
            timeTextView.setText(TimeUtil.getTimeShowString(context, message.getTime()));
        }

        boolean showHead = !middle && isShowHeadImage();
        CommonExtKt.visibleOrGoneView(avatarLeft, showHead && received);
        CommonExtKt.visibleOrGoneView(avatarRight, showHead && !received);
        if (showHead) {
            // Only the avatar on the message's own side is loaded; the other stays gone.
            loadAvatar(received ? avatarLeft : avatarRight);
        }

        // Nicknames show only for received team messages. Name falls back from the cached user's
        // name to the message's nick to the account: an uncached sender with an empty nick shows
        // its account.
        boolean showName = !middle && received && message.getSessionType() == SessionTypeEnum.Team;
        CommonExtKt.visibleOrGoneView(nameTextView, showName);
        if (showName) {
            NimUserInfo user = NimUserInfoCache.getInstance().getUserInfo(message.getFromAccount());
            String name = user != null ? user.getName() : message.getFromNick();
            nameTextView.setText(TextUtils.isEmpty(name) ? message.getFromAccount() : name);
        }

        MsgStatusEnum status = message.getStatus();
        // The spinner and the alert apply to sent messages only, for the sending and fail states.
        CommonExtKt.visibleOrGoneView(progressBar, !received && status == MsgStatusEnum.sending);
        CommonExtKt.visibleOrGoneView(alertButton, !received && status == MsgStatusEnum.fail);

        // Every direct child is aligned, which covers a merge layout with several roots: middle
        // items centre, received ones start, sent ones end; only full middle items match the
        // width.
        for (int i = 0; i < contentContainer.getChildCount(); i++) {
            View child = contentContainer.getChildAt(i);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) child.getLayoutParams();
            params.gravity = middle ? Gravity.CENTER_HORIZONTAL : (received ? Gravity.START : Gravity.END);
            params.width = middle && isMiddleItemFull() ? FrameLayout.LayoutParams.MATCH_PARENT : FrameLayout.LayoutParams.WRAP_CONTENT;
            child.setLayoutParams(params);
        }
        // A zero background clears the bubble, so a reused row doesn't keep the previous message's
        // bubble; middle items keep whatever their view has.
        if (!middle) {
            int background = received ? leftBackground() : rightBackground();
            if (background != 0) {
                contentView.setBackgroundResource(background);
            } else {
                contentView.setBackground(null);
            }
        }

        // Income is bound before bindContentView, so a subclass can still change those views
        // afterwards.
        bindIncome(msgAdapter, received);
        bindContentView();
    }

    /**
     * The income row shows what the server reported for a received message ("+" the income, the
     * explain mark when asked for), and only to the side of the chat that doesn't pay.
     */
    private void bindIncome(MsgAdapter msgAdapter, boolean received) {
        Map<String, Object> income = msgAdapter == null ? null : msgAdapter.getIncomeStatus(message.getUuid());
        Object value = income == null ? null : income.get("_income");
        // value is a Number only when msgAdapter and income are both non-null, so the
        // short-circuit keeps isSelfPayUser here and income.get below from running on null. A
        // non-numeric "_income" hides the row.
        boolean show = value instanceof Number && received && isShowIncomeLayout() && !msgAdapter.isSelfPayUser();
        CommonExtKt.visibleOrGoneView(baseLlIncomeLayout, show);
        CommonExtKt.visibleOrGoneView(baseIncomeIvDiamond, show);
        CommonExtKt.visibleOrGoneView(tvDiamondIncome, show);
        CommonExtKt.visibleOrGoneView(baseIncomeIvExplain, show && Boolean.TRUE.equals(income.get("_showMark")));
        if (show) {
            tvDiamondIncome.setText("+" + CommonExtKt.formatNumberIncome(((Number) value).doubleValue()));
        }
    }

    private void loadAvatar(ImageView avatar) {
        // Kept so the remote callback can tell whether the row still shows this message.
        IMMessage shown = message;
        NimUserInfo user = NimUserInfoCache.getInstance().getUserInfo(shown.getFromAccount());
        if (user != null) {
            Glide.with(avatar).load(user.getAvatar()).placeholder(R.drawable.nim_avatar_default).circleCrop().into(avatar);
            return;
        }
        // The default picture shows at once, so a reused row never keeps another sender's avatar
        // while the lookup runs.
        avatar.setImageResource(R.drawable.nim_avatar_default);
        NimUserInfoCache.getInstance().getUserInfoFromRemote(shown.getFromAccount(), new RequestCallbackWrapper<NimUserInfo>() {
            @Override
            public void onResult(int code, NimUserInfo result, Throwable exception) {
                // The row may show another message by now.
                if (result != null && shown == message) {
                    Glide.with(avatar).load(result.getAvatar()).placeholder(R.drawable.nim_avatar_default).circleCrop().into(avatar);
                }
            }
        });
    }
}
