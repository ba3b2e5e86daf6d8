/*
 * Lets the user pick a cached friend to share something with. The adapter fills the list once from
 * CacheUtil's friend list. A tap opens ChatActivity for that friend, passing on the AppShareInfo
 * this screen received as its "data" extra, then closes this picker.
 */
package com.taldedex.chess.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.adapter.TDBaseAdapter;
import com.taldedex.chess.model.AppShareInfo;
import com.taldedex.chess.model.FriendInfo;
import com.taldedex.chess.model.UserViewInfo;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.util.SparseViewHolder;
import com.taldedex.chess.widget.VipImageView;

import java.util.ArrayList;

public class FriendShareListActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friend_share_list);

        ListView listView = (ListView) getView(R.id.listView);
        // Adds an empty footer before setAdapter, the order ListView requires on older Android
        // releases; the footer carries no data, so tapping it yields a null item.
        listView.addFooterView(new View(this));
        ShareListAdapter adapter = new ShareListAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }


    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        VdsAgent.onItemClick(this, adapterView, view, position, l);
        // getItemAtPosition returns null for the footer row because it was added without data, so
        // this check makes footer taps do nothing.
        FriendInfo obj = (FriendInfo) adapterView.getItemAtPosition(position);
        if (obj == null) {
            return;
        }
        UserViewInfo friendInfo = obj.getFriendInfo();
        if (friendInfo == null) {
            return;
        }
        // The share payload is forwarded unchanged and is null if the caller supplied no "data"
        // extra.
        AppShareInfo shareInfo = (AppShareInfo) getIntent().getSerializableExtra("data");
        Intent intent = new Intent(this, ChatActivity.class);
        intent.putExtra("tag", "0");
        intent.putExtra("hisUserId", friendInfo.getUserId());
        intent.putExtra("hisUserName", friendInfo.getNickname());
        intent.putExtra("shareInfo", shareInfo);
        startActivity(intent);
        // Finishing here means back from the chat returns to whatever opened this picker, not to
        // the picker itself.
        finish();
    }


    final class ShareListAdapter extends TDBaseAdapter<FriendInfo> {

        public ShareListAdapter(Context context) {
            super(context);
            // The friends are copied into entities once at construction, so later changes to the
            // cached list do not show until the activity is recreated.
            CacheUtil cache = CacheUtil.getInstance(context);
            ArrayList<FriendInfo> friendList = cache.getFriendList();
            entities.addAll(friendList);
        }

        @Override
        public View getView(int position, View v, ViewGroup vg) {
            // A recycled row is reused as is; a new one is inflated against vg for its layout
            // params but not attached to it.
            if (v == null) {
                v = LayoutInflater.from(context).inflate(R.layout.item_share_friend, vg, false);
            }
            TextView tvName = SparseViewHolder.getView(v, R.id.tv_name);
            VipImageView ivHead = SparseViewHolder.getView(v, R.id.vip_head);

            FriendInfo item = getItem(position);
            if (item == null) {
                return v;
            }
            final UserViewInfo info = item.getFriendInfo();
            if (info == null) {
                return v;
            }
            tvName.setText(info.getNickname());
            ivHead.showHead(info.getAvatar(), info.isVip());
            return v;

        }
    }
}
