/*
 * Exposes the inherited PGN moves under the name getCmd and adds no state of its own.
 */
package com.taldedex.chess.model.resp;

import com.taldedex.chess.model.NamePGN;

/**
 * 开局库中的一个开局，格式与名局相同；cmd 为开局的着法
 */
public class OpeningPGN extends NamePGN {

    public String getCmd() {
        return getPgn();
    }
}
