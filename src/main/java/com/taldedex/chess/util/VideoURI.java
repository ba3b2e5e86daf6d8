/*
 * Builds the request URL for looking up a video's play addresses; it does not send the request.
 */
package com.taldedex.chess.util;

import com.taldedex.chess.constant.Urls;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 视频播放地址查询
 */
public class VideoURI {

    /**
     * 查询视频播放地址的请求 url；应答为 {code, codeDesc, message, playSet:[{url}]}。
     */
    public static String loadData(String fileId) {
        String id = fileId == null ? "" : fileId;
        try {
            // Encoding keeps characters such as & or spaces in the id from breaking the query
            // string.
            id = URLEncoder.encode(id, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            XCLog.throwError(e.getMessage());
        }
        return Urls.HTTP_HOST_DATA + "/video/playUrls?fileId=" + id;
    }
}
