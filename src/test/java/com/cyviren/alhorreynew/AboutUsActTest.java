/*
 * Robolectric tests of the About Us tab. Each tap builds a fresh TabAct, starts AboutUsAct with
 * the intent of tab index 1, clicks one view and reads the next intent the screen started. The
 * helper start then launches whatever screen a tap opened, so that screen's content can be
 * checked. goOffline and tap are also reused by the other screens' tests.
 */
package com.cyviren.alhorreynew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import Utils.Variables;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActTest
{
	static void goOffline()
	{
		// With no active network info, getActiveNetworkInfo finds null. Screens that check
		// connectivity then behave as offline for the rest of the test.
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
	}

	static Intent tap(int id)
	{
		AboutUsAct about = Robolectric.buildActivity(AboutUsAct.class,
				TabActTest.tabIntent(Robolectric.setupActivity(TabAct.class).getTabHost(), 1)).setup().get();
		about.findViewById(id).performClick();
		// Answers null when the click started nothing, which the offline test relies on.
		return shadowOf(about).getNextStartedActivity();
	}

	static <T extends Activity> T start(Class<T> screen, int id)
	{
		return Robolectric.buildActivity(screen, tap(id)).setup().get();
	}

	@Test
	public void buttonsOpenTheirScreens()
	{
		// The programs, schedule and who-we-are buttons go through web or content screens chosen
		// by extras. Faith and satellite name their screen classes directly.
		Intent programs = tap(R.id.ourPrograms);
		assertEquals(WebPageLoader.class.getName(), programs.getComponent().getClassName());
		assertEquals(Variables.OUR_PROGRAMS, programs.getStringExtra("url"));
		assertEquals(Variables.SCHEDULE, tap(R.id.schedule).getStringExtra("url"));
		assertEquals("Who We Are", tap(R.id.who_we_are).getStringExtra("header"));
		assertEquals(ContentDisplayerAct.class.getName(), tap(R.id.faith).getComponent().getClassName());
		assertEquals(SatelliteCoverage.class.getName(), tap(R.id.satellite).getComponent().getClassName());
	}

	@Test
	public void offlineOnlyTheAlertShows()
	{
		goOffline();
		// Offline, these three buttons start nothing, and only the connection alert is left
		// showing.
		for (int id : new int[] { R.id.ourPrograms, R.id.satellite, R.id.who_we_are })
			assertNull(tap(id));
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	@Test
	public void contentScreenShowsTheTextOfItsHeader()
	{
		TextView who = (TextView) start(ContentDisplayerAct.class, R.id.who_we_are).findViewById(R.id.tv);
		assertEquals(View.VISIBLE, who.getVisibility());
		// Both buttons open the same screen with a different header, and each header selects its
		// own text.
		assertTrue(who.getText().toString().startsWith("“Voice for the voiceless"));
		TextView faith = (TextView) start(ContentDisplayerAct.class, R.id.faith).findViewById(R.id.tv);
		assertTrue(faith.getText().toString().startsWith("بالحقيقة نؤمن"));
	}

	@Test
	public void satelliteCoverageListsFourSatellites()
	{
		ListView list = (ListView) start(SatelliteCoverage.class, R.id.satellite).findViewById(R.id.listView1);
		// The list holds four satellites. Row index 3, the last, is checked field by field,
		// including the colon and space that lead each value.
		assertEquals(4, list.getAdapter().getCount());
		View row = list.getAdapter().getView(3, null, list);
		assertEquals("Australia and New Zealand", ((TextView) row.findViewById(R.id.title)).getText());
		assertEquals("Optus D2 TXP 5U", ((TextView) row.findViewById(R.id.tv_name)).getText());
		assertEquals(": 12545", ((TextView) row.findViewById(R.id.tv_frequency)).getText());
		assertEquals(": Vertical", ((TextView) row.findViewById(R.id.tv_polarity)).getText());
		assertEquals(": 22500", ((TextView) row.findViewById(R.id.tv_rate)).getText());
		assertEquals(": 3/4", ((TextView) row.findViewById(R.id.tv_fec)).getText());
		assertEquals(R.drawable.photo_4, shadowOf(((ImageView) row.findViewById(R.id.im_cover))
				.getDrawable()).getCreatedFromResId());
	}
}
