/*
 * RecyclerView calls the framework overloads, which give the subclass an inflater when creating a
 * holder and the item for the position when binding.
 */
package com.nordetix.lib.baseui.refresh;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of T; subclasses create and bind holders, and a tap on an item
 * reaches the OnItemClickListener with its position.
 */
public abstract class BaseRvAdapter<T, VH extends BaseRvViewHolder> extends RecyclerView.Adapter<VH> {
    private List<T> mData = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View itemView, int position);
    }

    public abstract VH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(VH viewHolder, int position, T data);

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder(LayoutInflater.from(parent.getContext()), parent, viewType);
    }

    @Override
    public void onBindViewHolder(final VH viewHolder, int position) {
        onBindViewHolder(viewHolder, position, mData.get(position));
        // Each bind replaces the old listener. The position is read at tap time, so it follows
        // moves made since binding; it can be NO_POSITION (-1) when RecyclerView cannot place the
        // item, as right after notifyDataSetChanged.
        viewHolder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, viewHolder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setData(List<T> data) {
        // The caller's list is kept, not copied, so later changes to it show once the adapter is
        // notified; it must not be null, since getItemCount reads its size.
        mData = data;
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mData;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }
}
