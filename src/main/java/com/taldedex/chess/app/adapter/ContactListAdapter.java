/*
 * Lists phone contacts as swipeable rows, each with a header letter, a name, a nickname, an avatar
 * and one action control. Every size and margin is set once, when a row is inflated, as a fraction
 * of TDApplication.parentWidth, and the found views are kept in a ViewHolder tag. Binding chooses
 * the control through showIcon: contacts with user id 0 get an invite button, users who are not
 * friends get an add button, and friends get a static label. That choice is also written into the
 * entity's own tag. onClick reads the tag back and either posts an invitation request for the
 * contact's number or opens FriendVertifyActivity.
 */
package com.taldedex.chess.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.app.activity.FriendVertifyActivity;
import com.taldedex.chess.constant.Urls;
import com.taldedex.chess.manager.FriendManager;
import com.taldedex.chess.manager.RegistPhoneInfo;
import com.taldedex.chess.manager.ResultEntityDao;
import com.taldedex.chess.model.ResultEntity;
import com.taldedex.chess.model.UserViewInfo;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.util.GsonUtil;
import com.taldedex.chess.util.HttpUtils;
import com.taldedex.chess.util.MathUtil;
import com.taldedex.chess.util.StringUtil;
import com.taldedex.chess.util.TextUtils;
import com.taldedex.chess.widget.VipImageView;
import com.taldedex.chess.widget.swlistview.BaseSwipListAdapter;
import com.taldedex.chess.widget.ui.StrokedTextView;
import com.taldedex.chess.widget.ui.UIListView;
import com.taldedex.chess.widget.ui.UITextView;
import com.taldedex.chess.widget.zoom.ZoomButton;

import java.util.ArrayList;

public class ContactListAdapter extends BaseSwipListAdapter implements View.OnClickListener {

    /**
     * Values that showIcon writes into a ResultEntity's tag and that onClick switches on; the two
     * must stay distinct.
     */
    private static final int ADD = 1;

    private static final int INVITE = 0;

    private Context context;

    /**
     * Held by reference from the constructor. It may be null, in which case getCount reports zero
     * rows.
     */
    private ArrayList<ResultEntity> dataList;

    private UIListView listView;

    /**
     * getView sets this to the entity being bound and showIcon then reads it, so showIcon must
     * only run after getView has assigned it for the same row.
     */
    private ResultEntity phoneInfo;

    private ResultEntityDao dao;

    public ContactListAdapter(Context context, ArrayList<ResultEntity> list, ResultEntityDao dao) {
        this.context = context;
        dataList = list;
        this.dao = dao;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public ResultEntity getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int id) {
        return id;
    }

