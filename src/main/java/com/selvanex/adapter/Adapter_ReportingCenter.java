/*
 * Feeds a ListView with reporting-centre rows from a list the caller owns, binding name, address
 * and optional phone, fax and website lines. getView reuses rows through a ViewHolder kept in the
 * view tag. It hides any contact line whose value is blank or the text null, and it wires taps:
 * phone dials, website opens a browser, and the row opens college details when a college ID is
 * present. Both icon typefaces are loaded once in the constructor and applied on every bind.
 */
package com.selvanex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvanex.R;
import com.selvanex.colleges.CollegeDetailsActivity;
import com.selvanex.gettersetter.GetterSetter_ReportingCentre;
import com.selvanex.util.Constant;

import java.util.ArrayList;

public class Adapter_ReportingCenter extends BaseAdapter {

    Activity activity;
    public ArrayList<GetterSetter_ReportingCentre> list;

    Typeface tf;
    Typeface tf1;

    public Adapter_ReportingCenter(Activity activity, ArrayList<GetterSetter_ReportingCentre> list) {
        this.activity = activity;
        this.list = list;
        // MaterialFont backs the phone and website icons, and the font-awesome face backs the fax
        // icon.
        tf = Typeface.createFromAsset(activity.getAssets(), "MaterialFont.ttf");
        tf1 = Typeface.createFromAsset(activity.getAssets(), "fontawesome-webfont.ttf");

    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Always 0, so item IDs carry no identity and callers must use the position.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = activity.getLayoutInflater();
        final ViewHolder holder;
        // A fresh row is inflated and its views are looked up once. Recycled rows take the holder
        // back from the tag, so every layout id must match a ViewHolder field.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_reportingcenter, null);
            holder = new ViewHolder();

            holder.txtReportingCenterName = convertView.findViewById(R.id.list_reportingcenter_name);
            holder.llMain = convertView.findViewById(R.id.list_reporting_center_ll_main);
            holder.txtReportingCenterAddress = convertView.findViewById(R.id.list_reportingcenter_address);
            holder.txtPhone_Icon = convertView.findViewById(R.id.list_reportingcenter_tv_phone);
            holder.txtPhone = convertView.findViewById(R.id.list_reportingcenter_tv_phone_value);
            holder.txtWebsite_Icon = convertView.findViewById(R.id.list_reportingcenter_tv_website);
            holder.txtWebsite = convertView.findViewById(R.id.list_reportingcenter_tv_website_value);
            holder.txtFax_Icon = convertView.findViewById(R.id.list_reportingcenter_tv_fax);
            holder.txtFax = convertView.findViewById(R.id.list_reportingcenter_tv_fax_value);
            holder.llPhone = convertView.findViewById(R.id.list_reportingcenter_ll_phone);
            holder.llWebsite = convertView.findViewById(R.id.list_reportingcenter_ll_website);
            holder.llFax = convertView.findViewById(R.id.list_reportingcenter_ll_fax);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.txtReportingCenterName.setText("" + list.get(position).getReportingCentreName());
        holder.txtReportingCenterAddress.setText("" + list.get(position).getReportingCenterAddress());
        final String strPhone = list.get(position).getReportingPhone();

        // Both branches set visibility because a recycled row may still carry GONE or VISIBLE from
        // an earlier item. The text null counts as missing, so "NULL" or "  " hides the phone
        // line, while a null reference would throw on equalsIgnoreCase.
        if (!strPhone.equalsIgnoreCase("null") && !strPhone.trim().equalsIgnoreCase("")) {
            holder.txtPhone.setText("" + strPhone);
            holder.llPhone.setVisibility(View.VISIBLE);

        } else {
            holder.txtPhone.setText("-");
            holder.llPhone.setVisibility(View.GONE);

        }
        final String strFax = list.get(position).getReportingFax();

        if (!strFax.equalsIgnoreCase("null") && !strFax.trim().equalsIgnoreCase("")) {
            holder.txtFax.setText("" + strFax);
            holder.llFax.setVisibility(View.VISIBLE);

        } else {
            holder.txtFax.setText("-");
            holder.llFax.setVisibility(View.GONE);

        }

        final String strWebsite = list.get(position).getReportingWebsite();

        if (!strWebsite.equalsIgnoreCase("null") && !strWebsite.trim().equalsIgnoreCase("")) {
            holder.txtWebsite.setText("" + strWebsite);
            holder.llWebsite.setVisibility(View.VISIBLE);

        } else {
            holder.txtWebsite.setText("-");
            holder.llWebsite.setVisibility(View.GONE);

        }


        holder.txtPhone_Icon.setTypeface(tf);
        holder.txtFax_Icon.setTypeface(tf1);
        holder.txtWebsite_Icon.setTypeface(tf);
        // Listeners are replaced on each bind so that the captured strPhone and position match the
        // item now shown, not the one a recycled row held before.
        holder.txtPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // A plus sign is always prefixed, so phone 9876543210 dials tel:+9876543210.
                intent.setData(Uri.parse("tel:+" + strPhone));
                activity.startActivity(intent);
            }
        });
        holder.txtWebsite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The website is read from the list at tap time and prefixed with the http scheme,
                // so stored values are expected without a scheme.
                Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse("http://" + list.get(position).getReportingWebsite()));
                activity.startActivity(in);
            }
        });
        holder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row whose college ID is blank or the text null does nothing on tap. Otherwise
                // the trimmed ID must parse as an int, so " 57 " becomes 57, and the detail screen
                // opens with Constant.QuotaAI as the quota type.
                if (!list.get(position).getReportingCentreCollegeID().trim().equalsIgnoreCase("null") && !list.get(position).getReportingCentreCollegeID().trim().equalsIgnoreCase("")) {
                    int CollegeID = Integer.parseInt(list.get(position).getReportingCentreCollegeID().trim());
                    Intent intent = new Intent(activity, CollegeDetailsActivity.class);
                    intent.putExtra(Constant.CollegeID, CollegeID);
                    intent.putExtra(Constant.QuotaType, Constant.QuotaAI);
                    Log.d("CollegeIDaaa", CollegeID + "[");
                    activity.startActivity(intent);
                }
            }
        });
        return convertView;
    }

    /**
     * Caches the row's views so recycled rows skip findViewById. The ll fields are the containers
     * whose visibility hides a whole contact line.
     */
    private class ViewHolder {
        TextView txtReportingCenterName, txtReportingCenterAddress;
        TextView txtPhone_Icon, txtPhone;
        TextView txtFax_Icon, txtFax;
        TextView txtWebsite_Icon, txtWebsite;
        LinearLayout llPhone, llFax, llWebsite, llMain;
    }
}
