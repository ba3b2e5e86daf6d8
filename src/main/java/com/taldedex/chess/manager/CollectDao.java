/*
 * Stores a user's saved games in the SQLite table collect: the PGN, the FEN, a name, the side
 * played, the game ID, and a pinyin form of the name used for search and sorting. Every instance
 * method opens a database from the shared DBOpenHelper and closes it before returning normally.
 * The two static methods work on a database that the caller passes in and keeps open. They read
 * rows in an older column layout and write them back in the current one.
 */
package com.taldedex.chess.manager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.taldedex.chess.model.PgnCollect;
import com.taldedex.chess.util.PinyinUtil;

import java.util.ArrayList;
import java.util.List;

public class CollectDao {
	private DBOpenHelper helper;

	public CollectDao(Context context) {
		this.helper = DBOpenHelper.getInstance(context);
	}

	/**
	 * Computes pinYin from the name before inserting. Returns the new row ID, or -1 if SQLite
	 * reports an error.
	 */
	public long insert(PgnCollect coll) {
		ContentValues cv = new ContentValues();
		cv.put("userId", coll.userId);
		cv.put("pgn", coll.pgn);
		cv.put("fen", coll.fen);
		cv.put("name", coll.collectName);
		cv.put("playWhite", coll.playWhite ? 1 : 0);
		String pinYin = PinyinUtil.getPinYin(coll.collectName);
		cv.put("pinYin", pinYin);
		cv.put("gameId", coll.gameId);
		SQLiteDatabase db = helper.getWritableDatabase();
		long id = db.insert("collect", null, cv);
		db.close();
		return id;
	}

	/**
	 * Changes only the name column of the row with this _id.
	 */
	public void updateByName(String name, int id) {
		SQLiteDatabase db = helper.getWritableDatabase();
		String sql = "update collect set name = ? where _id = ?";
		db.execSQL(sql, new String[]{name, "" + id});
		db.close();
	}

	public void deleteById(int id) {
		SQLiteDatabase db = helper.getWritableDatabase();
		db.delete("collect", "_id = ?", new String[]{"" + id});
		db.close();
	}

	/**
	 * Removes every row for this game and user; rows with the same gameId that belong to other
	 * users stay.
	 */
	public void delete(int gameId, int userId) {
		SQLiteDatabase db = helper.getWritableDatabase();
		db.delete("collect", "gameId = ? and userId = ?", new String[]{gameId + "", userId + ""});
		db.close();
	}

	/**
	 * Issues one delete per entry, matching each entry against _id.
	 */
	public void deleteByIds(ArrayList<String> ids) {
		SQLiteDatabase db = helper.getWritableDatabase();
		for (int i = 0; i < ids.size(); i++) {
			String id = ids.get(i);
			db.delete("collect", "_id = ?", new String[]{id + ""});
		}
		db.close();
	}

	/**
	 * Returns 0 if the query throws.
	 */
	public int getCount(String userId) {
		int count = 0;
		Cursor cursor = null;
		try {
			SQLiteDatabase db = helper.getWritableDatabase();
			cursor = db.rawQuery("SELECT COUNT(*) FROM collect where userId = ?", new String[]{userId});
			cursor.moveToFirst();

			count = cursor.getInt(0);
			cursor.close();

			db.close();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if(cursor != null) cursor.close();
		}
		return count;
	}

	/**
	 * 检查收藏名是否已存在
	 */
	public boolean searchName(int userId, String name) {
		// Matches the name exactly within this user's rows and returns true if at least one such
		// row exists.
		SQLiteDatabase db = helper.getWritableDatabase();
		Cursor c = db.rawQuery("SELECT * FROM collect where userId = ? and name = ?", new String[]{userId + "", name});
		int i = c.getCount();
		c.close();
		db.close();
		return i > 0;
	}

