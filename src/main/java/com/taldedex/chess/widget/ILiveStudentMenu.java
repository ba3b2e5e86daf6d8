package com.taldedex.chess.widget;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.activity.BaseILiveActivity;
import com.taldedex.chess.interf.DialogCallback;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.net.message.SceneUserProto;
import com.taldedex.chess.widget.dialog.TipNoTitleDialog;
import com.taldedex.chess.widget.praise.PraiseView;

public class ILiveStudentMenu extends LinearLayout implements View.OnClickListener {
    private PureChessView pureChessView;
    private MessageDanmaView sendView;
    private ILiveMsgListView msgSendView;
    private PraiseView praiseView;
    private TipNoTitleDialog tipDialog;
    private View ivChat;
    private SceneUserProto.RoleType roleType;

    public ILiveStudentMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.menu_ilive_student, this);
        initViews();
    }

    public int getViewHeight() {
        return (int) TDLayoutMgr.getActualPX(120);
    }

    public void setSendView(MessageDanmaView sendView) {
        this.sendView = sendView;
    }

    public void setMsgSendView(ILiveMsgListView msgSendView) {
        this.msgSendView = msgSendView;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        return (V) super.findViewById(id);
    }

    private void initViews() {
        getView(R.id.iv_exit).setOnClickListener(this);
        getView(R.id.iv_pure).setOnClickListener(this);
        getView(R.id.iv_praise).setOnClickListener(this);
        ivChat = getView(R.id.iv_chat);
        ivChat.setOnClickListener(this);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.iv_exit:
                if (tipDialog == null) {
                    tipDialog = new TipNoTitleDialog(getContext());
                    tipDialog.setContent(R.string.is_exit_ilive_room);
                    tipDialog.setButtons(R.mipmap.btn_cancel, R.mipmap.btn_confirm_out, new DialogCallback() {
                        @Override
                        public void onCallback(Dialog dialog, int which, Object addition) {
                            if (which == 1 && getContext() instanceof BaseILiveActivity) {
                                BaseILiveActivity activity = (BaseILiveActivity) getContext();
                                activity.exitRoom();
                            }
                        }
                    });
                }
                tipDialog.show();
                break;
            case R.id.iv_pure:
                if (pureChessView != null) {
                    pureChessView.setPure();
                }
                break;
            case R.id.iv_chat:
                if (v.getAlpha() == 1) {
                    if (sendView != null) {
                        sendView.show(true, this);
                    } else {
                        msgSendView.show(true, this);
                    }
                }
                break;
            case R.id.iv_praise:
                if (praiseView != null) {
                    praiseView.sendPraise();
                }
                break;
        }
    }

    public void setIsForbidAll(boolean isForbidAll) {
        if (ivChat != null && roleType != SceneUserProto.RoleType.ADMIN) {
            ivChat.setAlpha(isForbidAll ? 0.5f : 1f);
        }
    }

    public void setPraiseView(PraiseView praiseView) {
        this.praiseView = praiseView;
    }

    public void setPureChessView(PureChessView pureChessView) {
        this.pureChessView = pureChessView;
    }

    public void setRoleType(SceneUserProto.RoleType roleType) {
        this.roleType = roleType;
    }
}
