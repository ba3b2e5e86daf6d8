/*
 * Lists custom chess openings behind a fixed first row whose icon opens a popup. Opening rows
 * appear only after getFirstCharArray has run: it converts each opening name to pinyin, keys the
 * openings by that pinyin string and sorts the pinyin list, which then sets the row order.
 * getCount, getItem and getView reach openings through position - 1 in that sorted list, while
 * position 0 is always the custom-opening row. updateItem patches a shown row's views in place,
 * and showPopWindow places a popup above the header row's icon.
 */
package com.taldedex.chess.app.adapter;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.model.CustomOpenning;
import com.taldedex.chess.util.MixComparator;
import com.taldedex.chess.util.StringUtil;
import com.taldedex.chess.widget.RoundLayout;
import com.taldedex.chess.widget.TDRatingBar;
import com.taldedex.chess.widget.chessboard.UIChessBoard;
import com.taldedex.chess.widget.ui.UIImageView;
import com.taldedex.chess.widget.ui.UITextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;

public class OpeningListAdapter extends BaseAdapter {
    private Context context;
    /**
     * Kept by reference, but rows are read from pinyinList and map, so changes to this list show
     * only after getFirstCharArray runs again.
     */
    ArrayList<CustomOpenning> dataList;
    private ArrayList<String> firstCharList;//string数组
    public ArrayList<String> pinyinList;

    Map<String, CustomOpenning> map;//拼音和openingPGN为key-value的一个map

