/*
 * Drives Testboardswiper, a ViewPager holding one Testscoredboard fragment per innings, against a
 * local ScoresServer serving a temporary copy of the sample data. answered(n) waits for n
 * requests, lets their answers be shown, and then asserts that exactly n came, so a test also
 * notices extra requests. fragment and page find a page by the innings it shows, and tab reads the
 * tab strip's text views. @After cancels the activity's Timer before stopping the server.
 */
package com.talvarex.cricket65;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.TimerTask;

import livescores.ScoresServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(AppRunner.class)
public class TestboardswiperTest {

	ScoresServer server;
	File data;
	Testboardswiper activity;
	ActivityController<Testboardswiper> controller;
	ViewPager pager;

	@Before
	public void serve() throws Exception {
		data = Host.sample();
		server = Host.serve(data);
	}

	@After
	public void stop() {
		// time is the screen's Timer; cancelling it keeps its ticks from reaching a stopped
		// server.
		if (activity != null)
			activity.time.cancel();
		server.stop();
	}

	void start(String matchid, String activty) {
		controller = Robolectric.buildActivity(Testboardswiper.class,
				Host.intent(Testboardswiper.class, matchid, "601", "ENG", "NZ", "England",
						"New Zealand", "Day 4", "Lord's, London", activty))
				.setup();
		activity = controller.get();
		pager = (ViewPager) activity.findViewById(R.id.pager);
	}

	/** Waits for n requests, then lets their answers arrive and be shown. */
	void answered(int n) throws Exception {
		assertTrue(Host.await(() -> server.requests.get() >= n));
		Host.settle(400);
		// Exactly n, so a duplicated tick or reload fails the test.
		assertEquals(n, server.requests.get());
	}

	Testscoredboard fragment(int innings) {
		// Matches on inningsIndex rather than on the place in the manager's list; null if no page
		// shows that innings, and page then throws.
		for (Fragment f : activity.getSupportFragmentManager().getFragments())
			if (f instanceof Testscoredboard && ((Testscoredboard) f).inningsIndex == innings)
				return (Testscoredboard) f;
		return null;
	}

	View page(int innings) {
		return fragment(innings).getView();
	}

	TextView tab(int k) {
		// The strip's first child holds one TextView per tab, in pager order.
		LinearLayout tabs = (LinearLayout) ((ViewGroup) activity.findViewById(R.id.tabs)).getChildAt(0);
		return (TextView) tabs.getChildAt(k);
	}

	@Test
	public void loadGivesATabPerInningsEachShowingItsOwnCard() throws Exception {
		start("2001", "Live");
		answered(2); // onCreate's request and the timer's first tick
		// Four innings give four tabs alternating between the two team codes, and the pager opens
		// on the last one.
		assertEquals(4, pager.getAdapter().getCount());
		for (int k = 0; k < 4; k++)
			assertEquals(k % 2 == 0 ? "ENG" : "NZ", pager.getAdapter().getPageTitle(k));
		assertEquals(3, pager.getCurrentItem());
		assertEquals(View.GONE, activity.progress.getVisibility());

		// For each innings: the score (Score1 and total show the same text), extras, first
		// batsman, first bowler and the order of fall of wickets.
		String[][] cards = { { "312/10-(98.4)", "14", "B Cole", "K Tait", "W Hart,R Dunn,B Cole,F Lowe,S Pike" },
				{ "287/10-(91.2)", "10", "K Tait", "J Gale", "A Marsh,K Tait,D Reid" },
				{ "205/7-(64)", "8", "B Cole", "K Tait", "W Hart,B Cole,R Dunn" },
				{ "98/3-(30)", "5", "K Tait", "J Gale", "A Marsh,K Tait,T Young" } };
		for (int k = 0; k < 4; k++) {
			View page = page(k);
			assertEquals(cards[k][0], FullScoreboardActivityTest.text(page, R.id.Score1));
			assertEquals(cards[k][0], FullScoreboardActivityTest.text(page, R.id.total));
			assertEquals(cards[k][1], FullScoreboardActivityTest.text(page, R.id.extras));
			assertEquals(cards[k][2], FullScoreboardActivityTest.column(
					list(page, R.id.scorelistbatting), R.id.Batsman).get(0));
			assertEquals(cards[k][3], FullScoreboardActivityTest.column(
					list(page, R.id.scorelistbowling), R.id.bowlers).get(0));
			assertEquals(List.of(cards[k][4].split(",")), FullScoreboardActivityTest.column(
					list(page, R.id.fowlist), R.id.batsmanname));
		}
	}

	static ListView list(View page, int id) {
		return (ListView) page.findViewById(id);
	}

