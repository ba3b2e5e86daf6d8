/*
 * Draws an 8x8 chessboard of square views with movable piece views on top, and turns taps and
 * drags into moves checked by ChessControllerPractice. init builds the squares and the pieces. The
 * touch listener on each piece and the click listener on each square then share the selection
 * state (sqWhendown, squareViewFrom, currentViewSelected, legalMoves) to select a piece, show its
 * legal targets and submit a move. Each square view records the id of the piece view standing on
 * it, or -1. Accepted moves, undo, redo and computer moves rewrite those ids, push or pop captured
 * ids on eatenList and move the two last-move highlights, while a tip rewrites the ids and reverts
 * them after a delay through handler.
 */
package com.taldedex.chess.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import chess.Move;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.interf.OnCustomerTouchListener;
import com.taldedex.chess.interf.OnRedoswitchOffListener;
import com.taldedex.chess.interf.OnTouchUpListener;
import com.taldedex.chess.unit.chess.ChessPosition;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.util.AnimationHelper;
import com.taldedex.chess.util.CommonLog;
import com.taldedex.chess.util.Util;

import guibase.ChessControllerPractice;

import java.util.ArrayList;
import java.util.List;

/**
 * Views share one id space: square views use 0-63, row layouts 100-107 and piece views 200 and up,
 * so findViewById can reach any of them by number.
 */
public class TaldedexChessBoardPractice extends RelativeLayout{
	private Context context;
	private int squareWidth;
	private ChessPosition chessPosition;
	private boolean playWhite;
	/**
	 * screenWidth is the board's pixel width (display width minus the board margin on both sides);
	 * screenHeight is the full display height and bounds vertical dragging.
	 */
	private int screenWidth,screenHeight;
	private ImageView imageViewCircle;
	private PieceView pieceView;
	private ChessControllerPractice chessController;
	private CommonLog commonLog=new CommonLog();
	/**
	 * Squares currently showing the last move's origin and destination highlight; each new move
	 * cancels these before marking its own pair.
	 */
	private SquareView trackViewFrom,trackViewTo;
	/**
	 * Legal targets of the latest selection, kept so movePromote, moveUndo and moveRedo can clear
	 * their highlights.
	 */
	private List<Integer> currentLegalMoves=new ArrayList<Integer>();
	private SquareView currentViewSelected;
	/**
	 * Stack of piece view ids in capture order; moveUndo and movePromote pop the last entry to
	 * bring a captured piece back, and getEatenListString serialises it.
	 */
	private List<Integer> eatenList=new ArrayList<Integer>();
	private OnCustomerTouchListener listener;
	private boolean isTipEatMove=false;
	private int tipEatPieceViewId;//提示被吃的棋子
	private OnTouchUpListener onTouchUpListener;
	private OnRedoswitchOffListener onRedoswitchOffListener;
	/**
	 * Set true by moveUndo and back to false by any accepted player move, which also notifies
	 * onRedoswitchOffListener.
	 */
	private boolean redoSwitch=false;
	/**
	 * Square of the currently selected piece; it is the origin of every move built by the touch
	 * and click listeners.
	 */
	int sqWhendown;
	/**
	 * Legal targets returned by the controller for sqWhendown; null until the first selection.
	 */
	private List<Integer> legalMoves;
	/**
	 * Square view at sqWhendown, whose piece view id is moved to the target on an accepted move.
	 */
	private SquareView squareViewFrom;
	/**
	 * True from the touch-down that selects a piece until the first drag event enlarges that
	 * piece.
	 */
	private boolean biggerSwitch=false;
	/**
	 * Last raw pointer position, used to turn each drag event into a pixel delta.
	 */
	private int lastX;
	private int lastY;
	/**
	 * True when the touch-down itself completed a move onto another square, so the drag and up
	 * events of that gesture are ignored.
	 */
	private boolean isMoveTouch=false;
	private AnimationHelper animationHelper;
	/**
	 * Controller's last move, read by saveLastCmd and used by redrawPieceView to restore the
	 * highlights.
	 */
	private Move lastMove;

	public TaldedexChessBoardPractice(Context context, AttributeSet attrs){
		super(context, attrs);
		this.context=context;
	}

	public Bitmap getPgnBitmap(){
		// Builds the drawing cache and returns its bitmap, which holds the whole board as
		// currently drawn, pieces and highlights included; the bitmap belongs to the view's cache.
		buildDrawingCache();
		getDrawingCache();
		return getDrawingCache();
	}

	/**
	 * 初始化界面参数
	 * @param playWhite
	 * @param sqs
	 * @param ps
	 */
	public void init(boolean playWhite,int []sqs,int []ps){
		// Must run before any other board method, since it creates chessPosition and every square
		// and piece view.
		this.playWhite=playWhite;
		DisplayMetrics dm=getResources().getDisplayMetrics();
		// Example: a 1080 px wide display with a 20 px margin gives 1040 px, and the integer
		// division below makes each square 130 px.
		screenWidth=dm.widthPixels-getResources().getDimensionPixelOffset(R.dimen.chess_board_margin)*2;
		screenHeight=dm.heightPixels;
		
		squareWidth=screenWidth/8;
		chessPosition=new ChessPosition(context);
		layout(sqs,ps);

	}

	public void resetAll(){
		// Removes every child, including the target circle, so init must run again before the
		// board is used; the controller and lastMove are left as they are.
		removeAllViews();
		trackViewFrom=null;
		trackViewTo=null;
		// New lists are assigned rather than cleared, so a controller-owned list that
		// currentLegalMoves may reference is not emptied.
		currentLegalMoves=new ArrayList<Integer>();
		currentViewSelected=null;
		eatenList=new ArrayList<Integer>();
		playWhite=false;
		isTipEatMove=false;
		tipEatPieceViewId=0;
		redoSwitch=false;
		sqWhendown=0;
		legalMoves=null;
		squareViewFrom=null;
		biggerSwitch=false;
		isMoveTouch=false;
	}

	//设置是否执白
	public void setPlayWhite(boolean playWhite){
		this.playWhite=playWhite;
	}

	//获取悔棋按钮开关
	public boolean getRedoSwitch() {
		return redoSwitch;
	}

