/*
 * Shows one cricket match's full scorecard. Match and team details come from the launching intent,
 * and the scorecard JSON is fetched over HTTP on a background task; batting, bowling and
 * fall-of-wickets lists are then filled for up to two innings. Every fetch runs through
 * CallMashapeAsync, which is started from onCreate, the refresh icon, the swipe gesture and,
 * unless the match is archived, a Timer firing every TIMER ms; each path creates a new task only
 * when the current one is not RUNNING. onPostExecute passes the response text to JsonParsing,
 * which clears and rebuilds the shared list fields, binds them to the inner adapters and switches
 * the spinners and refresh icon. With no connection a non-cancelable dialog appears, and its close
 * button ends the activity.
 */
package com.talvarex.cricket65;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.talvarex.cricket65.mageloader.ImageLoader;
import com.talvarex.navigationdrawer.Batsmandetails;
import com.talvarex.navigationdrawer.Bowlersdetails;
import com.talvarex.utils.CheckingNetworkAvailable;
import com.talvarex.utils.UrlUtils;
import com.talvarex.utils.expandablelistview;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.mashape.unirest.http.HttpResponse;
import com.mashape.unirest.http.JsonNode;
import com.mashape.unirest.http.Unirest;
import com.mashape.unirest.http.exceptions.UnirestException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields hold views found in InitView and onCreate, values from the intent, and parse results that
 * JsonParsing rebuilds on every fetch.
 */
public class FullScoreboardActivity extends ActionBarActivity{
	String matchid;
	/**
	 * The current fetch. An AsyncTask instance can be executed only once, so every refresh path
	 * checks its status and then replaces it with a new instance.
	 */
	CallMashapeAsync calljson;
	String datepath="";
	String status="",seriesid;
	TextView statustextview,team1name,team2name,rr,rr2;
	ImageView team1flag,team2flag;
	TextView Score1,Score2,extras,yettobal,totaltextview,extras2,yettobal2,totaltextview2;
	ImageView appicon,refresh,back,fullscore;
	ProgressBar progressbarscore;
	/**
	 * Innings-one rows. The adapters built in JsonParsing hold references to these same lists,
	 * which are cleared and refilled on each parse.
	 */
	ArrayList<Batsmandetails> batinglist=new ArrayList<Batsmandetails>();
	ArrayList<Bowlersdetails> bowlinglist=new ArrayList<Bowlersdetails>();
	/**
	 * Rows for any innings whose id is not "1", filled the same way as the first-innings lists.
	 */
	ArrayList<Batsmandetails> batinglist2=new ArrayList<Batsmandetails>();
	ArrayList<Bowlersdetails> bowlinglist2=new ArrayList<Bowlersdetails>();

	/**
	 * Score line, extras and total text for each innings. They are assigned while batsmen are
	 * parsed and read when the header views are filled.
	 */
	String battingteamscore1,extras_str1,total_str1,battingteamscore2,extras_str2,total_str2;
	LinearLayout powerplay1lLinearLayout, Inning2;
	LinearLayout powerplay2lLinearLayout;
	LinearLayout fallofwickets1LinearLayout,fallofwickets2LinearLayout;
	/**
	 * Each map holds "batsman", "fall", "over" and "fowOrder" for one dismissed batsman. The lists
	 * are sorted by fowOrder before they reach an adapter.
	 */
	ArrayList<Map<String, String>> fallofwickets1=new ArrayList<Map<String, String>>();
	ArrayList<Map<String, String>> fallofwickets2=new ArrayList<Map<String, String>>();
	/**
	 * Refresh period in milliseconds for starttimer. At 30000 the timer tries a fetch every 30
	 * seconds after its immediate first run.
	 */
	public static int TIMER = 30000; // For refreshing Section
	Timer myTimer;
	private Button closebutton;
	private TextView bodytext, headerText;
	/**
	 * Static, so the placeholder alternation in cityimages carries over between calls and between
	 * instances.
	 */
	static int nextPlaceholderFlag = 0;
	private Dialog dialog;
	expandablelistview scorelistbatting,scorelistbowling,fowlist,fowlist2,scorelistbatting2,scorelistbowling2;
	LinearLayout powerplaylist,powerplaylist2;
	ScrollView scrollView;
	ScrollView scroll;
	String matchdesc="";
	TextView Venue;
	TextView alerttext;
	ProgressBar progressBar;
	String team1shortname="",team2shortname="",team1fullname="",team2fullname="";
	JSONObject get;
	/**
	 * Stays 0 until the first successful parse, which posts a scroll to the top and sets it to 1,
	 * so later refreshes keep the user's scroll position.
	 */
	private int flag = 0;
	SwipeRefreshLayout mSwipeRefreshLayout;
	WebView web;
	String activity = "";

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// Every value here comes from the launching intent. The "activty" extra picks the layout
		// and decides whether the timer and the refresh icon are active.
		matchid=getIntent().getExtras().getString("matchid");
		seriesid = getIntent().getExtras().getString("seriesid");
		dialog = new Dialog(this);

		team1shortname=getIntent().getExtras().getString("team1");
		team2shortname=getIntent().getExtras().getString("team2");
		team1fullname=getIntent().getExtras().getString("team1fullname");
		team2fullname=getIntent().getExtras().getString("team2fullname");
		status=getIntent().getExtras().getString("status");
		activity = getIntent().getExtras().getString("activty");
		// "Archived" is matched exactly and case-sensitively; any other value gets the live
		// layout.
		if(activity.equals("Archived"))
			setContentView(R.layout.scoreboardarchived);
		else
			setContentView(R.layout.scoreboard);

