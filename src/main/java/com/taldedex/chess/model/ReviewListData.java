/*
 * Lets an action entry be built with no arguments: type and params are null, and time and id are
 * zero.
 */
package com.taldedex.chess.model;

/**
 * DataList 中的一项，即一条录播动作
 */
public class ReviewListData extends ReviewDataItem {

    public ReviewListData() {
        super(null, null, 0, 0);
    }
}
