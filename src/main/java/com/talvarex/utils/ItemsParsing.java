/*
 * Turns a JSON array of match records into a list of flat string maps, one per match, for screens
 * to read by key. Each element gives its series and match ids, data path, header (date, times,
 * venue, status) and both teams. Only when the data path and the mini score are both non-empty
 * does it also read the live score, striker, non-striker and both bowlers. Live fields that are
 * not reached stay as empty strings, so every map carries the same keys. A JSON error at any point
 * ends parsing and returns the matches already collected.
 */
package com.talvarex.utils;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ItemsParsing {

	String from = "";

    /**
     * Returns one map per array element in array order; an empty array gives an empty list, and
     * text that is not a JSON array gives an empty list after the stack trace is printed.
     */
    public ArrayList<HashMap<String,String>> parsing(String jsonString)
    {
    	
    	// Created before the try so the catch path can still return it, holding every match that
    	// parsed completely before a failure.
    	ArrayList<HashMap<String,String>> HomePageItems = new ArrayList<HashMap<String,String>>();
    	
        try {
            
            // The whole input must be a JSON array; a top-level object throws here and nothing is
            // added.
            JSONArray jsonArr = new JSONArray(jsonString);
            Log.e("jsonArr", "jsonArr"+jsonArr);
            Log.e("Length", "Length"+jsonArr.length());
            
            // Each element yields at most one entry, so list position follows array position up to
            // the first failing element.
            for (int i = 0; i < jsonArr.length(); i++) {
                // one map per match, so list entries do not share data
                HashMap<String,String> map = new HashMap<String,String>();
                JSONObject json_data = jsonArr.getJSONObject(i);
               
              // getString throws when a key is absent, so srsid, matchId, datapath, header, team1
              // and team2 are required in every element; one missing key drops this match and all
              // later ones.
              String seriesId = json_data.getString("srsid");
              Log.e("seriesIdseriesId", "seriesIdseriesId"+seriesId);
                
                String matchid = json_data.getString("matchId");
                Log.e("matchId", "matchId"+matchid);
                
              // datapath is stored in the map as read and also decides below whether any live data
              // is parsed.
              String datapath = json_data.getString("datapath");               
				
				 String header = json_data.getString("header");
         
				 // The header is read as text and parsed again as an object; each of the eight
				 // keys read from it must be present or the match is dropped as above.
				 JSONObject headerjson = new JSONObject(header);
				 
	                String date = headerjson.getString("startdt");		
	                String time = headerjson.getString("stTme");		
	                String gmtTime = headerjson.getString("stTmeGMT");		
	                String matchLevel = headerjson.getString("mnum");		
	                String ground = headerjson.getString("grnd");		
	                String venueCity = headerjson.getString("vcity");		
	                String venueCountry = headerjson.getString("vcountry");		
	                String status = headerjson.getString("status");		
              
                String team1 = json_data.getString("team1");
				// Both team entries go through the same read-then-parse step and each needs id,
				// name, fName and sName.
				JSONObject team1json = new JSONObject(team1);
				String team1Id = team1json.getString("id");
				String team1name = team1json.getString("name");
				String team1fullname = team1json.getString("fName");
				String team1shortname = team1json.getString("sName");                
				

                String team2 = json_data.getString("team2");
				JSONObject team2json = new JSONObject(team2);
				String team2Id = team2json.getString("id");
				String team2name = team2json.getString("name");
				String team2fullname = team2json.getString("fName");
				String team2shortname = team2json.getString("sName");  

				// These four are assigned only inside the branches that use them, so they stay
				// unassigned when the data path is empty and are never read there.
				String miniscore;
				String striker;
				String nonStriker;
				String bowler;
				String nsbowler;

				// Live-score holders start as "" so a skipped branch still leaves a non-null value
				// for its map key.
				String batteamid = "";
            	String batteamscore = "";
            	String bowlteamid = "";
            	String bowlteamscore = "";
            	String overs = "";
            	String bowlteamovers = "";
            	String rrr = "";
            	String crr = "";
            	String cprtshp = "";
            	String prevOvers = "";
            	String lWkt = "";
            	String oversleft = "";

            	String strikerfullname = "";
            	String strikerruns = "";
            	String strikerballs = "";
            	String strikerfours = "";
            	String strikersixes = "";

            	String nonstrikerfullname = "";
            	String nonstrikerruns = "";
            	String nonstrikerballs = "";
            	String nonstrikerfours = "";
            	String nonstrikersixes = "";

            	String bowlerfullName = "";
            	String bowlerovers = "";
            	String bowlermaidens = "";
            	String bowlerruns = "";
            	String bowlerwicket = "";

            	String nsbowlerfullName = "";
            	String nsbowlerovers = "";
            	String nsbowlermaidens = "";
            	String nsbowlerruns = "";
            	String nsbowlerwicket = "";
             
                // An empty datapath skips the whole live section: datapath "" with a miniscore
                // present still yields "" for every live key, because miniscore is never looked
                // at.
                if(datapath.equals(""))
                {
                	
                }
                else
                {
                	 // isNull is true both for a missing key and for an explicit JSON null, so
                	 // either case is treated like an empty string and the live section is
                	 // skipped.
                	 if(json_data.isNull("miniscore"))
                 	{
                 		miniscore = "";
                 	}     
                 	else
                 	{
                 		miniscore = json_data.getString("miniscore");
                 	}                 		
                	
                	if(miniscore.equals(""))
                	{
                		
                	}
                	else
                	{
                			// Once a mini score exists, all twelve of its keys are required; a
                			// missing one throws and drops this match and every later one.
                			JSONObject miniscorejson = new JSONObject(miniscore);
            		 batteamid = miniscorejson.getString("batteamid");
            		 batteamscore = miniscorejson.getString("batteamscore");
                	 bowlteamid = miniscorejson.getString("bowlteamid");
                	 bowlteamscore = miniscorejson.getString("bowlteamscore");
                	  overs = miniscorejson.getString("overs");
                	  bowlteamovers = miniscorejson.getString("bowlteamovers");
                	 rrr = miniscorejson.getString("rrr");
                	 crr = miniscorejson.getString("crr");
                	  cprtshp = miniscorejson.getString("cprtshp");
                	  prevOvers = miniscorejson.getString("prevOvers");
                	  lWkt = miniscorejson.getString("lWkt");
                	 oversleft = miniscorejson.getString("oversleft");
                		
                	    // Striker, non-striker, bowler and nsbowler are each optional in the same
                	    // way as miniscore, but are checked only inside this branch, so a match
                	    // without a mini score keeps all player fields blank even if these keys
                	    // exist.
                	    if(json_data.isNull("striker"))
                    	{
                    		striker = "";
                    	}     
                    	else
                    	{
                    		striker = json_data.getString("striker");
                    	}
                    	
                    	if(striker.equals(""))
                    	{
                    		
                    	}
                    	else
                    	{
                    		// When present, a striker object must carry fullName, runs, balls,
                    		// fours and sixes; the non-striker needs the same keys.
                    		JSONObject strikerjson = new JSONObject(striker);
                    		strikerfullname = strikerjson.getString("fullName");
                        	strikerruns = strikerjson.getString("runs");
                        	strikerballs = strikerjson.getString("balls");
                        	strikerfours = strikerjson.getString("fours");
                        	strikersixes = strikerjson.getString("sixes");
                        	
                    	}
                
                	
               	    if(json_data.isNull("nonStriker"))
                       	{
                    	    nonStriker = "";
                       	}     
                       else
                       {
                    	   nonStriker = json_data.getString("nonStriker");
                       }
                    	
                    	if(nonStriker.equals(""))
                    	{
                    		
                    	}
                    	else
                    	{
                    		JSONObject nonStrikerjson = new JSONObject(nonStriker);
                    		
                    		nonstrikerfullname = nonStrikerjson.getString("fullName");
                    		nonstrikerruns =nonStrikerjson.getString("runs");
                    		nonstrikerballs = nonStrikerjson.getString("balls");
                    		nonstrikerfours = nonStrikerjson.getString("fours");
                    		nonstrikersixes = nonStrikerjson.getString("sixes");
                    		
                    	}	

                	    if(json_data.isNull("bowler"))
                    	{
                    		bowler = "";
                    	}     
                    	else
                    	{
                    		bowler = json_data.getString("bowler");
                    	}
                    	
                    	if(bowler.equals(""))
                    	{
                    	
                    	}
                    	else
                    	{
                    		// A bowler object needs fullName, overs, maidens, runs and wicket; the
                    		// second bowler below is read the same way.
                    		JSONObject bowlerjson = new JSONObject(bowler);
                            
                            bowlerfullName = bowlerjson.getString("fullName");
                            bowlerovers = bowlerjson.getString("overs");
                            bowlermaidens = bowlerjson.getString("maidens");
                            bowlerruns = bowlerjson.getString("runs");
                            bowlerwicket = bowlerjson.getString("wicket");       
                    		
                    	}
                	
                	 if(json_data.isNull("nsbowler"))
                    	{
                    		nsbowler = "";
                    	}     
                    	else
                    	{
                    		nsbowler = json_data.getString("nsbowler");
                    	}
                    	
                    	if(nsbowler.equals(""))
                    	{
                    	
                    	}
                    	else
                    	{
                    		JSONObject nsbowlerjson = new JSONObject(nsbowler);
                            
                            nsbowlerfullName = nsbowlerjson.getString("fullName");
                            nsbowlerovers = nsbowlerjson.getString("overs");
                            nsbowlermaidens = nsbowlerjson.getString("maidens");
                            nsbowlerruns = nsbowlerjson.getString("runs");
                            nsbowlerwicket = nsbowlerjson.getString("wicket");       
                    		
                    	}
                	
                }	
                
                }
                
            
    			// Every key is put whether or not the live section ran, so readers can get any of
    			// them without a null check for matches that reached this point.
    			map.put("seriesId", seriesId);  
    			map.put("matchid", matchid); 			
    			map.put("datapath", datapath);
    			map.put("date", date);
    			 map.put("time",time);
    			map.put("gmtTime", gmtTime);
    			map.put("matchLevel", matchLevel);
    			map.put("ground", ground);
    			map.put("venueCity", venueCity);
    			map.put("venueCountry", venueCountry);
    			map.put("status", status);
    			map.put("team1Id", team1Id);  
    			// Team names sit under the keys teamn1ame and teamn2ame; lookups must use those
    			// exact spellings.
    			map.put("teamn1ame", team1name);  
    			map.put("team1fullname", team1fullname);  
    			map.put("team1shortname", team1shortname);  
    			map.put("team2Id", team2Id);  
    			map.put("teamn2ame", team2name);  
    			map.put("team2fullname", team2fullname);  
    			map.put("team2shortname", team2shortname);  
    			
    			map.put("batteamid", batteamid);
    			map.put("batteamscore", batteamscore);
    			map.put("bowlteamid", bowlteamid);
    			map.put("bowlteamscore", bowlteamscore);
    			map.put("bowlteamovers", bowlteamovers);
    			map.put("overs", overs);
    			map.put("rrr", rrr);
    			map.put("crr", crr);
    			map.put("cprtshp", cprtshp);
    			map.put("prevOvers", prevOvers);
    			map.put("lWkt", lWkt);
    			map.put("oversleft", oversleft);
    			
    			map.put("strikerfullname", strikerfullname);
    			map.put("strikerruns", strikerruns);
    			map.put("strikerballs", strikerballs);
    			map.put("strikersixes", strikersixes);
    			map.put("strikerfours", strikerfours);
    			
    			map.put("nonstrikerfullname", nonstrikerfullname);
    			map.put("nonstrikerruns", nonstrikerruns);
    			map.put("nonstrikerballs", nonstrikerballs);
    			map.put("nonstrikerfours", nonstrikerfours);
    			map.put("nonstrikersixes", nonstrikersixes);
    			
    			map.put("bowlerfullName", bowlerfullName);
    			map.put("bowlerovers", bowlerovers);
    			map.put("bowlermaidens", bowlermaidens);
    			map.put("bowlerruns", bowlerruns);
    			map.put("bowlerwicket", bowlerwicket);
    			
    			map.put("nsbowlerfullName", nsbowlerfullName);
    			map.put("nsbowlerovers", nsbowlerovers);
    			map.put("nsbowlermaidens", nsbowlermaidens);
    			map.put("nsbowlerruns", nsbowlerruns);
    			map.put("nsbowlerwicket", nsbowlerwicket);
    			
    			// The map is added only after every read for this match succeeded, so the list
    			// never holds a half-filled entry.
    			HomePageItems.add(map);
              
        }
        
        // Normal exit after the loop; the return below is reached only through the catch.
        return HomePageItems;

        } catch (JSONException e) {
            // The exception is printed and not rethrown; the caller receives the matches parsed
            // before the failing element, in order.
            e.printStackTrace();
        }
    	return HomePageItems;
       
    }
}
