/*
 * Builds its VideoView in onCreate through initVariables, which shows the dotted progress dialog,
 * points the view at the URL and wires prepared and error listeners that both close the dialog.
 * Across a configuration change, onSaveInstanceState stores the playback position and pauses, and
 * onRestoreInstanceState seeks back to that position once the view has been recreated.
 * webViewDisplay can instead embed a URL in an iframe page inside a given WebView.
 */
package com.cyviren.alhorreynew;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.MediaController;
import android.widget.VideoView;

import com.cyviren.alhorreynew.DotsProgressBar.DDProgressBarDialog;

import java.util.Arrays;
import java.util.List;

/**
 * Streams the first URL from the "videokey" extra. A progress dialog stays up until the player
 * reports it is prepared or failed, or the screen closes.
 */
public class Video_Activity extends Activity implements View.OnClickListener {
	String VideoUrl;

	String[] Detail;
	boolean video_play = false;
	private MediaController mediaController;
	private int position = 0;
	private ProgressDialog pDialog;
	Boolean isConnection = false;
	VideoView rtspVideo;

	/**
	 * Created in onCreate before initVariables runs, so the listeners and onDestroy can dismiss
	 * it.
	 */
	DDProgressBarDialog progress;

	private boolean intenview = false;

	private String statusUrl = "";

	private enum PendingAction {
		NONE, POST_PHOTO, POST_STATUS_UPDATE
	}

	private final String PENDING_ACTION_BUNDLE_KEY = "com.bnb.share:PendingAction";

	private PendingAction pendingAction = PendingAction.NONE;

	private static SharedPreferences mSharedPreferences;
	private static final List<String> PERMISSIONS = Arrays
			.asList("publish_actions");

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_video);

		progress = new DDProgressBarDialog(Video_Activity.this);


		System.out.println("oncreate:::");

		// Restores the flag that onSaveInstanceState wrote under "videoplaye"; on a first launch
		// it stays false.
		if (savedInstanceState != null) {
			video_play = savedInstanceState.getBoolean("videoplaye");
		}

		Detail = getIntent().getExtras().getStringArray("videokey");
		VideoUrl = Detail[0].toString();
		statusUrl = VideoUrl ;
		Log.e("video URL", statusUrl + ":");
		initVariables();

	}

	private void initVariables() {

		// Shown before the URI is set, so it covers the whole time the stream is preparing.
		if (progress != null)
			progress.show();

		rtspVideo = (VideoView) findViewById(R.id.rtspVideo);

		MediaController mediaController = new MediaController(this);
		// Anchoring places the controls over the video view.
		mediaController.setAnchorView(rtspVideo);

		rtspVideo.setMediaController(mediaController);


		rtspVideo.setVideoURI(Uri.parse(VideoUrl));

		rtspVideo.requestFocus();

		rtspVideo
				.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

					// Close the progress bar and play the video
					public void onPrepared(MediaPlayer mp) {
						rtspVideo.start();
						progress.dismiss();
					}
				});
		// A stream that fails to prepare closes the progress bar too; VideoView then shows its error.
		rtspVideo.setOnErrorListener(new MediaPlayer.OnErrorListener() {
			public boolean onError(MediaPlayer mp, int what, int extra) {
				progress.dismiss();
				return false;
			}
		});


	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// Runs after onCreate, so rtspVideo already exists; the position is in milliseconds, as
		// VideoView reports it.
		position = savedInstanceState.getInt("CurrentPosition");
		rtspVideo.seekTo(position);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		outState.putString(PENDING_ACTION_BUNDLE_KEY, pendingAction.name());
		outState.putBoolean("videoplaye", video_play);
		// The position is read before pausing, so the saved value is the exact point playback had
		// reached.
		outState.putInt("CurrentPosition", rtspVideo.getCurrentPosition());
		rtspVideo.pause();

	}

	/**
	 * The page is built inside a posted Runnable, so the WebView is configured on the UI thread
	 * after the current message finishes.
	 */
	private void webViewDisplay(final String				 weburl,final WebView www) {

		new Handler().post(new Runnable() {

			@Override
			public void run() {
				WebSettings   settings = www.getSettings();
				// A black page with no margin whose iframe the CSS stretches to 100% in both
				// directions, which overrides its 240x220 attributes; weburl becomes the iframe
				// source.
				String Url = "<html> "
						+ "<head> "
						+ "<style type=text/css> "
						+ "iframe {height:100%;width:100%;margin:0;padding:0;overflow:scroll;}"
						+ " body {background-color:#000; margin:0;}"
						+ "</style> "
						+ "</head> "
						+ "<body> "
						+ "<iframe width=240px height=220px src="
						+ weburl
						+ " frameborder=0 webkitAllowFullScreen mozallowfullscreen allowFullScreen></iframe>"
						+ "</body></html>";
				settings.setLightTouchEnabled(true);
				www.getSettings().setJavaScriptEnabled(true);
				// PluginState exists from Froyo. The check keeps older platforms from calling it.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					www.getSettings().setPluginState(
							WebSettings.PluginState.ON);

				}
				www.setWebChromeClient(new WebChromeClient());
				// With a null base URL the page itself loads as about:blank; only the iframe
				// fetches from the network.
				www.loadDataWithBaseURL(null, Url, "text/html",
						"utf-8", null);
			}
		});

	}

	public void onClick(View v) {
	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();
	}

	@Override
	protected void onRestart() {
		super.onRestart();

		System.out.println("onRestart:::");
	}

	@Override
	protected void onResume() {
		super.onResume();
		System.out.println("onResume:::");

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Leaving before the stream is prepared must not leak the progress bar's window.
		progress.dismiss();
	}

}
