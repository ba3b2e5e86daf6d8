/*
 * Serializable holder for a single difficulty value typed as a raw Enum.
 */
package com.taldedex.chess.model;

import java.io.Serializable;

/**
 * 难度
 *
 */

public class TrainDiff implements Serializable {
    private Enum value;
}
