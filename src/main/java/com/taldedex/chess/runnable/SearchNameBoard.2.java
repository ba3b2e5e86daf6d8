package com.taldedex.chess.runnable;

import com.taldedex.chess.model.NamePGN;

import java.util.ArrayList;
import java.util.List;

/**
 * Filters games whose white, black or date field contains key, with a case-sensitive match.
 */
public class SearchNameBoard implements Runnable {
    private List<NamePGN> originalList;
    private List<NamePGN> resultList = new ArrayList<>();
    private String key;

    public SearchNameBoard(List<NamePGN> ol, String key){
        this.originalList = ol;
        this.key = key;
    }

    @Override
    public void run() {
        String white,black,date;
        for(int i = 0;i<originalList.size();i++){
            NamePGN namePGN = originalList.get(i);
            white = namePGN.getWhite();
            black = namePGN.getBlack();
            date = namePGN.getDate();
            // Games missing any of the three fields are skipped even when another field would
            // match.
            if(white ==null ||black == null || date == null){
                continue;
            }else if(white.contains(key)
                    || black.contains(key)
                    || date.contains(key)
                    ){
                resultList.add(namePGN);
            }

        }
        // resultList is never cleared, so running the same instance twice adds the matches again.
        result(resultList);
    }

    public void result(List<NamePGN> nameList){

    }

}
