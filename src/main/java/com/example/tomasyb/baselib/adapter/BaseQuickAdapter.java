/*
 * Maps adapter positions onto three parts: a header row (0 or 1), the data rows, and a footer row
 * (0 or 1), always in that order. getHeaderLayoutCount and getLoadMoreViewCount work out the two
 * optional rows from the current state, and every method that changes that state takes the old
 * count first and then sends the matching insert, remove or change notice. Binding the footer
 * calls autoLoadMore, which moves the state from DEFAULT to LOADING and asks the listener for a
 * page. The caller then adds the page with addData and ends the request with loadMoreComplete,
 * loadMoreFail or loadMoreEnd.
 */
package com.example.tomasyb.baselib.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * RecyclerView adapter for lists of one row layout: a subclass fills each row in convert().
 * Besides the data rows it keeps an optional header row in front, and once a load-more listener
 * is set a footer row behind them that asks for the next page when it comes into view and shows
 * whether a page is loading, has failed (tap to retry) or the list has ended.
 * Positions given to the item listeners are indices into the data, not counting the header.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    /**
     * Row types for the header and footer. Data rows get super.getItemViewType, which is 0, so
     * these two must stay different from it and from each other.
     */
    public static final int HEADER_VIEW = 0x00000111;
    public static final int LOADING_VIEW = 0x00000222;

    /**
     * DEFAULT waits for the footer to be bound, LOADING holds while a request is out, FAIL waits
     * for a tap, and END asks for nothing until a call sets the state back to DEFAULT.
     */
    private static final int STATUS_DEFAULT = 1;
    private static final int STATUS_LOADING = 2;
    private static final int STATUS_FAIL = 3;
    private static final int STATUS_END = 4;

    /**
     * Set on attach and again whenever a holder is created. It is null before either happens, so
     * convert should not run before then.
     */
    protected Context mContext;
    protected int mLayoutResId;
    /**
     * The list is kept as given, not copied, so the caller and the adapter share it. Changes made
     * to it directly need a notify of their own.
     */
    protected List<T> mData;

    /**
     * A single vertical LinearLayout holds every header view and makes up one adapter row. It is
     * created on the first addHeaderView.
     */
    private LinearLayout mHeaderLayout;
    /**
     * Held only between attach and detach. autoLoadMore posts its request through it.
     */
    private RecyclerView mRecyclerView;

    private OnItemClickListener mOnItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;

    private RequestLoadMoreListener mRequestLoadMoreListener;
    /**
     * mLoadMoreEnable is the switch from setEnableLoadMore. mLoadMoreEndGone hides the footer once
     * END is reached.
     */
    private boolean mLoadMoreEnable = false;
    private int mLoadMoreStatus = STATUS_DEFAULT;
    private boolean mLoadMoreEndGone = false;

    public BaseQuickAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        // A null list becomes an empty one, so mData is never null.
        this.mData = data == null ? new ArrayList<T>() : data;
        this.mLayoutResId = layoutResId;
    }

    public BaseQuickAdapter(@LayoutRes int layoutResId) {
        this(layoutResId, null);
    }

    /**
     * Fills one row with its item.
     */
    protected abstract void convert(K helper, T item);

    /**
     * Replaces the list (null means empty). With a load-more listener set, paging starts over:
     * load-more is switched on again and waits for the footer to come into view.
     */
    public void setNewData(@Nullable List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        // Without a load-more listener there is no footer, so the paging state is left as it is.
        if (mRequestLoadMoreListener != null) {
            mLoadMoreEnable = true;
            mLoadMoreStatus = STATUS_DEFAULT;
            mLoadMoreEndGone = false;
        }
        notifyDataSetChanged();
    }

    /**
     * Appends a page behind the present rows.
     */
    public void addData(@NonNull Collection<? extends T> newData) {
        // The footer count is read before addAll because an empty list shows no footer. Example:
        // header present, empty list, listener set. The footer count goes from 0 to 1, start is 1
        // + 0 = 1, and adding 10 items inserts 11 rows. addData leaves the load status unchanged;
        // loadMoreComplete must follow.
        int oldLoadMoreCount = getLoadMoreViewCount();
        int start = getHeaderLayoutCount() + mData.size();
        mData.addAll(newData);
        // The footer appears along with the first rows of a list that was empty.
        int footerAdded = getLoadMoreViewCount() - oldLoadMoreCount;
        notifyItemRangeInserted(start, newData.size() + footerAdded);
    }

    @NonNull
    public List<T> getData() {
        return mData;
    }

    /**
     * The item at a data index, or null past the ends.
     */
    @Nullable
    public T getItem(int position) {
        // Negative or too-large indices give null instead of throwing.
        if (position >= 0 && position < mData.size()) {
            return mData.get(position);
        }
        return null;
    }

    /**
     * Adds a view to the header row in front of the data rows.
     */
    public void addHeaderView(View header) {
        // Built on the first call with the first header's context. RecyclerView.LayoutParams are
        // used because the layout itself is the row view.
        if (mHeaderLayout == null) {
            mHeaderLayout = new LinearLayout(header.getContext());
            mHeaderLayout.setOrientation(LinearLayout.VERTICAL);
            mHeaderLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mHeaderLayout.addView(header);
        // Only the first header view adds an adapter row. Later views grow inside that row, so no
        // further notice is sent.
        if (mHeaderLayout.getChildCount() == 1) {
            notifyItemInserted(0);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        mOnItemLongClickListener = listener;
    }

    /**
     * Sets the listener asked for the next page and switches load-more on.
     */
    public void setOnLoadMoreListener(RequestLoadMoreListener requestLoadMoreListener) {
        // The old count is read before the state changes so notifyLoadMoreCountChanged can
        // compare. This also resets an END or FAIL state to DEFAULT.
        int oldCount = getLoadMoreViewCount();
        mRequestLoadMoreListener = requestLoadMoreListener;
        mLoadMoreEnable = true;
        mLoadMoreStatus = STATUS_DEFAULT;
        mLoadMoreEndGone = false;
        notifyLoadMoreCountChanged(oldCount);
    }

    /**
     * Shows or takes away the load-more footer; while it is away no page is asked for.
     */
    public void setEnableLoadMore(boolean enable) {
        // The status is left as it is, so a footer that was in END shows END again when switched
        // back on.
        int oldCount = getLoadMoreViewCount();
        mLoadMoreEnable = enable;
        notifyLoadMoreCountChanged(oldCount);
    }

    /**
     * The asked page has arrived: the footer waits to ask for the next one.
     */
    public void loadMoreComplete() {
        mLoadMoreStatus = STATUS_DEFAULT;
        // The notice is sent only while the footer exists. Its position is header count + data
        // size.
        if (getLoadMoreViewCount() == 1) {
            notifyItemChanged(getLoadMorePosition());
        }
    }

    /**
     * The asked page failed: the footer says so and asks again when tapped.
     */
    public void loadMoreFail() {
        mLoadMoreStatus = STATUS_FAIL;
        if (getLoadMoreViewCount() == 1) {
            notifyItemChanged(getLoadMorePosition());
        }
    }

    /**
     * Keeps the footer on screen with the end text.
     */
    public void loadMoreEnd() {
        loadMoreEnd(false);
    }

    /**
     * There are no more pages: no page is asked for until new data is set. The footer shows
     * "no more data", or goes away when gone is true.
     */
    public void loadMoreEnd(boolean gone) {
        // Example: header present and 20 items. The footer at position 1 + 20 = 21 is removed when
        // gone is true, and redrawn otherwise.
        int oldCount = getLoadMoreViewCount();
        mLoadMoreStatus = STATUS_END;
        mLoadMoreEndGone = gone;
        if (oldCount == 1) {
            if (gone) {
                notifyItemRemoved(getLoadMorePosition());
            } else {
                notifyItemChanged(getLoadMorePosition());
            }
        }
    }

    /**
     * Row animations are not played; the call is kept for the list screens that ask for one.
     */
    public void openLoadAnimation(int animationType) {
    }

    @Override
    public int getItemCount() {
        // Example: header with views, 20 items, load-more on, gives 1 + 20 + 1 = 22 rows.
        return getHeaderLayoutCount() + mData.size() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header when there is one, the next mData.size() positions are data,
        // and anything after that is the footer.
        int headerCount = getHeaderLayoutCount();
        if (position < headerCount) {
            return HEADER_VIEW;
        }
        int index = position - headerCount;
        if (index < mData.size()) {
            return super.getItemViewType(index);
        }
        return LOADING_VIEW;
    }

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        K holder;
        switch (viewType) {
            case HEADER_VIEW:
                // The header layout is the same view object each time it is used. If RecyclerView
                // builds a new header holder, the layout must first leave its old parent, because
                // a view that already has a parent cannot be added elsewhere.
                ViewParent headerParent = mHeaderLayout.getParent();
                if (headerParent instanceof ViewGroup) {
                    ((ViewGroup) headerParent).removeView(mHeaderLayout);
                }
                holder = createBaseViewHolder(mHeaderLayout);
                break;
            case LOADING_VIEW:
                // A tap matters only in FAIL. It sets DEFAULT and rebinds the footer, which calls
                // autoLoadMore and so asks for the page again.
                holder = createBaseViewHolder(new LoadMoreView(mContext));
                holder.itemView.setOnClickListener(v -> {
                    if (mLoadMoreStatus == STATUS_FAIL) {
                        mLoadMoreStatus = STATUS_DEFAULT;
                        notifyItemChanged(getLoadMorePosition());
                    }
                });
                break;
            default:
                // Inflating with the parent but attachToRoot false gives the row the
                // RecyclerView's layout params. Click listeners are attached here, once per
                // holder, so item listeners set after rows exist do not reach those rows.
                holder = createBaseViewHolder(LayoutInflater.from(mContext).inflate(mLayoutResId, parent, false));
                bindViewClickListener(holder);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        switch (holder.getItemViewType()) {
            case HEADER_VIEW:
                break;
            case LOADING_VIEW:
                // Being bound is the trigger for a request. autoLoadMore leaves FAIL and END
                // untouched, so setStatus then shows their text, and DEFAULT or LOADING shows the
                // loading text.
                autoLoadMore();
                ((LoadMoreView) holder.itemView).setStatus(mLoadMoreStatus);
                break;
            default:
                // Example: with a header, adapter position 3 is data index 2.
                convert(holder, getItem(position - getHeaderLayoutCount()));
                break;
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
        mContext = recyclerView.getContext();
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // After detach, autoLoadMore runs its request during the bind instead of posting it.
        mRecyclerView = null;
    }

    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        // The cast is unchecked. When K is a subclass of BaseViewHolder, a subclass must override
        // this to build that class.
        return (K) new BaseViewHolder(view);
    }

    private void bindViewClickListener(final K holder) {
        View view = holder.itemView;
        if (mOnItemClickListener != null) {
            view.setOnClickListener(v -> {
                // The position is read at click time, so rows that have moved since binding report
                // where they are now. NO_POSITION, which occurs while changes are pending, is
                // ignored.
                int position = holder.getAdapterPosition();
                // The listener field is read again at click time: a listener set to null is
                // skipped, and a replaced one is called instead of the old one.
                if (position == RecyclerView.NO_POSITION || mOnItemClickListener == null) {
                    return;
                }
                mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v, position - getHeaderLayoutCount());
            });
        }
        if (mOnItemLongClickListener != null) {
            // Returning false leaves the long click unconsumed, so a click can still follow.
            view.setOnLongClickListener(v -> {
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION || mOnItemLongClickListener == null) {
                    return false;
                }
                return mOnItemLongClickListener.onItemLongClick(BaseQuickAdapter.this, v, position - getHeaderLayoutCount());
            });
        }
    }

    /**
     * Called when the footer is bound: asks once for the next page. The request goes out after
     * the current layout pass, so the listener may change the list at once.
     */
    private void autoLoadMore() {
        // Only DEFAULT sends a request, so rebinding the footer while LOADING, FAIL or END asks
        // for nothing, and at most one request is out at a time.
        if (mLoadMoreStatus != STATUS_DEFAULT) {
            return;
        }
        // The state is set before the request is posted, so a second bind in the same layout pass
        // cannot post a second request.
        mLoadMoreStatus = STATUS_LOADING;
        Runnable request = () -> {
            // Before the posted request runs, setNewData, loadMoreEnd or loadMoreFail may have
            // changed the state. In that case nothing is asked.
            if (mLoadMoreStatus != STATUS_LOADING) {
                return;
            }
            if (getLoadMoreViewCount() == 0) {
                // Load-more was switched off before the request went out.
                mLoadMoreStatus = STATUS_DEFAULT;
                return;
            }
            // The listener is non-null here because a footer count of 1 requires it.
            mRequestLoadMoreListener.onLoadMoreRequested();
        };
        if (mRecyclerView != null) {
            mRecyclerView.post(request);
        } else {
            // Without a RecyclerView, the listener is called during the bind itself.
            request.run();
        }
    }

    private int getHeaderLayoutCount() {
        // The header row exists only while the layout holds at least one view.
        return mHeaderLayout == null || mHeaderLayout.getChildCount() == 0 ? 0 : 1;
    }

    private int getLoadMoreViewCount() {
        // An empty list never shows a footer, so load-more never asks for the first page. That
        // page must come through setNewData or addData.
        if (mRequestLoadMoreListener == null || !mLoadMoreEnable || mData.isEmpty()) {
            return 0;
        }
        if (mLoadMoreStatus == STATUS_END && mLoadMoreEndGone) {
            return 0;
        }
        return 1;
    }

    private int getLoadMorePosition() {
        // The footer sits right after the last data row. This position is meaningful only while
        // the footer count is 1.
        return getHeaderLayoutCount() + mData.size();
    }

    private void notifyLoadMoreCountChanged(int oldCount) {
        int newCount = getLoadMoreViewCount();
        // Only a change between 0 and 1 is notified. An unchanged count sends nothing.
        if (oldCount == 1 && newCount == 0) {
            notifyItemRemoved(getLoadMorePosition());
        } else if (oldCount == 0 && newCount == 1) {
            notifyItemInserted(getLoadMorePosition());
        }
    }

    /**
     * The footer row: one line of text telling the load-more state.
     */
    private static class LoadMoreView extends LinearLayout {
        private final TextView text;

        LoadMoreView(Context context) {
            super(context);
            // 40dp converted to pixels. For example, at density 3 the row is 120px high.
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
                    context.getResources().getDisplayMetrics());
            setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            setGravity(Gravity.CENTER);
            text = new TextView(context);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            text.setTextColor(Color.GRAY);
            addView(text);
        }

        void setStatus(int status) {
            // DEFAULT and LOADING share the loading text.
            switch (status) {
                case STATUS_FAIL:
                    text.setText("加载失败，点击重试");
                    break;
                case STATUS_END:
                    text.setText("没有更多数据了");
                    break;
                default:
                    text.setText("正在加载...");
                    break;
            }
        }
    }

    public interface OnItemClickListener {
        /**
         * position is the data index, with the header already subtracted.
         */
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemLongClickListener {
        /**
         * Returning true consumes the long click.
         */
        boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
