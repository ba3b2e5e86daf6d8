/*
 * Keeps friend requests for the logged-in user in the new_friend SQLite table, keyed by the owner
 * (myUserId) and the requester (userId). It is shared as a singleton through getInstance, which
 * captures the login user id at construction; clear drops the instance so the next call rebuilds
 * it. Each read runs an unfiltered query over the whole table and matches the owner in Java. The
 * two list readers also delete requests that reach SAVE_DAYS while they iterate. insert writes
 * nothing when query already finds the requester for this owner.
 */
package com.taldedex.chess.manager;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.model.NewFriendInfo;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.util.TimeUtil;

import java.util.ArrayList;
import java.util.Iterator;

public class NewFriendDao {

	/**
	 * Compared with TimeUtil.millionToDay of a request's stored time; rows whose value reaches 90
	 * are deleted during getAll or getNoDealNews.
	 */
	private final int SAVE_DAYS = 90; //请求最多保存90天，过期的从数据库删除
	private static NewFriendDao newFriendDao;
	private final String tableName = "new_friend";
	private TDApplication context;
	private DBOpenHelper dbOpenHelper;
	private SQLiteDatabase database;
	/**
	 * getNoDealNews clears and refills this same list, so a list it returned earlier changes on
	 * the next call.
	 */
	private ArrayList<NewFriendInfo> list;
	/**
	 * Set in the constructor and refreshed by getAll and getNoDealNews; insert, query, filterList
	 * and the two-argument delete use whatever value it holds at the time.
	 */
	private int userId;

	public NewFriendDao() {
		context = TDApplication.getContext();
		dbOpenHelper = DBOpenHelper.getInstance(context);
		database = dbOpenHelper.getWritableDatabase();
		// Login info must already be cached when the instance is first built; its user id becomes
		// the owner for inserts.
		this.userId = CacheUtil.get().getLoginInfo().getUserId();
	}

	public static NewFriendDao getInstance() {
		if (newFriendDao == null) {
			newFriendDao = new NewFriendDao();
		}
		return newFriendDao;
	}

	/**
	 * 插入新的请求数据
	 * 
	 * @param info
	 */
	public long insert(NewFriendInfo info) {
		long result = 0;
		database = dbOpenHelper.getWritableDatabase();
		// Duplicate guard: returns 0 with no write when the requester is already stored for this
		// owner, otherwise the SQLite row id, or -1 if the insert fails.
		boolean isExist = query(info);
		if (!isExist) {
			ContentValues cv = new ContentValues();

			// The owner is written as text from the cached id, not from info, which is why query
			// compares it as a string while getAll reads it as an int.
			cv.put("myUserId", userId + "");
			cv.put("userId", info.getUserId());
			cv.put("username", info.getNickname());
			cv.put("name", info.getName());
			cv.put("remarkName", info.getRemarkName());
			cv.put("sign", info.getSign());
			cv.put("fastScore", info.getFasterScore());
			cv.put("standScore", info.getStandScore());
			cv.put("avatar", info.getAvatar());
			cv.put("statu", info.getStatu());

			cv.put("time", info.getTime());
			cv.put("vertifyMsg", info.getVertifyMsg());
			cv.put("phoneNum", info.getPhoneNum());

			result = database.insert(tableName, null, cv);
		}

		return result;
	}

	/**
	 * 删除新的朋友中的请求信息
	 * 
	 * @param info
	 */
	public void delete(NewFriendInfo info) {
		database = dbOpenHelper.getWritableDatabase();
		// Matches on the owner carried in info, so info must have myUserId set, as getAll and
		// getNoDealNews do.
		database.delete(tableName, "myUserId = ? and userId = ?", new String[] {
				info.getMyUserId() + "", info.getUserId() + "" });
	}

	public void delete(int userId, int statu) {
		database = dbOpenHelper.getWritableDatabase();
		// Deletes only the row with this exact status for the cached owner; rows for the same
		// requester with other statuses remain.
		int rows = database.delete(tableName, "myUserId = ? and userId = ? and statu = ?", new String[] {
				this.userId + "", userId + "" , statu + "" });
		System.out.println(rows);
		
	}

	/**
	 * 更新新的朋友的请求信息
	 * 
	 * @param info
	 */
	public void update(NewFriendInfo info) {
		database = dbOpenHelper.getWritableDatabase();
		// Changes only the status column, and matches on info's own myUserId rather than the
		// cached owner.
		database.execSQL("update new_friend set statu = ? where userId = ? and myUserId = ?",
				new String[] { info.getStatu() + "", info.getUserId() + "", info.getMyUserId() + "" });
	}