	//获取被吃的棋子记录（序列化）
	public String getEatenListString() {
		String s;
		// Each id is prefixed by a comma and the leading comma is cut off, so [212, 251] becomes
		// "212,251"; an empty list gives an empty string.
		if(eatenList.size()==0){
			s="";
		}else{
			String s1="";
			for(int i=0;i<eatenList.size();i++){
				s1=s1+","+String.valueOf(eatenList.get(i));
			}
			s=s1.substring(1);
		}
		return s;
	}

	//设置被吃棋子历史记录（反序列化）
	public void setEatenListString(String eatenListString) {
		// Replaces the whole stack; an empty string leaves it empty, a null string throws on
		// length(), and a non-numeric entry throws NumberFormatException after the earlier entries
		// were added.
		eatenList.clear();
		if(eatenListString.length()==0)
			return;
		String[] strs=eatenListString.split(",");
		for(int i=0;i<strs.length;i++){
			eatenList.add(Integer.valueOf(strs[i]));
			commonLog.i("recover list:"+strs[i]);
		}
	}

	//布局
	private void layout(int []sqs,int []ps){
		String [] indexLabels={"a","b","c","d","e","f","g","h"};
		// Reversed file order, used for the board drawn from Black's side.
		String []indexLabels2={"h","g","f","e","d","c","b","a"};
		for(int i=0;i<8;i++){
			LinearLayout line=new LinearLayout(context);
			line.setOrientation(LinearLayout.HORIZONTAL);
			// Row ids 100-107 let each row anchor below the previous one.
			line.setId(i+100);
			LayoutParams params=new LayoutParams(screenWidth,screenWidth/8);
			if(i>0)
				params.addRule(RelativeLayout.BELOW,i+100-1);//锚点

			addView(line,params);
			for(int j=0;j<8;j++){
				SquareView square=new SquareView(context);

				// Square ids follow board coordinates, not screen rows: for White the bottom-left
				// cell (i=7, j=0) gets (7-7)*8+0 = 0, and for Black the top-right cell (i=0, j=7)
				// gets 0*8+7-7 = 0, so one id names the same board square whichever side is at the
				// bottom.
				if(playWhite){
					square.setId((7-i)*8+j);
				}else{
					square.setId(i*8+7-j);
				}
				square.setOnClickListener(onClickListener);

				// Coordinates go on the bottom row and left column for White, on the top row and
				// right column for Black; the shared corner cell gets both rank "1" and file "a".
				if(playWhite){
					//白棋不翻转下标
					if(i==7){
						if(j==0)
							square.addLineIndex(playWhite, "1", "a");
						else{
							square.addLineIndex(playWhite, null, indexLabels[j]);
						}
					}
					if(i!=7&&j==0){
						square.addLineIndex(playWhite, (8-i)+"", null);
					}
				}else{
					//黑棋翻转下标
					if(i==0){
						if(j==7)
							square.addLineIndex(playWhite, "1", "a");
						else
							square.addLineIndex(playWhite, null, indexLabels2[j]);
					}
					if(i!=0&&j==7){
						square.addLineIndex(playWhite, (i+1)+"", null);
					}
				}
				// A cell is light when i and j have the same parity and dark otherwise, e.g. i=0,
				// j=1 is dark.
				if(i%2==0){
					if(j%2==0){
						square.setBackgroundColor(getResources().getColor(R.color.white));
					}else{
						square.setBackgroundColor(getResources().getColor(R.color.square_dark_bg));
					}
				}else{
					if(j%2==1){
						square.setBackgroundColor(getResources().getColor(R.color.white));
					}else{
						square.setBackgroundColor(getResources().getColor(R.color.square_dark_bg));
					}
				}

				LinearLayout.LayoutParams params2=new LinearLayout.LayoutParams(squareWidth, squareWidth);
				line.addView(square, params2);

			}
		}
		// A single circle image, hidden until a drag, marks the square under the dragged piece.
		imageViewCircle=new ImageView(context);
		imageViewCircle.setImageResource(R.drawable.circle);
		imageViewCircle.setVisibility(View.GONE);
		addView(imageViewCircle);
		// Without a supplied position, the 32 starting squares 0-15 and 48-63 get piece view ids
		// 200-215 and 248-263, so each id is 200 plus its piece's starting square.
		if(ps==null&&ps==null){
			//初始局面
			Integer []squares=new Integer[32];
			Integer []pieceViewIds=new Integer[32];
			for(int i=0;i<16;i++){
				squares[i]=i;
				pieceViewIds[i]=i+200;
			}
			for(int i=16;i<32;i++){
				squares[i]=i+32;
				pieceViewIds[i]=i+32+200;
			}
			for(int i=0;i<squares.length;i++){
				layoutPieces(squares[i], pieceViewIds[i]);
			}			
		}else{
			//重绘传入的附加局面
			for(int i=0;i<64;i++){
				if(ps[i]!=0)
					layoutPieces2(sqs[i], ps[i]);
			}
		}
	}

	/**
	 * 按传入的局面重绘棋子视图
	 */
	public void redrawPieceView(int []sqs,int []ps){
		// Removes any piece view whose id is 200 plus a listed square, then recreates pieces for
		// the nonzero codes with layoutPieces2 and marks the empty squares with -1.
		for(int i=0;i<sqs.length;i++){
			PieceView pieceView=(PieceView)findViewById(sqs[i]+200);
			if(pieceView!=null)
				removeView(pieceView);
		}
		//重绘传入的附加局面
		for(int i=0;i<sqs.length;i++){
			if(ps[i]!=0)
				layoutPieces2(sqs[i],ps[i]);
			else
				((SquareView)findViewById(sqs[i])).setPieceViewId(-1);
		}

		// Old highlights are cleared first; new ones are drawn only when the controller reports a
		// last move, otherwise the method returns with none shown.
		if(trackViewFrom!=null)
			trackViewFrom.cancelTrack();
		if(trackViewTo!=null)
			trackViewTo.cancelTrack();


		//刷新track图标
		saveLastCmd();
		if(lastMove!=null){
			commonLog.i("lastCmd from:"+lastMove.from);
			commonLog.i("lastCmd to:"+lastMove.to);


		}else 
			return;
		SquareView squareViewFrom=((SquareView)findViewById(lastMove.from));
		SquareView squareViewTo=((SquareView)findViewById(lastMove.to));

		squareViewFrom.setTrack(0);
		squareViewTo.setTrack(1);

		trackViewFrom=squareViewFrom;
		trackViewTo=squareViewTo;
	}

