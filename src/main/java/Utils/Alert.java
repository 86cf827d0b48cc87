/*
 * Builds and shows the dialog in one call and keeps no reference to it, so callers cannot dismiss
 * or update it later.
 */
package Utils;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Shows a dialog with a title, a message and one OK button that closes it.
 */
public class Alert
{
	public static void AlertShow(Context context, String title, String message)
	{
		new AlertDialog.Builder(context).setTitle(title).setMessage(message)
				.setPositiveButton("OK", null).show();
	}
}
