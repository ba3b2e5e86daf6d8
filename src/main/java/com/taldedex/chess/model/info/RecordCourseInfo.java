/*
 * Describes one recorded course, both as a row of the local record_course_info table and as an
 * entry from the server list. It locates the course files: a zip under FilePath.RECORD_PATH and a
 * decrypted folder under FilePath.COURSE_PATH, both named userId_date. Because getFileName drives
 * every path, userId and date must be set before any file method is called. Instances sort newest
 * first.
 */
package com.taldedex.chess.model.info;

import com.taldedex.chess.constant.FilePath;
import com.taldedex.chess.manager.RecordCourseFileMgr;
import com.taldedex.chess.model.ReviewInfo;
import com.taldedex.chess.util.GsonUtil;
import com.taldedex.chess.util.TimeUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.Serializable;

/**
 * 录播课程，本地保存在 record_course_info 表中；date 与 time 的单位为秒
 */
public class RecordCourseInfo implements Serializable, Comparable<RecordCourseInfo> {

    public static final String TABLE = "record_course_info";

    /**
     * TimeUtil.formatSecond 按东八区格式化，减去8小时后时长从 00:00:00 开始
     */
    public static final int START_TIME = -8 * 60 * 60;

    /**
     * Defaults to -1 until a stored row's id is assigned; getSQL names that column _id.
     */
    public int id = -1;
    public int userId;
    public String mainTitle;
    public String subTitle;
    public String courseIntro;
    public long time;
    public long date;
    public String pingYin;
    public int version;
    public int courseId;
    public int relateId;

    /**
     * downloadUrl, the two download flags, isSelected and process have no column in getSQL, so
     * they live only in memory.
     */
    public String downloadUrl;
    public boolean isDownload;
    public boolean isDownFromCloud;
    public boolean isSelected;
    public int process;

    /**
     * Uses "if not exists", so calling it again leaves an existing table as it is.
     */
    public static String getSQL() {
        StringBuilder sb = new StringBuilder();
        sb.append("create table if not exists ").append(TABLE).append(" ( ")
                .append("_id integer primary key autoincrement, ")
                .append("userId integer, ")
                .append("mainTitle text, ")
                .append("subTitle text, ")
                .append("courseIntro text, ")
                .append("time integer, ")
                .append("date integer, ")
                .append("pingYin text, ")
                .append("version integer, ")
                .append("courseId integer, ")
                .append("relateId integer);");
        return sb.toString();
    }

    /**
     * 解析服务器返回的一条录播记录（createTime 为毫秒）
     */
    public static RecordCourseInfo parseJson(JSONObject json) throws JSONException {
        RecordCourseInfo info = new RecordCourseInfo();
        // id and name are required: getInt and getString throw JSONException when they are
        // missing. Every other field uses an opt method and falls back to 0 or "".
        info.courseId = json.getInt("id");
        info.mainTitle = json.getString("name");
        info.subTitle = json.optString("title");
        info.courseIntro = json.optString("introduces");
        info.downloadUrl = json.optString("uploadPath");
        info.relateId = json.optInt("relateId");
        info.time = json.optLong("duration");
        // Converts milliseconds to seconds, dropping the remainder; for example, 90500 becomes 90.
        info.date = json.optLong("createTime") / 1000;
        info.version = json.optInt("version");
        info.userId = json.optInt("userId");
        // Must come after userId and date are set, because the zip path it checks is built from
        // them.
        info.isDownload = info.getDownloadState();
        return info;
    }

    /**
     * 课程文件名：用户id_录制日期
     */
    public String getFileName() {
        return userId + "_" + date;
    }

    /**
     * 压缩后的课程文件
     */
    public String getFilePath() {
        return FilePath.RECORD_PATH + File.separator + getFileName() + ".zip";
    }

    /**
     * 课程文件解压的目录
     */
    public String getCourseDir() {
        return FilePath.RECORD_PATH + File.separator + getFileName();
    }

    public boolean getDownloadState() {
        return new File(getFilePath()).exists();
    }

    /**
     * 本机录制的课程（不是从云端列表来的）
     */
    public boolean isLocalCourse() {
        // parseJson fills downloadUrl through optString, which returns an empty string rather than
        // null, so courses parsed from the server never count as local.
        return downloadUrl == null && !isDownFromCloud;
    }

    /**
     * 解密后的课程配置，没有时为null
     */
    public ReviewInfo getConfigInfo() {
        // Reads config.json from the same decrypted folder that deleteFile removes.
        File file = new File(FilePath.COURSE_PATH + getFileName() + File.separator + "config.json");
        if (!file.exists()) {
            return null;
        }
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            byte[] bytes = new byte[(int) file.length()];
            int off = 0;
            // read may return fewer bytes than asked, so the loop repeats until the buffer is full
            // or the stream ends. Only the bytes actually read are decoded as UTF-8.
            while (off < bytes.length) {
                int n = in.read(bytes, off, bytes.length - off);
                if (n < 0) break;
                off += n;
            }
            return GsonUtil.fromJson(new String(bytes, 0, off, "UTF-8"), ReviewInfo.class);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 删除课程文件及解密后的目录
     */
    public void deleteFile() {
        File zip = new File(getFilePath());
        if (zip.exists()) {
            zip.delete();
        }
        // The zip lives under RECORD_PATH but the unpacked folder lives under COURSE_PATH, so both
        // trees are cleared.
        File dir = new File(FilePath.COURSE_PATH + getFileName());
        if (dir.exists()) {
            RecordCourseFileMgr.deleteDir(dir);
        }
    }

    public String getDateStr() {
        return TimeUtil.formatSecond(date, "yyyy-MM-dd");
    }

    public String getTimeStr() {
        // Shifts the duration by START_TIME before formatting. For example, 3725 seconds becomes
        // -25075, which formats as 01:02:05 in UTC+8.
        return TimeUtil.formatSecond(time + START_TIME, "HH:mm:ss");
    }

    /**
     * 按录制日期倒序
     */
    @Override
    public int compareTo(RecordCourseInfo another) {
        // Newest first: with dates 200 (this) and 100 (other), the other date is smaller, so it
        // returns -1 and this entry sorts earlier.
        return another.date > date ? 1 : another.date == date ? 0 : -1;
    }

    public int getId() {
        return id;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public String getMainTitle() {
        return mainTitle;
    }

    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getCourseIntro() {
        return courseIntro;
    }

    public void setCourseIntro(String courseIntro) {
        this.courseIntro = courseIntro;
    }
}
