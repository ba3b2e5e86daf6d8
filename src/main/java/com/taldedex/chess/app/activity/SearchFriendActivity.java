/*
 * Builds a friend-search screen. onCreate sizes each widget from the device width and wires the
 * listeners. Focusing the search box switches the screen to result mode, and an editor action
 * sends the trimmed text as a FRIEND_SEARCH_LIST packet while a loading dialog shows. The reply
 * arrives later as a "com.taldedex.chess.FRIEND_SEARCH" broadcast, and onReceiveMessage either
 * fills the shared result list or shows the no-user text. The cancel button returns to the idle
 * view with the contact and recent-battle shortcuts, and tapping a result opens InfoActivity for
 * that user.
 */
package com.taldedex.chess.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.app.adapter.SearchFriendListAdapter;
import com.taldedex.chess.constant.UserMsgId;
import com.taldedex.chess.manager.IMMessageDao;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.model.UserInfo;
import com.taldedex.chess.net.Packet;
import com.taldedex.chess.net.message.FriendListProto;
import com.taldedex.chess.util.CommonLog;
import com.taldedex.chess.widget.dialog.LoadingView;
import com.taldedex.chess.widget.ui.UIImageView;
import com.taldedex.chess.widget.ui.UITextView;
import com.taldedex.chess.widget.zoom.ZoomButton;

import java.util.ArrayList;

/**
 * Serves as click listener for the cancel button and both shortcut rows, and onClick tells them
 * apart by view id.
 */
