/*
 * Holds one bowler's figures as a mutable bean: an int id plus name, runs conceded, maidens,
 * wickets, overs, wides, no-balls and economy, all as Strings behind plain getters and setters.
 * Fields are package-private, so same-package code can also use them without the accessors, and
 * nothing is validated on the way in.
 */
package com.talvarex.navigationdrawer;

public class Bowlersdetails {
	int bowlers_id;
	String bowlers_name;
	String bowlers_runsconcede;
	String bowlers_maidens;
	String bowlers_wickets;
	/**
	 * Overs is kept as text, so a value like 3.4 stays exactly as supplied; any arithmetic on it
	 * is left to the reader.
	 */
	String bowlers_overs;
	String bowlers_wides;
	String bowlers_noballs;
	/**
	 * Economy is stored, not derived from runs and overs, so it matches them only if the setter is
	 * given a consistent value.
	 */
	String bowlers_economy;
	public int getBowlers_id() {
		return bowlers_id;
	}
	public void setBowlers_id(int bowlers_id) {
		this.bowlers_id = bowlers_id;
	}
	public String getBowlers_name() {
		return bowlers_name;
	}
	public void setBowlers_name(String bowlers_name) {
		this.bowlers_name = bowlers_name;
	}
	public String getBowlers_runsconcede() {
		return bowlers_runsconcede;
	}
	public void setBowlers_runsconcede(String bowlers_runsconcede) {
		this.bowlers_runsconcede = bowlers_runsconcede;
	}
	public String getBowlers_maidens() {
		return bowlers_maidens;
	}
	public void setBowlers_maidens(String bowlers_maidens) {
		this.bowlers_maidens = bowlers_maidens;
	}
	public String getBowlers_wickets() {
		return bowlers_wickets;
	}
	public void setBowlers_wickets(String bowlers_wickets) {
		this.bowlers_wickets = bowlers_wickets;
	}
	public String getBowlers_overs() {
		return bowlers_overs;
	}
	public void setBowlers_overs(String bowlers_overs) {
		this.bowlers_overs = bowlers_overs;
	}
	public String getBowlers_wides() {
		return bowlers_wides;
	}
	public void setBowlers_wides(String bowlers_wides) {
		this.bowlers_wides = bowlers_wides;
	}
	public String getBowlers_noballs() {
		return bowlers_noballs;
	}
	public void setBowlers_noballs(String bowlers_noballs) {
		this.bowlers_noballs = bowlers_noballs;
	}
	public String getBowlers_economy() {
		return bowlers_economy;
	}
	public void setBowlers_economy(String bowlers_economy) {
		this.bowlers_economy = bowlers_economy;
	}
	
   
}
