// Stand-in for com.rahimlis.badgedtablayout.BadgedTabLayout, which no registry here serves: the
// material TabLayout it extends, with no badges (the app calls only setupWithViewPager).
package com.rahimlis.badgedtablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

public class BadgedTabLayout extends TabLayout {

    public BadgedTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