public class SearchFriendActivity extends BaseActivity implements View.OnClickListener {
    private CommonLog log = new CommonLog();
    private IMMessageDao dao;
    private Context context;
    /**
     * The same list object is handed to SearchFriendListAdapter in onCreate and is only changed in
     * place with clear and addAll, so the adapter sees each change after notifyDataSetChanged;
     * assigning a new list to this field would leave the adapter showing the old one.
     */
    private ArrayList<UserInfo> list;
    private EditText editSearch;
    private UITextView noUser;
    private LoadingView loadingView;
    private SearchFriendListAdapter searchAdapter;
    private ListView listViewSearch;
    private ZoomButton btnCancel;
    /**
     * Holds the idle hint row ll_search; the local variable of the same name in onCreate is a
     * different view, the hint text.
     */
    private LinearLayout searchHint;
    /**
     * The group holding the contact and recent-battle shortcut rows; it is hidden once a search
     * reply arrives and shown again on cancel.
     */
    private RelativeLayout rlTwo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_friend);
        context = this;
        // Sizes below are fractions of TDApplication.parentWidth, truncated to int by the cast,
        // except this divider's width, which takes TDLayoutMgr.screenW. Each cast to a
        // LayoutParams type requires the view's parent in the layout to be of that layout type.
        View divider = getView(R.id.top_divider);
        RelativeLayout.LayoutParams paramsLine = (RelativeLayout.LayoutParams) divider.getLayoutParams();
        paramsLine.width = TDLayoutMgr.screenW;
        // With parentWidth 750 the height is (int)(750 * 0.013333334f) = 10 px.
        paramsLine.height = (int) (TDApplication.parentWidth * 0.013333334f);
        divider.setLayoutParams(paramsLine);
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.linearLayout);
        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) linearLayout.getLayoutParams();
        // With parentWidth 750 this gives width 690 and topMargin 40; the same 0.92 factor gives
        // the search row, no-user text, shortcut rows and lower divider one common width.
        param.width = (int) (TDApplication.parentWidth * 0.92f);
        param.topMargin = (int) (TDApplication.parentWidth * 0.053333335f);
        linearLayout.setLayoutParams(param);
        RelativeLayout search = (RelativeLayout) findViewById(R.id.rl_search);
        LinearLayout.LayoutParams pp = (LinearLayout.LayoutParams) search.getLayoutParams();
        pp.width = (int) (TDApplication.parentWidth * 0.92f);
        pp.height = (int) (TDApplication.parentWidth * 0.12f);
        search.setLayoutParams(pp);
        UIImageView searchIcon = (UIImageView) findViewById(R.id.search_icon);
        LinearLayout.LayoutParams paramssearchIcon = (LinearLayout.LayoutParams) searchIcon.getLayoutParams();
        paramssearchIcon.width = (int) (TDApplication.parentWidth * 0.08f);
        paramssearchIcon.height = (int) (TDApplication.parentWidth * 0.08f);
        searchIcon.setLayoutParams(paramssearchIcon);
        UITextView searchHint = (UITextView) findViewById(R.id.search_text);
        // Text sizes are set in raw pixels (COMPLEX_UNIT_PX), so they follow parentWidth and not
        // the system font scale; 750 gives 30 px here.
        searchHint.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (TDApplication.parentWidth * 0.04f));
        this.searchHint = (LinearLayout) findViewById(R.id.ll_search);
        editSearch = (EditText) findViewById(R.id.editText_search);
        editSearch.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (TDApplication.parentWidth * 0.04f));
        // Both listeners are fields declared further down; field initialisers run before onCreate,
        // so they already exist here.
        editSearch.setOnEditorActionListener(onEditorActionListener);
        editSearch.setOnFocusChangeListener(focusChangeListener);
        btnCancel = (ZoomButton) findViewById(R.id.textView_cancel);
        LinearLayout.LayoutParams param1 = (LinearLayout.LayoutParams) btnCancel.getLayoutParams();
        param1.width = (int) (TDApplication.parentWidth * 0.16f);
        param1.height = (int) (TDApplication.parentWidth * 0.124f);
        btnCancel.setLayoutParams(param1);
        noUser = (UITextView) findViewById(R.id.tv_no_user);
        noUser.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (TDApplication.parentWidth * 0.048f));
        RelativeLayout.LayoutParams timeParams = (RelativeLayout.LayoutParams) noUser.getLayoutParams();
        timeParams.topMargin = (int) (TDApplication.parentWidth * 0.026666667f);
        timeParams.width = (int) (TDApplication.parentWidth * 0.92f);
        timeParams.height = (int) (TDApplication.parentWidth * 0.13333334f);
        timeParams.bottomMargin = (int) (TDApplication.parentWidth * 0.026666667f);
        noUser.setLayoutParams(timeParams);
        listViewSearch = (ListView) findViewById(R.id.listView_search);
        editSearch.setOnEditorActionListener(onEditorActionListener);
        editSearch.setOnFocusChangeListener(focusChangeListener);
        btnCancel.setOnClickListener(this);
        // On a fresh instance list is still null here, so this creates the empty list that the
        // adapter will share.
        if (list == null) {
            list = new ArrayList<UserInfo>();
        }
        searchAdapter = new SearchFriendListAdapter(context, list);
        listViewSearch.setOnItemClickListener(onItemClickListener);
        listViewSearch.setAdapter(searchAdapter);
        RelativeLayout contact = (RelativeLayout) getView(R.id.rl_contact);
        RelativeLayout.LayoutParams itemParams = (RelativeLayout.LayoutParams) contact.getLayoutParams();
        itemParams.topMargin = (int) (TDApplication.parentWidth * 0.013333334f);
        itemParams.width = (int) (TDApplication.parentWidth * 0.92f);
        contact.setLayoutParams(itemParams);
        UIImageView contacts = (UIImageView) findViewById(R.id.contacts);
        RelativeLayout.LayoutParams paramsHead = (RelativeLayout.LayoutParams) contacts.getLayoutParams();
        paramsHead.width = (int) (TDApplication.parentWidth * 0.122666664f);
        paramsHead.height = (int) (TDApplication.parentWidth * 0.12533334f);
        paramsHead.topMargin = (int) (TDApplication.parentWidth * 0.026666667f);
        contacts.setLayoutParams(paramsHead);
        UITextView phoneContact = (UITextView) findViewById(R.id.tv_name);
        phoneContact.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (TDApplication.parentWidth * 0.04f));
        RelativeLayout.LayoutParams showNicknameParams = (RelativeLayout.LayoutParams) phoneContact.getLayoutParams();
        showNicknameParams.leftMargin = (int) (TDApplication.parentWidth * 0.024f);
        phoneContact.setLayoutParams(showNicknameParams);
        UITextView nickname = (UITextView) findViewById(R.id.tv_nickname);
        nickname.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (TDApplication.parentWidth * 0.032f));
        RelativeLayout.LayoutParams showNicknameParam = (RelativeLayout.LayoutParams) nickname.getLayoutParams();
        showNicknameParam.topMargin = (int) (TDApplication.parentWidth * 0.0026666666f);
        showNicknameParam.leftMargin = (int) (TDApplication.parentWidth * 0.024f);
        nickname.setLayoutParams(showNicknameParam);
        UIImageView ivArrow = (UIImageView) findViewById(R.id.iv_arrow);
        RelativeLayout.LayoutParams paramsArrow = (RelativeLayout.LayoutParams) ivArrow.getLayoutParams();
        paramsArrow.width = (int) (TDApplication.parentWidth * 0.02f);
        paramsArrow.height = (int) (TDApplication.parentWidth * 0.034666665f);
        ivArrow.setLayoutParams(paramsArrow);
        View divider1 = getView(R.id.divider);
        RelativeLayout.LayoutParams paramsLine1 = (RelativeLayout.LayoutParams) divider1.getLayoutParams();
        paramsLine1.width = (int) (TDApplication.parentWidth * 0.92f);
        paramsLine1.height = (int) (TDApplication.parentWidth * 0.004f);
        divider1.setLayoutParams(paramsLine1);
        RelativeLayout battle = (RelativeLayout) getView(R.id.rl_recentBattle);
        RelativeLayout.LayoutParams battleParams = (RelativeLayout.LayoutParams) battle.getLayoutParams();
        battleParams.topMargin = (int) (TDApplication.parentWidth * 0.013333334f);
        battleParams.width = (int) (TDApplication.parentWidth * 0.92f);
        battle.setLayoutParams(battleParams);
        battle.setOnClickListener(this);
        UIImageView battleIcon = (UIImageView) findViewById(R.id.battle);
        RelativeLayout.LayoutParams paramsIcon = (RelativeLayout.LayoutParams) battleIcon.getLayoutParams();
        paramsIcon.width = (int) (TDApplication.parentWidth * 0.122666664f);
        paramsIcon.height = (int) (TDApplication.parentWidth * 0.12533334f);
        paramsIcon.topMargin = (int) (TDApplication.parentWidth * 0.026666667f);
        battleIcon.setLayoutParams(paramsIcon);
        UITextView battleName = (UITextView) findViewById(R.id.tv_battle);
        battleName.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (TDApplication.parentWidth * 0.04f));
        RelativeLayout.LayoutParams battleNameParams = (RelativeLayout.LayoutParams) battleName.getLayoutParams();
        battleNameParams.leftMargin = (int) (TDApplication.parentWidth * 0.024f);
        battleName.setLayoutParams(battleNameParams);
        UITextView battleNickname = (UITextView) findViewById(R.id.tv_battle_nickname);
        battleNickname.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (TDApplication.parentWidth * 0.032f));
        RelativeLayout.LayoutParams battleNickParams = (RelativeLayout.LayoutParams) battleNickname.getLayoutParams();
        battleNickParams.topMargin = (int) (TDApplication.parentWidth * 0.0026666666f);
        battleNickParams.leftMargin = (int) (TDApplication.parentWidth * 0.024f);
        battleNickname.setLayoutParams(battleNickParams);
        UIImageView ivArrow2 = (UIImageView) findViewById(R.id.iv_arrow2);
        RelativeLayout.LayoutParams paramsArrow2 = (RelativeLayout.LayoutParams) ivArrow2.getLayoutParams();
        paramsArrow2.width = (int) (TDApplication.parentWidth * 0.02f);
        paramsArrow2.height = (int) (TDApplication.parentWidth * 0.034666665f);
        ivArrow2.setLayoutParams(paramsArrow2);
        contact.setOnClickListener(this);
        // rlTwo is only read later, by onReceiveMessage and onClick, which hide or show it.
        rlTwo = (RelativeLayout) getView(R.id.rl_two);
    }

    /**
     * Gaining focus puts the screen in result mode: cancel shown, idle hint hidden, list shown.
     * Losing focus changes nothing, so only the cancel button restores the idle state.
     */
    View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                // The list is cleared only when it has entries, so an already empty list does not
                // trigger a redraw. New results replace the list in onReceiveMessage; this clear
                // empties it as soon as a new query starts.
                if (list != null && list.size() > 0) {
                    list.clear();
                    searchAdapter.notifyDataSetChanged();
                }
                btnCancel.setVisibility(View.VISIBLE);
                searchHint.setVisibility(View.GONE);
                listViewSearch.setVisibility(View.VISIBLE);

            }
        }
    };

    /**
     * Uses the window token of whichever view currently holds focus; HIDE_NOT_ALWAYS leaves the
     * keyboard up if the user opened it explicitly.
     */
    private void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Returns false in every case, so the EditText's own editor handling still runs after this
     * listener.
     */
    TextView.OnEditorActionListener onEditorActionListener = new TextView.OnEditorActionListener() {

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // IME_ACTION_UNSPECIFIED shares its value with IME_NULL, the id reported when the
            // action comes from an Enter key event; the search key is accepted too.
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A search is sent only when a key event comes with the action, and only on its
                // ACTION_DOWN half. One Enter press, which delivers down and up, therefore sends a
                // single search, and an action with no key event sends nothing.
                if (event != null) {
                    switch (event.getAction()) {
                        case KeyEvent.ACTION_DOWN:
                            hideSoftKeyboard();
                            search();
                            break;
                        case KeyEvent.ACTION_UP:
                            break;
                        default:
                            break;
                    }
                }
            }
            return false;
        }
    };

    /**
     * The loading dialog stays up until the FRIEND_SEARCH broadcast dismisses it in
     * onReceiveMessage.
     */
    private void search() {
        FriendListProto.FriendSearchListMessage.Builder builder = FriendListProto.FriendSearchListMessage.newBuilder();
        // The nickname is trimmed, so "  abc " is sent as "abc"; the log line below prints the
        // untrimmed text.
        builder.setNickName(VdsAgent.trackEditTextSilent(editSearch).toString().trim());
        Packet packet = new Packet(UserMsgId.FRIEND_SEARCH_LIST, builder.build());
        TDApplication.send(packet);
        // The dialog is created on the first search and reused afterwards; being cancelable, it
        // can be dismissed by the user if no reply comes.
        if (loadingView == null) {
            loadingView = new LoadingView(this);
        }
        loadingView.setCancelable(true);
        loadingView.show();
        log.i("search:" + VdsAgent.trackEditTextSilent(editSearch).toString());
    }

    AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        @Instrumented
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            VdsAgent.onItemClick(this, parent, view, position, id);
            // The null check skips rows for which the adapter returns no UserInfo.
            UserInfo f = (UserInfo) parent.getItemAtPosition(position);
            if (f != null) {
                Intent i = new Intent(context, InfoActivity.class);
                // userId is passed as a String built by concatenation, so 123 becomes "123"; the
                // nickname and VIP flag go alongside it.
                i.putExtra("userId", f.getUserId() + "");
                i.putExtra("nickname", f.getNickname());
                i.putExtra("is_vip", f.isVip());
                startActivity(i);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sends the refresh-message action after super.onDestroy, so any receiver registered for
        // it is notified as this screen closes.
        sendBroadcast(new Intent("com.taldedex.chess.REFRESH_MESSAGE_LSIT"));
    }

    @Override
    public String[] configBroadcastAddress() {
        // Lists the broadcast actions for this screen; onReceiveMessage passes each delivered
        // intent to searchAdapter.onReceive and handles only FRIEND_SEARCH itself.
        return new String[]{"com.taldedex.chess.FRIEND_APPLY", "com.taldedex.chess.FRIEND_SEARCH",
                "com.taldedex.chess.HE_ACCEPT", "com.taldedex.chess.HE_REFUSE", "com.taldedex.chess.CHALLENGE_CANCELED", "com.taldedex.chess.CHALLENGE_MSG"};
    }

    @Override
    protected void onReceiveMessage(Context context, Intent intent) throws Exception {
        super.onReceiveMessage(context, intent);
        // The adapter sees every intent first, whatever its action, before the switch below.
        searchAdapter.onReceive(intent);
        switch (intent.getAction()) {
            case "com.taldedex.chess.FRIEND_SEARCH":
                if (loadingView != null) {
                    loadingView.dismiss();
                }
                // The reply carries a serialized ArrayList<UserInfo> under "data"; the unchecked
                // cast assumes that type.
                ArrayList<UserInfo> receiveList = (ArrayList<UserInfo>) intent.getSerializableExtra("data");
                if (receiveList != null && receiveList.size() > 0) {
                    // Results replace the earlier ones, so a second search without refocusing
                    // shows only the new results.
                    list.clear();
                    list.addAll(receiveList);
                    noUser.setVisibility(View.GONE);
                    listViewSearch.setVisibility(View.VISIBLE);
                    searchAdapter.notifyDataSetChanged();
                    rlTwo.setVisibility(View.GONE);
                } else {
                    noUser.setVisibility(View.VISIBLE);
                    rlTwo.setVisibility(View.GONE);
                    listViewSearch.setVisibility(View.GONE);
                }
                break;

            default:
                break;
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            // Returns to idle: keyboard hidden, focus cleared so a later tap regains focus and
            // re-runs focusChangeListener, text emptied, hint and shortcuts shown, list and
            // no-user text hidden. The result list itself is not cleared here; that happens on the
            // next focus gain.
            case R.id.textView_cancel:
                hideSoftKeyboard();
                editSearch.clearFocus();
                editSearch.setText("");
                searchHint.setVisibility(View.VISIBLE);
                btnCancel.setVisibility(View.GONE);
                rlTwo.setVisibility(View.VISIBLE);
                listViewSearch.setVisibility(View.GONE);
                if (noUser.getVisibility() == View.VISIBLE) {
                    noUser.setVisibility(View.GONE);
                }
                break;
            case R.id.rl_contact:
                Intent intent = new Intent(activity, ContactActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_recentBattle:
                Intent intent1 = new Intent(activity, RecentBattleActivity.class);
                startActivity(intent1);
                break;

            default:
                break;
        }

    }
}
