/*
 * A list of ReviewListData that getInstance fills by parsing a JSON array with GsonUtil.
 */
package com.taldedex.chess.model;

import com.taldedex.chess.util.GsonUtil;

import java.util.ArrayList;

public class DataList extends ArrayList<ReviewListData> {

    public static DataList getInstance(String s) {
        return (DataList) GsonUtil.fromJson(s, DataList.class);
    }
}
