/*
 * Turns a list of SatData records into list rows. For each row it inflates the sat_details_item
 * layout, copies the record's location, name, frequency, polarity, rate and FEC into text views,
 * and sets its image resource.
 */
package com.cyviren.alhorreynew.adapter;

import Utils.SatData;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyviren.alhorreynew.R;

import java.util.List;

public class SatAdapter extends ArrayAdapter<SatData> 
{

	Context context;

	/**
	 * This is the same list passed to the superclass, so the positions getView receives index into
	 * it.
	 */
	List<SatData> list;	

	public SatAdapter(Context context, int textViewResourceId, List<SatData> objects) 
	{
		
		super(context, textViewResourceId, objects);
		Log.i("SatAdapter", "SatAdapter");

		this.context = context;
		this.list = objects;

	}

	@Override
	public View getView(int pos, View convertView, ViewGroup parent) 
	{

		Log.i("getView", "getView");

		// Inflates a new row on every call with a null parent; convertView is not used.
		View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.sat_details_item, null);
		
		((TextView)view.findViewById(R.id.title)).setText(list.get(pos).location);
		
	    ((TextView)view.findViewById(R.id.tv_name)).setText(list.get(pos).name);
	    ((TextView)view.findViewById(R.id.tv_frequency)).setText(list.get(pos).frequency);
	    ((TextView)view.findViewById(R.id.tv_polarity)).setText(list.get(pos).polarity);
	    ((TextView)view.findViewById(R.id.tv_rate)).setText(list.get(pos).rate);
	    ((TextView)view.findViewById(R.id.tv_fec)).setText(list.get(pos).fec);
	    

		// image holds a drawable resource id, which is passed straight to setImageResource.
		int id = list.get(pos).image;

		
		(( ImageView)view.findViewById(R.id.im_cover)).setImageResource(id);
	
		
		return view;
	}
}
