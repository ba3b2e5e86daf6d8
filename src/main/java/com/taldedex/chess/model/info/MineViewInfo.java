/*
 * Groups a list of ViewInfo entries under one category, which is one of the four CATEGORY
 * constants.
 */
package com.taldedex.chess.model.info;

import java.util.ArrayList;

public class MineViewInfo {

    public static final int CATEGORY_STUTY = 0;
    public static final int CATEGORY_TEACH = 1;
    public static final int CATEGORY_MINE = 2;
    public static final int CATEGORY_HELP = 3;

    public int category;
    public ArrayList<ViewInfo> viewInfos;

    public MineViewInfo(int category, ArrayList<ViewInfo> viewInfos) {
        this.category = category;
        this.viewInfos = viewInfos;

    }


}
