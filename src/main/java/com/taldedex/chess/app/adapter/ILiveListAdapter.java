/*
 * Shows live scenes as rows with scene name and start time, plus the teacher line and host avatar
 * when a host is known. It can also toggle an optional empty-state view. That view is updated each
 * time notifyDataSetChanged runs, so a caller registers it with setEmptyView before refreshing the
 * data.
 */
package com.taldedex.chess.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taldedex.chess.R;
import com.taldedex.chess.model.SceneInfo;
import com.taldedex.chess.model.UserViewInfo;
import com.taldedex.chess.util.SparseViewHolder;
import com.taldedex.chess.widget.ui.TDAvatarView;

public class ILiveListAdapter extends TDBaseAdapter<SceneInfo> {
    private View emptyView;

    public ILiveListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_class_list, parent, false);
        }
        SceneInfo item = getItem(position);
        // A null item leaves the reused row exactly as it was.
        if (item != null) {
            TextView textViewAuthor = SparseViewHolder.getView(convertView, R.id.textView_author);
            TextView textViewTime = SparseViewHolder.getView(convertView, R.id.textView_time);
            TextView textViewClassName = SparseViewHolder.getView(convertView, R.id.textView_className);
            TDAvatarView vipHead = SparseViewHolder.getView(convertView, R.id.vip_head);
            textViewClassName.setText(item.getSceneName());
            textViewTime.setText(item.getStartTime());
            UserViewInfo hostViewInfo = item.getHostViewInfo();
            if (hostViewInfo != null) {
                textViewAuthor.setText(getString(R.string.the_teacher_, hostViewInfo.getNickname()));
                vipHead.showHead(hostViewInfo);
            }
        }
        return convertView;
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    /**
     * After the normal refresh, the empty view is shown only when the entity list exists and has
     * no entries, and hidden for any other size. With no empty view set, or no list, nothing
     * changes.
     */
    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        if (null != entities && null != emptyView) {
            emptyView.setVisibility(entities.size() == 0 ? View.VISIBLE : View.GONE);
        }
    }
}
