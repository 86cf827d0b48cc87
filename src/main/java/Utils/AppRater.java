/*
 * Keeps its counters in a private preferences file named "apprater". Each call adds one to the
 * launch count, stamps the first launch time once, and shows the rating prompt when seven launches
 * and three days have both passed. Rate and No thanks set a flag that makes every later call
 * return at once, so nothing more is counted. Remind me later writes nothing, so the prompt comes
 * back on the next launch.
 */
package Utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Counts launches and asks the user to rate the app once both thresholds are reached.
 */
public class AppRater
{
	private final static int DAYS_UNTIL_PROMPT = 3;
	private final static int LAUNCHES_UNTIL_PROMPT = 7;

	public static void app_launched(Context context)
	{
		SharedPreferences prefs = context.getSharedPreferences("apprater", Context.MODE_PRIVATE);
		if (prefs.getBoolean("dontshowagain", false))
			return;

		SharedPreferences.Editor editor = prefs.edit();
		long launch_count = prefs.getLong("launch_count", 0) + 1;
		editor.putLong("launch_count", launch_count);
		long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
		// Zero means no stamp yet, so the first call records the current time and later calls keep
		// that time.
		if (date_firstLaunch == 0)
		{
			date_firstLaunch = System.currentTimeMillis();
			editor.putLong("date_firstlaunch", date_firstLaunch);
		}
		editor.commit();

		// Three days is 3*24*60*60*1000 = 259,200,000 ms. If the first launch is at t, a seventh
		// launch at t+2 days shows nothing and the next launch at t+3 days prompts.
		if (launch_count >= LAUNCHES_UNTIL_PROMPT && System.currentTimeMillis() >= date_firstLaunch
				+ DAYS_UNTIL_PROMPT * 24L * 60 * 60 * 1000)
			showRateDialog(context, editor);
	}

	private static void showRateDialog(final Context context, final SharedPreferences.Editor editor)
	{
		new AlertDialog.Builder(context).setTitle("Rate Sample Channel")
				.setMessage("If you enjoy using Sample Channel, please take a moment to rate it. Thanks for your support!")
				.setPositiveButton("Rate", new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int which)
					{
						// The flag is committed before the store page opens. From then on,
						// app_launched returns at its first check.
						editor.putBoolean("dontshowagain", true).commit();
						context.startActivity(new Intent(Intent.ACTION_VIEW,
								Uri.parse("market://details?id=" + context.getPackageName())));
					}
				}).setNeutralButton("Remind me later", null)
				.setNegativeButton("No thanks", new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int which)
					{
						editor.putBoolean("dontshowagain", true).commit();
					}
				}).show();
	}
}
