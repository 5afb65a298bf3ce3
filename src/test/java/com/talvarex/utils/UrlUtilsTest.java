/*
 * Checks that UrlUtils maps each team code to a full name and a flag drawable, and that unknown
 * codes give "" and 0.
 */
package com.talvarex.utils;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.talvarex.cricket65.AppRunner;
import com.talvarex.cricket65.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(AppRunner.class)
public class UrlUtilsTest {

	/**
	 * Index i here matches index i in the names and flags arrays below.
	 */
	static final String[] CODES = { "KKR", "MI", "CSK", "DD", "KXIP", "RR", "SRH", "RCB" };

	@Test
	public void codesGiveFullNamesAndFlags() {
		UrlUtils util = new UrlUtils(Robolectric.buildActivity(Activity.class).setup().get());
		String[] names = { "Kolkata Knight Riders", "Mumbai Indians", "Chennai Super kings", "Delhi DareDevils",
				"Kings XI Punjab", "Rajasthan Royals", "Sunrisers Hyderabad", "Royal Challengers" };
		int[] flags = { R.drawable.knight_riders, R.drawable.mumbai_indians, R.drawable.chennai_super_kings,
				R.drawable.dare_devils, R.drawable.kings_11, R.drawable.rajsthan_royals, R.drawable.sun_risers,
				R.drawable.royal_challenge };
		for (int i = 0; i < CODES.length; i++) {
			// Codes are passed lower-cased for names but unchanged for flags.
			assertEquals(names[i], util.getlistofcities(CODES[i].toLowerCase()));
			assertEquals(flags[i], util.cityimages(CODES[i]));
		}
		// A code outside the list gives an empty name, and one below gives no drawable (0).
		assertEquals("", util.getlistofcities("IND"));
		assertEquals(0, util.cityimages("Narnia"));
	}
}