    public OpeningListAdapter(Context context, ArrayList<CustomOpenning> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public ArrayList<String> getPinyinList() {
        return pinyinList;
    }

    /**
     * 根据ArrayList里面的元素(对象) 的某个属性举例对象名字转换的拼音 排序获得一个有序的String数组
     */
    public void getFirstCharArray(ArrayList<CustomOpenning> dataList) {
        String pinyin = "";
        // An IdentityHashMap compares keys by reference; lookups succeed because pinyinList holds
        // the very same String objects that were used as keys here.
        map = new IdentityHashMap<String, CustomOpenning>();
        if (firstCharList == null) {
            firstCharList = new ArrayList<String>();
        } else {
            firstCharList.clear();
        }
        if (pinyinList == null) {
            pinyinList = new ArrayList<String>();
        } else {
            pinyinList.clear();
        }

        for (int i = 0; i < dataList.size(); i++) {
            CustomOpenning openingPGN = dataList.get(i);
            String nameString = openingPGN.getName();

            if (!TextUtils.isEmpty(nameString)) {
                pinyin = StringUtil.converterToPinYin(nameString.trim());
            }
            // Only pinyin that starts with a letter or a digit enters pinyinList; an opening whose
            // pinyin starts otherwise is still put in map but never reaches a row.
            if (!TextUtils.isEmpty(pinyin) && pinyin.length() > 0) {
                if (StringUtil.isWord(pinyin.substring(0, 1))) {
                    // Letters are upper-cased for the initial list, e.g. "sicilian" gives "S",
                    // while a leading digit is kept as it is.
                    String firstChar = pinyin.substring(0, 1).toUpperCase();
                    firstCharList.add(firstChar);//存入拼音首字母
                    pinyinList.add(pinyin);
                } else if (StringUtil.isNumeric(pinyin.substring(0, 1))) {//排第二读取数字开头的
                    String firstChar = pinyin.substring(0, 1);
                    firstCharList.add(firstChar);//存入拼音首字母
                    pinyinList.add(pinyin);
                }

                map.put(pinyin, openingPGN);
            }
        }

        // 集合排序，升序排列
        Collections.sort(firstCharList, new MixComparator());

        // Sorting pinyinList with MixComparator fixes the order of rows 1 onward, since every row
        // lookup goes through this list.
        Collections.sort(pinyinList, new MixComparator());
    }

    @Override
    public int getCount() {
        // The extra one is the fixed header at position 0, so before getFirstCharArray runs the
        // count is 1, the header alone.
        return (pinyinList == null ? 0 : pinyinList.size()) + 1;
    }

    public ArrayList<CustomOpenning> getDataList() {
        return dataList;
    }

    @Override
    public CustomOpenning getItem(int position) {

        // Position 0 yields a fresh empty opening rather than data; other positions shift back by
        // one, e.g. position 3 reads pinyinList.get(2) and looks that key up in map.
        if (position == 0) {
            return new CustomOpenning();
        } else {
            return map.get(pinyinList.get(position - 1));
        }
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_opening, null);
            holder.name = (TextView) convertView.findViewById(R.id.textView_openingName);
            holder.chessBoard = (UIChessBoard) convertView.findViewById(R.id.chessBoard);
            holder.customer = (UIImageView) convertView.findViewById(R.id.customer);
            holder.customerIcon = (UIImageView) convertView.findViewById(R.id.customer_icon);
            holder.rating = (TDRatingBar) convertView.findViewById(R.id.rating);
            holder.roundLayout = (RoundLayout) convertView.findViewById(R.id.roundLayout);
            // The radius and the minimum height scale with screen size and are truncated to int,
            // e.g. a screenW of 1080 gives 28.8, so a radius of 28.
            holder.roundLayout.setRadius((int) (0.026666667f * TDLayoutMgr.screenW));
            holder.tvCustomer = (UITextView) convertView.findViewById(R.id.tv_customer);
            int itemHeight = (int) (.36431783f * TDLayoutMgr.referHeight);
            convertView.setMinimumHeight(itemHeight);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        try {


            // The header and the openings share one layout, so each branch sets the visibility of
            // every child the other branch changes; otherwise a recycled view would keep the other
            // kind's state.
            if (position == 0) {
                holder.name.setText(R.string.customer_open);
                holder.chessBoard.setVisibility(View.INVISIBLE);
                holder.rating.setVisibility(View.INVISIBLE);
                holder.customer.setVisibility(View.VISIBLE);
                holder.tvCustomer.setVisibility(View.GONE);
                holder.customerIcon.setVisibility(View.VISIBLE);
                // The anonymous listener needs an effectively final holder, and it anchors the
                // popup on this row's icon.
                final ViewHolder finalHolder = holder;
                holder.customerIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        showPopWindow(finalHolder.customerIcon);
                    }
                });
            } else {

                CustomOpenning openingPGN = map.get(pinyinList.get(position - 1));
                String fen = openingPGN.getFen();
                String content = openingPGN.getName();

                // Type 1 marks an opening that shows the tvCustomer label; the name is set either
                // way.
                if (openingPGN.getType() == 1) {
                    holder.tvCustomer.setVisibility(View.VISIBLE);
                    holder.name.setText(content);
                } else {
                    holder.tvCustomer.setVisibility(View.GONE);
                    holder.name.setText(content);
                }

                holder.customer.setVisibility(View.GONE);
                holder.chessBoard.setVisibility(View.VISIBLE);
                holder.chessBoard.setFen(fen, true);
                holder.customerIcon.setVisibility(View.GONE);
                // A star count of 0 hides the rating bar, and any other count is passed to
                // setMark.
                if (openingPGN.star == 0) {
                    holder.rating.setVisibility(View.GONE);
                } else {
                    holder.rating.setVisibility(View.VISIBLE);
                    holder.rating.setMark(openingPGN.star);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return convertView;
    }

    /**
     * 编辑布局后刷新标记
     */
    public void updateItem(int refreshItemPostion, View view, int mark, String name) {
        // Positions include the header, so the last opening sits at dataList.size() and still
        // passes this check. Only the given view changes and the stored opening is untouched, so
        // the row's next bind in getView shows the stored star and name again.
        if (refreshItemPostion <= dataList.size()) {
            ViewHolder holder = (ViewHolder) view.getTag();
            if (mark != 0) {
                holder.rating.setVisibility(View.VISIBLE);
                holder.rating.setMark(mark);
            } else {
                holder.rating.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(name)) {
                holder.name.setText(name);
            }
        }
    }

    /**
     * 展示customer 的popwindow
     */
    public void showPopWindow(View v) {
        final PopupWindow mPopWindow;

        int location[] = new int[2];
        v.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];

        View contentView = LayoutInflater.from(context).inflate(R.layout.customer_train_pop, null);
        // The popup is measured so its height can set the y offset: showing it at minus (popup
        // height + anchor height), e.g. 120 and 60 give -180, moves it from below the anchor to
        // just above it, and it is shifted 50 px left.
        mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setContentView(contentView);
        //显示的view的宽高，要显示十分显示全，必须得通过measure方法计算出来，否则宽高会为零
        mPopWindow.getContentView().measure(0, 0);

        // A background drawable lets the outside-touch setting dismiss the popup; the focusable
        // true passed to the constructor is overridden just below.
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        // 不获取焦点
        mPopWindow.setFocusable(false);
        //点击外部关闭
        mPopWindow.setOutsideTouchable(true);
        //可响应触摸事件
        mPopWindow.setTouchable(true);

        // 显示在锚点 view 上方
        VdsAgent.showAsDropDown(mPopWindow, v, -50, -contentView.getMeasuredHeight() - v.getHeight());

    }

    /**
     * Caches the children of list_item_opening as the row's tag; updateItem reads that tag to
     * reach the rating and the name.
     */
    class ViewHolder {
        UIChessBoard chessBoard;
        TextView name;
        public UIImageView customer, customerIcon;
        public TDRatingBar rating;
        public RoundLayout roundLayout;
        public UITextView tvCustomer;

    }


}
