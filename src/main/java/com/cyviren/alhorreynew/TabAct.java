/*
 * Builds five tabs, each running one screen activity. The addTab order fixes indices 0 to 4, and
 * those are the values Variables.current_tab stores, so reordering the tabs would reopen the wrong
 * screen. The third tab reuses WebPageLoader, passing it header "no" and the url
 * Variables.YOUTUBE.
 */
package com.cyviren.alhorreynew;

import Utils.Variables;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

/**
 * Holds the five screens as tabs. The tab indices are the ones each screen saves in
 * Variables.current_tab.
 */
public class TabAct extends TabActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		TabHost tabHost = getTabHost();

		Intent youtube = new Intent(this, WebPageLoader.class);
		youtube.putExtra("header", "no");
		youtube.putExtra("url", Variables.YOUTUBE);

		tabHost.addTab(tabHost.newTabSpec("Watch").setIndicator("Watch")
				.setContent(new Intent(this, WatchAct.class)));
		tabHost.addTab(tabHost.newTabSpec("About Us").setIndicator("About Us")
				.setContent(new Intent(this, AboutUsAct.class)));
		tabHost.addTab(tabHost.newTabSpec("YouTube").setIndicator("YouTube").setContent(youtube));
		tabHost.addTab(tabHost.newTabSpec("Donations").setIndicator("Donations")
				.setContent(new Intent(this, DonationsAct.class)));
		tabHost.addTab(tabHost.newTabSpec("Contact").setIndicator("Contact")
				.setContent(new Intent(this, ContactAct.class)));

		// -1 means no saved tab, which leaves the first tab (Watch) current. Any other value
		// reopens the screen that last saved its index.
		if (Variables.current_tab != -1)
			switchTab(Variables.current_tab);
	}

	public void switchTab(int index)
	{
		getTabHost().setCurrentTab(index);
	}
}
