/*
 * Binds the daily training list. Each row shows a square board of 44% of the screen width, drawn
 * from the puzzle's FEN, a difficulty label, and a finished marker. Row views are cached in a
 * ViewHolder stored as the row's tag, so the lookups and the sizing run only when a row is
 * inflated.
 */
package com.taldedex.chess.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taldedex.chess.R;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.model.DailyTrainInfo;
import com.taldedex.chess.widget.chessboard.UIChessBoard;
import com.taldedex.chess.widget.ui.UIImageView;

import java.util.List;

/**
 * 天天特训布局加载配置
 */
public class DailyTrainListAdapter extends BaseAdapter {

    private static final int EASY = 0;//难度0
    private static final int NORMAL = 1;//难度1
    private static final int HARDLY = 2;//难度2
    /**
     * Held as given; getCount and getItem read it directly, so it must not be null.
     */
    private List<DailyTrainInfo> list;//每日特训的信息集合
    private Context context;//上下文
    /**
     * Overwritten on each inflation, so it only ever refers to the last inflated row's params.
     */
    private LinearLayout.LayoutParams layoutParams;//第一个relativeLayout的Params
    private RelativeLayout.LayoutParams chessBoardParams;//棋盘的Params

    /**
     * 构造方法
     * @param context 上下文
     * @param list  每日特训的信息集合
     */
    public DailyTrainListAdapter(Context context, List<DailyTrainInfo> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_dailytrain,parent,false);
            viewHolder.relativeLayout= (RelativeLayout)convertView.findViewById(R.id.relativeLayout);
            layoutParams = (LinearLayout.LayoutParams) viewHolder.relativeLayout.getLayoutParams();
            // Side is 44% of the screen width, e.g. 1080 px gives (int) 475.2 = 475; height equals
            // width to keep the cell square.
            layoutParams.width = (int) (TDLayoutMgr.screenW * 0.44f);
            layoutParams.height = layoutParams.width;
            viewHolder.relativeLayout.setLayoutParams(layoutParams);
            viewHolder.chessBoard = (UIChessBoard) convertView.findViewById(R.id.chessBoard);
            chessBoardParams = (RelativeLayout.LayoutParams) viewHolder.chessBoard.getLayoutParams();
            // The board gets the same 0.44 width and height as its container, so it fills the
            // square exactly.
            chessBoardParams.width = (int) (TDLayoutMgr.screenW * 0.44f);
            chessBoardParams.height = chessBoardParams.width;
            viewHolder.chessBoard.setLayoutParams(chessBoardParams);
            viewHolder.textView= (TextView) convertView.findViewById(R.id.tv_baseInfo);
            viewHolder.imageView= (UIImageView)convertView.findViewById(R.id.complete_img);
            convertView.setTag(viewHolder);
        }
        else {
            viewHolder=(ViewHolder)convertView.getTag();
        }
        //显示难度配置
        String  diff= showDiff(list.get(position).getTrainDiff());
        viewHolder.textView.setText(diff);
        DailyTrainInfo dailyTrainInfo = list.get(position);
        String fen = dailyTrainInfo.getTrainInfo().getFen();
        // A FEN's second field is the side to move, so "w " selects white; that flag is passed to
        // setFen, which decides which side the board is drawn for.
        boolean playerWhite =fen.contains("w ");
        viewHolder.chessBoard.setFen(fen,playerWhite);
        // The finished marker is shown for finished items and hidden otherwise, since rows are
        // recycled.
        if(dailyTrainInfo.is_finished()){
            viewHolder.imageView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.imageView.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }


    /**
     * 显示难度配置
     */
    private String showDiff(int value){
        String diff = "";
        switch(value) {
            case EASY:
                diff = context.getString(R.string.easy);
                break;
            case NORMAL:
                diff = context.getString(R.string.normal);
                break;
            case HARDLY:
                diff = context.getString(R.string.hard);
                break;
        }
        return diff;
    }
       static class ViewHolder{
       UIChessBoard chessBoard;//棋盘
       public RelativeLayout relativeLayout;//第一个相对根局
       TextView textView;//难度信息
       UIImageView imageView;

    }
}
