/*
 * Holds two int values, icon and name, which are set once through the constructor.
 */
package com.taldedex.chess.model.info;

import java.io.Serializable;

/**
 * 主页九宫格对象
 */

public class ViewInfo implements Serializable{
    public int icon;
    public int name;

    public ViewInfo(int icon,int name){
        this.icon = icon;
        this.name = name;
    }
}
