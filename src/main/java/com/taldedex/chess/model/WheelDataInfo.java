/*
 * Holds total, win, loss and draw counts and a list of strings named manuals, all kept in private
 * fields.
 */
package com.taldedex.chess.model;

import java.io.Serializable;
import java.util.ArrayList;

public class WheelDataInfo implements Serializable {
    private int totalNums;
    private int winNums;
    private int loseNums;
    private int drawNums;
    private ArrayList<String> manuals;
}
