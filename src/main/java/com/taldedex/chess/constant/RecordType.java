/*
 * Holds four non-final int codes, 0x00 to 0x03, for record operations.
 */
package com.taldedex.chess.constant;

public class RecordType {

    public static int LIST = 0x00;

    //修改
    public static int MODIFY = 0x01;

    //删除
    public static int DELETE = 0x02;

    //版本
    public static int VERSION = 0x03;

}
