/*
 * Shows one innings of a Test scorecard as a Fragment page. The innings index comes from the
 * constructor and is kept in the arguments. It picks which static lists and strings on
 * Testboardswiper fill the score, extras, yet-to-bat line and the batting, bowling and
 * fall-of-wickets lists. onCreateView inflates the layout and calls InitView, which binds the
 * shared views, loads a banner ad or shows a no-connection dialog, then calls one of tab1 to tab4.
 * Each tabN sorts its fall-of-wickets list in place, so the static list is reordered for every
 * reader, then attaches three adapters.
 */
package com.talvarex.cricket65;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.talvarex.navigationdrawer.Batsmandetails;
import com.talvarex.navigationdrawer.Bowlersdetails;
import com.talvarex.utils.CheckingNetworkAvailable;
import com.talvarex.utils.UrlUtils;
import com.talvarex.utils.expandablelistview;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Map;
import java.util.Timer;

import org.json.JSONObject;

public class Testscoredboard extends Fragment {
	/**
	 * Inflated in onCreateView; InitView and tab4 find views through it, so both must run after
	 * inflation.
	 */
	View rootView;
	UrlUtils util;
	String datepath = "";
	String Status = "";
	Timer myTimer;
	SwipeRefreshLayout mSwipeRefreshLayout;
	int flag = 0;

	ImageView back;

	TextView Score1, Score2, Venue, rr, rr2, totaltextview, totaltextview2,
			yettobal, yettobal2, total, extras, extras2;

	WebView web;

	expandablelistview scorelistbatting, scorelistbatting2, scorelistbowling,
			scorelistbowling2, fowlist, fowlist2;

	public static int TIMER = 30000;
	ScrollView scrollView;

	ProgressBar progressBar, progressbarscore;

	TextView team1name, team2name, statustextview, alerttext;

	LinearLayout Inning2, powerplaylist, powerplaylist2;

	JSONObject get;

	ImageView refresh, team1flag, team2flag;

	private Dialog dialog;
	private Button closebutton;
	private TextView headerText, bodytext;
	String matchdesc = "";
	String team1shortname = "", team2shortname = "", team1fullname = "",
			team2fullname = "";
	/**
	 * Chooses the innings; set by the one-argument constructor and read back from the arguments in
	 * onCreateView.
	 */
	int inningsIndex = 0;

	public Testscoredboard() {
	}

