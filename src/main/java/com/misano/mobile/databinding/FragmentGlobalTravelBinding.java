/*
 * Binds the views of the fragment_global_travel layout to typed fields so callers can reach them
 * without repeated lookups. Either inflate overload inflates the layout and passes its root to
 * bind. bind fetches each required child by id in a fixed order, wraps the result include in its
 * own binding class, and only then builds the instance through the private constructor. The first
 * missing child stops bind with a NullPointerException naming that id, so a returned binding has
 * every field set. The fields are final and set once, and the binding holds no other state.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeView;
import com.yuanqi.hati.R;

// 环游世界界面布局
public final class FragmentGlobalTravelBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot. bind casts the view it is given to
     * ConstraintLayout, so a tree whose top view is any other type fails there with a
     * ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    // 所有水果
    @NonNull
    public final AppCompatTextView allFruits;

    // 所有水果布局
    @NonNull
    public final LinearLayoutCompat allFruitsLayout;

    // 所有蔬菜
    @NonNull
    public final AppCompatTextView allVegetables;

    // 所有蔬菜布局
    @NonNull
    public final LinearLayoutCompat allVegetablesLayout;

    // 结果背景
    @NonNull
    public final View bgResult;

    // 环游世界币增加
    @NonNull
    public final View coinAddTv;

    // 第四条灯
    @NonNull
    public final AppCompatImageView fourLight;

    // 第四个
    @NonNull
    public final ImageView fourTv;

    // 帮助
    @NonNull
    public final ImageView helpTv;

    // 环游世界机器人
    @NonNull
    public final ShapeView imgGlobalRobot;

    // 金币10图标
    @NonNull
    public final AppCompatImageView imgGold10;

    // 金币100图标
    @NonNull
    public final AppCompatImageView imgGold100;

    // 金币1000图标
    @NonNull
    public final AppCompatImageView imgGold1000;

    // 金币10000图标
    @NonNull
    public final AppCompatImageView imgGold10000;

    // 获胜图片
    @NonNull
    public final ImageView imgWin;

    // 时间背景
    @NonNull
    public final AppCompatImageView ivTimeBg;

    // 第一条灯
    @NonNull
    public final AppCompatImageView oneLight;

    // 第一个
    @NonNull
    public final ImageView oneTv;

    // 往期结果
    @NonNull
    public final TextView pastResultTv;

    // 随机列表
    @NonNull
    public final RecyclerView randomRv;

    // 排名
    @NonNull
    public final ImageView rankingIv;

    // 环游世界记录
    @NonNull
    public final ImageView recordIv;

    // 环游世界结果
    @NonNull
    public final IncludeGlobalTravelResultBinding resultInclude;

    // 结果数据展示
    @NonNull
    public final RecyclerView resultRv;

    // 第三条灯
    @NonNull
    public final AppCompatImageView threeLight;

    // 第三个
    @NonNull
    public final ImageView threeTv;

    // 今日收益
    @NonNull
    public final TextView todayEarningsTv;

    // 环游世界10
    @NonNull
    public final com.misano.mobile.view.StrokeTextView tv10;

    // 环游世界100
    @NonNull
    public final com.misano.mobile.view.StrokeTextView tv100;

    // 环游世界1000
    @NonNull
    public final com.misano.mobile.view.StrokeTextView tv1000;

    // 环游世界10000
    @NonNull
    public final com.misano.mobile.view.StrokeTextView tv10000;

    // 第二条灯
    @NonNull
    public final AppCompatImageView twoLight;

    // 第二个
    @NonNull
    public final ImageView twoTv;

    // 环游世界背景
    @NonNull
    public final ImageView yqBgIv;

    // 环游世界币
    @NonNull
    public final TextView yqCoinTv;

    // 环游世界倒计时
    @NonNull
    public final com.misano.mobile.view.StrokeTextView yqCountdownTv;

    // 金币图标
    @NonNull
    public final ImageView yqImgGold;

    /**
     * Private, so the only way in is through bind, which has already checked every view for null.
     * The arguments follow the field order, so the parameter list, the fields and the call in bind
     * must all change together when a view is added.
     */
    private FragmentGlobalTravelBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView allFruits,
            @NonNull LinearLayoutCompat allFruitsLayout,
            @NonNull AppCompatTextView allVegetables,
            @NonNull LinearLayoutCompat allVegetablesLayout,
            @NonNull View bgResult,
            @NonNull View coinAddTv,
            @NonNull AppCompatImageView fourLight,
            @NonNull ImageView fourTv,
            @NonNull ImageView helpTv,
            @NonNull ShapeView imgGlobalRobot,
            @NonNull AppCompatImageView imgGold10,
            @NonNull AppCompatImageView imgGold100,
            @NonNull AppCompatImageView imgGold1000,
            @NonNull AppCompatImageView imgGold10000,
            @NonNull ImageView imgWin,
            @NonNull AppCompatImageView ivTimeBg,
            @NonNull AppCompatImageView oneLight,
            @NonNull ImageView oneTv,
            @NonNull TextView pastResultTv,
            @NonNull RecyclerView randomRv,
            @NonNull ImageView rankingIv,
            @NonNull ImageView recordIv,
            @NonNull IncludeGlobalTravelResultBinding resultInclude,
            @NonNull RecyclerView resultRv,
            @NonNull AppCompatImageView threeLight,
            @NonNull ImageView threeTv,
            @NonNull TextView todayEarningsTv,
            @NonNull com.misano.mobile.view.StrokeTextView tv10,
            @NonNull com.misano.mobile.view.StrokeTextView tv100,
            @NonNull com.misano.mobile.view.StrokeTextView tv1000,
            @NonNull com.misano.mobile.view.StrokeTextView tv10000,
            @NonNull AppCompatImageView twoLight,
            @NonNull ImageView twoTv,
            @NonNull ImageView yqBgIv,
            @NonNull TextView yqCoinTv,
            @NonNull com.misano.mobile.view.StrokeTextView yqCountdownTv,
            @NonNull ImageView yqImgGold) {
        // Plain assignments: the binding keeps references to views already in the tree and creates
        // nothing of its own.
        this.rootView = rootView;
        this.allFruits = allFruits;
        this.allFruitsLayout = allFruitsLayout;
        this.allVegetables = allVegetables;
        this.allVegetablesLayout = allVegetablesLayout;
        this.bgResult = bgResult;
        this.coinAddTv = coinAddTv;
        this.fourLight = fourLight;
        this.fourTv = fourTv;
        this.helpTv = helpTv;
        this.imgGlobalRobot = imgGlobalRobot;
        this.imgGold10 = imgGold10;
        this.imgGold100 = imgGold100;
        this.imgGold1000 = imgGold1000;
        this.imgGold10000 = imgGold10000;
        this.imgWin = imgWin;
        this.ivTimeBg = ivTimeBg;
        this.oneLight = oneLight;
        this.oneTv = oneTv;
        this.pastResultTv = pastResultTv;
        this.randomRv = randomRv;
        this.rankingIv = rankingIv;
        this.recordIv = recordIv;
        this.resultInclude = resultInclude;
        this.resultRv = resultRv;
        this.threeLight = threeLight;
        this.threeTv = threeTv;
        this.todayEarningsTv = todayEarningsTv;
        this.tv10 = tv10;
        this.tv100 = tv100;
        this.tv1000 = tv1000;
        this.tv10000 = tv10000;
        this.twoLight = twoLight;
        this.twoTv = twoTv;
        this.yqBgIv = yqBgIv;
        this.yqCoinTv = yqCoinTv;
        this.yqCountdownTv = yqCountdownTv;
        this.yqImgGold = yqImgGold;
    }

    /**
     * Returns the same root instance on every call, which is the view that was passed to bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and does not attach. With LayoutInflater a null parent means the
     * root's own layout_ attributes produce no layout params, and the caller must attach the root
     * itself.
     */
    @NonNull
    public static FragmentGlobalTravelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGlobalTravelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. The parent is only used to build the root's layout
        // params, and attaching is done separately below. This matters because inflating with
        // attachToRoot true would return the parent instead of the layout's root.
        View root = inflater.inflate(R.layout.fragment_global_travel, parent, false);
        // Requires a non-null parent when attachToParent is true; with a null parent this line
        // throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding the root rather than the parent keeps the lookups inside this layout, so views
        // with the same ids elsewhere in the parent are not picked up.
        return bind(root);
    }

    /**
     * Looks up each required view by id and returns a binding only if all of them are present;
     * otherwise it throws. It works on any view whose tree matches this layout, including one
     * inflated elsewhere.
     */
    @NonNull
    public static FragmentGlobalTravelBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block, so after a break it still holds the id of the view
        // that was not found, for the error message at the end.
        int id;
        // Each break leaves this block and skips the return. All the checks therefore share one
        // exit to the error path instead of nesting.
        missingId: {
            id = R.id.all_fruits;
            // findChildViewById searches the descendants of rootView. Its generic result is cast
            // to the declared type at this assignment, so a view of the wrong class under this id
            // throws a ClassCastException here rather than yielding null.
            AppCompatTextView allFruits = ViewBindings.findChildViewById(rootView, id);
            if (allFruits == null) {
                break missingId;
            }

            id = R.id.all_fruits_layout;
            LinearLayoutCompat allFruitsLayout = ViewBindings.findChildViewById(rootView, id);
            if (allFruitsLayout == null) {
                break missingId;
            }

            id = R.id.all_vegetables;
            AppCompatTextView allVegetables = ViewBindings.findChildViewById(rootView, id);
            if (allVegetables == null) {
                break missingId;
            }

            id = R.id.all_vegetables_layout;
            LinearLayoutCompat allVegetablesLayout = ViewBindings.findChildViewById(rootView, id);
            if (allVegetablesLayout == null) {
                break missingId;
            }

            id = R.id.bg_result;
            // Declared as a plain View, so a view of any type with this id is accepted; the same
            // holds for coinAddTv below.
            View bgResult = ViewBindings.findChildViewById(rootView, id);
            if (bgResult == null) {
                break missingId;
            }

            id = R.id.coin_add_tv;
            View coinAddTv = ViewBindings.findChildViewById(rootView, id);
            if (coinAddTv == null) {
                break missingId;
            }

            id = R.id.four_light;
            AppCompatImageView fourLight = ViewBindings.findChildViewById(rootView, id);
            if (fourLight == null) {
                break missingId;
            }

            id = R.id.four_tv;
            ImageView fourTv = ViewBindings.findChildViewById(rootView, id);
            if (fourTv == null) {
                break missingId;
            }

            id = R.id.help_tv;
            ImageView helpTv = ViewBindings.findChildViewById(rootView, id);
            if (helpTv == null) {
                break missingId;
            }

            id = R.id.img_global_robot;
            ShapeView imgGlobalRobot = ViewBindings.findChildViewById(rootView, id);
            if (imgGlobalRobot == null) {
                break missingId;
            }

            id = R.id.img_gold_10;
            AppCompatImageView imgGold10 = ViewBindings.findChildViewById(rootView, id);
            if (imgGold10 == null) {
                break missingId;
            }

            id = R.id.img_gold_100;
            AppCompatImageView imgGold100 = ViewBindings.findChildViewById(rootView, id);
            if (imgGold100 == null) {
                break missingId;
            }

            id = R.id.img_gold_1000;
            AppCompatImageView imgGold1000 = ViewBindings.findChildViewById(rootView, id);
            if (imgGold1000 == null) {
                break missingId;
            }

            id = R.id.img_gold_10000;
            AppCompatImageView imgGold10000 = ViewBindings.findChildViewById(rootView, id);
            if (imgGold10000 == null) {
                break missingId;
            }

            id = R.id.img_win;
            ImageView imgWin = ViewBindings.findChildViewById(rootView, id);
            if (imgWin == null) {
                break missingId;
            }

            id = R.id.iv_time_bg;
            AppCompatImageView ivTimeBg = ViewBindings.findChildViewById(rootView, id);
            if (ivTimeBg == null) {
                break missingId;
            }

            id = R.id.one_light;
            AppCompatImageView oneLight = ViewBindings.findChildViewById(rootView, id);
            if (oneLight == null) {
                break missingId;
            }

            id = R.id.one_tv;
            ImageView oneTv = ViewBindings.findChildViewById(rootView, id);
            if (oneTv == null) {
                break missingId;
            }

            id = R.id.past_result_tv;
            TextView pastResultTv = ViewBindings.findChildViewById(rootView, id);
            if (pastResultTv == null) {
                break missingId;
            }

            id = R.id.random_rv;
            RecyclerView randomRv = ViewBindings.findChildViewById(rootView, id);
            if (randomRv == null) {
                break missingId;
            }

            id = R.id.ranking_iv;
            ImageView rankingIv = ViewBindings.findChildViewById(rootView, id);
            if (rankingIv == null) {
                break missingId;
            }

            id = R.id.record_iv;
            ImageView recordIv = ViewBindings.findChildViewById(rootView, id);
            if (recordIv == null) {
                break missingId;
            }

            id = R.id.result_include;
            // The include is found as a plain View and then wrapped in its own binding. Callers
            // reach its children through resultInclude rather than through this class.
            View resultInclude = ViewBindings.findChildViewById(rootView, id);
            if (resultInclude == null) {
                break missingId;
            }
            // This binding call sits in the middle of the lookups, so if it throws, the ids
            // checked after it are never looked up.
            IncludeGlobalTravelResultBinding binding_resultInclude = IncludeGlobalTravelResultBinding.bind(resultInclude);

            id = R.id.result_rv;
            RecyclerView resultRv = ViewBindings.findChildViewById(rootView, id);
            if (resultRv == null) {
                break missingId;
            }

            id = R.id.three_light;
            AppCompatImageView threeLight = ViewBindings.findChildViewById(rootView, id);
            if (threeLight == null) {
                break missingId;
            }

            id = R.id.three_tv;
            ImageView threeTv = ViewBindings.findChildViewById(rootView, id);
            if (threeTv == null) {
                break missingId;
            }

            id = R.id.today_earnings_tv;
            TextView todayEarningsTv = ViewBindings.findChildViewById(rootView, id);
            if (todayEarningsTv == null) {
                break missingId;
            }

            id = R.id.tv_10;
            com.misano.mobile.view.StrokeTextView tv10 = ViewBindings.findChildViewById(rootView, id);
            if (tv10 == null) {
                break missingId;
            }

            // The lookups run in the same order as the fields, and that order decides which id is
            // reported when several are missing. For example, if both tv_100 and two_light are
            // absent, the message names tv_100 because it is checked first.
            id = R.id.tv_100;
            com.misano.mobile.view.StrokeTextView tv100 = ViewBindings.findChildViewById(rootView, id);
            if (tv100 == null) {
                break missingId;
            }

            id = R.id.tv_1000;
            com.misano.mobile.view.StrokeTextView tv1000 = ViewBindings.findChildViewById(rootView, id);
            if (tv1000 == null) {
                break missingId;
            }

            id = R.id.tv_10000;
            com.misano.mobile.view.StrokeTextView tv10000 = ViewBindings.findChildViewById(rootView, id);
            if (tv10000 == null) {
                break missingId;
            }

            id = R.id.two_light;
            AppCompatImageView twoLight = ViewBindings.findChildViewById(rootView, id);
            if (twoLight == null) {
                break missingId;
            }

            id = R.id.two_tv;
            ImageView twoTv = ViewBindings.findChildViewById(rootView, id);
            if (twoTv == null) {
                break missingId;
            }

            id = R.id.yq_bg_iv;
            ImageView yqBgIv = ViewBindings.findChildViewById(rootView, id);
            if (yqBgIv == null) {
                break missingId;
            }

            id = R.id.yq_coin_tv;
            TextView yqCoinTv = ViewBindings.findChildViewById(rootView, id);
            if (yqCoinTv == null) {
                break missingId;
            }

            id = R.id.yq_countdown_tv;
            com.misano.mobile.view.StrokeTextView yqCountdownTv = ViewBindings.findChildViewById(rootView, id);
            if (yqCountdownTv == null) {
                break missingId;
            }

            id = R.id.yq_img_gold;
            ImageView yqImgGold = ViewBindings.findChildViewById(rootView, id);
            if (yqImgGold == null) {
                break missingId;
            }

            // Reached only when every lookup has succeeded. The cast of the root to
            // ConstraintLayout is the last check, and binding_resultInclude is passed in place of
            // the raw include view.
            return new FragmentGlobalTravelBinding((ConstraintLayout) rootView, allFruits,
                    allFruitsLayout, allVegetables, allVegetablesLayout, bgResult, coinAddTv,
                    fourLight, fourTv, helpTv, imgGlobalRobot, imgGold10, imgGold100, imgGold1000,
                    imgGold10000, imgWin, ivTimeBg, oneLight, oneTv, pastResultTv, randomRv,
                    rankingIv, recordIv, binding_resultInclude, resultRv, threeLight, threeTv,
                    todayEarningsTv, tv10, tv100, tv1000, tv10000, twoLight, twoTv, yqBgIv,
                    yqCoinTv, yqCountdownTv, yqImgGold);
        }
        // getResourceName turns the int id into its full name in the form package:type/entry. For
        // example, when the two_tv view is missing, the name ends in id/two_tv.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException, so bind never returns null and callers see the missing
        // id in the message rather than hitting a later null dereference.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
