/*
 * Robolectric tests of TabAct: the tab order with each tab's screen, and the Variables.current_tab
 * round trip. Screens save their index in that field, and a new TabAct reopens the saved tab.
 * tabIntent is shared with the other screen tests.
 */
package com.cyviren.alhorreynew;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import Utils.Variables;

import android.app.Activity;
import android.content.Intent;
import android.widget.TabHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TabActTest
{
	/**
	 * Index i here must match the i-th addTab call in TabAct.
	 */
	static final Class<?>[] SCREENS = { WatchAct.class, AboutUsAct.class, WebPageLoader.class, DonationsAct.class,
			ContactAct.class };

	static Intent tabIntent(TabHost tabHost, int index)
	{
		tabHost.setCurrentTab(index);
		// Switching first makes the current spec the requested one. Its content intent then starts
		// that screen as the tab would.
		return shadowOf(shadowOf(tabHost).getCurrentTabSpec()).getContentAsIntent();
	}

	@After
	public void resetTab()
	{
		// current_tab is static, so it is reset after each test. Otherwise a saved index would
		// reopen another tab in the next test.
		Variables.current_tab = -1;
	}

	@Test
	public void holdsFiveTabsInIndexOrder()
	{
		TabHost tabHost = Robolectric.setupActivity(TabAct.class).getTabHost();
		assertEquals("Watch", tabHost.getCurrentTabTag());
		for (int i = 0; i < SCREENS.length; i++)
			assertEquals(SCREENS[i].getName(), tabIntent(tabHost, i).getComponent().getClassName());
		assertEquals("no", tabIntent(tabHost, 2).getStringExtra("header"));
		assertEquals(Variables.YOUTUBE, tabIntent(tabHost, 2).getStringExtra("url"));
	}

	@Test
	public void screensSaveTheirIndexBackResetsItAndTabsReopenIt()
	{
		TabHost tabHost = Robolectric.setupActivity(TabAct.class).getTabHost();
		// Index 2 is skipped. The other screens record their index when started with state saved,
		// and back on the last one sets it to -1.
		for (int i : new int[] { 0, 1, 3, 4 })
		{
			Intent intent = tabIntent(tabHost, i);
			Activity screen = Robolectric.buildActivity(SCREENS[i].asSubclass(Activity.class), intent).setup()
					.saveInstanceState(new android.os.Bundle()).get();
			assertEquals(i, Variables.current_tab);
			if (i == 4)
				screen.onBackPressed();
		}
		assertEquals(-1, Variables.current_tab);

		// A saved 3 makes a new TabAct switch to Donations on create.
		Variables.current_tab = 3;
		assertEquals("Donations", Robolectric.setupActivity(TabAct.class).getTabHost().getCurrentTabTag());
	}
}
