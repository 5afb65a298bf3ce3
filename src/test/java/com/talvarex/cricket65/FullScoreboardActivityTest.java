/*
 * Drives FullScoreboardActivity against a local ScoresServer that serves a temporary copy of the
 * sample scorecards. Each test starts the screen from an Intent, then polls with Host.await, which
 * runs the main looper between checks, until the answer shows, and then reads views and list rows.
 * @Before copies the data, starts the server and resets the static TIMER, and @After cancels the
 * activity's timer before stopping the server, so no ticks reach a stopped server. Some tests edit
 * the served files with replace or write new ones, and then force a reload to see the change.
 */
package com.talvarex.cricket65;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import livescores.ScoresServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(AppRunner.class)
public class FullScoreboardActivityTest {

	ScoresServer server;
	File data;
	FullScoreboardActivity activity;
	ActivityController<FullScoreboardActivity> controller;

	@Before
	public void serve() throws Exception {
		// A fresh copy for each test, so files that one test edits or adds never reach the next.
		data = Host.sample();
		server = Host.serve(data);
		// TIMER is static and some tests lower it, so it is reset here before every test; at this
		// value the timer stays quiet after its first tick for the length of a test.
		FullScoreboardActivity.TIMER = 30000;
	}

	@After
	public void stop() {
		// activity stays null if start failed; otherwise its timer thread would keep sending
		// requests after the test.
		if (activity != null)
			activity.myTimer.cancel();
		server.stop();
	}

	FullScoreboardActivity start(String matchid, String activty) throws Exception {
		// The extras follow Host.EXTRAS order, ending with matchid's screen mode in activty
		// ("Live" or "Archived"); setup() runs create, start and resume before returning.
		controller = Robolectric.buildActivity(FullScoreboardActivity.class,
				Host.intent(FullScoreboardActivity.class, matchid, "501", "IND", "AUS", "India",
						"Australia", "India won by 16 runs", "Wankhede Stadium, Mumbai", activty))
				.setup();
		activity = controller.get();
		return activity;
	}

	/** Waits for the first scorecard, and for the timer's first tick to have come and gone. */
	boolean loaded() throws Exception {
		// A request alone is not enough: the progress bar turns GONE only once an answer has been
		// shown.
		boolean shown = Host.await(() -> server.requests.get() > 0 && activity.progressBar.getVisibility() == View.GONE);
		// Lets the timer's first tick, which follows the first request closely, land before the
		// test counts requests.
		Host.settle(300);
		return shown;
	}

	static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	String text(int id) {
		return text(activity.getWindow().getDecorView(), id);
	}

	/** The text of one view in each row of a list, in row order. */
	static List<String> column(ListView list, int id) {
		List<String> texts = new ArrayList<String>();
		// A null convertView makes the adapter inflate a new row for each position, so rows that
		// were never laid out are read too.
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			texts.add(text(list.getAdapter().getView(i, null, list), id));
		return texts;
	}