    /**
     * Every row can be swiped.
     */
    @Override
    public boolean getSwipEnableByPosition(int position) {
        return true;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.contact_list_item, parent, false);
            viewHolder.firstChar = ((StrokedTextView) convertView.findViewById(R.id.first_char));
            // Sizes scale with the parent width. With a parentWidth of 750, the header text is
            // roughly 28 pixels, the avatar roughly 134 pixels square and the row roughly 164
            // pixels tall.
            viewHolder.firstChar.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    (int) (TDApplication.parentWidth * 0.0373333333F));
            viewHolder.firstChar.setPadding((int) (TDApplication.parentWidth * 0.04F), 0, 0, 0);
            RelativeLayout.LayoutParams charParams = (RelativeLayout.LayoutParams) viewHolder.firstChar
                    .getLayoutParams();
            charParams.height = (int) (TDApplication.parentWidth * 0.0533333333F);
            viewHolder.firstChar.setLayoutParams(charParams);
            viewHolder.vipHead = ((VipImageView) convertView.findViewById(R.id.vip_head));
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewHolder.vipHead.getLayoutParams();
            params.leftMargin = ((int) (TDApplication.parentWidth * 0.0266666667F));
            params.width = ((int) (TDApplication.parentWidth * 0.1786666667F));
            params.height = ((int) (TDApplication.parentWidth * 0.1786666667F));
            viewHolder.vipHead.setLayoutParams(params);
            viewHolder.relativeLayout = ((RelativeLayout) convertView.findViewById(R.id.relativeLayout));
            RelativeLayout.LayoutParams rParams = (RelativeLayout.LayoutParams) viewHolder.relativeLayout
                    .getLayoutParams();
            rParams.height = ((int) (TDApplication.parentWidth * 0.2186666667F));
            viewHolder.relativeLayout.setLayoutParams(rParams);
            viewHolder.tvNickname = ((UITextView) convertView.findViewById(R.id.tv_nickname));
            viewHolder.tvNickname.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    (int) (TDApplication.parentWidth * 0.04F));
            viewHolder.tvSign = ((UITextView) convertView.findViewById(R.id.tv_sign));
            viewHolder.tvSign.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    (int) (TDApplication.parentWidth * 0.032F));
            LinearLayout.LayoutParams lParams = (LinearLayout.LayoutParams) viewHolder.tvSign.getLayoutParams();
            lParams.topMargin = ((int) (TDApplication.parentWidth * 0.0133333334F));
            viewHolder.tvSign.setLayoutParams(lParams);
            viewHolder.ivChallenge = ((ZoomButton) convertView.findViewById(R.id.iv_challenge));
            LinearLayout.LayoutParams ivParams = (LinearLayout.LayoutParams) viewHolder.ivChallenge
                    .getLayoutParams();
            // The button height is its width times the value MathUtil.getImgRate returns for the
            // find_dekaron_button image. The added label below gets the same width, height and
            // margin, so swapping one for the other keeps the row layout.
            double rate = MathUtil.getImgRate(context, R.mipmap.find_dekaron_button);
            ivParams.rightMargin = ((int) (TDApplication.parentWidth * 0.04F));
            ivParams.width = ((int) (TDApplication.parentWidth * 0.21066667F));
            ivParams.height = ((int) (ivParams.width * rate));
            viewHolder.ivChallenge.setLayoutParams(ivParams);
            viewHolder.added = ((StrokedTextView) convertView.findViewById(R.id.added));
            LinearLayout.LayoutParams addParams = (LinearLayout.LayoutParams) viewHolder.added.getLayoutParams();
            addParams.width = ((int) (TDApplication.parentWidth * 0.21066667F));
            addParams.height = ((int) (addParams.width * MathUtil.getImgRate(context, R.mipmap.find_dekaron_button)));
            addParams.rightMargin = ((int) (TDApplication.parentWidth * 0.04F));
            viewHolder.added.setLayoutParams(addParams);
            viewHolder.added.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (TDApplication.parentWidth * 0.04F));
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The header is decided from dataList and the position alone; it does not use the
        // phoneInfo field.
        showFirstChar(viewHolder, position);
        // Any exception while binding is logged, and the row is returned partly bound instead of
        // stopping the list from drawing.
        try {
            phoneInfo = dataList.get(position);

            String name = phoneInfo.getName();
            // TextUtils here is the app's own com.taldedex.chess.util class. An empty name or
            // nickname hides its view with GONE, so it takes no space in the row.
            if (!TextUtils.isEmpty(name)) {
                viewHolder.tvNickname.setVisibility(View.VISIBLE);
                viewHolder.tvNickname.setText(name);
            } else {
                viewHolder.tvNickname.setVisibility(View.GONE);
            }

            String nickname = phoneInfo.getNickName();
            if (!TextUtils.isEmpty(nickname)) {
                viewHolder.tvSign.setVisibility(View.VISIBLE);
                viewHolder.tvSign.setText(nickname);
            } else {
                viewHolder.tvSign.setVisibility(View.GONE);
            }

            String avatar = phoneInfo.getAvatar();
            // Avatars in this list are always drawn with the second argument false.
            viewHolder.vipHead.showHead(avatar, false);

            // Every row shares this adapter as its click listener; which action runs is decided
            // later from the button's tag.
            viewHolder.ivChallenge.setOnClickListener(this);
            showIcon(viewHolder, phoneInfo);
        } catch (Exception localException) {
            localException.printStackTrace();
        }
        return convertView;
    }

    /**
     * Example: userId 0 shows the invite button and tags the entity INVITE. userId 42, when
     * FriendManager.isFriend("42") is true, shows only the added label. Any other id shows the add
     * button and tags the entity ADD. The button's tag is the phoneInfo field, which getView has
     * just set to the same entity as info.
     */
    private void showIcon(ViewHolder viewHolder, ResultEntity info) {

        int userId = info.getUserId();

        if (userId == 0) {
            viewHolder.added.setVisibility(View.GONE);
            viewHolder.ivChallenge.setVisibility(View.VISIBLE);
            viewHolder.ivChallenge.setBackgroundResource(R.mipmap.find_contacts_invite_btn);
            viewHolder.ivChallenge.setTag(phoneInfo);
            phoneInfo.setTag(0);
        } else {
            boolean isMyFriend = FriendManager.getInstance().isFriend(userId + "");
            // Friends get no tag update, but their button is hidden, so it cannot be clicked.
            if (isMyFriend) {
                viewHolder.ivChallenge.setVisibility(View.GONE);
                viewHolder.added.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ivChallenge.setVisibility(View.VISIBLE);
                viewHolder.ivChallenge.setBackgroundResource(R.mipmap.find_add_button);
                viewHolder.added.setVisibility(View.GONE);
                viewHolder.ivChallenge.setTag(phoneInfo);
                phoneInfo.setTag(1);
            }
        }
    }

    /**
     * A header is shown only on the first row of each run of entries that share a first pinyin
     * character. Each row is compared only with the row before it, so the grouping is correct only
     * if dataList is ordered by pinyin, and row 0 is compared with a space. When a character fails
     * StringUtil.isWord, "#" appears only where the previous row's character passes it, so a run
     * of such rows gets a single "#" header.
     */
    private void showFirstChar(ViewHolder holder, int position) {
        // The position check keeps a stale position from reading past the end of a list that has
        // shrunk.
        if (dataList.size() > 0 && dataList.size() > position) {
            char preChar = ' ';
            if (position - 1 >= 0) {
                preChar = dataList.get(position - 1).getPinyin().charAt(0);
            }
            char firstChar = dataList.get(position).getPinyin().charAt(0);
            if (firstChar != preChar) {
                if (StringUtil.isWord(firstChar)) {
                    holder.firstChar.setVisibility(View.VISIBLE);
                    holder.firstChar.setText(String.valueOf(firstChar));
                } else if (StringUtil.isWord(preChar)) {
                    holder.firstChar.setVisibility(View.VISIBLE);
                    holder.firstChar.setText("#");
                } else {
                    holder.firstChar.setVisibility(View.GONE);
                }
            } else {
                holder.firstChar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        // The click is passed to the GrowingIO VdsAgent first and then handled.
        VdsAgent.onClick(this, view);
        // The tag is the ResultEntity set in showIcon, and that entity's own tag says which action
        // showIcon chose.
        ResultEntity info = (ResultEntity) view.getTag();
        int tag = info.getTag();
        switch (tag) {

            case INVITE:
                sendMsg(info);
                break;
            case ADD:
                // The extras pass the contact's user id, name and avatar to FriendVertifyActivity
                // under these keys.
                Intent intent = new Intent(context, FriendVertifyActivity.class);
                intent.putExtra("userId", info.getUserId());
                intent.putExtra("name", info.getName());
                intent.putExtra("avatar", info.getAvatar());
                context.startActivity(intent);

                break;
        }

    }

    /**
     * Builds the request from the cached login: the username comes from getLoginInfo and the key
     * from the cached "loginToken" value, with the contact's number sent as phonenum. The result
     * is reported only through an Alert in onSuccess; onFinish and onFailure just call the parent
     * handler.
     */
    private void sendMsg(ResultEntity info) {
        CacheUtil ch = CacheUtil.getInstance(context);
        String name = ch.getLoginInfo().getUserName();
        String key = ch.getStringValue("loginToken");
        RequestParams params = HttpUtils.getRequestParams(context);
        params.put("username", name);
        params.put("key", key);
        // Concatenating with "" turns the number into a string before it is put in the params.
        params.put("phonenum", "" + info.getNumber());
        HttpUtils.post(context, Urls.INVITE_CONTACT, params,
                new AsyncHttpResponseHandler() {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    public void onSuccess(String arg0) {
                        super.onSuccess(arg0);
                        RegistPhoneInfo info = GsonUtil.fromJson(arg0,
                                RegistPhoneInfo.class);
                        // A response that does not parse is treated as a failed send.
                        if (info != null && info.getRetCode() == 0) {
                            Alert.show("邀请短信发送成功！");
                        } else {
                            Alert.show("短信发送失败！请稍后再试！");
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable, String arg1) {
                        super.onFailure(throwable, arg1);
                    }
                }

        );
    }

    public void challenge(UserViewInfo entity) {
    }

    /**
     * Created once per inflated row and stored as that row's tag. It holds the views whose sizes
     * were set at inflation.
     */
    private class ViewHolder {

        UITextView tvNickname;

        UITextView tvSign;

        ZoomButton ivChallenge;

        StrokedTextView firstChar;

        StrokedTextView added;

        public RelativeLayout relativeLayout;

        VipImageView vipHead;

    }
}
