/*
 * Robolectric tests of the rating prompt. They call AppRater.app_launched with the activity's
 * preferences and watch ShadowAlertDialog for new dialogs. Each test backdates the first launch
 * and seeds the launch count, so the thresholds are reached without waiting real days.
 */
package Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AppRaterTest
{
	Activity activity = Robolectric.setupActivity(Activity.class);

	AlertDialog launchAfterThreeDays()
	{
		// Overwrites the first-launch time with exactly three days ago. app_launched keeps any
		// nonzero stamp, so the day threshold counts as met.
		activity.getSharedPreferences("apprater", 0).edit()
				.putLong("date_firstlaunch", System.currentTimeMillis() - 3 * 24 * 3600 * 1000L).commit();
		AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
		AppRater.app_launched(activity);
		AlertDialog after = ShadowAlertDialog.getLatestAlertDialog();
		// The latest dialog only changes when a new one is shown. An unchanged reference therefore
		// means no prompt and answers null.
		return after == before ? null : after;
	}

	static void click(AlertDialog dialog, int which)
	{
		dialog.getButton(which).performClick();
		// Button clicks reach their listeners and the dismissal through the main looper. Idling it
		// runs them before the caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void asksOnlyOnceBothLaunchesAndDaysAreReached()
	{
		// Seven immediate launches reach the count but not the three days, so no dialog appears.
		for (int i = 0; i < 7; i++)
			AppRater.app_launched(activity);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		activity.getSharedPreferences("apprater", 0).edit().putLong("launch_count", 5).commit();
		// The seeded count 5 becomes 6, still below seven. The next call makes it 7 and prompts.
		assertNull(launchAfterThreeDays());
		assertNotNull(launchAfterThreeDays());
	}

	@Test
	public void rateOpensTheStorePageAndStopsThePrompts()
	{
		activity.getSharedPreferences("apprater", 0).edit().putLong("launch_count", 7).commit();
		click(launchAfterThreeDays(), DialogInterface.BUTTON_POSITIVE);
		Intent store = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.cyviren.alhorreynew", store.getDataString());
		// Rate set the stop flag, so an eligible launch shows nothing.
		assertNull(launchAfterThreeDays());
	}

	@Test
	public void laterOnlyClosesWhileNoThanksStopsThePrompts()
	{
		activity.getSharedPreferences("apprater", 0).edit().putLong("launch_count", 7).commit();
		AlertDialog prompt = launchAfterThreeDays();
		click(prompt, DialogInterface.BUTTON_NEUTRAL);
		assertFalse(prompt.isShowing());
		// Remind me later left nothing behind, so the next launch prompts again; No thanks then
		// stops all prompts without starting any activity.
		click(launchAfterThreeDays(), DialogInterface.BUTTON_NEGATIVE);
		assertNull(launchAfterThreeDays());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
