/*
 * Shows the list of players currently online under a header that holds a message entry with an
 * unread badge, friend and nearby entries, an all/friends filter button and a sort button.
 * requestOnlineFriend sends the list request, and the reply comes back as an ONLINE_USER intent
 * that onReceiveMessage hands to parseOnlineUser. parseOnlineUser refills onlineUserList in place,
 * and the adapter was built around that same list. In friend mode, filterFriends flags the entries
 * found in the cached friend list and counts them, then filterOnLineUserList copies the flagged
 * entries into friendList. initViews must run before showTextView and onViewDidLoaded, because
 * they rely on tvNumsLp and listView.
 */
package com.taldedex.chess.app.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.app.activity.FriendListActivity;
import com.taldedex.chess.app.activity.InfoActivity;
import com.taldedex.chess.app.activity.MainActivity;
import com.taldedex.chess.app.activity.MessageListActivity;
import com.taldedex.chess.app.activity.NearByActivity;
import com.taldedex.chess.app.activity.WatchGameActivity;
import com.taldedex.chess.app.adapter.OnlineFriendAdapter;
import com.taldedex.chess.constant.EventId;
import com.taldedex.chess.constant.UserMsgId;
import com.taldedex.chess.manager.BattleApplyManager;
import com.taldedex.chess.manager.NewFriendDao;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.model.FriendInfo;
import com.taldedex.chess.model.NewFriendInfo;
import com.taldedex.chess.model.OnLineUserInfo;
import com.taldedex.chess.model.info.EventInfo;
import com.taldedex.chess.model.info.MainDataInfo;
import com.taldedex.chess.net.Packet;
import com.taldedex.chess.net.message.HallUserListProto;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.util.NetworkUtil;
import com.taldedex.chess.widget.NetErrorTipView;
import com.taldedex.chess.widget.ui.StrokedTextView;
import com.taldedex.chess.widget.ui.UIListView;
import com.taldedex.chess.widget.ui.UITextView;

import java.util.ArrayList;
import java.util.Iterator;

public class FindFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {
    private UIListView listView;
    private StrokedTextView onlines;
    private StrokedTextView sortIcon;
    /**
     * Static, so the value outlives any one fragment instance. Each tap on the sort button flips
     * it, changes the label and refreshes the adapter with the list it already shows; this class
     * does no sorting itself.
     */
    public static boolean sortByScore = true;
    /**
     * 显示new标志
     */
    private int noReadCnt;
    /**
     * showTextView re-reads this and noReadCnt from MainActivity's imMessageDao. Their sum drives
     * the badge, and refresh() adds pending friend applications to it for the panel count.
     */
    private int noReadSystemCnt;
    private UITextView tvNums;
    private StrokedTextView friend;
    /**
     * Holds the entries of onlineUserList whose isFriend flag is set. It stays null until
     * filterOnLineUserList first builds it, and later builds reuse the same instance.
     */
    private ArrayList<OnLineUserInfo> friendList;
    /**
     * The adapter is constructed with this exact instance, so parseOnlineUser clears and refills
     * it rather than replacing it.
     */
    private ArrayList<OnLineUserInfo> onlineUserList;
    private OnlineFriendAdapter onlineUserListAdapter;
    /**
     * 在线的好友人数
     */
    private int onLineFriendNum;
    //在线总人数
    private int allOnlinesNum;
    /**
     * True while only online friends are listed. The friend button toggles it, and it decides
     * which list parseOnlineUser and the sort button pass to the adapter.
     */
    private boolean isFriend;
    private NetErrorTipView netErrorTipView;
    /**
     * Captured once in initViews so showTextView can resize the badge in place. A call to
     * showTextView before initViews would hit a null here.
     */
    private RelativeLayout.LayoutParams tvNumsLp;

    public static FindFragment newInstance() {
        Bundle args = new Bundle();
        FindFragment fragment = new FindFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_find;
    }

    @Override
    public boolean isEventBusEnable() {
        return true;
    }