	/**
	 * 查询是否已经存在好友的请求
	 * 
	 * @param info
	 * @return
	 */
	public boolean query(NewFriendInfo info) {
		database = dbOpenHelper.getWritableDatabase(); // 可写数据库
		// Reads every row of every owner and filters in the loop; the cursor is closed on both
		// return paths.
		Cursor cursor = database.query(tableName, null, null, null, null, null, null, null);
		if (cursor.getCount() > 0) {
			while (cursor.moveToNext()) {
				String myUserId = cursor.getString(cursor.getColumnIndex("myUserId"));
				if (myUserId.equals(userId + "")) {
					int userId = cursor.getInt(cursor.getColumnIndex("userId"));
					if (userId == info.getUserId()) {
						cursor.close();
						return true;
					}
				}
			}
		}
		cursor.close();
		return false;
	}
	
	/**
	 * 从列表中移除与当前用户的新朋友请求电话号码相同的项
	 * 
	 * @param list
	 * @return
	 */
	public ArrayList<NewFriendInfo> filterList(ArrayList<NewFriendInfo> list) {
		database = dbOpenHelper.getWritableDatabase(); // 可写数据库
		Cursor cursor = database.query(tableName, null, null, null, null, null, null, null);
		// Each stored row of the current owner with a non-empty phone number removes every list
		// entry with that number, changing the passed list in place. On an exception the trace is
		// printed and the partly filtered list is still returned.
		try {
			if (cursor.getCount() > 0) {
				while (cursor.moveToNext()) {
					String phoneNum = cursor.getString(cursor.getColumnIndex("phoneNum"));
					if (TextUtils.isEmpty(phoneNum)) { // 没有电话号码
						continue;
					}

					String myUserId = cursor.getString(cursor.getColumnIndex("myUserId"));
					if (myUserId.equals(userId + "")) {
						Iterator<NewFriendInfo> it = list.iterator();
						while (it.hasNext()) {
							NewFriendInfo info = it.next(); // 单个好友信息
							if (phoneNum.equals(info.getPhoneNum())) { // 电话号码相同
								it.remove();
							}
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if(cursor != null){
				cursor.close();

			}
		}

		return list;

	}

	/**
	 * Matches on phone number and status across all owners and returns true at the first row where
	 * both match; rows with a null phone number never match.
	 */
	public boolean queryByPhoneNum(NewFriendInfo info) {
		database = dbOpenHelper.getWritableDatabase(); // 可写数据库
		Cursor cursor = database.query(tableName, null, null, null, null, null, null, null);
		if (cursor.getCount() > 0) {
			while (cursor.moveToNext()) {
				String phoneNum = cursor.getString(cursor.getColumnIndex("phoneNum"));
				if (phoneNum != null && phoneNum.equals(info.getPhoneNum())) {
					int statu = cursor.getInt(cursor.getColumnIndex("statu"));
					if (statu == info.getStatu()) {
						cursor.close();
						return true;
					}
				}
			}
		}
		cursor.close();
		return false;
	}

	/**
	 * 获取新的好友列表
	 * 
	 * @return
	 */
	public ArrayList<NewFriendInfo> getAll() {
		Cursor cursor = null;
		database = dbOpenHelper.getWritableDatabase();
		// Refreshes the owner id, so results follow the current login even on a long-lived
		// singleton.
		userId = CacheUtil.get().getLoginInfo().getUserId();
		try {
			cursor = database.query(tableName, null, null, null, null, null, null, null);
			ArrayList<NewFriendInfo> temp = new ArrayList<NewFriendInfo>();
			if (cursor.getCount() > 0) {
				while (cursor.moveToNext()) {
					NewFriendInfo info = new NewFriendInfo();
					int myUserId = cursor.getInt(cursor.getColumnIndex("myUserId"));
					if (myUserId == userId) { 

						int userId = cursor.getInt(cursor.getColumnIndex("userId"));
						info.setMyUserId(myUserId);
						info.setUserId(userId);
						info.setName(cursor.getString(cursor.getColumnIndex("name")));
						info.setNickname(cursor.getString(cursor.getColumnIndex("username")));
						info.setRemarkName(cursor.getString(cursor.getColumnIndex("remarkName")));
						info.setSign(cursor.getString(cursor.getColumnIndex("sign")));
						info.setFasterScore(cursor.getInt(cursor.getColumnIndex("fastScore")));
						info.setStandScore(cursor.getInt(cursor.getColumnIndex("standScore")));
						info.setAvatar(cursor.getString(cursor.getColumnIndex("avatar")));
						info.setStatu(cursor.getInt(cursor.getColumnIndex("statu")));
						// Existing friends are reported with status 2, the value that
						// getNoDealNews' doc comment gives for handled requests; the stored row
						// keeps its own status.
						boolean flag = FriendManager.getInstance().isFriend(userId + "");
						if (flag) {
							info.setStatu(2);
						}
						info.setVertifyMsg(cursor.getString(cursor.getColumnIndex("vertifyMsg")));
						
						
						String time = cursor.getString(cursor.getColumnIndex("time"));
						// Rows without a time are neither returned nor deleted.
						if(!TextUtils.isEmpty(time)){
							info.setTime(time);
							long currentTime = Long.valueOf(time);
							// For example, a request whose age converts to 89 is kept, while one
							// at 90 is deleted through the singleton in the middle of the scan.
							if(TimeUtil.millionToDay(currentTime)<SAVE_DAYS){
								temp.add(info);
							}else{
								newFriendDao.delete(info); //将过期请求从数据库删除
							}
						}
					}
				}

			}
			
			return temp;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		// Reached only after an exception, such as a non-numeric time, so callers receive null
		// instead of a list.
		return null;
	}

	/**
	 * 获取未处理的请求列表，处理了的请求statu = 2
	 * 
	 * @return
	 */
	public ArrayList<NewFriendInfo> getNoDealNews() {
		Cursor cursor = null;
		database = dbOpenHelper.getWritableDatabase();
		userId = CacheUtil.get().getLoginInfo().getUserId();
		try {
			cursor = database.query(tableName, null, null, null, null, null, null, null);

			if (list == null) {
				list = new ArrayList<NewFriendInfo>();
			} else {
				list.clear();
			}

			if (cursor.getCount() > 0) {
				while (cursor.moveToNext()) {
					int statu = cursor.getInt(cursor.getColumnIndex("statu"));
					int isRead = cursor.getInt(cursor.getColumnIndex("isRead"));
					// Only statuses 0 and 1 count as undealt; any other value, including the
					// handled status 2, is skipped.
					if (!(statu == 0 || statu == 1)) {
						continue;
					}

					NewFriendInfo info = new NewFriendInfo();
					int myUserId = cursor.getInt(cursor.getColumnIndex("myUserId"));
					int userId = cursor.getInt(cursor.getColumnIndex("userId"));
					if (myUserId == this.userId) {
						info.setMyUserId(cursor.getInt(cursor.getColumnIndex("myUserId")));
						info.setUserId(userId);
						info.setName(cursor.getString(cursor.getColumnIndex("name")));
						info.setNickname(cursor.getString(cursor.getColumnIndex("username")));
						info.setRemarkName(cursor.getString(cursor.getColumnIndex("remarkName")));
						info.setSign(cursor.getString(cursor.getColumnIndex("sign")));
						info.setFasterScore(cursor.getInt(cursor.getColumnIndex("fastScore")));
						info.setStandScore(cursor.getInt(cursor.getColumnIndex("standScore")));
						info.setAvatar(cursor.getString(cursor.getColumnIndex("avatar")));
						info.setStatu(cursor.getInt(cursor.getColumnIndex("statu")));
						// isRead is stored as an integer in which 1 means read.
						info.isRead = isRead == 1;
						info.setVertifyMsg(cursor.getString(cursor.getColumnIndex("vertifyMsg")));
						
						
						String time = cursor.getString(cursor.getColumnIndex("time"));
						if(!TextUtils.isEmpty(time)){
							info.setTime(time);
							long currentTime = Long.valueOf(time);
							if(TimeUtil.millionToDay(currentTime)<SAVE_DAYS){
								list.add(info);
							}else{
								newFriendDao.delete(info); //将过期请求从数据库删除
							}
						}
					}
				}

			}
			
			return list;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		return null;
	}

	/**
	 * Only resets the static reference, so the next getInstance builds a fresh instance and
	 * rereads the login user id.
	 */
	public void clear() {
		newFriendDao = null;
	}

	/**
	 * 将某个用户所有新朋友请求标记为已读
	 */
	public void markAllNewFriendRead(int userId) {
		database = dbOpenHelper.getWritableDatabase();
		// Uses the owner id passed in, not the cached one, and leaves status untouched.
		database.execSQL("update new_friend set isRead = ? where myUserId = ?",
				new String[] { 1 + "", userId + "" });
	}

}
