/*
 * Hosts a grid of moves inflated from item_view_cmd and backed by a CmdAdapter, keeping the grid
 * scrolled to its last item. refreshCmd hands a whole move string to the adapter and scrolls after
 * a 10 ms post, while add appends one item and scrolls at once.
 */
package com.taldedex.chess.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.taldedex.chess.R;
import com.taldedex.chess.app.adapter.CmdAdapter;

public class CmdView extends LinearLayout {
    private GridView gridView;
    private CmdAdapter adapter;
    private Handler handler;
    private Runnable refreshRunnable;
    private String sampleCmds = "1. d4 d5 2. c4 c6 3. e3 Bf5 4. Nc3 e6 5. Nf3 Nd7 6. a3 Bd6 7. c5 Bc7 8. b4 e5 9. Be2 Ngf6 10. Bb2 e4 11. Nd2 h5 12. h3 Nf8 13. a4 Ng6 14. b5 Nh4 15. g3 Ng2+ 16. Kf1 Nxe3+ 17. fxe3 Bxg3 18. Kg2 Bc7 19. Qg1 Rh6 20. Kf1 Rg6 21. Qf2 Qd7 22. bxc6 bxc6 23. Rg1 Bxh3+ 24. Ke1 Ng4 25. Bxg4 Bxg4 26. Ne2 Qe7 27. Nf4 Rh6 28. Bc3 g5 29. Ne2 Rf6 30. Qg2 Rf3 31. Nf1 Rb8 32. Kd2 f5 33. a5 f4 34. Rh1 Qf7 35. Re1 fxe3+ 36. Nxe3 Rf2 37. Qxf2 Qxf2 38. Nxg4 Bf4+ 39. Kc2 hxg4 40. Bd2 e3 41. Bc1 Qg2 42. Kc3 Kd7 43. Rh7+ Ke6 44. Rh6+ Kf5 45. Bxe3 Bxe3 46. Rf1+ Bf4";

    public CmdView(Context context, AttributeSet attrs ) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.item_view_cmd,this);
        init();
    }

    /**
     * Casts the found view to whatever type the caller assigns it to; a mismatch fails with a
     * ClassCastException at the call site.
     */
    public <V extends View> V getView(int id) {
        return (V) findViewById(id);
    }

    private void init(){
        handler = new Handler();
        gridView = getView(R.id.gridView);
        adapter = new CmdAdapter(getContext());
        gridView.setAdapter(adapter);

    }

    public void refreshCmd(String cmds){
        adapter.refresh(cmds);

        // The runnable is built once and reused on later refreshes; posting it 10 ms later moves
        // the selection to the last item after refresh returns rather than within it.
        if(refreshRunnable==null)refreshRunnable = new Runnable() {
            @Override
            public void run() {
                gridView.setSelection(adapter.getCount() - 1);
            }
        };
        handler.postDelayed(refreshRunnable,10);

    }

    public void add(String cmd){
        adapter.addItem(cmd);
        gridView.setSelection(adapter.getCount()-1);
    }
}
