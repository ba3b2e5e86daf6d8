/*
 * Orders ad templates by ascending id so that sorting puts them in that order; null entries sort
 * after non-null ones.
 */
package com.taldedex.chess.model;

import java.util.Comparator;

/**
 * 广告按id从小到大排列，先配置的广告先弹出
 */
public class AbsComparator implements Comparator<ADTemplate> {

    @Override
    public int compare(ADTemplate lhs, ADTemplate rhs) {
        if (lhs == null || rhs == null) {
            // Null vs non-null gives 1, non-null vs null gives -1, and two nulls compare equal, so
            // nulls always go last.
            return lhs == null ? (rhs == null ? 0 : 1) : -1;
        }
        return lhs.getId() < rhs.getId() ? -1 : lhs.getId() == rhs.getId() ? 0 : 1;
    }
}