	//已有选中的格子，且点到的是另一个格子并存在可走位置
	private boolean isTouched(int thisDown){
		// The selected square's id is always sqWhendown, so true means the touched piece stands on
		// a different square from the selected one and at least one legal target exists.
		return currentViewSelected!=null&&currentViewSelected.isSelected()
				&&currentViewSelected.getId()!=thisDown&&legalMoves.size()>0;
	}

	/**
	 * One listener, shared by every piece view, handles select, drag and drop, plus touching a
	 * piece to complete a pending move onto its square.
	 */
	View.OnTouchListener onTouchListener = new  OnTouchListener() {

		// Kept between events of one gesture and reassigned at each step.
		RelativeLayout.LayoutParams params;
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			// While a tip is shown every event is consumed without effect.
			if(boardForbidden)
				return true;
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN: {
				lastX = (int) event.getRawX();	//获取触摸事件触摸位置的原始X坐标
				lastY = (int) event.getRawY();	
				v.bringToFront();//前面
				PieceView pieceView=(PieceView)v;
				// The square comes from the piece view's position, not the pointer, so it is the
				// square the piece stands on.
				int thisDown=chessPosition.getSquareFromXY(playWhite,(int)v.getX(),(int)v.getY());
				isMoveTouch=isTouched(thisDown);
				commonLog.i("isMoveTouch:"+isMoveTouch);
				// Stops when the touched piece belongs to the side not being played and no move is
				// pending, or while TDApplication.backing is set with a saved PGN; nothing is
				// selected then.
				if(pieceView!=null&&(pieceView.isWhite()&&!playWhite&&!isMoveTouch||!pieceView.isWhite()&&playWhite&&!isMoveTouch)||TDApplication.backing&&TDApplication.savePGN!=null){
					break;
				}
				commonLog.i("sq when down:"+thisDown);
				//已有选中的子时点到另一个子，直接走子
				SquareView view=(SquareView)findViewById(thisDown);

				// Touching a piece while another is selected tries to move the selected piece onto
				// the touched square, with the same handling as the click listener.
				if(isMoveTouch){
					commonLog.i("有选中的square..");
					commonLog.i("id:"+currentViewSelected.getId());
					
					PieceView pieceView1=(PieceView)findViewById(currentViewSelected.getPieceViewId());
					int sqWhenup=thisDown;
					
					Move m=new Move(sqWhendown, sqWhenup, 0);
					commonLog.i("when touch up");//来源 目标
					
					params = new RelativeLayout.LayoutParams(squareWidth, squareWidth);
					// doMove2 results 1 to 4 count as accepted; any other value leaves the views
					// as they were.
					int moveResult=chessController.doMove2(m);
					commonLog.i("move result:"+moveResult);
					if(moveResult==1||moveResult==2||moveResult==3||moveResult==4){

						// When playing White, requestMove receives squares converted by
						// chessPosition.getxy; otherwise it receives the raw square ids.
						if(playWhite){
							requestMove(chessPosition.getxy(sqWhendown), chessPosition.getxy(sqWhenup));
						}else{
							requestMove(sqWhendown, sqWhenup);
						}
						redoSwitch=false;
						// onRedoswitchOffListener must have been set, since it is called without a
						// null check.
						onRedoswitchOffListener.onOnRedoswitchOff();
						int[]position=chessPosition.getSqurePosition(playWhite,sqWhenup);
						params.leftMargin=position[0];
						params.topMargin=position[1];
						animationHelper=new AnimationHelper(pieceView1, params);

						animationHelper.translate(position);

						// The mover's id is taken from the origin before the capture lookup, and
						// the target gets it only afterwards, because the captured piece is found
						// through the target's old id.
						int pieceViewId=squareViewFrom.getPieceViewId();
						squareViewFrom.setPieceViewId(-1);
						SquareView squareViewTo=(SquareView)findViewById(sqWhenup);

						if(moveResult==1){
							//移动没有吃子的情况
							Util.playSound(context, 0, chessController.isWhiteMove());
						}
						if(moveResult==2){
							//吃子情况
							int eatPieceId=squareViewTo.getPieceViewId();
							commonLog.i("被吃掉的："+eatPieceId);

							// If the target holds no piece view, the captured piece is taken from
							// the square with id 8 lower when playing White and 8 higher
							// otherwise; e.g. White capturing on 43 looks at 35.
							PieceView p=(PieceView)findViewById(eatPieceId);
							if(p==null){
								commonLog.i("吃过路兵");
								//这里解决吃过路兵的问题
								SquareView temp=(SquareView)findViewById(playWhite?sqWhenup-8:sqWhenup+8);
								eatPieceId=temp.getPieceViewId();
								p=(PieceView)findViewById(eatPieceId);
							}
							// waitToEat hides the captured piece about 170 ms later through
							// handler, so it stays visible while the mover's animation starts.
							waitToEat(p);

							eatenList.add(eatPieceId);

							Util.playSound(context, 1, chessController.isWhiteMove());
						}
						// Set before movePromote, which reads the square ids to move the second
						// piece.
						squareViewTo.setPieceViewId(pieceViewId);
						// Results 3 and 4 also move a second piece with movePromote: from 0 to 3
						// or 7 to 5 when playing White, and from 56 to 59 or 63 to 61 otherwise.
						if(moveResult==3){
							int from;
							if(playWhite)
								from=0;
							else
								from=56;
							int to;
							if(playWhite)
								to=3;
							else
								to=59;
							movePromote(-1, 1, from, to);
							Util.playSound(context, 0, chessController.isWhiteMove());
						}else if(moveResult==4){
							int from;
							if(playWhite)
								from=7;
							else
								from=63;
							int to;
							if(playWhite)
								to=5;
							else
								to=61;
							movePromote(-1, 1, from, to);
							Util.playSound(context, 0, chessController.isWhiteMove());
						}
						// setTrack(0) marks the origin and setTrack(1) the destination of the new
						// last move.
						if(trackViewFrom!=null)
							trackViewFrom.cancelTrack();
						if(trackViewTo!=null)
							trackViewTo.cancelTrack();
						squareViewFrom.setTrack(0);
						squareViewTo.setTrack(1);
						trackViewFrom=squareViewFrom;
						trackViewTo=squareViewTo;
					}
					// sqWhenup always differs from sqWhendown in this branch, so highlights are
					// cleared and the break skips the reselection below, whether or not the move
					// was accepted.
					if(sqWhenup!=sqWhendown){
						commonLog.i("legal去掉了");
						for(int i=0;i< legalMoves.size();i++){
							SquareView squareViewLegal=(SquareView)findViewById(legalMoves.get(i));
							squareViewLegal.cancelLegalBox();
							commonLog.i("cancel legal:"+legalMoves.get(i));
						}
						squareViewFrom.cancelSelectedBox();
						break;
					}

				}
				// Selecting: the touched piece's square becomes the move origin.
				sqWhendown=chessPosition.getSquareFromXY(playWhite,(int)v.getX(),(int)v.getY());

				commonLog.i("sq when down:"+sqWhendown);
				
				int []circlePositionScale=chessPosition.getCirclePosition2(playWhite, sqWhendown);
				
				// The circle is 2.5 squares wide, e.g. 2.5*1040/8 = 325 px, placed by
				// getCirclePosition2 around the selected square.
				params=new RelativeLayout.LayoutParams((int)(2.5*screenWidth/8),(int)(2.5*screenWidth/8));
				
				params.leftMargin=circlePositionScale[0];
				params.topMargin=circlePositionScale[1];
				imageViewCircle.setLayoutParams(params);
				biggerSwitch=true;

				squareViewFrom=(SquareView)findViewById(sqWhendown);

				// The previous selection and its target highlights are cleared before the new ones
				// are drawn.
				if(currentViewSelected!=null){
					currentViewSelected.cancelSelectedBox();
					for(int i=0;i< currentLegalMoves.size();i++){
						SquareView squareViewLegal=(SquareView)findViewById(legalMoves.get(i));
						squareViewLegal.cancelLegalBox();
					}
				}

				// The controller returns the target square ids for the piece on sqWhendown; each
				// is highlighted and the list is kept as both legalMoves and currentLegalMoves.
				legalMoves=chessController.getLegalMoves(sqWhendown);
				for(int i=0;i< legalMoves.size();i++){
					SquareView squareViewLegal=(SquareView)findViewById(legalMoves.get(i));
					squareViewLegal.setLegalBox();
					commonLog.i("设置legal:"+legalMoves.get(i));
				}

				squareViewFrom.setSelectedBox();
				currentViewSelected=squareViewFrom;
				currentLegalMoves=legalMoves;


				break;
			}
			case MotionEvent.ACTION_MOVE: {
				// After a touch-down that already moved a piece, dragging does nothing.
				if(isMoveTouch){
					break;
				}
				
				// The view is shifted by the pointer's movement since the previous event; only the
				// vertical range is clamped, to 0 through screenHeight.
				int dx = (int) event.getRawX() - lastX;
				int dy = (int) event.getRawY() - lastY;
				int left = v.getLeft() + dx;
				int top = v.getTop() + dy;
				int right = v.getRight() + dx;
				int bottom = v.getBottom() + dy;

				if (top < 0) {
					top = 0;
					bottom = top + v.getHeight();
				}
				if (bottom > screenHeight) {
					bottom = screenHeight;
					top = bottom - v.getHeight();
				}

				lastX = (int) event.getRawX();
				lastY = (int) event.getRawY();
				PieceView pieceView=(PieceView)v;
				// Pieces of the side not being played are not moved.
				if(pieceView!=null&&(pieceView.isWhite()&&!playWhite||!pieceView.isWhite()&&playWhite)||TDApplication.backing&&TDApplication.savePGN!=null){
					break;
				}
				
				v.layout(left,top,right,bottom);

				// On the first drag event only, the piece is enlarged to 1.5 squares and placed
				// with getSqurePositionScale around its square.
				if(biggerSwitch){
					params = new RelativeLayout.LayoutParams((int)(screenWidth/8*1.5),(int)(screenWidth/8*1.5));
					int[]position=chessPosition.getSqurePositionScale(playWhite,sqWhendown);
					params.leftMargin=position[0];
					params.topMargin=position[1];
					v.setLayoutParams(params);
					biggerSwitch=false;
				}
				//找到指向的Square
				int overSq=chessPosition.getSquareFromXYScale(playWhite, (int)v.getX(),(int)v.getY());
				int[]position=chessPosition.getSqurePosition(playWhite,overSq);
				params=new RelativeLayout.LayoutParams(-2,-2);
				params.leftMargin=position[0];
				params.topMargin=position[1];
				// The circle is laid out directly around the square under the piece, found with
				// the scaled lookup because the piece is enlarged.
				int[]circlePosition=chessPosition.getCirclePosition(playWhite,overSq);
				imageViewCircle.layout(circlePosition[0],circlePosition[1],circlePosition[2],circlePosition[3]);
				imageViewCircle.setVisibility(View.VISIBLE);
				break;
			}
			case MotionEvent.ACTION_UP: {
				PieceView pieceView=(PieceView)v;
				if(pieceView!=null&&(pieceView.isWhite()&&!playWhite||!pieceView.isWhite()&&playWhite)||TDApplication.backing&&TDApplication.savePGN!=null){
					break;
				}
				// The move was already made on touch-down, so the up event only ends that gesture.
				if(isMoveTouch){
					isMoveTouch=false;
					break;
				}
				
				// The drop square uses the scaled lookup, matching the enlarged piece.
				int sqWhenup=chessPosition.getSquareFromXYScale(playWhite, (int) v.getX(), (int) v.getY());
				commonLog.i("sq when up:" + sqWhenup);

				imageViewCircle.setVisibility(View.GONE);
				Move m=new Move(sqWhendown, sqWhenup, 0);
				commonLog.i("when touch up");//来源 目标
				
				params = new RelativeLayout.LayoutParams(squareWidth, squareWidth);
				int moveResult=chessController.doMove2(m);
				commonLog.i("move result:"+moveResult);
				// A rejected drop puts the piece back on sqWhendown at normal size, which also
				// undoes the enlargement; the selection stays in place.
				if(moveResult!=1&&moveResult!=2&&moveResult!=3&&moveResult!=4){
					int[]position=chessPosition.getSqurePosition(playWhite,sqWhendown);
					params.leftMargin=position[0];
					params.topMargin=position[1];
					v.setLayoutParams(params);
				}else{

					if(playWhite){
						requestMove(chessPosition.getxy(sqWhendown), chessPosition.getxy(sqWhenup));
					}else{
						requestMove(sqWhendown, sqWhenup);
					}
					redoSwitch=false;
					onRedoswitchOffListener.onOnRedoswitchOff();
					int[]position=chessPosition.getSqurePosition(playWhite,sqWhenup);
					params.leftMargin=position[0];
					params.topMargin=position[1];
					// Normal-size params at the target also shrink the piece from its dragged
					// size; no animation runs because the piece was dropped there.
					v.setLayoutParams(params);

					int pieceViewId=squareViewFrom.getPieceViewId();
					squareViewFrom.setPieceViewId(-1);
					SquareView squareViewTo=(SquareView)findViewById(sqWhenup);

					if(moveResult==1){
						//移动没有吃子的情况
						Util.playSound(context, 0, chessController.isWhiteMove());
					}
					if(moveResult==2){
						//吃子情况
						int eatPieceId=squareViewTo.getPieceViewId();
						commonLog.i("被吃掉的："+eatPieceId);

						PieceView p=(PieceView)findViewById(eatPieceId);
						if(p==null){
							commonLog.i("吃过路兵");
							//这里解决吃过路兵的问题
							SquareView temp=(SquareView)findViewById(playWhite?sqWhenup-8:sqWhenup+8);
							eatPieceId=temp.getPieceViewId();
							p=(PieceView)findViewById(eatPieceId);
						}
						// Hidden at once here, unlike the animated paths that use waitToEat.
						p.setVisibility(View.GONE);
						eatenList.add(eatPieceId);

						Util.playSound(context, 1, chessController.isWhiteMove());
					}
					squareViewTo.setPieceViewId(pieceViewId);
					if(moveResult==3){
						int from;
						if(playWhite)
							from=0;
						else
							from=56;
						int to;
						if(playWhite)
							to=3;
						else
							to=59;
						movePromote(-1, 1, from, to);
						Util.playSound(context, 0, chessController.isWhiteMove());
					}else if(moveResult==4){
						int from;
						if(playWhite)
							from=7;
						else
							from=63;
						int to;
						if(playWhite)
							to=5;
						else
							to=61;
						movePromote(-1, 1, from, to);
						Util.playSound(context, 0, chessController.isWhiteMove());
					}
					if(trackViewFrom!=null)
						trackViewFrom.cancelTrack();
					if(trackViewTo!=null)
						trackViewTo.cancelTrack();
					squareViewFrom.setTrack(0);
					squareViewTo.setTrack(1);
					trackViewFrom=squareViewFrom;
					trackViewTo=squareViewTo;

				}
				// Dropping a piece back on its own square keeps the selection and highlights, so a
				// following square tap can still complete the move.
				if(sqWhenup!=sqWhendown){
					commonLog.i("legal去掉了");
					for(int i=0;i< legalMoves.size();i++){
						SquareView squareViewLegal=(SquareView)findViewById(legalMoves.get(i));
						squareViewLegal.cancelLegalBox();
						commonLog.i("cancel legal:"+legalMoves.get(i));
					}
					squareViewFrom.cancelSelectedBox();
				}

				break;
			}
			}
			// Every event is consumed, including the ignored ones.
			return true;
		}
	};
	/**
	 * isTipping keeps tips from overlapping; boardForbidden makes both listeners ignore input
	 * while a tip is shown.
	 */
	boolean isTipping=false;
	boolean boardForbidden=false;
	/**
	 * Empty here, so calling it has no effect unless a subclass overrides it; it receives each
	 * accepted player move.
	 */
	public void requestMove(int from, int to) {};

	//移动，尤其是吃子的情况下
	public void movePromote(int pieceType,int moveType,int from,int to){

		// Moves the piece on from to to without animation; pieceType -1 keeps the current type,
		// moveType 2 captures the piece on to, and any other moveType plays the plain move sound.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(squareWidth, squareWidth);

		int[]position=chessPosition.getSqurePosition(playWhite,to);
		params.leftMargin=position[0];
		params.topMargin=position[1];

		SquareView squareViewFrom=(SquareView)findViewById(from);
		SquareView squareViewTo=(SquareView)findViewById(to);
		PieceView p;
		// If from has no piece, the most recently captured piece is popped off eatenList, shown
		// again and placed on from first; eatenList must then be non-empty, since get(-1) on an
		// empty list throws.
		if(squareViewFrom.getPieceViewId()==-1){
			//起始格没有棋子时，恢复最后一个被吃的棋子
			int id=eatenList.get(eatenList.size()-1);
			eatenList.remove(eatenList.size()-1);
			p=(PieceView)findViewById(id);
			p.setVisibility(View.VISIBLE);
			squareViewFrom.setPieceViewId(id);
		}else
			p=(PieceView)findViewById(squareViewFrom.getPieceViewId());
		if(pieceType!=-1)
			p.setPieceType(pieceType);
		p.setLayoutParams(params);
		commonLog.i("from "+from+" to "+to);
		if(moveType==2){
			//吃子情况
			int eatPieceId=squareViewTo.getPieceViewId();
			commonLog.i("被吃掉的："+eatPieceId);
			PieceView p1=(PieceView)findViewById(eatPieceId);
			p1.setVisibility(View.GONE);
			eatenList.add(eatPieceId);
			Util.playSound(context, 1, chessController.isWhiteMove());
		}else{
			Util.playSound(context, 0, chessController.isWhiteMove());
		}

		// Ids are moved after the capture lookup, which needs the target's old id.
		squareViewTo.setPieceViewId(squareViewFrom.getPieceViewId());
		squareViewFrom.setPieceViewId(-1);
		
		if(trackViewFrom!=null)
			trackViewFrom.cancelTrack();
		if(trackViewTo!=null)
			trackViewTo.cancelTrack();
		squareViewFrom.setTrack(0);
		squareViewTo.setTrack(1);
		trackViewFrom=squareViewFrom;
		trackViewTo=squareViewTo;

		// Clears the highlights of the latest selection and the origin's selected box.
		for(int i=0;i< currentLegalMoves.size();i++){
			SquareView squareViewLegal=(SquareView)findViewById(currentLegalMoves.get(i));
			commonLog.i("legal moves:"+currentLegalMoves.get(i));
			squareViewLegal.cancelLegalBox();
		}
		squareViewFrom.cancelSelectedBox();
	}
	//悔棋
	public void moveUndo(boolean isEatUndo,int from,int to){
		// Moves the piece standing on from to to and sets redoSwitch; when isEatUndo, the last
		// captured id is popped and its piece reappears on from, otherwise from is marked empty.
		redoSwitch=true;
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(squareWidth, squareWidth);
		int[]position=chessPosition.getSqurePosition(playWhite,to);
		params.leftMargin=position[0];
		params.topMargin=position[1];

		SquareView squareViewFrom=(SquareView)findViewById(from);
		SquareView squareViewTo=(SquareView)findViewById(to);
		PieceView p=(PieceView)findViewById(squareViewFrom.getPieceViewId());
		p.setLayoutParams(params);
		// to takes from's id before from is overwritten or cleared.
		squareViewTo.setPieceViewId(squareViewFrom.getPieceViewId());
		commonLog.i("from "+from+" to "+to);
		if(isEatUndo){
			int id=eatenList.get(eatenList.size()-1);
			eatenList.remove(eatenList.size()-1);
			PieceView p1=(PieceView)findViewById(id);
			// A popped id whose view no longer exists, for example after redrawPieceView removed
			// it, is recreated with layoutPieces, which derives its type from the id minus 200 as
			// a starting square.
			if(id!=-1&&p1==null){
				layoutPieces(squareViewFrom.getId(),id);
				p1=(PieceView)findViewById(id);
			}
				
			p1.setVisibility(View.VISIBLE);
			squareViewFrom.setPieceViewId(id);
		}	
		else{
			squareViewFrom.setPieceViewId(-1);
		}

		if(trackViewFrom!=null)
			trackViewFrom.cancelTrack();
		if(trackViewTo!=null)
			trackViewTo.cancelTrack();
		Util.playSound(context, 0, chessController.isWhiteMove());
		squareViewFrom.setTrack(0);
		squareViewTo.setTrack(1);

		trackViewFrom=squareViewFrom;
		trackViewTo=squareViewTo;

		for(int i=0;i< currentLegalMoves.size();i++){
			SquareView squareViewLegal=(SquareView)findViewById(currentLegalMoves.get(i));
			commonLog.i("legal moves:"+currentLegalMoves.get(i));
			squareViewLegal.cancelLegalBox();
		}
		squareViewFrom.cancelSelectedBox();
	}
	//重做悔棋后可能出现问题，返回false
	public boolean moveRedo(boolean isEatRedo,int from,int to){
		// Returns false with an alert when from has no piece view, or when isEatRedo and to has
		// none; returns true once ids, highlights and eatenList are updated.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(squareWidth, squareWidth);
		int[]position=chessPosition.getSqurePosition(playWhite,to);
		params.leftMargin=position[0];
		params.topMargin=position[1];

		SquareView squareViewFrom=(SquareView)findViewById(from);
		SquareView squareViewTo=(SquareView)findViewById(to);
		PieceView p=(PieceView)findViewById(squareViewFrom.getPieceViewId());

		if(p==null){
			Alert.show("redo error");
			return false;
		}else{
			p.setLayoutParams(params);
			commonLog.i("from "+from+" to "+to);
			if(isEatRedo){
				int eatPieceId=squareViewTo.getPieceViewId();
				commonLog.i("被吃掉的："+eatPieceId);
				PieceView p1=(PieceView)findViewById(eatPieceId);

				// At this point the mover has already been repositioned, while square ids and
				// eatenList are still unchanged.
				if(p1==null){
					Alert.show("redo error2");
					return false;
				}
				p1.setVisibility(View.GONE);
				eatenList.add(eatPieceId);
			}

			squareViewTo.setPieceViewId(squareViewFrom.getPieceViewId());
			squareViewFrom.setPieceViewId(-1);
			if(trackViewFrom!=null)
				trackViewFrom.cancelTrack();
			if(trackViewTo!=null)
				trackViewTo.cancelTrack();
			squareViewFrom.setTrack(0);
			squareViewTo.setTrack(1);

			trackViewFrom=squareViewFrom;
			trackViewTo=squareViewTo;

			for(int i=0;i< currentLegalMoves.size();i++){
				SquareView squareViewLegal=(SquareView)findViewById(currentLegalMoves.get(i));
				commonLog.i("legal moves:"+currentLegalMoves.get(i));
				squareViewLegal.cancelLegalBox();
			}
			squareViewFrom.cancelSelectedBox();
			return true;

		}
	}

	/**
	 * Created without a looper argument, so it runs on the looper of the thread constructing this
	 * view; the worker threads of moveTip and waitToEat post here to change views.
	 */
	private Handler handler=new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// what 0 ends a tip: the piece shown on m.to goes back to m.from, a piece hidden by
			// the tip reappears on m.to, and input is enabled again.
			if(msg.what==0){
				Move m=(Move)msg.obj;
				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(squareWidth, squareWidth);
				int[]position=chessPosition.getSqurePosition(playWhite,m.from);
				params.leftMargin=position[0];
				params.topMargin=position[1];

				SquareView squareViewFrom=(SquareView)findViewById(m.to);
				SquareView squareViewTo=(SquareView)findViewById(m.from);
				PieceView p=(PieceView)findViewById(squareViewFrom.getPieceViewId());
				p.setLayoutParams(params);
				squareViewTo.setPieceViewId(squareViewFrom.getPieceViewId());
				squareViewFrom.setPieceViewId(-1);

				//提示结束后，恢复提示中被吃掉的棋子
				if(isTipEatMove){
					PieceView p1=(PieceView)findViewById(tipEatPieceViewId);
					p1.setVisibility(View.VISIBLE);
					isTipEatMove=false;
					squareViewFrom.setPieceViewId(tipEatPieceViewId);
				}
				isTipping=false;
				boardForbidden=false;
			}else if(msg.what==1){
				// what 1 hides the view sent by waitToEat.
				View view=(View)msg.obj;
				if(view!=null)
					view.setVisibility(View.GONE);
			}
		}
	};

	public void moveTip(boolean isEatRedo,int from,int to){
		System.out.println("isTipping:"+isTipping);
		// Shows the controller's tip move for 1500 ms, after which handler message 0 reverses it;
		// a call while a tip is showing does nothing.
		if(!isTipping){
			isTipping=true;
			boardForbidden=true;

			final Move m=chessController.getTipMove();
			// With no tip available no handler message follows, so the board is unlocked here.
			if(m==null){
				isTipping=false;
				boardForbidden=false;
				return;
			}
			int  from1=m.from;
			int  to1=m.to;
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(squareWidth, squareWidth);
			int[]position=chessPosition.getSqurePosition(playWhite,to1);
			params.leftMargin=position[0];
			params.topMargin=position[1];
			SquareView squareViewFrom=(SquareView)findViewById(from1);
			SquareView squareViewTo=(SquareView)findViewById(to1);
			PieceView p=(PieceView)findViewById(squareViewFrom.getPieceViewId());
			p.setLayoutParams(params);
			//如果提示的动作包含吃子操作，先隐藏被吃的棋子
			if(squareViewTo.getPieceViewId()!=-1){
				PieceView p1=(PieceView)findViewById(squareViewTo.getPieceViewId());
				p1.setVisibility(View.GONE);
				// The hidden piece's id is saved so handler can put it back on the target square.
				isTipEatMove=true;
				tipEatPieceViewId=squareViewTo.getPieceViewId();
			}
			// Square ids are changed for the duration of the tip and swapped back by handler.
			squareViewTo.setPieceViewId(squareViewFrom.getPieceViewId());
			squareViewFrom.setPieceViewId(-1);

			//子线程中
			new Thread(){
				@Override
				public void run() {
					try {
						Thread.sleep(1500);						
						Message msg=new Message();
						msg.what=0;
						msg.obj=m;
						handler.sendMessage(msg);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}								
				}			
			}.start();		
		}
	}

	public void setRedoOffListener(OnRedoswitchOffListener onRedoswitchOffListener){
		this.onRedoswitchOffListener=onRedoswitchOffListener;
	}

	public void setChessControl(ChessControllerPractice chessController) {
		// Reads the controller's last move at once, so the controller must not be null.
		this.chessController=chessController;
		saveLastCmd();
	}

	//更新完整局面后，保存最后一步记录
	public void saveLastCmd() {
		// Only records the move; redrawPieceView draws the highlights from it.
		lastMove=chessController.getLastMove();
	}

	//延迟170毫秒后隐藏被吃的棋子
	private void waitToEat(final View v){
		// A worker thread sleeps 170 ms and then posts message 1 with the view, so the view is
		// hidden on the handler's thread.
		new Thread(){
			public void run() {
				super.run();
				try {
					Thread.sleep(170);
					Message msg=new Message();
					msg.obj=v;
					msg.what=1;
					handler.sendMessage(msg);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			};		
		}.start();
	};

	public void computerMove(boolean isEat,Move move){

		// Animates a caller-supplied move from move.from to move.to and updates square ids,
		// eatenList and highlights; it plays no sound and leaves the legal-move highlights as they
		// are.
		SquareView squareViewFrom=((SquareView)findViewById(move.from));

		commonLog.i("find computer pieceId:"+squareViewFrom.getPieceViewId());
		PieceView pieceView=(PieceView)findViewById(squareViewFrom.getPieceViewId());
		int pieceViewId=squareViewFrom.getPieceViewId();
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(squareWidth, squareWidth);

		int[]position=chessPosition.getSqurePosition(playWhite,move.to);									

		params.leftMargin=position[0];
		params.topMargin=position[1];

		animationHelper=new AnimationHelper(pieceView,params);

		animationHelper.translate(position);
		squareViewFrom.setPieceViewId(-1);

		SquareView squareViewTo=(SquareView)findViewById(move.to);

		if(isEat){
			//吃子情况
			int eatPieceId=squareViewTo.getPieceViewId();
			commonLog.i("被吃掉的："+eatPieceId);

			PieceView p=(PieceView)findViewById(eatPieceId);
			// If the target holds no piece view, the captured piece is looked for at the id 8
			// higher when playing White and 8 lower otherwise; e.g. move.to 19 on White's board
			// looks at 27.
			if(p==null){
				commonLog.i("吃过路兵");
				//这里解决吃过路兵的问题
				SquareView temp=(SquareView)findViewById(playWhite?move.to+8:move.to-8);
				eatPieceId=temp.getPieceViewId();
				p=(PieceView)findViewById(eatPieceId);
			}

			waitToEat(p);

			eatenList.add(eatPieceId);
		}

		squareViewTo.setPieceViewId(pieceViewId);

		if(trackViewFrom!=null)
			trackViewFrom.cancelTrack();
		if(trackViewTo!=null)
			trackViewTo.cancelTrack();
		squareViewFrom.setTrack(0);
		squareViewTo.setTrack(1);

		trackViewFrom=squareViewFrom;
		trackViewTo=squareViewTo;

	}

	public void setOnTouchUpListener(OnTouchUpListener onTouchUpListener) {
		this.onTouchUpListener=onTouchUpListener;	
	}

	public void setOnPieceViewTouchedListener(OnCustomerTouchListener listener) {
		this.listener=listener;
	}

	private void layoutPieces(int sq,int pieceViewId){
		// Creates a piece view with the given id on square sq; its type code comes from the id
		// minus 200 read as a starting square, with White codes 1-6 and Black codes 7-12, each
		// Black piece getting the code of the mirrored White square plus 6 (0 gives 3, 56 gives
		// 9); any other offset keeps -1.
		int pieceType = -1;

		//白棋
		switch (pieceViewId-200) {
		case 0:
			pieceType = 3;
			break;
		case 1:
			pieceType = 5;
			break;
		case 2:
			pieceType = 4;
			break;
		case 3:
			pieceType = 2;
			break;
		case 4:
			pieceType = 1;
			break;
		case 5:
			pieceType = 4;
			break;
		case 6:
			pieceType = 5;
			break;
		case 7:
			pieceType = 3;
			break;
		//黑棋
		case 60:
			pieceType = 7;
			break;
		case 59:
			pieceType = 8;
			break;
		case 63:
			pieceType = 9;
			break;
		case 56:
			pieceType = 9;
			break;
		case 61:
			pieceType = 10;
			break;
		case 58:
			pieceType = 10;
			break;
		case 62:
			pieceType = 11;
			break;
		case 57:
			pieceType = 11;
			break;


		default:
			break;
		}

		//白色兵;黑色兵
		if((pieceViewId-200>=8&&pieceViewId-200<=15)){
			pieceType=6;
		}
		if((pieceViewId-200>=48&&pieceViewId-200<=55)){
			pieceType=12;
		}
		LayoutParams params = new RelativeLayout.LayoutParams(squareWidth, squareWidth);	

		params = new RelativeLayout.LayoutParams(squareWidth, squareWidth);

		// The new view is also stored in the pieceView field, which each call overwrites.
		pieceView = new PieceView(context);
		pieceView.setOnTouchListener(onTouchListener);
		pieceView.setId(pieceViewId);
		pieceView.setPieceType(pieceType);

		int[]position=chessPosition.getSqurePosition(playWhite,sq);			

		params.leftMargin=position[0];
		params.topMargin=position[1];
		addView(pieceView,params);
		// The square view must already exist, so layout must have built the squares first.
		SquareView squareView=(SquareView)findViewById(sq);
		squareView.setPieceViewId(pieceViewId);

	}

	private void layoutPieces2(int sq,int p){
		// Places a piece of type code p on sq with id sq+200, so for supplied positions the id
		// follows the square it is placed on rather than a starting square.
		LayoutParams params = new RelativeLayout.LayoutParams(squareWidth, squareWidth);	
		params = new RelativeLayout.LayoutParams(squareWidth, squareWidth);
		pieceView = new PieceView(context);
		pieceView.setOnTouchListener(onTouchListener);
		pieceView.setId(sq+200);	
		pieceView.setPieceType(p);
		int[]position=chessPosition.getSqurePosition(playWhite,sq);	
		
		params.leftMargin=position[0];
		params.topMargin=position[1];
		addView(pieceView,params);
		SquareView squareView=(SquareView)findViewById(sq);
		squareView.setPieceViewId(sq+200);
	}

	/**
	 * Handles taps on squares: with a square selected, the tapped square becomes the move target;
	 * without a selection the tap does nothing.
	 */
	View.OnClickListener onClickListener=new OnClickListener() {

		@Override
		@Instrumented
		public void onClick(View v) {
			VdsAgent.onClick(this, v);
			if(boardForbidden)
				return;
			commonLog.i("squre clicked:"+v.getId());
			//选中了，并且不是新选中点击
			if(currentViewSelected!=null&&currentViewSelected.isSelected()){
				PieceView pieceView=(PieceView)findViewById(currentViewSelected.getPieceViewId());
				commonLog.i("有选中的square..");
				// Square ids equal board squares, so the tapped view's id is the target.
				int sqWhenup=v.getId();
				commonLog.i("from "+sqWhendown+" to "+sqWhenup);
				
				Move m=new Move(sqWhendown, sqWhenup, 0);
				commonLog.i("when touch up");//来源 目标
				
				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(squareWidth, squareWidth);
				int moveResult=chessController.doMove2(m);
				commonLog.i("move result:"+moveResult);
				// Same acceptance handling as the touch listener, with the selected piece animated
				// to the target.
				if(moveResult==1||moveResult==2||moveResult==3||moveResult==4){

					if(playWhite){
						requestMove(chessPosition.getxy(sqWhendown), chessPosition.getxy(sqWhenup));
					}else{
						requestMove(sqWhendown, sqWhenup);
					}
					redoSwitch=false;
					onRedoswitchOffListener.onOnRedoswitchOff();
					int[]position=chessPosition.getSqurePosition(playWhite,sqWhenup);
					params.leftMargin=position[0];
					params.topMargin=position[1];
					animationHelper=new AnimationHelper(pieceView, params);

					animationHelper.translate(position);

					int pieceViewId=squareViewFrom.getPieceViewId();
					squareViewFrom.setPieceViewId(-1);
					SquareView squareViewTo=(SquareView)findViewById(sqWhenup);

					if(moveResult==1){
						//移动没有吃子的情况
						Util.playSound(context, 0, chessController.isWhiteMove());
					}
					if(moveResult==2){
						//吃子情况
						int eatPieceId=squareViewTo.getPieceViewId();
						commonLog.i("被吃掉的："+eatPieceId);

						PieceView p=(PieceView)findViewById(eatPieceId);
						if(p==null){
							commonLog.i("吃过路兵");
							//这里解决吃过路兵的问题
							SquareView temp=(SquareView)findViewById(playWhite?sqWhenup-8:sqWhenup+8);
							eatPieceId=temp.getPieceViewId();
							p=(PieceView)findViewById(eatPieceId);
						}

						waitToEat(p);
						eatenList.add(eatPieceId);
						Util.playSound(context, 1, chessController.isWhiteMove());
					}
					squareViewTo.setPieceViewId(pieceViewId);
					if(moveResult==3){
						int from;
						if(playWhite)
							from=0;
						else
							from=56;
						int to;
						if(playWhite)
							to=3;
						else
							to=59;
						movePromote(-1, 1, from, to);
						Util.playSound(context, 0, chessController.isWhiteMove());
					}else if(moveResult==4){
						int from;
						if(playWhite)
							from=7;
						else
							from=63;
						int to;
						if(playWhite)
							to=5;
						else
							to=61;
						movePromote(-1, 1, from, to);
						Util.playSound(context, 0, chessController.isWhiteMove());
					}
					if(trackViewFrom!=null)
						trackViewFrom.cancelTrack();
					if(trackViewTo!=null)
						trackViewTo.cancelTrack();
					squareViewFrom.setTrack(0);
					squareViewTo.setTrack(1);

					trackViewFrom=squareViewFrom;
					trackViewTo=squareViewTo;

				}else{
					//走子不合法，棋子回到原位
					int[]position=chessPosition.getSqurePosition(playWhite,sqWhendown);
					params.leftMargin=position[0];
					params.topMargin=position[1];
					animationHelper=new AnimationHelper(pieceView, params);
					animationHelper.translate(position);
				}

				//选中还是没被选中，都会去除选中标签
				if(sqWhenup!=sqWhendown){
					commonLog.i("legal去掉了");
					for(int i=0;i< legalMoves.size();i++){
						SquareView squareViewLegal=(SquareView)findViewById(legalMoves.get(i));
						squareViewLegal.cancelLegalBox();
						commonLog.i("cancel legal:"+legalMoves.get(i));
					}
					squareViewFrom.cancelSelectedBox();
				}
			}
			
		}
		

	};

	public PieceView getPieceView() {
		return null;
	}
}
