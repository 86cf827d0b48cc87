/*
 * Builds list rows for VideoListItem entries and sends taps on each row's watch button back to the
 * given WatchAct. getView fills in the title and description and tags the button with its row
 * position. onClick, implemented by the adapter itself, reads that position back and calls
 * GoToVideo or GoToListen.
 */
package com.cyviren.alhorreynew.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyviren.alhorreynew.R;
import com.cyviren.alhorreynew.WatchAct;

import java.util.ArrayList;
import java.util.List;

public class VideosListAdaptor extends ArrayAdapter<VideoListItem> implements View.OnClickListener 
{
	private Activity activity;
	private List<VideoListItem> items;
	private int row;
	/**
	 * obj_mygroup and holder are adapter-wide fields overwritten on each getView call, so they
	 * only hold the latest row's values.
	 */
	VideoListItem obj_mygroup;
	ViewHolder holder;
	
	List<VideoListItem> v_list=new ArrayList<VideoListItem>();
	WatchAct watchvideo;
	
	
	public VideosListAdaptor(Activity act, int row, List<VideoListItem> items,WatchAct  watch) 
	{

		super(act, row, items);

		this.activity = act;

		this.row = row;

		this.items = items;

		watchvideo =watch;
		
	}
	


	@Override 

	public View getView(int position, View appview, ViewGroup parent)
	{

		View view = appview;

		// A recycled view already carries its ViewHolder as its tag; a newly inflated one gets a
		// fresh holder attached.
		if (view == null) 
		{

			LayoutInflater inflater = (LayoutInflater) activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			view = inflater.inflate(row, null);
			
			holder = new ViewHolder();
			
			view.setTag(holder);


		}
		else {
			holder = (ViewHolder) view.getTag();
		}
		obj_mygroup = items.get(position);

		// Views are looked up again on every call, whether the row is reused or not, so the holder
		// never points at another row's views.
		holder.Holdview=(RelativeLayout)view.findViewById(R.id.videoRowRelative);
		holder.videoimage = (ImageView) view.findViewById(R.id.videoImage);
		holder.videotitletxt = (TextView) view.findViewById(R.id.textView_Title);
		holder.desctxt=(TextView) view.findViewById(R.id.textView_Desc);

		holder.videotitletxt.setText(obj_mygroup.gettitle());
		holder.desctxt.setText(obj_mygroup.getdesc());

		holder.watchbtn=(ImageButton)view.findViewById(R.id.button_Watch);
		// The plain tag marks the button kind for onClick. The keyed tag uses the button's own
		// resource id as its key and stores the row position; for example, row 3 makes getTag(id)
		// return 3.
		holder.watchbtn.setTag("watchurl");
		holder.watchbtn.setTag(holder.watchbtn.getId(),position);
		holder.watchbtn.setOnClickListener(this);

		System.out.println("  Row Value = "+row);

		return view;

	}
	
	
	
	
	@Override
	public void onClick(View v) 
	{
		
		if(v.getTag().toString().equals("watchurl"))
		{
			int indx = (Integer)v.getTag(v.getId());
			watchvideo.GoToVideo(indx);
			
			Log.e("On item click", 
					+indx+"");
		}
		// Reached only when the clicked view carries the tag "listenurl"; both checks run, but a
		// single tag can match at most one of them.
		if(v.getTag().toString().equals("listenurl"))
		{
			int indx = (Integer)v.getTag(v.getId());
			watchvideo.GoToListen(indx);
			
			Log.e("Testing ", 
					""+indx);
		}
	
		
	}
	
	
	public class ViewHolder  {



		public LinearLayout itemview;
		
		public RelativeLayout Holdview;
		
		public ImageView videoimage;

		public TextView videotitletxt;

		public TextView desctxt;
		
		public ImageButton watchbtn;
		
		
		public void clear()
		{
			videoimage=null;
			videotitletxt=null;
			desctxt=null;	
			itemview=null;
			Holdview=null;
			watchbtn=null;
		}
		


	}
	



	
}
