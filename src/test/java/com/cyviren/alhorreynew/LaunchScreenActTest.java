/*
 * Robolectric tests of the splash screen: its typeface, the timer that hands over to TabAct, the
 * back key cancelling that timer, and the notification-opened handler that OneSignal calls.
 */
package com.cyviren.alhorreynew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LaunchScreenActTest
{
	@Test
	public void splashShowsItsTextsInMuseoSansAndOpensTabsAfterFourSeconds()
	{
		LaunchScreenAct splash = Robolectric.setupActivity(LaunchScreenAct.class);
		// All three text views must use the MuseoSans-300 font asset.
		for (int id : new int[] { R.id.tv_web, R.id.tv_mail_s, R.id.lyrics })
			assertEquals("font/MuseoSans-300.otf", shadowOf(((TextView) splash.findViewById(id)).getTypeface())
					.getFontDescription().getFamilyName());

		// Idling 3900 ms and then 100 ms more pins the delay to exactly 4000 ms. Nothing starts
		// before the mark, TabAct starts at it, and the splash is finishing.
		ShadowLooper.idleMainLooper(3900, TimeUnit.MILLISECONDS);
		assertNull(shadowOf(splash).getNextStartedActivity());
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		assertEquals(TabAct.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void backOnTheSplashCancelsTheTimer()
	{
		LaunchScreenAct splash = Robolectric.setupActivity(LaunchScreenAct.class);
		// Back before the timer fires must cancel it. Idling 5 s, past the 4 s delay, still starts
		// nothing.
		splash.onBackPressed();
		ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
		assertNull(shadowOf(splash).getNextStartedActivity());
	}

	@Test
	public void notificationTapOpensTabsInFront()
	{
		LaunchScreenAct splash = Robolectric.setupActivity(LaunchScreenAct.class);
		// Calls the static handler directly, as a tapped notification would. The flags must be
		// exactly NEW_TASK and REORDER_TO_FRONT, with no others.
		OneSignal.notificationOpenedHandler.notificationOpened(new OSNotificationOpenResult());
		Intent opened = shadowOf(splash).getNextStartedActivity();
		assertEquals(TabAct.class.getName(), opened.getComponent().getClassName());
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, opened.getFlags());
	}
}