	static void swipe(SwipeRefreshLayout layout) throws Exception {
		// mListener is the support library's private field holding the refresh listener; calling
		// onRefresh with refreshing already on does what a pull-down would, with no touch events.
		Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
		listener.setAccessible(true);
		layout.setRefreshing(true);
		((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
	}

	/**
	 * Rewrites a file in the served copy, so the next request answers with the edited text.
	 */
	void replace(String file, String from, String to) throws Exception {
		File f = new File(data, file);
		String json = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
		Files.write(f.toPath(), json.replace(from, to).getBytes(StandardCharsets.UTF_8));
	}

	static void offline() {
		// With no active network info, CheckingNetworkAvailable.isNetworkAvailable returns false.
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
	}

	@Test
	public void loadShowsBothInningsWithSortedFallOfWickets() throws Exception {
		start("1001", "Live");
		assertTrue(loaded());
		assertEquals("IND", text(R.id.team1name));
		assertEquals("AUS", text(R.id.team2name));
		assertEquals("Wankhede Stadium, Mumbai", text(R.id.venue));
		assertEquals("India won by 16 runs", text(R.id.statustextview));
		// getCreatedFromResId tells which drawable resource the flag was built from.
		assertEquals(R.drawable.ind, shadowOf(((ImageView) activity.findViewById(R.id.team1image)).getDrawable()).getCreatedFromResId());
		assertEquals(R.drawable.aus, shadowOf(((ImageView) activity.findViewById(R.id.team2image)).getDrawable()).getCreatedFromResId());

		assertEquals("IND 168/6-(20)", text(R.id.Score1));
		assertEquals("Extra 9", text(R.id.extras));
		assertEquals("Total 168", text(R.id.total));
		assertEquals("AUS152/8-(20)", text(R.id.Score2));
		assertEquals("Extra 11", text(R.id.extras2));
		assertEquals("Total 152", text(R.id.total2));
		assertEquals(View.VISIBLE, activity.scrollView.getVisibility());
		assertEquals(View.VISIBLE, activity.Inning2.getVisibility());

		assertEquals(List.of("R Mehta", "A Kale", "V Iyer", "S Pant", "H Rao", "K Das", "D Jain", "M Shah"),
				column(activity.scorelistbatting, R.id.Batsman));
		assertEquals("c Lane b Ross", column(activity.scorelistbatting, R.id.outdescription).get(0));
		assertEquals(List.of("T Ford", "J Ross", "N Hale", "C Lane", "P Webb"), column(activity.scorelistbowling, R.id.bowlers));
		assertEquals("6.75", column(activity.scorelistbowling2, R.id.sr).get(0));
		// Listed out of order in the data; not-out batsmen have no row.
		assertEquals(List.of("A Kale", "V Iyer", "R Mehta", "H Rao", "K Das", "S Pant"), column(activity.fowlist, R.id.batsmanname));
		// The runs rise row by row, so the list is in score order and not in the data's order.
		assertEquals(List.of("21", "74", "95", "118", "131", "160"), column(activity.fowlist, R.id.run));
		assertEquals(List.of("T Ford", "N Hale", "P Webb", "C Lane", "G Moss", "J Ross", "L Gray", "E Finch"),
				column(activity.fowlist2, R.id.batsmanname));
	}

	@Test
	public void reloadIconSwipeAndTimerFetchAgainAndBackFinishes() throws Exception {
		start("1001", "Live");
		assertTrue(loaded());
		// Taken after the first load, so the wait below needs a request made by the reload icon.
		int before = server.requests.get();
		replace("1001.json", "\"R Mehta\"", "\"R Mehta Jr\"");
		activity.refresh.performClick();
		assertTrue(Host.await(() -> server.requests.get() > before
				&& column(activity.scorelistbatting, R.id.Batsman).get(0).equals("R Mehta Jr")));
		// Still eight rows: a reload replaces the rows rather than adding to them.
		assertEquals(8, activity.scorelistbatting.getAdapter().getCount());
		assertEquals(View.VISIBLE, activity.refresh.getVisibility());

		replace("1001.json", "\"run\": \"168\"", "\"run\": \"170\"");
		swipe(activity.mSwipeRefreshLayout);
		assertTrue(Host.await(() -> text(R.id.total).equals("Total 170")));
		// The answer to a swipe must turn the spinner off again.
		assertFalse(activity.mSwipeRefreshLayout.isRefreshing());

		activity.back.performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void timerReloadsEveryPeriodUntilTheAppIconEndsTheScreen() throws Exception {
		ticking();
		activity.appicon.performClick();
		assertTrue(activity.isFinishing());
		// Finishing from the app icon must also stop the timer's requests.
		assertRequestsStop();
	}

	/** Starts a live match on a 200 ms timer and waits for three requests. */
	void ticking() throws Exception {
		FullScoreboardActivity.TIMER = 200;
		start("1001", "Live");
		assertTrue(Host.await(() -> server.requests.get() >= 3));
	}

	void assertRequestsStop() throws Exception {
		Host.settle(300); // a tick already on its way may still land
		// At a 200 ms period three ticks would fall in the next 600 ms if the timer still ran, so
		// an unchanged count shows it stopped.
		int requests = server.requests.get();
		Host.settle(600);
		assertEquals(requests, server.requests.get());
	}

	@Test
	public void leavingWithTheBackKeyStopsTheTimer() throws Exception {
		ticking();
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
		// onBackPressed only marks the screen finishing; the lifecycle is run to destroy so that
		// the timer is stopped through it.
		controller.pause().stop().destroy();
		assertRequestsStop();
	}

	@Test
	public void archivedUsesItsLayoutWithNoTimerAndADeadReloadIcon() throws Exception {
		// A short period, so any timer in the archived mode would send several requests during the
		// 500 ms settle below.
		FullScoreboardActivity.TIMER = 100;
		start("1001", "Archived");
		assertTrue(loaded());
		// The archived layout's root is a FrameLayout, which is how this tells it was chosen.
		View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		assertTrue(content instanceof FrameLayout);
		activity.refresh.performClick();
		Host.settle(500);
		// One request in all: the load from onCreate, with neither a timer nor the reload icon
		// adding any.
		assertEquals(1, server.requests.get());
		assertEquals("IND 168/6-(20)", text(R.id.Score1));
	}

	@Test
	public void offlineShowsTheDialogWhoseButtonEndsTheScreen() throws Exception {
		offline();
		start("1001", "Live");
		// The offline dialog is shown during setup, so it is the latest one.
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("No internet Connection", ((TextView) dialog.findViewById(R.id.textView1)).getText().toString());
		assertEquals("Internet!", ((TextView) dialog.findViewById(R.id.textView2)).getText().toString());
		dialog.findViewById(R.id.button2).performClick();
		assertFalse(dialog.isShowing());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void aResponseThatIsNoScorecardShowsTheAlert() throws Exception {
		// The sample data has no scorecard for 9999, so the answer is not one.
		start("9999", "Live");
		assertTrue(Host.await(() -> activity.alerttext.getVisibility() == View.VISIBLE));
		assertEquals(View.GONE, activity.scrollView.getVisibility());
		assertEquals(View.GONE, activity.refresh.getVisibility());
		assertEquals(View.GONE, activity.progressBar.getVisibility());
	}

	@Test
	public void aFailedRequestStopsTheSpinner() throws Exception {
		start("1001", "Live");
		assertTrue(loaded());
		// With the server gone the swipe's request fails; the spinner must still stop and the old
		// score stay.
		server.stop();
		swipe(activity.mSwipeRefreshLayout);
		assertTrue(Host.await(() -> !activity.mSwipeRefreshLayout.isRefreshing()));
		assertEquals("IND 168/6-(20)", text(R.id.Score1));
	}

	@Test
	public void oneInningsHidesTheSecondPanelUntilTheSecondComes() throws Exception {
		String json = new String(Files.readAllBytes(new File(data, "1001.json").toPath()), StandardCharsets.UTF_8);
		// Keep only the first-innings object (listed last).
		String first = json.substring(json.indexOf("{\"id\": \"1\""), json.lastIndexOf("]}}"));
		// Wraps that one object in the same fullScorecard/innings envelope, giving a match with a
		// single innings.
		Files.write(new File(data, "1002.json").toPath(),
				("{\"fullScorecard\": {\"innings\": [" + first + "]}}").getBytes(StandardCharsets.UTF_8));
		start("1002", "Live");
		assertTrue(loaded());
		assertEquals(View.GONE, activity.Inning2.getVisibility());
		assertEquals("IND 168/6-(20)", text(R.id.Score1));

		// The full file under the same id makes the next reload return both innings.
		Files.write(new File(data, "1002.json").toPath(), json.getBytes(StandardCharsets.UTF_8));
		swipe(activity.mSwipeRefreshLayout);
		assertTrue(Host.await(() -> text(R.id.Score2).equals("AUS152/8-(20)")));
		assertEquals(View.VISIBLE, activity.Inning2.getVisibility());
	}

	@Test
	public void cityimagesGivesFlagsAndAlternatesPlaceholders() throws Exception {
		start("1001", "Live");
		// The counter is static, so it is reset; from 0 the three unknown names below get cb,
		// rose, cb in turn.
		FullScoreboardActivity.nextPlaceholderFlag = 0;
		assertEquals(R.drawable.knight_riders, activity.cityimages("kkr"));
		assertEquals(R.drawable.nz, activity.cityimages("Black Caps of New Zealand"));
		assertEquals(R.drawable.noimageflagcb, activity.cityimages("Narnia"));
		assertEquals(R.drawable.noimageflagrose, activity.cityimages("Gondor"));
		assertEquals(R.drawable.noimageflagcb, activity.cityimages("Rohan"));
	}
}
