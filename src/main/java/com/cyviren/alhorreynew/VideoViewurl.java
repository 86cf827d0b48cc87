/*
 * Plays a video from the first string of the "videokey" extra array in a VideoView with standard
 * media controls. onCreate checks for a network connection first; with none it shows an alert and
 * never sets a layout, otherwise initVariables builds the player and starts playback.
 */
package com.cyviren.alhorreynew;

import Utils.Alert;
import Utils.ConnectionDetector;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

public class VideoViewurl extends Activity {
	String VideoUrl;
	String[] Detail;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The caller must pass a non-empty string array under "videokey"; only its first element
		// is used.
		Detail = getIntent().getExtras().getStringArray("videokey");
		VideoUrl = Detail[0].toString();
		
		Log.e("Play VIDEO URL ",""+VideoUrl);

		System.out.println("  Check internet connection ");
		if (!ConnectionDetector.checkAnyConnection(VideoViewurl.this)) {

			Alert.AlertShow(
					VideoViewurl.this,
					"Demo Channel",
					"There was an error initializing the Demo Channel. Please Check your Internet connect or select other resoure to connect. Are you sure?");

		} else {
			initVariables(VideoUrl);	
		}

	}

	private void initVariables(String	VideoUrl) {
		try{
			setContentView(R.layout.videoview);

			VideoView videoView = (VideoView) findViewById(R.id.VideoViewurl);
			getWindow().setFormat(PixelFormat.TRANSLUCENT);
			MediaController mediaController = new MediaController(this);
			mediaController.setMediaPlayer(videoView);

			Uri video = Uri.parse(VideoUrl);
			videoView.setMediaController(mediaController);
			videoView.setVideoURI(video);

			videoView.requestFocus();
			videoView.start();
			
		}
		catch(Exception e){
			// Any failure while building the player is reported as a short toast instead of
			// crashing the activity.
			Toast.makeText(VideoViewurl.this, "Error connecting", Toast.LENGTH_SHORT).show();
		}
	}

	
}
