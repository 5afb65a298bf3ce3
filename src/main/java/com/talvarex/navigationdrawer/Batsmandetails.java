/*
 * Holds one batsman's scorecard row as a mutable bean, with an int id and every other statistic
 * (name, runs, balls, strike rate, fours, sixes, dismissal) kept as a String. Setters store the
 * value as given, with no parsing or checks, so a null or non-numeric string passes straight
 * through to whoever reads it.
 */
package com.talvarex.navigationdrawer;

public class Batsmandetails {
	int batsman_id;
	String batsman_name;
	String batsman_runs;
	String batsman_balls;
	/**
	 * Strike rate is stored, not computed from runs and balls here, so it can disagree with them
	 * if a caller sets them separately.
	 */
	String batsman_strikerate;
	String batsman_four;
	String batsman_six;
	String  batsman_howout;
	public int getBatsman_id() {
		return batsman_id;
	}
	public void setBatsman_id(int batsman_id) {
		this.batsman_id = batsman_id;
	}
	public String getBatsman_name() {
		return batsman_name;
	}
	public void setBatsman_name(String batsman_name) {
		this.batsman_name = batsman_name;
	}
	public String getBatsman_runs() {
		return batsman_runs;
	}
	public void setBatsman_runs(String batsman_runs) {
		this.batsman_runs = batsman_runs;
	}
	public String getBatsman_balls() {
		return batsman_balls;
	}
	public void setBatsman_balls(String batsman_balls) {
		this.batsman_balls = batsman_balls;
	}
	public String getBatsman_strikerate() {
		return batsman_strikerate;
	}
	public void setBatsman_strikerate(String batsman_strikerate) {
		this.batsman_strikerate = batsman_strikerate;
	}
	public String getBatsman_four() {
		return batsman_four;
	}
	public void setBatsman_four(String batsman_four) {
		this.batsman_four = batsman_four;
	}
	public String getBatsman_six() {
		return batsman_six;
	}
	public void setBatsman_six(String batsman_six) {
		this.batsman_six = batsman_six;
	}
	public String getBatsman_howout() {
		return batsman_howout;
	}
	public void setBatsman_howout(String batsman_howout) {
		this.batsman_howout = batsman_howout;
	}
	
}
