/*
 * Maps the integer codes 1 to 5 to five module types. valueOf(int) turns a code back into its
 * constant, and the *_VALUE constants repeat the same codes as compile-time ints for switch
 * statements.
 */
package com.taldedex.chess.model;

public enum MainType {
    BANNER(1),
    FUNCTION(2),
    COURSE(3),
    TEACHER(4),
    BTN_FUNCTION(5);
    
    public static final int BANNER_VALUE = 1;
    public static final int BTN_FUNCTION_VALUE = 5;
    public static final int COURSE_VALUE = 3;
    public static final int FUNCTION_VALUE = 2;
    public static final int TEACHER_VALUE = 4;
    private int value;

    private MainType(int value) {
        this.value = value;
    }

    /**
     * Returns null for any code outside 1 to 5, so callers must check for null; this overload sits
     * alongside the enum's built-in valueOf(String).
     */
    public static MainType valueOf(int value) {
        switch (value) {
            case 1:
                return BANNER;
            case 2:
                return FUNCTION;
            case 3:
                return COURSE;
            case 4:
                return TEACHER;
            case 5:
                return BTN_FUNCTION;
            default:
                return null;
        }
    }
}
