/*
 * Feeds a swipeable friend list in one of two modes. In normal mode, getFirstCharArray turns each
 * friend's remark, or nickname if there is no remark, into a pinyin key. It sorts the keys and
 * maps each key object back to its FriendInfo, and rows are read through that sorted list with a
 * letter header wherever the first character changes. refresh switches to search mode, where rows
 * come straight from dataList in the given order with no headers, and cancelSearch switches back.
 * Tapping a row's challenge button passes that friend's UserViewInfo to the overridable challenge
 * method.
 */
package com.taldedex.chess.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.model.FriendInfo;
import com.taldedex.chess.model.UserViewInfo;
import com.taldedex.chess.net.message.UserInfoProto;
import com.taldedex.chess.util.MixComparator;
import com.taldedex.chess.util.StringUtil;
import com.taldedex.chess.util.XCLog;
import com.taldedex.chess.widget.swlistview.BaseSwipListAdapter;
import com.taldedex.chess.widget.ui.NickNameView;
import com.taldedex.chess.widget.ui.StrokedTextView;
import com.taldedex.chess.widget.ui.TDAvatarView;
import com.taldedex.chess.widget.ui.UITextView;
import com.taldedex.chess.widget.zoom.ZoomButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;

public class FriendListAdapter extends BaseSwipListAdapter implements View.OnClickListener {

    private Context context;
    /**
     * The caller's list is kept without copying. Its size is the row count in both modes, and
     * refresh clears and refills this same list object.
     */
    private ArrayList<FriendInfo> dataList;

    //初始化拼音数据源
    public ArrayList<String> pinyinList;
    /**
     * Uppercase first letters of the keys that start with a letter, sorted the same way as
     * pinyinList.
     */
    private ArrayList<String> firstCharList;
    private boolean isSearching;//是否正在搜索
    /**
     * Remark of the row most recently bound in getView. It is updated only when that row's
     * FriendInfo is found, and a non-empty value replaces the displayed nickname.
     */
    private String friendRemark;

    /**
     * Keys are compared by reference, so two friends whose keys read the same stay separate as
     * long as they are distinct String objects. Lookups work because pinyinList holds those very
     * objects.
     */
    Map<String, FriendInfo> map;

    public FriendListAdapter(Context context, ArrayList<FriendInfo> dataList) {
        super();
        this.context = context;
        this.dataList = dataList;
        map = new IdentityHashMap<>();
        firstCharList = new ArrayList<>();
        pinyinList = new ArrayList<>();
    }

    //刷新搜索后的数据
    public void refresh(ArrayList<FriendInfo> dataList) {
        // Enters search mode, so from now on getItem and getView index dataList directly and skip
        // the letter headers.
        isSearching = true;
        if (this.dataList != null && this.dataList.size() > 0) {
            this.dataList.clear();
        }
        this.dataList.addAll(dataList);
        notifyDataSetChanged();
    }