		// The first fetch starts before InitView and the action-bar setup. This works because
		// onPostExecute runs on the UI thread only after onCreate returns, so the views, refresh
		// icon and swipe layout it touches are assigned by then.
		calljson=new CallMashapeAsync();
		calljson.execute();

		InitView();

		// Add for Swipe refresh
		mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
		// The swipe spinner cycles through these four color resources.
		mSwipeRefreshLayout.setColorScheme(R.color.bluebg,R.color.red,R.color.bgyellow,R.color.bluebg);

		getSupportActionBar().setDisplayShowHomeEnabled(false);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		LayoutInflater mInflater = LayoutInflater.from(this);
		View mCustomView ;

		// API 11 and later inflate customactionbar, and API 10 and below inflate
		// customactionbarbelow11. Both layouts must contain every id looked up next.
		if(Build.VERSION.SDK_INT>Build.VERSION_CODES.GINGERBREAD_MR1){
			mCustomView=mInflater.inflate(R.layout.customactionbar,null);
		}
		else
			mCustomView=mInflater.inflate(R.layout.customactionbarbelow11,null);


		// Replaces the progressbarscore that InitView found. The spinner shown and hidden later is
		// therefore the one in the custom action bar.
		progressbarscore = (ProgressBar)mCustomView.findViewById(R.id.progressscrore);
		back = (ImageView)mCustomView.findViewById(R.id.back);
		refresh = (ImageView)mCustomView.findViewById(R.id.reload);
		fullscore = (ImageView)mCustomView.findViewById(R.id.fullscoreicon);
		fullscore.setVisibility(View.GONE);
		TextView desc = (TextView)mCustomView.findViewById(R.id.desctext);
		desc.setText(team1shortname+" vs " + team2shortname);
		appicon = (ImageView) mCustomView.findViewById(R.id.appicon);
		// The app icon and the back icon both close the screen with a slide animation and cancel
		// the timer, so no further fetch is scheduled.
		appicon.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
				overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
				myTimer.cancel();

			}
		});
		back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
				overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
				myTimer.cancel();
			}
		});
		// Ads are requested only when isNetworkAvailable reports a connection. Otherwise the
		// no-connection dialog opens, and its close button finishes the activity.
		CheckingNetworkAvailable isNetworkAvailableObject=new CheckingNetworkAvailable();
		isNetworkAvailableObject.hasConnection(FullScoreboardActivity.this);
		if(CheckingNetworkAvailable.isNetworkAvailable(FullScoreboardActivity.this)){
			AdView adView = (AdView)this.findViewById(R.id.banner);
			AdRequest adRequest =new AdRequest.Builder()
			.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
			.addTestDevice("CC5F2C72DF2B356BBF0DA198")
			.build();
			adView.loadAd(adRequest);
		}else{
			showDialogueGreen("Internet!","No internet Connection");
		}

		// setOnClickListener replaces the back listener set above with one that behaves the same.
		back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
				overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
				myTimer.cancel();



			}
		});

		// Manual refresh does nothing in archived mode. Otherwise the action-bar spinner replaces
		// the icon until JsonParsing or the null branch of onPostExecute brings it back. The
		// RUNNING check keeps taps during a fetch from stacking requests.
		refresh.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {


				if(!activity.equals("Archived")){
					progressbarscore.setVisibility(View.VISIBLE);
					refresh.setVisibility(View.INVISIBLE);
					if (CheckingNetworkAvailable.isNetworkAvailable(FullScoreboardActivity.this)) {
						if(calljson.getStatus() != AsyncTask.Status.RUNNING){
							calljson=new CallMashapeAsync();
							calljson.execute();
						}
					}else{showDialogueGreen("Internet!","No internet Connection");
					}
				}
			}
		});

		getSupportActionBar().setCustomView(mCustomView);
		getSupportActionBar().setDisplayShowCustomEnabled(true);

		// A fresh Timer replaces the one InitView created. starttimer schedules on this one, and
		// the back handlers and onDestroy cancel it.
		myTimer = new Timer();
		
		// Archived matches never start the timer. With no connection at launch the timer is not
		// started either, and another no-connection dialog opens.
		if (CheckingNetworkAvailable.isNetworkAvailable(FullScoreboardActivity.this)) {
			//For Refreshing the data
			if(!activity.equals("Archived"))
			starttimer();
		} else {
			showDialogueGreen("Internet!", "No internet Connection");
		}
		
		// The header starts with intent values. After parsing, Score1 and Score2 are overwritten
		// with score lines.
		team1name.setText(team1shortname);
		team2name.setText(team2shortname);
		Score1.setText(team1shortname);
		Score2.setText(team2shortname);
		Venue.setText(getIntent().getStringExtra("loc"));	  

		// Full names are passed here. Names that match no rule get an alternating placeholder
		// flag.
		team1flag.setImageResource(cityimages(team1fullname));
		team2flag.setImageResource(cityimages(team2fullname));

		// Add for Swipe refresh part
		mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {

				if (CheckingNetworkAvailable.isNetworkAvailable(FullScoreboardActivity.this)) {
					if(calljson.getStatus() != AsyncTask.Status.RUNNING){
						calljson=new CallMashapeAsync();
						calljson.execute();
					}
				} else {
					showDialogueGreen("Internet!", "No internet Connection");
				}

			}
		});
		// The status text comes only from the intent; parsing never updates it.
		statustextview.setText(status);

	}

	/**
	 * Timer.cancel stops future runs only. A fetch task that has already started is not cancelled
	 * here.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The back key and the dialog's close button also end the screen; no reload outlives it.
		myTimer.cancel();
	}
	/**
	 * Looks up scorecard views in the content layout set in onCreate, so it must run after
	 * setContentView. Both layouts must supply all of these ids.
	 */
	private void InitView() {
		statustextview = (TextView)findViewById(R.id.statustextview);
		team1name = (TextView)findViewById(R.id.team1name);
		team2name = (TextView)findViewById(R.id.team2name);
		team1flag = (ImageView)findViewById(R.id.team1image);
		team2flag = (ImageView)findViewById(R.id.team2image);

		util=new UrlUtils(this);
		Venue = (TextView)findViewById(R.id.venue);
		alerttext = (TextView)findViewById(R.id.alerttext);
		progressBar = (ProgressBar)findViewById(R.id.progressBar);
		Score1=(TextView)findViewById(R.id.Score1);
		extras=(TextView)findViewById(R.id.extras);
		yettobal=(TextView)findViewById(R.id.yettobal);
		scorelistbatting=(expandablelistview)findViewById(R.id.scorelistbatting);
		scorelistbowling=(expandablelistview)findViewById(R.id.scorelistbowling);
		fowlist=(expandablelistview)findViewById(R.id.fowlist);
		totaltextview=(TextView)findViewById(R.id.total);
		powerplaylist = (LinearLayout)findViewById(R.id.powerplaylist);
		rr = (TextView)findViewById(R.id.rr);
		Score2 = (TextView)findViewById(R.id.Score2);
		extras2 = (TextView)findViewById(R.id.extras2);
		yettobal2 = (TextView)findViewById(R.id.yettobal2);
		scorelistbatting2 = (expandablelistview)findViewById(R.id.scorelistbatting2);
		scorelistbowling2 = (expandablelistview)findViewById(R.id.scorelistbowling2);
		fowlist2 = (expandablelistview)findViewById(R.id.fowlist2);
		totaltextview2=(TextView)findViewById(R.id.total2);
		powerplaylist2 = (LinearLayout)findViewById(R.id.powerplaylist2);
		fallofwickets1LinearLayout = (LinearLayout)findViewById(R.id.fallofwickets);
		fallofwickets2LinearLayout = (LinearLayout)findViewById(R.id.fallofwickets2);
		powerplay1lLinearLayout = (LinearLayout)findViewById(R.id.powerplay);
		powerplay2lLinearLayout = (LinearLayout)findViewById(R.id.powerplay2);

		rr2 = (TextView)findViewById(R.id.rr2);
		scrollView = (ScrollView)findViewById(R.id.scrollview);
		scroll = (ScrollView)findViewById(R.id.scrollview);
		// Reassigned in onCreate to the spinner inside the custom action bar.
		progressbarscore = (ProgressBar)findViewById(R.id.progressscrore);
		// Replaced in onCreate before starttimer uses it.
		myTimer = new Timer();
		// The scorecard stays hidden until the first successful parse makes it visible and hides
		// progressBar.
		scrollView.setVisibility(View.GONE);
		Inning2 = (LinearLayout)findViewById(R.id.Inning2);
		scrollView.fullScroll(ScrollView.FOCUS_UP);

	}

	/**
	 * The task runs on the Timer's own thread: first with no delay, then every TIMER ms. Starting
	 * an AsyncTask and showing a dialog both need the UI thread, so that work is posted with
	 * runOnUiThread. Because onCreate already started a fetch, the first tick skips if that fetch
	 * is still RUNNING.
	 */
	private void starttimer() {
		myTimer.schedule(new TimerTask() {
			@Override
			public void run() {
				try {
					if (CheckingNetworkAvailable.isNetworkAvailable(FullScoreboardActivity.this)) {
						runOnUiThread(new Runnable() {
							public void run() {
								if(calljson.getStatus() != AsyncTask.Status.RUNNING){
									calljson=new CallMashapeAsync();
									calljson.execute();
								}
							}
						});

					} else {
						// Each tick while offline opens a new no-connection dialog.
						runOnUiThread(new Runnable() {
							public void run() {
								showDialogueGreen("Internet!",
										"No internet Connection");
							}
						});
					}

				} catch (Exception e) {
					// An uncaught exception inside a TimerTask ends the Timer thread and stops
					// every later run, so it is printed here instead.
					e.printStackTrace();
				}
			}
		}, 0, TIMER);
	}

	/** Common Dialog Box Green Box **/
	public void showDialogueGreen(String title, String body) {
		// Each call builds a new non-cancelable dialog and stores it in the dialog field. The
		// close handler dismisses whatever that field holds at click time and finishes the
		// activity.
		dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.custom_dialog_green);
		dialog.setCancelable(false);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		bodytext = (TextView) dialog.findViewById(R.id.textView1);
		headerText = (TextView) dialog.findViewById(R.id.textView2);
		// The font is loaded from assets again on every call.
		Typeface tf = Typeface.createFromAsset(getApplicationContext()
				.getAssets(), "Raleway-Bold.otf");
		headerText.setTypeface(tf, Typeface.BOLD);
		bodytext.setTypeface(tf, Typeface.BOLD);
		closebutton = (Button) dialog.findViewById(R.id.button2);

		headerText.setText(title);
		bodytext.setText(body);

		closebutton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				dialog.dismiss();
				finish();
			}
		});
		// Touch-outside cancel is off and setCancelable(false) blocks the back key, so the close
		// button is the only way to leave the dialog.
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();

	}
	/*
	 * Description json parsing
	 * */
	UrlUtils util;
	/**
	 * Parses the response text and redraws the screen. Expected shape: fullScorecard.innings[],
	 * each with id, run, wicket, over, extra, batsmen[] and bowlers[]. Innings id "1" feeds the
	 * first set of lists and strings, and any other id feeds the second set. Only JSONException is
	 * caught here; a NumberFormatException from fowOrder passes up to onPostExecute.
	 */
	private void JsonParsing(String string) {

		try {
			JSONObject json = new JSONObject(string);
			// The lists are cleared before refilling so a refresh replaces rows instead of
			// appending. The adapters read these same lists.
			batinglist.clear();
			batinglist2.clear();
		bowlinglist.clear();
		bowlinglist2.clear();
		JSONObject getfullscore = json.getJSONObject("fullScorecard");
		JSONArray inning= getfullscore.getJSONArray("innings");
		fallofwickets1.clear();
		fallofwickets2.clear();
		for(int i=0; i<inning.length();i++){
			JSONObject getinnings = inning.getJSONObject(i);

			JSONArray batsmen = getinnings.getJSONArray("batsmen");

			JSONArray bowlers = getinnings.getJSONArray("bowlers");

			for (int bat =0; bat<batsmen.length();bat++){
				JSONObject individual_bat = batsmen.getJSONObject(bat);
				Batsmandetails bat_details = new Batsmandetails();
				bat_details.setBatsman_id(individual_bat.getInt("id"));
				bat_details.setBatsman_name(individual_bat.getString("name"));
				bat_details.setBatsman_runs(individual_bat.getString("runs"));
				bat_details.setBatsman_balls(individual_bat.getString("balls"));
				bat_details.setBatsman_four(individual_bat.getString("fours"));
				bat_details.setBatsman_six(individual_bat.getString("sixes"));
				bat_details.setBatsman_strikerate(individual_bat.getString("strikeRate"));
				bat_details.setBatsman_howout(individual_bat.getString("howOut"));
				// The id is compared as text. Android's org.json getString also returns "1" for a
				// numeric 1.
				if(getinnings.getString("id").equals("1")){
					// isNull is true when the key is missing or JSON null, so only batsmen with a
					// fall-of-wicket value get a map.
					if(!individual_bat.isNull("fallOfWicket")){
						HashMap<String, String> wickets = new HashMap<String, String>();
						wickets.put("batsman", individual_bat.getString("name"));
						wickets.put("fall", individual_bat.getString("fallOfWicket"));
						wickets.put("over", individual_bat.getString("fallOfWicketOver"));
						wickets.put("fowOrder", individual_bat.getString("fowOrder"));
						fallofwickets1.add(wickets);
					}

					// These strings are reassigned with the same values for every batsman of the
					// innings. An innings with no batsmen leaves the values from the previous
					// fetch.
					extras_str1=getinnings.getString("extra");
					total_str1=getinnings.getString("run");
					// Example: run "156", wicket "4" and over "20" give "156/4-(20)".
					battingteamscore1=getinnings.getString("run")+"/"+getinnings.getString("wicket")+"-("+getinnings.getString("over")+")";
					batinglist.add(bat_details);
					
					
				} 
				else {
					extras_str2=getinnings.getString("extra");
					total_str2=getinnings.getString("run");
					battingteamscore2=getinnings.getString("run")+"/"+getinnings.getString("wicket")+"-("+getinnings.getString("over")+")";
					if(!individual_bat.isNull("fallOfWicket")){
						HashMap<String, String> wickets = new HashMap<String, String>();
						wickets.put("batsman", individual_bat.getString("name"));
						wickets.put("fall", individual_bat.getString("fallOfWicket"));
						wickets.put("over", individual_bat.getString("fallOfWicketOver"));
						wickets.put("fowOrder", individual_bat.getString("fowOrder"));
						fallofwickets2.add(wickets);
					}
					batinglist2.add(bat_details);
				}

			}

			// Bowlers go into the same innings bucket as that innings' batsmen, chosen by the
			// innings id.
			for (int bowl =0; bowl<bowlers.length();bowl++){
				JSONObject individual_bowler = bowlers.getJSONObject(bowl);
				Bowlersdetails bowler = new Bowlersdetails();
				bowler.setBowlers_id(individual_bowler.getInt("id"));
				bowler.setBowlers_name(individual_bowler.getString("name"));
				bowler.setBowlers_economy(individual_bowler.getString("economy"));
				bowler.setBowlers_runsconcede(individual_bowler.getString("runsConceded"));
				bowler.setBowlers_noballs(individual_bowler.getString("noBalls"));
				bowler.setBowlers_maidens(individual_bowler.getString("maidens"));
				bowler.setBowlers_wides(individual_bowler.getString("wides"));
				bowler.setBowlers_wickets(individual_bowler.getString("wickets"));
				bowler.setBowlers_overs(individual_bowler.getString("overs"));
				if(getinnings.getString("id").equals("1")){
					bowlinglist.add(bowler);
				}
				else {
					bowlinglist2.add(bowler);
				}
			}
		}
		// Exactly two innings show the second block. Any other count hides it and fills only the
		// first-innings views.
		if(inning.length()==2){
			// The first-innings line is prefixed with team1shortname from the intent.
			Score1.setText(team1shortname+" "+battingteamscore1);
			Score2.setText(team2shortname+battingteamscore2);
			extras.setText("Extra "+extras_str1);
			totaltextview.setText("Total "+total_str1);
			extras2.setText("Extra "+extras_str2);
			totaltextview2.setText("Total "+total_str2);
			Inning2.setVisibility(View.VISIBLE);
		}
		else
		{
			Score1.setText(team1shortname+" "+battingteamscore1);
			extras.setText("Extra "+extras_str1);
			totaltextview.setText("Total "+total_str1);
			Inning2.setVisibility(View.GONE);
		}
		
		// Each list gets a new adapter only when it has rows, and the expandablelistview is then
		// set expanded.
		if(bowlinglist.size()>0)
		{
			Bowlinglistadapter bowladapter = new Bowlinglistadapter(FullScoreboardActivity.this,bowlinglist);
			scorelistbowling.setAdapter(bowladapter);
			scorelistbowling.setExpanded(true);
		}
		if(bowlinglist2.size()>0)
		{
			Bowlinglistadapter bowladapter = new Bowlinglistadapter(FullScoreboardActivity.this,bowlinglist2);
			scorelistbowling2.setAdapter(bowladapter);
			scorelistbowling2.setExpanded(true);
		}
		
		
		if(batinglist.size()>0)
		{
			Log.e("battinglist", ""+batinglist.size());
			Batinglistadapter batadapter = new Batinglistadapter(FullScoreboardActivity.this,batinglist);
			scorelistbatting.setAdapter(batadapter);
			scorelistbatting.setExpanded(true);
		}
		
		if(batinglist2.size()>0)
		{
			Batinglistadapter batadapter = new Batinglistadapter(FullScoreboardActivity.this,batinglist2);
			scorelistbatting2.setAdapter(batadapter);
			scorelistbatting2.setExpanded(true);
		}
		
	// Order the fall of wickets by fowOrder
	if(fallofwickets2.size()>0){
		// Sorts ascending by fowOrder read as an int: for each i, every later j with a smaller
		// order is swapped into position i. The remove/add steps amount to a swap. Example:
		// [A(3),B(1),C(2)] with i=0, j=1: remove(0) gives [B,C], add(0,B) gives [B,B,C], add(1,A)
		// gives [B,A,B,C], remove(2) gives [B,A,C]. compare1 is re-read on each j, so it always
		// holds the current element at i.
		for(int i = 0;i<fallofwickets2.size();i++) {
			Log.e("inside", i+"");
			    for (int j = i + 1; j < fallofwickets2.size(); j++) {
			    	Log.e("inside", j+"");
			        Map<String, String> compare1 = fallofwickets2.get(i);
			        Map<String, String> compare2 = fallofwickets2.get(j);
			        // fowOrder must parse as an int. A non-numeric or missing value throws
			        // NumberFormatException, which ends parsing and reaches the catch in
			        // onPostExecute.
			        if(Integer.parseInt(compare1.get("fowOrder"))>Integer.parseInt(compare2.get("fowOrder"))){
			            fallofwickets2.remove(i);
			            fallofwickets2.add(i,compare2);
			            fallofwickets2.add(j, compare1);
			            fallofwickets2.remove(j+1);
			        }
			    }
		}
		fallofwicketsadapter fallofadapter = new fallofwicketsadapter(FullScoreboardActivity.this,fallofwickets2);
		fowlist2.setAdapter(fallofadapter);
		fowlist2.setExpanded(true);
	}
	
	if(fallofwickets1.size()>0){
		// Same exchange sort and binding as above, for the first innings.
		for(int i = 0;i<fallofwickets1.size();i++) {
			Log.e("inside", i+"");
			    for (int j = i + 1; j < fallofwickets1.size(); j++) {
			    	Log.e("inside", j+"");
			        Map<String, String> compare1 = fallofwickets1.get(i);
			        Map<String, String> compare2 = fallofwickets1.get(j);
			        if(Integer.parseInt(compare1.get("fowOrder"))>Integer.parseInt(compare2.get("fowOrder"))){
			            fallofwickets1.remove(i);
			            fallofwickets1.add(i,compare2);
			            fallofwickets1.add(j, compare1);
			            fallofwickets1.remove(j+1);
			        }
			    }
		}
		fallofwicketsadapter fallofadapter = new fallofwicketsadapter(FullScoreboardActivity.this,fallofwickets1);
		fowlist.setAdapter(fallofadapter);
		fowlist.setExpanded(true);
	}
	
		// On success, both spinners hide, and the scorecard and refresh icon become visible again.
		progressBar.setVisibility(View.GONE);
		scrollView.setVisibility(View.VISIBLE);
		progressbarscore.setVisibility(View.GONE);
		refresh.setVisibility(View.VISIBLE);
		// On the first parse only, the scroll to the top is posted so it runs after the newly
		// filled lists are laid out.
		if(flag == 0){
			flag=1;
			scrollView.post(new Runnable() {
				@Override
				public void run() {
					scrollView.scrollTo(0, 0);
				}
			});
			
		}
		scrollView.fullScroll(ScrollView.FOCUS_UP);

	} catch (JSONException e) {
		// On malformed JSON the scorecard hides and alerttext shows. The refresh icon is hidden
		// too, which leaves swipe and the timer as the ways to fetch again.
		e.printStackTrace();
		progressBar.setVisibility(View.GONE);
		alerttext.setVisibility(View.VISIBLE);
		scrollView.setVisibility(View.GONE);
		refresh.setVisibility(View.GONE);
	}



}
	/**
	 * Maps a team abbreviation, ignoring case, to a full name; unknown input returns "". Example:
	 * "mi" gives "Mumbai Indians".
	 */
	public String getlistofcities(String Cname)
	{
		String Cityname="";
		if(Cname.equalsIgnoreCase("KKR"))
			Cityname="Kolkata Knight Riders";
		else if(Cname.equalsIgnoreCase("MI"))
			Cityname="Mumbai Indians";
		else if(Cname.equalsIgnoreCase("CSK"))
			Cityname="Chennai Super kings";
		else if(Cname.equalsIgnoreCase("DD"))
			Cityname="Delhi DareDevils";
		else if(Cname.equalsIgnoreCase("KXIP"))
			Cityname="Kings XI Punjab";
		else if(Cname.equalsIgnoreCase("RR"))
			Cityname="Rajasthan Royals";
		else if(Cname.equalsIgnoreCase("SRH"))
			Cityname="Sunrisers Hyderabad";
		else if(Cname.equalsIgnoreCase("RCB"))
			Cityname="Royal Challengers";


		return Cityname;
	}
	/**
	 * Sets a ListView's height to the sum of its rows' measured heights plus the dividers between
	 * them. Example: 3 rows of 40 px with 2 px dividers give 120 + 2*2 = 124. Returns early when
	 * there is no adapter. Each getView result is passed back as the next convertView, so one view
	 * may be reused, and it is measured before the next call.
	 */
	public static void setListViewHeightBasedOnChildren(ListView listView) {
		ListAdapter listAdapter = listView.getAdapter(); 
		if (listAdapter == null) {
			// pre-condition
			return;
		}

		int totalHeight = 0;
		// The width is passed with UNSPECIFIED mode, so rows are measured with no width limit.
		int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.UNSPECIFIED);
		View view = null;
		for (int i = 0; i < listAdapter.getCount(); i++) {
			view = listAdapter.getView(i, view, listView);
			if (i == 0)
				view.setLayoutParams(new ViewGroup.LayoutParams(desiredWidth, ViewGroup.LayoutParams.WRAP_CONTENT));

			view.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
			totalHeight += view.getMeasuredHeight();
		}
		ViewGroup.LayoutParams params = listView.getLayoutParams();
		// Only the height field of the existing params object is changed here.
		params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
	}

	/**
	 * Returns null for every id; the argument is not read.
	 */
	public String getbatsmanname(String id){

		return null;
	}

	/**
	 * Returns a drawable id for a team name, and the first matching rule wins. League rules
	 * compare the whole name ignoring case. National rules are case-sensitive substring checks, so
	 * "India A" gets the India flag. "Mumbai Indians" also contains "India", so it gets its own
	 * flag only because its rule is checked earlier. getIdentifier returns 0 when a name is not
	 * found.
	 */
	public int cityimages(String Cname)
	{
		int Imagename=0;
		if(Cname.equalsIgnoreCase("KKR"))
		Imagename=getResources().getIdentifier("@drawable/knight_riders","drawable",getApplicationContext().getPackageName());
		else if(Cname.equalsIgnoreCase("Mumbai Indians"))
		Imagename=getResources().getIdentifier("@drawable/mumbai_indians","drawable",getApplicationContext().getPackageName());
		else if(Cname.equalsIgnoreCase("Chennai Super Kings"))
		Imagename=getResources().getIdentifier("@drawable/chennai_super_kings","drawable",getApplicationContext().getPackageName());
		else if(Cname.equalsIgnoreCase("DD"))
		Imagename=getResources().getIdentifier("@drawable/dare_devils","drawable",getApplicationContext().getPackageName());
		else if(Cname.equalsIgnoreCase("KXIP"))
		Imagename=getResources().getIdentifier("@drawable/kings_11","drawable",getApplicationContext().getPackageName());
		else if(Cname.equalsIgnoreCase("RR"))
		Imagename=getResources().getIdentifier("@drawable/rajsthan_royals","drawable",getApplicationContext().getPackageName());
		else if(Cname.equalsIgnoreCase("SRH"))
		Imagename=getResources().getIdentifier("@drawable/sun_risers","drawable",getApplicationContext().getPackageName());
		else if(Cname.equalsIgnoreCase("RCB"))
		Imagename=getResources().getIdentifier("@drawable/royal_challenge","drawable",getApplicationContext().getPackageName());
		else if(Cname.contains("England"))
		Imagename=getResources().getIdentifier("@drawable/eng","drawable",getApplicationContext().getPackageName());
		else if(Cname.contains("New Zealand"))
		Imagename=getResources().getIdentifier("@drawable/nz","drawable",getApplicationContext().getPackageName());
		else if(Cname.contains("India"))
		Imagename=getResources().getIdentifier("@drawable/ind","drawable",getApplicationContext().getPackageName());
		else if(Cname.contains("Pakistan"))
		Imagename=getResources().getIdentifier("@drawable/pak","drawable",getApplicationContext().getPackageName());
		else if(Cname.contains("Zimbabwe"))
		Imagename=getResources().getIdentifier("@drawable/zim","drawable",getApplicationContext().getPackageName());
		else if(Cname.contains("Australia"))
		Imagename=getResources().getIdentifier("@drawable/aus","drawable",getApplicationContext().getPackageName());
		else if(Cname.contains("Sri Lanka"))
		Imagename=getResources().getIdentifier("@drawable/sl","drawable",getApplicationContext().getPackageName());
		else if(Cname.contains("South Africa"))
		Imagename=getResources().getIdentifier("@drawable/rsa","drawable",getApplicationContext().getPackageName());
		else if(Cname.contains("Scotland"))
		Imagename=getResources().getIdentifier("@drawable/sco","drawable",getApplicationContext().getPackageName());
		else if(Cname.contains("Bangladesh"))
		Imagename=getResources().getIdentifier("@drawable/ban","drawable",getApplicationContext().getPackageName());
		else if(Cname.contains("UAE"))
		Imagename=getResources().getIdentifier("@drawable/uae","drawable",getApplicationContext().getPackageName());
		else if(Cname.contains("Ireland"))
		Imagename=getResources().getIdentifier("@drawable/ire","drawable",getApplicationContext().getPackageName());
		else if(Cname.contains("West Indies"))
		Imagename=getResources().getIdentifier("@drawable/wi","drawable",getApplicationContext().getPackageName());
		else{
			// Alternate between the two placeholder flags
			if(nextPlaceholderFlag==0){
				// nextPlaceholderFlag is static, so the alternation is shared by every call and every
				// instance. The first unmatched team gets noimageflagcb, the next noimageflagrose, and
				// so on.
				Imagename=getResources().getIdentifier("@drawable/noimageflagcb","drawable",getApplicationContext().getPackageName());
				nextPlaceholderFlag++;
			}
			else if(nextPlaceholderFlag==1){
			Imagename=getResources().getIdentifier("@drawable/noimageflagrose","drawable",getApplicationContext().getPackageName());
			nextPlaceholderFlag=0;
			}

		}    
		return Imagename;
	}
	// Out batsman
	public class fallofwicketsadapter extends BaseAdapter {


		/**
		 * The activity is used only to obtain the layout inflater.
		 */
		private Activity activity;
		ArrayList<Map<String, String>> data;
		Map<String, String> details;
		private LayoutInflater inflater=null;
		CheckingNetworkAvailable chk;
		/**
		 * Keeps a reference to the given list rather than a copy, so the list JsonParsing clears
		 * and refills is the one this adapter reads.
		 */
		public fallofwicketsadapter(Activity a, ArrayList<Map<String, String>> fowlist) {
			activity = a;
			data = fowlist;
			inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			chk = new CheckingNetworkAvailable();
		}

		public int getCount() {
			return data.size();
		}

		/**
		 * Returns the position itself as an Integer, not the row's map.
		 */
		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}




		public class ViewHolder {


			TextView batsmanname;
			TextView overnbr;
			TextView run;

		}
		/**
		 * Standard holder reuse: a new row inflates fallofwicket and caches its three text views
		 * in the tag, and a recycled row takes the cached holder back. "fall" goes into run and
		 * "over" into overnbr.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			View v=convertView;
			ViewHolder viewHolder;
			if(convertView==null){
				v = inflater.inflate(R.layout.fallofwicket, null);
				viewHolder = new ViewHolder();
				viewHolder.batsmanname = (TextView) v.findViewById(R.id.batsmanname); 
				viewHolder.overnbr = (TextView) v.findViewById(R.id.overnbr);
				viewHolder.run = (TextView) v.findViewById(R.id.run); 
				v.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}
			// This local shadows the unused details field of the adapter.
			Map<String, String> details=data.get(position);

			Log.e("detailsdetails","detailsdetailsdetails"+details);

			viewHolder.batsmanname.setText(details.get("batsman"));
			viewHolder.run.setText(details.get("fall"));
			viewHolder.overnbr.setText(details.get("over"));

			return v;
		}
	}

	// Batting information
	public class Batinglistadapter extends BaseAdapter {


		private Activity activity;
		ArrayList<Batsmandetails> data;
		Map<String, String> details;
		private LayoutInflater inflater=null;
		CheckingNetworkAvailable chk;
		/**
		 * Stores the batting list by reference; the same list is later cleared and refilled by
		 * JsonParsing.
		 */
		public Batinglistadapter(Activity a, ArrayList<Batsmandetails> Batinglist) {
			activity = a;
			data = Batinglist;
			Log.e("data","" +data.size());
			inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			chk = new CheckingNetworkAvailable();
		}

		public int getCount() {
			return data.size();
		}

		/**
		 * Returns the position itself as an Integer, not the Batsmandetails row.
		 */
		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}



		public class ViewHolder {


			TextView batsman;
			TextView outdescription;
			TextView run;
			TextView bowling;
			TextView fours;
			TextView sixs;
			TextView sr;

		}
		/**
		 * Inflates batinglist once per new row and caches seven text views, then binds one
		 * Batsmandetails to them.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder viewHolder;
			View v=convertView;
			if(convertView==null){
				v = inflater.inflate(R.layout.batinglist, null);
				viewHolder = new ViewHolder();
				viewHolder.batsman = (TextView) v.findViewById(R.id.Batsman); 
				viewHolder.outdescription = (TextView) v.findViewById(R.id.outdescription);
				viewHolder.run = (TextView) v.findViewById(R.id.runs);
				viewHolder.bowling = (TextView) v.findViewById(R.id.bowling);
				viewHolder.fours = (TextView) v.findViewById(R.id.fours);
				viewHolder.sixs = (TextView) v.findViewById(R.id.sixs);
				viewHolder.sr = (TextView) v.findViewById(R.id.sr);

				v.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}
			Batsmandetails details=data.get(position);

			Log.e("detailsdetails","detailsdetailsdetails"+details.getBatsman_name());

			viewHolder.batsman.setText(details.getBatsman_name());
			viewHolder.outdescription.setText(details.getBatsman_howout());
			viewHolder.run.setText(details.getBatsman_runs());
			// The ball count is shown in the view called bowling.
			viewHolder.bowling.setText(details.getBatsman_balls());
			viewHolder.fours.setText(details.getBatsman_four());
			viewHolder.sixs.setText(details.getBatsman_six());
			viewHolder.sr.setText(details.getBatsman_strikerate());

			return v;
		}
	}

	// Bowling information
	public class Bowlinglistadapter extends BaseAdapter {


		private Activity activity;
		ArrayList<Bowlersdetails> data;
		Map<String, String> details;
		private LayoutInflater inflater=null;
		CheckingNetworkAvailable chk;
		/**
		 * Stores the bowling list by reference, as the batting adapter does.
		 */
		public Bowlinglistadapter(Activity a, ArrayList<Bowlersdetails> Bowlinglist) {
			activity = a;
			data = Bowlinglist;
			inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			chk = new CheckingNetworkAvailable();
		}

		public int getCount() {
			return data.size();
		}

		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}



		public class ViewHolder {


			TextView bowlers;
			TextView over;
			TextView maiden;
			TextView run;
			TextView wicket;
			TextView wideball;
			TextView noball;
			TextView sr;

		}
		/**
		 * Same holder reuse with bowlinglist, binding eight Bowlersdetails values to the row.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			View v=convertView;
			ViewHolder viewHolder;
			if(convertView==null){
				v = inflater.inflate(R.layout.bowlinglist, null);
				viewHolder = new ViewHolder();
				viewHolder.bowlers = (TextView) v.findViewById(R.id.bowlers); 
				viewHolder.over = (TextView) v.findViewById(R.id.over);
				viewHolder.maiden = (TextView) v.findViewById(R.id.maiden);
				viewHolder.run = (TextView) v.findViewById(R.id.run); 
				viewHolder.wicket = (TextView) v.findViewById(R.id.wicket);
				viewHolder.wideball = (TextView) v.findViewById(R.id.wideball);
				viewHolder.noball = (TextView) v.findViewById(R.id.noball);
				viewHolder.sr = (TextView) v.findViewById(R.id.sr);

				v.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}
			Bowlersdetails details=data.get(position);

			Log.e("detailsdetails","detailsdetailsdetails"+details);

			viewHolder.bowlers.setText(details.getBowlers_name());
			viewHolder.over.setText(details.getBowlers_overs());
			viewHolder.maiden.setText(details.getBowlers_maidens());
			viewHolder.run.setText(details.getBowlers_runsconcede());
			viewHolder.wicket.setText(details.getBowlers_wickets());
			viewHolder.wideball.setText(details.getBowlers_wides());
			viewHolder.noball.setText(details.getBowlers_noballs());
			// The view called sr shows the bowler's economy.
			viewHolder.sr.setText(details.getBowlers_economy());

			return v;
		}
	}

	// Schedule list adapter

	public class Schedulelistadapter extends BaseAdapter {


		private Activity activity;
		ArrayList<Map<String, String>> data;
		private ArrayList<Map<String, String>> filteredData = null;
		Map<String, String> details;
		private LayoutInflater inflater=null;
		CheckingNetworkAvailable chk;
		public ImageLoader imageLoader;

		/**
		 * data and filteredData both reference the list passed in. The ImageLoader is built from
		 * the application context.
		 */
		public Schedulelistadapter(Activity a, ArrayList<Map<String, String>> schedulelist) {
			activity = a;
			data = schedulelist;
			inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Image reference
			imageLoader = new ImageLoader(activity.getApplicationContext());
			chk = new CheckingNetworkAvailable();
			this.filteredData =schedulelist;
			this.data = schedulelist;
		}

		public int getCount() {
			return data.size();
		}

		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}



		public class ViewHolder {


			TextView team1name;
			TextView team2name;
			TextView matchdate;
			TextView matchschedule;
			TextView matchlevel;
			TextView location;
			ImageView team1image;
			ImageView team2image;
			RelativeLayout clicklayout;

		}
		/**
		 * Inflates schedule_element for a new row and caches its nine views in the tag; recycled
		 * rows take the cached holder.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			View v=convertView;
			ViewHolder viewHolder;
			if(convertView==null){
				v = inflater.inflate(R.layout.schedule_element, null);
				viewHolder = new ViewHolder();
				viewHolder.matchlevel = (TextView) v.findViewById(R.id.matchlevel);
				viewHolder.location = (TextView) v.findViewById(R.id.location);

				viewHolder.matchdate = (TextView) v.findViewById(R.id.matchdate);
				viewHolder.matchschedule = (TextView) v.findViewById(R.id.matchschedule);
				viewHolder.team1name = (TextView) v.findViewById(R.id.team1name);
				viewHolder.team2name = (TextView) v.findViewById(R.id.team2name);
				viewHolder.clicklayout = (RelativeLayout) v.findViewById(R.id.clicklayout);
				viewHolder.team1image = (ImageView) v.findViewById(R.id.team1image);
				viewHolder.team2image = (ImageView) v.findViewById(R.id.team2image);

				v.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}

			return v;
		}



	}



	// Web Service

	private class CallMashapeAsync extends AsyncTask<String, Integer, HttpResponse<JsonNode>> {

        @Override
		  protected HttpResponse<JsonNode> doInBackground(String... msg) {
		    	HttpResponse<JsonNode> response;
				try {
					Log.e("iam call","wow");
					Log.e("matchid", matchid);
					Log.e("seriesid", seriesid);
					response = Unirest
							.get(UrlUtils.SCORES_URL + "scorecards.php?matchid="+matchid+"&seriesid="+seriesid+"")
							.header("X-Mashape-Key", "YOUR_MASHAPE_KEY").header("Accept", "application/json")
							.asJson();
					return response;
				} catch (UnirestException e) {
					e.printStackTrace();
				}

				return null;
		    }
        
        @Override
		    protected void onProgressUpdate(Integer... integers) {
		    }
        
        @Override
		    protected void onPostExecute(HttpResponse<JsonNode> response) {

				// doInBackground returns null when the Unirest call throws. The spinners stop and
				// the refresh button comes back, so the user can try again.
				if(response == null) {
					// Request failed; nothing to parse
					mSwipeRefreshLayout.setRefreshing(false);
					progressbarscore.setVisibility(View.GONE);
					refresh.setVisibility(View.VISIBLE);
					return;
				}
				// The body's JSON text is parsed again by JsonParsing using org.json.
				String result = response.getBody().toString();
				Log.e("result", result);
			// The swipe spinner stops before parsing, so it ends even if parsing throws.
			mSwipeRefreshLayout.setRefreshing(false);
				if(result!=null) {
					try

					{
						// An exception escaping JsonParsing, such as NumberFormatException from
						// fowOrder, opens the no-connection dialog, whose close button finishes
						// the activity.
						JsonParsing(result);
					} catch (Exception e1) {
						e1.printStackTrace();
						showDialogueGreen("Internet!", "No internet Connection");
					}
		    	}
		    }
		}

}
