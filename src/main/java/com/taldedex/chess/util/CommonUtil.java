/*
 * Shows or hides the soft keyboard for a given view or the focused view, and reads phone contacts
 * into a sorted list of ResultEntity. getPhoneNumberFromMobile normalises and de-duplicates
 * numbers, uses the number when a name is blank, and stores a lower-case pinyin key. It then sorts
 * on that key and numbers the rows last. Without contacts permission, whatever was read before the
 * failure is returned, usually nothing.
 */
package com.taldedex.chess.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.taldedex.chess.model.ResultEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;

/**
 * 软键盘与通讯录
 */
public class CommonUtil {

    /**
     * 对 view(输入框)弹出或收起软键盘。
     */
    public static void handSoftInputState(Context context, View view, boolean show) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null || view == null) {
            return;
        }
        if (show) {
            // Focus is requested first because the input method shows only for a focused view.
            view.requestFocus();
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        } else {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 对当前获得焦点的 view 弹出或收起软键盘。
     */
    public static void handleSoftInputState(Activity activity, boolean show) {
        View focus = activity.getCurrentFocus();
        if (focus == null) {
            // With nothing focused, the decor view's window token still lets the keyboard be
            // hidden.
            focus = activity.getWindow().getDecorView();
        }
        handSoftInputState(activity, focus, show);
    }

    /**
     * 手机通讯录中的联系人(姓名、号码、姓名拼音)，号码去掉空格和横线，同一号码只取一次。
     * 按拼音排序，字母开头的在前，其它(数字、符号)在后；index 为排序后的位置。
     */
    public static ArrayList<ResultEntity> getPhoneNumberFromMobile(Context context) {
        ArrayList<ResultEntity> list = new ArrayList<ResultEntity>();
        ContentResolver cr = context.getContentResolver();
        Cursor cursor = null;
        try {
            cursor = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                            ContactsContract.CommonDataKinds.Phone.NUMBER},
                    null, null, null);
            if (cursor == null) {
                return list;
            }
            HashSet<String> numbers = new HashSet<String>();
            while (cursor.moveToNext()) {
                String name = cursor.getString(0);
                String number = cursor.getString(1);
                if (number == null) {
                    continue;
                }
                // Example: "138 0013-8000" becomes "13800138000". The set then keeps only the
                // first row with that number, so later duplicates are skipped.
                number = number.replace(" ", "").replace("-", "");
                if (number.length() == 0 || !numbers.add(number)) {
                    continue;
                }
                // Blank names fall back to the number, so every entry has a visible name and a
                // pinyin key built from it.
                if (name == null || name.trim().length() == 0) {
                    name = number;
                }
                ResultEntity entity = new ResultEntity();
                entity.setName(name);
                entity.setNumber(number);
                entity.setPinyin(StringUtil.converterToPinYin(StringUtil.replaceBlank(name)).toLowerCase());
                list.add(entity);
            }
        } catch (SecurityException e) {
            // no contacts permission
            XCLog.throwError(e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        Collections.sort(list, new Comparator<ResultEntity>() {
            @Override
            public int compare(ResultEntity a, ResultEntity b) {
                String pa = a.getPinyin();
                String pb = b.getPinyin();
                // Entries whose pinyin starts with a character accepted by StringUtil.isWord sort
                // before all others. Within each group plain String order applies, and an empty
                // pinyin falls into the second group.
                boolean wa = pa.length() > 0 && StringUtil.isWord(pa.charAt(0));
                boolean wb = pb.length() > 0 && StringUtil.isWord(pb.charAt(0));
                if (wa != wb) {
                    return wa ? -1 : 1;
                }
                return pa.compareTo(pb);
            }
        });
        // 通讯录页按 index 找联系人所在的行
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setIndex(i);
        }
        return list;
    }
}
