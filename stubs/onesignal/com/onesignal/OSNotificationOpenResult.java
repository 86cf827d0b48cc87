package com.onesignal;

/**
 * Stand-in for the OneSignal push SDK's result of a notification tap; it carries nothing here.
 */
public class OSNotificationOpenResult
{
}
