/*
 * Keeps menu items in insertion order; getMenuItems returns the backing list itself, so changes to
 * that list change the menu.
 */
package com.taldedex.chess.widget.swlistview;

import java.util.ArrayList;
import java.util.List;

/**
 * 一行侧滑出来的菜单，由 SwipeMenuCreator 往里添加菜单项，从左到右排列。
 */
public class SwipeMenu {

    private final List<SwipeMenuItem> menuItems = new ArrayList<>();

    public void addMenuItem(SwipeMenuItem item) {
        menuItems.add(item);
    }

    public List<SwipeMenuItem> getMenuItems() {
        return menuItems;
    }
}
