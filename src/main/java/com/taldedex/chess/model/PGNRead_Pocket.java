package com.taldedex.chess.model;

/**
 * 口袋书习题，读法与 PGNRead 相同
 */
public class PGNRead_Pocket extends PGNRead {
}
