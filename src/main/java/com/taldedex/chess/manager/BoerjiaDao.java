/*
 * Reads and writes puzzle progress in SQLite. Instance methods use the app database from
 * DBOpenHelper and close it after each call: the inserts and getNewCompleteResult use the
 * boerjia_state table with index, state and type columns, while the count and list methods query
 * the table named in the constructor by its passed column. The static methods work on a database
 * the caller opens and keeps open. Two of them read passed rows from the boerjia and pocketbook
 * tables into BoerjiaResult lists typed 0 and 1, and the static insert writes such a list into
 * boerjia_state. getPratiseByType instead opens the bundled assets database and keeps rows whose
 * classTitle contains the localized name of the chosen puzzle kind.
 */
package com.taldedex.chess.manager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.taldedex.chess.R;
import com.taldedex.chess.model.BoerjiaResult;
import com.taldedex.chess.model.CustomOpenning;
import com.taldedex.chess.runnable.AssetsDatabaseManager;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.util.CommonLog;

import java.util.ArrayList;
import java.util.List;

public class BoerjiaDao {

	/**
	 * Type codes for getPratiseByType; any other value matches no rows.
	 */
	private static final int ONE_STEP = 1;
	private static final int TWO_STEP = 2;
	private static final int THREE_STEP = 3;
	private static final int ONE_STEP_KILL = 4;
	private DBOpenHelper helper;
	private final String tableName;
	private Context context;
	private CommonLog commonLog = new CommonLog();
	/**
	 * Read once in the constructor, so a login info must already be cached when the object is
	 * created.
	 */
	private int userId;

	public BoerjiaDao(Context context, String tableName) {
		this.context = context;
		helper = DBOpenHelper.getInstance(context);
		this.tableName = tableName;
		userId = CacheUtil.get().getLoginInfo().getUserId();
	}

	/**
	 * Unlike the three-argument overload, this one writes no type column.
	 */
	public long insert(BoerjiaResult result) {
		ContentValues cv = new ContentValues();

		cv.put("userId", userId);
		cv.put("boerjia_index", result.getIndex());
		cv.put("state", result.getState());

		SQLiteDatabase db = helper.getWritableDatabase();
		// SQLiteDatabase.insert returns the new row id, or -1 on error.
		long id = db.insert("boerjia_state", null, cv);
		db.close();

		return id;
	}

	public long insert(String index, String state, int type) {
		ContentValues cv = new ContentValues();
		cv.put("userId", userId);
		cv.put("boerjia_index", index);
		cv.put("state", state);
		cv.put("type", type);
		SQLiteDatabase db = helper.getWritableDatabase();
		long id = db.insert("boerjia_state", null, cv);
		db.close();
		return id;
	}

	public int getCount() {
		SQLiteDatabase db = helper.getReadableDatabase();
		// Counts rows in the constructor's table, not in boerjia_state.
		Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM " + tableName, null);
		cursor.moveToFirst();
		int count = cursor.getInt(0);
		cursor.close();
		db.close();
		return count;
	}

