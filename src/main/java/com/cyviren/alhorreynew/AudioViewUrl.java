/*
 * Streams one audio URL, the first element of the "videokey" string-array extra, through a
 * MediaPlayer driven by a single play/pause button. The first tap runs the Player task, which sets
 * the data source and prepares off the main thread, then starts playback in onPostExecute; later
 * taps only pause or resume. initialStage marks whether the player still needs preparing.
 * Completion, failed preparation and a fresh player in onResume all restore both flags so the next
 * tap prepares again.
 */
package com.cyviren.alhorreynew;

import Utils.Alert;

import android.app.Activity;
import android.app.ProgressDialog;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import java.io.IOException;

public class  AudioViewUrl	extends Activity
{
	private boolean playPause;
	private MediaPlayer mediaPlayer;
	private boolean initialStage = true;
	private Button btn;
	String[] Detail;
	String AudioUrl ;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.audioview);

		// Needs extras holding a "videokey" string array; only element 0 is used.
		Detail = getIntent().getExtras().getStringArray("videokey");
		AudioUrl = Detail[0].toString();
		Log.e("Play AUDIO URL ", "" + AudioUrl);

		btn = (Button) findViewById(R.id.button1);

		mediaPlayer = new MediaPlayer();
		mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

		btn.setOnClickListener(pausePlay);
	}
	 @Override
	public boolean onCreateOptionsMenu(Menu menu)
	 {
	     getMenuInflater().inflate(R.menu.tab, menu);
	     return true;
	 }

	private OnClickListener pausePlay = new OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			// playPause is set before preparation finishes, so a second tap while buffering takes
			// the pause branch, finds nothing playing and only flips the flag back.
			if (!playPause)
			{
				btn.setBackgroundResource(R.drawable.button_pause);
				if (initialStage)
					new Player().execute(AudioUrl);
				else
				{
					if (!mediaPlayer.isPlaying())
						mediaPlayer.start();
				}
				playPause = true;
			} else
			{
				btn.setBackgroundResource(R.drawable.button_play);
				if (mediaPlayer.isPlaying())
					mediaPlayer.pause();
				playPause = false;
			}
		}
	};

	/** A background thread that will close when it is done **/
	class Player extends AsyncTask<String, Void, Boolean>
	{
		private ProgressDialog progress = new ProgressDialog(AudioViewUrl.this);

		@Override
		protected Boolean doInBackground(String... params)
		{
			Boolean prepared;
			try
			{
				// prepare() below blocks until the stream is ready to play, which is why this runs
				// in doInBackground and not on the main thread.
				mediaPlayer.setDataSource(params[0]);
				// On natural end the listener stops and resets the player and restores the play
				// button, returning the player to its idle state so setDataSource can be called
				// again on the next tap.
				mediaPlayer.setOnCompletionListener(new OnCompletionListener()
				{
					
					@Override
					public void onCompletion(MediaPlayer mp)
					{
						initialStage = true;
						playPause = false;
						btn.setBackgroundResource(R.drawable.button_play);

						mediaPlayer.stop();
						mediaPlayer.reset();
					}
				});
				mediaPlayer.prepare();

				prepared = true;
			} catch (IllegalArgumentException e)
			{
				Log.d("IllegarArgument", e.getMessage());
				prepared = false;
				e.printStackTrace();
			} catch (SecurityException e)
			{
				prepared = false;
				e.printStackTrace();
			} catch (IllegalStateException e)
			{
				prepared = false;
				e.printStackTrace();
			} catch (IOException e)
			{
				prepared = false;
				e.printStackTrace();
			}
			// Any of the four caught exceptions yields false, which onPostExecute turns into a
			// reset and an alert.
			return prepared;
		}

		@Override
		protected void onPostExecute(Boolean result)
		{
			super.onPostExecute(result);
			if (progress.isShowing())
			{
				progress.cancel();
			}
			Log.d("Prepared", "//" + result);
			// Leaving the screen while buffering released the player, so nothing is left to start.
			if (mediaPlayer == null)
				return;
			if (result)
			{
				mediaPlayer.start();
				initialStage = false;
			} else
			{
				// As on completion, the reset lets the next tap set the data source again.
				mediaPlayer.reset();
				playPause = false;
				btn.setBackgroundResource(R.drawable.button_play);
				Alert.AlertShow(AudioViewUrl.this, "Sample Channel", "The audio stream could not be played.");
			}
		}

		public Player()
		{

		}

		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			// Shown before the background work starts and cancelled in onPostExecute once prepare
			// returns.
			progress.setMessage("Buffering...");
			progress.show();
		}
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		if (mediaPlayer != null)
		{
			// The player is released and nulled on every pause so it does not outlive the visible
			// screen; onResume makes a new one.
			mediaPlayer.reset();
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// Null only after onPause released it; on the first resume after onCreate the player
		// already exists and the flags are left alone.
		if (mediaPlayer == null)
		{
			mediaPlayer = new MediaPlayer();
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			initialStage = true;
			playPause = false;
			btn.setBackgroundResource(R.drawable.button_play);
		}
	}
}
