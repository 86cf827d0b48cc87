/*
 * Builds all of its content in the constructor: a spinning progress bar as the only view, with no
 * title bar.
 */
package com.cyviren.alhorreynew.DotsProgressBar;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * Untitled dialog with an indeterminate progress indicator, shown while a stream buffers.
 */
public class DDProgressBarDialog extends Dialog
{
	public DDProgressBarDialog(Context context)
	{
		super(context);
		// Window features must be requested before content is set, so this call has to stay ahead
		// of setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		ProgressBar bar = new ProgressBar(context);
		bar.setIndeterminate(true);
		setContentView(bar);
	}
}
