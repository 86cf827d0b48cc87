/*
 * Holds one video entry's title, description, image name, watch url and listen url as plain
 * strings with get and set pairs; VideosListAdaptor reads the title and description for its rows.
 */
package com.cyviren.alhorreynew.adapter;

public class VideoListItem 
{
	private String title;
	private String desc;
	private String videoimagename;
	private String watchurl;
	private String listenurl;

	
	public void setvideoimagename(String Imagepath)
	{
		videoimagename=Imagepath;
	}
	
	public String getvideoimagename()
	{
		return videoimagename;
	}
	
	public void settitle(String name)
	{
		title=name;
	}
	
	public String gettitle()
	{
		return title;
	}
	
	
	public void setdesc(String description)
	{
		desc=description;
	}
	
	public String getdesc()
	{
		return desc;
	}
	
	public void setwatchurl(String url)
	{
		watchurl=url;
	}
	
	public String getwatchurl()
	{
		return watchurl;
	}
	
	public void setlistenurl(String url)
	{
		listenurl=url;
	}
	
	public String getlistenurl()
	{
		return listenurl;
	}
}
