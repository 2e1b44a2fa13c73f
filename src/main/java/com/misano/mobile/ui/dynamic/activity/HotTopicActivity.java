/*
 * Screen that lists hot topics page by page in a pull-to-refresh list. Refresh asks for page 1 and
 * load-more for pageNum + 1. loadPage records the requested page in pageNum before loadTopics
 * fetches it, and the result callback appends to or replaces the adapter's list depending on
 * pageNum, then closes the matching indicator. A tapped topic either goes back through an RxBus
 * TopicInfoEvent or opens its detail screen, depending on the type extra given to start.
 */
package com.misano.mobile.ui.dynamic.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.misano.core.eventbus.TopicInfoEvent;
import com.misano.core.find.HotTopicInfo;
import com.misano.core.model.HotTopicModel;
import com.misano.framework.AppLog;
import com.misano.framework.rx.RxBus;
import com.misano.framework.utils.CollectionUtils;
import com.misano.framework.utils.ToastUtils;
import com.misano.mobile.base.activity.BaseActivityKt;
import com.misano.mobile.databinding.LayoutHottopicBinding;
import com.misano.mobile.ui.dynamic.adapter.HotTopicAdapter;
import com.yuanqi.hati.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HotTopicActivity extends BaseActivityKt {
    private HotTopicAdapter hotTopicAdapter;
    private LayoutHottopicBinding binding;
    private int pageNum = 1;
    private int type;

    private void initView() {
        hotTopicAdapter = new HotTopicAdapter(R.layout.item_hottopic_layout, new ArrayList<>(), this);
        binding.included.yqRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.included.yqRecyclerview.setAdapter(hotTopicAdapter);
        // The cast selects the adapter's own OnItemClickListener2 overload. The adapter always
        // passes 1 as type, so the mode is read from the field this.type, which the lambda
        // parameter shadows.
        hotTopicAdapter.setOnItemClickListener((HotTopicAdapter.OnItemClickListener2) (type, item, position) -> {
            if (this.type == 3) {
                RxBus.INSTANCE.post(new TopicInfoEvent(item));
                Map<String, Object> map = new HashMap<>();
                map.put("click", 3016);
                map.put("data1", item.getTitle());
                AppLog.firebaseLog("Moment", map);
                finish();
            } else
                HotTopicDetailActivity.start(this, item);
        });
    }



    /**
     * initViews reads the type extra with 0 as the default, so only a caller passing 3 gets the
     * post-and-finish behaviour.
     */
    public static void start(Context mContext, int type) {
        Intent mIntent = new Intent(mContext, HotTopicActivity.class);
        mIntent.putExtra("type", type);
        mContext.startActivity(mIntent);
    }

    /**
     * 请求加载第一页数据
     */
    private void loadFirstPage() {
        loadPage(1);
    }

    /**
     * 请求加载指定页数据
     */
    private void loadPage(int page) {
        // pageNum is set before the request because showTopicList reads pageNum, not the
        // response's page, to decide whether to append or replace.
        this.pageNum = page;
        loadTopics(page);
    }

    private void setupRefresh() {
        binding.yqSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            loadPage(1);
        });

        binding.yqSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            loadPage(pageNum + 1);
        });
        // Lets load-more fire even when the first page does not fill the screen.
        binding.yqSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(true);
    }

    @Override
    protected View initViewBinding() {
        binding = LayoutHottopicBinding.inflate(getLayoutInflater(), null, false);
        return binding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        type = getIntent().getIntExtra("type", 0);
        initView();
        setupRefresh();
        loadFirstPage();
    }

    /**
     * Each of these finish helpers does nothing while isEnd() returns true.
     */
    public void finishLoadMoreSuccess() {
        if (isEnd()) {
            return;
        }

        binding.yqSmartRefreshLayout.finishLoadMore();
    }

    public void finishLoadMoreWithResult(boolean success) {
        if (isEnd()) {
            return;
        }

        binding.yqSmartRefreshLayout.finishLoadMore(success);
    }

    public void finishRefreshSuccess() {
        if (isEnd()) {
            return;
        }

        binding.yqSmartRefreshLayout.finishRefresh();
    }


    public void finishRefreshWithResult(boolean success) {
        if (isEnd()) {
            return;
        }

        binding.yqSmartRefreshLayout.finishRefresh(success);
    }


    /**
     * 分页加载成功
     */
    public void showTopicList(List<HotTopicInfo> hotTopicInfoList) {
        // Later pages are appended, and an empty or null page leaves the list unchanged.
        if (pageNum > 1) {
            if (!CollectionUtils.isEmpty(hotTopicInfoList)) {
                int size = hotTopicInfoList.size();
                hotTopicAdapter.addData(hotTopicInfoList);
                hotTopicAdapter.notifyItemRangeChanged(0, hotTopicInfoList.size());
            }
        } else if (pageNum == 1) {
            // pageNum is only lowered to page - 1 when page > 1, so it never drops below 1. An
            // empty first page swaps the list for the tips view, and setList still runs so old
            // rows are replaced.
            if (CollectionUtils.isEmpty(hotTopicInfoList)) {
                findViewById(R.id.yq_tv_tips).setVisibility(View.VISIBLE);
                findViewById(R.id.yq_recyclerview).setVisibility(View.GONE);
            } else {
                findViewById(R.id.yq_tv_tips).setVisibility(View.GONE);
                findViewById(R.id.yq_recyclerview).setVisibility(View.VISIBLE);
            }
            hotTopicAdapter.setList(hotTopicInfoList);
        }
    }

    /**
     * 分页加载热门话题
     */
    public void loadTopics(int page) {
        // The subscription is handed to holdTask. The callback treats a non-null throwable as an
        // error and otherwise checks serviceResult.isSuccess(). Both failure paths roll back
        // pageNum the same way.
        holdTask(HotTopicModel.INSTANCE.getHotTopics(page).subscribe((serviceResult, throwable) -> {
            if (throwable != null) {
                ToastUtils.show(throwable.getMessage());
                if (page > 1) {
                    // Rolls back pageNum so the next load-more asks for the failed page again. For
                    // example, from pageNum 2 a load-more sets 3, the failure resets it to 2, and
                    // the next load-more requests 3. The equality check leaves pageNum alone if a
                    // refresh changed it meanwhile.
                    if (pageNum == page) {
                        pageNum = page - 1;
                    }
                    finishLoadMoreWithResult(false);
                } else {
                    finishRefreshWithResult(false);
                }
            } else {
                if (serviceResult.isSuccess()) {
                    List<HotTopicInfo> data = serviceResult.getData();
                    showTopicList(data);
                    if (page > 1) {
                        // The indicator closed matches the requested page, not pageNum.
                        finishLoadMoreSuccess();
                    } else {
                        finishRefreshSuccess();
                    }
                } else {
                    if (page > 1) {
                        if (pageNum == page) {
                            pageNum = page - 1;
                        }
                        finishLoadMoreWithResult(false);
                    } else {
                        finishRefreshWithResult(false);
                    }
                }
            }
        }));
    }
}
