/*
 * Robolectric tests of the two URL players, AudioViewUrl and VideoViewurl. Both are started with
 * the stream URL in a one-element "videokey" array. ShadowMediaPlayer drives playback: each URL is
 * registered with media info or an exception. A create listener keeps the latest player's shadow
 * in the player field, so its state can be checked against the button's drawable.
 */
package com.cyviren.alhorreynew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.VideoView;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MediaPlayersTest
{
	static final String URL = "http://apps.example/live/radio";
	static final Intent PLAY = new Intent().putExtra("videokey", new String[] { URL });

	/**
	 * Reassigned each time a MediaPlayer is created, so it always holds the newest one.
	 */
	ShadowMediaPlayer player;

	void assertButton(Button button, int drawable, State state)
	{
		assertEquals(drawable, shadowOf(button.getBackground()).getCreatedFromResId());
		assertEquals(state, player.getState());
	}

	@Test
	public void audioButtonBuffersPlaysPausesAndResetsOnCompletion()
	{
		// Duration 1000 ms with no preparation delay. Preparation finishes as soon as the main
		// looper idles, and completion comes 1 s after start.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(URL), new ShadowMediaPlayer.MediaInfo(1000, 0));
		ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> player = shadow);
		// AsyncTask background work runs inline, which leaves only its main-thread callbacks for
		// the looper.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		ActivityController<AudioViewUrl> controller = Robolectric.buildActivity(AudioViewUrl.class, PLAY).setup();
		Button button = (Button) controller.get().findViewById(R.id.button1);

		button.performClick();
		// The first click opens a buffering progress dialog before any preparation result arrives.
		ProgressDialog buffering = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertEquals("Buffering...", shadowOf(buffering).getMessage());
		// Idling lets preparation finish: the buffering dialog closes, the player starts and the
		// button turns to pause.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(buffering.isShowing());
		assertButton(button, R.drawable.button_pause, State.STARTED);
		// While playing, the button toggles between pause and play, and the player between STARTED
		// and PAUSED.
		button.performClick();
		assertButton(button, R.drawable.button_play, State.PAUSED);
		button.performClick();
		assertButton(button, R.drawable.button_pause, State.STARTED);

		// Playing through the full 1000 ms triggers completion, which resets the player to IDLE
		// and the button to play.
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertButton(button, R.drawable.button_play, State.IDLE);
		// Pausing the activity releases the player, so its state is END.
		controller.pause();
		assertEquals(State.END, player.getState());
		controller.resume();
		button.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// A released player cannot start again, so STARTED here means the click built a new
		// player, which the create listener stored in player.
		assertButton(button, R.drawable.button_pause, State.STARTED);
	}

	@Test
	public void audioThatFailsToPrepareIsReportedAndLeavingWhileBufferingIsSafe()
	{
		String missing = "http://apps.example/live/missing";
		// setDataSource for the missing URL throws this IOException, so preparation fails. The
		// button stays on play, the player stays IDLE, and an alert shows.
		ShadowMediaPlayer.addException(DataSource.toDataSource(missing), new IOException("unreachable"));
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(URL), new ShadowMediaPlayer.MediaInfo(1000, 0));
		ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> player = shadow);
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		Button button = (Button) Robolectric.buildActivity(AudioViewUrl.class,
				new Intent().putExtra("videokey", new String[] { missing })).setup().get().findViewById(R.id.button1);
		button.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertButton(button, R.drawable.button_play, State.IDLE);
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());

		ActivityController<AudioViewUrl> controller = Robolectric.buildActivity(AudioViewUrl.class, PLAY).setup();
		controller.get().findViewById(R.id.button1).performClick();
		// Pauses while the player is still buffering, before the looper delivers the preparation
		// result. After idling, the player is released without a crash.
		controller.pause();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(State.END, player.getState());
	}

	@Test
	public void videoByUrlPlaysWithControlsAndOfflineOnlyAlerts()
	{
		VideoView video = (VideoView) Robolectric.buildActivity(VideoViewurl.class, PLAY).setup().get()
				.findViewById(R.id.VideoViewurl);
		// The first URL of "videokey" is set on the video view, and playback is started.
		assertEquals(URL, shadowOf(video).getVideoURIString());
		assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());

		AboutUsActTest.goOffline();
		// Offline, the video view is never found, so the screen shows only the connection alert.
		assertNull(Robolectric.buildActivity(VideoViewurl.class, PLAY).setup().get().findViewById(R.id.VideoViewurl));
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}
}
