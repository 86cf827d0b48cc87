/*
 * Fills a list screen with four fixed satellite entries built in onCreate and hands them to
 * SatAdapter, which draws each entry with the sat_details_item row layout.
 */
package com.cyviren.alhorreynew;

import Utils.SatData;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;
import android.widget.TextView;

import com.cyviren.alhorreynew.adapter.SatAdapter;

import java.util.ArrayList;
import java.util.List;

public class SatelliteCoverage extends Activity{

	List<SatData> ObjSatData = new ArrayList<SatData>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sat);
		TextView headerTxtVw = (TextView) findViewById(R.id.head);
		headerTxtVw.setText("Satellite Coverage");
		
		// Sat data
		
		ObjSatData.add(new SatData("USA, Canada & Mexico" , "Galaxy 19",": 12177", ": Vertical" ,": 23000" ,": 3/4" ,R.drawable.photo_1)); 
		// Each entry takes a region, a satellite name, five strings already prefixed with ": ",
		// and a drawable for its picture.
		ObjSatData.add(new SatData("Europe & Middle East" ,"Hotbird 8" ,": 11566" ,": Horizontal" ,": 27500" ,": 3/4" ,R.drawable.photo_2)); 
		ObjSatData.add(new SatData("The Middle East" , "Nile Sat" ,": 11354" ,": Vertical" ,": 27500" ,": 5/6" ,R.drawable.photo_3)); 
		ObjSatData.add(new SatData("Australia and New Zealand","Optus D2 TXP 5U" ,": 12545" ,": Vertical" ,": 22500",": 3/4" ,R.drawable.photo_4)); 
		
		// Logs the entry count, which is 4 after the adds above.
		Log.i("List length", ""+ ObjSatData.size()) ;
		SatAdapter adapter=new SatAdapter(this, R.layout.sat_details_item, ObjSatData);
		ListView lv = (ListView) findViewById(R.id.listView1);
        lv.setAdapter(adapter);
	}
}
