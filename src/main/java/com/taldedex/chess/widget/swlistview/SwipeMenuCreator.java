/*
 * Callback that receives a SwipeMenu to fill with items.
 */
package com.taldedex.chess.widget.swlistview;

public interface SwipeMenuCreator {

	void create(SwipeMenu menu);

}
