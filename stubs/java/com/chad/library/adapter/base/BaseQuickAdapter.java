// Stand-in for the BaseRecyclerViewAdapterHelper library's BaseQuickAdapter (not served by any
// registry here): a support RecyclerView adapter over a list of items that inflates one layout per
// item and hands each row to convert(holder, item). It adds item / child / long clicks by data
// position, an optional empty view shown while the list is empty (headers and footers are hidden
// then), one header and one footer block (stacked added views, spanning a whole grid row), and
// load more: the listener is asked when the last item is bound while load more is enabled and no
// request is running; loadMoreComplete re-arms it, loadMoreEnd stops it until setNewData.
package com.chad.library.adapter.base;

import android.content.Context;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    /** 内部 View 类型，取值避开业务里用到的 0 和 0x1001 起的类型 */
    private static final int HEADER_VIEW = 0x00000111;
    private static final int FOOTER_VIEW = 0x00000333;
    private static final int EMPTY_VIEW = 0x00000555;

    protected static final String TAG = BaseQuickAdapter.class.getSimpleName();

    protected Context mContext;
    protected List<T> mData;
    private int mLayoutResId;

    private LinearLayout mHeaderLayout;
    private LinearLayout mFooterLayout;
    @LayoutRes
    private int mEmptyLayoutResId;

    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;

    private RecyclerView mRecyclerView;
    private RequestLoadMoreListener mRequestLoadMoreListener;
    private boolean mLoadMoreEnable;
    private boolean mLoading;
    /** disableLoadMoreIfNotFullPage 的延后检查是否仍有效（期间 setNewData / loadMoreEnd 会取消它） */
    private boolean mFullPageCheckPending;

    public BaseQuickAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        this.mLayoutResId = layoutResId;
    }

    public BaseQuickAdapter(@LayoutRes int layoutResId) {
        this(layoutResId, null);
    }

    /** 绑定一行数据 */
    protected abstract void convert(K helper, T item);

    // ---------------------------------------------------------------- 数据

    @NonNull
    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    /** 换成新列表（保留该列表的引用），并重新打开加载更多 */
    public void setNewData(@Nullable List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        if (mRequestLoadMoreListener != null) {
            mLoadMoreEnable = true;
        }
        mLoading = false;
        mFullPageCheckPending = false;
        notifyDataSetChanged();
    }

    public void setData(int index, T data) {
        mData.set(index, data);
        notifyItemChanged(index + getHeaderLayoutCount());
    }

    public void addData(T data) {
        mData.add(data);
        notifyInserted(mData.size() - 1, 1);
    }

    public void addData(int position, T data) {
        mData.add(position, data);
        notifyInserted(position, 1);
    }

    public void addData(@NonNull Collection<? extends T> newData) {
        mData.addAll(newData);
        notifyInserted(mData.size() - newData.size(), newData.size());
    }

    public void remove(int position) {
        mData.remove(position);
        if (mData.isEmpty() && mEmptyLayoutResId != 0) {
            notifyDataSetChanged();
            return;
        }
        int internalPosition = position + getHeaderLayoutCount();
        notifyItemRemoved(internalPosition);
        // 其后的行位置都变了，重绑以便按位置显示的内容跟着更新
        notifyItemRangeChanged(internalPosition, mData.size() - position);
    }

    private void notifyInserted(int position, int count) {
        if (mData.size() == count && mEmptyLayoutResId != 0) {
            // 由空页面切换为列表
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(position + getHeaderLayoutCount(), count);
        }
    }

    /** 在给定列表里取布局位置 position 那一行的子 View，该行不在屏幕上时为 null */
    @Nullable
    public View getViewByPosition(RecyclerView recyclerView, int position, @IdRes int viewId) {
        BaseViewHolder holder = (BaseViewHolder) recyclerView.findViewHolderForLayoutPosition(position);
        return holder == null ? null : holder.getView(viewId);
    }

    // ---------------------------------------------------------------- 头部 / 底部 / 空页面

    public void addHeaderView(View header) {
        boolean added = getHeaderLayoutCount() == 0;
        if (mHeaderLayout == null) {
            mHeaderLayout = createBlockLayout(header.getContext());
        }
        mHeaderLayout.addView(header);
        if (added && getEmptyViewCount() == 0) {
            notifyItemInserted(0);
        }
    }

    public void addFooterView(View footer) {
        boolean added = getFooterLayoutCount() == 0;
        if (mFooterLayout == null) {
            mFooterLayout = createBlockLayout(footer.getContext());
        }
        mFooterLayout.addView(footer);
        if (added && getEmptyViewCount() == 0) {
            notifyItemInserted(getHeaderLayoutCount() + mData.size());
        }
    }

    private LinearLayout createBlockLayout(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    /** 数据为空时整表只显示这个布局 */
    public void setEmptyView(@LayoutRes int layoutResId) {
        mEmptyLayoutResId = layoutResId;
        notifyDataSetChanged();
    }

    public int getHeaderLayoutCount() {
        return mHeaderLayout == null || mHeaderLayout.getChildCount() == 0 ? 0 : 1;
    }

    private int getFooterLayoutCount() {
        return mFooterLayout == null || mFooterLayout.getChildCount() == 0 ? 0 : 1;
    }

    private int getEmptyViewCount() {
        return mEmptyLayoutResId != 0 && mData.isEmpty() ? 1 : 0;
    }

    // ---------------------------------------------------------------- 加载更多

    public void setOnLoadMoreListener(RequestLoadMoreListener requestLoadMoreListener, RecyclerView recyclerView) {
        mRequestLoadMoreListener = requestLoadMoreListener;
        mRecyclerView = recyclerView;
        mLoadMoreEnable = true;
        mLoading = false;
    }

    /** 本次加载结束，最后一行再被绑定时可以再次请求 */
    public void loadMoreComplete() {
        mLoading = false;
    }

    /** 没有更多数据：不再请求，直到 setNewData */
    public void loadMoreEnd() {
        mLoading = false;
        mLoadMoreEnable = false;
        mFullPageCheckPending = false;
    }

    /** 列表内容不足一屏（不能滚动）时关闭加载更多；排版完成后若能滚动再打开 */
    public void disableLoadMoreIfNotFullPage() {
        if (mRecyclerView == null) {
            return;
        }
        mLoadMoreEnable = false;
        mFullPageCheckPending = true;
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (mFullPageCheckPending && mRequestLoadMoreListener != null
                        && (mRecyclerView.canScrollVertically(1) || mRecyclerView.canScrollVertically(-1))) {
                    mLoadMoreEnable = true;
                }
                mFullPageCheckPending = false;
            }
        });
    }

    /**
     * Load more here only sets mLoading and posts the request. The library also adds a load-more
     * row after the data that shows loading, failed and end states. This stub adds no such row, so
     * getItemCount never counts one.
     */
    private void autoLoadMore() {
        if (mRequestLoadMoreListener == null || !mLoadMoreEnable || mLoading) {
            return;
        }
        mLoading = true;
        // 不能在绑定过程中改动数据，回调放到下一轮
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                mRequestLoadMoreListener.onLoadMoreRequested();
            }
        });
    }

    // ---------------------------------------------------------------- 点击

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        mOnItemLongClickListener = listener;
    }

    OnItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    private void bindViewClickListener(final BaseViewHolder holder) {
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v, holder.getLayoutPosition() - getHeaderLayoutCount());
                }
            });
        }
        if (mOnItemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return mOnItemLongClickListener.onItemLongClick(BaseQuickAdapter.this, v, holder.getLayoutPosition() - getHeaderLayoutCount());
                }
            });
        }
    }

    // ---------------------------------------------------------------- RecyclerView.Adapter

    @Override
    public int getItemCount() {
        if (getEmptyViewCount() == 1) {
            return 1;
        }
        return getHeaderLayoutCount() + mData.size() + getFooterLayoutCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (getEmptyViewCount() == 1) {
            return EMPTY_VIEW;
        }
        int headerCount = getHeaderLayoutCount();
        if (position < headerCount) {
            return HEADER_VIEW;
        }
        int dataPosition = position - headerCount;
        return dataPosition < mData.size() ? getDefItemViewType(dataPosition) : FOOTER_VIEW;
    }

    /** 数据行的 View 类型 */
    protected int getDefItemViewType(int position) {
        return 0;
    }

    /** 数据行类型对应的布局 */
    protected int getLayoutId(int viewType) {
        return mLayoutResId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        K holder;
        // Each holder is built as a plain BaseViewHolder and cast to K. An adapter declared with a
        // BaseViewHolder subclass therefore gets a ClassCastException when convert receives the
        // holder. The library instead creates K itself by reflection.
        switch (viewType) {
            case HEADER_VIEW:
                holder = (K) new BaseViewHolder(detach(mHeaderLayout));
                break;
            case FOOTER_VIEW:
                holder = (K) new BaseViewHolder(detach(mFooterLayout));
                break;
            case EMPTY_VIEW:
                holder = (K) new BaseViewHolder(LayoutInflater.from(mContext).inflate(mEmptyLayoutResId, parent, false));
                break;
            default:
                holder = (K) new BaseViewHolder(LayoutInflater.from(mContext).inflate(getLayoutId(viewType), parent, false));
                bindViewClickListener(holder);
                break;
        }
        holder.adapter = this;
        return holder;
    }

    /** 头部 / 底部块只有一个实例，重新建 holder 时先从旧的父布局取下 */
    private static View detach(View view) {
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        switch (holder.getItemViewType()) {
            case HEADER_VIEW:
            case FOOTER_VIEW:
            case EMPTY_VIEW:
                break;
            default:
                int dataPosition = position - getHeaderLayoutCount();
                convert(holder, mData.get(dataPosition));
                if (dataPosition == mData.size() - 1) {
                    autoLoadMore();
                }
                break;
        }
    }

    /**
     * Only a GridLayoutManager gets full-width header, footer and empty rows here. The library
     * also makes these rows span every column under a StaggeredGridLayoutManager, which this stub
     * leaves one column wide.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = (GridLayoutManager) manager;
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    // 头部、底部、空页面占满一整行
                    return type == HEADER_VIEW || type == FOOTER_VIEW || type == EMPTY_VIEW ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }

    // ---------------------------------------------------------------- 回调接口

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
