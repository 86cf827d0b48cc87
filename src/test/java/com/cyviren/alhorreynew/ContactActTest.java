/*
 * Robolectric tests of the Contact tab, index 4. Every phone entry must start a call intent, the
 * web and social icons a view intent, and the email button a chooser. The assertOpens helper from
 * DonationsActTest does the click and the check for the simple cases.
 */
package com.cyviren.alhorreynew;

import static com.cyviren.alhorreynew.DonationsActTest.assertOpens;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ContactActTest
{
	static ContactAct contactTab()
	{
		// Takes the content intent of tab 4 from a fresh TabAct, so ContactAct starts as the tab
		// would start it.
		return Robolectric.buildActivity(ContactAct.class,
				TabActTest.tabIntent(Robolectric.setupActivity(TabAct.class).getTabHost(), 4)).setup().get();
	}

	@Test
	public void phonesCallEmailChoosesAClientAndLinksOpen()
	{
		ContactAct contact = contactTab();
		assertOpens(contact, R.id.phone_usa, Intent.ACTION_CALL, "tel:0012025550101");
		assertOpens(contact, R.id.phone_canada, Intent.ACTION_CALL, "tel:0014165550102");
		assertOpens(contact, R.id.phone_europe, Intent.ACTION_CALL, "tel:00442079460103");
		assertOpens(contact, R.id.phone_aus, Intent.ACTION_CALL, "tel:0061255500104");
		assertOpens(contact, R.id.phone_egypt, Intent.ACTION_CALL, "tel:00201005550105");
		assertOpens(contact, R.id.btn_webpage, Intent.ACTION_VIEW, "http://www.tvchannel.example/");
		assertOpens(contact, R.id.im_facebook, Intent.ACTION_VIEW, "https://www.facebook.com/examplechannel");
		assertOpens(contact, R.id.im_twitter, Intent.ACTION_VIEW, "https://twitter.com/ExampleChannel");
		assertOpens(contact, R.id.im_googleplus, Intent.ACTION_VIEW, "https://plus.google.com/000000000000000000000/posts");

		// Email goes through a chooser, so the real message intent is the EXTRA_INTENT inside it.
		// That intent has type message/rfc822 and a single recipient.
		contact.findViewById(R.id.btn_email).performClick();
		Intent chooser = shadowOf(contact).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("message/rfc822", email.getType());
		assertArrayEquals(new String[] { "info@tvchannel.example" }, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
	}

	@Test
	public void offlineShowsTheAlertAndButtonsStillWork()
	{
		AboutUsActTest.goOffline();
		ContactAct contact = contactTab();
		// Unlike About Us, offline here only shows the alert at start. The buttons keep working,
		// as the webpage check shows.
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertOpens(contact, R.id.btn_webpage, Intent.ACTION_VIEW, "http://www.tvchannel.example/");
	}
}
