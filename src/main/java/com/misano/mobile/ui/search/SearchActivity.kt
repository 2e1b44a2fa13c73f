/*
 * Searches rooms by the entered text and keeps a search history that is shown as tappable tags.
 * The history lives in SharedPreferences as the string form of a JsonStore whose keys are the
 * terms, and searchCacheJson is the in-memory copy. Each change writes that copy back and then
 * redraws the tags through refreshSearchHistory(). A term is recorded only when a result row is
 * opened, not when the search runs. Searches from the button, the keyboard action and a history
 * tag all end in roomSearch().
 */
package com.misano.mobile.ui.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.misano.core.home.HomeRoom
import com.misano.core.model.LiveIMModel
import com.misano.core.utils.visibleOrGone
import com.misano.framework.flowlayout.FlowLayout
import com.misano.framework.flowlayout.TagAdapter
import com.misano.framework.net.ServiceResult
import com.misano.framework.utils.JsonStore
import com.misano.mobile.base.activity.BaseActivityKt
import com.misano.mobile.databinding.ActivitySearchBinding
import com.misano.mobile.utils.UIHelper
import com.misano.mobile.utils.ext.setNoRepeatClick
import com.yuanqi.hati.R
import watcher.SimpleTextWatcher

class SearchActivity : BaseActivityKt() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SearchActivity::class.java))
        }
    }

    private var adapter: TagAdapter<String>? = null
    private var searchAdapter: SearchAdapter? = null
    private val search_history_key = "search_history"
    /**
     * Stays null until initSearchHistory() runs in initViews(). refreshSearchHistory()
     * dereferences it with !!, so it must be set before any redraw.
     */
    private var searchCacheJson: JsonStore? = null
    override fun initViewBinding() = binding.root

    /**
     * Lazy, so the view tree is inflated on first access, which initViewBinding() triggers when it
     * returns the root.
     */
    private val binding: ActivitySearchBinding by lazy {
        ActivitySearchBinding.inflate(layoutInflater)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.yqSearchEdit.addTextChangedListener(textWatcher)
        binding.yqRecyclerView.layoutManager = LinearLayoutManager(this)
        searchAdapter = SearchAdapter()
        // Opening a result's user page also saves the trimmed query text to the history.
        searchAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val info = adapter.getItem(position) as HomeRoom
            if (view.id == R.id.yq_container) {
                UIHelper.showUserInfoAct(this, info.uid)
                markSearchContent(binding.yqSearchEdit.text.toString().trim{ it <= ' ' })
            }
        }
        val noData =
            LayoutInflater.from(this).inflate(R.layout.layout_empty_view_top, null)
        val noDataView = noData.findViewById<TextView>(R.id.yq_no_data_text)
        noDataView.setText(com.misano.core.R.string.yq_No_search_results)
        searchAdapter?.setEmptyView(noData)
        binding.yqRecyclerView.adapter = searchAdapter
        binding.yqImgBack.setOnClickListener {
            finish()
        }
        binding.yqTvSearch.setNoRepeatClick {
            search()
        }
        binding.yqIvSearchClearHistory.setOnClickListener {
            clearSearchHistory()
        }
        // Acts only when the trimmed text is non-empty. It then clears the field and empties the
        // result list, which brings up the empty view.
        binding.yqIvClear.setOnClickListener {
            val editContext = binding.yqSearchEdit.text.toString()
            val input: CharSequence = editContext.trim { it <= ' ' }
            if (!TextUtils.isEmpty(input)) {
                binding.yqSearchEdit.setText("")
                searchAdapter?.setList(null)
            }
        }
        // The keyboard is hidden for every editor action, but only search or done start a search
        // and return true to consume the event.
        binding.yqSearchEdit.setOnEditorActionListener { view, actionId, event ->
            KeyboardUtils.hideSoftInput(_Activity)
            val flag = actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE
            if (flag) {
                search()
            }
            flag
        }
        initSearchHistory()
    }

    private fun clearSearchHistory() {
        // Clearing stores an empty string and swaps in a fresh JsonStore, so the redraw finds no
        // keys and hides the history section.
        SPStaticUtils.put(search_history_key, "")
        searchCacheJson = JsonStore()
        refreshSearchHistory()
    }

    private fun initSearchHistory() {
        searchCacheJson = JsonStore.parse(SPStaticUtils.getString(search_history_key, ""))
        refreshSearchHistory()
    }

    private fun markSearchContent(str: String) {
        if (TextUtils.isEmpty(str)) {
            return
        }
        if (searchCacheJson == null) {
            searchCacheJson = JsonStore.parse(SPStaticUtils.getString(search_history_key, ""))
        }
        // Drop the first stored entry once more than nine are kept
        var list = searchCacheJson?.keyArray()
        // For example, with ten keys stored, list[0] is removed before the new term is put, so
        // adding a new term leaves ten.
        if (list != null && list.size > 9) {
            searchCacheJson?.remove(list[0])
        }
        searchCacheJson?.let {
            it.putValue(str, "")
            SPStaticUtils.put(search_history_key, it.toString())
        }
        refreshSearchHistory()
    }

    private fun refreshSearchHistory() {
        val list: MutableList<String> = ArrayList()
        for (s in searchCacheJson!!.keyArray()) {
            list.add(s)
        }
        if (list.size > 0) {
            // Keys are reversed so the last one in the store is shown first.
            list.reverse()
            binding.yqLlSearchHistoryBg.visibility = View.VISIBLE
            adapter = object : TagAdapter<String>(list) {
                override fun getView(parent: FlowLayout, position: Int, s: String): View {
                    val tv = layoutInflater.inflate(
                        R.layout.item_search_menu,
                        binding.yqFlowSearch,
                        false
                    ) as TextView
                    tv.text = s
                    return tv
                }
            }
            binding.yqFlowSearch.adapter = adapter
            // A tag fills the field with its term, puts the cursor at the end and runs the search
            // directly, repeating the checks that search() makes.
            binding.yqFlowSearch.setOnTagClickListener { view, position, parent ->
                binding.yqSearchEdit.setText(list[position])
                binding.yqSearchEdit.setSelection(binding.yqSearchEdit.text?.length ?: 0)
                val searchContent: String = binding.yqSearchEdit.text.toString()
                if (!isEnd() && !TextUtils.isEmpty(searchContent)) {
                    roomSearch(searchContent)
                }
                false
            }
        } else {
            binding.yqLlSearchHistoryBg.visibility = View.GONE
        }
    }

    private fun roomSearch(content: String) {
        KeyboardUtils.hideSoftInput(_Activity)
        dialogManager.showProgressDialog()
        // The subscription is passed to holdTask. The progress dialog opened above is dismissed on
        // both the success and the error path.
        holdTask(
            LiveIMModel.roomSearch(content).subscribe({ result: ServiceResult<List<HomeRoom>> ->
                dialogManager.dismissDialog()
                // Null data becomes an empty list, so a successful but empty result shows the empty view.
                val data: List<HomeRoom> = result.data ?: mutableListOf()
                if (result.isSuccess) {
                    searchAdapter?.setList(data)
                } else {
                    toast(result.message)
                    showNoData()
                }
            }, { error: Throwable ->
                dialogManager.dismissDialog()
                showNoData()
                toast(error.message)
            })
        )
    }

    private fun search() {
        if (!isEnd()) {
            // The untrimmed text is sent, so a query made only of spaces is not empty and still
            // goes out.
            val searchContent: String = binding.yqSearchEdit.text.toString()
            if (!TextUtils.isEmpty(searchContent)) {
                roomSearch(searchContent)
            }
        }
    }

    private fun showNoData() {
        searchAdapter?.let {
            // Clears only when rows exist, letting the adapter's empty view show in their place.
            if (!it.data.isNullOrEmpty()) {
                it.setList(null)
            }
        }
    }

    private val textWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(editable: Editable) {
            // The clear icon shows only while the field has text.
            binding.yqIvClear.visibleOrGone(editable.isNotEmpty())
        }
    }

    override fun onDestroy() {
        // The watcher is removed before the activity is torn down.
        binding.yqSearchEdit.removeTextChangedListener(textWatcher)
        super.onDestroy()
    }
}
