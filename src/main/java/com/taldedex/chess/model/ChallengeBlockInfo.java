/*
 * Keeps a process-wide count of refused challenges for each name, in a static map guarded by the
 * class lock. refuseChallenge records each refusal, and isBlockChallenge reports whether a name
 * has reached the limit within the time window. The window is measured from the latest refusal,
 * not the first.
 */
package com.taldedex.chess.model;

import java.util.HashMap;

/**
 * 挑战屏蔽：同一用户的挑战被连续拒绝 BLOCK_COUNT 次后，BLOCK_TIME 内不再弹出他的挑战
 */
public class ChallengeBlockInfo {

    private static final int BLOCK_COUNT = 3;
    private static final long BLOCK_TIME = 30 * 60 * 1000L;

    private static final HashMap<String, ChallengeBlockInfo> blockMap = new HashMap<String, ChallengeBlockInfo>();

    private int refuseCount;
    private long lastRefuseTime;

    public static synchronized void refuseChallenge(String hosterName) {
        ChallengeBlockInfo info = blockMap.get(hosterName);
        long now = System.currentTimeMillis();
        // An expired record is replaced rather than added to, so each refusal must come within 30
        // minutes of the previous one. For example, refusals at minutes 0, 20 and 45 count 1, 2
        // and 3, and block until minute 75.
        if (info == null || now - info.lastRefuseTime > BLOCK_TIME) {
            info = new ChallengeBlockInfo();
            blockMap.put(hosterName, info);
        }
        info.refuseCount++;
        info.lastRefuseTime = now;
    }

    public static synchronized boolean isBlockChallenge(String hosterName) {
        ChallengeBlockInfo info = blockMap.get(hosterName);
        if (info == null) {
            return false;
        }
        // Stale entries are removed lazily here, so a block ends once more than BLOCK_TIME has
        // passed since the last refusal.
        if (System.currentTimeMillis() - info.lastRefuseTime > BLOCK_TIME) {
            blockMap.remove(hosterName);
            return false;
        }
        return info.refuseCount >= BLOCK_COUNT;
    }
}
