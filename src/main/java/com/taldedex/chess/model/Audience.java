/*
 * Empty model class with no fields or behaviour.
 */
package com.taldedex.chess.model;

public class Audience {
}
