/*
 * Pages a fixed set of fragments, copied from the constructor argument; a null argument gives zero
 * pages. clear empties that copy and notifies the pager, and positions index the copy directly.
 */
package com.taldedex.chess.app.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class TDViewPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<Fragment> fs;

    public TDViewPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        if (fs == null) {
            fs = new ArrayList<Fragment>();
        }
        if (fragments != null) {
            fs.addAll(fragments);
        }

    }

    public void clear(){
        if (fs != null){
            fs.clear();
            notifyDataSetChanged();
        }
    }
    @Override
    public Fragment getItem(int position) {
        return fs.get(position);
    }

    @Override
    public int getCount() {
        return fs.size();
    }
}
