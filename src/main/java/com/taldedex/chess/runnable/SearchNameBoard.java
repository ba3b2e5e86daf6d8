/*
 * Filters a list of NamePGN games to those whose white player, black player or date contains key
 * as a case-sensitive substring, then passes the matches to result for a subclass to receive.
 */
package com.taldedex.chess.runnable;

import com.taldedex.chess.model.NamePGN;

import java.util.ArrayList;
import java.util.List;

public class SearchNameBoard implements Runnable {

    private List<NamePGN> originalList;
    private List<NamePGN> resultList = new ArrayList<NamePGN>();
    private String key;

    public SearchNameBoard(List<NamePGN> list, String key) {
        this.originalList = list;
        this.key = key;
    }

    @Override
    public void run() {

        for (int i = 0; i < originalList.size(); i++) {
            NamePGN namePGN = originalList.get(i);
            String white = namePGN.getWhite();
            String black = namePGN.getBlack();
            String date = namePGN.getDate();

            // Games missing any of the three fields are skipped; an empty key matches every other
            // game.
            if (white != null && black != null && date != null) {
                if (white.contains(key) || black.contains(key) || date.contains(key)) {
                    resultList.add(namePGN);
                }
            }
        }
        result(resultList);
    }

    //返回需要的名局列表
    public void result(List<NamePGN> list) {

    }
}
