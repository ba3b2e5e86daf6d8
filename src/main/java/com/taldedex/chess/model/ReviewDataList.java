package com.taldedex.chess.model;

import java.util.ArrayList;

/**
 * 录播课程的动作列表（action.json）
 */
public class ReviewDataList extends ArrayList<ReviewDataItem> {
}
