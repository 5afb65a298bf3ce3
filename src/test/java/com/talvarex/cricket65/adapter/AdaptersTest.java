/*
 * Checks two list adapters. ScheduleAdapter rows show their Series fields and are rebound when a
 * row is reused. LazyAdapter rows load their news images over HTTP from an in-process HttpServer
 * that answers with PNGs of different widths, delaying the first, so the tests can check that a
 * recycled row ends up with its newer entry's image and never the late one. Image widths tell
 * which picture a view shows.
 */
package com.talvarex.cricket65.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.talvarex.cricket65.AppRunner;
import com.talvarex.cricket65.Host;
import com.talvarex.cricket65.R;
import com.talvarex.cricket65.support.Newsinformation;
import com.talvarex.cricket65.support.Series;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(AppRunner.class)
public class AdaptersTest {

	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/**
	 * Venue, date and status stay the same, so only the summary and team names tell the rows
	 * apart.
	 */
	static Series series(String summary, String home, String away) {
		Series s = new Series();
		s.setMatchsummary(summary);
		s.setVenue_shortname("Wankhede");
		s.setLocalstartdate("2026-12-17T14:00");
		s.setStatus("Upcoming");
		s.setHometeam_name(home);
		s.setAwayteam_name(away);
		return s;
	}

	@Test
	public void scheduleRowsShowTheirSeries() throws Exception {
		FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		ArrayList<Series> list = new ArrayList<Series>();
		list.add(series("1st T20", "India", "Australia"));
		list.add(series("2nd T20", "England", "New Zealand"));
		ListView listView = new ListView(activity);
		ScheduleAdapter adapter = new ScheduleAdapter(activity, list);
		listView.setAdapter(adapter);
		activity.setContentView(listView);
		// Waits until the list has laid out both rows.
		assertTrue(Host.await(() -> listView.getChildCount() == 2));
		View row = listView.getChildAt(0);
		assertEquals("1st T20", text(row, R.id.matchlevel));
		assertEquals("Wankhede", text(row, R.id.location));
		assertEquals("2026-12-17T14:00", text(row, R.id.matchdate));
		assertEquals("Upcoming", text(row, R.id.matchschedule));
		assertEquals("India", text(row, R.id.team1name));
		assertEquals("Australia", text(row, R.id.team2name));

		// Passing the row as convertView must rebind that same view to entry 1.
		assertSame(row, adapter.getView(1, row, listView));
		assertEquals("2nd T20", text(row, R.id.matchlevel));
		assertEquals("New Zealand", text(row, R.id.team2name));
	}

	/**
	 * Height is fixed at 10; only the width differs, so it identifies the image.
	 */
	static byte[] png(int width) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(new BufferedImage(width, 10, BufferedImage.TYPE_INT_RGB), "png", out);
		return out.toByteArray();
	}

	static Newsinformation news(String headline, String image) {
		Newsinformation n = new Newsinformation();
		n.setHeadline(headline);
		n.setPublishDate("17 Dec 2026");
		n.setnewsImage(image);
		return n;
	}

	static int width(ImageView image) {
		// 0 while no bitmap is set, as when the row's image is still loading.
		return image.getDrawable() instanceof BitmapDrawable
				? ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() : 0;
	}

	@Test
	public void newsRowsShowTheirOwnLazilyLoadedImage() throws Exception {
		final byte[] first = png(30), second = png(60);
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/news/", exchange -> {
			boolean isFirst = exchange.getRequestURI().getPath().equals("/news/first pic.png");
			try {
				if (isFirst)
					Thread.sleep(300); // answers after the second, as a slow image would
			} catch (InterruptedException e) {
				return;
			}
			byte[] body = isFirst ? first : second;
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		try {
			String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/news/";
			FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
			ArrayList<Newsinformation> list = new ArrayList<Newsinformation>();
			list.add(news("Mehta's fifty", base + "first pic.png"));
			list.add(news("Rain at Lord's", base + "second pic.png"));
			LazyAdapter adapter = new LazyAdapter(activity, list);
			// A second news list shown at the same time keeps to its own rows.
			ArrayList<Newsinformation> otherList = new ArrayList<Newsinformation>();
			otherList.add(news("Toss delayed", base + "second pic.png"));
			// Counts of 1 and 2 show that each adapter keeps its own list.
			assertEquals(1, new LazyAdapter(activity, otherList).getCount());
			assertEquals(2, adapter.getCount());
			ListView parent = new ListView(activity);

			View row = adapter.getView(0, null, parent);
			ImageView image = (ImageView) row.findViewById(R.id.img_news_label_image);
			assertEquals("Mehta's fifty", text(row, R.id.txt_title));
			assertEquals("17 Dec 2026", text(row, R.id.txt_pubdate));
			// The row is recycled for the second entry while its first image is still on its way.
			assertSame(row, adapter.getView(1, row, parent));
			assertEquals("Rain at Lord's", text(row, R.id.txt_title));
			assertTrue(Host.await(() -> width(image) == 60));
			// Waits past the first image's delay; the width must still be 60.
			Host.settle(500);
			assertEquals(60, width(image));

			// A new row for entry 0 still gets its own 30 wide image.
			View other = adapter.getView(0, null, parent);
			assertTrue(Host.await(() -> width((ImageView) other.findViewById(R.id.img_news_label_image)) == 30));
		} finally {
			// stop(0) closes the server without waiting for open exchanges.
			server.stop(0);
		}
	}

}
