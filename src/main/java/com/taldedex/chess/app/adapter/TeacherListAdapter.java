/*
 * Lists teachers with an accept button on each row and turns a tap on that button into a
 * group-apply request. getView binds each TeacherInfo and stores it as the button's tag. onClick
 * reads the tag back, marks the teacher as applied so the redraw disables the button, and sends a
 * GROUP_APPLY packet. The packet carries the logged-in user's id, which is read once in the
 * constructor.
 */
package com.taldedex.chess.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.constant.UserMsgId;
import com.taldedex.chess.model.TeacherInfo;
import com.taldedex.chess.net.Packet;
import com.taldedex.chess.net.message.GroupApplyProto;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.util.SparseViewHolder;

public class TeacherListAdapter extends TDBaseAdapter<TeacherInfo> implements View.OnClickListener {


    private int myUserId;

    public TeacherListAdapter(Context context) {
        super(context);
        CacheUtil cacheUtil = CacheUtil.get();
        // A login has to be cached when the adapter is built; this id is not refreshed afterwards.
        myUserId = cacheUtil.getLoginInfo().getUserId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if ( convertView == null ){
            convertView = LayoutInflater.from( context ).inflate( R.layout.item_teacher_list, parent, false );
        }
        TeacherInfo data = entities.get( position );//获取布局的数据
        // A null entry leaves the reused view exactly as it was.
        if ( data != null ){//为控件设置值
            ImageView imageHead = (ImageView) SparseViewHolder.getView( convertView, R.id.imageView_head );
            View btnAccept = SparseViewHolder.getView( convertView, R.id.btn_accept );
            btnAccept.setOnClickListener(this);
            btnAccept.setTag(data);
            TextView tvName = (TextView) SparseViewHolder.getView( convertView, R.id.tv_name );
            tvName.setText(data.getName());
            // A teacher already applied to gets a disabled button, so the request cannot be sent
            // again from that row.
            btnAccept.setEnabled(data.isApply() ? false : true);
        }
        return convertView;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        TeacherInfo info = (TeacherInfo) v.getTag();
        // The flag is set before notifyDataSetChanged so that the redraw already shows the button
        // disabled.
        info.setIsApply(true);
        notifyDataSetChanged();

        GroupApplyProto.GroupApplyMessage.Builder build = GroupApplyProto.GroupApplyMessage.newBuilder();
        build.setApplyCmd(GroupApplyProto.GroupApplyCmd.APPLY_EDIT);
        // The teacher's id is sent as the current group id, and the edit message below asks for
        // APPLY status for this user.
        build.setCurrentGroupId(info.getId());

        GroupApplyProto.GroupApplyEditMessage.Builder editBuilder = GroupApplyProto.GroupApplyEditMessage.newBuilder();
        editBuilder.setApplyStatus(GroupApplyProto.GroupApplyStatus.APPLY);
        editBuilder.setUserId(myUserId);
        build.setApplyEdit(editBuilder.build());
        Packet p = new Packet(UserMsgId.GROUP_APPLY, build.build());
        TDApplication.send(p);
    }
}
