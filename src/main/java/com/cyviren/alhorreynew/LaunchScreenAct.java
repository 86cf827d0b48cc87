/*
 * Splash screen: it registers the push notification handler, applies a bundled font to three text
 * views, and after a four-second timer replaces itself with TabAct. The timer is kept in ct so
 * that pressing back or destroying the activity can cancel it before onFinish fires.
 */
package com.cyviren.alhorreynew;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;

public class LaunchScreenAct extends Activity {
	CountDownTimer ct;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.launchscreen);
		PushNotification();
		Typeface tf = Typeface.createFromAsset(getAssets(),
				"font/MuseoSans-300.otf");
		((TextView) findViewById(R.id.tv_web)).setTypeface(tf);
		((TextView) findViewById(R.id.tv_mail_s)).setTypeface(tf);
		((TextView) findViewById(R.id.lyrics)).setTypeface(tf);
		// Runs 4000 ms in total with a tick every 2000 ms; onTick does nothing, so only onFinish
		// has an effect.
		ct = new CountDownTimer(4000, 2000) {
			public void onTick(long millisUntilFinished) {
			}

			public void onFinish() {
				nextPage();
			}
		}.start();
	}

	private void nextPage() {
		System.out.println(" Check ");
		Intent intent = new Intent(this, TabAct.class);
		startActivity(intent);
		// Finishing removes the splash from the back stack, so pressing back in TabAct does not
		// return here.
		finish();
	}

	public void PushNotification() {
		try {

			// ---onesignal Push notification-----
			OneSignal.NotificationOpenedHandler notificationOpenedHandler = new OneSignal.NotificationOpenedHandler() {

				// Opens the tab screen when a notification is tapped
				@Override
				public void notificationOpened(OSNotificationOpenResult result) {
					Intent intent = null;
					// Each step has its own catch, so a failure is printed and the steps after it
					// still run.
					try {
						intent = new Intent(LaunchScreenAct.this, TabAct.class);
					} catch (Exception e) {
						e.printStackTrace();
					}
					try {
						// REORDER_TO_FRONT brings an existing TabAct in the task to the front
						// instead of stacking a second copy.
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
								| Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					} catch (Exception e) {
						e.printStackTrace();
					}
					try {
						startActivity(intent);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

			};

			// startInit returns a builder; the handler has to be set on it before init() registers
			// everything.
			OneSignal.startInit(LaunchScreenAct.this)
					.setNotificationOpenedHandler(notificationOpenedHandler)
					.init();
			// ---onesignal Push notification-ends----
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Cancelling keeps onFinish from opening TabAct after the user has left.
		if (ct != null) {
			ct.cancel();
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (ct != null) {
			// A rotation recreates the splash with a new timer, so the old one must not fire too.
			ct.cancel();
		}
	}

}
