/*
 * Shows a live Test match scorecard as swipeable tabs, one per innings, using match and series ids
 * passed in the launching intent. onCreate builds a custom action bar, clears the shared innings
 * lists and starts the first CallMashapeAsync fetch. Later fetches come from a repeating Timer,
 * the refresh icon, a "broadcast" intent and onRefresh. Each fetch downloads the scorecard JSON on
 * a background thread. onPostExecute then resets every public static innings field, fills them
 * again through JsonParsing by innings id, and attaches a fresh TabsPagerAdapter. Because the
 * results sit in public static fields, each fetch overwrites state that outlives this instance and
 * that any reader of this class sees.
 */
package com.talvarex.cricket65;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.astuetz.PagerSlidingTabStrip;
import com.talvarex.cricket65.adapter.TabsPagerAdapter;
import com.talvarex.navigationdrawer.Batsmandetails;
import com.talvarex.navigationdrawer.Bowlersdetails;
import com.talvarex.utils.CheckingNetworkAvailable;
import com.talvarex.utils.UrlUtils;
import com.mashape.unirest.http.HttpResponse;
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

public class Testboardswiper extends ActionBarActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Per-innings score in the form run/wicket-(over): run "245", wicket "6" and over "80.3" give
     * "245/6-(80.3)". JsonParsing sets it and onPostExecute resets it to "" before each parse.
     */
    public static String innings1_score, innings2_score, innings3_score, innings4_score;

    /**
     * Only ever reset to "" in the shown code; the fall-of-wicket rows themselves go into
     * fallofwickets1 to fallofwickets4.
     */
    public static String innings1_fallofwickets, innings2_fallofwickets, innings3_fallofwickets, innings4_fallofwickets;

    /**
     * Raw "extra" value of the innings with the matching id, reset to "" before each parse.
     */
    public static String innings1_extras, innings2_extras, innings3_extras, innings4_extras;

    /**
     * Like yettobat1 to yettobat4 below, these start empty and are only reset to "" by each
     * successful fetch.
     */
    public static String teamscore1 = "", teamscore2 = "", teamscore3 = "", teamscore4 = "";

    public static String yettobat1 = "", yettobat2 = "", yettobat3 = "", yettobat4 = "";

    /**
     * Team short names in reverse innings order, rebuilt on every response that has at least one
     * innings; its length equals the number of innings.
     */
    public static String[] teamname;
    ImageView refresh;
    /**
     * One team short name per entry of the response's innings array, in response order. It is
     * cleared before each parse, and its size decides how many pages the pager gets.
     */
    public static ArrayList<String> team_ins = new ArrayList<String>();
    /**
     * Rows for innings id "1"; the lists ending in 2, 3 and 4 hold innings ids "2", "3" and "4".
     */
    public static ArrayList<Batsmandetails> batinglist = new ArrayList<Batsmandetails>();
    public static ArrayList<Bowlersdetails> bowlinglist = new ArrayList<Bowlersdetails>();
    /**
     * Each map has the keys batsman, fall, over and fowOrder, one map per dismissed batsman of
     * innings 1.
     */
    public static ArrayList<Map<String, String>> fallofwickets1 = new ArrayList<Map<String, String>>();
    public static ArrayList<Batsmandetails> batinglist2 = new ArrayList<Batsmandetails>();
    public static ArrayList<Bowlersdetails> bowlinglist2 = new ArrayList<Bowlersdetails>();
    public static ArrayList<Map<String, String>> fallofwickets2 = new ArrayList<Map<String, String>>();
    public static ArrayList<Batsmandetails> batinglist3 = new ArrayList<Batsmandetails>();
    public static ArrayList<Bowlersdetails> bowlinglist3 = new ArrayList<Bowlersdetails>();
    public static ArrayList<Map<String, String>> fallofwickets3 = new ArrayList<Map<String, String>>();
    public static ArrayList<Batsmandetails> batinglist4 = new ArrayList<Batsmandetails>();
    public static ArrayList<Bowlersdetails> bowlinglist4 = new ArrayList<Bowlersdetails>();
    public static ArrayList<Map<String, String>> fallofwickets4 = new ArrayList<Map<String, String>>();
    String team1shortname = "", team2shortname = "";
    String team1fullname = "", team2fullname = "";
    String datepath = "";
    String matchdesc = "";
    String Status = "";
    ImageView back;
    /**
     * Selected page index. It is static, so onCreate resets it, and it survives each adapter
     * rebuild. The first load sets it to the last innings, and the page-change listener updates it
     * afterwards.
     */
    static int current_tab = 0;
    private PagerSlidingTabStrip tab;
    private ViewPager viewPager;
    private TabsPagerAdapter mAdapter;
    /**
     * Created once per onCreate and cancelled by the back and app-icon clicks and by onDestroy; a
     * cancelled java.util.Timer cannot schedule new tasks.
     */
    Timer time;
    /**
     * A new receiver is made in every onResume and unregistered in onPause, so each registration
     * has a matching unregistration.
     */
    BroadcastReceiver updatelist;
    String matchid, seriesid;
    ProgressBar progress;
    TextView statustextview;
    private ImageView appicon;
    ProgressBar progressbarscore;
    /**
     * Stays 0 until the first response with innings arrives, then becomes 1 so later refreshes
     * keep the tab the user is on.
     */
    private int flag = 0;
    private Dialog dialog;
    private TextView bodytext, headerText;
    private Button closebutton;
    static boolean refreshing;

    ArrayList<Map<String, String>> Schedulelist = new ArrayList<Map<String, String>>();

    ArrayList<Map<String, String>> Schedulelist2 = new ArrayList<Map<String, String>>();
    ArrayList<Map<String, String>> Schedulelist3 = new ArrayList<Map<String, String>>();
    ArrayList<Map<String, String>> Schedulelist4 = new ArrayList<Map<String, String>>();
    /**
     * Read from the extra key "activty". The value "Archived" stops the timer from starting and
     * makes the refresh icon and the broadcast ignore reloads.
     */
    String activity = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scoreboardswiper);
        // getExtras() must be non-null here, so the launching intent has to carry these extras.
        matchid = getIntent().getExtras().getString("matchid");
        seriesid = getIntent().getExtras().getString("seriesid");
        team1shortname = getIntent().getExtras().getString("team1");
        team2shortname = getIntent().getExtras().getString("team2");
        team1fullname = getIntent().getExtras().getString("team1fullname");
        team2fullname = getIntent().getExtras().getString("team2fullname");
        activity = getIntent().getExtras().getString("activty");
        // current_tab is static and may still hold the previous screen's tab, so it starts at 0
        // until the first response picks the last innings.
        current_tab = 0;
        time = new Timer();

        progress = (ProgressBar) findViewById(R.id.prograssbar);

        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        LayoutInflater mInflater = LayoutInflater.from(this);

        View mCustomView;
        // API levels above GINGERBREAD_MR1 (level 10), that is 11 and up, get customactionbar;
        // older devices get customactionbarbelow11.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
            mCustomView = mInflater.inflate(R.layout.customactionbar, null);
        } else {
            mCustomView = mInflater.inflate(R.layout.customactionbarbelow11, null);
        }

        progressbarscore = (ProgressBar) mCustomView.findViewById(R.id.progressscrore);

        tab = (PagerSlidingTabStrip) findViewById(R.id.tabs);
        viewPager = (ViewPager) findViewById(R.id.pager);
        back = (ImageView) mCustomView.findViewById(R.id.back);
        refresh = (ImageView) mCustomView.findViewById(R.id.reload);
        TextView desc = (TextView) mCustomView.findViewById(R.id.desctext);
        desc.setText(team1shortname + " vs " + team2shortname);
        // The full-screen spinner stays visible until a response with at least one innings hides
        // it in onPostExecute.
        progress.setVisibility(View.VISIBLE);

        appicon = (ImageView) mCustomView.findViewById(R.id.appicon);
        // The app icon and the back arrow behave the same way: they close with a slide-out
        // animation and cancel the timer so no further fetches start.
        appicon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                time.cancel();
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                time.cancel();
            }
        });

        refresh.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // For live matches, the icon is swapped for the small action-bar spinner, and
                // onPostExecute swaps them back. When offline, the dialog appears instead, and its
                // close button finishes the activity.
                if (!activity.equals("Archived")) {
                    progressbarscore.setVisibility(View.VISIBLE);
                    refresh.setVisibility(View.GONE);
                    if (CheckingNetworkAvailable.isNetworkAvailable(Testboardswiper.this)) {
                        progress.setVisibility(View.VISIBLE);
                        new CallMashapeAsync().execute();
                    } else {
                        showDialogueGreen("Internet!", "No internet Connection");
                    }
                }
            }
        });
        getSupportActionBar().setCustomView(mCustomView);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        // The lists are static and may still hold rows from a previously opened match, so they are
        // emptied before the first fetch fills them.
        batinglist.clear();
        bowlinglist.clear();
        batinglist2.clear();
        bowlinglist2.clear();
        batinglist3.clear();
        bowlinglist3.clear();
        batinglist4.clear();
        bowlinglist4.clear();

        fallofwickets1.clear();
        fallofwickets2.clear();
        fallofwickets3.clear();
        fallofwickets4.clear();


        // The first fetch runs for archived matches too; only live ones get the repeating timer.
        new CallMashapeAsync().execute();
        if (!activity.equals("Archived")) {
            starttimer();
        }
    }

    // Reloads the scorecard every 30 seconds
    void starttimer() {
        // The delay is 0, so the first timed run fires at once, then repeats every
        // Testscoredboard.TIMER milliseconds until time.cancel().
        time.schedule(new TimerTask() {

            @Override
            public void run() {
                try {
                    // TimerTask.run executes on the Timer's own thread, but AsyncTask.execute and
                    // the dialog must start on the UI thread, hence runOnUiThread.
                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            if (CheckingNetworkAvailable.isNetworkAvailable(Testboardswiper.this)) {
                                new CallMashapeAsync().execute();
                            } else {
                                showDialogueGreen("Internet!", "No internet Connection");
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 0, Testscoredboard.TIMER);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Any intent sent with the action "broadcast" triggers a reload while this screen is in
        // the foreground.
        IntentFilter filter = new IntentFilter("broadcast");
        updatelist = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                Log.e("brodcasting", "listener");
                if (CheckingNetworkAvailable.isNetworkAvailable(Testboardswiper.this)) {
                    if (!activity.equals("Archived")) {
                        new CallMashapeAsync().execute();
                    }
                } else {
                    showDialogueGreen("Internet!", "No internet Connection");
                }
            }
        };
        // Registering here and unregistering in onPause limits broadcast reloads to the time the
        // activity is visible.
        registerReceiver(updatelist, filter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(updatelist);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The back key and the dialog's close button also end the screen; no reload outlives it.
        time.cancel();
    }

    /**
     * Expects fullScorecard.innings, where each innings has an id, run, wicket, over, extra,
     * team.shortName, and batsmen and bowlers arrays. Rows are routed to the list set whose suffix
     * matches the id "1" to "4". A JSONException stops parsing where it happened: rows added so
     * far stay, and the refresh icon is hidden again.
     */
    private void JsonParsing(String result) {
        try {
            JSONObject json = new JSONObject(result);

            batinglist.clear();
            batinglist2.clear();
            bowlinglist.clear();
            bowlinglist2.clear();


            JSONObject getfullscore = json.getJSONObject("fullScorecard");
            JSONArray inning = getfullscore.getJSONArray("innings");
            fallofwickets1.clear();
            fallofwickets2.clear();

            for (int i = 0; i < inning.length(); i++) {

                JSONObject getinnings = inning.getJSONObject(i);
                JSONArray batsmen = getinnings.getJSONArray("batsmen");
                JSONArray bowlers = getinnings.getJSONArray("bowlers");

                JSONObject team = getinnings.getJSONObject("team");
                // The name is added before any id check, so team_ins gets one entry per innings
                // array element, even for an id outside "1" to "4".
                team_ins.add(team.getString("shortName"));

                for (int bat = 0; bat < batsmen.length(); bat++) {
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
                    // Score and extras are assigned inside the batsman loop, once per batsman with
                    // the same values. An innings with an empty batsmen array therefore keeps the
                    // "" set by onPostExecute.
                    if (getinnings.getString("id").equals("1")) {
                        innings1_score = getinnings.getString("run") + "/" + getinnings.getString("wicket") + "-(" + getinnings.getString("over")
                                + ")";
                        innings1_extras = getinnings.getString("extra");
                        // Only batsmen whose fallOfWicket is non-null give a row. For example, a
                        // fallOfWicket of "120", fallOfWicketOver "34.2" and fowOrder "3" give
                        // {batsman, fall=120, over=34.2, fowOrder=3}.
                        if (!individual_bat.isNull("fallOfWicket")) {
                            HashMap<String, String> wickets = new HashMap<String, String>();
                            wickets.put("batsman", individual_bat.getString("name"));
                            wickets.put("fall", individual_bat.getString("fallOfWicket"));
                            wickets.put("over", individual_bat.getString("fallOfWicketOver"));
                            wickets.put("fowOrder", individual_bat.getString("fowOrder"));
                            fallofwickets1.add(wickets);
                        }
                        batinglist.add(bat_details);

                    } else if (getinnings.getString("id").equals("2")) {
                        innings2_score = getinnings.getString("run") + "/" + getinnings.getString("wicket") + "-(" + getinnings.getString("over")
                                + ")";
                        innings2_extras = getinnings.getString("extra");

                        if (!individual_bat.isNull("fallOfWicket")) {
                            HashMap<String, String> wickets = new HashMap<String, String>();
                            wickets.put("batsman", individual_bat.getString("name"));
                            wickets.put("fall", individual_bat.getString("fallOfWicket"));
                            wickets.put("over", individual_bat.getString("fallOfWicketOver"));
                            wickets.put("fowOrder", individual_bat.getString("fowOrder"));
                            fallofwickets2.add(wickets);
                        }
                        batinglist2.add(bat_details);
                    } else if (getinnings.getString("id").equals("3")) {
                        innings3_score = getinnings.getString("run") + "/" + getinnings.getString("wicket") + "-(" + getinnings.getString("over")
                                + ")";
                        innings3_extras = getinnings.getString("extra");
                        if (!individual_bat.isNull("fallOfWicket")) {
                            HashMap<String, String> wickets = new HashMap<String, String>();
                            wickets.put("batsman", individual_bat.getString("name"));
                            wickets.put("fall", individual_bat.getString("fallOfWicket"));
                            wickets.put("over", individual_bat.getString("fallOfWicketOver"));
                            wickets.put("fowOrder", individual_bat.getString("fowOrder"));
                            fallofwickets3.add(wickets);
                        }
                        batinglist3.add(bat_details);
                    } else if (getinnings.getString("id").equals("4")) {
                        innings4_score = getinnings.getString("run") + "/" + getinnings.getString("wicket") + "-(" + getinnings.getString("over")
                                + ")";
                        innings4_extras = getinnings.getString("extra");

                        if (!individual_bat.isNull("fallOfWicket")) {
                            HashMap<String, String> wickets = new HashMap<String, String>();
                            wickets.put("batsman", individual_bat.getString("name"));
                            wickets.put("fall", individual_bat.getString("fallOfWicket"));
                            wickets.put("over", individual_bat.getString("fallOfWicketOver"));
                            wickets.put("fowOrder", individual_bat.getString("fowOrder"));
                            fallofwickets4.add(wickets);
                        }
                        batinglist4.add(bat_details);
                    }
                }

                // Bowlers are routed by the same innings id as the batsmen; an id outside "1" to
                // "4" drops the row.
                for (int bowl = 0; bowl < bowlers.length(); bowl++) {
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
                    if (getinnings.getString("id").equals("1")) {
                        bowlinglist.add(bowler);
                    } else if (getinnings.getString("id").equals("2")) {
                        bowlinglist2.add(bowler);
                    } else if (getinnings.getString("id").equals("3")) {
                        bowlinglist3.add(bowler);
                    } else if (getinnings.getString("id").equals("4")) {
                        bowlinglist4.add(bowler);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            refresh.setVisibility(View.GONE);
        }

    }

    /**
     * Builds a new non-cancellable dialog on every call, replacing the dialog fields. Tapping
     * outside or pressing back cannot dismiss it; only the close button can, and that also
     * finishes the activity.
     */
    public void showDialogueGreen(String title, String body) {

        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog_green);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        bodytext = (TextView) dialog.findViewById(R.id.textView1);
        headerText = (TextView) dialog.findViewById(R.id.textView2);
        // The Raleway-Bold.otf asset is loaded again on every call and applied bold to both the
        // title and the body.
        final Typeface tf = Typeface.createFromAsset(getApplicationContext().getAssets(), "Raleway-Bold.otf");
        headerText.setTypeface(tf, Typeface.BOLD);
        bodytext.setTypeface(tf, Typeface.BOLD);
        closebutton = (Button) dialog.findViewById(R.id.button2);
        headerText.setText(title);
        bodytext.setText(body);
        closebutton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }


    /**
     * SwipeRefreshLayout callback; unlike the refresh icon and the broadcast, it has no "Archived"
     * check.
     */
    @Override
    public void onRefresh() {
        if (CheckingNetworkAvailable.isNetworkAvailable(this)) {
            new CallMashapeAsync().execute();
        } else {
            showDialogueGreen("Internet!", "No internet Connection");
        }
    }

    /**
     * Takes no arguments and reads matchid and seriesid from the activity. The download runs in
     * doInBackground and all view and static-field updates happen in onPostExecute on the UI
     * thread.
     */
    private class CallMashapeAsync extends AsyncTask<String, Integer, HttpResponse<String>> {

        @Override
        protected HttpResponse<String> doInBackground(String... msg) {
            // Stays null when Unirest throws, and onPostExecute treats null as a failed fetch.
            HttpResponse<String> response = null;
            try {
                // For example, matchid "123" and seriesid "45" request SCORES_URL followed by
                // scorecards.php?matchid=123&seriesid=45, with an Accept header asking for JSON.
                response = Unirest
                        .get(UrlUtils.SCORES_URL + "scorecards.php?matchid=" + matchid + "&seriesid=" + seriesid
                                + "")
                        .header("X-Mashape-Key", "YOUR_MASHAPE_KEY").header("Accept", "application/json")
                        .asString();
            } catch (UnirestException e) {
                e.printStackTrace();
            }
            return response;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {

        }

        @Override
        protected void onPostExecute(HttpResponse<String> response) {
            // A failed request yields no response
            String result = (response != null && response.getBody() != null) ? response.getBody().toString() : null;

            // The spinner and icon are restored before parsing, whatever the outcome, so a failed
            // fetch still brings the refresh icon back.
            progressbarscore.setVisibility(View.GONE);
            refresh.setVisibility(View.VISIBLE);

            try {
                // A null result leaves the previous static data and tabs in place.
                if (result != null) {
                    batinglist.clear();
                    bowlinglist.clear();
                    batinglist2.clear();
                    bowlinglist2.clear();
                    batinglist3.clear();
                    bowlinglist3.clear();
                    batinglist4.clear();
                    bowlinglist4.clear();

                    fallofwickets1.clear();
                    fallofwickets2.clear();
                    fallofwickets3.clear();
                    fallofwickets4.clear();

                    // Every shared field is reset before parsing, so an innings missing from the
                    // new response does not keep values from the previous one.
                    innings1_score = "";
                    innings2_score = "";
                    innings3_score = "";
                    innings4_score = "";

                    innings1_fallofwickets = "";
                    innings2_fallofwickets = "";
                    innings3_fallofwickets = "";
                    innings4_fallofwickets = "";

                    innings1_extras = "";
                    innings2_extras = "";
                    innings3_extras = "";
                    innings4_extras = "";

                    teamscore1 = "";
                    teamscore2 = "";
                    teamscore3 = "";
                    teamscore4 = "";

                    yettobat1 = "";
                    yettobat2 = "";
                    yettobat3 = "";
                    yettobat4 = "";
                    team_ins.clear();

                    JsonParsing(result);

                    // With no innings, the adapter and tabs are not rebuilt.
                    if (team_ins.size() > 0) {
                        int j = 0;
                        teamname = new String[team_ins.size()];
                        // Fills teamname back to front. For example, team_ins [IND, AUS, AUS]
                        // gives teamname [AUS, AUS, IND].
                        for (int i = team_ins.size() - 1; i >= 0; i--) {
                            teamname[j] = team_ins.get(i);
                            j++;
                        }

                        // Keeps every innings page alive off screen, so swiping does not recreate
                        // pages between fetches.
                        viewPager.setOffscreenPageLimit(team_ins.size());
                        // A new adapter on every response rebuilds the pages from the static lists
                        // just filled.
                        mAdapter = new TabsPagerAdapter(getSupportFragmentManager());
                        viewPager.setAdapter(mAdapter);

                        if (flag == 0) {
                            flag = 1;
                            // On the first load the last innings is selected; with three innings
                            // current_tab becomes 2.
                            current_tab = team_ins.size() - 1;
                        }

                        // Later refreshes reselect current_tab, the page last chosen through the
                        // listener below.
                        viewPager.setCurrentItem(current_tab);
                        tab.setViewPager(viewPager);
                        progress.setVisibility(View.GONE);

                        // Treats the tab strip's first child as a LinearLayout whose children are
                        // TextView tabs; a different child type would throw ClassCastException.
                        LinearLayout mTabsLinearLayout = (LinearLayout) tab.getChildAt(0);

                        // Highlight the selected tab
                        for (int i = 0; i < mTabsLinearLayout.getChildCount(); i++) {
                            TextView tv = (TextView) mTabsLinearLayout.getChildAt(i);

                            if (i == current_tab) {

                                tv.setBackgroundColor(Color.WHITE);
                                tv.setTextColor(getResources().getColor(R.color.bg_new));
                            } else {
                                tv.setTextColor(Color.WHITE);
                                mTabsLinearLayout.setBackgroundColor(getResources().getColor(R.color.bg_new));

                            }
                        }

                        // Set again on every successful response; each page selection stores its
                        // position in current_tab so the next rebuild returns to it.
                        tab.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                            @Override
                            public void onPageScrollStateChanged(int arg0) {

                            }

                            @Override
                            public void onPageScrolled(int position, float arg1, int arg2) {

                            }

                            @Override
                            public void onPageSelected(int position) {
                                LinearLayout mTabsLinearLayout = (LinearLayout) tab.getChildAt(0);
                                // Restyles every tab on each selection: the chosen tab is white
                                // with bg_new text, and the others are bg_new with white text.
                                for (int i = 0; i < mTabsLinearLayout.getChildCount(); i++) {
                                    TextView tv = (TextView) mTabsLinearLayout.getChildAt(i);

                                    if (i == position) {
                                        current_tab = position;
                                        tv.setBackgroundColor(Color.WHITE);
                                        tv.setTextColor(getResources().getColor(R.color.bg_new));
                                    } else {
                                        tv.setTextColor(Color.WHITE);
                                        tv.setBackgroundColor(getResources().getColor(R.color.bg_new));

                                    }
                                }

                            }
                        });

                    } else {
                        // No innings came: the spinner keeps showing.
                        progress.setVisibility(View.VISIBLE);
                    }
                }
            } catch (Exception e) {


            }

        }
    }
}
