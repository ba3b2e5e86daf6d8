package com.taldedex.chess.runnable;

import android.content.Context;

import com.taldedex.chess.model.NamePGN;
import com.taldedex.chess.util.CommonLog;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/***
 * 读取pgn到NamePGN上
 * **/
public class ReadNamePGN implements Runnable {

    private Context context;
    private CommonLog commonLog = new CommonLog();

    private String fileName;
    public ReadNamePGN(Context context,String fileName){
        this.context = context;
        // Assets are always looked up under "new_name_board/", so callers pass only the bare file
        // name.
        this.fileName = "new_name_board/" + fileName;
    }

    @Override
    public void run() {
        List<NamePGN> namePGNList = new ArrayList<>();
        try {
            InputStream in = context.getResources().getAssets().open(fileName);
            InputStreamReader inputStreamReader = new InputStreamReader(in,"UTF-8");
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            NamePGN namePGN = null;
            String line;
            while((line = bufferedReader.readLine())!= null){
                // Matches "Event " anywhere in the line, so an "[EventDate " line does not start a
                // new game, but any move text containing "Event " would.
                if(line.contains("Event ")){
                    // A new Event line closes the previous game; the last game is added after the
                    // loop instead.
                    if(namePGN !=null) {
                        System.out.println("add one....");
                        System.out.println(namePGN.getEvent());
                        namePGNList.add(namePGN);
                    }
                    namePGN = new NamePGN();
                    // Strips the tag name, the closing bracket and all quotes, e.g. [Event "Open"]
                    // becomes Open.
                    namePGN.setEvent(line.replace("[Event ","").replace("]","").replaceAll("\"",""));
                    continue;
                }
                if(line.contains("[Site ")){
                    // Tag lines that arrive before any Event line leave namePGN null and throw
                    // here, which ends the whole read through the catch.
                    namePGN.setSite(line.replace("[Site ","").replace("]","").replaceAll("\"",""));
                    continue;
                }
                if(line.contains("[Date ")){
                    namePGN.setDate(line.replace("[Date ","").replace("]","").replaceAll("\"",""));
                    continue;
                }
                if(line.contains("[Round ")){
                    // Round, Result, ECO, PlyCount and EventDate keep the raw tag line, brackets
                    // and quotes included.
                    namePGN.setRound(line);
                    continue;
                }
                if(line.contains("[White ")){
                    namePGN.setWhite(line.replace("[White ","").replace("]","").replaceAll("\"",""));
                    continue;
                }
                if(line.contains("[Black ")){
                    namePGN.setBlack(line.replace("[Black ","").replace("]","").replaceAll("\"",""));
                    continue;
                }
                if(line.contains("[Result ")){
                    namePGN.setResult(line);
                    continue;
                }
                if(line.contains("[ECO")){
                    namePGN.setEco(line);
                    continue;
                }
                if(line.contains("[PlyCount ")){
                    namePGN.setPlyCount(line);
                    continue;
                }
                if(line.contains("[EventDate ")){
                    namePGN.setEventDate(line);
                    continue;
                }

                // Any non-empty line without a bracket counts as move text and is appended, so a
                // game's moves may span several lines.
                if(!line.equals("") && !line.contains("[") ){
                    namePGN.addCmd(line);
                    continue;
                }
            }
            if(namePGN !=null)
                namePGNList.add(namePGN);
            in.close();
            inputStreamReader.close();
            bufferedReader.close();
        }catch (Exception e){
            e.printStackTrace();
        }
        // Runs even after an exception, handing over whatever games were collected before the
        // failure.
        result(namePGNList);
    }

    public void result(List<NamePGN> list){

    }
}