    @Override
    public void initViews() {
        super.initViews();

        listView = (UIListView) getView(R.id.friend_listView);
        listView.setOnItemClickListener(this);
        listView.addAssistHeaderView(null, 0);
        netErrorTipView = (NetErrorTipView) getView(R.id.net_tip_view);
        netErrorTipView.setVisibility(View.GONE);
        // Only the starting state is set here; later connectivity changes arrive through
        // onEventMsg.
        if (!NetworkUtil.isNetworkAvailable(getContext())) {
            netErrorTipView.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        }
        // Appends an empty footer row whose height is 70 scaled by TDLayoutMgr. Like the header,
        // its row carries no user data.
        View view = new View(getContext());
        AbsListView.LayoutParams lp = new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT, (int) TDLayoutMgr.getActualPX(70));
        view.setLayoutParams(lp);
        listView.addFooterView(view);
        View headview = LayoutInflater.from(getActivity()).inflate(R.layout.find_headview, null);
        LinearLayout msg = (LinearLayout) headview.findViewById(R.id.ll_msg);
        tvNums = (UITextView) headview.findViewById(R.id.tv_nums);
        // Must be read before showTextView on the call below, which writes width and height into
        // these params.
        tvNumsLp = (RelativeLayout.LayoutParams) tvNums.getLayoutParams();
        LinearLayout friends = (LinearLayout) headview.findViewById(R.id.rl_friends);
        LinearLayout secretary = (LinearLayout) headview.findViewById(R.id.rl_secretary);
        onlines = (StrokedTextView) headview.findViewById(R.id.tv_online_friend);
        // The count reads 0 until refresh(MainDataInfo) supplies the real online total.
        onlines.setText(getString(R.string.online_player, 0));
        friend = (StrokedTextView) headview.findViewById(R.id.friend);
        friend.setOnClickListener(this);
        sortIcon = (StrokedTextView) headview.findViewById(R.id.sortIcon);
        sortIcon.setOnClickListener(this);
        secretary.setOnClickListener(this);
        msg.setOnClickListener(this);
        friends.setOnClickListener(this);
        showTextView(tvNums);
        listView.addHeaderView(headview);
        // Created here, so intents that reach onReceiveMessage before initViews skip it through
        // the null check there.
        battleApplyManager = new BattleApplyManager(getActivity());
    }

    /**
     * Sums unread chat and unread system messages. Over 99 it shows an image badge with no digits;
     * otherwise it shows the number on a red dot. Example: 80 + 25 = 105 gives the image badge,
     * and 3 + 1 = 4 shows "4".
     */
    public void showTextView(UITextView tvNums) {
        // Casts the host context to MainActivity, so any other host throws a ClassCastException
        // here.
        noReadCnt = ((MainActivity) context).imMessageDao.getNoReadCnt();
        noReadSystemCnt = ((MainActivity) context).imMessageDao.getUnreadSysCnt("0");
        int count = noReadCnt + noReadSystemCnt;
        tvNums.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        if (count > 99) {
            tvNums.setText("");//redpoint
            tvNums.setBackgroundResource(R.mipmap.find_news);
            // Badge size scales with TDApplication.parentWidth. At a parentWidth of 750 the image
            // badge is 46 by 36, while the digit badge below is 36 by 36.
            tvNumsLp.width = (int) (0.061333333333f * TDApplication.parentWidth);
            tvNumsLp.height = (int) (0.048f * TDApplication.parentWidth);
            tvNums.setLayoutParams(tvNumsLp);
        } else {
            tvNums.setBackgroundResource(R.drawable.bg_red_dot);
            tvNums.setText(String.valueOf(count));
            tvNums.setTextSizeSP(24);
            tvNumsLp.width = (int) (0.048f * TDApplication.parentWidth);
            tvNumsLp.height = tvNumsLp.width;
            tvNums.setLayoutParams(tvNumsLp);
        }
    }

    @Override
    public void onViewDidLoaded() {
        super.onViewDidLoaded();

        if (onlineUserList == null) {
            onlineUserList = new ArrayList<>();
        }
        // The adapter is built with the same onlineUserList instance that parseOnlineUser refills.
        // That only works because this method creates the list before any reply is parsed.
        onlineUserListAdapter = new OnlineFriendAdapter(getActivity(), onlineUserList) {
            @Override
            public void challenge(OnLineUserInfo friend) {
                if (friend != null) {
                    receiveId = friend.getUserId();
                    receiveName = friend.getNickname();
                    switch (friend.getModeType()) {
                        case T_GAME:
                        case W_GAME:
                        case GAME_VIEW: {
                            Intent intent = new Intent(FindFragment.this.getActivity(), WatchGameActivity.class);
                            intent.putExtra("friendId", receiveId);
                            FindFragment.this.context.startActivity(intent);
                            break;
                        }
                        case C_GAME:
                        case ONLINE: {
                            battleApplyManager.showBattleApply(receiveId, receiveName);
                            break;
                        }
                        case SCENE_LIVE:
                            Alert.show(R.string.not_challenge_on_scence_live);
                        default:

                            break;
                    }
                }
            }
        };
        listView.setAdapter(onlineUserListAdapter);
    }

    /**
     * Sends an empty HALL_USER_LIST message. No reply is read here; the list changes only when an
     * ONLINE_USER intent reaches onReceiveMessage.
     */
    public void requestOnlineFriend() {
        HallUserListProto.HallUserListMessage.Builder build = HallUserListProto.HallUserListMessage.newBuilder();
        Packet p = new Packet(UserMsgId.HALL_USER_LIST, build.build());
        TDApplication.send(p);
    }

    public void onReceiveMessage(Context context, Intent intent) {
        if (battleApplyManager != null) {
            // Every intent goes to the battle manager first, whatever its action, before the
            // action switch below.
            battleApplyManager.onReceive(intent);
        }
        switch (intent.getAction()) {
            case "com.taldedex.chess.ONLINE_USER":
                parseOnlineUser(intent);//在线用户
                break;
            case "com.taldedex.chess.FRIEND_INFO_UPDATE":
                //好友信息更新时重新拉取在线列表
                if (getUserVisibleHint()) {
                    requestOnlineFriend();
                }
                break;
            case "com.taldedex.chess.REFRESH_MESSAGE_LSIT":
                showTextView(tvNums);
                break;

        }
    }

    /**
     * 解析在线用户列表
     */
    public void parseOnlineUser(Intent intent) {
        // onlineUserList is created in onViewDidLoaded, so ONLINE_USER data that arrives earlier
        // is dropped.
        if (onlineUserList != null) {
            ArrayList<OnLineUserInfo> onlineList = (ArrayList<OnLineUserInfo>) intent.getSerializableExtra("data");
            onlineUserList.clear();
            onlineUserList.addAll(onlineList);
            methodName(onlineList);
        }
    }

    /**
     * In friend mode it re-flags and re-filters against the new data before refreshing. Otherwise
     * it shows the received list as is.
     */
    private void methodName(ArrayList<OnLineUserInfo> onlineList) {
        if (isFriend) {
            // Must run before filterOnLineUserList, which keeps only the entries whose flag
            // filterFriends has just set.
            filterFriends();
            filterOnLineUserList();
            onlineUserListAdapter.refresh(friendList);
        } else {
            onlineUserListAdapter.refresh(onlineList);
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.ll_msg:
                Intent intent = new Intent(context, MessageListActivity.class);
                context.startActivity(intent);
                break;
            case R.id.rl_friends:
                Intent intent1 = new Intent(context, FriendListActivity.class);
                context.startActivity(intent1);
                break;
            case R.id.rl_secretary:
                Intent intent2 = new Intent(context, NearByActivity.class);
                context.startActivity(intent2);
                break;
            case R.id.friend:
                // The text set below names the mode now in effect after the flip: friends when
                // isFriend is true, all players otherwise.
                isFriend = !isFriend;
                if (isFriend) {
                    friend.setText(R.string.friend);
                    filterFriends();
                    onlineUserListAdapter.filterFriend();
                    // onLineFriendNum was just recomputed by filterFriends two lines above.
                    onlines.setText(getString(R.string.online_friends_num, onLineFriendNum));
                } else {
                    friend.setText(R.string.all_onlines);
                    onlineUserListAdapter.refresh(onlineUserList);
                    // allOnlinesNum comes from the last refresh(MainDataInfo), so it stays 0 until
                    // the first one.
                    onlines.setText(getString(R.string.online_player, allOnlinesNum));
                }
                break;
            case R.id.sortIcon:
                if (sortByScore) {
                    sortByScore = false;
                    sortIcon.setText(R.string.find_sort_by_distance);
                    if (isFriend) {
                        filterOnLineUserList();
                        onlineUserListAdapter.refresh(friendList);
                    } else {
                        onlineUserListAdapter.refresh(onlineUserList);
                    }
                } else {
                    sortIcon.setText(R.string.find_sort_by_score);
                    sortByScore = true;
                    if (isFriend) {
                        filterOnLineUserList();
                        onlineUserListAdapter.refresh(friendList);
                    } else {
                        onlineUserListAdapter.refresh(onlineUserList);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Copies the whole online list and then removes non-friends through the iterator. Removing
     * inside a for-each loop would throw a ConcurrentModificationException. Example: 5 players
     * online with 2 flagged leaves friendList with 2 entries.
     */
    public void filterOnLineUserList() {
        if (friendList == null) {
            friendList = new ArrayList<>();
        } else {
            friendList.clear();
        }
        friendList.addAll(onlineUserList);
        for (Iterator<OnLineUserInfo> iterator = friendList.iterator(); iterator.hasNext(); ) {
            OnLineUserInfo next = iterator.next();
            if (!next.isFriend) {
                iterator.remove();
            }
        }
    }

    /**
     * Compares every online userId with every cached friendId and sets the flag on a match. The
     * break counts each online user at most once, even if the friend cache holds that user twice.
     */
    private void filterFriends() {
        onLineFriendNum = 0;
        ArrayList<FriendInfo> localFriendList = CacheUtil.get().getFriendList();
        for (OnLineUserInfo info : onlineUserList) {
            int userId = info.getUserId();
            for (FriendInfo friend : localFriendList) {
                int friendId = friend.getFriendId();
                if (userId == friendId) {
                    info.setIsFriend(true);
                    onLineFriendNum++;
                    break;
                }
            }
        }
    }

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
        VdsAgent.onItemClick(this, parent, view, position, l);
        // The header and footer added in initViews carry null data, so the null check skips them.
        // An entry with userId 0 opens nothing either.
        OnLineUserInfo userInfo = (OnLineUserInfo) parent.getItemAtPosition(position);
        if (userInfo != null && userInfo.getUserId() != 0) {
            Intent intent = new Intent(getActivity(), InfoActivity.class);
            // Appending an empty string sends the id as a String extra, not an int.
            intent.putExtra("userId", userInfo.getUserId() + "");
            intent.putExtra("nickname", userInfo.getNickname());
            context.startActivity(intent);
        }
    }

    /**
     * Refreshes the badges, then the header count. In friend mode it keeps the locally computed
     * friend count; otherwise it stores and shows the server's onlineCount.
     */
    public void refresh(MainDataInfo mainDataInfo) {
        refresh();
        if (mainDataInfo != null) {
            if (isFriend) {
                onlines.setText(getString(R.string.online_friends_num, onLineFriendNum));
            } else {
                allOnlinesNum = mainDataInfo.onlineCount;
                onlines.setText(getString(R.string.online_player, allOnlinesNum));
            }
        }
    }

    /**
     * Calls showTextView first so noReadCnt and noReadSystemCnt are current. It then adds friend
     * applications not yet read and pushes the total to MainActivity's panel. Example: 3 chats + 1
     * system + 2 applications sets 6.
     */
    private void refresh() {
        showTextView(tvNums);
        int friendApplyNum = 0;
        ArrayList<NewFriendInfo> allList = NewFriendDao.getInstance().getNoDealNews();
        if (allList != null) {
            for (NewFriendInfo newFriend : allList) {
                if (!newFriend.isRead) {
                    friendApplyNum++;
                }
            }
        }
        ((MainActivity) getActivity()).panelView.setFindMessage(noReadCnt + noReadSystemCnt + friendApplyNum);
    }

    private BattleApplyManager battleApplyManager;
    /**
     * Written by the adapter's challenge callback just before it opens a game view or sends an
     * application.
     */
    private int receiveId;
    private String receiveName;

    @Override
    public void onResume() {
        super.onResume();
        // Recomputes the badges and panel count whenever the fragment returns to the foreground.
        refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (battleApplyManager != null) {
            battleApplyManager.onDestroy();
        }
    }

    @Override
    public void onEventMsg(EventInfo e) {
        super.onEventMsg(e);
        switch (e.eventId) {
            case EventId.SYSTEM_NETWORK_STATUS:
                // The parameter is a Boolean for network availability. The null check on
                // netErrorTipView skips events that arrive before initViews.
                if (e.getParam() != null) {
                    boolean netEnable = (boolean) e.getParam();
                    if (netErrorTipView != null) {
                        netErrorTipView.setVisibility(netEnable ? View.GONE : View.VISIBLE);
                        listView.setVisibility(netEnable ? View.VISIBLE : View.GONE);
                    }
                }
                break;
        }
    }
}
