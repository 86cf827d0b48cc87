/*
 * Lists live video streams read from a remote XML feed. onCreate checks for a connection, then
 * GetValueAndSetAdapter downloads and parses the feed off the UI thread, stores its pdf nodes in
 * the shared Variables.pdfurlnl, and passes the video nodes to setValuesInList, which builds two
 * list rows, attaches a footer of three social links and sets the adapter. The adapter also
 * receives this activity; GoToVideo and GoToListen open Video_Activity for a row's URL, and the
 * footer icons open their pages in a browser.
 */
package com.cyviren.alhorreynew;

import Utils.Alert;
import Utils.AppRater;
import Utils.ConnectionDetector;
import Utils.Variables;
import Utils.XMLParser;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.cyviren.alhorreynew.adapter.VideoListItem;
import com.cyviren.alhorreynew.adapter.VideosListAdaptor;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

@SuppressLint("NewApi")
@TargetApi(Build.VERSION_CODES.GINGERBREAD)
public class WatchAct extends Activity implements View.OnClickListener{

	List<VideoListItem> listvideo = new ArrayList<VideoListItem>();
	ListView videolist;
	private VideosListAdaptor objAdapter;
	View view;

	/**
	 * Feed address; the node names below are the tags looked up in it.
	 */
	static final String URL = "http://apps.example/channel/AppsWatch.xml";
	// ALL XML node names
	static final String KEY_PDF = "pdf";

	static final String KEY_VIDEO = "video";
	static final String KEY_AUDIO = "audio";
	static final String KEY_LINK = "links";

	int SDK_INT = android.os.Build.VERSION.SDK_INT;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Lift StrictMode's checks on the main thread
		if (SDK_INT > Build.VERSION_CODES.FROYO)
		{
			// permitAll lifts the network-on-main-thread check; the feed itself downloads in
			// GetValueAndSetAdapter's background task. The StrictMode class exists from
			// Gingerbread, the release after Froyo.
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
					.permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}


		super.onCreate(savedInstanceState);
		setContentView(R.layout.watch_tv_list);


		TextView headerTxtVw = (TextView) findViewById(R.id.head);
		headerTxtVw.setText("Watch Live");



		System.out.println("  Check internet connection ");
		// With no connection only the alert is shown and no list is built; nothing retries later.
		if (!ConnectionDetector.checkAnyConnection(WatchAct.this)) {

			Alert.AlertShow(
					WatchAct.this,
					"Sample Channel",
					"There was an error initializing the Sample Channel. Please Check your Internet connect or select other resoure to connect.");

		} else {
			GetValueAndSetAdapter();
		}



	}



	private void GetValueAndSetAdapter() {
		final XMLParser parser = new XMLParser();
		// The feed downloads on a background thread; the list is built back on the UI thread.
		new AsyncTask<Void, Void, String>() {
			@Override
			protected String doInBackground(Void... params) {
				return parser.getXmlFromUrl(URL); // getting XML
			}

			@Override
			protected void onPostExecute(String xml) {
				// A failed download (null) or a document that cannot be parsed (null DOM) leaves
				// the screen without a list and skips the rater, with no message shown.
				if(xml!=null){

					Document doc = parser.getDomElement(xml); // getting DOM element
		            if (doc != null) {
                
		                NodeList watchurlnl = doc.getElementsByTagName(KEY_VIDEO); // watch node
    			
		                Variables.pdfurlnl = doc.getElementsByTagName(KEY_PDF); // PDF
		                setValuesInList(watchurlnl);
		                AppRater.app_launched(WatchAct.this);
		            }
				}
			}
		}.execute();

	}

	/***** Adding values in list******/

	private void setValuesInList(NodeList watchurlnl) {

		videolist = (ListView) findViewById(R.id.listView_VideoList);

		// Counts down from 3 to 2, so two rows are built: first the high-speed stream from video
		// node 3, then the low-speed one from node 2. List position 0 is therefore the high-speed
		// row, and nodes 0 and 1 are not read here.
		for (int i = 3; i > 1; i--) {
			VideoListItem objmygroup = new VideoListItem();
			objmygroup.setvideoimagename("imageurl");
			objmygroup.settitle("Sample Channel");


			switch (i) {

			case 2:
				objmygroup.setdesc("Sample Live (Low speed)");
				objmygroup.setwatchurl(""+watchurlnl.item(i).getTextContent());
				break;

			case 3:
				objmygroup.setdesc("Sample Live (High speed)");
				objmygroup.setwatchurl(""+watchurlnl.item(i).getTextContent());
				break;
			}
			listvideo.add(objmygroup);
		}
		// Set button click listener
        view = View.inflate(WatchAct.this, R.layout.footer, null);
        view.findViewById(R.id.im_facebook).setOnClickListener(this);
        view.findViewById(R.id.im_twitter).setOnClickListener(this);
        view.findViewById(R.id.im_googleplus).setOnClickListener(this);


		System.out.println(listvideo.size()+":::::"+"listvideo");

		// The footer is added before setAdapter, which older Android releases require for
		// addFooterView.
		videolist.addFooterView(view);
		objAdapter = new VideosListAdaptor(WatchAct.this, R.layout.listdata,
				listvideo, WatchAct.this);
		videolist.setAdapter(objAdapter);

	}

    private Activity getActivity() {
        return null;
    }

    /**
     * position indexes listvideo directly, so 0 is the high-speed row and 1 the low-speed one.
     */
    public void GoToVideo(int position) {

		Bundle b = new Bundle();
		VideoListItem obj_mygroup = listvideo.get(position);
		// Video_Activity reads only element 0 of this array.
		String[] Detail = {obj_mygroup.getwatchurl()};

		Intent intent = new Intent(this, Video_Activity.class);
		b.putStringArray("videokey", Detail);
		intent.putExtras(b);
		startActivity(intent);



	}

	/**
	 * Same hand-off as GoToVideo, but with the row's listen URL; it also opens Video_Activity.
	 */
	public void GoToListen(int position) {

		Bundle b = new Bundle();
		VideoListItem obj_mygroup = listvideo.get(position);
		String[] Detail = {obj_mygroup.getlistenurl()};
		Log.e ("On item Url" , ""+obj_mygroup.getlistenurl());

		Intent intent = new Intent(this, Video_Activity.class);
		b.putStringArray("videokey", Detail);
		intent.putExtras(b);
		startActivity(intent);



	}

	private void switchTabInActivity(int indexTabToSwitchTo) {
		TabAct parentActivity;
		parentActivity = (TabAct) getActivity().getParent();
		System.out.println(" Trace  value =  " + indexTabToSwitchTo);
		parentActivity.switchTab(indexTabToSwitchTo);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		System.out.println("string ::::::");
		// Sets the shared tab marker to 0 on each save of state and to -1 on back, as DonationsAct
		// does with 3.
		Variables.current_tab =0;
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		System.out.println("current_tab::::");
		Variables.current_tab = -1;
	}

	@Override
    public void onClick(View v) {
        Uri u;
        Intent i = new Intent(Intent.ACTION_VIEW);
        if (v.getId() == R.id.im_facebook) {
            u = Uri.parse("https://www.facebook.com/samplechannel");
            i.setData(u);
            startActivity(i);
        }
        else if (v.getId() == R.id.im_twitter) {
            u = Uri.parse("https://twitter.com/SampleChannel");
            i.setData(u);
            startActivity(i);
        }
        else if (v.getId() == R.id.im_googleplus) {
            u = Uri.parse("https://plus.google.com/100000000000000000000/posts");
            i.setData(u);
            startActivity(i);
        }
    }
}
