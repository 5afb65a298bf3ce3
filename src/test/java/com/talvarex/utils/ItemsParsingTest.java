/*
 * Checks how ItemsParsing turns a JSON array of match objects into one string map per match. The
 * helpers build match objects, add live-score parts, and serialize them as the text that parsing
 * takes. The tests expect header and team fields to always be copied. Live fields come back as ""
 * when the data path is empty, the miniscore is absent, or a player object is missing. A match
 * without a required key stops the list at that match.
 */
package com.talvarex.utils;

import static org.junit.Assert.assertEquals;

import com.talvarex.cricket65.AppRunner;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppRunner.class)
public class ItemsParsingTest {

	/**
	 * The map keys holding live-score values; a match with no live data must map every one of them
	 * to "".
	 */
	static final String[] LIVE = { "batteamid", "batteamscore", "bowlteamid", "bowlteamscore", "bowlteamovers",
			"overs", "rrr", "crr", "cprtshp", "prevOvers", "lWkt", "oversleft", "strikerfullname", "strikerruns",
			"strikerballs", "strikersixes", "strikerfours", "nonstrikerfullname", "nonstrikerruns",
			"nonstrikerballs", "nonstrikerfours", "nonstrikersixes", "bowlerfullName", "bowlerovers",
			"bowlermaidens", "bowlerruns", "bowlerwicket", "nsbowlerfullName", "nsbowlerovers", "nsbowlermaidens",
			"nsbowlerruns", "nsbowlerwicket" };

	/**
	 * Builds a match with every header and team key present. An empty datapath marks a match with
	 * no live data.
	 */
	static JSONObject match(String id, String datapath) throws Exception {
		return new JSONObject().put("srsid", "501").put("matchId", id).put("datapath", datapath)
				.put("header", new JSONObject().put("startdt", "Dec 17").put("stTme", "14:00")
						.put("stTmeGMT", "08:30").put("mnum", "2nd T20").put("grnd", "Wankhede")
						.put("vcity", "Mumbai").put("vcountry", "India").put("status", "India won"))
				.put("team1", new JSONObject().put("id", "2").put("name", "India").put("fName", "India").put("sName", "IND"))
				.put("team2", new JSONObject().put("id", "4").put("name", "Aus").put("fName", "Australia").put("sName", "AUS"));
	}

	/**
	 * Each miniscore value is its key plus "!", e.g. "crr" gives "crr!", so a test can see which
	 * source key fed which map key. Only a striker is added, and the same object is changed and
	 * returned.
	 */
	static JSONObject live(JSONObject match) throws Exception {
		JSONObject mini = new JSONObject();
		for (String key : new String[] { "batteamid", "batteamscore", "bowlteamid", "bowlteamscore", "overs",
				"bowlteamovers", "rrr", "crr", "cprtshp", "prevOvers", "lWkt", "oversleft" })
			mini.put(key, key + "!");
		return match.put("miniscore", mini).put("striker", batsman("R Mehta"));
	}

	static JSONObject batsman(String name) throws Exception {
		return new JSONObject().put("fullName", name).put("runs", "54").put("balls", "38").put("fours", "6").put("sixes", "2");
	}

	static JSONObject bowler(String name) throws Exception {
		return new JSONObject().put("fullName", name).put("overs", "3.2").put("maidens", "0").put("runs", "21").put("wicket", "2");
	}

	/**
	 * Wraps the matches in a JSON array and serializes it, since parsing reads text.
	 */
	static ArrayList<HashMap<String, String>> parse(JSONObject... matches) {
		return new ItemsParsing().parsing(new JSONArray(java.util.Arrays.asList(matches)).toString());
	}

	@Test
	public void parsingGivesOneMapPerMatch() throws Exception {
		// The first match carries all four player objects; the second has a datapath but no
		// miniscore.
		ArrayList<HashMap<String, String>> maps = parse(
				live(match("7", "/live/7")).put("nonStriker", batsman("V Iyer")).put("bowler", bowler("J Ross"))
						.put("nsbowler", bowler("N Hale")),
				match("8", "/live/8"));
		assertEquals(2, maps.size());
		HashMap<String, String> m = maps.get(0);
		assertEquals("501", m.get("seriesId"));
		assertEquals("7", m.get("matchid"));
		assertEquals("Dec 17", m.get("date"));
		assertEquals("2nd T20", m.get("matchLevel"));
		assertEquals("Wankhede", m.get("ground"));
		assertEquals("IND", m.get("team1shortname"));
		assertEquals("Australia", m.get("team2fullname"));
		assertEquals("batteamscore!", m.get("batteamscore"));
		assertEquals("oversleft!", m.get("oversleft"));
		assertEquals("R Mehta", m.get("strikerfullname"));
		assertEquals("V Iyer", m.get("nonstrikerfullname"));
		assertEquals("J Ross", m.get("bowlerfullName"));
		assertEquals("2", m.get("nsbowlerwicket"));
		assertEquals("8", maps.get(1).get("matchid"));
	}

	@Test
	public void liveFieldsAreEmptyWithoutDatapathOrMiniscoreAndForAnAbsentBowler() throws Exception {
		ArrayList<HashMap<String, String>> maps = parse(live(match("1", "")), match("2", "/live/2"),
				live(match("3", "/live/3")));
		// Match 1 has a miniscore but an empty datapath, and match 2 has a datapath but no
		// miniscore; both must give "" for every live key.
		for (int i = 0; i < 2; i++)
			for (String key : LIVE)
				assertEquals(key, "", maps.get(i).get(key));
		HashMap<String, String> striking = maps.get(2);
		assertEquals("R Mehta", striking.get("strikerfullname"));
		assertEquals("38", striking.get("strikerballs"));
		assertEquals("crr!", striking.get("crr"));
		// Match 3 has only a striker, so the keys for the missing players come back "" while the
		// miniscore and striker keys are still filled.
		for (String key : new String[] { "bowlerfullName", "bowlerovers", "bowlermaidens", "bowlerruns", "bowlerwicket",
				"nonstrikerfullname", "nsbowlerfullName" })
			assertEquals(key, "", striking.get(key));
	}

	@Test
	public void aMatchMissingARequiredKeyEndsTheList() throws Exception {
		JSONObject broken = match("2", "");
		// Drops one required header key from the middle match only.
		broken.getJSONObject("header").remove("grnd");
		// The third match is valid yet missing from the result, because parsing stops at the
		// broken second one.
		assertEquals(1, parse(match("1", ""), broken, match("3", "")).size());
		// A JSON object instead of an array gives an empty list, not an exception.
		assertEquals(0, new ItemsParsing().parsing("{\"not\": \"an array\"}").size());
	}
}
