/*
 * Extends SimpleCursorAdapter so that rows bound from a cursor also get screen-specific styling.
 * After the base class maps the from columns onto the to views, getView checks which activity
 * supplied the context and applies the icon font to that screen's arrow TextView. It then
 * alternates row backgrounds. A context that is none of the three checked activities gets only the
 * backgrounds.
 */
package com.selvanex.adapter;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import com.selvanex.R;
import com.selvanex.design.Branchwise_Colleges;
import com.selvanex.design.Important_Website;
import com.selvanex.design.cutoff.CutoffWiseCollegeListActivity;

public class SimpleCursorAdapter1 extends SimpleCursorAdapter {

    private Context context;

    public SimpleCursorAdapter1(Context context, int layout, Cursor c, String[] from, int[] to){
        super(context, layout, c, from, to);
        this.context=context;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        if (context instanceof CutoffWiseCollegeListActivity) {
            TextView txtarrow = view
                    .findViewById(R.id.allbranch_tv_arrow1);
            // The font is loaded from assets on each call. Only the arrow id matching the activity
            // is looked up, since each activity's row layout has its own arrow view.
            Typeface tf = Typeface.createFromAsset(context.getAssets(), "MaterialIcons-Regular.ttf");
            txtarrow.setTypeface(tf);

        }
        if (context instanceof Important_Website){
            TextView txtarrow = view
                    .findViewById(R.id.list_website_tv_arrow);
            Typeface tf = Typeface.createFromAsset(context.getAssets(), "MaterialIcons-Regular.ttf");
            txtarrow.setTypeface(tf);
        }
        if (context instanceof Branchwise_Colleges){
            TextView txtarrow = view
                    .findViewById(R.id.branchwise_tv_arrow);
            Typeface tf = Typeface.createFromAsset(context.getAssets(), "MaterialIcons-Regular.ttf");
            txtarrow.setTypeface(tf);
        }
        // Even positions use even_list_click and odd ones use list_backgroundcolor, e.g. position
        // 4 gets even_list_click.
        if (position % 2 == 0) {
            view.setBackgroundResource(R.drawable.even_list_click);
        } else {
            view.setBackgroundResource(R.drawable.list_backgroundcolor);
        }
        return view;
    }

}
