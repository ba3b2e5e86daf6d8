/*
 * Startup configuration mapped by Gson from JSON whose keys contain dots, through @SerializedName.
 * Each address getter returns the configured value, or a built-in default when that value is
 * missing or empty. getHostAndPort splits an address of the form "host:port", and isInit reports
 * whether a server path was actually received.
 */
package com.taldedex.chess.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 初始化配置文件
 */

public class AppInitConfigInfo implements Serializable {
    private String name;

    // 版本名称
    private String version;
    /**
     * Gson reads these fields from the dotted JSON keys, for example "https.datas.site" fills
     * dataPath.
     */
    @SerializedName("https.datas.site")
    private String dataPath; //数据上传地址
    @SerializedName("server.path")
    private String serverPath;//socket 连接服务器地址
    @SerializedName("https.login.site")
    private String loginPath; //登录地址
    @SerializedName("stream.path")
    private String streamPath; //视频推流地址
    @SerializedName("chess.site")
    private String chessSite; //app使用的网址


    @SerializedName("res.site")
    private String resSite; //网页或者app 使用的图片资源地址

    @SerializedName("https.app.site")
    private String appSite;

    @SerializedName("https.chess.site")
    private String httpsChessSite;

    public String getDataPath() {
        return formatValue(dataPath, "https://www.game-host.example:18003");
    }

    public String getServerPath() {
        return formatValue(serverPath, "203.0.113.10:8000");
    }

    public String getLoginPath() {
        return formatValue(loginPath, "https://www.game-host.example:18002");
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }

    public String getStreamPath() {
        return formatValue(streamPath, "203.0.113.20:8104");
    }

    public String getChessSite() {
        return formatValue(chessSite, "http://www.game-host.example");
    }

    public String getHttpsChessSite() {
        return formatValue(httpsChessSite, "https://www.game-host.example");
    }

    public String getResSite() {
        return formatValue(resSite, "http://res.game-host.example");
    }

    public String getAppSite() {
        return formatValue(appSite, "http://app.game-host.example");
    }

    private String formatValue(String origin, String error) {
        if (origin == null || "".equals(origin)) {
            return error;
        }

        return origin;
    }

    public String[] getHostAndPort(String values) {
        if (values == null || !values.contains(":")) {
            return new String[]{"", ""};
        }
        if (values.contains(":")) {
            return values.split(":");
        }

        return new String[]{"", "0"};
    }

    /**
     * Checks the raw field rather than getServerPath(), so the built-in default does not count as
     * initialised.
     */
    public boolean isInit(){
        return serverPath != null && !"".equals(serverPath);
    }

    public String versionCode;
}
