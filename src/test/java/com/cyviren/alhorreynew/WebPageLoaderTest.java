/*
 * Runs the WebPageLoader activity under Robolectric and checks what ends up in its header, text
 * view, WebView and dialogs. AboutUsActTest and TabActTest helpers build the intent that a button
 * tap or a tab would send. ShadowWebView records the last URL loaded, so each case compares that
 * URL, or null when nothing loaded. The offline case calls goOffline before the activity is built,
 * because the alert is expected as soon as setup returns.
 */
package com.cyviren.alhorreynew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import Utils.Variables;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebPageLoaderTest
{
	@Test
	public void loadsTheUrlUnderItsHeaderAndKeepsLinksInside()
	{
		WebPageLoader page = AboutUsActTest.start(WebPageLoader.class, R.id.ourPrograms);
		assertEquals("Our Programs", ((TextView) page.findViewById(R.id.head)).getText());
		WebView webView = (WebView) page.findViewById(R.id.webView);
		ShadowWebView shadow = shadowOf(webView);
		assertEquals(Variables.OUR_PROGRAMS, shadow.getLastLoadedUrl());

		WebViewClient client = shadow.getWebViewClient();
		// Robolectric's WebView loads no real page, so the client's callbacks are called by hand
		// to step through a page load.
		client.onPageStarted(webView, Variables.OUR_PROGRAMS, null);
		// The latest dialog is the one shown when the page starts, and the next assert checks that
		// finishing the page dismisses it.
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		client.onPageFinished(webView, Variables.OUR_PROGRAMS);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		// True means the loader takes the link itself, and the next line shows it loaded into the
		// same WebView.
		assertTrue(client.shouldOverrideUrlLoading(webView, "http://tvchannel.example/news"));
		assertEquals("http://tvchannel.example/news", shadow.getLastLoadedUrl());
	}

	@Test
	public void headerNoHidesTheHeaderWhoWeAreShowsTextAndPdfGoesThroughTheViewer()
	{
		// The intent comes from tab 2 of a freshly set-up TabAct, so the loader gets exactly that
		// tab's extras.
		WebPageLoader youtube = Robolectric.buildActivity(WebPageLoader.class,
				TabActTest.tabIntent(Robolectric.setupActivity(TabAct.class).getTabHost(), 2)).setup().get();
		assertEquals(View.GONE, youtube.findViewById(R.id.header_roles).getVisibility());
		assertEquals(Variables.YOUTUBE, shadowOf((WebView) youtube.findViewById(R.id.webView)).getLastLoadedUrl());

		// Only the header extra is set, with no URL, so the loader must show text and load
		// nothing.
		Intent who = new Intent().putExtra("header", "Who we are");
		WebPageLoader text = Robolectric.buildActivity(WebPageLoader.class, who).setup().get();
		assertEquals(View.VISIBLE, text.findViewById(R.id.textDisplay).getVisibility());
		assertTrue(((TextView) text.findViewById(R.id.textDisplay)).getText().toString().startsWith("Voice for"));
		assertNull(shadowOf((WebView) text.findViewById(R.id.webView)).getLastLoadedUrl());

		WebPageLoader pdf = AboutUsActTest.start(WebPageLoader.class, R.id.schedule);
		// The PDF is wrapped in the Google Docs viewer, with its address percent-encoded as the
		// url parameter, where ':' becomes %3A and '/' becomes %2F.
		assertEquals("https://docs.google.com/gview?embedded=true&url=http%3A%2F%2Ftvchannel.example%2Fimages%2FGrid.pdf",
				shadowOf((WebView) pdf.findViewById(R.id.webView)).getLastLoadedUrl());
	}

	@Test
	public void offlineShowsTheAlertAndLoadsNothing()
	{
		Intent intent = AboutUsActTest.tap(R.id.ourPrograms);
		AboutUsActTest.goOffline();
		WebPageLoader page = Robolectric.buildActivity(WebPageLoader.class, intent).setup().get();
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertNull(shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
	}
}
