/*
 * Maps a mark string to the id of the mipmap resource with that name in the app package, or to -1.
 */
package com.taldedex.chess.manager;

import com.taldedex.chess.app.TDApplication;

/**
 * 物品配置（ItemTemplate）的图标：mark 为应用内图片资源的名字
 */
public class TemplateResManager {

    /**
     * 没有对应的图片时为 -1
     */
    public static int getResId(String mark) {
        if (mark == null || mark.length() == 0) {
            return -1;
        }
        int id = TDApplication.getContext().getResources().getIdentifier(mark, "mipmap",
                TDApplication.getContext().getPackageName());
        // getIdentifier returns 0 for an unknown name; that becomes -1, so callers test one value.
        return id == 0 ? -1 : id;
    }
}
