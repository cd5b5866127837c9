/*
 * Feeds a GridView one square ImageView for each drawable id in the array, in array order, and
 * reuses recycled cells. getItem returns the id itself. Each cell also carries the id as a view
 * tag, so a click handler can tell which badge was picked without asking the adapter.
 */
package com.jalmetix.bighead.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.jalmetix.bighead.R;

/** Grid cells showing badge icons; each cell carries its icon id under R.id.bh_icon_tag_txt. */
public class BHIconAdapter extends BaseAdapter {

    private final Context context;
    private final int[] iconIds;

    public BHIconAdapter(Context context, int[] iconIds) {
        this.context = context;
        this.iconIds = iconIds;
    }

    @Override
    public int getCount() {
        return iconIds.length;
    }

    @Override
    public Object getItem(int position) {
        return iconIds[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView iv = (ImageView) convertView;
        if (iv == null) {
            // Cells are 56 dp on each side; at density 2.0 that is 112 px.
            int size = (int) (56 * context.getResources().getDisplayMetrics().density);
            iv = new ImageView(context);
            iv.setLayoutParams(new AbsListView.LayoutParams(size, size));
            iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        // This runs on every call, not only for new cells, because a recycled cell still shows its
        // previous badge.
        iv.setImageResource(iconIds[position]);
        iv.setTag(R.id.bh_icon_tag_txt, iconIds[position]);
        return iv;
    }
}
