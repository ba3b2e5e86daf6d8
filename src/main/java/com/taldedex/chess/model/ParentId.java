/*
 * Maps the two home-page parent ids, 0 and -100, to enum constants and back.
 */
package com.taldedex.chess.model;

public enum ParentId {
    STU_HOME(0)//学员模块首页
    ,TEA_HOME(-100);//老师模块首页

    private int value;

    public static final int BANNER_VALUE = 0;
    public static final int TEACHER_VALUE = -100;

    ParentId(int value) {
        this.value = value;
    }

    /**
     * Looks up the constant from the raw id; any value other than 0 or -100 returns null instead
     * of throwing.
     */
    public static ParentId valueOf(int value) {
        switch (value) {
            case 0:
                return STU_HOME;
            case -100:
                return TEA_HOME;
            default:
                return null;
        }
    }
}
