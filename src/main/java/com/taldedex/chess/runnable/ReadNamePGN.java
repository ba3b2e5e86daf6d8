/*
 * Reads a PGN text asset of master games on whatever thread runs it and builds one NamePGN per
 * game, then hands the list to result, which subclasses override to receive it. A line containing
 * "Event " closes the previous game and starts a new one. Tag lines fill fields, and other
 * non-empty lines without brackets are appended as move text.
 */
package com.taldedex.chess.runnable;

import android.content.Context;

import com.taldedex.chess.model.NamePGN;
import com.taldedex.chess.util.CommonLog;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * 读取名局
 * 读取pgn到NamePGN上
 */
public class ReadNamePGN implements Runnable {

    private CommonLog commonLog = new CommonLog();

    private String fileName;
    private Context context;

    public ReadNamePGN(Context context, String fileName) {
        this.context = context;
        // fileName is relative to the new_name_board folder of the app's assets.
        this.fileName = "new_name_board/" + fileName;
    }

    @Override
    public void run() {
        // 读取assets下创建的txt
        List<NamePGN> pgnList = new ArrayList<NamePGN>();

        InputStream inputStream = null;
        InputStreamReader inputStreamReader = null;
        BufferedReader bufferedReader = null;
        try {
            inputStream = context.getResources().getAssets().open(fileName);
            inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
            bufferedReader = new BufferedReader(inputStreamReader);
            NamePGN namePGN = null;
            String l = null;
            while ((l = bufferedReader.readLine()) != null) {
                if (l.contains("Event ")) {
                    //名局开始
                    if (namePGN != null) {
                        System.out.println("add one....");
                        System.out.println(namePGN.getEvent());
                        pgnList.add(namePGN);
                    }
                    namePGN = new NamePGN();
                    // Event, Site, Date, White and Black have the tag name, closing bracket and
                    // quotes stripped, so [White "Player A"] becomes Player A; Round, Result, ECO,
                    // PlyCount and EventDate keep the raw line.
                    namePGN.setEvent(l.replace("[Event ", "").replace("]", "").replaceAll("\"", ""));
                } else if (l.contains("[Site ")) {
                    namePGN.setSite(l.replace("[Site ", "").replace("]", "").replaceAll("\"", ""));
                } else if (l.contains("[Date ")) {
                    namePGN.setDate(l.replace("[Date ", "").replace("]", "").replaceAll("\"", ""));
                } else if (l.contains("[Round ")) {
                    namePGN.setRound(l);
                } else if (l.contains("[White ")) {
                    namePGN.setWhite(l.replace("[White ", "").replace("]", "").replaceAll("\"", ""));
                } else if (l.contains("[Black ")) {
                    namePGN.setBlack(l.replace("[Black ", "").replace("]", "").replaceAll("\"", ""));
                } else if (l.contains("[Result ")) {
                    namePGN.setResult(l);
                } else if (l.contains("[ECO")) {
                    namePGN.setEco(l);
                } else if (l.contains("[PlyCount ")) {
                    namePGN.setPlyCount(l);
                } else if (l.contains("[EventDate ")) {
                    namePGN.setEventDate(l);
                } else if (l.equals("") || l.contains("[")) {

                } else {
                    //棋谱开始
                    namePGN.addCmd(l);
                }
            }
            // The last game has no following Event line, so it is added here.
            if (namePGN != null) {
                pgnList.add(namePGN);
            }
            inputStream.close();
            inputStreamReader.close();
            bufferedReader.close();
        } catch (Exception e) {
            // On a read error the games finished so far still reach result, but the game being
            // built is lost; a tag or move line before the first Event line also lands here
            // through the null namePGN.
            e.printStackTrace();
        }
        result(pgnList);
    }

    //返回名局列表
    public void result(List<NamePGN> list) {

    }
}