    /**
     * 获取拼音首字母集合
     *
     * @param contacts
     */
    public void getFirstCharArray(ArrayList<FriendInfo> contacts) {
        // Rebuilds both key lists from scratch. Normal mode relies on this having run on the same
        // friends as dataList, so that each position below getCount has a key.
        firstCharList.clear();
        pinyinList.clear();
        for (int i = 0; i < contacts.size(); i++) {
            FriendInfo info = contacts.get(i);

            //判断这个人有没有备注，如果有备注那么就以备注的首字母进行排序（优先级：排序规则上）
            String remark = info.getFriendRemark();
            String pinyin;
            // A remark takes priority over the nickname as the sort and display key.
            if (!TextUtils.isEmpty(remark)) {
                pinyin = StringUtil.converterToPinYin(remark);
            } else {
                String nick = info.getFriendInfo().getNickname();
                pinyin = StringUtil.converterToPinYin(nick);
            }

            // An empty conversion keeps the raw remark or nickname as the key, so the contact
            // still goes into pinyinList and map and groups under "#".
            if (TextUtils.isEmpty(pinyin) || pinyin.length() < 1) {
                pinyin = !TextUtils.isEmpty(remark) ? remark : info.getFriendInfo().getNickname();
                pinyinList.add(pinyin);
                map.put(pinyin, info);
                continue;
            }


            // A key starting with a letter keeps its pinyin; a nickname converting to "zhang" is
            // stored as "zhang" and adds "Z" to firstCharList.
            if (StringUtil.isWord(pinyin.substring(0, 1))) {
                String s = pinyin.substring(0, 1).toUpperCase();
                firstCharList.add(s);
                pinyinList.add(pinyin);
            } else {
                // Otherwise the raw remark or nickname becomes the key, and showFirstChar groups
                // such keys under "#".
                if (!TextUtils.isEmpty(remark)) {
                    pinyin = remark;
                } else {
                    pinyin = info.getFriendInfo().getNickname();
                }
                pinyinList.add(pinyin);
            }

            // Each friend is stored under the exact String object just added to pinyinList.
            map.put(pinyin, info);
        }

        // Both lists follow MixComparator order, not insertion order.
        Collections.sort(firstCharList, new MixComparator());
        Collections.sort(pinyinList, new MixComparator());
    }

    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public FriendInfo getItem(int position) {
        // In search mode a position maps straight to dataList; otherwise it maps to the friend
        // stored for the key at that sorted position.
        if (isSearching) {
            return dataList.get(position);
        }
        return map.get(pinyinList.get(position));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return super.getDropDownView(position, convertView, parent);
    }

    @Override
    public boolean getSwipEnableByPosition(int position) {
        return true;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The row is inflated once and its child views are cached in a ViewHolder tag, so recycled
        // rows skip the findViewById lookups.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_my_friend, parent, false);
            holder.firstChar = (StrokedTextView) convertView.findViewById(R.id.first_char);
            holder.tvSign = (UITextView) convertView.findViewById(R.id.tv_sign);
            holder.ivChallenge = (ZoomButton) convertView.findViewById(R.id.iv_challenge);
            holder.standardScore = (UITextView) convertView.findViewById(R.id.tv_score_standard);
            holder.tvNickname = (NickNameView) convertView.findViewById(R.id.tv_nickname);
            holder.vipHead = (TDAvatarView) convertView.findViewById(R.id.vip_head);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        try {
            if (!isSearching) {
                showFirstChar(holder, position);
            } else {
                holder.firstChar.setVisibility(View.GONE);
            }

            UserViewInfo info = null;
            if (!isSearching) {
                // A position past the end of the key list leaves info null, and the row is
                // returned without new content.
                if (position < pinyinList.size()) {
                    FriendInfo f = map.get(pinyinList.get(position));
                    if (f != null) {
                        info = f.getFriendInfo();
                        friendRemark = f.getFriendRemark();
                    }
                }
            } else {
                FriendInfo f = dataList.get(position);
                if (f != null) {
                    info = f.getFriendInfo();
                    friendRemark = f.getFriendRemark();
                }
            }

            // With no friend found, the recycled view keeps whatever it showed before.
            if (info == null) {
                return convertView;
            }
            holder.ivChallenge.setTag(info);
            holder.ivChallenge.setOnClickListener(this);

            holder.tvNickname.setText(info.getNickname());
            holder.tvNickname.setCard(info.getCourseVip());


            // A set remark overwrites the nickname text, while the card badge still comes from the
            // friend's own data.
            if (!TextUtils.isEmpty(friendRemark)) {
                holder.tvNickname.setText(friendRemark);
            }
            holder.vipHead.showHead(info);
            holder.tvSign.setVisibility(View.GONE);
            // The signature line stays hidden only for an exactly empty string.
            if (!"".equals(info.getSign())) {
                holder.tvSign.setVisibility(View.VISIBLE);
                holder.tvSign.setText(info.getSign());
            }
            holder.standardScore.setVisibility(View.VISIBLE);
            // The score is cast to int, dropping any fraction, so 1523.8 displays as 1523.
            holder.standardScore.setText((int) info.getChessScore() + "");

            //按好友当前状态显示对应的图标
            showChallengeIcon(holder, info.getModeType());


        } catch (Exception e) {
            // Any error while binding is logged and the partly filled view is still returned. This
            // includes the exception a null mode type causes in the switch in showChallengeIcon.
            e.printStackTrace();
            XCLog.throwError(e.getMessage());
        }
        return convertView;
    }

