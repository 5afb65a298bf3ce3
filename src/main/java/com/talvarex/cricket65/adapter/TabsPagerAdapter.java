/*
 * Supplies one Testscoredboard fragment per page, each built with its page index, for up to four
 * pages. Page titles are copied from Testboardswiper.teamname when the adapter is created, while
 * the page count is worked out afresh from Testboardswiper's four static batting lists every time
 * it is asked.
 */
package com.talvarex.cricket65.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.talvarex.cricket65.Testboardswiper;
import com.talvarex.cricket65.Testscoredboard;

public class TabsPagerAdapter extends FragmentPagerAdapter {
    private final String[] TITLES;
    /**
     * When true, the next getCount call resets it and calls notifyDataSetChanged once.
     */
    public static boolean doNotifyDataSetChangedOnce = false;
    public TabsPagerAdapter(FragmentManager fm) {
        super(fm);
        TITLES = Testboardswiper.teamname;
    }
    @Override
    public CharSequence getPageTitle(int position) {
        // TITLES must hold at least as many names as getCount returns, or this index throws.
        return TITLES[position];
    }
    /**
     * Counts leading non-empty lists: with lists 1 and 2 filled and list 3 empty the result is 2,
     * with list 1 empty it is 1, and it never drops below 1 even when all four are empty.
     */
    @Override
    public int getCount() {
    	if(doNotifyDataSetChangedOnce){
		   // Cleared before notifying, so a getCount call made while the change is handled does
		   // not notify again.
		   doNotifyDataSetChangedOnce = false;
		   notifyDataSetChanged();
	    }

        // One tab per innings that has batting data
        return Testboardswiper.batinglist.size()>0 && Testboardswiper.batinglist2.size()>0 && Testboardswiper.batinglist3.size()>0 && Testboardswiper.batinglist4.size()>0?4:Testboardswiper.batinglist.size()>0 && Testboardswiper.batinglist2.size()>0 && Testboardswiper.batinglist3.size()>0?3:Testboardswiper.batinglist.size()>0 && Testboardswiper.batinglist2.size()>0?2:1;
        
        
    }
    @Override
    public Fragment getItem(int position) {
        Fragment item = null;
        // Positions above 3 match no case and return null.
        switch (position) 
        {
            case 0:
            	item  = new Testscoredboard(0);
                break;
            case 1:
            	item  = new Testscoredboard(1);
                break;
            case 2:
            	item  = new Testscoredboard(2);
                break;
            case 3:
            	item  = new Testscoredboard(3);
                break;
        }
        return item;
    	
    }
}
