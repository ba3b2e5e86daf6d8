/*
 * Shows one player's profile: a list of recent games, with a header of profile details for other
 * players and a header with a win/lose/draw pie chart and a seven-day score line chart that
 * switches between four modes. On creation it sends socket requests for the mode data, for the
 * first page of recent games and, for other players only, for the profile. The replies arrive as
 * broadcasts in onReceiveMessage, which fills views only when the reply's user id matches this
 * screen's. The mode score lists are cached in fields so that tab clicks redraw from them, and
 * lastTime is the cursor that scroll-to-bottom uses to request the next page.
 */
package com.taldedex.chess.app.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.app.adapter.RecentBoardListAdapter;
import com.taldedex.chess.manager.BattleApplyManager;
import com.taldedex.chess.manager.FriendManager;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.model.UserInfo;
import com.taldedex.chess.model.UserManualInfo;
import com.taldedex.chess.model.info.LineScore;
import com.taldedex.chess.model.info.UserModuleDataInfo;
import com.taldedex.chess.net.message.UserInfoProto;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.util.SocketReq;
import com.taldedex.chess.util.TextUtils;
import com.taldedex.chess.util.TimeUtil;
import com.taldedex.chess.widget.chart.TDLineChartView;
import com.taldedex.chess.widget.ui.NickNameView;
import com.taldedex.chess.widget.ui.TDAvatarView;
import com.taldedex.chess.widget.ui.UIImageView;
import com.taldedex.chess.widget.zoom.ZoomButton;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.SliceValue;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.PieChartView;

