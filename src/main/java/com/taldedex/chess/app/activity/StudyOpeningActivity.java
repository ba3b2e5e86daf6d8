/*
 * Drills a saved chess opening on a board in two modes: replay, where forward and back buttons
 * step through the parsed move list, and practice, where each move the user taps is checked
 * against the expected move. cmdList holds the moves parsed from the "cmd" extra, and stepIndex is
 * the shared cursor into it that go, back, setMoveListString and backout all move. A correct
 * practice run ends in completeDeal, which turns the remaining attempts into a star mark, stores
 * it through the DAO and reports daily tasks. Star and rename results go back to the caller
 * through setResult when the screen closes.
 */
package com.taldedex.chess.app.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.MotionEventCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.constant.TaskEvent;
import com.taldedex.chess.interf.DialogCallback;
import com.taldedex.chess.interf.SecondSureMenuBarClickListener;
import com.taldedex.chess.manager.CustomOpenningDao;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.util.CommonLog;
import com.taldedex.chess.util.StringUtil;
import com.taldedex.chess.util.TextUtils;
import com.taldedex.chess.widget.ModifyNameDialog;
import com.taldedex.chess.widget.OpeningMenuBarThree;
import com.taldedex.chess.widget.OpeningMenuBarTwo;
import com.taldedex.chess.widget.TDRatingBar;
import com.taldedex.chess.widget.dialog.LoadingView;
import com.taldedex.chess.widget.dialog.TipNoTitleDialog;
import com.taldedex.chess.widget.titlebar.TDTitleView;
import com.taldedex.chess.widget.ui.StrokedTextView;
import com.taldedex.chess.widget.ui.UILinearLayout;
import com.taldedex.chess.widget.ui.UITextView;

import java.util.ArrayList;
import java.util.List;

import org.petero.droidfish.AutoMode;
import org.petero.droidfish.ChessBoardPlay;
import org.petero.droidfish.GameMode;
import org.petero.droidfish.gamelogic.Move;
import org.petero.droidfish.gamelogic.Position;
import org.petero.droidfish.gamelogic.TextIO;
import org.petero.droidfish.gamelogic.TimeControlData;

/**
* 苦练布局
*/
public class StudyOpeningActivity extends BaseChessActivity implements View.OnTouchListener, View.OnClickListener {
	private CommonLog commonLog = new CommonLog();
	private Context context;
	/**
	 * Cursor into cmdList; in replay while moving forward it is the index of the next move to
	 * play, and in practice it is the index of the move the user is expected to make next.
	 */
	private int stepIndex = 0 ;
	private int mode = 0;// 0代表看谱 1代表苦练
	/**
	 * True when the last replay step was forward; go and back use it to shift stepIndex when the
	 * direction changes.
	 */
	private boolean goHander = true;
	private List<String> cmdList;
	private int cmdCnt = 0;
	private UITextView textViewOpeningName;
	private TDRatingBar rating;
	private UITextView leftNum;
	private StrokedTextView tvShowPlay;
	/**
	 * Debounce flag for the menu buttons: cleared when a mode switch starts and set again by the
	 * handler one second later.
	 */
	private boolean buttonSwitch = true;
	private TDTitleView titleView;
	private PopupWindow mPopWindow;
	private ModifyNameDialog modifyNameDialog;
	private CustomOpenningDao dao;
	private TipNoTitleDialog tipDialog;
	private Intent intent;
	private boolean isRename;
	private String reName;
	private boolean isComplete;
	/**
	 * These two flags make each daily task commit at most once per activity instance, even if the
	 * opening is completed again.
	 */
	private boolean isDoSubjectTag1;
	private boolean isDoSubjectTag2;
	
