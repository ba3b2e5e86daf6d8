/*
 * One callback passing any number of untyped, nullable values between fragments.
 */
package com.taldedex.chess.interf

/**
 *
 * 底层Fragment和上层Fragment通信接口
 */

interface FragmentCallback {

    fun onFragmentCallback(vararg data: Any?)
}
