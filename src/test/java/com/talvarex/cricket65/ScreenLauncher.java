/*
 * Starts one screen, chosen by system properties, the way the app would, against a ScoresServer
 * reading a data folder. The Intent extras come from properties named after Host.EXTRAS. After the
 * first answer arrives, or the wait runs out, it prints every visible text and any pager tab
 * titles, then draws the decor view into a PNG under target.
 */
package com.talvarex.cricket65;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import livescores.ScoresServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts one screen as the app would, against the live-scores stand-in; not part of the test run.
 * mvn -q test -Dtest=ScreenLauncher -Dscreen=FullScoreboardActivity -Dmatchid=1001 ... prints
 * what the screen shows and saves target/SCREEN.png.
 */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class ScreenLauncher {

	@Test
	public void launch() throws Exception {
		// The data folder defaults to the sample scorecards when the data property is unset.
		ScoresServer server = Host.serve(new File(System.getProperty("data", "stubs/data")));
		String screen = System.getProperty("screen", "FullScoreboardActivity");
		String[] values = new String[Host.EXTRAS.length];
		for (int i = 0; i < values.length; i++)
			values[i] = System.getProperty(Host.EXTRAS[i], "");
		final Activity activity = Robolectric.buildActivity(
				Class.forName("com.talvarex.cricket65." + screen).asSubclass(Activity.class),
				Host.intent(Class.forName("com.talvarex.cricket65." + screen), values)).setup().get();
		// Testboardswiper gives its progress bar a different id from the other screens.
		final View progress = activity.findViewById(screen.equals("Testboardswiper") ? R.id.prograssbar : R.id.progressBar);
		boolean arrived = Host.await(() -> server.requests.get() > 0 && progress.getVisibility() != View.VISIBLE);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // lays the new rows out
		View root = activity.getWindow().getDecorView();
		System.out.println(arrived ? "Scorecard arrived." : "No scorecard within the wait.");
		print(root);
		ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
		if (pager != null && pager.getAdapter() != null)
			for (int i = 0; i < pager.getAdapter().getCount(); i++)
				System.out.println("tab " + i + ": " + pager.getAdapter().getPageTitle(i));
		// The bitmap takes the laid-out size of the decor view, which the qualifiers fix at 360 by
		// 640 pixels at mdpi.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/" + screen + ".png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Saved target/" + screen + ".png");
		server.stop();
	}

	private static void print(View view) {
		// Of a pager's pages, only the one in view.
		if (!view.isShown() || view.getParent() instanceof ViewPager
				&& view.getLeft() != ((ViewPager) view.getParent()).getScrollX())
			return;
		if (view instanceof TextView && ((TextView) view).getText().length() > 0)
			System.out.println(((TextView) view).getText());
		// Children are visited depth first in child order, so texts print roughly in layout order.
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i));
	}
}
