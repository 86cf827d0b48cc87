/*
 * Shows a fixed donation message and turns taps on its views into outside actions: the card and
 * PayPal views open donation web pages in a browser, and each phone view places a call to its own
 * number. onCreate sets the layout and header, then initVar binds every tappable view to this
 * activity's single onClick, which tells them apart by view id. Saving state and pressing back
 * each write a value into the shared static Variables.current_tab.
 */
package com.cyviren.alhorreynew;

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

public class DonationsAct extends Activity implements View.OnClickListener{

	/**
	 * Body text that initVar places into tv_donation; nothing in this class changes it afterwards.
	 */
	private  String mTxtDonate="Sample Channel is a non-profit organization and depends entirely on your generous donations. "
			+ "Be a partner with us and join the family of supporters of the channel. We welcome your partnership in prayer and donation.";


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_donate);
		TextView headerTxtVw = (TextView) findViewById(R.id.head);
		headerTxtVw.setText("Donations");
		initVar();
	}

	/**
	 * The label and the image of each option get the same listener, so a tap on either one starts
	 * the same action.
	 */
	private void initVar() {
		//Donation Text
		((TextView)findViewById(R.id.tv_donation)).setText(mTxtDonate);
		//Credit button
		(findViewById(R.id.tv_credit)).setOnClickListener(this);
		(findViewById(R.id.img_credit)).setOnClickListener(this);
		//PayPal button
		(findViewById(R.id.tv_paypal)).setOnClickListener(this);
		(findViewById(R.id.img_paypal)).setOnClickListener(this);
		//Phone
		(findViewById(R.id.phone_usa)).setOnClickListener(this);
		(findViewById(R.id.phone_canada)).setOnClickListener(this);
		(findViewById(R.id.phone_europe)).setOnClickListener(this);
		(findViewById(R.id.phone_aus)).setOnClickListener(this);
		(findViewById(R.id.phone_egypt)).setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		Uri u;
		// Both intents are built before the checks; only the one whose branch matches the tapped
		// id is started.
		Intent i = new Intent(Intent.ACTION_VIEW);
		// ACTION_CALL places the call directly instead of opening the dialer, which Android allows
		// only when the app holds the CALL_PHONE permission.
		Intent callIntent = new Intent(Intent.ACTION_CALL);

		// The web branches and the phone branches form two separate if chains, but each id matches
		// at most one test, so a tap starts at most one activity; an id that matches none does
		// nothing.
		if (v.getId() == R.id.tv_credit || v.getId() == R.id.img_credit){
			u = Uri.parse("https://apps.example/channel/AppsCCDonation.html");
			i.setData(u);
			startActivity(i);
		}
		else if (v.getId() == R.id.tv_paypal || v.getId() == R.id.img_paypal){
			u = Uri.parse("http://apps.example/channel/AppsPaypalDonation.html");
			i.setData(u);
			startActivity(i);
		}
		if (v.getId() == R.id.phone_usa){
			u = Uri.parse("tel:0012025550100");
			callIntent.setData(u);
			startActivity(callIntent);
		}
		else if (v.getId() == R.id.phone_canada){
			u = Uri.parse("tel:0014165550101");
			callIntent.setData(u);
			startActivity(callIntent);
		}
		else if (v.getId() == R.id.phone_europe){
			u = Uri.parse("tel:00442079460102");
			callIntent.setData(u);
			startActivity(callIntent);
		}
		else if (v.getId() == R.id.phone_aus){
			u = Uri.parse("tel:0061255500103");
			callIntent.setData(u);
			startActivity(callIntent);
		}
		else if (v.getId() == R.id.phone_egypt){
			u = Uri.parse("tel:00200000000104");
			callIntent.setData(u);
			startActivity(callIntent);
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		System.out.println("string ::::::");
		// Runs on every save of state, including when the activity goes to the background;
		// onBackPressed writes -1 instead.
		Variables.current_tab=3;
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		System.out.println("current_tab::::");
		Variables.current_tab=-1;
	}

	/**
	 * Shows a Loading dialog when each page starts and dismisses it when that page finishes, so
	 * the dialog field always refers to the most recent page.
	 */
	public class myWebClient extends WebViewClient {
		private ProgressDialog dialog;

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
			dialog = ProgressDialog.show(DonationsAct.this, "",
					"Loading...");
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Loading the link in the same WebView and returning true keeps navigation inside the
			// view instead of handing it to a browser.
			view.loadUrl(url);
			return true;
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);

			dialog.dismiss();
		}
	}
}
