/*
 * Holds a coupon restriction: its type and the integer parameters it applies to, both copied from
 * a protocol message.
 */
package com.taldedex.chess.model.info;

import com.taldedex.chess.net.message.UserCouponsProto;

import java.io.Serializable;
import java.util.ArrayList;

public class ConfineInfo implements Serializable {
    //专题Id、课程Id
    private ArrayList<Integer> confineParams;
    private int confineType;

    /**
     * The type is stored as its wire number and turned back into the enum by getConfineType. The
     * parameter list is copied into a new ArrayList, so later changes to that list do not touch
     * the message.
     */
    public static ConfineInfo getInstance(UserCouponsProto.ConfineMessage confineMessage) {
        ConfineInfo confineInfo = new ConfineInfo();
        confineInfo.confineType = confineMessage.getConfineType().getNumber();
        ArrayList<Integer> integers = new ArrayList<>();
        integers.addAll(confineMessage.getCouponsParamsList());
        confineInfo.confineParams = integers;
        return confineInfo;
    }

    public ArrayList<Integer> getConfineParams() {
        return confineParams;
    }

    public UserCouponsProto.ConfineType getConfineType() {
        return UserCouponsProto.ConfineType.valueOf(confineType);
    }
}
