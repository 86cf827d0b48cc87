/*
 * Asks the connectivity service for the active network. No active network (null) and a network not
 * yet connected both answer false.
 */
package Utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a connected network of any kind, Wi-Fi or mobile.
 */
public class ConnectionDetector
{
	public static boolean checkAnyConnection(Context context)
	{
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
