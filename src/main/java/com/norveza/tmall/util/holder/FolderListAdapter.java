/*
 * Recycler view adapter that shows one row per Directory, labelled with the directory name, and
 * reports taps to an optional listener. The list and context come from BaseAdapter as mList and
 * mContext. A caller registers the listener through setListener; until then, taps are ignored.
 */
package com.norveza.tmall.util.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.videopicker.BaseAdapter;
import com.norveza.tmall.util.filter.entity.Directory;

import java.util.ArrayList;

public class FolderListAdapter extends BaseAdapter<Directory,FolderListAdapter.FolderListViewHolder>{
    
    /**
     * Null until setListener is called; the click handler checks it on each tap.
     */
    private FolderListListener mListener;
    
    public FolderListAdapter(Context context, ArrayList<Directory> list) {
        super(context, list);
    }
    
    /**
     * Callback that receives the Directory behind the tapped row.
     */
    public interface FolderListListener{
        void onFolderListClick(Directory dir);
    }
    
    
    @Override
    public FolderListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the recycler view attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.vw_layout_item_folder_list,parent,false);
        FolderListViewHolder viewHolder = new FolderListViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final FolderListViewHolder holder, int position) {
        holder.mTvTitle.setText(mList.get(position).getName());
        // A new click listener is set on every bind, replacing the one left from the holder's
        // previous position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null){
                    // Reads the holder's adapter position at click time rather than the bound
                    // position, so a row that has moved since binding still reports its current
                    // Directory.
                    mListener.onFolderListClick(mList.get(holder.getAdapterPosition()));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * Looks up the title view once, when the holder is created, so that binds skip findViewById.
     */
    class FolderListViewHolder extends RecyclerView.ViewHolder{
        private TextView mTvTitle;
        public FolderListViewHolder(View itemView) {
            super(itemView);
            mTvTitle = itemView.findViewById(R.id.tv_folder_title);
            
        }
    }


    public void setListener(FolderListListener listener) {
        mListener = listener;
    }
}
