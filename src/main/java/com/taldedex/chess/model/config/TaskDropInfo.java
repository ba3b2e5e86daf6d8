/*
 * One drop entry of a task reward. Every field, the amount included, stays as the raw string from
 * the data.
 */
package com.taldedex.chess.model.config;

import java.io.Serializable;

public class TaskDropInfo implements Serializable {
    public String dropId;
    public String tmptId;
    public String probability;
    public String amount;
    public String values;
    public String validDay;
}
