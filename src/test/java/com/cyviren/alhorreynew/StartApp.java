/*
 * Output goes only to standard out, and the method asserts nothing beyond what throws, so it
 * serves as a walk-through of one app start. Background AsyncTask work is held in a
 * PausedExecutorService and released at a chosen point. The feed server is stopped in finally
 * whatever happens.
 */
package com.cyviren.alhorreynew;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import feed.FeedServer;

import com.cyviren.alhorreynew.adapter.VideoListItem;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * The host's part: starts the feed stand-in, launches the splash as the launcher would, lets its
 * timer open the tab screen, starts the current tab's screen, runs its background work and prints
 * what each shows. Run with
 * mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp
{
	@Test
	public void start() throws Exception
	{
		HttpServer server = FeedServer.start(new File("stubs/www"));
		PausedExecutorService background = new PausedExecutorService();
		// AsyncTasks queue here instead of running, so the screen is set up first and its loading
		// runs only at runAll.
		ShadowPausedAsyncTask.overrideExecutor(background);
		try
		{
			Activity splash = Robolectric.buildActivity(LaunchScreenAct.class).setup().get();
			System.out.println("== Splash");
			print(splash.getWindow().getDecorView());
			// Four seconds is the splash delay. The started intent is then reused to build TabAct,
			// as the splash asked.
			ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
			Intent next = shadowOf(splash).getNextStartedActivity();
			System.out.println("== After 4 s the splash opens " + next.getComponent().getShortClassName()
					+ (splash.isFinishing() ? " and finishes" : ""));

			TabHost tabHost = Robolectric.buildActivity(TabAct.class, next).setup().get().getTabHost();
			int current = tabHost.getCurrentTab();
			System.out.println("== Tab screen");
			// Remembers the tab TabAct opened on, lists tags from index 0 until the tag reads
			// null, then returns to the remembered tab.
			tabHost.setCurrentTab(0);
			for (int i = 0; tabHost.getCurrentTabTag() != null; tabHost.setCurrentTab(++i))
				System.out.println("  tab " + i + ": " + tabHost.getCurrentTabTag());
			tabHost.setCurrentTab(current);
			System.out.println("  current tab: " + tabHost.getCurrentTabTag());
			// The tab's content intent comes from its TabSpec through the shadow. The class it
			// names is loaded by reflection and started as an activity.
			Intent tab = shadowOf(shadowOf(tabHost).getSpecByTag(tabHost.getCurrentTabTag())).getContentAsIntent();
			Activity screen = Robolectric.buildActivity(
					Class.forName(tab.getComponent().getClassName()).asSubclass(Activity.class), tab).setup().get();
			// Runs the queued loading work, then idles the main looper so its results reach the
			// views before printing.
			background.runAll();
			shadowOf(Looper.getMainLooper()).idle();
			System.out.println("== " + tab.getComponent().getShortClassName());
			print(screen.getWindow().getDecorView());
		} finally
		{
			server.stop(0);
		}
	}

	private static void print(View view)
	{
		// ListView is tested before ViewGroup because it is one. Its rows come from the adapter
		// items rather than from child views, and only VideoListItem rows are printed. Visible
		// TextViews, buttons included, print their text, and other groups are walked recursively.
		if (view instanceof ListView)
		{
			ListView list = (ListView) view;
			for (int i = 0; i < list.getAdapter().getCount(); i++)
			{
				Object item = list.getAdapter().getItem(i);
				if (item instanceof VideoListItem)
				{
					VideoListItem video = (VideoListItem) item;
					System.out.println("  row: " + video.gettitle() + " | " + video.getdesc() + " | " + video.getwatchurl());
				}
			}
		}
		else if (view instanceof TextView && view.getVisibility() == View.VISIBLE)
			System.out.println("  " + ((TextView) view).getText());
		else if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i));
	}
}
