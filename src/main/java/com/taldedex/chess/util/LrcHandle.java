/*
 * Reads course files from local storage as text and turns an action file into a ReviewDataList.
 * getActionList builds the path under FilePath.COURSE_PATH, reads it through getStringFromFile2
 * and hands the text to GsonUtil. A missing, unreadable or empty file stops the chain with null
 * before any parsing.
 */
package com.taldedex.chess.util;

import android.content.Context;

import com.taldedex.chess.constant.FilePath;
import com.taldedex.chess.model.ReviewDataList;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 读取课程目录中(已解密的)配置与动作文件。
 */
public class LrcHandle {

    private Context context;

    public LrcHandle(Context context) {
        this.context = context;
    }

    /**
     * 文件的全部内容(UTF-8)；文件不存在或读不出时返回 null。
     */
    public String getStringFromFile2(String path) {
        File file = new File(path);
        // Directories and missing paths both fail isFile, so neither is opened.
        if (!file.isFile()) {
            return null;
        }
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            // All bytes are collected before decoding, so a multi-byte UTF-8 character split
            // across two 4096-byte reads is still decoded correctly.
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            XCLog.throwError(e.getMessage());
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * 课程的动作列表：FilePath.COURSE_PATH + dir + "/" + fileName 中的 json 数组；
     * 文件缺失或内容无法解析时返回 null。
     */
    public ReviewDataList getActionList(String fileName, String dir) {
        String json = getStringFromFile2(FilePath.COURSE_PATH + dir + File.separator + fileName);
        if (json == null || json.length() == 0) {
            return null;
        }
        return GsonUtil.fromJson(json, ReviewDataList.class);
    }
}
