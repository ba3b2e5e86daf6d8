/*
 * Runs a chess puzzle screen. It loads one puzzle from the launching intent, builds a start
 * position and lists of accepted move lines, and lets the player move by tapping squares. Each
 * move reaches humanMoveMade, which counts it in stepIndex and, for the player's own moves, sends
 * it to checkAnswer; that ends in win, wrongMove or a delayed automatic reply taken from the
 * expected line. Two menu bars drive retry, take-back, hints, review and the next puzzle, while
 * two DAO objects store completion and wrong-answer records. The one-shot flags isTip, isBack and
 * isHumanMoveFinish tell humanMoveMade where a move came from, so they must be set before the
 * matching ctrl call.
 */
package com.taldedex.chess.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.MotionEventCompat;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.constant.TaskEvent;
import com.taldedex.chess.interf.SecondSureMenuBarClickListener;
import com.taldedex.chess.manager.BoerjiaDao;
import com.taldedex.chess.manager.SubjectShareManager;
import com.taldedex.chess.manager.WrongPracticeDao;
import com.taldedex.chess.model.CustomOpenning;
import com.taldedex.chess.model.LoginUserInfo;
import com.taldedex.chess.model.PGNRead;
import com.taldedex.chess.runnable.ReadPGNUtil;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.util.CommonLog;
import com.taldedex.chess.util.Util;
import com.taldedex.chess.widget.BoerjiaMenuBarFive;
import com.taldedex.chess.widget.BoerjiaMenuBarTwo;
import com.taldedex.chess.widget.titlebar.TDTitleView;
import com.taldedex.chess.widget.ui.StrokedTextView;
import com.taldedex.chess.widget.ui.UITextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import org.petero.droidfish.AutoMode;
import org.petero.droidfish.ChessBoardPlay;
import org.petero.droidfish.GUIInterface;
import org.petero.droidfish.gamelogic.Move;

public class BoerjiaDetailActivity extends BaseChessActivity implements View.OnTouchListener {

    private CommonLog commonLog = new CommonLog();

    /**
     * Current puzzle. nextPractise replaces it, and onViewDidLoad and wrongMove overwrite its
     * type, which later setup calls read back.
     */
    private CustomOpenning openning;

    private TDTitleView titleView;
    private StrokedTextView tvShowPlay; //对错提示
    private BoerjiaDao boerjiaDao;
    private WrongPracticeDao wrongPracticeDao;

    /**
     * Raw puzzle text used by the types other than 2. setup(String, int) parses it into lines and
     * move lists.
     */
    private String manual;
    private String pgn;
    private String fen;
    /**
     * Index of the current puzzle in dataList. It starts at the intent's "position" value, and win
     * and nextPractise index with it.
     */
    private int position;
    private String name;
    /**
     * Puzzle type as read before any remapping. The value 2 selects the setup() path, which uses
     * the stored pgn and FEN instead of manual.
     */
    private int fromType;
    private boolean fromWrongList;
    /**
     * Derived from the FEN on each setup; it decides whose turn the board accepts and which
     * side-to-move label is shown.
     */
    private boolean playerWhite = false;
    /**
     * Touch state: pending is true between a finger down and up, pendingClick stays true while the
     * finger stays on sq0, and sq0 is the square under the first touch.
     */
    private boolean pending = false;
    private boolean pendingClick = false;
    private int sq0 = -1;
    private AutoMode autoMode = AutoMode.OFF;
    /**
     * Count of moves made since the puzzle started, covering the player's moves and the automatic
     * replies. checkAnswer and getTipMove use it as an index into the expected line.
     */
    private int stepIndex = 0;

    /**
     * Review mode. While true, onTouch lets every board touch through unhandled.
     */
    private boolean isView;

    private BoerjiaMenuBarTwo boerjiaMenuBarTwo;
    private BoerjiaMenuBarFive boerjiaMenuBarFive;
    /**
     * The first entry is the main expected line as a list of move strings. checkAnswer and
     * getTipMove always read entry 0 for the line length and the first move.
     */
    private ArrayList<ArrayList<String>> allCmdsList;
    /**
     * Alternative accepted lines. When this list is empty, checkAnswer falls back to allCmdsList.
     */
    private ArrayList<ArrayList<String>> rightCmdList;
    private int boerjiaType;

    private UITextView tvWhite;
    /**
     * Set before a hint move is played or undone, so that the next humanMoveMade call is skipped
     * without counting a step.
     */
    private boolean isTip;
    /**
     * Set by backout so that humanMoveMade skips the next notification.
     */
    private boolean isBack;

    /**
     * Raised by onTouch just before the player's move is sent to ctrl. It separates player moves,
     * which are checked, from other moves, which only advance stepIndex.
     */
    private boolean isHumanMoveFinish;
    /**
     * Set by setStatus when the player's move gives mate, so that humanMoveMade skips checkAnswer
     * for that move.
     */
    private boolean isEngineerWin;

