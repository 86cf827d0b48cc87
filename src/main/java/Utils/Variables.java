package Utils;

import org.w3c.dom.NodeList;

public class Variables
{
	public static NodeList pdfurlnl;
	public static String OUR_PROGRAMS  = "http://tvchannel.example/programes?tmpl=component&type=raw",
	CONTESTS = "file:///android_asset/HTML/contact.html", // HTML contact file
	Support = "file:///android_asset/HTML/support.html", // HTML Support file
	SCHEDULE = "http://tvchannel.example/images/Grid.pdf", // PDF Schedules file
	YOUTUBE =  "http://www.youtube.com/user/ExampleChannel"; // youtube channel

	/**
	 * Tab to restore: 1 is set by AboutUsAct, 4 by ContactAct, and -1 after a back press.
	 */
	public static int current_tab = -1;
}
