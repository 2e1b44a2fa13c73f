package com.netease.nim.uikit.session.module.input;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.misano.framework.bean.SessionChatInfo;
import com.misano.framework.ext.CommonExtKt;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.session.emoji.EmoticonPickerView;
import com.netease.nim.uikit.session.module.Container;
import com.netease.nim.uikit.session.module.IChatProxy;
import com.netease.nim.uikit.session.panl.CheckImageResultListener;
import com.netease.nim.uikit.session.panl.CheckSendImageListener;
import com.netease.nim.uikit.session.panl.CheckUserBlacklistListener;
import com.netease.nim.uikit.session.panl.InputPanelListener;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The chat's input bar (nim_message_activity_text_layout inside the fragment's bottom layout):
 * text with emoji sent through the screen's proxy, and the picture, gift and call buttons handed to
 * the app's InputPanelListener. In a 1:1 chat, sending first passes the app's blacklist check
 * (InputPanelListener.onInputPanel, answered through CheckUserBlacklistListener), and pictures and
 * calls need the intimacy the chat info unlocks.
 */
public class InputPanel implements CheckUserBlacklistListener, CheckImageResultListener {
    /** sendPic's type for the gallery (anything else opens the camera). */
    private static final int PICK_ALBUM = 1;

    protected Container container;
    protected final View view;
    private IChatProxy chatProxy;
    private SessionChatInfo chatInfo;
    private boolean callPending;

    protected final EditText messageEditText;
    protected final View sendMessageButton;
    protected final EmoticonPickerView emoticonPickerView;

    /**
     * @param actions the extra actions of a "more" panel; the app passes none, its bar's own buttons
     *                do the work
     */
    public InputPanel(Container container, View view, List<?> actions) {
        this.container = container;
        this.view = view;
        messageEditText = view.findViewById(R.id.editTextMessage);
        sendMessageButton = view.findViewById(R.id.buttonSendMessage);
        emoticonPickerView = view.findViewById(R.id.emoticon_picker_view);
        CommonExtKt.goneView(emoticonPickerView);
    }

