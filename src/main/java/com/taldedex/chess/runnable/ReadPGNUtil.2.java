package com.taldedex.chess.runnable;

import com.taldedex.chess.model.PGNRead;
import com.taldedex.chess.util.CommonLog;

import java.io.BufferedReader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;

import org.petero.droidfish.PGNOptions;
import org.petero.droidfish.PgnScreenText;
import org.petero.droidfish.gamelogic.Game;
import org.petero.droidfish.gamelogic.GameTree;
import org.petero.droidfish.gamelogic.TimeControlData;

/**
 * Copies PGN header tags and move text into the numbered line fields of PGNRead; subType picks
 * which tags go to which field.
 */
public class ReadPGNUtil {

    private CommonLog commonLog = new CommonLog();

    private int subType = 0;
    public ReadPGNUtil(){

    }

    public ReadPGNUtil(int subType){
        this.subType = subType;
    }


    public PGNRead getList(String pgn){
        try{
            // Single-line input is split after every closing bracket so each tag reaches
            // readLine() on its own line.
            if(!pgn.contains("\n")){
                pgn = pgn.replace("]","]\n");
            }
            StringReader pgnReader = new StringReader(pgn);
            BufferedReader pgnBuffer = new BufferedReader(pgnReader);
            int index = 0;
            String line;
            PGNRead pgnRead = null;
            while((line = pgnBuffer.readLine())!=null){
                // Each "Event " line starts a fresh PGNRead and resets index; only the last game
                // in the text is returned.
                if(line.contains("Event ")){
                    index = 0;
                    pgnRead = new PGNRead();
                    pgnRead.setLine0(line);
                    continue;
                }
                // subType 0 stores Site through PlyCount in fields 1 to 9 and move text in field
                // 10.
                if(subType == 0) {
                    // Tag lines before any Event line leave pgnRead null and throw, so the method
                    // returns null.
                    if (line.contains("[Site")) {
                        pgnRead.setLine1(line);
                        commonLog.i("add white" + line);
                        // index counts filled fields so that move text lands in the next free
                        // slot; with all nine tags present the first move line goes to field 10.
                        index++;
                        continue;
                    }
                    if (line.contains("[Date")) {
                        pgnRead.setLine2(line);
                        commonLog.i("add white" + line);
                        index++;
                        continue;
                    }
                    if (line.contains("[Round")) {
                        pgnRead.setLine3(line);
                        commonLog.i("add white" + line);
                        index++;
                        continue;
                    }
                    if (line.contains("[White")) {
                        pgnRead.setLine4(line);
                        commonLog.i("add white" + line);
                        index++;
                        continue;
                    }
                    if (line.contains("[Black")) {
                        pgnRead.setLine5(line);
                        index++;
                        commonLog.i("add black" + line);
                        continue;
                    }
                    if (line.contains("[Result")) {
                        pgnRead.setLine6(line);
                        index++;
                        commonLog.i("add black" + line);
                        continue;
                    }
                    if (line.contains("[SetUp")) {
                        pgnRead.setLine7(line);
                        index++;
                        commonLog.i("SetUp" + line);
                        continue;
                    }
                    if (line.contains("[FEN")) {
                        pgnRead.setLine8(line);
                        commonLog.i("add fen" + line);
                        index++;
                        continue;
                    }
                    if (line.contains("[PlyCount")) {
                        pgnRead.setLine9(line);
                        commonLog.i("add PlyCount" + line);
                        index++;
                        continue;
                    }

                    if ((!line.equals("")) && (!line.contains("["))) {
                        // Only one move line is kept, and only when exactly nine tags came before
                        // it; with fewer tags, index + 1 is below 10 and the move text is dropped.
                        switch (index + 1) {
                            case 10:
                                pgnRead.setLine10(line);
                                index++;
                                break;
                            default:
                                break;
                        }
                        continue;
                    }
                }else if(subType == 1){
                    if (line.contains("[White")) {
                        pgnRead.setLine1(line);
                        index++;
                        continue;
                    }
                    if (line.contains("[Black")) {
                        pgnRead.setLine2(line);
                        index++;
                        continue;
                    }
                    if (line.contains("[FEN")) {
                        pgnRead.setLine3(line);
                        index++;
                        continue;
                    }
                    // Lines beyond field 10 fall into default and are ignored.
                    if ((!line.equals("")) && (!line.contains("["))) {
                        switch (index + 1) {
                            case 4:
                                pgnRead.setLine4(line);
                                index++;
                                break;
                            case 5:
                                pgnRead.setLine5(line);
                                index++;
                                break;
                            case 6:
                                pgnRead.setLine6(line);
                                index++;
                                break;
                            case 7:
                                pgnRead.setLine7(line);
                                index++;
                                break;
                            case 8:
                                pgnRead.setLine8(line);
                                index++;
                                break;
                            case 9:
                                pgnRead.setLine9(line);
                                index++;
                                break;
                            case 10:
                                pgnRead.setLine10(line);
                                index++;
                                break;
                            default:
                                break;
                        }
                    }

                }
            }
            // The reader is closed only when no game was found, since a non-null result returns
            // first.
            if(pgnRead !=null){
                return pgnRead;
            }
            pgnBuffer.close();
        }catch(Exception e){
            e.printStackTrace();

        }

        return null;
    }


    /**
     * 解析残局pgn 转化成list
     * **/
    public ArrayList<ArrayList<String>> parseTrainPgn(String trainPgn) {
        try {
            PGNOptions pgnOptions = getPgnOption();
            PgnScreenText gameTextListener = new PgnScreenText(pgnOptions);
            TimeControlData tcData = new TimeControlData();
            Game game = new Game(gameTextListener, tcData);
            GameTree tree = game.getTree();
            // Variations, comments and NAGs are enabled in both import and export, so the lists
            // contain them as well.
            tree.readPGN(trainPgn, pgnOptions, true);
            GameTree.Node rootNode = tree.getRootNode();
            if (rootNode != null) {
                ArrayList<String> pgnList = rootNode.getPgnList();
                pgnList.size();
                ArrayList<ArrayList<String>> boardListList = new ArrayList<>();

                for (String lineCmd : pgnList) {
                    String[] lineArray = lineCmd.split(" ");
                    ArrayList<String> boardList = new ArrayList<>();
                    Collections.addAll(boardList, lineArray);
                    boardListList.add(boardList);
                }
                return boardListList;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    private PGNOptions getPgnOption() {
        PGNOptions pgnOptions = new PGNOptions();
        pgnOptions.view.pieceType = 1;
        pgnOptions.imp.variations = true;
        pgnOptions.imp.comments = true;
        pgnOptions.imp.nag = true;
        pgnOptions.exp.variations = true;
        pgnOptions.exp.comments = true;
        pgnOptions.exp.nag = true;
        return pgnOptions;
    }

}
