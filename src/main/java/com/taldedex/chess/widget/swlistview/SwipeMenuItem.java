/*
 * Plain holder for one menu item's settings; each getter returns what its setter last stored, with
 * no checks. Unset numbers stay 0, and an unset title, background, content view or event view
 * stays null, so code that reads an item must treat those values as the defaults described above.
 */
package com.taldedex.chess.widget.swlistview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * 侧滑菜单里的一项：默认是带背景的文字按钮(标题、字号 sp、颜色)，也可以用 setContentView 换成
 * 自己的 view；setEventView 指定响应点击的 view，默认整项都响应。宽度为像素，高度 0 表示和行一样高。
 */
public class SwipeMenuItem {

    /**
     * Used only by setBackground(int) to resolve the resource.
     */
    private final Context context;
    private Drawable background;
    private int width;
    private int height;
    private String title;
    private int titleSize;
    private int titleColor;
    private View contentView;
    private View eventView;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    public void setBackground(int resId) {
        // Resolves the drawable once, at call time, from this item's context.
        this.background = context.getResources().getDrawable(resId);
    }

    public void setBackground(Drawable background) {
        this.background = background;
    }

    public Drawable getBackground() {
        return background;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getHeight() {
        return height;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitleSize(int titleSize) {
        this.titleSize = titleSize;
    }

    public int getTitleSize() {
        return titleSize;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    public int getTitleColor() {
        return titleColor;
    }

    /**
     * Setting a content view does not clear the title or background; both stay stored.
     */
    public void setContentView(View contentView) {
        this.contentView = contentView;
    }

    public View getContentView() {
        return contentView;
    }

    public void setEventView(View eventView) {
        this.eventView = eventView;
    }

    public View getEventView() {
        return eventView;
    }
}
