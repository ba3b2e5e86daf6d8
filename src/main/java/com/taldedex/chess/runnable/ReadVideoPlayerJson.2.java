package com.taldedex.chess.runnable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds name and url maps from a JSON object holding a "fileSet" array.
 */
public class ReadVideoPlayerJson {
    private static String url;
    private static JSONArray jsonArray1;
    private static Map<String, String> map;
    private static List<Map<String, String>> list;

    /**
     * Results live in static fields, so concurrent calls overwrite each other's list; on a JSON
     * error the entries parsed so far are returned.
     */
    public static List<Map<String, String>> VideoPlayerJson(String pagenSet) {
        try {
            list = new ArrayList<Map<String, String>>();
            JSONObject jsonObject = new JSONObject(pagenSet);
            JSONArray jsonArray = jsonObject.getJSONArray("fileSet");
            if (jsonArray.length() > 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    /**
                     * 节点，bean.节点名称固定！json数据可以是任意多节点！！
                     */
                    map = new HashMap<String, String>();
                    JSONObject names = jsonArray.getJSONObject(i);
                    String name = names.getString("fileName");
                    map.put("name", name);
                    jsonArray1 = names.getJSONArray("playSet");
                        for (int j = 0; j< jsonArray1.length(); j++) {
                            JSONObject urlOb = jsonArray1.getJSONObject(j);
                            // Only entries with definition 20 set "url"; when several match the
                            // last one wins, and when none match the map holds only "name".
                            int isDefinition = urlOb.getInt("definition");
                            if (isDefinition == 20) {
                                url = urlOb.getString("url");
                                map.put("url", url);
                            }
                        }

                    list.add(map);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;

    }
}
