/*
 * Shows one screen chosen by the launching intent. The "header" extra sets the title bar and picks
 * the content, and the "url" extra names what to load. For "Who we are" the built-in text appears
 * in a scrolling TextView. For any other header the WebView is shown and, after a connection
 * check, loads the url directly or, for PDF links, through the Google Docs viewer. The inner
 * WebViewClient keeps link navigation inside the same WebView and shows a progress dialog while
 * each page loads.
 */
package com.cyviren.alhorreynew;

import Utils.Alert;
import Utils.ConnectionDetector;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

public class WebPageLoader extends Activity 
{
	private String faithTxt="Statement Of Faith \n\n Al-Karma TV believes that the Bible is the inspired and the only infallible and " 
	+ "authoritative written Word of God.\n\nWe believe in The Trinity, One God, who is eternally existent in three persons; God the Father," 
	+ " God the Son, and God the Holy Spirit.\n\nWe believe in the deity of our Lord Jesus Christ, in His birth from a virgin, in His sinless "
	+ "life, in His miracles, in His atoning death, in His bodily resurrection, in His ascension to the right hand of the Father, and in His "
	+ "future return to this earth in power and glory to judge the living and the dead.\n\nWe believe that the only way of being cleansed of " 
	+ "sin and receiving the free gift of eternal life is through repentance and faith in the precious shed blood of Jesus Christ and " 
	+ "accepting Him as Personal Savior and Lord of life.\n\nWe believe in the sanctifying power of the Holy Spirit by whose indwelling the "
	+ "Christian is enabled to live a holy and victorious life.";
	
	private String mWhoWeAre ="Voice for the voiceless to reach the un-reached \n"+
	"\tAl Horreya TV derive its roots from the rich soil of our glorious Coptic Church and its deep history that have kept the true orthodox faith that was handed down to the saints and will remain for all generations salt for the earth and light of the world.\u00a0\n" +
	"\tAl Horreya TV was established to be a spiritual stream that connects the old and the new and communicate the Biblical truth contained in the church history with its monumental heritage of its fathers writings with the daily needs and the ever-changing challenges of the twenty first century, as the Lord Jesus himself said and you shall know the truth and the truth shall make you free (John 8:32)\n" +
	"\n" +
	"Vision:\n" +
	"Al-Horreya TV established to communicate the Gospel of the Kingdom of God to the Arabic speaking population around the globe with focus on reaching the unreached and being a voice for the voiceless in a culturally sensitive way.\n" +
	"\n" +
	"Mission Statement:\n" +
	"\tThe guiding principles of our mission are based on the words of the prophet Isaiah that were uttered by the Lord Jesus Himself in Luke 4\n" +
	"\tThe Spirit of the Lord is on me,\u00a0because he has anointed me\u00a0to proclaim good news\u00a0to the poor. He has sent me to proclaim freedom for the prisoners and recovery of sight for the blind, to set the oppressed free,\u00a0to proclaim the year of the Lord\u2019s favor.\u201d (Luke 4:18-19)\n" +
	"\tWe believe that Jesus himself is the truth and the only way to set the captives free into the abundant life. As his instrument and through the media, Al-Horreya TV will proclaim the Good news of grace and the Lord\u2019s favor especially to the disadvantaged and oppressed, bringing the manifestation of the Kingdom of God into the midst of the Arabic speaking communities across the world.";

	
	
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webview);
		
		// Both extras are read with no default, and the header string drives every branch below:
		// it is compared with equals for "no" and "Our Programs", and case-insensitively for "Who
		// we are".
		String url =  getIntent().getExtras().getString("url");
		System.out.println(" PDF URL = "+url);
		String header =  getIntent().getExtras().getString("header");
		WebView webView = (WebView)findViewById(R.id.webView);
		webView.setWebViewClient(new myWebClient());
		TextView tv= (TextView)findViewById(R.id.textDisplay);
		// Lets the long text scroll inside the TextView itself, so no enclosing ScrollView is
		// needed.
		tv.setMovementMethod(new ScrollingMovementMethod());
		// Both views start hidden so that only the one picked below is shown.
		tv.setVisibility(View.GONE);
		webView.setVisibility(View.GONE);
		
		// The value "no" hides the whole header area; any other value becomes the title text, so
		// "Our Programs" and "Who we are" also appear as titles.
		if(header.equals("no"))
		{
			View v = findViewById(R.id.header_roles);
			v.setVisibility(View.GONE);
			
		}else{
			
			TextView head =(TextView)findViewById(R.id.head);
			head.setText(header);
			
		}
		
		
		if(header.equals("Our Programs"))
		{
			// The cast assumes the WebView sits in a LinearLayout; the changed params add a
			// 25-pixel right margin for this page only.
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)webView.getLayoutParams();
			params.setMargins(0, 0, 25, 0); //substitute parameters for left, top, right, bottom
			webView.setLayoutParams(params);

			
		}
		
		
		if(header.equalsIgnoreCase("Who we are"))
		{
			webView.setVisibility(View.GONE);
			tv.setVisibility(View.VISIBLE);
			tv.setText(mWhoWeAre);
		}else{
			
			webView.setVisibility(View.VISIBLE);
			// JavaScript is enabled only on the web branch, and before any load starts.
			webView.getSettings().setJavaScriptEnabled(true);
			System.out.println("  Check internet connection ");
			// With no connection an alert is shown and nothing is loaded, so the WebView is
			// visible but empty.
			if(ConnectionDetector.checkAnyConnection(WebPageLoader.this) == false) {
				
				Alert.AlertShow(WebPageLoader.this, "Alkarma TV", 
						"There was an error initializing the Alkarma TV. Please Check your Internet connect or select other resoure to connect. Are you sure?");
			
			}else{
				// PDF files are shown through the Google Docs viewer
				if(url.indexOf(".pdf") != -1)
				{
					// indexOf matches ".pdf" anywhere in the url, including a query string. The
					// url is encoded after "url=", so its own parameters stay part of it.
					webView.loadUrl("https://docs.google.com/gview?embedded=true&url="+Uri.encode(url));
				}else{
					webView.loadUrl(url);
				}

			}
		}
		
		

	}
	
	
	/**
	 * Installed in onCreate before any load, so every page the WebView starts, including followed
	 * links, goes through these callbacks.
	 */
	public class myWebClient extends WebViewClient 
	{
		/**
		 * Assigned in each onPageStarted and dismissed in onPageFinished; only the most recently
		 * shown dialog is held here.
		 */
		private ProgressDialog dialog;

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) 
		{
			super.onPageStarted(view, url, favicon);
			dialog=ProgressDialog.show(WebPageLoader.this, "", "Loading...");
		}

		/**
		 * Loads the clicked url in this same WebView and returns true to mark the navigation as
		 * handled, so no outside browser opens; each such load fires onPageStarted again.
		 */
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) 
		{


			view.loadUrl(url);

			return true;			

		}

		@Override
		public void onPageFinished(WebView view, String url) 
		{
			super.onPageFinished(view, url);
			// Relies on onPageStarted having run first for this client, so that dialog has been
			// set.
			dialog.dismiss();
		}

	}	
}
