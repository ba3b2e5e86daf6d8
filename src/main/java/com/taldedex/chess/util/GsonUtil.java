/*
 * Converts between objects and JSON through one shared Gson instance, and holds two text parsers
 * for server and chess data. toJson, objectToJson and fromJson hand off to the shared Gson.
 * parseUpLoadJson reads an upload reply with org.json. parseOpeningPGN turns PGN text into an
 * OpeningPGN by matching tag lines. No state is kept between calls apart from the Gson instance.
 */
package com.taldedex.chess.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.taldedex.chess.model.resp.OpeningPGN;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 对于gson的操作
 *
 */
public final class GsonUtil {
    /**
     * Built once in the static block and reused by every Gson-based method here, so changing its
     * settings changes all of them.
     */
    private static Gson gson;

    static {
        // Date fields are written and read with this pattern, to minute precision.
        gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm")
                .create();
    }

    /**
     * 将对象转换为JSON格式
     *
     * @param o 要转换的对象
     */
    public static String toJson(final Object o) {
        String temp;
        temp = gson.toJson(o);
        return temp;
    }

    /**
     * 将json 格式转换成对象
     *
     * @param json 要转换的json格式
     * @param type 对象的类型
     * @param <O>  对象泛型
     */
    @SuppressWarnings("unchecked")
    public static <O> O fromJson(final String json, final Type type) {
        O o;
        // A JsonSyntaxException is logged and turned into null, so callers must treat null as a
        // possible result for malformed input as well as for empty input.
        try {
            o = gson.fromJson(json, type);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            System.out.println("数据转换异常");
            o = null;
        }
        return o;
    }

    /**
     * 将对象转换为json字符串
     *
     * @param obj 对象
     */
    public static String objectToJson(final Object obj) {
        return gson.toJson(obj);
    }

    /**
     * Returns the last path segment without its final extension: "a/b/123.pgn" gives "123",
     * "x.tar.gz" gives "x.tar", and a name with no dot gives "".
     */
    public static String getFileNum(String path) {
        final int i = path.lastIndexOf("/");
        String name = path.substring(i + 1, path.length());
        String fileNum = "";
        if (name.contains(".")) {
            fileNum = name.substring(0, name.lastIndexOf("."));
        }
        return fileNum;
    }

    /**
     * 解析return json
     *
     * @param msg
     * @param file
     */
    public static String parseUpLoadJson(String msg, String file) {
        try {
            JSONObject object = new JSONObject(msg);
            int retCode = object.getInt("retCode");
            if (retCode == 0) {
                JSONObject result = object.getJSONObject("result");
                return result.getJSONObject(file).getString("uploadPath");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Reads the text line by line. Each line holding "Event", other than "[EventDate", starts a
     * fresh OpeningPGN, so when several games are present only the last one is returned. Empty
     * input returns null.
     */
    public static OpeningPGN parseOpeningPGN(String manual) {
        OpeningPGN namePGN = null;
        if(!"".equals(manual)){
            String[] split = manual.split("\\n");
            for (int i = 0; i < split.length; i++) {
                String line = split[i];
                if(line.contains("Event") && !line.contains("[EventDate")){
                    if(namePGN != null){
                        System.out.println("add one....");
                        System.out.println(namePGN.getEvent());
                    }
                    namePGN = new OpeningPGN();
                    namePGN.setEvent(line);
                }else if(line.contains("[Site")){
                    namePGN.setSite(line);
                }else if(line.contains("[Date")){
                    // Removes the tag name, brackets and quotes in the same way as the White and
                    // Black branches below.
                    String date = line.replace("[Date","").replace("]", "").replaceAll("\"","");
                    namePGN.setDate(date);
                }else if(line.contains("[Round")){
                    namePGN.setRound(line);
                }else if(line.contains("[White ")){
                    String white = line.replace("[White","").replace("]","").replaceAll("\"","");
                    namePGN.setWhite(white);
                }else if(line.contains("[Black ")){
                    String black = line.replace("[Black","").replace("]","").replaceAll("\"","");
                    namePGN.setBlack(black);
                }else if(line.contains("[Result")){
                    namePGN.setResult(line);
                }else if(line.contains("[ECO")){
                    namePGN.setEco(line);
                }else if(line.contains("[PlyCount")){
                    namePGN.setPlyCount(line);
                }else if(line.contains("[EventDate")){
                    namePGN.setEventDate(line);
                }else if(!line.equals("") && !line.contains("[")){
                    namePGN.addCmd(line);
                }
            }
        }
        return namePGN;
    }

}
