/*
 * Describes one function entry of a module by its numeric subsType and maps that type to a
 * drawable resource, either plain or highlighted. Instances come from the constructor or from JSON
 * parsed into FunctionModuleInfo's list.
 */
package com.taldedex.chess.model;

import com.taldedex.chess.R;

public class FunctionInfo extends ModuleBaseInfo {
    /**
     * Public state flag. getIcon does not read it, because its own isHighLight parameter shadows
     * this field, so callers pass the state explicitly.
     */
    public boolean isHighLight;
    public static final int SUBS_COACH = 1;   //教练
    public static final int SUBS_BATTLE = 2;   //约战
    public static final int SUBS_WATCH_GAME = 3;   //观战
    public static final int SUBS_TASK = 4;     //任务
    public static final int SUBS_TRAIN = 5;    // 训练
    public static final int SUBS_RANK = 6;     //排行榜
    public static final int SUBS_EDIT = 7;     //编辑
    public static final int SUBS_ILIVE = 8;      // 视联
    public static final int SUBS_GAME = 9;     // 新闻
    public static final int SUBS_COMMUNICATION = 10;
    public static final int SUBS_WHEEL = 11;  //小轮子
    public static final int SUBS_LITTLE_GAME = 12;   //小游戏
    public static final int SUBS_REPLAY = 13;
    public static final int SUBS_NEARBY = 14;   //附近
    public static final int SUBS_SHOP = 15;   //商城
    public static final int SUBS_NEWS = 16;   //新闻
    public static final int SUBS_ACTIVE = 17;   //活动
    public static final int SUBS_QUICK_PURCHASE = 18;   //快速购买
    public static final int SUBS_GROUP_BUY = 19;   //团购

    /**
     * Expected to be one of the SUBS_ constants above; any value without a case in getIcon falls
     * to the error icon.
     */
    private int subsType;

    public int getSubsType() {
        return subsType;
    }

    /**
     * The initial value is overwritten on every path, including default. Types 2, 10 and 11, and
     * any unknown value, get ic_fun_error. GAME, NEARBY, SHOP, NEWS, ACTIVE, QUICK_PURCHASE and
     * GROUP_BUY return one icon whatever isHighLight is. Example: subsType 6 gives
     * ic_game_rank_bright when isHighLight is true and ic_game_rank when false.
     */
    public int getIcon(boolean isHighLight){
        int icon = R.mipmap.ic_task_bright;
        switch (subsType) {
            case SUBS_COACH:
                icon = isHighLight ? R.mipmap.ic_coach_bright : R.mipmap.ic_coach;
                break;
            case SUBS_WATCH_GAME:
                icon = isHighLight ? R.mipmap.ic_watch_game_bright : R.mipmap.ic_watch_game;
                break;
            case SUBS_TASK:
                icon = isHighLight ? R.mipmap.ic_task_bright : R.mipmap.ic_task;
                break;
            case SUBS_TRAIN:
                icon = isHighLight ? R.mipmap.ic_task_bright : R.mipmap.ic_train;
                break;
            case SUBS_RANK:
                icon = isHighLight ? R.mipmap.ic_game_rank_bright : R.mipmap.ic_game_rank;
                break;
            case SUBS_EDIT:
                icon = isHighLight ? R.mipmap.ic_board_edit_bright : R.mipmap.ic_board_edit;
                break;
            case SUBS_ILIVE:
                icon = isHighLight ? R.mipmap.ic_ilive_bright : R.mipmap.ic_ilive;
                break;
            case SUBS_GAME:
                icon = R.mipmap.ic_game_news;
                break;
            case SUBS_REPLAY:
                icon = isHighLight ? R.mipmap.ic_re_chess_bright : R.mipmap.ic_re_chess;
                break;
            case SUBS_LITTLE_GAME:
                icon = isHighLight ? R.mipmap.ic_little_game_bright : R.mipmap.ic_little_game;
                break;
            case SUBS_NEARBY:
                icon = R.mipmap.find_nearby_icon;
                break;
            case SUBS_SHOP:
                icon = R.mipmap.ic_shop;
                break;
            case SUBS_NEWS:
                icon = R.mipmap.ic_news;
                break;
            case SUBS_ACTIVE:
                icon = R.mipmap.ic_fun_active;
                break;
            case SUBS_QUICK_PURCHASE:
                icon = R.mipmap.ic_quick_purchase;
                break;
            case SUBS_GROUP_BUY:
                icon = R.mipmap.ic_group_buy;
                break;
            default:
                icon = R.mipmap.ic_fun_error;
                break;
        }
        return icon;
    }


    /**
     * desc is inherited from ModuleBaseInfo and set directly after the superclass constructor
     * runs.
     */
    public FunctionInfo(int subsType, String desc) {
        super();
        this.subsType = subsType;
        this.desc = desc;
    }
}
