/*
 * Shows the contact screen, where each tapped button hands off to another app. Phone buttons call
 * a fixed number, the email button opens a chooser filled in with recipient and subject, and the
 * web and social buttons open fixed URLs. A missing connection only triggers an alert in onCreate;
 * the listeners are wired either way, so taps still launch their intents. Saving instance state
 * records 4 in Variables.current_tab and Back resets it to -1.
 */
package com.cyviren.alhorreynew;

import Utils.Alert;
import Utils.ConnectionDetector;
import Utils.Variables;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

public class ContactAct extends Activity implements View.OnClickListener
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_contact);

		((TextView) findViewById(R.id.head)).setText("Contact");

		System.out.println("  Check internet connection ");
		if(!ConnectionDetector.checkAnyConnection(ContactAct.this))
		{		
			Alert.AlertShow(ContactAct.this, "Sample Channel",		
					"There was an error initializing the Sample Channel. Please Check your Internet connect or select other resoure to connect.");	 
		}
		// Runs even after the no-connection alert, so calls and the other buttons still respond
		// offline.
		initVar();
	}

	/**
	 * Registers this activity as the single click listener; onClick tells the buttons apart by
	 * view id.
	 */
	private void initVar()
	{
		findViewById(R.id.phone_usa).setOnClickListener(this);
		findViewById(R.id.phone_canada).setOnClickListener(this);
		findViewById(R.id.phone_europe).setOnClickListener(this);
		findViewById(R.id.phone_aus).setOnClickListener(this);
		findViewById(R.id.phone_egypt).setOnClickListener(this);
		findViewById(R.id.btn_email).setOnClickListener(this);
		findViewById(R.id.btn_webpage).setOnClickListener(this);
		findViewById(R.id.im_facebook).setOnClickListener(this);
		findViewById(R.id.im_twitter).setOnClickListener(this);
		findViewById(R.id.im_googleplus).setOnClickListener(this);
	}

	@Override
	public void onClick(View v)
	{
		if (v.getId() == R.id.phone_usa)
		{
			// ACTION_CALL places the call directly instead of opening the dialer, which on Android
			// requires the CALL_PHONE permission.
			Intent callIntent = new Intent(Intent.ACTION_CALL);
			Uri u = Uri.parse("tel:0012025550101");
			callIntent.setData(u);
			startActivity(callIntent);
		} 
		else if (v.getId() == R.id.phone_canada)
		{
			Intent callIntent = new Intent(Intent.ACTION_CALL);
			Uri u = Uri.parse("tel:0014165550102");
			callIntent.setData(u);
			startActivity(callIntent);
		} 
		else if (v.getId() == R.id.phone_europe)
		{
			Intent callIntent = new Intent(Intent.ACTION_CALL);
			Uri u = Uri.parse("tel:00442079460103");
			callIntent.setData(u);
			startActivity(callIntent);
		} 
		else if (v.getId() == R.id.phone_aus)
		{
			Intent callIntent = new Intent(Intent.ACTION_CALL);
			Uri u = Uri.parse("tel:0061255500104");
			callIntent.setData(u);
			startActivity(callIntent);
		} 
		else if (v.getId() == R.id.phone_egypt)
		{
			Intent callIntent = new Intent(Intent.ACTION_CALL);
			Uri u = Uri.parse("tel:00201005550105");
			callIntent.setData(u);
			startActivity(callIntent);
		} 
		else if (v.getId() == R.id.btn_email)
		{
			// ACTION_SEND with the message/rfc822 MIME type steers the chooser toward email apps;
			// EXTRA_EMAIL takes an array of recipients.
			Intent email = new Intent(android.content.Intent.ACTION_SEND);
			email.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] { "info@tvchannel.example" });
			email.putExtra(android.content.Intent.EXTRA_SUBJECT, "Sample Channel Android app user");
			email.setType("message/rfc822");
			startActivity(Intent.createChooser(email, "Choose an Email client :"));
		} 
		else if (v.getId() == R.id.btn_webpage)
		{
			// ACTION_VIEW on an http(s) URI lets the system pick a browser or a matching app.
			Intent i = new Intent(android.content.Intent.ACTION_VIEW);
			Uri u = Uri.parse("http://www.tvchannel.example/");
			i.setData(u);
			startActivity(i);
		} 
		else if (v.getId() == R.id.im_facebook)
		{
			Intent i = new Intent(android.content.Intent.ACTION_VIEW);
			Uri u = Uri.parse("https://www.facebook.com/examplechannel");
			i.setData(u);
			startActivity(i);
		} 
		else if (v.getId() == R.id.im_twitter)
		{
			Intent i = new Intent(android.content.Intent.ACTION_VIEW);
			Uri u = Uri.parse("https://twitter.com/ExampleChannel");
			i.setData(u);
			startActivity(i);
		} 
		else if (v.getId() == R.id.im_googleplus)
		{
			Intent i = new Intent(android.content.Intent.ACTION_VIEW);
			Uri u = Uri.parse("https://plus.google.com/000000000000000000000/posts");
			i.setData(u);
			startActivity(i);
		}
	}

	/**
	 * The value 4 marks this screen in the shared tab marker, just as AboutUsAct writes 1.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		System.out.println("string ::::::");
		Variables.current_tab = 4;
	}
	 @Override
	public void onBackPressed() 
	{
		super.onBackPressed(); 
		System.out.println("current_tab::::");
		Variables.current_tab = -1;	
	} 


	public class myWebClient extends WebViewClient
	{ 
		/**
		 * Replaced on every onPageStarted; onPageFinished dismisses whichever dialog was created
		 * last.
		 */
		private ProgressDialog dialog; 

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) 
		{ 
			super.onPageStarted(view, url, favicon);
			dialog = ProgressDialog.show(ContactAct.this, "","Loading...");
		} 


		/**
		 * Returning true tells the WebView the host handled the link, and since nothing else
		 * happens here, tapped links do not navigate.
		 */
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url)
		{ 
			return true; 
		} 


		@Override
		public void onPageFinished(WebView view, String url)
		{ 
			super.onPageFinished(view, url);
			dialog.dismiss();
		} 
	} 


}
