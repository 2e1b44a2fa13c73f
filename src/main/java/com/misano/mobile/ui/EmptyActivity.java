/*
 * Acts as a transparent pass-through screen that reads launch parameters, finishes itself, and
 * forwards to a room screen, the main screen or the splash screen. Values come from three sources
 * in order: plain intent extras, then a JSON string under JMessageExtra, then the intent data URI,
 * with each later source overriding earlier ones. Routing depends on whether a MainActivity
 * exists, whether one is still live, whether the user is logged in, and mType.
 */
package com.misano.mobile.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.misano.core.auth.AuthCoreImplKT;
import com.misano.framework.utils.JsonStore;
import com.misano.mobile.base.activity.BaseActivityKt;
import com.misano.mobile.databinding.ActTransparentBinding;
import com.misano.mobile.ui.home.activity.MainActivity;
import com.misano.mobile.ui.launch.SplashActivity;
import com.misano.mobile.ui.room.RoomFrameActivity;

import java.util.List;

public class EmptyActivity extends BaseActivityKt {
    private ActTransparentBinding binding;
    /**
     * The initial 1 is replaced in initViews by the TYPE extra, which defaults to 0. Either parse
     * method sets it back to 1 once its JSON is read without an exception.
     */
    private int mType = 1;
    private int mRoomType = 3;
    private long mRoomUid;

    @Override
    protected View initViewBinding() {
        binding = ActTransparentBinding.inflate(getLayoutInflater(), null, false);
        return binding.getRoot();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Any touch on the content layout finishes the screen. Returning false leaves the touch
        // event unconsumed.
        binding.yqContentLayout.setOnTouchListener(
                (v, event) -> {
                    finish();
                    return false;
                });
        // These reads must come before the parse calls, which overwrite them when JSON parameters
        // are present.
        mType = getIntent().getIntExtra("TYPE", 0);
        mRoomType = getIntent().getIntExtra("ROOM_TYPE", 3);
        mRoomUid = getIntent().getLongExtra("ROOM_UID", 0L);
        // 解析 extras 中的 JMessageExtra
        parseBundleExtras();

        // 解析 Intent data 中的参数
        parseDataUriExtras();

        // This first pass counts any MainActivity instance, including one that is finishing or
        // destroyed.
        List<Activity> activities = ActivityUtils.getActivityList();
        boolean exist = false;
        if (!activities.isEmpty()) {
            for (Activity activity : activities) {
                if (activity instanceof MainActivity) {
                    exist = true;
                    break;
                }
            }
        }
        if (exist) {
            AppUtils.isAppForeground();

            // After AppUtils.isAppForeground() the list is scanned again, skipping null, finishing and destroyed
            // activities, so only a live MainActivity counts.
            exist = false;
            activities = ActivityUtils.getActivityList();
            if (activities != null && !activities.isEmpty()) {
                for (Activity activity : activities) {
                    if (activity == null) {
                        continue;
                    }
                    if (activity.isFinishing() || activity.isDestroyed()) {
                        continue;
                    }
                    if (activity instanceof MainActivity) {
                        exist = true;
                        break;
                    }
                }
            }
            // Finishes before routing, so this screen is not left behind the target on the back
            // stack.
            finish();

            if (AuthCoreImplKT.INSTANCE.isLogin() && exist) {
                // Type 1 opens the room with the parsed uid and room type; with nothing supplied
                // these are uid 0 and room type 3. Any other type opens the main screen.
                if (mType == 1) {
                    RoomFrameActivity.start(
                            this, mRoomUid, mRoomType, "1", "");
                } else {
                    MainActivity.start(EmptyActivity.this);
                }
            } else {
                // Reached when the user is not logged in or no live MainActivity remains after the
                // second scan.
                Intent intent = new Intent(EmptyActivity.this, SplashActivity.class);
                startActivity(intent);
            }
        } else {
            finish();
            // With no MainActivity in the list at all, the splash screen is started with
            // FLAG_ACTIVITY_NEW_TASK.
            Intent intent =
                    new Intent(EmptyActivity.this, SplashActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    private void parseBundleExtras() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Expects JSON with an n_extras object holding roomType and roomUid. Any exception is
            // caught and printed, and values read before the failure are kept.
            String jMessageExtra = bundle.getString("JMessageExtra");
            if (!TextUtils.isEmpty(jMessageExtra)) {
                try {
                    JsonStore mJsonData = new JsonStore(jMessageExtra);
                    JsonStore extrasJson = mJsonData.getJsonStore("n_extras");
                    if (extrasJson != null) {
                        mRoomType = extrasJson.getInt("roomType");
                        mRoomUid = extrasJson.getLong("roomUid");
                    }
                    // Set even when n_extras is absent, so a readable message alone selects the
                    // room route, using whatever uid and room type are already set.
                    mType = 1;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
    private void parseDataUriExtras() {
        if (getIntent() == null || getIntent().getData() == null) {
            return;
        }
        try {
            // Parses the whole data URI string as JSON. Any exception is caught and printed, which
            // keeps the values taken from the extras.
            JsonStore mJsonData = new JsonStore(getIntent().getData().toString());
            JsonStore extrasJson = mJsonData.getJsonStore("n_extras");
            if (extrasJson != null) {
                mRoomType = extrasJson.getInt("roomType");
                mRoomUid = extrasJson.getLong("roomUid");
            }
            mType = 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Finishes on every returned result, whatever the request or result code.
        finish();
    }
}
