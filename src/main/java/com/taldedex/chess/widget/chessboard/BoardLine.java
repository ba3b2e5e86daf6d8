/*
 * Holds the geometry of one arrow. The constructor pulls the shaft's end back by headInset along
 * the line. The inner Arrow puts the head's tip at the original end point and its base corners
 * headlen to either side of the shortened end. Example: (0,0) to (100,0) with 35 and 15 gives
 * shaft end (65,0) and head points (100,0), (65,-15), (65,15).
 */
package com.taldedex.chess.widget.chessboard;

public class BoardLine {
	public int x1;
	public int y1;
	public int x2;
	public int y2;
	public int color = -1;
	public Arrow arrow;

	public BoardLine(int bx1, int by1, int x22, int y22, int headInset, int headlen,
			int color) {

		// Equal end points make S zero; the double divisions then give NaN, which the int casts
		// turn into 0.
		double S = Math.sqrt((y22 - by1) * (y22 - by1) + (x22 - bx1)
				* (x22 - bx1));
		double w1 = (y22 - by1) * headInset / S;
		double t1 = (x22 - bx1) * headInset / S;

		this.x1 = bx1;
		this.y1 = by1;
		this.x2 = (int) (x22 - t1);
		this.y2 = (int) (y22 - w1);

		this.arrow = new Arrow(x22, y22, this, headlen);
		this.color = color;
	}

	public class Arrow {

		public int tx1;
		public int ty1;
		public int tx2;
		public int ty2;
		public int tx3;
		public int ty3;
		public int tx4;
		public int ty4;

		public Arrow(int tx1, int ty1, final BoardLine line, int headlen) {
			double S = Math.sqrt((line.y2 - line.y1) * (line.y2 - line.y1)
					+ (line.x2 - line.x1) * (line.x2 - line.x1));
			double w1 = (line.y2 - line.y1) * headlen / S;
			double t1 = (line.x2 - line.x1) * headlen / S;

			int p1x = (int) (line.x2 + w1);
			int p1y = (int) (line.y2 - t1);

			int p2x = (int) (line.x2 - w1);
			int p2y = (int) (line.y2 + t1);

			this.tx1 = tx1;
			this.ty1 = ty1;
			this.tx2 = p1x;
			this.ty2 = p1y;
			this.tx3 = line.x2;
			this.ty3 = line.y2;
			this.tx4 = p2x;
			this.ty4 = p2y;
		}

	}
}
