/*
 * Stores and reads a user's wrong-answer chess positions in the SQLite table user_wrong, plus star
 * ratings from user_star, through the shared DBOpenHelper. The logged-in user id is captured once
 * at construction and scopes inserts, single deletes and getWrongList, while other queries take a
 * user id argument or filter by type alone. Each instance method opens the database, runs one
 * statement or query, and closes it before returning. The two static methods instead work on a
 * database handle the caller passes in and leave it open, copying old rows out and writing them
 * back.
 */
package com.taldedex.chess.manager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.taldedex.chess.model.CustomOpenning;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.util.PinyinUtil;

import java.util.ArrayList;
import java.util.List;

public class WrongPracticeDao {
	/**
	 * Singleton helper; every method asks it for a fresh database handle rather than keeping one
	 * open.
	 */
	private DBOpenHelper helper;
	/**
	 * Read once from the login cache, so a DAO built before a user switch keeps writing and
	 * deleting under the earlier user.
	 */
	private int userId;

	public WrongPracticeDao(Context context) {
		helper = DBOpenHelper.getInstance(context);
		userId = CacheUtil.get().getLoginInfo().getUserId();
	}

	// 向数据库添加错题，已存在时返回 -1，出错时返回 0
	public long insert(CustomOpenning openning) {
		long result = 0l;
		try {
			// The duplicate check matches on pgn_id, user id and type together, so the same
			// position may be stored once per type.
			boolean contain = isContain(openning.getId(), openning.getUserId(), openning.getType());
			if (contain) {
				result = -1;
			} else {
				ContentValues values = new ContentValues();
				values.put("pgn_id", openning.id);
				values.put("userId", userId);
				values.put("pgn", openning.pgn);
				values.put("fen", openning.fen);
				// The stored name gets the position id appended, e.g. name "Sicilian" with id 12
				// becomes "Sicilian No.12"; searchName must match this full string.
				values.put("name", openning.name + " No." + openning.getId());
				values.put("type", openning.type);
				values.put("tableName", openning.tableName);
				values.put("manual", openning.manual);
				// Stored as text of epoch milliseconds; getWrongList reads it back with getLong.
				values.put("time", "" + System.currentTimeMillis());
				// Booleans are stored as 1 or 0 and decoded by comparing with 1 on read.
				values.put("playWhite", openning.playWhite == true ? 1 : 0);
				values.put("pinYin", PinyinUtil.getPinYin(openning.name));
				// 打开数据库
				SQLiteDatabase database = helper.getWritableDatabase();
				result = database.insert("user_wrong", null, values);
				database.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
			result = 0l;
		}
		return result;
	}

	// 是否包含
	private boolean isContain(int openId, int userId, int type) {
		boolean result = false;
		// An id of 0 skips the lookup and reports not contained, so entries with id 0 are always
		// inserted, even repeatedly.
		if (openId != 0) {
			SQLiteDatabase database = helper.getReadableDatabase();
			Cursor cursor = database.rawQuery("SELECT COUNT(*) FROM user_wrong where userId = ? and pgn_id = ? and type = ?", new String[] { "" + userId, "" + openId, "" + type });
			cursor.moveToFirst();
			int num = cursor.getInt(0);
			cursor.close();
			result = num > 0 ? true : false;
		}
		return result;
	}

	// 根据id删除
	public int deleteById(int openningId, int type) {
		int result = -1;
		try {
			SQLiteDatabase database = helper.getWritableDatabase();
			result = database.delete("user_wrong", "pgn_id = ? and userId = ? and type = ?", new String[] { "" + openningId, "" + userId, "" + type });
			database.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	// 根据id删除
	public void deleteByIds(ArrayList<String> array) {
		// 打开数据库
		SQLiteDatabase database = helper.getWritableDatabase();
		for (int i = 0; i < array.size(); i++) {
			String id = array.get(i);
			database.delete("user_wrong", "_id = ?", new String[] { "" + id });
		}
		database.close();
	}

	// 错题数量
	public int getCount(String userId) {
		Cursor cursor = null;
		int result = 0;
		try {
			SQLiteDatabase database = helper.getWritableDatabase();
			cursor = database.rawQuery("SELECT COUNT(*) FROM user_wrong where userId = ?", new String[] { userId });
			cursor.moveToFirst();
			result = cursor.getInt(0);
			cursor.close();
			database.close();
		} catch (Exception e) {
			e.printStackTrace();
			result = 0;
		} finally {
			// Closing again here covers the exception path where the cursor was opened but the
			// close inside try was never reached.
			if (cursor != null) {
				cursor.close();
			}
		}
		return result;
	}

	// 根据类型统计数量
		public int getCountByType(int type) {
			Cursor cursor = null;
			int result = 0;
			try {
				SQLiteDatabase database = helper.getWritableDatabase();
				cursor = database.rawQuery("SELECT COUNT(*) FROM user_wrong where type = ?", new String[] {type + "" });
				cursor.moveToFirst();
				result = cursor.getInt(0);
				cursor.close();
				database.close();
			} catch (Exception e) {
				e.printStackTrace();
				result = 0;
			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}
			return result;
		}

	// 根据名字搜索
	public boolean searchName(int userId, String name) {
		SQLiteDatabase database = helper.getWritableDatabase();
		Cursor cursor = database.rawQuery("SELECT * FROM user_wrong where userId = ? and name = ?", new String[] { userId + "", name });
		int sum = cursor.getCount();
		cursor.close();
		database.close();
		return sum > 0 ? true : false;
	}

	/**
	 * 查询所有
	 */
	public List<CustomOpenning> getByUserId(int userId) {
		// Returns an empty list when the user has no rows, and null only on an exception or a null
		// cursor.
		List<CustomOpenning> openList = null;
		Cursor cursor = null;
		try {
			SQLiteDatabase database = helper.getWritableDatabase();
			cursor = database.query("user_wrong", null, "userId = ?", new String[] { userId + "" }, null, null, null);
			openList = new ArrayList<CustomOpenning>();
			if (cursor == null) {
				return null;
			}
			if (cursor.getCount() > 0) {
				while (cursor.moveToNext()) {
					int id = cursor.getInt(cursor.getColumnIndex("_id"));
					String pgn = cursor.getString(cursor.getColumnIndex("pgn"));
					String fen = cursor.getString(cursor.getColumnIndex("fen"));
					String name = cursor.getString(cursor.getColumnIndex("name"));
					int playWhite = cursor.getInt(cursor.getColumnIndex("playWhite"));
					String pinYin = cursor.getString(cursor.getColumnIndex("pinYin"));
					CustomOpenning openning = new CustomOpenning();
					openning.userId = userId;
					openning.name = name;
					// CustomOpenning.id receives the row's _id here, unlike getWrongList, which
					// uses pgn_id.
					openning.id = id;
					openning.pgn = pgn;
					openning.fen = fen;
					openning.playWhite = (playWhite == 1) ? true : false;
					openning.pinYin = pinYin;
					openList.add(openning);
				}
			}
			cursor.close();
			database.close();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		return openList;
	}

	/**
	 * 查询当前用户的所有错题
	 */
	public ArrayList<CustomOpenning> getWrongList() {
		ArrayList<CustomOpenning> openList = null;
		Cursor cursor = null;
		try {
			SQLiteDatabase database = helper.getWritableDatabase();
			cursor = database.query("user_wrong", null, "userId = ?", new String[] { userId + "" }, null, null, null);
			openList = new ArrayList<CustomOpenning>();
			if (cursor == null) {
				return null;
			}
			if (cursor.getCount() > 0) {
				while (cursor.moveToNext()) {
					int id = cursor.getInt(cursor.getColumnIndex("pgn_id"));
					String pgn = cursor.getString(cursor.getColumnIndex("pgn"));
					String fen = cursor.getString(cursor.getColumnIndex("fen"));
					String name = cursor.getString(cursor.getColumnIndex("name"));
					String tableName = cursor.getString(cursor.getColumnIndex("tableName"));
					String manual = cursor.getString(cursor.getColumnIndex("manual"));
					long time = cursor.getLong(cursor.getColumnIndex("time"));
					int playWhite = cursor.getInt(cursor.getColumnIndex("playWhite"));
					String pinYin = cursor.getString(cursor.getColumnIndex("pinYin"));
					int type = cursor.getInt(cursor.getColumnIndex("type"));
					CustomOpenning openning = new CustomOpenning();
					openning.userId = userId;
					openning.name = name;
					openning.tableName = tableName;
					openning.id = id;
					openning.pgn = pgn;
					openning.fen = fen;
					openning.playWhite = (playWhite == 1) ? true : false;
					openning.pinYin = pinYin;
					openning.type = type;
					openning.time = time;
					openning.manual = manual;
					openList.add(openning);
				}
			}
			cursor.close();
			database.close();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return openList;
	}

	/**
	 * 根据类型查询
	 */
	public ArrayList<CustomOpenning> getListByType(int type) {
		// Re-read from the login cache instead of the field, so each result carries the currently
		// logged-in user's id.
		int userId = CacheUtil.get().getLoginInfo().getUserId();
		ArrayList<CustomOpenning> openList = null;
		Cursor cursor = null;
		try {
			SQLiteDatabase database = helper.getWritableDatabase();
			// Filters only by type, so rows of every user with that type are returned.
			cursor = database.query("user_wrong", null, "type = ?", new String[] { type + "" }, null, null, null);
			openList = new ArrayList<CustomOpenning>();
			if (cursor == null) {
				return null;
			}
			if (cursor.getCount() > 0) {
				while (cursor.moveToNext()) {
					int id = cursor.getInt(cursor.getColumnIndex("_id"));
					String pgn = cursor.getString(cursor.getColumnIndex("pgn"));
					String fen = cursor.getString(cursor.getColumnIndex("fen"));
					String name = cursor.getString(cursor.getColumnIndex("name"));
					int playWhite = cursor.getInt(cursor.getColumnIndex("playWhite"));
					String pinYin = cursor.getString(cursor.getColumnIndex("pinYin"));
					int star = cursor.getInt(cursor.getColumnIndex("star"));
					CustomOpenning openning = new CustomOpenning();
					openning.userId = userId;
					openning.name = name;
					openning.id = id;
					openning.pgn = pgn;
					openning.fen = fen;
					openning.playWhite = (playWhite == 1) ? true : false;
					openning.pinYin = pinYin;
					openning.type = type;
					openning.star = star;
					openList.add(openning);
				}
			}
			cursor.close();
			database.close();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return openList;
	}

	/**
	 * 获取星级的缓存
	 * @param userId
	 */
	public ArrayList<CustomOpenning> getStarCacheList(int userId) {
		ArrayList<CustomOpenning> openList = null;
		Cursor cursor = null;
		try {
			SQLiteDatabase database = helper.getWritableDatabase();
			cursor = database.query("user_star", null, "userId = ? ", new String[] { userId + "" }, null, null, null);
			openList = new ArrayList<CustomOpenning>();
			if (cursor == null) {
				return null;
			}
			if (cursor.getCount() > 0) {
				while (cursor.moveToNext()) {
					int id = cursor.getInt(cursor.getColumnIndex("_id"));
					int type = cursor.getInt(cursor.getColumnIndex("type"));
					int star = cursor.getInt(cursor.getColumnIndex("star"));
					CustomOpenning openning = new CustomOpenning();
					openning.userId = userId;
					openning.id = id;
					openning.type = type;
					openning.star = star;
					openList.add(openning);
				}
			}
			cursor.close();
			database.close();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return openList;
	}

	/**
	 * 搜索
	 * @param keyword
	 * @param userId
	 * @return 查询出包含keyword的结果集
	 */
	public ArrayList<CustomOpenning> find(String keyword, int userId) {
		SQLiteDatabase db = helper.getReadableDatabase();
		ArrayList<CustomOpenning> objectList = null;
		Cursor cursor = null;
		try {
			String selection = null;
			String[] selectionArgs = null;
			// A null or blank keyword leaves selection null, so every row is fetched and the user
			// filter below does all the narrowing.
			if (keyword == null || "".equals(keyword.trim())) {
			} else {
				selection = "userId=? and pinYin like ? or name like ?";
				// Lowercased and wrapped for LIKE, e.g. "Ab" becomes "%ab%", matched against both
				// pinYin and name.
				keyword = "%" + keyword.toLowerCase() + "%";
				selectionArgs = new String[] { userId + "", keyword, keyword };
			}
			cursor = db.query("user_wrong", null, selection, selectionArgs, null, null, "pinYin asc ");
			objectList = new ArrayList<CustomOpenning>();
			while (cursor.moveToNext()) {
				int uId = cursor.getInt(cursor.getColumnIndex("userId"));
				// Rows are kept only when their user id equals the argument, so the returned list
				// holds only that user's entries whatever the SQL selection matched.
				if (uId == userId) {
					CustomOpenning customOpenning = new CustomOpenning();
					customOpenning.id = cursor.getInt(cursor.getColumnIndex("_id"));
					customOpenning.userId = userId;
					customOpenning.pgn = cursor.getString(cursor.getColumnIndex("pgn"));
					customOpenning.fen = cursor.getString(cursor.getColumnIndex("fen"));
					customOpenning.name = cursor.getString(cursor.getColumnIndex("name"));
					int playWhite = cursor.getInt(cursor.getColumnIndex("playWhite"));
					customOpenning.playWhite = (playWhite == 1) ? true : false;
					customOpenning.pinYin = cursor.getString(cursor.getColumnIndex("pinYin"));
					objectList.add(customOpenning);
				}
			}
			// Only the database is closed; the cursor is not closed here.
			db.close();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return objectList;
	}

	// 获取数据库中的旧数据
	public static ArrayList<CustomOpenning> getOldPgnData(SQLiteDatabase db) {
		// Uses the caller's handle and leaves it open; only the cursor is closed, after the catch.
		Cursor cursor = db.query("user_wrong", null, null, null, null, null, null);
		ArrayList<CustomOpenning> list = new ArrayList<CustomOpenning>();
		try {
			if (cursor.getCount() > 0) {
				while (cursor.moveToNext()) {
					String userId = cursor.getString(cursor.getColumnIndex("userId"));
					String name = cursor.getString(cursor.getColumnIndex("name"));
					cursor.getString(cursor.getColumnIndex("pgnId"));
					String pgn = cursor.getString(cursor.getColumnIndex("pgn"));
					String fen = cursor.getString(cursor.getColumnIndex("fen"));
					int playWhite = cursor.getInt(cursor.getColumnIndex("playWhite"));
					CustomOpenning customOpenning = new CustomOpenning();
					// A user id that is not a number throws; the catch then keeps the rows
					// collected so far and returns them.
					customOpenning.userId = Integer.valueOf(userId);
					customOpenning.name = name;
					customOpenning.pgn = pgn;
					customOpenning.fen = fen;
					customOpenning.playWhite = (playWhite == 1) ? true : false;
					list.add(customOpenning);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		cursor.close();
		return list;
	}

	/**
	 * Writes rows on the caller's handle with no duplicate check and no pgn_id, type, tableName,
	 * manual or time, so those columns take their table defaults; the pinyin key is recomputed
	 * from each name.
	 */
	public static void insert(SQLiteDatabase db, ArrayList<CustomOpenning> data) {
		if (data == null || data.isEmpty()) {
			return;
		}
		for (CustomOpenning customOpenning : data) {
			ContentValues values = new ContentValues();
			values.put("userId", customOpenning.userId);
			values.put("pgn", customOpenning.pgn);
			values.put("fen", customOpenning.fen);
			values.put("name", customOpenning.name);
			values.put("playWhite", customOpenning.playWhite == true ? 1 : 0);
			String pinYin = PinyinUtil.getPinYin(customOpenning.name);
			values.put("pinYin", pinYin);
			db.insert("user_wrong", null, values);
		}
	}
}
