/*
 * Shows a paged blacklist with pull-to-refresh and load-more, and removes an entry after a
 * confirmation dialog. onFindViews creates the adapter and empty view, and onSetListener then
 * wires the refresh layout and starts the first load. The page counter is shared between the
 * request path and the result handlers, which read it to choose between replacing and appending
 * rows. A successful removal reloads from page 1.
 */
package com.misano.mobile.ui.message.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.misano.core.model.MessageModel;
import com.misano.core.msg.BlackListInfo;
import com.misano.framework.utils.CollectionUtils;
import com.misano.mobile.base.fragment.BaseFragmentKt;
import com.misano.mobile.databinding.FragmentBlackListBinding;
import com.misano.mobile.ui.dialog.OKCancelDialog;
import com.misano.mobile.ui.message.adapter.FriendBlackAdapter;
import com.misano.mobile.ui.room.model.NewRoomModel;
import com.misano.mobile.view.widget.emptyView.DefaultEmptyEnum;
import com.yuanqi.hati.R;

public class FriendBlackFragment extends BaseFragmentKt implements OnItemChildClickListener{

    private FragmentBlackListBinding binding;
    private FriendBlackAdapter mBlackAdapter;
    /**
     * The page last requested, starting at 1. Result handlers read it when they run, rather than
     * the page they were called for.
     */
    private int mPageNum = 1;

    @Override
    protected View initViewBinding(@Nullable ViewGroup container) {
        binding = FragmentBlackListBinding.inflate(getLayoutInflater(), null , false);
        return binding.getRoot();
    }

    @Override
    public void onFindViews() {
        mBlackAdapter = new FriendBlackAdapter();
        binding.yqRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter shows this view in place of rows while its data is empty.
        mBlackAdapter.setEmptyView(createEmptyView(binding.yqRecyclerView,
                DefaultEmptyEnum.EMPTY_BLACK_LIST));
        binding.yqRecyclerView.setAdapter(mBlackAdapter);
    }

    /**
     * 构建空状态视图（图标 + 文案）。
     */
    private View createEmptyView(ViewGroup parent, DefaultEmptyEnum emptyEnum) {
        View view = LayoutInflater.from(getActivity())
                .inflate(R.layout.layout_empty_view2, null, false);
        TextView tv = view.findViewById(R.id.yq_no_data_text);
        ImageView icon = view.findViewById(R.id.yq_no_data_icon);
        tv.setText(emptyEnum.getStringId());
        icon.setImageResource(emptyEnum.getResId());
        return view;
    }

    @Override
    public void onSetListener() {
        mBlackAdapter.setOnItemChildClickListener(this);

        binding.yqSmartRefreshLayout.setEnableLoadMore(true);
        binding.yqSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshOrLoadMore(true);
        });
        binding.yqSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            refreshOrLoadMore(false);
        });

        // The first load runs here, after onFindViews has created the adapter that the result
        // handlers write into.
        refreshOrLoadMore(true);
    }

    /**
     * hf true restarts from page 1, false moves one page on. The counter changes before the
     * request and steps back if that page fails.
     */
    private void refreshOrLoadMore(boolean hf){
        if (hf){
            mPageNum = 1;
        }else{
            mPageNum++;
        }
        loadBlacklist(mPageNum);
    }

    private void loadBlacklist(int pageNum){
        hold(MessageModel.INSTANCE.getUserBlacklist(pageNum).subscribe((data, throwable) -> {
            // When isEnd() is true, the result is ignored before any view or adapter is touched.
            if (isEnd()) return;
            if (throwable != null){
                toast(throwable.getMessage());
                // Steps back so the next load-more retries the same page. For example, if a load
                // from page 2 to page 3 fails, the counter returns to 2. A failed refresh leaves
                // it at 1.
                if (mPageNum > 1) mPageNum--;
                // Both indicators are stopped because either a refresh or a load-more may be the
                // gesture in progress.
                binding.yqSmartRefreshLayout.finishRefresh();
                binding.yqSmartRefreshLayout.finishLoadMore();
                return;
            }
            showBlacklist(data);
        }));
    }

    private void showBlacklist(BlackListInfo data){
        // A null response or a null list leaves the rows unchanged, but the indicators below are
        // still stopped.
        if (null != data){
            if (null != data.getList()){
                // Page 1 replaces all rows and any later page appends.
                if (mPageNum == 1){
                    mBlackAdapter.setList(data.getList());
                } else {
                    mBlackAdapter.addData(data.getList());
                }
            }
        }
        binding.yqSmartRefreshLayout.finishRefresh();
        binding.yqSmartRefreshLayout.finishLoadMore();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Ignores the click when there are no rows to index.
        if (null == mBlackAdapter || CollectionUtils.isEmpty(mBlackAdapter.getData())){
            return;
        }

        // The position indexes the adapter data directly.
        BlackListInfo.ListBean item = mBlackAdapter.getData().get(position);
        final BlackListInfo.ListBean listBean = item;

        OKCancelDialog
                .newInstance()
                .setTitle(getString(com.misano.core.R.string.yq_are_you_sure_you_want_to_remove_the_blacklist))
                .setButtonText(getString(com.misano.core.R.string.yq_Confirm))
                .setImageRes(R.drawable.img_yichu)
                .setListener(new OKCancelDialog.OKCancelListener() {
                    @Override
                    public void onConfirm() {
                        // Only confirming removes the entry. Cancelling leaves the list unchanged.
                        removeBlacklistUid(listBean.blacklistUid);
                    }

                    @Override
                    public void onCancel() {
                    }
                })
                .showDialog(getChildFragmentManager(), null);
    }

    private void removeBlacklistUid(int blacklistUid){
        // The numeric id is sent as its decimal string, so 1024 becomes "1024".
        removeBlacklist(blacklistUid+"");
    }

    private void removeBlacklist(String blackUid){
        hold(NewRoomModel.INSTANCE.removeUserBlacklist(blackUid).subscribe((data, throwable) -> {
            if (isEnd()) return;
            if (throwable != null){
                // On failure the list keeps the entry and no reload runs.
                toast(throwable.getMessage());
                return;
            }
            // On success the list is reloaded from the first page so the removed row drops
            // out.
            binding.yqSmartRefreshLayout.finishRefresh();
            refreshOrLoadMore(true);
        }));
    }

    public static Fragment newInstance(){
        return new FriendBlackFragment();
    }

}
