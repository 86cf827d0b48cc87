/*
 * Keeps the handler statically, and startInit ignores its context, which the real SDK uses.
 */
package com.onesignal;

import android.content.Context;

/**
 * Stand-in for the OneSignal push SDK, which can't be had here: no push service is reached.
 * init() keeps the registered handler in a static field; a notification tap is delivered by
 * calling that handler.
 */
public class OneSignal
{
	public static NotificationOpenedHandler notificationOpenedHandler;

	public interface NotificationOpenedHandler
	{
		void notificationOpened(OSNotificationOpenResult result);
	}

	public static Builder startInit(Context context)
	{
		return new Builder();
	}

	public static class Builder
	{
		private NotificationOpenedHandler handler;

		public Builder setNotificationOpenedHandler(NotificationOpenedHandler handler)
		{
			this.handler = handler;
			return this;
		}

		public void init()
		{
			notificationOpenedHandler = handler;
		}
	}
}
