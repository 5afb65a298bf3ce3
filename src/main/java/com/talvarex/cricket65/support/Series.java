/*
 * Mutable record of one cricket match: series, venue, both teams, match state and score fields,
 * each with a plain getter and setter. Nothing is initialised, so strings are null, booleans false
 * and ints 0 until set. ScheduleAdapter reads the match summary, venue short name, local start
 * date, status and both team names to fill a schedule row.
 */
package com.talvarex.cricket65.support;

public class Series {

	/**
	 * Fields have package access, so code in this package can read or write them without going
	 * through the accessors.
	 */
	String id;
	String matchtypeid;
	String series_id;
	String series_name;
	String series_shortname;
	String series_shieldimageurl;
	String name;

	/*
	 * Venue informartion
	 */
	String status;
	/**
	 * Venue and timing values are kept as strings exactly as set; nothing here parses or checks
	 * them as dates.
	 */
	String venue_name;
	String venue_shortname;
	String localstartdate;
	String cmsMatchAssociatedType;
	String cmsMatchVenueStartDateTime;
	String cmsMatchVenueEndDateTime;
	String localenddate;

	/**
	 * Home and away sides share one layout: batting flag, numeric id, then name, short name, logo
	 * URL and colour strings.
	 */
	boolean hometeam_isbatting;
	int hometeam_id;
	String hometeam_name, hometeam_shortname, hometeam_logourl,
			hometeam_teamcolor;

	boolean awayteam_isbatting;
	int awayteam_id;
	String awayteam_name, awayteam_shortname, awayteam_logourl,
			awayteam_teamcolor;

	boolean isMultiday;
	/*
	 * Match info
	 */
	String startdate, matchsummary, enddate, currentmatchstate, cmsmatchtype;

	boolean iswomenmatch;

	/*
	 * Score information
	 */
	String score_hometeam, over_homeover, score_awayteam, over_awayover;

	/**
	 * Both flags default to false, so an unset record reads as neither drawn nor abandoned.
	 */
	boolean ismatchdrawn, ismatchbandoned;

	/**
	 * Kept as an int, so an unset winner reads as 0 rather than null.
	 */
	int winningteamid;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	/**
	 * Kept as a string, unlike the int team ids and winning team id.
	 */
	public String getMatchtypeid() {
		return matchtypeid;
	}

	public void setMatchtypeid(String matchtypeid) {
		this.matchtypeid = matchtypeid;
	}

	public String getSeries_id() {
		return series_id;
	}

	public void setSeries_id(String series_id) {
		this.series_id = series_id;
	}

	public String getSeries_name() {
		return series_name;
	}

	public void setSeries_name(String series_name) {
		this.series_name = series_name;
	}

	public String getSeries_shortname() {
		return series_shortname;
	}

	public void setSeries_shortname(String series_shortname) {
		this.series_shortname = series_shortname;
	}

	public String getSeries_shieldimageurl() {
		return series_shieldimageurl;
	}

