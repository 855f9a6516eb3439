/*
 * Fills a list with news items, each row showing a hyphen-joined date, a title, the news id as
 * text and an arrow that may be hidden. Rows are recycled through a ViewHolder kept in the view
 * tag, so every field is set again on each call. The arrow uses the icon font loaded once in the
 * constructor. It is shown unless both the item's URL and description equal the text "null".
 */
package com.selvanex.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvanex.R;
import com.selvanex.gettersetter.GetterSetter_LatestNews;

import java.util.ArrayList;

public class Latest_News_adapter extends BaseAdapter {

    Activity activity;
    public ArrayList<GetterSetter_LatestNews> list;

    Typeface tf;

    public Latest_News_adapter(Activity activity,
                               ArrayList<GetterSetter_LatestNews> list) {
        super();
        this.activity = activity;
        this.list = list;
        tf = Typeface.createFromAsset(activity.getAssets(), "MaterialIcons-Regular.ttf");

    }

    public int getCount() {
        return list.size();
    }

    public Object getItem(int position) {
        return list.get(position);
    }

    public long getItemId(int position) {
        return 0;
    }

    public View getView(final int position, View convertView,
                        ViewGroup parent) {

        LayoutInflater inflater = activity.getLayoutInflater();
        ViewHolder holder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_news_new, null);
            holder = new ViewHolder();

            holder.llmain = convertView.findViewById(R.id.list_news_llmain);
            holder.txtnewsday = convertView
                    .findViewById(R.id.listnews_tv_date);

            holder.txtnewstitle = convertView.findViewById(R.id.listnews_tv_title);
            holder.txtnewsid = convertView
                    .findViewById(R.id.listnews_tv_id);
            holder.tvArrow = convertView
                    .findViewById(R.id.list_news_tv_arrow);

            convertView.setTag(holder);

        } else
            holder = (ViewHolder) convertView.getTag();

        // Day, month and year are joined with hyphens in that order, as the item supplies them.
        holder.txtnewsday.setText(list.get(position).getNewsday()
                + "-" + list.get(position).getNewsmonth() + "-"
                + list.get(position).getNewsyear());

        holder.txtnewstitle.setText(list.get(position).getNewstitle());

        holder.txtnewsid.setText(""+list.get(position).getNewsid());

        holder.tvArrow.setTypeface(tf);

        // The test compares against the string "null", not a Java null, so both fields must hold
        // that text for the arrow to be hidden.
        if (list.get(position).getNewsurl().equalsIgnoreCase("null") && list.get(position).getDescription().equalsIgnoreCase("null")) {
            // INVISIBLE keeps the arrow's space, so titles stay aligned. The else branch is needed
            // because a recycled row may still carry a hidden arrow.
            holder.tvArrow.setVisibility(View.INVISIBLE);
        } else {
            holder.tvArrow.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    private class ViewHolder {
        LinearLayout llmain;
        TextView txtnewstitle, txtnewsday, txtnewsid,tvArrow;
    }

}