	/**
	 * Returns an empty list when the user has no rows, and null if reading fails.
	 */
	public List<PgnCollect> getByUserId(int userId) {
		Cursor cursor = null;
		try {
			SQLiteDatabase db = helper.getWritableDatabase();
			cursor = db.query("collect", null, "userId = ?", new String[]{userId + ""}, null, null, null);
			List<PgnCollect> list = new ArrayList<PgnCollect>();
			if (cursor != null) {
				if (cursor.getCount() > 0) {
					while (cursor.moveToNext()) {
						int pgnId = cursor.getInt(cursor.getColumnIndex("_id"));
						String pgn = cursor.getString(cursor.getColumnIndex("pgn"));
						String fen = cursor.getString(cursor.getColumnIndex("fen"));
						String collectName = cursor.getString(cursor.getColumnIndex("name"));
						int playWhite = cursor.getInt(cursor.getColumnIndex("playWhite"));
						String pinYin = cursor.getString(cursor.getColumnIndex("pinYin"));
						int gameId = cursor.getInt(cursor.getColumnIndex("gameId"));
						PgnCollect coll = new PgnCollect();
						coll.userId = userId;
						coll.collectName = collectName;
						coll.id = pgnId;
						coll.pgn = pgn;
						coll.fen = fen;
						coll.playWhite = playWhite == 1 ? true : false;
						coll.pinYin = pinYin;
						coll.gameId = gameId;
						list.add(coll);
					}
				}
				cursor.close();
				db.close();
				return list;
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if(cursor != null) cursor.close();
		}
		return null;
	}

	/**
	 * 判断该棋谱是否已经在自己的收藏当中
	 */
	public boolean isContain(int gameId, int userId){
		int count = 0;
		// A gameId of 0 returns false without querying, so games without an ID never count as
		// saved.
		if(gameId != 0) {
			SQLiteDatabase db = helper.getReadableDatabase();
			Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM collect where userId = ? and gameId = ? ", new String[]{userId + "", gameId + ""});
			cursor.moveToFirst();
			count = cursor.getInt(0);
			cursor.close();
		}
		return count > 0;
	}

	/**
	 * A null or blank key leaves the selection empty, so every row is read. With a key, SQL groups
	 * the clause as (userId and pinYin like) or name like, so name matches from other users also
	 * come back. The key is lower-cased and matched anywhere in the text, and results are ordered
	 * by pinYin. Returns null if reading fails.
	 */
	public ArrayList<PgnCollect> find(String key, int userId) {
		SQLiteDatabase db = helper.getReadableDatabase();
		Cursor cursor = null;
		try {
			String selection = null;
			String[] selectionArgs = null;
			if (key != null && !"".equals(key.trim())) {
				selection = "userId=? and pinYin like ? or name like ?";
				String k = "%" + key.toLowerCase() + "%";
				selectionArgs = new String[]{"" + userId, k, k};
			}
			cursor = db.query("collect", null, selection, selectionArgs, null, null, "pinYin asc ");
			ArrayList<PgnCollect> listTS = new ArrayList<PgnCollect>();
			// Keeps only the rows of the requested user, dropping any others the query returned.
			while (cursor.moveToNext()) {
				int usId = cursor.getInt(cursor.getColumnIndex("userId"));
				if (usId == userId) {
					PgnCollect ts = new PgnCollect();
					ts.id = cursor.getInt(cursor.getColumnIndex("_id"));
					ts.userId = userId;
					ts.pgn = cursor.getString(cursor.getColumnIndex("pgn"));
					ts.fen = cursor.getString(cursor.getColumnIndex("fen"));
					ts.collectName = cursor.getString(cursor.getColumnIndex("name"));
					ts.playWhite = cursor.getInt(cursor.getColumnIndex("playWhite")) == 1 ? true : false;
					ts.pinYin = cursor.getString(cursor.getColumnIndex("pinYin"));
					ts.gameId = cursor.getInt(cursor.getColumnIndex("gameId"));
					listTS.add(ts);
				}
			}
			db.close();
			return listTS;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if(cursor != null) cursor.close();
		}
		return null;
	}

	/**
	 * Reads rows in the older layout, where the name column is collectName and userId is stored as
	 * text and parsed. A failing row ends the loop, but the rows read so far are still returned.
	 * The database stays open for the caller.
	 */
	public static ArrayList<PgnCollect> getOldPgnData(SQLiteDatabase db) {
		Cursor cursor = db.query("collect", null , null , null , null , null , null);
		ArrayList<PgnCollect> list = new ArrayList<PgnCollect>();
		try {
			if(cursor.getCount() > 0) {
				while (cursor.moveToNext()) {
					String userId = cursor.getString(cursor.getColumnIndex("userId"));
					String collectName = cursor.getString(cursor.getColumnIndex("collectName"));
					cursor.getString(cursor.getColumnIndex("pgnId"));
					String pgn = cursor.getString(cursor.getColumnIndex("pgn"));
					String fen = cursor.getString(cursor.getColumnIndex("fen"));
					int playWhite = cursor.getInt(cursor.getColumnIndex("playWhite"));
					PgnCollect coll = new PgnCollect();
					coll.userId = Integer.valueOf(userId);
					coll.collectName = collectName;
					coll.pgn = pgn;
					coll.fen = fen;
					coll.playWhite = playWhite==1;
					list.add(coll);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		cursor.close();
		return list;
	}

	/**
	 * Writes each entry with a pinYin computed from its name; gameId is not set. Does nothing for
	 * a null or empty list and leaves the database open.
	 */
	public static void insert(SQLiteDatabase db, ArrayList<PgnCollect> list) {
		if(list == null || list.isEmpty()) return;
		for (PgnCollect coll : list) {
			ContentValues cv = new ContentValues();
			cv.put("userId", coll.userId);
			cv.put("pgn", coll.pgn);
			cv.put("fen", coll.fen);
			cv.put("name", coll.collectName);
			cv.put("playWhite", coll.playWhite ? 1 : 0);
			String pinYin = PinyinUtil.getPinYin(coll.collectName);
			cv.put("pinYin", pinYin);
			db.insert("collect", null, cv);
		}
	}
}
