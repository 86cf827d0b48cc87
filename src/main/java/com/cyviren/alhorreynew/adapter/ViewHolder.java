/*
 * Plain holder for one image view and six text views of a row, all with package-private fields.
 */
package com.cyviren.alhorreynew.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder
{
	ImageView imView;
    TextView tvPolarity;
    TextView tvRate;
    TextView tvFEC;
    TextView title;
    TextView tvFrequency;
    TextView tvName;
}
