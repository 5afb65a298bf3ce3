/*
 * Holds the service addresses as static strings and maps short team codes to a full name or a
 * drawable resource id through an instance bound to an Activity. Both lookups compare
 * case-insensitively and fall back to "" or 0 for any code they do not list.
 */
package com.talvarex.utils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class UrlUtils {

	public static String BASEURL = "http://203.0.113.1/";

	/**
	 * Address of the live-scores service. Both scorecard screens read it each time they build a
	 * request.
	 */
	public static String SCORES_URL = "https://dev132-cricket-live-scores-v1.p.mashape.com/";
	
	/**
	 * Built once when the class loads, so reassigning BASEURL later does not change Schedule or
	 * news.
	 */
	public static String Schedule = BASEURL
			+ "moviesws/Movies.asmx/GetUPComingMatches";
	public static String news  = BASEURL
			+ "movies/XmlFiles/WorldCupCricket2015.xml";
	
	Activity act;
	
	/**
	 * The context must be an Activity or this cast throws ClassCastException; cityimages relies on
	 * it for resources and the package name.
	 */
	public UrlUtils(Context ctx) {
		act = (Activity) ctx;
	}
	/**
	 * A null code throws NullPointerException at the first comparison; for example "kkr" matches
	 * KKR, while "GL" returns "".
	 */
	public String getlistofcities(String Cname) {
		String Cityname = "";

		if (Cname.equalsIgnoreCase("KKR")) {
			Cityname = "Kolkata Knight Riders";

		} else if (Cname.equalsIgnoreCase("MI")) {
			Cityname = "Mumbai Indians";
		} else if (Cname.equalsIgnoreCase("CSK")) {
			Cityname = "Chennai Super kings";

		} else if (Cname.equalsIgnoreCase("DD")) {
			Cityname = "Delhi DareDevils";
		} else if (Cname.equalsIgnoreCase("KXIP")) {
			Cityname = "Kings XI Punjab";

		} else if (Cname.equalsIgnoreCase("RR")) {
			Cityname = "Rajasthan Royals";
		} else if (Cname.equalsIgnoreCase("SRH")) {
			Cityname = "Sunrisers Hyderabad";

		} else if (Cname.equalsIgnoreCase("RCB")) {
			Cityname = "Royal Challengers";
		}

		return Cityname;
	}
	
	/**
	 * getIdentifier returns 0 when no drawable of that name exists in this package, so a listed
	 * code whose image is absent gives the same 0 as an unlisted code.
	 */
	public int cityimages(String Cname) {
		Log.e("Cname", "Cname"+Cname);
		int Imagename = 0;

		if (Cname.equalsIgnoreCase("KKR")) {
			Imagename = act.getResources()
					.getIdentifier("@drawable/knight_riders", "drawable",
							act.getPackageName());

		} else if (Cname.equalsIgnoreCase("MI")) {
			Imagename = act.getResources()
					.getIdentifier("@drawable/mumbai_indians", "drawable",
							act.getPackageName());
		} else if (Cname.equalsIgnoreCase("CSK")) {
			Imagename = act.getResources()
					.getIdentifier("@drawable/chennai_super_kings", "drawable",
							act.getPackageName());

		} else if (Cname.equalsIgnoreCase("DD")) {
			Imagename = act.getResources().getIdentifier("@drawable/dare_devils",
					"drawable", act.getPackageName());
		} else if (Cname.equalsIgnoreCase("KXIP")) {
			Imagename = act.getResources().getIdentifier("@drawable/kings_11",
					"drawable", act.getPackageName());

		} else if (Cname.equalsIgnoreCase("RR")) {
			Imagename = act.getResources()
					.getIdentifier("@drawable/rajsthan_royals", "drawable",
							act.getPackageName());
		} else if (Cname.equalsIgnoreCase("SRH")) {
			Imagename = act.getResources()
					.getIdentifier("@drawable/sun_risers", "drawable",
							act.getPackageName());

		} else if (Cname.equalsIgnoreCase("RCB")) {
			Imagename = act.getResources().getIdentifier("@drawable/royal_challenge",
					"drawable", act.getPackageName());
		}

		return Imagename;
	}
	

}
