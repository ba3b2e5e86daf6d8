/*
 * Four callbacks; onCancelFreedVote has a one-boolean and a two-boolean overload.
 */
package com.taldedex.chess.interf;

/**
 * 申请和终止和赛局
 */
public interface onFreedVoteCallback {
    void onCancelFreedVote(boolean id);

    void onCommitFreedVote(boolean id);

    void onCancelFreedVote(boolean id, boolean type);

    void onReceiveFreedVote();
}
