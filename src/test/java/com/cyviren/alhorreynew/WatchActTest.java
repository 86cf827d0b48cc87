/*
 * Robolectric tests of the Watch tab, index 0, and of the Video_Activity stream screen it opens.
 * The Watch tab loads its list in an AsyncTask from a local HTTP server started with FeedServer.
 * Tests choose the AsyncTask executor: a PausedExecutorService to check state before and after
 * loading, or Runnable::run to load during setup. They also read the rating preferences to see
 * whether a load counted as a launch.
 */
package com.cyviren.alhorreynew;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import com.sun.net.httpserver.HttpServer;

import feed.FeedServer;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Executor;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class WatchActTest
{
	/**
	 * Gives each test an empty directory to serve, so a missing or broken feed can be built per
	 * test.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	HttpServer server;

	@After
	public void stopServer()
	{
		// Null when the test never started a server, as in the offline and stream tests.
		if (server != null)
			server.stop(0);
	}

	static WatchAct watchTab(Executor background)
	{
		// Must be set before the activity is built, since its loading task starts during setup.
		ShadowPausedAsyncTask.overrideExecutor(background);
		return Robolectric.buildActivity(WatchAct.class,
				TabActTest.tabIntent(Robolectric.setupActivity(TabAct.class).getTabHost(), 0)).setup().get();
	}

	static SharedPreferences raterPrefs()
	{
		// Same preferences file as AppRater, read through the application context.
		return RuntimeEnvironment.getApplication().getSharedPreferences("apprater", 0);
	}

	@Test
	public void listsHighAndLowSpeedRowsWithSocialFooter() throws Exception
	{
		server = FeedServer.start(new File("stubs/www"));
		PausedExecutorService background = new PausedExecutorService();
		WatchAct watch = watchTab(background);
		ListView list = (ListView) watch.findViewById(R.id.listView_VideoList);
		assertNull(list.getAdapter());
		// Exactly one background task was queued. Only after it runs and the main looper idles
		// does the list get an adapter.
		assertEquals(1, background.runAll());
		shadowOf(Looper.getMainLooper()).idle();
		// Three rows: high speed, low speed, and a footer row with social icons.
		assertEquals(3, list.getAdapter().getCount());
		View high = list.getAdapter().getView(0, null, list);
		assertEquals("Sample Live (High speed)", ((TextView) high.findViewById(R.id.textView_Desc)).getText());
		assertEquals("Sample Live (Low speed)",
				((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.textView_Desc)).getText());

		list.getAdapter().getView(2, null, list).findViewById(R.id.im_twitter).performClick();
		Intent page = shadowOf(watch).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		assertEquals("https://twitter.com/SampleChannel", page.getDataString());
		// A successful load called the rater once, so the launch count is 1.
		assertEquals(1, raterPrefs().getLong("launch_count", 0));

		high.findViewById(R.id.button_Watch).performClick();
		Intent video = shadowOf(watch).getNextStartedActivity();
		assertEquals(Video_Activity.class.getName(), video.getComponent().getClassName());
		// The Watch button of the high-speed row opens Video_Activity with that stream as a
		// one-element array.
		assertArrayEquals(new String[] { "rtsp://apps.example/live/high" }, video.getStringArrayExtra("videokey"));
	}

	@Test
	public void offlineShowsTheAlertAndAnEmptyList()
	{
		AboutUsActTest.goOffline();
		WatchAct watch = watchTab(Runnable::run);
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		// Offline, the alert shows and no list is loaded.
		assertNull(((ListView) watch.findViewById(R.id.listView_VideoList)).getAdapter());
	}

	@Test
	public void missingOrBrokenFeedLeavesTheListEmptyWithoutRating() throws Exception
	{
		server = FeedServer.start(folder.getRoot());
		// An empty root answers the feed request with an error. The download gives null, so no
		// adapter is set.
		assertNull(((ListView) watchTab(Runnable::run).findViewById(R.id.listView_VideoList)).getAdapter());

		new File(folder.getRoot(), "channel").mkdir();
		// Unclosed tags are not well-formed, so parsing gives null and again no adapter. Neither
		// failure counts a launch.
		Files.writeString(new File(folder.getRoot(), "channel/AppsWatch.xml").toPath(), "<channel><video>");
		assertNull(((ListView) watchTab(Runnable::run).findViewById(R.id.listView_VideoList)).getAdapter());
		assertEquals(0, raterPrefs().getLong("launch_count", 0));
	}

	@Test
	public void ratingPromptAppearsAfterEnoughLaunchesAndDays() throws Exception
	{
		// Seeded with six launches and a first launch four days ago. This successful load is the
		// seventh, so both thresholds are met.
		raterPrefs().edit().putLong("launch_count", 6)
				.putLong("date_firstlaunch", System.currentTimeMillis() - 4 * 24 * 3600 * 1000L).commit();
		server = FeedServer.start(new File("stubs/www"));
		watchTab(Runnable::run);
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(prompt.isShowing());
		assertEquals("Rate Sample Channel", shadowOf(prompt).getTitle());
	}

	@Test
	public void streamShowsProgressUntilPreparedAndKeepsPositionOverStateSave()
	{
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Video_Activity.class)
				.putExtra("videokey", new String[] { "rtsp://apps.example/live/high" });
		ActivityController<Video_Activity> controller = Robolectric.buildActivity(Video_Activity.class, intent).setup();
		VideoView video = (VideoView) controller.get().findViewById(R.id.rtspVideo);
		ShadowVideoView shadow = shadowOf(video);
		assertEquals("rtsp://apps.example/live/high", shadow.getVideoURIString());
		// The progress dialog stays up from setup until the stream is prepared.
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		// Calling the prepared listener by hand plays the role of the stream becoming ready. The
		// progress dialog closes and playback starts.
		shadow.getOnPreparedListener().onPrepared(null);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(ShadowVideoView.START, shadow.getCurrentVideoState());

		// The position saved with state must come back in a new activity restored from that
		// bundle.
		video.seekTo(4200);
		Bundle state = new Bundle();
		controller.saveInstanceState(state);
		Video_Activity restored = Robolectric.buildActivity(Video_Activity.class, intent).create(state).start()
				.restoreInstanceState(state).get();
		assertEquals(4200, ((VideoView) restored.findViewById(R.id.rtspVideo)).getCurrentPosition());
	}
}
