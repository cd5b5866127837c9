/*
 * Binds IndexBean entries to list cells that each show an icon, a background and a title. Creating
 * a holder inflates item_index_func and caches its views once, so binding only copies the bean's
 * fields into them.
 */
package com.nordetix.ejreqr;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nordetix.lib.baseui.refresh.BaseRvAdapter;
import com.nordetix.lib.baseui.refresh.BaseRvViewHolder;
import com.nordetix.lib.baseui.utils.GlideUtils;

public class IndexFuncAdapter extends BaseRvAdapter<IndexBean, IndexFuncAdapter.ViewHolder> {
    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the cell its layout params without adding
        // it, since the RecyclerView adds it itself.
        return new ViewHolder(inflater.inflate(R.layout.item_index_func,parent,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position, IndexBean data) {
        // The icon is loaded through GlideUtils while the background is set directly as a
        // resource, so both layers show together on one view.
        GlideUtils.load(viewHolder.mRatioImageView,data.getResId());
        viewHolder.mRatioImageView.setBackgroundResource(data.getBgResId());
        viewHolder.mTvTitle.setText(data.getTitle());
    }

     static class ViewHolder extends BaseRvViewHolder{
        private RatioImageView mRatioImageView;
        private TextView mTvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            mRatioImageView = findView(R.id.riv_func);
            mRatioImageView.setRatio(1);
            mTvTitle = findView(R.id.tv_title);
        }
    }
}
