/*
 * Declares one no-argument enter method whose body performs no work.
 */
package com.taldedex.chess.manager;

public class WheelGameEnterMgr {

    public void enter() {

    }
}