    private void showChallengeIcon(ViewHolder holder, UserInfoProto.ModeType modeType) {
        // ONLINE and C_GAME show the challenge image; T_GAME, W_GAME and GAME_VIEW show the
        // conduct image; SCENE_LIVE shows the live-watch image; OFFLINE hides the button. A mode
        // with no case leaves the recycled button's visibility and background unchanged.
        switch (modeType) {
            case OFFLINE:
                holder.ivChallenge.setVisibility(View.GONE);
                break;
            case C_GAME:
                holder.ivChallenge.setVisibility(View.VISIBLE);
                holder.ivChallenge.setBackgroundResource(R.mipmap.find_dekaron_button);
                break;
            case T_GAME:
                holder.ivChallenge.setVisibility(View.VISIBLE);
                holder.ivChallenge.setBackgroundResource(R.mipmap.find_conduct_button);
                break;
            case W_GAME:
                holder.ivChallenge.setVisibility(View.VISIBLE);
                holder.ivChallenge.setBackgroundResource(R.mipmap.find_conduct_button);
                break;
            case ONLINE:
                holder.ivChallenge.setVisibility(View.VISIBLE);
                holder.ivChallenge.setBackgroundResource(R.mipmap.find_dekaron_button);
                break;
            case GAME_VIEW:
                holder.ivChallenge.setVisibility(View.VISIBLE);
                holder.ivChallenge.setBackgroundResource(R.mipmap.find_conduct_button);
                break;
            case SCENE_LIVE:
                holder.ivChallenge.setVisibility(View.VISIBLE);
                holder.ivChallenge.setBackgroundResource(R.mipmap.find_watch_live_button);
                break;
        }
    }

    /**
     * 首字母与上一项不同时显示分组标题，非字母归入“#”
     */
    private void showFirstChar(ViewHolder holder, int position) {
        // For sorted keys "bai", "bo", "chen", position 0 shows b, because it differs from the
        // blank start value. Position 1 shows nothing and position 2 shows c. A non-letter key
        // shows "#" only right after a letter key. Headers print the key's first character as
        // stored, without uppercasing.
        if (pinyinList.size() > 0 && pinyinList.size() > position) {
            char beforeChar = ' ';
            int beforePosition = position - 1;

            if (beforePosition >= 0) {
                String charBefore = pinyinList.get(beforePosition);
                beforeChar = charBefore.charAt(0);
            }
            String charCurrent = pinyinList.get(position);
            char currentChar = charCurrent.charAt(0);
            if (currentChar != beforeChar) {
                if (StringUtil.isWord(currentChar)) {
                    holder.firstChar.setVisibility(View.VISIBLE);
                    holder.firstChar.setText(String.valueOf(currentChar));
                } else {
                    if (StringUtil.isWord(beforeChar)) {
                        holder.firstChar.setVisibility(View.VISIBLE);
                        holder.firstChar.setText("#");
                    } else {
                        holder.firstChar.setVisibility(View.GONE);
                    }
                }
            } else {
                holder.firstChar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // getView set the tag to the row's UserViewInfo before attaching this listener, so the
        // cast reads the friend on the tapped row.
        UserViewInfo info = (UserViewInfo) v.getTag();
        challenge(info);
    }

    /**
     * Empty here; subclasses override it to act on the tapped friend.
     */
    public void challenge(UserViewInfo info) {
        //由子类实现
    }

    private class ViewHolder {
        StrokedTextView firstChar;
        UITextView tvSign;
        ZoomButton ivChallenge;
        UITextView standardScore;
        NickNameView tvNickname;
        TDAvatarView vipHead;
    }

    /**
     * Only clears the flag and does not refresh the list. Normal mode then reads the keys from the
     * last getFirstCharArray call.
     */
    public void cancelSearch() {
        isSearching = false;
    }
}