public class InfoActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Replaced in onViewDidLoad by the "userId" intent extra, and compared as a string with the
     * ids in every reply.
     */
    private String userId = "0";
    private SocketReq socketReq;
    private NickNameView tvNickname;
    private TDAvatarView avatarView;
    private TextView tvWin;
    private TextView tvLose;
    private TextView tvCity;
    private TextView tvSign;
    private TextView tvCurrScore;
    private TextView tvDraw;
    private ListView listView;
    private PieChartView chart;
    /**
     * Currently selected mode tab; it starts as the faster tab, which matches
     * parseUserModuleChessData drawing fasterScoreInfo first.
     */
    private View lastView;
    private RecentBoardListAdapter adapter;
    private TextView tvTotalCount;
    private ZoomButton btnAddFriend;
    private ProgressBar progressBar;
    /**
     * Paging cursor: the chess time of the last game loaded, or 0 when the last reply was null or
     * empty, which stops further page requests.
     */
    private long lastTime;
    private TDLineChartView lineChartView;
    private Line line;
    private LineChartData mLineData;
    private Axis yAxis;

    private BattleApplyManager applyManager;

    /**
     * Seven day starts in seconds, index 0 being today; built before the data header because
     * initLineChart sizes the chart from it.
     */
    private ArrayList<Long> xAxisDateList;

    private boolean isMyFriend;
    private String nickName;
    private UserInfo userInfo;
    private UIImageView ivSex;
    private ArrayList<LineScore> fastScoreInfo;
    private ArrayList<LineScore> fasterScoreInfo;
    private ArrayList<LineScore> standardScoreInfo;
    private ArrayList<LineScore> communicationScoreInfo;

    /**
     * Set between onPause and onResume; while true, incoming broadcasts are dropped rather than
     * queued.
     */
    private boolean isOnPause;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews must run before onViewDidLoad, because the latter sets the adapter and adds
        // headers to the listView found here.
        setContentView(R.layout.activity_friend_detail);
        initViews();
        onViewDidLoad();
    }

    /**
     * Inflated and added only when viewing another player, so tvNickname, avatarView, tvSign,
     * tvCity, ivSex and btnAddFriend stay null on one's own profile.
     */
    private View getUserHeaderView(ListView parent) {
        View header = LayoutInflater.from(this).inflate(R.layout.header_user_info, parent, false);
        tvNickname = (NickNameView) header.findViewById(R.id.tv_nickname);
        btnAddFriend = (ZoomButton) header.findViewById(R.id.btn_add_friend);
        ivSex = (UIImageView) header.findViewById(R.id.iv_sex);
        btnAddFriend.setOnClickListener(this);
        header.findViewById(R.id.btn_challenge).setOnClickListener(this);
        avatarView = (TDAvatarView) header.findViewById(R.id.avatarView);
        tvSign = (TextView) header.findViewById(R.id.tv_sign);
        tvCity = (TextView) header.findViewById(R.id.tv_city);
        return header;
    }

    private View getDataHeaderView(ListView parent, boolean isMySelf) {
        View header = LayoutInflater.from(this).inflate(R.layout.friend_detail_header, parent, false);

        if (isMySelf) {
            // One's own profile has no user header above this one, so extra padding is applied
            // instead.
            TDLayoutMgr.setViewPadding(header, 0, 0, 80, 60);
        }
        tvWin = (TextView) header.findViewById(R.id.tv_win);
        tvLose = (TextView) header.findViewById(R.id.tv_lose);
        tvDraw = (TextView) header.findViewById(R.id.tv_draw);
        tvCurrScore = (TextView) header.findViewById(R.id.tv_curr_score);
        lastView = header.findViewById(R.id.tv_faster);
        lastView.setOnClickListener(this);
        header.findViewById(R.id.tv_fast).setOnClickListener(this);
        header.findViewById(R.id.tv_standard).setOnClickListener(this);
        header.findViewById(R.id.tv_comm).setOnClickListener(this);
        tvTotalCount = (TextView) header.findViewById(R.id.tv_total_count);
        lineChartView = (TDLineChartView) header.findViewById(R.id.lvc_main);
        lineChartView.setViewportCalculationEnabled(false);
        lineChartView.setInteractive(false);
        chart = (PieChartView) header.findViewById(R.id.pie_char);
        // Shows zero counts and a full circle until the real counts arrive; it needs tvWin,
        // tvLose, tvDraw, tvTotalCount and chart, all looked up above.
        setPieChartData(0, 0, 0, 0);
        // Draws a flat placeholder line at 1600 so the chart has content before any score data
        // arrives.
        initLineChart();
        return header;
    }


    private void initViews() {
        listView = (ListView) findViewById(R.id.listView);
        View foot = LayoutInflater.from(this).inflate(R.layout.listview_foot_progressbar, listView, false);

        progressBar = (ProgressBar) foot.findViewById(R.id.progressBar_bottom);
        listView.addFooterView(foot);
        listView.setOnItemClickListener(this);
        listView.setOnScrollListener(onScrollListener);
    }

    private void onViewDidLoad() {
        applyManager = new BattleApplyManager(this);
        // Must come before getDataHeaderView, since initLineChart reads xAxisDateList.size().
        xAxisDateList = getXAxisDateList();
        Intent intent = getIntent();
        userId = intent.getStringExtra("userId");
        nickName = intent.getStringExtra("nickname");

        SocketReq req = TDApplication.getContext().getSocketReq();
        req.reqModuleInfo(userId);
        req.reqRecentBoard(userId, 0);

        socketReq = req;
        adapter = new RecentBoardListAdapter(this, userId);
        listView.setAdapter(adapter);
        // The login id is turned into a string so that it can be compared with the string extra.
        boolean isMySelf = userId.equals(cacheUtil.getLoginInfo().getUserId() + "");

        if (!isMySelf) {
            listView.addHeaderView(getUserHeaderView(listView));
        }
        listView.addHeaderView(getDataHeaderView(listView, isMySelf));
        if (!isMySelf) {
            req.reqUserInfo(userId);
            refreshFriendButton();
        }

        // tvNickname is null on one's own profile, so the placeholder text is set only when the
        // user header exists.
        if (tvNickname != null) {
            tvNickname.setText("...");
            tvSign.setVisibility(View.GONE);
            tvCity.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (applyManager != null) {
            applyManager.onDestroy();
        }
    }

    /**
     * Loads the next page when scrolling stops with the footer (the last position, counting
     * headers) visible.
     */
    AbsListView.OnScrollListener onScrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE &&
                    view.getLastVisiblePosition() == view.getCount() - 1) {
                // A lastTime of 0 means the previous reply brought no games, so no request is sent
                // and the spinner is hidden.
                if (lastTime > 0) {
                    progressBar.setVisibility(View.VISIBLE);
                    socketReq.reqRecentBoard(userId, lastTime);
                } else {
                    progressBar.setVisibility(View.GONE);
                }
            }

        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        }
    };

    /**
     * Actions this screen listens for; the challenge-related ones reach only
     * applyManager.onReceive in onReceiveMessage, not the switch there.
     */
    @Override
    public String[] configBroadcastAddress() {
        return new String[]{
                "com.taldedex.chess.USER_INFO", "com.taldedex.chess.USER_MODULE_CHESS_DATA",
                "com.taldedex.chess.RECENT_BOARD", "com.taldedex.chess.ACCEPT_APPLY",
                "com.taldedex.chess.HE_ACCEPT", "com.taldedex.chess.CHALLENGE_CANCELED",
                "com.taldedex.chess.HE_REFUSE", "com.taldedex.chess.CHALLENGE_MSG",
                "com.taldedex.chess.remove_friend"
        };
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.tv_faster:
            case R.id.tv_fast:
            case R.id.tv_standard:
            case R.id.tv_comm:
                setTabState(v);
                break;
            case R.id.btn_challenge:
                // A challenge is refused only when the loaded profile is in SCENE_LIVE mode;
                // before userInfo arrives, the challenge dialog opens anyway.
                if (userInfo != null && userInfo.getModeType() == UserInfoProto.ModeType.SCENE_LIVE) {
                    Alert.show(R.string.not_challenge_on_scence_live);
                    break;
                }
                applyManager.showBattleApply(Integer.valueOf(userId), nickName);
                break;
            case R.id.btn_add_friend:
                // The same button adds a friend or, once the player is a friend, opens the chat;
                // refreshFriendButton keeps its image and isMyFriend in step.
                if (isMyFriend) {
                    toChat();
                } else {
                    addFriend();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Clicking the tab that is already selected does nothing; otherwise the tab marker moves to v
     * and the cached list for that mode is drawn. Before mode data arrives the lists are null, and
     * setLinesData then leaves the chart unchanged.
     */
    private void setTabState(View v) {
        if (v != lastView) {
            if (lastView != null) {
                lastView.setBackgroundDrawable(null);
            }
            v.setBackgroundResource(R.mipmap.tab_flag);
            lastView = v;
            switch (v.getId()) {
                case R.id.tv_faster:
                    setLinesData(fasterScoreInfo);
                    break;
                case R.id.tv_fast:
                    setLinesData(fastScoreInfo);
                    break;
                case R.id.tv_standard:
                    setLinesData(standardScoreInfo);
                    break;
                case R.id.tv_comm:
                    setLinesData(communicationScoreInfo);
                    break;
            }
        }

    }


    private void toChat() {
        Intent intent = new Intent(this, ChatActivity.class);
        intent.putExtra("tag", "0");
        intent.putExtra("hisUserId", Integer.valueOf(userId));
        intent.putExtra("hisUserName", nickName);
        startActivity(intent);
    }

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VdsAgent.onItemClick(this, parent, view, position, id);
        // Header and footer positions have no data item, so getItemAtPosition returns null for
        // them and only game rows open the manual view.
        UserManualInfo info = (UserManualInfo) parent.getItemAtPosition(position);
        if (info != null) {
            Intent intent = new Intent(this, RecentManualActivity.class);
            intent.putExtra("userId", Integer.parseInt(userId));
            intent.putExtra("manual", info);
            startActivity(intent);
        }
    }

    /**
     * Does nothing until the USER_INFO reply has set userInfo, because the avatar, vip flag and
     * authentication types come from it.
     */
    private void addFriend() {
        if (userInfo != null) {
            Intent intent = new Intent(this, FriendVertifyActivity.class);
            intent.putExtra("userId", Integer.valueOf(userId));
            intent.putExtra("name", nickName);
            intent.putExtra("avatar", userInfo.getAvatar());
            intent.putExtra("is_vip", userInfo.isVip());
            intent.putExtra("grade", userInfo.getAuthenTypes());

            startActivity(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isOnPause = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isOnPause = true;
    }

    @Override
    protected void onReceiveMessage(Context context, Intent intent) throws Exception {
        super.onReceiveMessage(context, intent);
        // applyManager sees every broadcast first; the switch below then handles the replies this
        // screen requested and changes in friendship.
        if (!isOnPause) {
            if (applyManager != null) {
                applyManager.onReceive(intent);
            }
            switch (intent.getAction()) {
                case "com.taldedex.chess.USER_INFO":
                    parseUserInfo(intent);
                    break;
                case "com.taldedex.chess.USER_MODULE_CHESS_DATA":
                    parseUserModuleChessData(intent);
                    break;
                case "com.taldedex.chess.RECENT_BOARD":
                    parseRecentBoard(intent);
                    break;
                case "com.taldedex.chess.ACCEPT_APPLY":
                    refreshFriendButton();
                    break;
                case "com.taldedex.chess.remove_friend":
                    refreshFriendButton();
                    break;
            }
        }
    }

    private void parseUserInfo(Intent intent) {
        UserInfo info = (UserInfo) intent.getSerializableExtra("data");
        // Replies for other users are ignored; this works only where the user header exists, since
        // its views are used directly.
        if (userId.equals(info.getUserId() + "")) {
            userInfo = info;

            avatarView.showHead(userInfo);
            tvNickname.setText(info.getNickname());
            tvNickname.setCard(info.getCourseVip());
            String remark = getIntent().getStringExtra("remark");
            // "".endsWith(x) is true only for an empty x, so a remark that is not blank after
            // trimming replaces the nickname.
            if (remark != null && !"".endsWith(remark.trim())) {
                tvNickname.setText(remark);
            }

            String city = info.getShowPosition();
            tvCity.setVisibility(TextUtils.isEmpty(city) ? View.GONE : View.VISIBLE);
            tvCity.setText(TextUtils.isEmpty(city) ? "" : city);


            String sign = info.getSign();
            tvSign.setVisibility(!TextUtils.isEmpty(sign) ? View.VISIBLE : View.GONE);
            tvSign.setText(getString(R.string.sign_, TextUtils.isEmpty(sign) ? "" : sign));

            ivSex.setImageResource(userInfo.isSex() ? R.mipmap.sex_man : R.mipmap.sex_girl);

        }
    }

    /**
     * Builds seven timestamps in seconds, from today's midnight going back one day at a time: if
     * midnight is T, the list is T, T-86400, …, T-518400.
     */
    public ArrayList<Long> getXAxisDateList() {
        ArrayList<Long> list = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);
        // 自然天数
        long oneDaySecond = 24 * 60 * 60;
        // Parsing the date string without a time drops the hours, so the first entry is the start
        // of today; if parsing fails, the current second is used instead.
        Date dateTmp = TimeUtil.dateStr2Date(year + "-" + month + "-" + day, "yyyy-MM-dd");
        long currTime = dateTmp != null ? dateTmp.getTime() / 1000 : System.currentTimeMillis() / 1000;
        for (int i = 0; i < 7; ++i, currTime -= oneDaySecond) {
            list.add(currTime);
        }
        return list;
    }

    public void parseUserModuleChessData(Intent intent) {
        Serializable objData = intent.getSerializableExtra("data");
        if (objData instanceof UserModuleDataInfo) {
            UserModuleDataInfo battleItem = (UserModuleDataInfo) objData;
            int id = battleItem.getUserId();
            if (userId.equals(id + "")) {
                int total = battleItem.getGameCount();
                int win = battleItem.getWinCount();
                int fail = battleItem.getFailCount();
                int draw = battleItem.getDrawCount();

                setPieChartData(win, fail, draw, total);
                // Each list is aligned to xAxisDateList; the four are cached so that setTabState
                // can switch modes without a new request.
                fasterScoreInfo = battleItem.get7FasterScoreList(xAxisDateList);
                fastScoreInfo = battleItem.get7FastScoreList(xAxisDateList);
                standardScoreInfo = battleItem.get7StandardScoreList(xAxisDateList);
                communicationScoreInfo = battleItem.get7CommunicateScoreList(xAxisDateList);
                // Draws the faster mode because lastView starts on the faster tab; a tab chosen
                // before the data arrived still keeps its marker but shows faster data.
                setLinesData(fasterScoreInfo);
            }
        }
    }

    public void parseRecentBoard(Intent intent) {
        int id = intent.getIntExtra("id", -1);

        // The id extra defaults to -1, so a reply without it never matches a real user id.
        if (("" + id).equals(userId)) {
            @SuppressWarnings("unchecked")
            ArrayList<UserManualInfo> list = (ArrayList<UserManualInfo>) intent
                    .getSerializableExtra("manual_list");

            progressBar.setVisibility(View.GONE);
            if (list == null) {
                lastTime = 0;
            } else {
                if (list.size() > 0) {
                    // The last item's chess time becomes the cursor for the next reqRecentBoard
                    // call in the scroll listener.
                    lastTime = list.get(list.size() - 1).getChessTime();
                } else {
                    lastTime = 0;
                }
                // Pages are appended; an empty list still reaches the adapter but sets the cursor
                // to 0, which ends paging.
                adapter.loadMore(list);
            }
        }
    }

    public void refreshFriendButton() {
        // isMyFriend is updated even on one's own profile, where the button is null and only the
        // flag changes.
        isMyFriend = FriendManager.getInstance().isFriend(userId);
        if (btnAddFriend == null) {
            return;
        }
        if (isMyFriend) {
            btnAddFriend.setBackgroundResource(R.mipmap.btn_private_letter);
        } else {
            btnAddFriend.setBackgroundResource(R.mipmap.btn_add_friend);
        }
    }

    /**
     * Sets both the maximum and the current viewport to the same window, so the chart shows
     * exactly top to bottom vertically and 0 to 6.45 horizontally; the extra 0.45 past the last
     * point at x=6 leaves a margin on the right. Automatic viewport calculation is off, so nothing
     * recomputes this window.
     */
    private void resetViewport(int top, int bottom) {
        final Viewport v = new Viewport(lineChartView.getMaximumViewport());
        v.left = 0;
        v.bottom = bottom;
        v.top = top;
        v.right = 6.45f;
        lineChartView.setMaximumViewport(v);
        lineChartView.setCurrentViewport(v);
    }

    private void initLineChart() {
        Line line = new Line();
        line.setHasLines(true);
        line.setHasPoints(false);
        line.setStrokeWidth((int) TDLayoutMgr.getActualPX(8));
        line.setCubic(true);
        line.setAxisScaleWidth((int) TDLayoutMgr.getActualPX(5));
        line.setGradientColor(new int[]
                {
                        Color.parseColor("#00d6c3"),
                        Color.parseColor("#00d6c3"),
                        Color.parseColor("#d9da17"),
                        Color.parseColor("#d9da17"),
                        Color.parseColor("#ed6345"),
                        Color.parseColor("#ed6345")
                });

        // One point per day, seven in all, at x = 0 to 6.
        int size = xAxisDateList.size();
        List<PointValue> values = new ArrayList<PointValue>();
        for (int i = 0; i < size; ++i) {
            values.add(new PointValue(i, 1600.0F));
        }
        line.setValues(values);

        List<Line> lines = new ArrayList<Line>();
        lines.add(line);
        LineChartData data = new LineChartData(lines);
        data.setBaseValue(Float.NEGATIVE_INFINITY);

        ArrayList<AxisValue> xLabelList = new ArrayList<AxisValue>();
        // The label at x = i shows the day of month of xAxisDateList[6 - i]: x=6 is today and x=1
        // is five days ago, while x=0 (six days ago) gets no label.
        for (int i = 0; i < size; ++i) {
            if (i != 0) {
                long value = xAxisDateList.get(size - 1 - i);
                String day = TimeUtil.formatSecond(value, "dd");
                xLabelList.add(new AxisValue(i).setLabel(getString(R.string._day, day)));
            }
        }
        Axis xAxis = new Axis(xLabelList)
                .setHasLines(true);
        xAxis.setTextColor(Color.parseColor("#699edd"));
        xAxis.setGridLineColor(Color.parseColor("#3a4f63"));
        xAxis.setTextSize(TDLayoutMgr.getActualPX(20));
        xAxis.setAxisLineColor(Color.parseColor("#6CC4F6"));
        xAxis.setAxisScaleWidth((int) TDLayoutMgr.getActualPX(4));

        // Placeholder y labels from 1000 to 1800; setLinesData replaces them with three labels
        // taken from the real scores.
        List<AxisValue> yLabelList = new ArrayList<AxisValue>();
        yLabelList.add(new AxisValue(1000));
        yLabelList.add(new AxisValue(1200));
        yLabelList.add(new AxisValue(1400));
        yLabelList.add(new AxisValue(1600));
        yLabelList.add(new AxisValue(1800));
        Axis yAxis = new Axis(yLabelList).setHasLines(true);

        yAxis.setTextColor(xAxis.getTextColor());
        yAxis.setGridLineColor(xAxis.getGridLineColor());
        yAxis.setTextSize(xAxis.getTextSize());
        yAxis.setMaxLabelChars(4);
        yAxis.setAxisLineColor(xAxis.getAxisLineColor());

        yAxis.setAxisScaleWidth(xAxis.getAxisScaleWidth());


        data.setAxisXBottom(xAxis);
        data.setAxisYLeft(yAxis);


        lineChartView.setLineChartData(data);

        // line, mLineData and yAxis are kept so that setLinesData can update them in place.
        this.mLineData = data;
        this.yAxis = yAxis;
        this.line = line;
        // Top 2000 and bottom 800 frame the flat placeholder line at 1600 in the middle.
        resetViewport(2000, 800);
        tvCurrScore.setText("1600");
    }

    /**
     * dataList index 0 is the latest score, drawn at the right (x = size-1) and shown as the
     * current score; the last index is drawn at x = 0.
     */
    private void setLinesData(ArrayList<LineScore> dataList) {
        if (dataList != null) {
            if (this.line == null || this.mLineData == null) {
                initLineChart();
            }
            try {
                float maxValue = 0;
                float minValue = 0;
                List<PointValue> values = new ArrayList<PointValue>();
                int size = dataList.size();
                for (int i = 0; i < size; ++i) {
                    LineScore value = dataList.get(size - i - 1);
                    // Every point starts at the score of the leftmost entry; the setTarget loop
                    // below then makes startDataAnimation move each point to its own score.
                    values.add(new PointValue(i, dataList.get(size - 1).score));

                    // maxValue starts from 0 and minValue from the first point drawn; for scores
                    // of 1500 to 1620, max is 1620 and min is 1500.
                    if (value.score > maxValue) {
                        maxValue = value.score;
                    }

                    if (i == 0) {
                        minValue = value.score;
                    } else {
                        if (minValue > value.score) {
                            minValue = value.score;
                        }
                    }
                }
                this.line.setValues(values);
                // For an empty list the line was just given no points, and get(0) throws; the
                // catch then skips the score text, labels and viewport.
                int currValue = dataList.get(0).score;
                tvCurrScore.setText(currValue + "");


                List<Line> lines = new ArrayList<Line>();
                lines.add(line);
                this.mLineData.setLines(lines);
                ArrayList<AxisValue> yLabelList = new ArrayList<AxisValue>();

                float diff = maxValue - minValue;
                // Halving the spread gives the middle label: min 1500, max 1620 give diff 120 and
                // divide 60, so the labels are 1620, 1560 and 1500.
                int divide = (int) (diff / 2);
                if (diff != 0 && divide != 0) {
                    yLabelList.add(new AxisValue(maxValue));
                    yLabelList.add(new AxisValue(minValue + divide));
                    yLabelList.add(new AxisValue(minValue));
                } else {
                    yLabelList.add(new AxisValue(maxValue + 1));
                    yLabelList.add(new AxisValue(maxValue));
                    yLabelList.add(new AxisValue(maxValue - 1));
                }

                this.yAxis.setValues(yLabelList);
                lineChartView.setLineChartData(mLineData);
                if (diff != 0 && divide != 0) {
                    // The viewport pads by a quarter of the spread: with divide 60, diff2 is 30,
                    // so the window runs from 1470 to 1650; with divide 1 the padding stays at 1.
                    int diff2 = 1;
                    if (divide >= 2) {
                        diff2 = divide / 2;
                    }
                    resetViewport((int) (maxValue + diff2), (int) (minValue - diff2));
                } else {
                    // Flat or nearly flat data gets a fixed window of 2 above and 2 below the
                    // maximum.
                    resetViewport((int) (maxValue + 2), (int) (maxValue - 2));
                }

                for (int i = 0; i < size; ++i) {
                    LineScore value = dataList.get(size - i - 1);
                    // Sets each point's end value in the same order the points were created, so x
                    // = i animates to the score at dataList[size-1-i].
                    this.line.getValues().get(i).setTarget(i, value.score);
                }
                lineChartView.startDataAnimation();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void setPieChartData(int winCount, int loseCount, int drawCount, int recordCount) {

        // The counts go to the text views as they are; recordCount only decides the full-circle
        // case and the total label.
        tvWin.setText(getString(R.string.win_, winCount));
        tvLose.setText(getString(R.string.lose_, loseCount));
        tvDraw.setText(getString(R.string.draw_, drawCount));

        List<SliceValue> values = new ArrayList<SliceValue>();
        values.add(new SliceValue(winCount, Color.parseColor("#FCBF00")));
        values.add(new SliceValue(loseCount, Color.parseColor("#FC2E5B")));
        //没有对局记录的默认为1,设置满圆饼
        values.add(new SliceValue(recordCount == 0 ? 1 : drawCount, Color.parseColor("#368CD6")));


        // Rotates the pie by 90 degrees with animation each time new counts arrive.
        chart.setChartRotation(90, true);
        PieChartData data = new PieChartData();
        data.setHasCenterCircle(true);
        data.setSlicesSpacing(0);
        data.setCenterCircleScale(0.85f);
        data.setValues(values);
        tvTotalCount.setText(recordCount + "");
        chart.setPieChartData(data);
        chart.setInteractive(false);
        chart.startDataAnimation();
    }

}
