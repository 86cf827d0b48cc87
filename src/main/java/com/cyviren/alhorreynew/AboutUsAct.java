/*
 * Shows the About Us menu and sends each tapped entry to another screen, but only once a
 * connection check passes; without a connection any tap just shows an alert. Our Programs and
 * Schedule open WebPageLoader with a header and a URL taken from Variables. Who We Are and Our
 * Faith open ContentDisplayerAct with a header that picks its built-in text, and Satellite opens
 * SatelliteCoverage. Saving instance state records 1 in Variables.current_tab, and Back resets it
 * to -1.
 */
package com.cyviren.alhorreynew;

import Utils.Alert;
import Utils.ConnectionDetector;
import Utils.Variables;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

public class AboutUsAct extends Activity implements View.OnClickListener
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_about);
		System.out.println("onCreate");

		((TextView) findViewById(R.id.head)).setText("About Us");

		// All five entries share this activity's onClick, which switches on the view id.
		findViewById(R.id.ourPrograms).setOnClickListener(this);
		findViewById(R.id.satellite).setOnClickListener(this);
		findViewById(R.id.who_we_are).setOnClickListener(this);
		findViewById(R.id.schedule).setOnClickListener(this);
		findViewById(R.id.faith).setOnClickListener(this);
	}

	@Override
	public void onClick(View v)
	{
		System.out.println("  Check internet connection ");
		if (!ConnectionDetector.checkAnyConnection(AboutUsAct.this))
			Alert.AlertShow(AboutUsAct.this, "Sample Channel",
							"There was an error initializing the Sample Channel. Please Check your Internet connect or select other resoure to connect.");
		else
		{
			// Built up front but sent only by the WebPageLoader cases; the other cases start
			// intents of their own.
			Intent intent = new Intent(AboutUsAct.this, WebPageLoader.class);
			switch (v.getId())
			{
			case R.id.ourPrograms:
				Log.i("OnClick", "ourPrograms");
				intent.putExtra("header", "Our Programs");
				intent.putExtra("url", Variables.OUR_PROGRAMS);
				startActivity(intent);
				break;

			case R.id.who_we_are:
				Log.i("OnClick", "Who We Are");
				// ContentDisplayerAct compares this header case-insensitively with "Who we are",
				// so "Who We Are" selects its HTML text; the "gone" url is only printed there.
				Intent whoWeAreIntent=new Intent(AboutUsAct.this, ContentDisplayerAct.class);
				whoWeAreIntent.putExtra("header", "Who We Are");
				whoWeAreIntent.putExtra("url", "gone");
				startActivity(whoWeAreIntent);
				break;
			case R.id.faith:
				Log.i("OnClick", "Who We Are");
				Intent faithIntent=new Intent(AboutUsAct.this, ContentDisplayerAct.class);
				faithIntent.putExtra("header", "Our Faith");
				faithIntent.putExtra("url", "gone");
				startActivity(faithIntent);		
				break;
				
			case R.id.schedule:
				Log.i("OnClick", "faithSt");
				intent.putExtra("header", "Schedule");
				intent.putExtra("url", Variables.SCHEDULE);
				startActivity(intent);
				break;
			case R.id.satellite:
				Log.i("OnClick", "satellite");
				startActivity(new Intent(AboutUsAct.this, SatelliteCoverage.class));
				break;

			default:
				Log.i("OnClick", "btn");
				break;
			}
		}		
	}
	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		System.out.println("onSaveInstanceState");
		Variables.current_tab = 1;
	}
	@Override
	public void onBackPressed() 
	{
		super.onBackPressed(); 
		System.out.println("current_tab::::");
		Variables.current_tab = -1;	
	}
	
}