	public Testscoredboard(int inningsIndex) {
		this.inningsIndex = inningsIndex;
		// Kept in the arguments too, so a page that the system recreates through the no-arg
		// constructor shows its own innings again.
		Bundle args = new Bundle();
		args.putInt("inningsIndex", inningsIndex);
		setArguments(args);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// The argument overrides the field, so a page rebuilt through the no-arg constructor gets
		// its index back; with no arguments the index stays 0 and the first innings is shown.
		if (getArguments() != null)
			inningsIndex = getArguments().getInt("inningsIndex");
		rootView = inflater.inflate(R.layout.testscore, container, false);
		Log.e("innings1", "1");

		mSwipeRefreshLayout = (SwipeRefreshLayout) rootView
				.findViewById(R.id.swipe_container);
		// Four colour resources cycle in the refresh spinner while a refresh is shown.
		mSwipeRefreshLayout.setColorScheme(R.color.bluebg, R.color.red,
				R.color.bgyellow, R.color.bluebg);
		// broadcast a refresh request on swipe
		mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

			@Override
			public void onRefresh() {
				// The swipe only sends an intent with the action "broadcast"; this fragment
				// fetches and rebinds nothing itself when it fires.
				Intent in = new Intent("broadcast");
				getActivity().sendBroadcast(in);
			}
		});
		InitView();

		return rootView;
	}

	/**
	 * Finds the views that every innings shares, then fills total and extras with first-innings
	 * values. tab2 to tab4 overwrite those values; tab1 keeps them. tab1 to tab4 rely on Score1,
	 * total, extras, yettobal and fowlist being found here first.
	 */
	private void InitView() {
		yettobal = (TextView) rootView.findViewById(R.id.yettobal);
		scorelistbatting = (expandablelistview) rootView
				.findViewById(R.id.scorelistbatting);
		scorelistbowling = (expandablelistview) rootView
				.findViewById(R.id.scorelistbowling);
		total = (TextView) rootView.findViewById(R.id.total);
		extras = (TextView) rootView.findViewById(R.id.extras);
		Score1 = (TextView) rootView.findViewById(R.id.Score1);
		total.setText(Testboardswiper.innings1_score);
		extras.setText(Testboardswiper.innings1_extras);
		// Without a connection a non-cancellable dialog is shown instead of the ad. The scorecard
		// is still built from what Testboardswiper already holds.
		if (CheckingNetworkAvailable.isNetworkAvailable(getActivity())) {
			AdView adView = (AdView) rootView.findViewById(R.id.banner);
			// Requests from the emulator and from the listed test device are served test ads
			// rather than live ones.
			AdRequest adRequest = new AdRequest.Builder()
					.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
					.addTestDevice("CC5F2C72DF2B356BBF0DA198").build();
			// Initiate a generic request to load it with an ad
			adView.loadAd(adRequest);
		} else {
			showDialogueGreen("Internet!", "No internet Connection");

		}
		fowlist = (expandablelistview) rootView.findViewById(R.id.fowlist);
		// The index passed to the constructor picks the innings, from 0 to 3. Any other value
		// leaves the three lists without adapters.
		if (inningsIndex == 0) {
			tab1();
		} else if (inningsIndex == 1) {
			tab2();
		} else if (inningsIndex == 2) {
			tab3();
		} else if (inningsIndex == 3) {
			tab4();
		}

	}

	/**
	 * Binds the first innings. total and extras already hold first-innings values from InitView,
	 * so only Score1 is set here.
	 */
	public void tab1() {
		Score1.setText(Testboardswiper.innings1_score);
		// sort the fall of wickets by fowOrder
		for (int i = 0; i < Testboardswiper.fallofwickets1.size(); i++) {
			Log.e("inside", "" + i);
			for (int j = i + 1; j < Testboardswiper.fallofwickets1.size(); j++) {
				Log.e("inside", "" + j);
				Map<String, String> compare1 = Testboardswiper.fallofwickets1.get(i);
				Map<String, String> compare2 = Testboardswiper.fallofwickets1.get(j);
				if (Integer.parseInt(compare1.get("fowOrder")) > Integer
						.parseInt(compare2.get("fowOrder"))) {
					// The swap takes four list calls. Removing i shifts j down by one, adding
					// compare2 at i shifts it back, and adding compare1 at j pushes the old j
					// entry to j+1, which the last remove drops. With A,B,C and i=0, j=2 the list
					// goes B,C then C,B,C then C,B,A,C then C,B,A.
					Testboardswiper.fallofwickets1.remove(i);
					Testboardswiper.fallofwickets1.add(i, compare2);
					Testboardswiper.fallofwickets1.add(j, compare1);
					Testboardswiper.fallofwickets1.remove(j + 1);
				}
			}
		}
		// Only a non-empty value replaces the yet-to-bat text; with an empty one, the text from
		// the layout stays.
		if (!Testboardswiper.yettobat1.equals("")) {
			yettobal.setText("Yet to Bat:"
					+ Testboardswiper.yettobat1);
		}
		// Each adapter keeps a reference to the static list it is given, not a copy. The rows show
		// whatever that list holds when they are drawn.
		fallofwicketsadapter fallofadapter = new fallofwicketsadapter(
				getActivity(),
				Testboardswiper.fallofwickets1);
		fowlist.setAdapter(fallofadapter);
		fowlist.setExpanded(true);
		Batinglistadapter adapter = new Batinglistadapter(
				getActivity(), Testboardswiper.batinglist);
		scorelistbatting.setAdapter(adapter);
		scorelistbatting.setExpanded(true);
		Bowlinglistadapter bowladapter = new Bowlinglistadapter(
				getActivity(), Testboardswiper.bowlinglist);
		scorelistbowling.setAdapter(bowladapter);
		scorelistbowling.setExpanded(true);
	}

	/**
	 * Same steps as tab1 for the second innings. It also resizes fowlist to the summed height of
	 * its rows, which the other tabs do not do.
	 */
	public void tab2() {
		// sort the fall of wickets by fowOrder
		for (int i = 0; i < Testboardswiper.fallofwickets2.size(); i++) {
			for (int j = i + 1; j < Testboardswiper.fallofwickets2.size(); j++) {
				Map<String, String> compare1 = Testboardswiper.fallofwickets2.get(i);
				Map<String, String> compare2 = Testboardswiper.fallofwickets2.get(j);
				if (Integer.parseInt(compare1.get("fowOrder")) > Integer
						.parseInt(compare2.get("fowOrder"))) {
					Testboardswiper.fallofwickets2.remove(i);
					Testboardswiper.fallofwickets2.add(i, compare2);
					Testboardswiper.fallofwickets2.add(j, compare1);
					Testboardswiper.fallofwickets2.remove(j + 1);
				}

			}
		}
		Score1.setText(Testboardswiper.innings2_score);
		if (!Testboardswiper.yettobat2.equals("")) {
			yettobal.setText("Yet to Bat:"
					+ Testboardswiper.yettobat2);
		}
		// Overwritten here because InitView set total and extras to first-innings values.
		total.setText(Testboardswiper.innings2_score);
		extras.setText(Testboardswiper.innings2_extras);
		fallofwicketsadapter fallofadapter = new fallofwicketsadapter(
				getActivity(),
				Testboardswiper.fallofwickets2);
		fowlist.setAdapter(fallofadapter);
		fowlist.setExpanded(true);
		// Runs right after the adapter is set, because the helper measures rows through the list's
		// current adapter and returns unchanged when there is none.
		setListViewHeightBasedOnChildren(fowlist);
		Batinglistadapter adapter = new Batinglistadapter(
				getActivity(), Testboardswiper.batinglist2);
		scorelistbatting.setAdapter(adapter);
		scorelistbatting.setExpanded(true);
		Bowlinglistadapter bowladapter = new Bowlinglistadapter(
				getActivity(), Testboardswiper.bowlinglist2);
		scorelistbowling.setAdapter(bowladapter);
		scorelistbowling.setExpanded(true);
	}

	/**
	 * Third innings; the same steps as tab2, without the height resize.
	 */
	public void tab3() {
		// sort the fall of wickets by fowOrder
		for (int i = 0; i < Testboardswiper.fallofwickets3.size(); i++) {
			for (int j = i + 1; j < Testboardswiper.fallofwickets3.size(); j++) {
				Map<String, String> compare1 = Testboardswiper.fallofwickets3.get(i);
				Map<String, String> compare2 = Testboardswiper.fallofwickets3.get(j);
				if (Integer.parseInt(compare1.get("fowOrder")) > Integer
						.parseInt(compare2.get("fowOrder"))) {
					Testboardswiper.fallofwickets3.remove(i);
					Testboardswiper.fallofwickets3.add(i, compare2);
					Testboardswiper.fallofwickets3.add(j, compare1);
					Testboardswiper.fallofwickets3.remove(j + 1);
				}

			}
		}

		if (!Testboardswiper.yettobat3.equals("")) {
			yettobal.setText("Yet to Bat:"
					+ Testboardswiper.yettobat3);
		}
		total.setText(Testboardswiper.innings3_score);
		extras.setText(Testboardswiper.innings3_extras);
		Score1.setText(Testboardswiper.innings3_score);
		fallofwicketsadapter fallofadapter = new fallofwicketsadapter(
				getActivity(),
				Testboardswiper.fallofwickets3);
		fowlist.setAdapter(fallofadapter);
		fowlist.setExpanded(true);
		Batinglistadapter adapter = new Batinglistadapter(
				getActivity(), Testboardswiper.batinglist3);
		scorelistbatting.setAdapter(adapter);
		scorelistbatting.setExpanded(true);
		Bowlinglistadapter bowladapter = new Bowlinglistadapter(
				getActivity(), Testboardswiper.bowlinglist3);
		scorelistbowling.setAdapter(bowladapter);
		scorelistbowling.setExpanded(true);
	}

	/**
	 * Fourth innings. total and extras are looked up again by the same ids InitView used, so they
	 * name the same views.
	 */
	public void tab4() {
		// sort the fall of wickets by fowOrder
		for (int i = 0; i < Testboardswiper.fallofwickets4.size(); i++) {
			for (int j = i + 1; j < Testboardswiper.fallofwickets4.size(); j++) {
				Map<String, String> compare1 = Testboardswiper.fallofwickets4.get(i);
				Map<String, String> compare2 = Testboardswiper.fallofwickets4.get(j);
				if (Integer.parseInt(compare1.get("fowOrder")) > Integer
						.parseInt(compare2.get("fowOrder"))) {
					Testboardswiper.fallofwickets4.remove(i);
					Testboardswiper.fallofwickets4.add(i, compare2);
					Testboardswiper.fallofwickets4.add(j, compare1);
					Testboardswiper.fallofwickets4.remove(j + 1);
				}

			}
		}
		if (!Testboardswiper.yettobat4.equals("")) {
			yettobal.setText("Yet to Bat:"
					+ Testboardswiper.yettobat4);
		}
		total = (TextView) rootView.findViewById(R.id.total);
		extras = (TextView) rootView.findViewById(R.id.extras);
		total.setText(Testboardswiper.innings4_score);
		extras.setText(Testboardswiper.innings4_extras);
		Score1.setText(Testboardswiper.innings4_score);
		fallofwicketsadapter fallofadapter = new fallofwicketsadapter(
				getActivity(),
				Testboardswiper.fallofwickets4);
		fowlist.setAdapter(fallofadapter);
		fowlist.setExpanded(true);
		Batinglistadapter adapter = new Batinglistadapter(
				getActivity(), Testboardswiper.batinglist4);
		scorelistbatting.setAdapter(adapter);
		scorelistbatting.setExpanded(true);
		Bowlinglistadapter bowladapter = new Bowlinglistadapter(
				getActivity(), Testboardswiper.bowlinglist4);
		scorelistbowling.setAdapter(bowladapter);
		scorelistbowling.setExpanded(true);
	}

	/**
	 * Builds a new dialog on each call and stores it and its views in the fragment's fields. Back
	 * presses and touches outside are both turned off, so the close button is the only way to
	 * dismiss it.
	 */
	public void showDialogueGreen(String title, String body) {

		dialog = new Dialog(getActivity());
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		dialog.setContentView(R.layout.custom_dialog_green);
		dialog.setCancelable(false);
		// A transparent window background, so only the custom layout's own background is drawn.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		bodytext = (TextView) dialog.findViewById(R.id.textView1);
		headerText = (TextView) dialog.findViewById(R.id.textView2);

		// Both texts take the bold face of one asset font. getActivity() must be non-null here, so
		// the fragment has to be attached.
		Typeface tf = Typeface.createFromAsset(getActivity()
				.getApplicationContext().getAssets(), "Raleway-Bold.otf");
		headerText.setTypeface(tf, Typeface.BOLD);
		bodytext.setTypeface(tf, Typeface.BOLD);

		closebutton = (Button) dialog.findViewById(R.id.button2);

		headerText.setText(title);
		bodytext.setText(body);

		closebutton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				dialog.dismiss();
			}
		});
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();

	}

	/**
	 * Adapter over a list of Batsmandetails; each row shows name, how out, runs, balls, fours,
	 * sixes and strike rate from the item's getters. getItem and getItemId both return the
	 * position itself, not the item.
	 */
	public class Batinglistadapter extends BaseAdapter {
		public class ViewHolder {
			TextView batsman, run, bowling, fours, sixs, sr, outdescription;
		}

		Map<String, String> details;
		private Activity activity;
		private LayoutInflater inflater = null;
		ArrayList<Batsmandetails> data;
		CheckingNetworkAvailable chk;

		public Batinglistadapter(Activity a, ArrayList<Batsmandetails> Batinglist) {
			activity = a;
			data = Batinglist;
			Log.e("data", "" + data.size());
			inflater = (LayoutInflater) activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			chk = new CheckingNetworkAvailable();
		}

		@Override
		public int getCount() {
			return data.size();
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			View v = convertView;
			ViewHolder viewHolder;

			// A recycled row carries its ViewHolder as its tag, so the lookups by id happen only
			// when a row is first inflated.
			if (convertView == null) {
				v = inflater.inflate(R.layout.batinglist, null);
				viewHolder = new ViewHolder();

				viewHolder.batsman = (TextView) v.findViewById(R.id.Batsman);
				viewHolder.outdescription = (TextView) v
						.findViewById(R.id.outdescription);
				viewHolder.run = (TextView) v.findViewById(R.id.runs);
				viewHolder.bowling = (TextView) v.findViewById(R.id.bowling);
				viewHolder.fours = (TextView) v.findViewById(R.id.fours);
				viewHolder.sixs = (TextView) v.findViewById(R.id.sixs);
				viewHolder.sr = (TextView) v.findViewById(R.id.sr);
				v.setTag(viewHolder);

			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}

			// Every field is rebound from data on each call, so a recycled view keeps no values
			// from its previous position.
			Batsmandetails details = data.get(position);
			Log.e("detailsdetails", "detailsdetailsdetails"
					+ details.getBatsman_name());
			viewHolder.batsman.setText(details.getBatsman_name());
			viewHolder.outdescription.setText(details.getBatsman_howout());
			viewHolder.run.setText(details.getBatsman_runs());
			viewHolder.bowling.setText(details.getBatsman_balls());
			viewHolder.fours.setText(details.getBatsman_four());
			viewHolder.sixs.setText(details.getBatsman_six());
			viewHolder.sr.setText(details.getBatsman_strikerate());

			return v;
		}

	}

	/**
	 * Same holder pattern for Bowlersdetails: name, overs, maidens, runs conceded, wickets, wides
	 * and no-balls, with the economy shown in the view whose id is sr.
	 */
	public class Bowlinglistadapter extends BaseAdapter {
		public class ViewHolder {
			TextView bowlers, over, run, sr, maiden, noball, wicket, wideball;
		}

		Map<String, String> details;
		private Activity activity;
		private LayoutInflater inflater = null;
		ArrayList<Bowlersdetails> data;
		CheckingNetworkAvailable chk;

		public Bowlinglistadapter(Activity a, ArrayList<Bowlersdetails> Bowlinglist) {
			activity = a;
			data = Bowlinglist;
			inflater = (LayoutInflater) activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			chk = new CheckingNetworkAvailable();
		}

		@Override
		public int getCount() {
			return data.size();
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View v = convertView;
			ViewHolder viewHolder;

			if (convertView == null) {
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

			Bowlersdetails details = data.get(position);
			Log.e("detailsdetails", "detailsdetailsdetails" + details);
			viewHolder.bowlers.setText(details.getBowlers_name());
			viewHolder.over.setText(details.getBowlers_overs());
			viewHolder.maiden.setText(details.getBowlers_maidens());
			viewHolder.run.setText(details.getBowlers_runsconcede());
			viewHolder.wicket.setText(details.getBowlers_wickets());
			viewHolder.wideball.setText(details.getBowlers_wides());
			viewHolder.noball.setText(details.getBowlers_noballs());
			viewHolder.sr.setText(details.getBowlers_economy());

			return v;
		}

	}

	/**
	 * Rows read the keys "batsman", "fall" and "over" from each map.
	 */
	public class fallofwicketsadapter extends BaseAdapter {
		public class ViewHolder {
			TextView batsmanname, run, overnbr;
		}

		Map<String, String> details;
		private Activity activity;
		private LayoutInflater inflater = null;
		ArrayList<Map<String, String>> data;
		CheckingNetworkAvailable chk;

		/**
		 * The list given is the one the calling tabN has just sorted by fowOrder, so rows appear
		 * in that order.
		 */
		public fallofwicketsadapter(Activity a,
				ArrayList<Map<String, String>> fowlist) {
			activity = a;
			data = fowlist;
			inflater = (LayoutInflater) activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			chk = new CheckingNetworkAvailable();
		}

		@Override
		public int getCount() {
			return data.size();
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			View v = convertView;
			ViewHolder viewHolder;

			if (convertView == null) {
				v = inflater.inflate(R.layout.fallofwicket, null);
				viewHolder = new ViewHolder();

				viewHolder.batsmanname = (TextView) v
						.findViewById(R.id.batsmanname);
				viewHolder.overnbr = (TextView) v.findViewById(R.id.overnbr);
				viewHolder.run = (TextView) v.findViewById(R.id.run);
				v.setTag(viewHolder);

			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}
			// The row text comes straight from the map, with no parsing or formatting of the
			// values.
			Map<String, String> details = data.get(position);
			Log.e("detailsdetails", "detailsdetailsdetails" + details);
			viewHolder.batsmanname.setText(details.get("batsman"));
			viewHolder.run.setText(details.get("fall"));
			viewHolder.overnbr.setText(details.get("over"));

			return v;
		}

	}

	/**
	 * Matches the code case-insensitively against eight fixed codes and returns the full name for
	 * it. Any other code, including an empty one, gives an empty string. A null code throws
	 * NullPointerException, since equalsIgnoreCase is called on it.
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
	 * Sets the list's height to the sum of its rows' measured heights plus one divider between
	 * each pair of rows, so every row fits at once. The view from one pass is handed back as
	 * convertView on the next, so an adapter that reuses it measures each row in the same view.
	 * Example: three rows of 40 px with a 2 px divider give 120 + 2 × 2 = 124 px.
	 */
	public static void setListViewHeightBasedOnChildren(ListView listView) {
		ListAdapter listAdapter = listView.getAdapter();
		if (listAdapter == null) {
			return;
		}

		// The width mode is UNSPECIFIED, so rows are measured with no width limit. The same spec
		// value is also given to the first row as its layout width.
		int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(),
				View.MeasureSpec.UNSPECIFIED);
		int totalHeight = 0;
		View view = null;
		for (int i = 0; i < listAdapter.getCount(); i++) {
			view = listAdapter.getView(i, view, listView);
			// Only the first pass sets layout params. The adapters here return the view they are
			// given, so later rows reuse that view and keep those params.
			if (i == 0)
				view.setLayoutParams(new ViewGroup.LayoutParams(desiredWidth,
						ViewGroup.LayoutParams.WRAP_CONTENT));
			view.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
			totalHeight += view.getMeasuredHeight();
		}
		ViewGroup.LayoutParams params = listView.getLayoutParams();
		// A list of n rows has n - 1 dividers, so the divider height is added count - 1 times.
		params.height = totalHeight
				+ (listView.getDividerHeight() * (listAdapter.getCount() - 1));
		listView.setLayoutParams(params);
		listView.requestLayout();
	}

	/**
	 * Resolves a drawable id by name at run time for eight fixed codes, matched
	 * case-insensitively, and falls back to the no_image drawable for any other code.
	 * getIdentifier returns 0 when the app package has no drawable of that name. The fragment must
	 * be attached, since getActivity() supplies the package name.
	 */
	public int cityimages(String Cname) {
		int Imagename = 0;

		if (Cname.equalsIgnoreCase("KKR")) {
			Imagename = getResources().getIdentifier("@drawable/knight_riders",
					"drawable",
					getActivity().getApplicationContext().getPackageName());

		} else if (Cname.equalsIgnoreCase("MI")) {
			Imagename = getResources().getIdentifier(
					"@drawable/mumbai_indians", "drawable",
					getActivity().getApplicationContext().getPackageName());
		} else if (Cname.equalsIgnoreCase("CSK")) {
			Imagename = getResources().getIdentifier(
					"@drawable/chennai_super_kings", "drawable",
					getActivity().getApplicationContext().getPackageName());
		} else if (Cname.equalsIgnoreCase("DD")) {
			Imagename = getResources().getIdentifier(
					"@drawable/dare_devils", "drawable",
					getActivity().getApplicationContext().getPackageName());
		} else if (Cname.equalsIgnoreCase("KXIP")) {
			Imagename = getResources().getIdentifier("@drawable/kings_11",
					"drawable",
					getActivity().getApplicationContext().getPackageName());
		} else if (Cname.equalsIgnoreCase("RR")) {
			Imagename = getResources().getIdentifier(
					"@drawable/rajsthan_royals", "drawable",
					getActivity().getApplicationContext().getPackageName());
		} else if (Cname.equalsIgnoreCase("SRH")) {
			Imagename = getResources().getIdentifier("@drawable/sun_risers",
					"drawable",
					getActivity().getApplicationContext().getPackageName());
		} else if (Cname.equalsIgnoreCase("RCB")) {
			Imagename = getResources().getIdentifier(
					"@drawable/royal_challenge", "drawable",
					getActivity().getApplicationContext().getPackageName());

		} else {
			Imagename = getResources().getIdentifier("@drawable/no_image",
					"drawable",
					getActivity().getApplicationContext().getPackageName());

		}
		return Imagename;

	}

}
