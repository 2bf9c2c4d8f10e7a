/*
 * Pager adapter that serves a fixed list of fragments, with titles taken from a parallel array.
 * The title array's length sets the page count, so the fragment list needs at least that many
 * entries. It also remembers which page the pager last made primary.
 */
package com.vallevan.intellcatering.util;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentTabAdapter extends FragmentPagerAdapter {
    String[] title = null;

    private List<Fragment> mFragmentList;
    private int mCurrentFragment;
    private Fragment fragment;

    public FragmentTabAdapter(String[] titles , FragmentManager manager, List<Fragment> fragmentList) {
        super(manager);
        title = titles;
        this.mFragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Stored 1-based: position 0 is kept as 1, and 0 means no page has been made primary yet.
        mCurrentFragment = position + 1;
        fragment = (Fragment) object;
        super.setPrimaryItem(container, position, object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return title[position];
    }

    /**
     * 在指定下标的title后追加文本
     *
     * @param index 要修改的下标，小于0时不修改
     * @param title 追加的文本
     */
    public void setPageTitle(int index, String title) {
        if(index >= 0){
            // Appends instead of replacing, so "Orders" with "(3)" becomes "Orders(3)", and a
            // second call appends again. This also changes the array the constructor received.
            // notifyDataSetChanged makes attached views ask for the titles again.
            this.title[index] = this.title[index] + title;
            this.notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return title.length;
    }

    public int getCurrentFragment() {
        return mCurrentFragment;
    }

    public Fragment getFragment() {
        return fragment;
    }

}
