/*
 * Fills a fixed 21-cell emoji grid. The first twenty cells show emoji drawables looked up by name
 * from the given list, padded with transparent images when the list is shorter. The last cell is
 * always the delete icon.
 */
package com.taldedex.chess.app.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.taldedex.chess.R;

import java.util.List;

public class EmojiAdapter extends BaseAdapter {

    private List<String> emojis;
    private Resources resources;
    private Context context;

    public EmojiAdapter(Context context, Resources resources, List<String> emojis) {
        this.context = context;
        this.resources = resources;
        this.emojis = emojis;
    }

    @Override
    public int getCount() {
        // The cell count is fixed at 21 whatever the list holds: positions 0 to 19 for emoji and
        // 20 for delete.
        return 21;
    }

    @Override
    public Object getItem(int position) {
        // getItem does not single out position 20; it returns the list entry there if the list has
        // more than 20 entries, otherwise null.
        if (position < emojis.size()) {
            return emojis.get(position);
        }else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.chat_emo_item, null);
            holder.emoticon = (ImageView) convertView.findViewById(R.id.iamgeView_emoji);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        // The delete cell wins over the list, so a 21st emoji in the list is never drawn.
        if (position == 20){
            holder.emoticon.setImageResource(R.drawable.face_del_ico_dafeult);
        }else {
            if (position < emojis.size()) {
                // The drawable is found by the name "emoji_" plus the list entry, in this app's
                // package, e.g. an entry "smile" looks up emoji_smile.
                int id = resources.getIdentifier("emoji_" + emojis.get(position), "drawable", context.getPackageName());
                holder.emoticon.setImageResource(id);
            }else{
                // Padding cells get a transparent image, so a recycled cell doesn't keep a
                // previous emoji.
                holder.emoticon.setImageResource(R.drawable.transparent);
            }
        }

        return convertView;
    }

    private static class ViewHolder {
        private ImageView emoticon;
    }
}
