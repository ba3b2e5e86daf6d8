/*
 * Describes a reward item. Its id and type fields are kept as strings and converted to int through
 * StringUtil.integerStrFormat on every read. The class also picks the icon shown for the reward.
 */
package com.taldedex.chess.model.config;

import com.taldedex.chess.R;
import com.taldedex.chess.util.StringUtil;

import java.io.Serializable;

public class TaskDropTmpl implements Serializable {

    public static final int TYPE_COUPON = 1;            //礼包中大部分是优惠券
    public static final int TYPE_CHESS_FRUIT = -101;    //棋果
    public static final int TYPE_CHESS_ACTIVE = -301;   //活跃值

    private String id;
    private String validDay;
    public String name;
    private String subType;
    private String mainType;
    private String desc;
    private String mark;

    public int getSubType() {
        return StringUtil.integerStrFormat(subType);
    }

    public int getMainType() {
        return StringUtil.integerStrFormat(mainType);
    }

    public int getId() {
        return StringUtil.integerStrFormat(id);
    }

    public String getDesc() {
        return desc;
    }

    /**
     * The sub-type is checked first: active points and chess fruit each get their own icon.
     * Otherwise only a main type of TYPE_COUPON gives the voucher icon. isBig chooses between the
     * large and small variants. Any other item returns -1, which callers must treat as no icon.
     */
    public int getTaskDropIcon(boolean isBig){
        int v = -1;
        switch (getSubType()){
            case TYPE_CHESS_ACTIVE:
                v = isBig ? R.mipmap.ic_active : R.mipmap.ic_active_small;
                break;
            case TYPE_CHESS_FRUIT:
                v = isBig ? R.mipmap.ic_qy_fruit: R.mipmap.ic_qy_fruit_small;
                break;
            default:
                if(getMainType() == TYPE_COUPON){
                    v = isBig ? R.mipmap.ic_reward_voucher : R.mipmap.ic_reward_voucher_samll;
                }
                break;
        }
        return v;
    }
}
