/*
 * Robolectric test of the Donations tab, index 3. It checks the screen's text and that each
 * payment view and phone entry starts the expected intent. Its static assertOpens is shared with
 * ContactActTest.
 */
package com.cyviren.alhorreynew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DonationsActTest
{
	/**
	 * Clicks the view, then compares the action and data string of the next started intent. If
	 * nothing started, opened is null and the test fails with an exception rather than an
	 * assertion.
	 */
	static void assertOpens(Activity screen, int id, String action, String uri)
	{
		screen.findViewById(id).performClick();
		Intent opened = shadowOf(screen).getNextStartedActivity();
		assertEquals(action, opened.getAction());
		assertEquals(uri, opened.getDataString());
	}

	@Test
	public void cardAndPayPalOpenTheirPagesAndPhonesCall()
	{
		DonationsAct donate = Robolectric.buildActivity(DonationsAct.class,
				TabActTest.tabIntent(Robolectric.setupActivity(TabAct.class).getTabHost(), 3)).setup().get();
		// Checks that the donation text view was filled, by its opening words.
		assertTrue(((TextView) donate.findViewById(R.id.tv_donation)).getText().toString().startsWith("Sample Channel is"));
		String card = "https://apps.example/channel/AppsCCDonation.html";
		String paypal = "http://apps.example/channel/AppsPaypalDonation.html";
		// The label and the image of each payment option must open the same page, so both are
		// clicked.
		assertOpens(donate, R.id.tv_credit, Intent.ACTION_VIEW, card);
		assertOpens(donate, R.id.img_credit, Intent.ACTION_VIEW, card);
		assertOpens(donate, R.id.tv_paypal, Intent.ACTION_VIEW, paypal);
		assertOpens(donate, R.id.img_paypal, Intent.ACTION_VIEW, paypal);
		// Each regional phone entry must start ACTION_CALL with its own tel: number.
		assertOpens(donate, R.id.phone_usa, Intent.ACTION_CALL, "tel:0012025550100");
		assertOpens(donate, R.id.phone_canada, Intent.ACTION_CALL, "tel:0014165550101");
		assertOpens(donate, R.id.phone_europe, Intent.ACTION_CALL, "tel:00442079460102");
		assertOpens(donate, R.id.phone_aus, Intent.ACTION_CALL, "tel:0061255500103");
		assertOpens(donate, R.id.phone_egypt, Intent.ACTION_CALL, "tel:00200000000104");
	}
}
