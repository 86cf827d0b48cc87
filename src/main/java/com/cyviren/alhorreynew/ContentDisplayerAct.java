/*
 * Shows one of two built-in texts under a header, chosen by the "header" extra: the English
 * description is HTML rendered through Html.fromHtml, and the Arabic text is set as plain text.
 * The "url" extra is only printed. A header that matches neither leaves the text view as the
 * layout defines it, with no text set.
 */
package com.cyviren.alhorreynew;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

public class ContentDisplayerAct extends Activity
{
	Typeface fonttype;
	
	/**
	 * HTML markup held as a string; fromHtml turns the font-color and paragraph tags into styled
	 * spans, so the text shows red headings over black paragraphs.
	 */
	private String mWhoWeAre = "<html> <body><h><font color=red>“Voice for the voiceless to reach the un-reached”</font></h>"
			+"<p><font color=black>Sample Channel derive its roots from the rich soil of our glorious Coptic Church and its deep history that have kept the true orthodox faith that was handed down to the saints and will remain for all generations salt for the earth and light of the world."
			+"<br><br>"
			+"Sample Channel was established to be a spiritual stream that connects the old and the new and communicate the Biblical truth contained in the church history with its monumental heritage of its fathers writings with the daily needs and the ever-changing challenges of the twenty first century, as the Lord Jesus himself said\"and you shall know the truth and the truth shall make you free\"(John 8:32)"
			+"</font></p>"
			+"<h><font color=red>Vision:</font></h> <p><font color=black>Sample Channel established to communicate the Gospel of the Kingdom of God to the Arabic speaking population around the globe with focus on reaching the unreached and being a voice for the voiceless in a culturally sensitive way.</font> </p>"
			+"<h><font color=red>Mission Statement:</font></h>"
			+"<p><font color=black>The guiding principles of our mission are based on the words of the prophet Isaiah that were uttered by the Lord Jesus Himself in Luke 4" 
			+"<br><br>"
			+"\"The Spirit of the Lord is on me, because he has anointed me to proclaim good news to the poor. He has sent me to proclaim freedom for the prisoners and recovery of sight for the blind, to set the oppressed free, to proclaim the year of the Lord’s favor.\"(Luke 4:18-19)"
			+"<br><br>"
			+"We believe that Jesus himself is the truth and the only way to set the captives free into the abundant life."
			+"As his instrument and through the media, Sample Channel will proclaim the Good news of grace and the Lord’s favor especially to the disadvantaged and oppressed, bringing the manifestation of the Kingdom of God into the midst of the Arabic speaking communities across the world."
			+"</font>"
			+"</p></body></html>";
	
	/**
	 * Plain text, not HTML: setText keeps the \n\n pair, which shows as a blank line between the
	 * two paragraphs.
	 */
	private String mFaith = "بالحقيقة نؤمن بإله واحد، الله الآب، ضابط الكل، خالق السماء و الأرض، ما يرى و ما لا يرى. نؤمن برب واحد يسوع المسيح، ابن الله الوحيد، المولود من الآب قبل كل الدهور، نور من نور، إله حق من إله حق، مولود غير مخلوق، مساو للآب في الجوهر، الذي به كان كل شيء. هذا الذي من أجلنا نحن البشر، و من أجل خلاصنا، نزل من السماء و تجسد من الروح القدس و من مريم العذراء. تأنس و صلب عنا على عهد بيلاطس البنطي. تألم و قبر و قام من بين الأموات في اليوم الثالث كما في الكتب، و صعد إلى السموات، و جلس عن يمين أبيه، وأيضًا يأتي في مجده ليدين الأحياء و الأموات، الذي ليس لملكه انقضاء.\n\n نعم نؤمن بالروح القدس، الرب المحيي المنبثق من الآب. نسجد له و نمجده مع الآب والابن، الناطق في الأنبياء. و بكنيسة واحدة مقدسة جامعة رسولية. و نعترف بمعمودية واحدة لمغفرة الخطايا. و ننتظر قيامة الأموات و حياة الدهر الآتي. آمين.";

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.content_displayer);

		// getExtras() must be non-null; both AboutUsAct entries that open this screen supply
		// header and url.
		String url = getIntent().getExtras().getString("url");
		System.out.println(" PDF URL = " + url);
		String header = getIntent().getExtras().getString("header");

		TextView head = (TextView) findViewById(R.id.head);
		head.setText(header);
		
		TextView tv = (TextView) findViewById(R.id.tv);
		
		// Throws at runtime if font/MuseoSans-300.otf is missing from the assets.
		fonttype = Typeface.createFromAsset(getAssets(), "font/MuseoSans-300.otf");
		// ScrollingMovementMethod lets the TextView scroll its own content, so long text needs no
		// ScrollView around it.
		tv.setMovementMethod(new ScrollingMovementMethod());
		
		 // Case-insensitive matching lets "Who We Are" from AboutUsAct select this branch, while
		 // "Our Faith" matches the second branch exactly.
		 if(header.equalsIgnoreCase("Who we are"))
		 {
			 // Setting VISIBLE overrides whatever visibility the layout gave the text view, which
			 // keeps its layout state for headers that match neither branch.
			 tv.setVisibility(View.VISIBLE);
			 tv.setText(Html.fromHtml(mWhoWeAre));
		 }
		 else if(header.equalsIgnoreCase("Our Faith"))
		 {
			 tv.setVisibility(View.VISIBLE);
			 tv.setText(mFaith);
		 }
		
	}
}