	private int id;
	private int type;
	private int star;
	private int userId;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_study_opening);
		context = this;
		if(dao==null){
			dao = new CustomOpenningDao(this);
		}
		initViews();
		initChessEngine(3, 0);
		
		setChessBoardTouchListener(this);
		// Starts in replay mode, matching the defaults mode 0 and isShowMode true.
		startGame("", true, false);
		
		// The DAO calls below key every record by this user id together with the opening id.
		userId = CacheUtil.get().getLoginInfo().getUserId();
		final LoadingView loadingView = new LoadingView(this);
		loadingView.show();
		TDApplication.handler.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				loadingView.dismiss();
			}
		}, 10);
	}

	/**
	 * Runs on the thread that created the activity; message 1 re-enables the menu buttons after
	 * the delay in waitToSetSwitch, and message 0 starts the controller's game.
	 */
	private Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if(msg.what == 0){
				ctrl.startGame();
			}else if(1 == msg.what){
				buttonSwitch = true; 
			}
		}
	};
	
	SecondSureMenuBarClickListener onCustomerClickListener = new SecondSureMenuBarClickListener() {
		
		@Override
		public void onClick(int type, int position) {
			// type 0 events: position 0 switches to replay, 1 restarts practice and resets the
			// cached star to 0, 2 takes back a wrong move and spends one attempt.
			if(type ==0){
				if(position == 0){
					if(buttonSwitch){
						buttonSwitch = false;
						 toShowMode();
						waitToSetSwitch();
					}
				}else if(position == 1){
					if(buttonSwitch){
						buttonSwitch = false;
						 toPlayMode();
						 dao.updateCacheStar(id, userId, 0);
						waitToSetSwitch();
					}
				}else if(position == 2){
					backout();
				}
			}else if(type ==1){
				if(position == 0){
					if(buttonSwitch && !TDApplication.isMoving){
						buttonSwitch = false;
						toPlayMode();
						waitToSetSwitch();
					}
				}else if(position == 1){
					if(buttonSwitch){
						back();
					}
				}else if(position == 2){
					if(buttonSwitch){
						go();
					}
				}
			}
		}
	};

	private OpeningMenuBarTwo openingMenuBarTwo;
	private OpeningMenuBarThree openingMenuBarThree;
	/**
	 * Attempts left in practice; starts at 4, each takeback in backout lowers it, and completeDeal
	 * adds one to form the star mark, so a run with no takeback scores 5.
	 */
	private int leftCount = 4;

	private void initViews() {
		tvShowPlay = (StrokedTextView) findViewById(R.id.tv_showPlay);
		leftNum = (UITextView) findViewById(R.id.tv_left_num);
		textViewOpeningName = (UITextView) findViewById(R.id.textView_openingName);
		
		rating = (TDRatingBar)getView(R.id.rating);
		
		
		cb = (ChessBoardPlay) findViewById(R.id.chessBoard);
		openingMenuBarTwo = (OpeningMenuBarTwo) findViewById(R.id.openingMenuBarTwo);
		openingMenuBarTwo.setOnCustomerClickListener(onCustomerClickListener);
		openingMenuBarThree = (OpeningMenuBarThree) findViewById(R.id.openingMenuBarThree);
		openingMenuBarThree.setOnCustomerClickListener(onCustomerClickListener);
		intent = getIntent();
		String cmd = intent.getStringExtra("cmd");
		// The "name" and "cmd" extras must both be present, since replaceAll and trim are called
		// on them directly.
		String trim = intent.getStringExtra("name").replaceAll("\n", "").trim();
		textViewOpeningName.setText(trim);
		// id is -1 when the caller passes none; star 0 means no score has been stored yet, which
		// completeDeal uses to choose insert over update.
		id = intent.getIntExtra("id", -1);
		type = intent.getIntExtra("type", 0);
		star = intent.getIntExtra("star", 0);
		
		titleView = (TDTitleView) getView(R.id.titleView);
		titleView.setExitListener(new View.OnClickListener() {
			
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				setResult();
				finish();
			}
		});
		// Only type 1 openings get the option button that opens the rename and delete popup.
		if(type ==1){
			optionMore();
		}
		cmdList = getCmd(cmd.trim());
		cmdCnt = cmdList.size();
		
	}
	
	public void showPopWindow(){
		View contentView = LayoutInflater.from(this).inflate(R.layout.train_poplayout, null);
		mPopWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT, true);//后面两个参数是设置PopWindowd布局的宽高
		mPopWindow.setContentView(contentView);
		// The background drawable together with outside touchability lets taps outside the popup
		// dismiss it, while focus stays off.
		mPopWindow.setBackgroundDrawable(new BitmapDrawable());
		mPopWindow.setFocusable(false);
		mPopWindow.setOutsideTouchable(true);
		mPopWindow.setTouchable(true);
		
		UILinearLayout rename = (UILinearLayout) contentView.findViewById(R.id.ll_rename);
		UILinearLayout delete = (UILinearLayout) contentView.findViewById(R.id.ll_delete);
		
		rename.setOnClickListener(this);
		delete.setOnClickListener(this);
		
		View rootview = getWindow().getDecorView();
		//弹窗显示在右上角，偏移量按参考高度换算
		VdsAgent.showAtLocation(mPopWindow, rootview, Gravity.TOP | Gravity.END, (int)(TDLayoutMgr.referHeight * 0.035232384f), (int)(TDLayoutMgr.referHeight * 0.089955024f));
	}

	@Override
	public boolean isCanSetAudio() {
		return true;
	}

	
	/**
	* getCmd: 拆分走法串，丢弃含"."的回合序号并去掉"*"，返回各步走法
	* @param cmdLine 走法串
	* @return 走法列表
	*/
	private List<String> getCmd( String cmdLine) {
		// For example "1. e4 e5 2. Nf3 Nc6 *" yields [e4, e5, Nf3, Nc6]: tokens with a dot are
		// dropped and the bare "*" becomes empty and is skipped; a number glued to a move, as in
		// "1.e4", drops that move as well.
		List<String> cmdList = new ArrayList<String>();
		String[] strs = cmdLine.split(" ");
		for(int i= 0; i<strs.length; i++){
			String s = strs[i];
			if(!s.contains(".")){
				if(s.contains("*")){
					s=s.replace("*", "");
				}
				if("".equals(s)){
					continue;
				}else{
					cmdList.add(s);
				}
			}
		}
		strs[strs.length-1].trim();		
		return cmdList;
	}
	
	private void waitToSetSwitch(){
		// Sleeps one second on a background thread, then sends message 1 so buttonSwitch is reset
		// on the handler's thread rather than this one.
		new Thread(){
			public void run() {
				super.run();
				try {
					Thread.sleep(1000);
					handler.sendEmptyMessage(1);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			};
		}.start();
	}
	
	//这里避免了升变棋子时的move与用户move的id不一致
	private boolean isPromote;
	/**
	 * Set in onTouch just before makeHumanMove, so only moves tapped by the user are checked in
	 * humanMoveMade.
	 */
	private boolean isHumanMove;
	private String strMove;
	/**
	 * Copy of the position before the user's move, used to rebuild strMove when a promotion choice
	 * changes the move.
	 */
	private Position currPosition;
	@Override
	public void humanMoveMade(Move move, boolean isGo, boolean isNextOrBack) {
		super.humanMoveMade(move, isGo, isNextOrBack);
		// After a promotion the move reaching this callback carries the chosen piece, so its text
		// is recomputed from the saved position before checking.
		if(isPromote){
			strMove = ctrl.getMoveCmd(move,currPosition);
			isPromote = false;
		}
		if(isHumanMove){
			setMoveListString(strMove);
			isHumanMove = false;
		}
		
	}

	/**
	 * Resets the attempt count, result views and cursor, shows the practice menu, then restarts
	 * the controller with a fresh game.
	 */
	private void toPlayMode() {
		isComplete = false;
		rating.setVisibility(View.GONE);
		leftCount = 4;
		openingMenuBarTwo.setRefreshState();
		leftNum.setText("");
		tvShowPlay.setText("");
		isWrong =false;
		isShowMode = false;
		mode =1;
		stepIndex =0;
		goHander = true;
		changeMenu(0);
		TimeControlData tcData = new TimeControlData();
		tcData.setTimeControl(120000, 60, 0);
		ctrl.newGame(new GameMode(3), tcData);
		ctrl.startGame();
		tvShowPlay.setText("");
	}
	/**
	 * Switches to replay: cursor back to 0, forward direction, replay menu, and the board
	 * restarted through startGame.
	 */
	private void toShowMode() {
		rating.setVisibility(View.GONE);
		leftNum.setText("");
		tvShowPlay.setText("");
		isShowMode = true;
		mode =0;
		stepIndex =0;
		goHander = true;
		changeMenu(1);
		startGame("", true, false);
	}
	/**
	* changeMenu:
	* @param type 0表示苦练，1表示看谱
	*/
	private void changeMenu(int type){
		if(type == 0){
			openingMenuBarTwo.setVisibility(View.VISIBLE);
			openingMenuBarThree.setVisibility(View.GONE);
		}else if(type == 1){
			openingMenuBarTwo.setVisibility(View.GONE);
			openingMenuBarThree.setVisibility(View.VISIBLE);
		}
	
	}
	private void go() {
		// On a change of direction from back to forward, stepIndex moves past the moves still on
		// the board: by one from -1, otherwise by two.
		if(!goHander){
			//当之前是后退，此时是前进状态
			//走了last move之后,之前后退的时候，last move还在
			if(stepIndex == -1){
				stepIndex += 1;
			}else{
				stepIndex +=2;
			}
			goHander = true;
		}
		
		// A move the controller cannot parse leaves stepIndex unchanged, so the same move is tried
		// on the next press.
		if(stepIndex < cmdCnt){
			String cmd = cmdList.get(stepIndex);
			Move m = ctrl.getMove(cmd);
			if(m!=null){
				ctrl.makeHumanMove(m);
				commonLog.i("stepIndex:" + stepIndex);		
				stepIndex += 1;
			}
		}
	}

	private void back() {
		// For example, after three forward steps stepIndex is 3; the first back lowers it to 1,
		// undoes one move and leaves it at 0.
		if(goHander){
			//当之前是前进，此时是后退状态
			//后退两步
			//最后一步无论是电脑走的还是你走的，你之前总是走的上一步
			//此处的stepIndex 在上一个时机里走了一个位置了
			stepIndex -=2;
			goHander = false;
		}
		commonLog.i("stepIndex:" + stepIndex);		
		if(stepIndex>=0){
			ctrl.undoMove();
			stepIndex -=1;
		}else if(stepIndex == -1){
			//倒数第一步的位置可以undo
			Move m = ctrl.getLastMove();
			if(m!=null){
				ctrl.undoMove();
			}
		}
	}
	
	private void backout() {
		// Each takeback costs one attempt and clears the wrong state so the board accepts touches
		// again; stepIndex is left as is because a wrong move never advanced it.
		leftCount--;
		isWrong = false;
		openingMenuBarTwo.setRefreshState();
		tvShowPlay.setText("");
		leftNum.setText("");
		if(stepIndex>=0){
			Move m= ctrl.getLastMove();
			if(m!=null){
				commonLog.i("last move: from " + m.from + " to " + m.to + " cmd:" + lastCmd );
				ctrl.undoMove();
			}
		}
		
	}
	private Handler autoModeTimer = new Handler();
	/**
	 * Repeats an undo or redo every five seconds while autoMode stays BACKWARD or FORWARD, by
	 * rescheduling itself through setAutoMode.
	 */
	private Runnable amRunnable = new Runnable() {
		@Override
		public void run() {
			switch (autoMode) {
			case BACKWARD:
				ctrl.undoMove();
				setAutoMode(autoMode);
				break;
			case FORWARD:
				ctrl.redoMove();
				setAutoMode(autoMode);
				break;
			}
		}

	};
	
	private AutoMode autoMode = AutoMode.OFF;
	private boolean isShowMode = true ;
	private boolean isWrong;
	 String lastCmd;
	public void setMoveListString(String str) {
		// Ignored in replay mode and for empty move text.
		if(str.equals("") || mode == 0)
			return;
		
		commonLog.i("move String:" + str);
		String[] strs = str.split(" ");
		// Only the last space-separated token is checked, which is the move just made.
		lastCmd = strs[strs.length -1];
		if(cmdList.size() > 0){//防止界面还没初始化好
			String rightCmd = cmdList.get(stepIndex);
			commonLog.i("lastCmd:" + lastCmd);
			commonLog.i("rightCmd:" + rightCmd);
			    // A game result token in place of a move means the record has ended, which also
			    // counts as completion.
			    if( !lastCmd.contains("1-0") && !lastCmd.contains("0-1") && !lastCmd.contains("1/2-1/2")) {
				
				boolean isRight = lastCmd.equals(rightCmd);
				if(!isRight){
					//写法不同时转换成Move再比较是否相同
					Move m1 = TextIO.stringToMove(ctrl.getLastPosition(), str);
					Move m2 = TextIO.stringToMove(ctrl.getLastPosition(), rightCmd);
					// If either text cannot be parsed in the current position, the move stays
					// marked wrong.
					if(m1!=null && m2!=null){
						isRight = m1.toString().equals(m2.toString());
					}
				}
				if(isRight){
					// Reaching the last index of cmdList completes the opening; otherwise the
					// cursor moves to the next expected move.
					if(stepIndex == cmdList.size() -1){
						completeDeal();
						isWrong = false;
					}else{
						stepIndex += 1;
					}
					
				}else{
					isWrong = true;
					leftNum.setVisibility(View.VISIBLE);
					// With no attempts left the run is failed; otherwise the undo state offers a
					// takeback that will spend one attempt.
					if(leftCount == 0){
						openingMenuBarTwo.setRefreshState();
						leftNum.setText(R.string.left_zero);
						tvShowPlay.setText(R.string.fail);
						tvShowPlay.setStrokeTextColor(R.color.fail_red_color);
					}else{
						openingMenuBarTwo.setUndoState();
						leftNum.setText(getString(R.string.left_num, leftCount));
						tvShowPlay.setText(R.string.wrong);
						tvShowPlay.setStrokeTextColor(R.color.fail_red_color);
					}
				}
			}else{
				//出现对局结果标记，棋谱已走完
				completeDeal();		
			}
		}
	}
	/**
	* completeDeal: 棋谱走完时的处理
	*/
	private void completeDeal() {
		tvShowPlay.setText(R.string.complete);
		tvShowPlay.setStrokeTextColor(R.color.complete_green_color);
		leftNum.setVisibility(View.GONE);
		rating.setVisibility(View.VISIBLE);
		// The star mark is leftCount plus one: for example, one takeback leaves 3, so the mark
		// stored and shown is 4.
		leftCount++;
		rating.setMark(leftCount);
		isComplete = true;
		// A caller-given star of 0 means no row yet, so one is inserted; otherwise the cached star
		// is updated; updateStar runs in both cases.
		if(star==0){
			dao.insert(id, userId, leftCount, type);
		}else{
			dao.updateCacheStar(id, userId, leftCount);
		}
		dao.updateStar(id, userId, leftCount);
		if(!isDoSubjectTag1){
			isDoSubjectTag1 = true;
			commitDailyTask(TaskEvent.TRAIN_OPENING, 1);
		}
		// The pass task needs a mark of 5 or more, which only a run without takebacks reaches.
		if(leftCount >=5 && !isDoSubjectTag2){
			isDoSubjectTag2 = true;
			commitDailyTask(TaskEvent.TRAIN_OPENING_PASS, 1);
		}
	}

	@Override
	public void requestPromotePiece() {
		super.requestPromotePiece();
		// Flags the next humanMoveMade call to rebuild the move text from the promoted move.
		isPromote = true;
	}
	
	private int sq0 = -1;
	private boolean pending = false;
	private boolean pendingClick = false;
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Once complete, the board gets no touch input and the event is handed back by returning
		// false.
		if(isComplete){
			return false;
		}
		switch (MotionEventCompat.getActionMasked(event)) {
		case MotionEvent.ACTION_DOWN:
			// After a wrong move, and always in replay, touches are refused until backout or a
			// switch to practice.
			if (isWrong) {
				return false;
			}
			if (isShowMode) {
				return false;
			}
			sq0 = cb.eventToSquare(event);
			pending = true;
			pendingClick = true;

			cb.setLegalHint(ctrl.getCurrPosition(), sq0);
			break;
		case MotionEvent.ACTION_UP:
			if (pending) {
				pending = false;
				if (pendingClick) {
					int sq = cb.eventToSquare(event);
					// Only a press and release on the same square counts; moving off the first
					// square in ACTION_MOVE cancels the click.
					if (sq == sq0) {
						// Click on square
						if ((ctrl.humansTurn())) {
							Move m = cb.mousePressed(sq);
							if (m != null) {
								setAutoMode(AutoMode.OFF);
								// The position is copied before the move is made, because
								// humanMoveMade may need it to rebuild the text of a promotion.
								currPosition = new Position(ctrl.getCurrPosition());
								strMove = ctrl.getMoveCmd(m,ctrl.getCurrPosition());
									isHumanMove = true;
								ctrl.makeHumanMove(m);
							}
						}
					}
				}
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (pending) {
				int sq = cb.eventToSquare(event);
				if (sq != sq0) {
					pendingClick = false;
				}
			}
			break;
		case MotionEvent.ACTION_CANCEL:
			pending = false;
			break;
		}
		// Returning true keeps the MOVE and UP events of this gesture coming to this listener.
		return true;
	}
	
	/**
	 * FORWARD and BACKWARD schedule amRunnable after 5000 ms; OFF removes any pending run, which
	 * stops the repeat.
	 */
	void setAutoMode(AutoMode newMode) {
		autoMode = newMode;
		switch (newMode) {
		case FORWARD:
		case BACKWARD:
			int autoMoveDelay = 5000;
			autoModeTimer.postDelayed(amRunnable, autoMoveDelay);
			break;
		case OFF:
			autoModeTimer.removeCallbacks(amRunnable);
			break;
		}
	}

	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		switch (v.getId()) {
		case R.id.ll_rename:
			modifyName();
			break;
		case R.id.ll_delete:
			delete();
			break;
		}
	}
	private void modifyName() {
		if (modifyNameDialog == null) {
			modifyNameDialog = new ModifyNameDialog(this);
		}
		modifyNameDialog.addCallback(new ModifyNameDialog.Callback() {
			@Override
			public void onClick(ModifyNameDialog dialog, String name) {
				// Blanks are stripped first; a nonempty name must convert to pinyin starting with
				// a letter or digit, or an alert is shown and nothing is saved. An empty name
				// skips the check and is saved as is.
				name = StringUtil.replaceBlank(name);
				if (!TextUtils.isEmpty(name)) {
					String temp = StringUtil.converterToPinYin(name.trim());
					if (!TextUtils.isEmpty(temp) && temp.length() > 0) {
						temp = temp.substring(0, 1);
						if (!StringUtil.isWord(temp) && !StringUtil.isNumeric(temp)) {
							Alert.show(R.string.please_input_right_name);
							return;
						}
					}
				}
				textViewOpeningName.setText(name);
				isRename = true;
				reName = name;
				// The new name is kept in reName so setResult can hand it to the caller.
				dao.updateByName(name, id, userId);
				mPopWindow.dismiss();
			}
		});
		modifyNameDialog.setCancelable(true);
		modifyNameDialog.show();
	}

	private void delete() {
		// The dialog and its callback are built once and reused on later deletes.
		if (tipDialog == null) {
			tipDialog = new TipNoTitleDialog(this);
			tipDialog.setContent(R.string.confirm_delet_openning);
			tipDialog.setButtons(R.mipmap.btn_cancel, R.mipmap.btn_delete, new DialogCallback() {
				@Override
				public void onCallback(Dialog dialog, int what, Object data) {
					if (what == 1) {
						// A result of -1 from deleteById means failure; on success the id is
						// returned with result code 1 so the caller can drop the entry.
						if (dao.deleteById(id, userId) != -1) {
							mPopWindow.dismiss();
							intent.putExtra("id", id);
							setResult(1, intent);
							finish();
						} else {
							Alert.show(R.string.error_delete);
						}
					} else {
						tipDialog.dismiss();
					}
				}
			});
		}
		tipDialog.show();
	}
	
	@Override
	public void onBackPressed() {
		setResult();
		super.onBackPressed();
	}

	private void setResult() {
		// Returns a result only if something changed: the star mark after completion and the new
		// name after a rename, with result code -1, then finishes.
		if (isComplete || isRename) {
			if (isComplete) {
				intent.putExtra("star", leftCount);
			}
			if (isRename) {
				intent.putExtra("name", reName);
			}
			setResult(-1, intent);
			finish();
		}
	}
	private void optionMore(){
		titleView.addOptionBtn(new int[]{R.mipmap.option_more}, new View.OnClickListener() {
			
			@Override
			@Instrumented
			public void onClick(View view) {
				VdsAgent.onClick(this, view);
				showPopWindow();
			}
		});

	}
}
