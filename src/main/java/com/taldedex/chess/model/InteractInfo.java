/*
 * Serializable snapshot of an interactive board, built by getInstance from a
 * SceneILiveInfoMessage. It holds a flip flag, PGN text, a current index and two string lists for
 * draws and marks. Scalar fields are copied directly, and repeated fields go into fresh
 * ArrayLists. The getters hand back those lists themselves, so callers share them and can change
 * them.
 */
package com.taldedex.chess.model;

import com.taldedex.chess.net.message.SceneILiveProto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

public class InteractInfo implements Serializable {
    private boolean chessFlip;
    private int chessIndex;
    private String chessPgns;
    private ArrayList<String> chessDrawList;
    private ArrayList<String> chessMarkList;

    public static InteractInfo getInstance(SceneILiveProto.SceneILiveInfoMessage iliveInfo) {
        InteractInfo interactInfo = new InteractInfo();
        if (iliveInfo != null) {
            interactInfo.chessFlip = iliveInfo.getChessFlip();
            interactInfo.chessPgns = iliveInfo.getChessPgns();
            interactInfo.chessIndex = iliveInfo.getChessIndx();
            // Generated protobuf list getters return an empty list when the field is unset, so
            // this branch runs and the list field ends up empty rather than null. It stays null
            // only when iliveInfo itself is null.
            if (iliveInfo.getChessDrawsList() != null) {
                Iterator it = iliveInfo.getChessDrawsList().iterator();
                interactInfo.chessDrawList = new ArrayList();
                while (it.hasNext()) {
                    // Copying into a new ArrayList gives a modifiable list that is separate from
                    // the message's own unmodifiable protobuf list.
                    interactInfo.chessDrawList.add((String) it.next());
                }
            }
            if (iliveInfo.getChessMarksList() != null) {
                Iterator it = iliveInfo.getChessMarksList().iterator();
                interactInfo.chessMarkList = new ArrayList();
                while (it.hasNext()) {
                    interactInfo.chessMarkList.add((String) it.next());
                }
            }
        }
        return interactInfo;
    }

    public boolean isChessFlip() {
        return this.chessFlip;
    }

    public String getChessPgns() {
        return this.chessPgns;
    }

    public int getChessIndex() {
        return this.chessIndex;
    }

    public ArrayList<String> getChessDrawList() {
        return this.chessDrawList;
    }

    public ArrayList<String> getChessMarkList() {
        return this.chessMarkList;
    }
}
