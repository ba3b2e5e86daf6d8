/*
 * A serializable class with no fields or methods.
 */
package com.taldedex.chess.model.resp;

import java.io.Serializable;

public class LivePlayerInfo implements Serializable{
}
