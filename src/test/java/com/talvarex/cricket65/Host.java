package com.talvarex.cricket65;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.talvarex.utils.UrlUtils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import livescores.ScoresServer;

/** Does the host's part for tests and the launcher: the service stand-in and the start Intent. */
public class Host {

	static final String[] EXTRAS = { "matchid", "seriesid", "team1", "team2", "team1fullname",
			"team2fullname", "status", "loc", "activty" };

	/** Starts the stand-in over folder and points the app's setting at it. */
	static ScoresServer serve(File folder) throws IOException {
		ScoresServer server = new ScoresServer(0, folder);
		UrlUtils.SCORES_URL = server.url();
		return server;
	}

	/** A copy of the sample scorecards that a test may change. */
	static File sample() throws IOException {
		File copy = Files.createTempDirectory("scores").toFile();
		for (File f : new File("stubs/data").listFiles())
			Files.copy(f.toPath(), new File(copy, f.getName()).toPath());
		return copy;
	}

	/** Lets real time pass, then runs what reached the main looper. */
	public static void settle(long millis) throws InterruptedException {
		Thread.sleep(millis);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** An Intent with the nine extras, in EXTRAS order. */
	static Intent intent(Class<?> screen, String... values) {
		Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), screen);
		for (int i = 0; i < EXTRAS.length; i++)
			intent.putExtra(EXTRAS[i], values[i]);
		return intent;
	}

	/** Runs the main looper until done holds, for at most ten seconds. */
	public static boolean await(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 500; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			if (done.getAsBoolean())
				return true;
			Thread.sleep(20);
		}
		return false;
	}
}