    private boolean isDoSubjectTag1;    //每道题只上报一次做题任务（未通过）
    private boolean isDoSubjectTag2;    //每道题只上报一次做题任务（通过）

    private int userId;
    private String fromTableName;

    private boolean isWrong; //答错标志

    /**
     * The puzzles that nextPractise walks through and that win indexes with position, filled by
     * loadPracticeList.
     */
    private ArrayList<CustomOpenning> dataList;

    /**
     * Taken from the intent's "boolean" extra. It picks the type stored with a wrong record and
     * the flag passed with the completion record.
     */
    private boolean isOneStepKill;

    /**
     * Time of the last accepted hint tap, used for a 500 ms debounce.
     */
    private long lastClickTime;
    String lastCmd;
    /**
     * When true, setResult returns RESULT_OK to the caller.
     */
    private boolean hasComplete;

    /**
     * Set once a hint has been shown. A puzzle solved with a hint stays in the wrong-answer list.
     */
    private boolean isEverTip = false;
    /**
     * Blocks hints with a "this is last" message while true; setup(String, int) clears it.
     */
    private boolean isLastest;

    private SubjectShareManager shareManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initViews must run before onViewDidLoad, because it fills openning, fromTableName and
        // the views that the setup reads.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_boerjia_detail);
        initViews();
        onViewDidLoad();
    }

    private void onViewDidLoad() {
        initChessEngine(3, 0);

        setChessBoardTouchListener(this);

        // Maps the source table to a puzzle type: the training string gives 2, the one-step table
        // gives 0 and the Polgar table gives 1. Any other name leaves the stored type as it is.
        // fromType was captured earlier, so the branch below still follows the intent's original
        // type.
        if (getString(R.string.training).equals(fromTableName)) {
            openning.setType(2);
        } else {
            switch (fromTableName) {
                case "TDOneStepKillSubject":
                    openning.setType(0);
                    break;
                case "TDPolgarSubject":
                    openning.setType(1);
                    break;
            }
        }

        if (fromType == 2) {
            setup();
        } else {
            manual = openning.getManual();
            setup(manual, openning.getType());
        }

        // Loaded after the board is set up; win and nextPractise depend on position being a valid
        // index into this list.
        loadPracticeList();
    }

    /**
     * Reports one daily task event. Type 0 reports one-step-kill events and type 1 reports Polgar
     * events, with isPass choosing the pass event; any other type reports nothing.
     */
    private void commitTask(int type, boolean isPass) {
        switch (type) {
            case 0:
                commitDailyTask(isPass ? TaskEvent.TRAIN_STEPKILL_PASS : TaskEvent.TRAIN_STEPKILL, 1);
                break;
            case 1:
                commitDailyTask(isPass ? TaskEvent.TRAIN_POLGAR_PASS : TaskEvent.TRAIN_POLGAR, 1);
                break;
        }
    }

    private void initViews() {
        LoginUserInfo userInfo = CacheUtil.get().getLoginInfo();
        userId = userInfo.getUserId();
        Intent i = getIntent();
        // Defaults to -1 when the extra is missing.
        position = i.getIntExtra("position", -1);
        openning = (CustomOpenning) i.getSerializableExtra("data");
        openning.setUserId(userId);
        // Read before onViewDidLoad remaps the type, so it keeps the value from the intent.
        fromType = openning.getType();
        fromTableName = i.getStringExtra("tableName");
        // Calls equals on the extra, so the caller must always supply "tableName".
        if (fromTableName.equals("user_wrong")) {
            fromWrongList = true;
        }
        boerjiaType = i.getIntExtra("type", 0);
        isOneStepKill = i.getBooleanExtra("boolean", false);

        dataList = new ArrayList<>();

        tvShowPlay = (StrokedTextView) findViewById(R.id.tv_showPlay);
        tvWhite = (UITextView) findViewById(R.id.tv_white);

        cb = (ChessBoardPlay) findViewById(R.id.chessBoard);

        boerjiaMenuBarTwo = (BoerjiaMenuBarTwo) findViewById(R.id.boerjiaMenuBarTwo);
        boerjiaMenuBarTwo.showOnlyTip();
        boerjiaMenuBarTwo.setOnCustomerClickListener(onCustomerClickListener);

        boerjiaMenuBarFive = (BoerjiaMenuBarFive) findViewById(R.id.boerjiaMenuBarFive);
        boerjiaMenuBarFive.setOnCustomerClickListener(onCustomerClickListener);

        // The puzzle starts with the two-button bar; win switches to the five-button bar.
        changeMenu(0);

        titleView = (TDTitleView) getView(R.id.titleView);

        // Wrong-list puzzles show their bare name, while the others get " No." and their id
        // appended, e.g. a name with id 12 ends in " No.12".
        if (fromWrongList) {
            name = openning.getName();
        } else {
            name = openning.getName() + " No." + (openning.getId());
        }
        titleView.setTitle(name);

        titleView.addOptionBtn(new int[]{R.mipmap.train_share_icon}, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The share manager is created on the first tap and reused, and onPause forwards
                // to it once it exists.
                if (shareManager == null) {
                    shareManager = new SubjectShareManager(activity, userInfo);
                }
                shareManager.shareChessImage(cb.getPgnBitmap(), getString(R.string.subject_polgar, openning.getId() + ""), playerWhite);
            }
        });

        titleView.setExitListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result is set before finish so that the caller receives it.
                setResult();
                finish();
            }
        });
    }

    /**
     * 把数据保存入list中
     */
    private void loadPracticeList() {
        wrongPracticeDao = new WrongPracticeDao(this);
        if (fromWrongList) {
            ArrayList<CustomOpenning> wrongList = wrongPracticeDao.getWrongList();
            // Sorted by CustomOpenning's own ordering, so position follows that order here.
            Collections.sort(wrongList);
            dataList.addAll(wrongList);
        } else {
            int subType = openning.getType();
            boerjiaDao = new BoerjiaDao(activity, fromTableName);
            // Limited to the puzzles matching the intent's type and the current puzzle's subtype
            // in the given table.
            dataList.addAll(boerjiaDao.getPratiseByType(boerjiaType, subType, fromTableName));
        }
    }

    @Override
    public void setStatus(final GUIInterface.GameStatus s) {
        super.setStatus(s);

        // Only a move the player has just made counts. A mate of either colour then solves the
        // puzzle, and isEngineerWin keeps humanMoveMade from checking the same move again.
        if (isHumanMoveFinish) {
            switch (s.state) {
                case WHITE_MATE:
                    isEngineerWin = true;
                    win();
                    break;
                case BLACK_MATE:
                    isEngineerWin = true;
                    win();
                    break;
            }
        }
    }

    private void setup(String manual, int type) {
        // An empty manual leaves the board and move lists as they were.
        if (!TextUtils.isEmpty(manual)) {
            isLastest = false;

            ReadPGNUtil readPGNUtil = new ReadPGNUtil(type);
            PGNRead pgnRead = readPGNUtil.getList(manual);
            // cmdText is only logged. The move lists come from parseTrainPgn below.
            String cmdText = getPgn(pgnRead, type);
            commonLog.i("拼接后：" + cmdText);
            // Pads parentheses so that each one becomes its own token, e.g. "(Qh5)" becomes "( Qh5
            // )". Because replace changes every occurrence at once, each loop body runs at most
            // once.
            while (cmdText.contains("(") && !cmdText.contains("( ")) {
                cmdText = cmdText.replace("(", "( ");
            }
            while (cmdText.contains(")") && !cmdText.contains(" )")) {
                cmdText = cmdText.replace(")", " )");
            }

            // The lists are reused and cleared rather than replaced. rightCmdList is left empty
            // here, so checkAnswer first compares against allCmdsList and fills rightCmdList at
            // the first non-final step.
            if (rightCmdList == null) {
                rightCmdList = new ArrayList<>();
            } else {
                rightCmdList.clear();
            }

            if (allCmdsList == null) {
                allCmdsList = new ArrayList<>();
            } else {
                allCmdsList.clear();
            }

            allCmdsList.addAll(readPGNUtil.parseTrainPgn(manual));

            switch (type) {
                case 0:
                    pgn = pgnRead.getLine0() + "\n" + pgnRead.getLine4() + '\n' + pgnRead.getLine5() + '\n' + pgnRead.getLine8();
                    fen = pgnRead.getLine8();
                    break;
                case 1:
                    pgn = pgnRead.getLine0() + "\n" + pgnRead.getLine1() + '\n' + pgnRead.getLine2() + '\n' + pgnRead.getLine3();
                    fen = pgnRead.getLine3();
                    break;
            }

            commonLog.i(pgn);
            // In a FEN, lowercase "w" appears only in the side-to-move field (piece letters are
            // "rnbqkp", castling uses "KQkq", squares use a-h), so its presence means White moves
            // first.
            playerWhite = fen.contains("w");
            tvWhite.setText(playerWhite ? getString(R.string.you_play_white) : getString(R.string.you_play_black));

            startGame(fen, playerWhite, true);

            // Reset after startGame, because every step check and hint reads the line at this
            // index.
            stepIndex = 0;

            commonLog.i("println all cmd...");
            for (int i = 0; i < allCmdsList.size(); i++) {
                for (int j = 0; j < allCmdsList.get(i).size(); j++) {
                    commonLog.i("cmd:" + allCmdsList.get(i).get(j));
                }
            }
        }
    }

    /**
     * Builds the move lists from stored move text. Alternatives are separated by "|", ".." tokens
     * are dropped and "=" is removed from promotions. For "Qh5 .. Qxf7#|Qf3 .. Qxf7#" both lines
     * go into rightCmdList, and allCmdsList receives the first list object itself, not a copy.
     */
    private void getList(String cmd) {
        if (rightCmdList == null) {
            rightCmdList = new ArrayList<>();
        } else {
            rightCmdList.clear();
        }

        if (allCmdsList == null) {
            allCmdsList = new ArrayList<>();
        } else {
            allCmdsList.clear();
        }

        String[] strs = cmd.split("\\|");
        for (String s : strs) {
            ArrayList<String> temps = new ArrayList<>();
            String[] ss = s.split(" ");
            for (String sss : ss) {
                if (!"..".equals(sss)) {
                    temps.add(sss.replace("=", ""));
                }
            }
            rightCmdList.add(temps);
        }

        if (rightCmdList.size() > 0) {
            ArrayList<String> strings = rightCmdList.get(0);
            allCmdsList.add(strings);
        }
    }

    private void setup() {
        // Type-2 puzzles keep their move text and FEN in separate fields, so this path skips
        // ReadPGNUtil.
        pgn = openning.getPgn();
        while (pgn.contains("(") && !pgn.contains("( ")) {
            pgn = pgn.replace("(", "( ");
        }
        while (pgn.contains(")") && !pgn.contains(" )")) {
            pgn = pgn.replace(")", " )");
        }

        getList(pgn);

        Iterator iterator = allCmdsList.iterator();
        while (iterator.hasNext()) {
            ArrayList<String> list = (ArrayList<String>) iterator.next();
        }

        // Stored FENs are used as they are, with the same "w" test as the manual path.
        fen = openning.getFen();
        commonLog.i(pgn);
        playerWhite = fen.contains("w");
        tvWhite.setText(playerWhite ? getString(R.string.you_play_white) : getString(R.string.you_play_black));

        startGame(fen, playerWhite, true);

        stepIndex = 0;

        commonLog.i("println all cmd...");
        for (int i = 0; i < allCmdsList.size(); i++) {
            for (int j = 0; j < allCmdsList.get(i).size(); j++) {
                commonLog.i("cmd:" + allCmdsList.get(i).get(j));
            }
        }
    }

    private String getPgn(PGNRead pgnRead, int type) {
        String pgn = "";

        if (type == 0) {
            if (pgnRead.getLine10() != null) {
                pgn = pgnRead.getLine10();
            }
        } else {

            if (pgnRead.getLine4() != null) {
                pgn = pgnRead.getLine4();
            }

            if (pgnRead.getLine5() != null) {
                pgn = pgnRead.getLine4() + " " + pgnRead.getLine5();
            }

            if (pgnRead.getLine6() != null) {
                pgn = pgnRead.getLine4() + " " + pgnRead.getLine5() + " " + pgnRead.getLine6();
            }

            if (pgnRead.getLine7() != null) {
                pgn = pgnRead.getLine4() + " " + pgnRead.getLine5() + " " + pgnRead.getLine6() + " " + pgnRead.getLine7();
            }

            if (pgnRead.getLine8() != null) {
                pgn = pgnRead.getLine4() + " " + pgnRead.getLine5() + " " + pgnRead.getLine6() + " " + pgnRead.getLine7() + " " + pgnRead.getLine8();
            }

            if (pgnRead.getLine9() != null) {
                pgn = pgnRead.getLine4() + " " + pgnRead.getLine5() + " " + pgnRead.getLine6() + " " + pgnRead.getLine7() + " " + pgnRead.getLine8() + " " + pgnRead.getLine9();
            }

            if (pgnRead.getLine10() != null) {
                pgn = pgnRead.getLine4() + " " + pgnRead.getLine5() + " " + pgnRead.getLine6() + " " + pgnRead.getLine7() + " " + pgnRead.getLine8() + " " + pgnRead.getLine9() + " " + pgnRead.getLine10();
            }
        }
        return pgn;
    }

    /**
     * Splits move text into whole lines: each parenthesised variation becomes its own line, made
     * of the moves before it plus the variation, and the main line is appended last. For tokens
     * "e4 e5 ( c5 ) Nf3" the result is ["e4 c5", "e4 e5 Nf3"].
     */
    private ArrayList<String> parse(String pgn) {
        ArrayList<String> allList = new ArrayList<>();
        // Cuts out the first {…} comment together with the character before it.
        int openBrace = pgn.indexOf("{");
        int closeBrace = pgn.indexOf("}");
        if (openBrace != -1 && closeBrace != -1) {
            String substring = pgn.substring(openBrace - 1, closeBrace + 1);
            pgn = pgn.replace(substring, "");
        }
        String[] pgnArray = pgn.split(" ");
        int indexPoint = pgn.indexOf("...");
        while (indexPoint != -1) {
            pgn = pgn.substring(0, indexPoint - 1) + pgn.substring(indexPoint + 3);
            indexPoint = pgn.indexOf("...");
        }

        ArrayList<String> pgnList = new ArrayList<>();
        for (int i = 0; i < pgnArray.length; i++) {
            if ((!pgnArray[i].contains("{") && !pgnArray[i].contains("}")) || (!pgnArray[i].equals(""))) {
                pgnList.add(pgnArray[i]);
            }
        }
        // Drops the empty tokens that doubled spaces leave after the split.
        for (Iterator iterator1 = pgnList.iterator(); iterator1.hasNext(); ) {
            String next = (String) iterator1.next();
            if ("".equals(next)) {
                iterator1.remove();
            }
        }


        // Each pass extracts one variation and repeats while both parenthesis tokens remain in the
        // list.
        while (pgnList.contains("(") && pgnList.contains(")")) {
            int level = 0;
            int leftIndex = 0;
            int rightIndex = 0;
            boolean haveLeft = false;
            boolean haveRight = false;

            ArrayList<String> newPgnList = new ArrayList<>();

            for (int j = 0; j < pgnList.size(); j++) {
                if (pgnList.get(j).equals("(")) {
                    // The move just before "(" is the one the variation replaces, so it is taken
                    // back off the line being built.
                    newPgnList.remove(newPgnList.size() - 1);
                    level++;
                    haveLeft = true;
                    leftIndex = j;
                } else if (pgnList.get(j).equals(")")) {
                    level--;
                    if (!haveRight) {
                        rightIndex = j;
                    }
                    haveRight = true;
                } else {
                    newPgnList.add(pgnList.get(j));
                }

                // Stops at the end of the first complete variation, leaving later ones for the
                // next pass.
                if (level == 0 && haveLeft) {
                    break;
                }
            }
            String movesText = "";
            for (int j = 0; j < newPgnList.size(); j++) {
                movesText = movesText + " " + newPgnList.get(j);
            }

            // Removes the tokens from "(" up to the first ")", e.g. indices 2 to 4 in the example
            // above, which leaves [e4, e5, Nf3].
            for (int j = 0; j <= rightIndex - leftIndex; j++) {
                pgnList.remove(leftIndex);
            }

            pgn = "";
            for (int j = 0; j < pgnList.size(); j++) {
                pgn = pgn + " " + pgnList.get(j);
            }

            indexPoint = movesText.indexOf("...");
            while (indexPoint != -1) {
                movesText = movesText.substring(0, indexPoint - 1) + movesText.substring(indexPoint + 3);
                indexPoint = movesText.indexOf("...");
            }

            indexPoint = pgn.indexOf("...");
            while (indexPoint != -1) {
                pgn = pgn.substring(0, indexPoint - 1) + pgn.substring(indexPoint + 3);
                indexPoint = pgn.indexOf("...");
            }

            commonLog.i("find one:" + movesText);
            allList.add(movesText.trim());
            commonLog.i("after remove one:" + pgn);
        }
        allList.add(pgn.trim());
        return allList;
    }

    /**
     * Strips move numbers and results from move text. "1.e4" becomes "e4", a bare "1." is skipped,
     * and "10." leaves an empty string that the filter below drops. Result tokens and tokens with
     * braces or "*" are also skipped.
     */
    private ArrayList<String> getCmd(String str) {
        ArrayList<String> cmdList = new ArrayList<>();
        String ss = "";
        String[] strs = str.split(" ");
        for (int i = 0; i < strs.length; i++) {
            String s = strs[i];
            int index = s.indexOf(".");
            if (index != -1 && s.length() > 2) {
                s = s.substring(index + 1);
            } else if ((index != -1 && s.length() == 2) || s.contains("0-1") || s.contains("1-0") || s.contains("1/2-1/2")) {
                continue;
            }
            if (!s.contains("{") && !s.contains("}") && !"".equals(s) && !s.contains("*")) {
                cmdList.add(s);
                ss += " " + s;
            }
        }
        commonLog.i("no point:" + ss);
        return cmdList;
    }

    /**
     * Restarts the same puzzle through the same path as onViewDidLoad. The task tags are kept, so
     * task reports stay at one per puzzle across retries.
     */
    private void retry() {
        isView = false;
        isEverTip = false;
        isWrong = false;
        boerjiaMenuBarTwo.showOnlyTip();
        if (fromType == 2) {
            setup();
        } else {
            manual = openning.getManual();
            setup(manual, openning.getType());
        }
        tvShowPlay.setText("");
    }

    private void nextPractise() {
        isDoSubjectTag1 = false;
        isDoSubjectTag2 = false;
        isEverTip = false;
        isView = false;
        tvShowPlay.setText("");
        // Past the end of the list, the current puzzle is replayed and position is stepped back.
        // With 5 puzzles and position 4, position becomes 5, the puzzle reloads and position
        // returns to 4.
        position++;
        if (position > dataList.size() - 1) {
            Alert.show(R.string.this_is_last);
            if (fromType == 2) {
                setup();
            } else {
                manual = openning.getManual();
                setup(openning.getManual(), openning.getType());
            }
            position--;
        } else {
            openning = dataList.get(position);
            // The table-to-type mapping from onViewDidLoad is not applied again here, so the list
            // item's own type decides the setup path.
            fromType = openning.getType();
            openning.setUserId(userId);
            if (fromType == 2) {
                setup();
            } else {
                manual = openning.getManual();
                setup(openning.getManual(), openning.getType());
            }
            if (fromWrongList) {
                name = openning.getName();
            } else {
                name = openning.getName() + " No." + openning.getId();
            }
            titleView.setTitle(name);
        }
    }

    /**
     * Compares a played move with the expected lines. humanMoveMade has already incremented
     * stepIndex, so the move just played sits at index stepIndex - 1.
     */
    private void checkAnswer(String s) {
        if (allCmdsList != null) {
            String moveCmd = s.replace("=", "");
            boolean right = false;
            // Counts player moves from the main line's length in half-moves: 1 gives 1, and 3
            // (move, reply, mate) gives 2.
            int howManySteps = (allCmdsList.get(0).size() + 1) / 2;//一共多少步
            if (howManySteps == 1) { //一步杀 判断最后一步
                // In a one-move puzzle, the move is correct if any accepted line starts with it.
                ArrayList<ArrayList<String>> ways = rightCmdList.size() != 0 ? rightCmdList : allCmdsList;
                for (int i = 0; i < ways.size(); i++) {
                    ArrayList<String> oneWay = ways.get(i);
                    String rightWay = oneWay.get(0).replace("=", "");
                    if (rightWay.equals(moveCmd)) {
                        right = true;
                    }
                }

                if (right) {
                    win();
                } else {
                    wrongMove();
                }
            } else { //多步杀
                // With a main line of 3, the first player move makes stepIndex 1 and is a middle
                // step. The reply makes it 2, and the next player move makes it 3, which is the
                // final step.
                if (stepIndex != allCmdsList.get(0).size()) { //如果不是最后一步
                    ArrayList<ArrayList<String>> tempList;
                    // tempList is chosen before the first-time copy below, so on the first middle
                    // step the move is compared against allCmdsList.
                    if (rightCmdList.size() != 0) {
                        tempList = rightCmdList;
                    } else {
                        tempList = allCmdsList;
                    }
                    if (rightCmdList.size() == 0) { //如果第一次解题
                        rightCmdList.add(allCmdsList.get(0));
                    }
                    for (int i = 0; i < tempList.size(); i++) {
                        ArrayList<String> oneWay = tempList.get(i);
                        if (stepIndex == 0) {
                            // Returning here leaves right false and reports nothing.
                            return;
                        }
                        String rightWay = oneWay.get(stepIndex - 1).replace("=", "");
                        if (rightWay.equals(moveCmd)) {
                            right = true;
                        }
                    }

                    if (right) {
                        isHumanMoveFinish = true;
                        String s1 = rightCmdList.get(0).get(stepIndex);
                    } else {

                        wrongMove();
                    }
                } else {
                    // The final step compares against the last move of the first accepted line,
                    // which a middle step must already have placed in rightCmdList. "#" is
                    // stripped from both sides and contains is used, so "Qxf7#" and "Qxf7" match
                    // each other.
                    String rightWay = rightCmdList.get(0).get(rightCmdList.get(0).size() - 1).replace("=", "");

                    if (moveCmd.contains("#")) {
                        moveCmd = moveCmd.replace("#", "").trim();
                    }
                    if (rightWay.contains("#")) {
                        rightWay = rightWay.replace("#", "").trim();
                    }
                    if (moveCmd.contains(rightWay)) {//最后一步
                        win();
                    } else {
                        wrongMove();
                    }
                }
            }
        }
    }

    public void wrongMove() {
        // isWrong blocks further touches and the automatic reply until retry or backout clears it.
        boerjiaMenuBarTwo.showReturn();

        isWrong = true;
        Util.playSound(activity, 6, playerWhite);
        tvShowPlay.setText(R.string.wrong);
        tvShowPlay.setStrokeTextColor(R.color.fail_red_color);

        // Wrong-list puzzles are not stored again. Others are saved with their FEN unwrapped by
        // dealFen and a type of 0 for a one-step kill or 1 otherwise, which also changes the
        // in-memory puzzle that later setups read.
        if (!fromWrongList) {
            String s = dealFen(fen);
            openning.setFen(s);
            openning.setManual(openning.getManual());
            openning.setPlayWhite(playerWhite);
            openning.setPgn(pgn);
            openning.setTableName(fromTableName);
            openning.setUserId(userId);
            if (isOneStepKill) {
                openning.setType(0);
            } else {
                openning.setType(1);
            }
            if (wrongPracticeDao.insert(openning) != -1) {
                Alert.show(R.string.insert_wrong);
            }
        }
    }

    /**
     * Unwraps a tag-form FEN by taking the text between the first and last double quotes, so [FEN
     * "x"] gives x. Input without "[" is returned unchanged.
     */
    private String dealFen(String fen) {
        String subString;
        if (fen.contains("[")) {
            int i = fen.indexOf('"');
            int lastIndex = fen.lastIndexOf('"');
            subString = fen.substring(i + 1, lastIndex);
        } else {
            subString = fen;
        }
        return subString;
    }

    public void win() {
        // The five-button bar replaces the play controls, offering review, retry, next and
        // stepping through the moves.
        changeMenu(1);
        boerjiaMenuBarFive.complete();

        Util.playSound(activity, 5, playerWhite);
        tvShowPlay.setText(R.string.complete);
        tvShowPlay.setStrokeTextColor(R.color.complete_green_color);

        // Reads the list entry at position, which shadows the field.
        CustomOpenning openning = dataList.get(position);
        // boerjiaDao exists only for puzzles not opened from the wrong list. A successful insert,
        // i.e. a result other than -1, marks the session as completed for the caller.
        if (boerjiaDao != null) {
            if (boerjiaDao.insert((openning.getId() - 1) + "", "1", isOneStepKill ? 1 : 0) != -1) {
                hasComplete = true;
            }
        }

        // A puzzle solved without any hint is removed from the wrong-answer store.
        if (!isEverTip) {
            hasComplete = true;
            wrongPracticeDao.deleteById(openning.id, openning.getType());
        }

        // The pass task is reported at most once per puzzle until nextPractise clears the tag.
        if (!isDoSubjectTag2) {
            isDoSubjectTag2 = true;
            commitTask(openning.getType(), true);
        }
    }

    /**
     * Returns the next expected move. At step 0 it is the first move of the main line; later it
     * comes from the first accepted line at stepIndex. It returns null when no line is loaded, the
     * line has ended, or ctrl.getMove throws.
     */
    public Move getTipMove() {
        try {
            String cmd;
            if (stepIndex == 0) {
                cmd = allCmdsList.get(0).get(0);
            } else {
                if (rightCmdList == null || rightCmdList.size() == 0) {
                    return null;
                }
                if (stepIndex < rightCmdList.get(0).size()) {
                    cmd = rightCmdList.get(0).get(stepIndex);
                } else {
                    return null;
                }
            }

            Move m = ctrl.getMove(cmd);

            return m;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Shows the hint by playing the move and taking it back 500 ms later. isTip is raised again
     * before the undo, so humanMoveMade skips the next notification as well.
     */
    private void moveTip() {
        isEverTip = true;
        tvShowPlay.setText("");
        Move tipMove = getTipMove();
        if (tipMove == null) {
            Alert.show(R.string.wrong_tip);
        } else {
            ctrl.makeHumanMove(tipMove);
            TDApplication.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isTip = true;
                    ctrl.undoMove();
                }
            }, 500L);
        }
    }

    /**
     * 0 shows the play bar and 1 shows the result bar; any other value changes nothing.
     */
    private void changeMenu(int i) {
        if (i == 0) {
            boerjiaMenuBarTwo.setVisibility(View.VISIBLE);
            boerjiaMenuBarFive.setVisibility(View.GONE);
        } else if (i == 1) {
            boerjiaMenuBarTwo.setVisibility(View.GONE);
            boerjiaMenuBarFive.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Takes back one step and clears the wrong-answer state so the player can try again. After a
     * wrong move at stepIndex 3, stepIndex returns to 2 and the position before that move is
     * restored. isBack tells humanMoveMade to skip the next notification.
     */
    private void backout() {
        isBack = true;
        stepIndex--;
        isWrong = false;
        tvShowPlay.setText("");
        if (stepIndex >= 0) {
            Move m = ctrl.getLastMove();
            if (m == null) {
                return;
            }
            commonLog.i("last move: from " + m.from + " to " + m.to + " cmd:" + lastCmd);
            ctrl.undoMove();
        }
        boerjiaMenuBarTwo.showTip();
    }

    @Override
    public void humanMoveMade(Move m, boolean forward, boolean animate) {
        super.humanMoveMade(m, forward, animate);
        // A hint or take-back notification is consumed without counting a step.
        if (isTip) {
            isTip = false;
        } else if (isBack) {
            isBack = false;
        } else {
            String strMove = ctrl.getMoveCmd(m, ctrl.getLastPosition());
            // Only the player's own moves are checked. Any other move reaching this point just
            // advances stepIndex.
            if (isHumanMoveFinish) {
                if (!isDoSubjectTag1) {
                    isDoSubjectTag1 = true;
                    commitTask(openning.getType(), false);
                }
                stepIndex++;
                // When setStatus has already declared a mate, the answer check is skipped, and
                // both flags are cleared for the next move.
                if (!isEngineerWin) {
                    checkAnswer(strMove);
                }
                isEngineerWin = false;
                isHumanMoveFinish = false;
                // After a move that was not wrong, the next move of the expected line, if there is
                // one, is played 500 ms later.
                if (!isWrong) {
                    TDApplication.handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Move tipMove = getTipMove();
                            if (tipMove != null) {
                                ctrl.makeHumanMove(tipMove);
                            }
                        }
                    }, 500);
                }
            } else {
                stepIndex++;
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // In review mode the board does not handle touches and returns false.
        if (!isView) {
            int action = MotionEventCompat.getActionMasked(event);
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    // A touch starts only when no wrong answer is pending and it is the player's
                    // colour to move. Otherwise it returns false, which leaves sq0 unchanged.
                    if (!isWrong && playerWhite == ctrl.getCurrPosition().whiteMove) {
                        pending = true;
                        pendingClick = true;
                        sq0 = cb.eventToSquare(event);
                    } else {
                        return false;
                    }
                    cb.setLegalHint(ctrl.getCurrPosition(), sq0);
                    break;
                case MotionEvent.ACTION_UP:
                    if (pending) {
                        pending = false;
                        if (pendingClick) {
                            int sq = cb.eventToSquare(event);
                            // A click counts only when the finger is lifted on the same square
                            // where it went down.
                            if (sq == sq0 && ctrl.humansTurn()) {
                                Move m = cb.mousePressed(sq);
                                if (m != null) {
                                    setAutoMode(AutoMode.OFF);
                                    // Set before the move is sent, so that humanMoveMade treats
                                    // the move as the player's own and checks it.
                                    isHumanMoveFinish = true;
                                    ctrl.makeHumanMove(m);
                                }
                            }
                        }
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (pending) {
                        int sq = cb.eventToSquare(event);
                        // Sliding off the starting square cancels the click.
                        if (sq != sq0) {
                            pendingClick = false;
                        }
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    pending = false;
                    break;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * type selects the bar, 0 for the play bar and 1 for the result bar, and position selects its
     * button. The play bar offers retry, take-back and hint; the result bar offers review, retry,
     * next, undo and redo.
     */
    SecondSureMenuBarClickListener onCustomerClickListener = new SecondSureMenuBarClickListener() {
        @Override
        public void onClick(int type, int position) {
            if (type == 0) {
                if (position == 0) {
                    retry();
                } else if (position == 1) {
                    backout();
                } else if (position == 2) {
                    if (isLastest) {
                        Alert.show(getString(R.string.this_is_last));
                    } else {
                        // A hint is given only on the player's turn.
                        if (playerWhite != ctrl.getCurrPosition().whiteMove) {
                            return;
                        }
                        long curClickTime = System.currentTimeMillis();
                        // Taps within 500 ms are ignored: taps at 1000 ms and 1300 ms give one
                        // hint, and a third at 1600 ms gives another.
                        if ((curClickTime - lastClickTime) > 500) {
                            lastClickTime = curClickTime;
                        } else {
                            return;
                        }
                        isTip = true;
                        moveTip();
                    }
                }
            } else if (type == 1) {
                if (position == 0) {
                    isView = true;
                    boerjiaMenuBarFive.completeShow();
                } else if (position == 1) {
                    changeMenu(0);
                    boerjiaMenuBarTwo.showOnlyTip();
                    retry();
                } else if (position == 2) {
                    changeMenu(0);
                    boerjiaMenuBarTwo.showOnlyTip();
                    nextPractise();
                } else if (position == 3) {
                    ctrl.undoMove();
                } else if (position == 4) {
                    ctrl.redoMove();
                }
            }
        }
    };

    /**
     * AutoMode
     */

    void setAutoMode(AutoMode am) {
        // FORWARD and BACKWARD schedule one step after 5000 ms, and the runnable reschedules
        // itself through this method. OFF removes any pending step.
        autoMode = am;
        switch (autoMode) {
            case OFF:
                autoModeTimer.removeCallbacks(amRunnable);
                break;
            case FORWARD:
            case BACKWARD:
                int autoMoveDelay = 5000;
                autoModeTimer.postDelayed(amRunnable, autoMoveDelay);
                break;
        }
    }

    /**
     * Created with the activity, so its callbacks run on the thread whose looper created it.
     */
    private Handler autoModeTimer = new Handler();

    private Runnable amRunnable = new Runnable() {
        @Override
        public void run() {
            switch (autoMode) {
                case FORWARD:
                    ctrl.redoMove();
                    setAutoMode(autoMode);
                    break;
                case BACKWARD:
                    ctrl.undoMove();
                    setAutoMode(autoMode);
                    break;
            }
        }
    };

    @Override
    public void onBackPressed() {
        // The result is set before super finishes the activity.
        setResult();
        super.onBackPressed();
    }

    /**
     * Without a completed puzzle no result is set here, so the caller gets the platform default.
     */
    private void setResult() {
        if (hasComplete) {
            Intent intent = getIntent();
            setResult(RESULT_OK, intent);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (shareManager != null) {
            shareManager.onPause();
        }
    }
}
