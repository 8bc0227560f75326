package com.meltarex.runners;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Four intro pages for the main screen's pager.
 */
public class MyCricket_CustomPagerAdapter extends FragmentPagerAdapter {

    public MyCricket_CustomPagerAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return new Fragment(R.layout.mycricket_intro_page);
    }

    @Override
    public int getCount() {
        return 4;
    }
}
