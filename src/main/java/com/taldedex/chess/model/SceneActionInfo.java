/*
 * Describes one scene action: its id, type, occasion, source and target ids, and a free-form
 * params string. Instances are built from a network SceneActionInfoMessage by getInstance, from a
 * ReviewDataItem, or directly from a type and params. They are Serializable, which lets
 * SceneActionInfoResp put them into Intent extras.
 */
package com.taldedex.chess.model;

import com.taldedex.chess.net.message.SceneBaseProto;
import com.taldedex.chess.net.message.SceneTypeProto;

import java.io.Serializable;

public class SceneActionInfo implements Serializable{

    protected int actionId;
    protected SceneTypeProto.ActionType actionType;
    protected int occasion;
    protected int sourceId;
    protected int targetId;
    protected String params;

    /**
     * Sets only type and params; actionId, occasion, sourceId and targetId stay zero.
     */
    public SceneActionInfo(SceneTypeProto.ActionType actionType, String params) {

        this.actionType = actionType;
        this.params = params;
    }

    /**
     * Leaves every field at its default; getInstance fills it afterwards.
     */
    public SceneActionInfo() {

    }

    public SceneActionInfo(ReviewDataItem action) {
        this.actionId = action.getActionId();
        this.actionType = action.getActionType();
        this.occasion = action.getOccasion();
        this.sourceId = action.getSourceId();
        this.targetId = action.getTargetId();
        this.params = action.getParams();
    }


    public int getActionId() {
        return actionId;
    }

    public SceneTypeProto.ActionType getActionType() {
        return actionType;
    }

    public int getOccasion() {
        return occasion;
    }

    public int getSourceId() {
        return sourceId;
    }

    public int getTargetId() {
        return targetId;
    }

    public void setActionType(SceneTypeProto.ActionType type) {
        this.actionType = type;
    }

    public String getParams() {

        return params;
    }

    /**
     * A null message returns an instance with a null type and params and zero ids.
     */
    public static SceneActionInfo getInstance(SceneBaseProto.SceneActionInfoMessage actionInfo) {

        SceneActionInfo info = new SceneActionInfo();
        if (actionInfo != null) {
            info.actionId = actionInfo.getActionId();
            info.actionType = actionInfo.getActionType();
            info.params = actionInfo.getParams();
            info.occasion = actionInfo.getOccasion();
            info.sourceId = actionInfo.getSourceId();
            info.targetId = actionInfo.getTargetId();

        }
        return info;
    }
}