	@Test
	public void theSelectedTabIsHighlightedAndKeptAcrossReloads() throws Exception {
		start("2001", "Live");
		answered(2);
		// The selected tab's text takes bg_new and the others are white.
		int newColour = activity.getResources().getColor(R.color.bg_new);
		assertEquals(newColour, tab(3).getCurrentTextColor());
		assertEquals(Color.WHITE, tab(1).getCurrentTextColor());

		tab(1).performClick();
		// Runs what the click posted without waiting.
		Host.settle(0);
		assertEquals(1, pager.getCurrentItem());
		assertEquals(newColour, tab(1).getCurrentTextColor());
		assertEquals(Color.WHITE, ((ColorDrawable) tab(1).getBackground()).getColor());
		assertEquals(Color.WHITE, tab(3).getCurrentTextColor());

		activity.refresh.performClick();
		answered(3);
		// The reload's answer keeps the chosen tab rather than going back to the last one.
		assertEquals(1, pager.getCurrentItem());
		assertEquals(newColour, tab(1).getCurrentTextColor());
	}

	@Test
	public void reloadIconAndASwipeOnAPageFetchAgainAndBackFinishes() throws Exception {
		start("2001", "Live");
		answered(2);
		activity.refresh.performClick();
		answered(3);
		assertEquals(View.VISIBLE, activity.refresh.getVisibility());

		// A swipe on one page's own container reloads the whole screen, which adds one request.
		FullScoreboardActivityTest.swipe((SwipeRefreshLayout) page(2).findViewById(R.id.swipe_container));
		answered(4);
		assertEquals(4, pager.getAdapter().getCount());

		activity.back.performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void aRecreatedScreenKeepsEachPageOnItsOwnInnings() throws Exception {
		start("2001", "Live");
		answered(2);
		// The new activity makes its own first request and tick, which brings the count to four.
		activity = controller.recreate().get();
		pager = (ViewPager) activity.findViewById(R.id.pager);
		answered(4);
		String[] scores = { "312/10-(98.4)", "287/10-(91.2)", "205/7-(64)", "98/3-(30)" };
		for (int k = 0; k < 4; k++) {
			// FragmentPagerAdapter tags each page "android:switcher:" plus the pager id and the
			// position, so the restored fragments are found at their positions.
			Fragment page = activity.getSupportFragmentManager()
					.findFragmentByTag("android:switcher:" + R.id.pager + ":" + k);
			assertEquals(scores[k], FullScoreboardActivityTest.text(page.getView(), R.id.Score1));
		}
	}

	@Test
	public void leavingWithTheBackKeyStopsTheTimer() throws Exception {
		start("2001", "Live");
		answered(2);
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
		controller.pause().stop().destroy();
		try {
			// java.util.Timer throws IllegalStateException when scheduling on a cancelled timer,
			// so reaching the catch proves it was cancelled.
			activity.time.schedule(new TimerTask() {
				public void run() {
				}
			}, 0);
			fail("the timer still runs");
		} catch (IllegalStateException cancelled) {
		}
	}

	@Test
	public void archivedStopsTimerIconAndBroadcastReloads() throws Exception {
		start("2001", "Archived");
		answered(1);
		activity.refresh.performClick();
		// Neither the icon nor the "broadcast" action may make an archived screen reload.
		activity.sendBroadcast(new Intent("broadcast"));
		Host.settle(400);
		assertEquals(1, server.requests.get());
		assertEquals(4, pager.getAdapter().getCount());
	}

	@Test
	public void offlineTheTimerShowsTheDialog() throws Exception {
		FullScoreboardActivityTest.offline();
		start("9999", "Live"); // no scorecard, so no page shows a dialog of its own
		// The dialog comes from the timer's network check, so it shows only after a tick.
		assertTrue(Host.await(() -> ShadowDialog.getLatestDialog() != null));
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("No internet Connection", ((TextView) dialog.findViewById(R.id.textView1)).getText().toString());
		dialog.findViewById(R.id.button2).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void tabCountStopsAtTheFirstInningsWithNoBatsmen() throws Exception {
		String json = new String(Files.readAllBytes(new File(data, "2001.json").toPath()), StandardCharsets.UTF_8);
		// (?s) lets .*? cross lines; this empties the batsmen array of the innings with id 3,
		// turning its list of batsmen into "batsmen": [] before "bowlers".
		json = json.replaceFirst("(?s)(\"id\": \"3\".*?\"batsmen\": \\[).*?(\\],\\s*\"bowlers\")", "$1$2");
		Files.write(new File(data, "2002.json").toPath(), json.getBytes(StandardCharsets.UTF_8));
		start("2002", "Archived");
		answered(1);
		// Only two tabs: counting stops at the innings with no batsmen.
		assertEquals(2, pager.getAdapter().getCount());
	}

	@Test
	public void pagesGiveFlagsForCodesAndThePlaceholderOtherwise() throws Exception {
		start("2001", "Archived");
		answered(1);
		assertEquals(R.drawable.royal_challenge, fragment(0).cityimages("rcb"));
		// A full country name that is not a known code gets the no_image placeholder.
		assertEquals(R.drawable.no_image, fragment(0).cityimages("England"));
	}
}