	public void setSeries_shieldimageurl(String series_shieldimageurl) {
		this.series_shieldimageurl = series_shieldimageurl;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Shown as the status text of each schedule row.
	 */
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getVenue_name() {
		return venue_name;
	}

	public void setVenue_name(String venue_name) {
		this.venue_name = venue_name;
	}

	/**
	 * Shown as the location text of each schedule row; the full venue_name is not used there.
	 */
	public String getVenue_shortname() {
		return venue_shortname;
	}

	public void setVenue_shortname(String venue_shortname) {
		this.venue_shortname = venue_shortname;
	}

	public boolean isHometeam_isbatting() {
		return hometeam_isbatting;
	}

	public void setHometeam_isbatting(boolean hometeam_isbatting) {
		this.hometeam_isbatting = hometeam_isbatting;
	}

	/**
	 * Returns 0 until set, the same value an unset winning team id gives.
	 */
	public int getHometeam_id() {
		return hometeam_id;
	}

	public void setHometeam_id(int hometeam_id) {
		this.hometeam_id = hometeam_id;
	}

	/**
	 * Shown as the first team name in a schedule row.
	 */
	public String getHometeam_name() {
		return hometeam_name;
	}

	public void setHometeam_name(String hometeam_name) {
		this.hometeam_name = hometeam_name;
	}

	public String getHometeam_shortname() {
		return hometeam_shortname;
	}

	public void setHometeam_shortname(String hometeam_shortname) {
		this.hometeam_shortname = hometeam_shortname;
	}

	public String getHometeam_logourl() {
		return hometeam_logourl;
	}

	public void setHometeam_logourl(String hometeam_logourl) {
		this.hometeam_logourl = hometeam_logourl;
	}

	public String getHometeam_teamcolor() {
		return hometeam_teamcolor;
	}

	public void setHometeam_teamcolor(String hometeam_teamcolor) {
		this.hometeam_teamcolor = hometeam_teamcolor;
	}

	public boolean isAwayteam_isbatting() {
		return awayteam_isbatting;
	}

	public void setAwayteam_isbatting(boolean awayteam_isbatting) {
		this.awayteam_isbatting = awayteam_isbatting;
	}

	public int getAwayteam_id() {
		return awayteam_id;
	}

	public void setAwayteam_id(int awayteam_id) {
		this.awayteam_id = awayteam_id;
	}

	/**
	 * Shown as the second team name in a schedule row.
	 */
	public String getAwayteam_name() {
		return awayteam_name;
	}

	public void setAwayteam_name(String awayteam_name) {
		this.awayteam_name = awayteam_name;
	}

	public String getAwayteam_shortname() {
		return awayteam_shortname;
	}

	public void setAwayteam_shortname(String awayteam_shortname) {
		this.awayteam_shortname = awayteam_shortname;
	}

	public String getAwayteam_logourl() {
		return awayteam_logourl;
	}

	public void setAwayteam_logourl(String awayteam_logourl) {
		this.awayteam_logourl = awayteam_logourl;
	}

	public String getAwayteam_teamcolor() {
		return awayteam_teamcolor;
	}

	public void setAwayteam_teamcolor(String awayteam_teamcolor) {
		this.awayteam_teamcolor = awayteam_teamcolor;
	}

	public String getCurrentmatchstate() {
		return currentmatchstate;
	}

	public void setCurrentmatchstate(String currentmatchstate) {
		this.currentmatchstate = currentmatchstate;
	}

	public boolean isMultiday() {
		return isMultiday;
	}

	public void setMultiday(boolean isMultiday) {
		this.isMultiday = isMultiday;
	}

	/**
	 * Shown as the match level text in a schedule row.
	 */
	public String getMatchsummary() {
		return matchsummary;
	}

	public void setMatchsummary(String matchsummary) {
		this.matchsummary = matchsummary;
	}

	/**
	 * Scores and overs are plain strings, so any format set here is passed on unchanged.
	 */
	public String getScore_hometeam() {
		return score_hometeam;
	}

	public void setScore_hometeam(String score_hometeam) {
		this.score_hometeam = score_hometeam;
	}

	public String getOver_homeover() {
		return over_homeover;
	}

	public void setOver_homeover(String over_homeover) {
		this.over_homeover = over_homeover;
	}

	public String getScore_awayteam() {
		return score_awayteam;
	}

	public void setScore_awayteam(String score_awayteam) {
		this.score_awayteam = score_awayteam;
	}

	public String getOver_awayover() {
		return over_awayover;
	}

	public void setOver_awayover(String over_awayover) {
		this.over_awayover = over_awayover;
	}

	/**
	 * Boolean getters keep the whole field name after is, giving isIsmatchdrawn and
	 * isIsmatchbandoned.
	 */
	public boolean isIsmatchdrawn() {
		return ismatchdrawn;
	}

	public void setIsmatchdrawn(boolean ismatchdrawn) {
		this.ismatchdrawn = ismatchdrawn;
	}

	public boolean isIsmatchbandoned() {
		return ismatchbandoned;
	}

	public void setIsmatchbandoned(boolean ismatchbandoned) {
		this.ismatchbandoned = ismatchbandoned;
	}

	public int getWinningteamid() {
		return winningteamid;
	}

	public void setWinningteamid(int winningteamid) {
		this.winningteamid = winningteamid;
	}

	public String getStartdate() {
		return startdate;
	}

	public void setStartdate(String startdate) {
		this.startdate = startdate;
	}

	public String getEnddate() {
		return enddate;
	}

	public void setEnddate(String enddate) {
		this.enddate = enddate;
	}

	/**
	 * Shown as the match date in a schedule row; startdate and enddate are separate fields not
	 * read there.
	 */
	public String getLocalstartdate() {
		return localstartdate;
	}

	public void setLocalstartdate(String localstartdate) {
		this.localstartdate = localstartdate;
	}

	public String getLocalenddate() {
		return localenddate;
	}

	public void setLocalenddate(String localenddate) {
		this.localenddate = localenddate;
	}

	public boolean isIswomenmatch() {
		return iswomenmatch;
	}

	public void setIswomenmatch(boolean iswomenmatch) {
		this.iswomenmatch = iswomenmatch;
	}

	/**
	 * Held apart from matchtypeid and cmsMatchAssociatedType; each of the three is set on its own.
	 */
	public String getCmsmatchtype() {
		return cmsmatchtype;
	}

	public void setCmsmatchtype(String cmsmatchtype) {
		this.cmsmatchtype = cmsmatchtype;
	}

	public String getCmsMatchAssociatedType() {
		return cmsMatchAssociatedType;
	}

	public void setCmsMatchAssociatedType(String cmsMatchAssociatedType) {
		this.cmsMatchAssociatedType = cmsMatchAssociatedType;
	}

	/**
	 * Venue start and end date-times are held alongside localstartdate and localenddate; setting
	 * one pair does not update the other.
	 */
	public String getCmsMatchVenueStartDateTime() {
		return cmsMatchVenueStartDateTime;
	}

	public void setCmsMatchVenueStartDateTime(String cmsMatchVenueStartDateTime) {
		this.cmsMatchVenueStartDateTime = cmsMatchVenueStartDateTime;
	}

	public String getCmsMatchVenueEndDateTime() {
		return cmsMatchVenueEndDateTime;
	}

	public void setCmsMatchVenueEndDateTime(String cmsMatchVenueEndDateTime) {
		this.cmsMatchVenueEndDateTime = cmsMatchVenueEndDateTime;
	}

}
