/*
 * Parses a JSON string holding a fileSet array into a list of maps, one per file. Each map holds
 * the file's fileName under "name" and, when present, the URL of its playSet entry whose
 * definition is 20 under "url". The results live in static fields that each call overwrites.
 */
package com.taldedex.chess.runnable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 解析录像播放
 */
public class ReadVideoPlayerJson {


    private static String url;
    private static List<Map<String, String>> list;
    private static Map<String, String> map;
    private static JSONArray jsonArray1;

    public static List<Map<String, String>> VideoPlayerJson(String urlString) {
        try {
            list = new ArrayList<Map<String, String>>();
            JSONObject object = new JSONObject(urlString);
            JSONArray jsonArray = object.getJSONArray("fileSet");
            if (jsonArray.length() > 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    /**
                     * 节点，bean.节点名称固定！json数据可以是任意多节点！！
                     */
                    map = new HashMap<String, String>();
                    JSONObject object1 = jsonArray.getJSONObject(i);
                    String name = object1.getString("fileName"); //名字
                    map.put("name", name);

                    jsonArray1 = object1.getJSONArray("playSet");


                    for (int a = 0; a < jsonArray1.length(); a++) {
                        JSONObject object2 = jsonArray1.getJSONObject(a);
                        int id = object2.getInt("definition");
                        // If several playSet entries have definition 20, the last one's URL is
                        // kept; with none, the map has no "url" key.
                        if (id == 20) {
                            url = object2.getString("url"); //标清的url
                            map.put("url", url);
                        }
                    }

                    list.add(map);
                }


            }
        } catch (JSONException e) {
            // The list is created before parsing, so malformed input or a missing key returns the
            // maps completed so far, possibly none, rather than null.
            e.printStackTrace();
        }

        return list;

    }
}