    /** Wires the bar's buttons. */
    public void setCustomization() {
        onClick(R.id.buttonSendMessage, this::checkBlacklistThen);
        onClick(R.id.select_pic_iv, this::checkBlacklistThen);
        onClick(R.id.emoji_button, v -> toggleEmoticonPicker());
        onClick(R.id.select_gift_iv_1, this::showGift);
        onClick(R.id.item_ll_gift_layout_1, this::showGift);
        onClick(R.id.select_gift_iv_2, this::showGift);
        onClick(R.id.item_ll_gift_layout_2, this::showGift);
        onClick(R.id.voice_call_iv, v -> call(v, false));
        onClick(R.id.item_ll_voice_layout, v -> call(v, false));
        onClick(R.id.video_call_iv, v -> call(v, true));
        onClick(R.id.item_ll_video_layout, v -> call(v, true));
        if (messageEditText != null) {
            messageEditText.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    CommonExtKt.goneView(emoticonPickerView);
                    container.proxy.onInputPanelExpand();
                }
            });
        }
        registerChecks();
    }

    private void onClick(int id, View.OnClickListener listener) {
        View v = view.findViewById(id);
        if (v != null) {
            v.setOnClickListener(listener);
        }
    }

    /** The text input: no voice recording in this bar, so its audio controls stay hidden. */
    public void switchMode() {
        CommonExtKt.goneView(view.findViewById(R.id.audioRecord));
        CommonExtKt.goneView(view.findViewById(R.id.buttonAudioMessage));
        CommonExtKt.goneView(view.findViewById(R.id.buttonTextMessage));
        CommonExtKt.visibleView(messageEditText);
    }

    public void reload(Container container) {
        this.container = container;
    }

    public void setIChatProxy(IChatProxy proxy) {
        chatProxy = proxy;
    }

    /** The 1:1 chat's info: which of pictures, voice and video calls its intimacy unlocks. */
    public void refreshBottomViewStatus(SessionChatInfo info) {
        chatInfo = info;
        setUnlocked(R.id.select_pic_iv, info.isCanPic());
        setUnlocked(R.id.voice_call_iv, info.isCanAudio());
        setUnlocked(R.id.video_call_iv, info.isCanVideo());
    }

    private void setUnlocked(int id, boolean unlocked) {
        View v = view.findViewById(id);
        if (v != null) {
            v.setAlpha(unlocked ? 1f : 0.5f);
        }
    }

    /**
     * In a 1:1 chat a locked feature opens the intimacy page instead (also before the chat info has
     * come); team chats have no such locks.
     */
    private boolean lockedShowsIntimacy(boolean unlocked) {
        if (container.sessionType != SessionTypeEnum.P2P || unlocked) {
            return false;
        }
        if (chatProxy != null) {
            chatProxy.showIntimacyPage();
        }
        return true;
    }

    /** Sending (text or picture) in a 1:1 chat waits for the app's blacklist check. */
    private void checkBlacklistThen(View v) {
        if (v.getId() == R.id.buttonSendMessage && TextUtils.isEmpty(messageText().trim())) {
            return;
        }
        InputPanelListener listener = NimUIKit.getInputPanelListener();
        if (container.sessionType == SessionTypeEnum.P2P && listener != null) {
            registerChecks();
            listener.onInputPanel(v, container.account);
        } else {
            onCheckUserBlacklist(v);
        }
    }

    /** The app found no blacklist between the two users: the tapped action goes on. */
    @Override
    public void onCheckUserBlacklist(View v) {
        if (v.getId() == R.id.buttonSendMessage) {
            sendText();
        } else if (v.getId() == R.id.select_pic_iv) {
            checkSendImage();
        }
    }

    private String messageText() {
        return messageEditText == null ? "" : messageEditText.getText().toString();
    }

    /** The text goes out through the screen; the input empties once it is sent. */
    private void sendText() {
        String text = messageText();
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        IMMessage message = MessageBuilder.createTextMessage(container.account, container.sessionType, text);
        sendMessageButton.setEnabled(false);
        container.proxy.sendTxtMessage(message,
                () -> messageEditText.setText(""),
                () -> sendMessageButton.setEnabled(true));
    }

    private void checkSendImage() {
        if (lockedShowsIntimacy(chatInfo != null && chatInfo.isCanPic())) {
            return;
        }
        CheckSendImageListener check = NimUIKit.getCheckSendImageListener();
        if (check != null) {
            registerChecks();
            check.onCheckSendImage(PICK_ALBUM);
        } else {
            onCheckImageResult(1, PICK_ALBUM);
        }
    }

    /** The app allowed the picture (result 1): it picks one and sends it through the proxy. */
    @Override
    public void onCheckImageResult(int result, int position) {
        InputPanelListener listener = NimUIKit.getInputPanelListener();
        if (result == 1 && listener != null) {
            listener.sendPic(view.findViewById(R.id.select_pic_iv), container.proxy, container.account,
                    container.sessionType, position);
        }
    }

    private void showGift(View v) {
        InputPanelListener listener = NimUIKit.getInputPanelListener();
        if (listener != null) {
            listener.showGift(v, container.account);
        }
    }

    /** One call request at a time: the app's callback (run when no call starts) frees the buttons. */
    private void call(View v, boolean video) {
        InputPanelListener listener = NimUIKit.getInputPanelListener();
        if (callPending || listener == null
                || lockedShowsIntimacy(chatInfo != null && (video ? chatInfo.isCanVideo() : chatInfo.isCanAudio()))) {
            return;
        }
        callPending = true;
        Function0<Unit> onCall = () -> {
            callPending = false;
            return Unit.INSTANCE;
        };
        if (video) {
            listener.videoCall(v, container.account, onCall);
        } else {
            listener.voiceCall(v, container.account, onCall);
        }
    }

    private void toggleEmoticonPicker() {
        if (emoticonPickerView == null) {
            return;
        }
        if (emoticonPickerView.getVisibility() == View.VISIBLE) {
            CommonExtKt.goneView(emoticonPickerView);
            return;
        }
        hideInputMethod();
        emoticonPickerView.show(emoji -> {
            int start = Math.max(messageEditText.getSelectionStart(), 0);
            messageEditText.getText().insert(start, emoji);
        });
        container.proxy.onInputPanelExpand();
    }

    private void hideInputMethod() {
        if (messageEditText == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(messageEditText.getWindowToken(), 0);
        messageEditText.clearFocus();
    }

    /**
     * Closes the emoji picker and the keyboard.
     *
     * @return whether the picker was open (a back press that closed it is used up)
     */
    public boolean collapse(boolean immediately) {
        boolean pickerOpen = emoticonPickerView != null && emoticonPickerView.getVisibility() == View.VISIBLE;
        CommonExtKt.goneView(emoticonPickerView);
        hideInputMethod();
        return pickerOpen;
    }

    /** This bar records no voice messages. */
    public boolean isRecording() {
        return false;
    }

    /** The bar starts no screens for a result: pictures come back through the app's picker. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** The app's checks answer the panel on screen (several chats may have been opened). */
    private void registerChecks() {
        NimUIKit.setCheckUserBlacklistListener(this);
        NimUIKit.setCheckImageResultListener(this);
    }

    public void onResume() {
        callPending = false;
        registerChecks();
    }

    public void onPause() {
        collapse(true);
    }

    public void onDestroy() {
        if (NimUIKit.getCheckUserBlacklistListener() == this) {
            NimUIKit.setCheckUserBlacklistListener(null);
        }
        if (NimUIKit.getCheckImageResultListener() == this) {
            NimUIKit.setCheckImageResultListener(null);
        }
    }
}
