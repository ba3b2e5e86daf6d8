/*
 * Holds two independent PGN readers. getList splits a PGN string into lines and copies selected
 * lines of the last game into the numbered slots of a PGNRead. subType chooses the layout: 0 gives
 * a tag header plus the first move line, 1 gives players, FEN and up to seven move lines.
 * parseTrainPgn runs the string through the DroidFish game tree with variations, comments and NAGs
 * enabled, and returns each string of the root node's PGN list split into space-separated tokens.
 */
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

public class ReadPGNUtil {
    private CommonLog commonLog = new CommonLog();

    private int subType;

    public ReadPGNUtil() {

    }

    /**
     * subType picks the slot layout in getList; the no-argument constructor leaves it 0.
     */
    public ReadPGNUtil(int type) {
        this.subType = type;
    }

    /**
     * get left pgn in left panel
     *
     * @return
     */
    public PGNRead getList(String pgn) {
        try {

            // A PGN on one line is split after each ']', so [White "A"][Black "B"]1.e4 reads as
            // the lines [White "A"], [Black "B"] and 1.e4; text that already has a newline is left
            // as is.
            if (!pgn.contains("\n")) {
                pgn = pgn.replace("]", "]\n");
            }
            StringReader body = new StringReader(pgn);
            BufferedReader bf = new BufferedReader(body);
            PGNRead pgnRead = null;
            String l = null;
            int cnt = 0;
            while ((l = bf.readLine()) != null) {
                // Each Event line starts a fresh PGNRead and resets cnt, so with several games
                // only the last is returned. In layout 0 or 1, a tag or move line before any Event
                // line hits the null pgnRead, and the catch makes the method return null.
                if (l.contains("Event ")) {
                    cnt = 0;
                    pgnRead = new PGNRead();
                    pgnRead.setLine0(l);
                    continue;
                }

                //-------对弈列表----------------//
                if (subType == 0) {
                    // Layout 0 stores Site through PlyCount in slots 1 to 9 by tag, whatever cnt
                    // holds; each match also bumps cnt.
                    if (l.contains("[Site")) {
                        pgnRead.setLine1(l);
                        commonLog.i("add white" + l);
                        cnt++;
                        continue;
                    }

                    if (l.contains("[Date")) {
                        pgnRead.setLine2(l);
                        commonLog.i("add white" + l);
                        cnt++;
                        continue;
                    }

                    if (l.contains("[Round")) {
                        pgnRead.setLine3(l);
                        commonLog.i("add white" + l);
                        cnt++;

                        continue;
                    }

                    if (l.contains("[White ")) {

                        pgnRead.setLine4(l);
                        commonLog.i("add white" + l);
                        cnt++;
                        continue;
                    }

                    if (l.contains("[Black ")) {
                        pgnRead.setLine5(l);
                        cnt++;
                        commonLog.i("add black" + l);
                        continue;
                    }


                    if (l.contains("[Result")) {
                        pgnRead.setLine6(l);
                        cnt++;
                        commonLog.i("add black" + l);
                        continue;

                    }

                    if (l.contains("[SetUp")) {
                        pgnRead.setLine7(l);
                        cnt++;
                        commonLog.i("SetUp" + l);
                        continue;
                    }

                    if (l.contains("[FEN")) {
                        pgnRead.setLine8(l);
                        commonLog.i("add fen" + l);
                        cnt++;
                        continue;

                    }

                    if (l.contains("[PlyCount")) {
                        pgnRead.setLine9(l);
                        commonLog.i("add PlyCount" + l);
                        cnt++;
                        continue;
                    }

                    if (l.equals("") || l.contains("[")) {

                    } else {

                        //棋谱开始
                        switch (cnt < 10 ? 10 : cnt + 1) {
                            case 10:
                                pgnRead.setLine10(l);
                                cnt = 10;
                                break;
                            default:
                                break;
                        }
                    }
                } else if (subType == 1) {
                    // Layout 1 puts White, Black and FEN in slots 1 to 3 and counts each one in
                    // cnt.
                    if (l.contains("[White ")) {
                        pgnRead.setLine1(l);
                        cnt++;
                        continue;
                    }
                    if (l.contains("[Black ")) {
                        pgnRead.setLine2(l);
                        cnt++;
                        continue;
                    }
                    if (l.contains("[FEN")) {
                        pgnRead.setLine3(l);
                        cnt++;
                        continue;

                    }


                    if (l.equals("") || l.contains("[")) {

                    } else {

                        //棋谱开始
                        switch (cnt + 1) {
                            case 4:
                                pgnRead.setLine4(l);
                                cnt++;
                                break;
                            case 5:
                                pgnRead.setLine5(l);
                                cnt++;
                                break;
                            case 6:
                                pgnRead.setLine6(l);
                                cnt++;
                                break;
                            case 7:
                                pgnRead.setLine7(l);
                                cnt++;
                                break;
                            case 8:
                                pgnRead.setLine8(l);
                                cnt++;
                                break;
                            case 9:
                                pgnRead.setLine9(l);
                                cnt++;
                                break;
                            case 10:
                                pgnRead.setLine10(l);
                                cnt++;
                                break;
                            default:
                                break;
                        }
                    }
                }
                //-------对弈列表----------------//


            }
            // Returns the last game parsed; null comes back when no Event line was found, when pgn
            // was null or when parsing threw.
            if(pgnRead!=null){
                return pgnRead;
            }
            bf.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 开始解析pgn
     * 解析残局pgn 转化成list
     */
    public ArrayList<ArrayList<String>> parseTrainPgn(String pn) {
        try {
            PGNOptions pgnOptions = getPgnOption();
            PgnScreenText gameTextListener = new PgnScreenText(pgnOptions);
            TimeControlData timeControl = new TimeControlData();
            Game game = new Game(gameTextListener, timeControl);
            GameTree gameTree = game.getTree();
            gameTree.readPGN(pn, pgnOptions, true);
            GameTree.Node rootNode = gameTree.getRootNode();
            if (rootNode != null) {

                // Each string in the root node's list is split on single spaces, so "e4 e5 Nf3"
                // becomes [e4, e5, Nf3]; consecutive spaces yield empty tokens.
                ArrayList<String> pgnList = rootNode.getPgnList();
                pgnList.size();
                ArrayList<ArrayList<String>> resultArray = new ArrayList<ArrayList<String>>();
                for (String cmd : pgnList) {
                    String[] cmds = cmd.split(" ");
                    ArrayList<String> cmdList = new ArrayList<String>();
                    Collections.addAll(cmdList, cmds);
                    resultArray.add(cmdList);
                }
                return resultArray;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null when the root node is missing or reading the PGN threw.
        return null;
    }

    /**
     * Builds the options used for reading: variations, comments and NAG annotations are enabled on
     * both import and export.
     */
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
