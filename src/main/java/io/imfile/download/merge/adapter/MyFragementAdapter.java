/*
 * Presents a fixed fragment list as an endless pager. getCount reports Integer.MAX_VALUE, and
 * getItem wraps the position with modulo, so position 5 of a 3-item list returns item 2. An empty
 * list makes the modulo throw ArithmeticException.
 */
package io.imfile.download.merge.adapter;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class MyFragementAdapter extends FragmentStatePagerAdapter {
    SparseArray<Fragment> registeredFragments = new SparseArray<>();
    List<Fragment> list;

    public MyFragementAdapter(FragmentManager fm,List<Fragment> li) {
        super(fm);
        list = li;
    }


    @Override
    public Fragment getItem(int position) {
        return list.get(position % list.size());
    }

    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }
}
