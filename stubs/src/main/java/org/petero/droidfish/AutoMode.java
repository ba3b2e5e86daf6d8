/*
 * Stand-in for org.petero.droidfish.AutoMode (DroidFish library, not on Maven Central), written from
 * the app's callers: automatic stepping through a game.
 */
package org.petero.droidfish;

public enum AutoMode {
    OFF, FORWARD, BACKWARD
}
