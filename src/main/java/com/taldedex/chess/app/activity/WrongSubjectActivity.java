/*
 * Reuses BoerjiaDetailActivity's behavior unchanged and adds no members.
 */
package com.taldedex.chess.app.activity;

public class WrongSubjectActivity extends BoerjiaDetailActivity {

}