	public int getDoneCount() {
		SQLiteDatabase db = helper.getReadableDatabase();
		Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM " + tableName
				+ " where passed = 1", null);
		cursor.moveToFirst();
		int count = cursor.getInt(0);
		cursor.close();
		db.close();
		return count;
	}

	public List<Integer> getAll() {
		SQLiteDatabase db = helper.getReadableDatabase();
		Cursor cursor = db
				.query(tableName, null, null, null, null, null, null);
		List<Integer> list = new ArrayList<Integer>();
		// An empty table gives an empty list; otherwise it holds the passed value of each row, in
		// cursor order.
		if (cursor.getCount() > 0) {
			while (cursor.moveToNext()) {
				int state = cursor.getInt(cursor
						.getColumnIndex("passed"));
				list.add(state);
			}
		}
		cursor.close();
		db.close();
		return list;
	}

	public static void insert(SQLiteDatabase db, ArrayList<BoerjiaResult> data) {
		int userId = CacheUtil.get().getLoginInfo().getUserId();
		// A null or empty list inserts nothing. The caller owns db, so it is not closed here.
		if (data == null || data.isEmpty()) {
			return;
		}
		for (BoerjiaResult result : data) {
			ContentValues cv = new ContentValues();
			cv.put("userId", userId);
			cv.put("boerjia_index", result.getIndex());
			cv.put("state", result.getState());
			cv.put("type", result.getType());
			db.insert("boerjia_state", null, cv);
		}
	}

	public static ArrayList<BoerjiaResult> getCompleteResult(SQLiteDatabase db) {
		int userId = CacheUtil.get().getLoginInfo().getUserId();
		// Only rows with passed 1 are returned, all typed 0; db stays open for the caller.
		Cursor cursor = db.query("boerjia", null, null, null,
				null, null, null);
		ArrayList<BoerjiaResult> list = new ArrayList<BoerjiaResult>();
		if (cursor.getCount() > 0) {
			while (cursor.moveToNext()) {
				int index = cursor
						.getInt(cursor
								.getColumnIndex("boerjia_index"));
				int state = cursor.getInt(cursor
						.getColumnIndex("passed"));
				if (state == 1) {
					BoerjiaResult boerjiaResult = new BoerjiaResult();
					// Shifts old indexes: 500 stays 500, 1060 becomes 1059, 1828 becomes 1827 and
					// 1900 becomes 1898.
					if (1828 >= index && index > 1059) // 索引减一
					{
						index = index - 1;
					} else if (index > 1828) { // 索引减二
						index = index - 2;
					}
					boerjiaResult.setIndex(index);
					boerjiaResult.setState(state);
					boerjiaResult.setUserId(userId);
					boerjiaResult.setType(0);
					list.add(boerjiaResult);
				}
			}
		}
		cursor.close();
		return list;
	}

	public static ArrayList<BoerjiaResult> getOldPocketResult(SQLiteDatabase db) {
		int userId = CacheUtil.get().getLoginInfo().getUserId();
		ArrayList<BoerjiaResult> list = new ArrayList<BoerjiaResult>();
		Cursor cursor = db.query("pocketbook", null, null, null,
				null, null, null);
		if (cursor.getCount() > 0) {
			while (cursor.moveToNext()) {
				int index = cursor
						.getInt(cursor
								.getColumnIndex("pocketbook_index"));
				int state = cursor.getInt(cursor
						.getColumnIndex("passed"));
				// Same filter as getCompleteResult, but the index is kept unchanged and the type
				// is 1.
				if (state == 1) {
					BoerjiaResult boerjiaResult = new BoerjiaResult();
					boerjiaResult.setIndex(index);
					boerjiaResult.setState(state);
					boerjiaResult.setUserId(userId);
					boerjiaResult.setType(1);
					System.out.println("haha==" + boerjiaResult.getIndex()
							+ "__" + boerjiaResult.getType());
					list.add(boerjiaResult);
				}
			}
		}
		cursor.close();
		return list;
	}

	public List<BoerjiaResult> getNewCompleteResult(boolean oneKillStep) {
		SQLiteDatabase db = helper.getReadableDatabase();
		Cursor cursor = db.query("boerjia_state", null, null,
				null, null, null, null);
		List<BoerjiaResult> list = new ArrayList<BoerjiaResult>();
		if (cursor.getCount() > 0) {
			while (cursor.moveToNext()) {
				int type = cursor.getInt(cursor
						.getColumnIndex("type"));
				// oneKillStep true keeps type 1 rows and false keeps type 0 rows. The query has no
				// userId condition.
				if (type == (oneKillStep ? 1 : 0)) { // 按类型过滤
					int index = cursor
							.getInt(cursor
									.getColumnIndex("boerjia_index"));
					int state = cursor.getInt(cursor
							.getColumnIndex("state"));
					BoerjiaResult boerjiaResult = new BoerjiaResult();
					boerjiaResult.setIndex(index);
					boerjiaResult.setState(state);
					boerjiaResult.setUserId(userId);
					boerjiaResult.setType(type);
					list.add(boerjiaResult);
				}
			}
		}
		cursor.close();
		db.close();
		return list;
	}

	public ArrayList<CustomOpenning> getPratiseByType(int Type, int saveType,
			String tableName) {
		// Opens the assets database on every call; the tableName parameter hides the field of the
		// same name.
		AssetsDatabaseManager assetsDatabaseManager = new AssetsDatabaseManager();
		SQLiteDatabase db = assetsDatabaseManager.openDatabase(context);
		ArrayList<CustomOpenning> dataList = new ArrayList<CustomOpenning>();
		Cursor cursor = db.query(tableName, null, null, null, null, null,
				null);
		int count = cursor.getCount();
		if (count > 0) {
			while (cursor.moveToNext()) {
				int id = cursor.getInt(cursor.getColumnIndex(new String("_Id")));
				String manual = cursor.getString(cursor.getColumnIndex(new String("manual")));
				String classTitle = cursor.getString(cursor.getColumnIndex(new String("classTitle")));
				// filterType returns null for rows that do not match, and those rows are dropped.
				CustomOpenning oP = filterType(Type, saveType, id, manual, classTitle);
				if (oP != null) {
					dataList.add(oP);
				}
			}
		}
		cursor.close();
		return dataList;
	}

	private CustomOpenning filterType(int Type, int saveType, int id,
			String manual, String classTitle) {
		// Matching is a substring test on the localized title. The result is named with that
		// localized string, not the full classTitle; for example, Type 2 with a title containing
		// the two_step_kill text gives an entry named by that text.
		switch (Type) {
		case ONE_STEP: // 一步杀
			if (classTitle.contains(context.getString(R.string.one_step_kill))) {
				return fillList(id, manual,
						context.getString(R.string.one_step_kill), saveType);
			}
			break;
		case TWO_STEP: // 两步杀
			if (classTitle.contains(context.getString(R.string.two_step_kill))) {
				return fillList(id, manual,
						context.getString(R.string.two_step_kill), saveType);
			}
			break;
		case THREE_STEP: // 三步杀
			if (classTitle.contains(context
					.getString(R.string.three_step_kill))) {
				return fillList(id, manual,
						context.getString(R.string.three_step_kill), saveType);
			}
			break;
		case ONE_STEP_KILL: // 口袋杀
			if (classTitle.contains(context.getString(R.string.pocket_title))) {
				return fillList(id, manual,
						context.getString(R.string.pocket_title), saveType);
			}
			break;
		}
		return null;
	}

	private CustomOpenning fillList(int id, String manual, String classTitle,
			int saveType) {
		CustomOpenning openingPGN = new CustomOpenning();
		openingPGN.setId(id);
		openingPGN.setName(classTitle);
		openingPGN.setManual(manual);
		// saveType is stored as the entry's type; it plays no part in filtering.
		openingPGN.setType(saveType);
		return openingPGN;
	}
}
