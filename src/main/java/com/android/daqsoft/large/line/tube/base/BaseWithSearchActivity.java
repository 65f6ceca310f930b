/*
 * Base for list screens whose title bar can switch to a search box. Every search goes through one
 * OnSearchListener: Enter sends the trimmed text, while cancel, or deleting down to an empty box,
 * sends an empty keyword. The system back key first closes an open search bar. setData loads paged
 * results into mAdapter and advances mPage.
 */
package com.android.daqsoft.large.line.tube.base;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.utils.BitmapUtils;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.StringUtils;
import com.example.tomasyb.baselib.widget.AlwaysMarqueeTextView;

import java.util.List;

public abstract class BaseWithSearchActivity extends BaseActivity implements View.OnKeyListener {

    @Override
    public int getLayoutId() {
        return R.layout.include_complaint_title_with_search;
    }

    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.search_cancel)
    public TextView searchCancel;
    @BindView(R.id.search_ll)
    public LinearLayout searchLl;
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.title_name)
    public AlwaysMarqueeTextView titleName;
    @BindView(R.id.title_search)
    public ImageView titleSearch;
    @BindView(R.id.index_title_rl)
    public RelativeLayout indexTitleRl;
    @BindView(R.id.rl_title)
    public RelativeLayout rlTitle;

    /**
     * Read from the stored userTypeCode preference in initView, so it is only set after that call.
     */
    protected String role;
    /**
     * Next page to request: starts at 1, and setData raises it by one on every call, refresh
     * included.
     */
    public int mPage = 1;
    public String mSearchName = "";
    public BaseQuickAdapter mAdapter;

    @Override
    public void initView() {
        etSearch.setOnKeyListener(this);
        role = SPUtils.getInstance().getString("userTypeCode");
    }

    @OnClick({R.id.img_back, R.id.search_cancel, R.id.title_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.title_search:
                searchLl.setVisibility(View.VISIBLE);
                indexTitleRl.setVisibility(View.GONE);
                break;
            case R.id.search_cancel:
                clearSearchConditionAndSearch();
                break;
        }
    }

    /**
     * Closes the search bar and empties the text without notifying mOnSearchListener, unlike
     * clearSearchConditionAndSearch.
     */
    public void clearSearchCondition() {
        searchLl.setVisibility(View.GONE);
        indexTitleRl.setVisibility(View.VISIBLE);
        etSearch.setText("");
    }

    protected void clearSearchConditionAndSearch() {
        searchLl.setVisibility(View.GONE);
        indexTitleRl.setVisibility(View.VISIBLE);
        etSearch.setText("");
        if (mOnSearchListener != null) {
            mOnSearchListener.onSearch("");
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the key-down half of Enter is handled, so one press triggers one search.
        if (((keyCode == KeyEvent.KEYCODE_ENTER)) && event.getAction() == KeyEvent.ACTION_DOWN) {// 回车键
            BitmapUtils.hideInputWindow(this);
            String keyword = etSearch.getText().toString().trim();
            if (mOnSearchListener != null) {
                mOnSearchListener.onSearch(keyword);
            }
        } else if (keyCode == KeyEvent.KEYCODE_DEL) {
            String keyword = etSearch.getText().toString().trim();
            if (StringUtils.isEmpty(keyword)) {
                BitmapUtils.hideInputWindow(this);
                if (mOnSearchListener != null) {
                    mOnSearchListener.onSearch(keyword);
                }
            }
        }
        // Returning false leaves the key for the EditText, so typing and deleting still edit the
        // text.
        return false;
    }

    protected OnSearchListener mOnSearchListener;

    public void setmOnSearchListener(OnSearchListener mOnSearchListener) {
        this.mOnSearchListener = mOnSearchListener;
    }

    @Override
    public void onBackPressed() {
        // While the search bar is visible, back only hides it and clears the text, with no
        // listener call; a second back leaves the screen.
        if (searchLl.isShown()) {
            searchLl.setVisibility(View.GONE);
            indexTitleRl.setVisibility(View.VISIBLE);
            etSearch.setText("");
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Refresh replaces the adapter data and any other call appends it; null data leaves the
     * adapter unchanged. Fewer than 10 items calls loadMoreEnd, otherwise loadMoreComplete. For
     * example, 4 items end loading, and null counts as size -1, so it ends too. mAdapter must be
     * set by the subclass first.
     */
    public void setData(boolean isRefresh, List data) {
        mPage++;
        final int size = data == null ? -1 : data.size();
        if (isRefresh) {
            if (size >= 0) {
                mAdapter.setNewData(data);
            }
        } else {
            if (size >= 0) {
                mAdapter.addData(data);
            }
        }
        if (size < 10) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    public interface OnSearchListener {
        void onSearch(String mSearchName);
    }

}
