/*
 * Shows the disclaimer HTML from the local table in the page WebView and in a bottom sheet, and
 * moves to Home when Continue is pressed. When Utility reports the device online, CheckInternet
 * pings a host in the background and, on success, starts GetAppVersion, which sends the app name
 * to a SOAP method and parses a JSON array reply. From the reply's first object it stores the
 * database version and dashboard message in static fields. It then compares the forced and
 * optional app versions with the build's version code to prompt for an update, or else calls
 * databaseUpdate. Both tasks share one ProgressDialog.
 */
package com.selvanex.design;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.selvanex.BuildConfig;
import com.selvanex.R;
import com.selvanex.databasehelper.AppVersion;
import com.selvanex.databasehelper.DatabaseHelper_HTML;
import com.selvanex.util.Constant;
import com.selvanex.util.Utility;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

public class Disclaimer extends AppCompatActivity {
    WebView webview1;
    Button btncontinue;
    Activity mactivity;
    /**
     * Set by GetAppVersion from the first element of the reply, and left null when the reply
     * cannot be parsed; the later reads catch the resulting exceptions.
     */
    JSONObject jsonObject = null;
    /**
     * One spinner shared by both tasks: each task shows it only if it is not already showing, and
     * dismisses it when it finishes.
     */
    ProgressDialog progDailog;
    String NAMESPACE = "", URL_App = "", SOAP_ACTION_App = "", METHOD_NAME_App = "";
    String webResponse_App = "";
    /**
     * Server database version, static so it outlives this activity; it stays 0 until a reply is
     * parsed.
     */
    public static int AppVersionNo = 0;
    /**
     * Dashboard message from the reply, or empty when the key is absent or the reply is unusable.
     */
    public static String strWebforDashboard = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disclaimer);
        setTitle("Disclaimer");
        mactivity = this;
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);

        // Initialize WebService
        NAMESPACE = getResources().getString(R.string.NAMESPACE);
        URL_App = getResources().getString(R.string.URL);
        // The SOAP action is the namespace string followed directly by the method name.
        SOAP_ACTION_App = getResources().getString(R.string.NAMESPACE) +
                getResources().getString(R.string.METHOD_appversion);
        METHOD_NAME_App = getResources().getString(R.string.METHOD_appversion);
        // Reset on each creation, so a failed call returns an empty string rather than an older
        // reply.
        webResponse_App = "";

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        btncontinue = findViewById(R.id.notice_btn_continue);
        webview1 = findViewById(R.id.newsdetail_webview);


        // Not cancelable, so the user cannot close it while a task runs; only the tasks'
        // onPostExecute dismisses it.
        progDailog = new ProgressDialog(mactivity);
        progDailog.setMessage("Loading...");
        progDailog.setIndeterminate(false);
        progDailog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progDailog.setCancelable(false);

        // The sheet opens before the page's own WebView is filled; both load the same "disclaimer"
        // record.
        showBottomSheetDialog();

        DatabaseHelper_HTML dbhhtml = new DatabaseHelper_HTML(this);
        String desc = dbhhtml.select_HTML("disclaimer");
        webview1.loadData(desc, "text/html", "utf-8");

        // The network chain starts only when a connection is reported; otherwise no version or
        // database check runs and the screen just waits for Continue.
        if (Utility.isOnline(this)) new CheckInternet().execute();
        btncontinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing removes the disclaimer from the back stack, so Back from Home does not
                // return here.
                startActivity(new Intent(Disclaimer.this, Home.class));
                finish();
            }
        });
    }

    void showBottomSheetDialog() {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        View view = getLayoutInflater().inflate(R.layout.bottom_dialog_disclaimer, null);
        // Clears the dialog window's background so that only the inflated layout's own background
        // is seen.
        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bottomSheetDialog.setContentView(view);
        Button btnDismaiss = view.findViewById(R.id.btnClose);
        DatabaseHelper_HTML helper_html = new DatabaseHelper_HTML(this);
        String html = helper_html.select_HTML("disclaimer");
        WebView webView = view.findViewById(R.id.ans_web_ans);
        webView.loadData(html, "text/html", "utf-8");

        // Cancelling closes only the sheet; the disclaimer page underneath stays open.
        btnDismaiss.setOnClickListener(v -> {
            bottomSheetDialog.cancel();
        });

        bottomSheetDialog.show();
    }

    // Pings a public host to confirm real connectivity before the version check
    @SuppressLint("StaticFieldLeak")
    public class CheckInternet extends AsyncTask<String, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            if (!progDailog.isShowing()) {
                progDailog.show();
            }
        }

        @Override
        protected Boolean doInBackground(String... params) {
            Boolean response = false;
            try {
                Runtime runtime = Runtime.getRuntime();
                // waitFor blocks this background thread until the ping exits; exit status 0 means
                // a reply came back, and any other status, or an exception while starting or
                // waiting, counts as offline.
                Process process = runtime.exec("ping -c 1 www.google.com");
                int val = process.waitFor();
                response = (val == 0);
            } catch (Exception e) {
                e.printStackTrace();
                response = false;
            }
            return response;
        }

        @Override
        protected void onPostExecute(Boolean webResponse) {
            if (progDailog.isShowing()) {
                progDailog.dismiss();
            }

            // A failed ping ends the chain: no version request and no prompt follow.
            if (webResponse) {
                new GetAppVersion().execute();
                return;
            }
        }
    }

    // GetAndroidUpdateVersion
    @SuppressLint("StaticFieldLeak")
    public class GetAppVersion extends AsyncTask<String, Void, String> {
        JSONObject jsonObject_APP = null;
        /**
         * Both start at 0, so when the reply lacks them, neither update branch can fire against a
         * positive version code.
         */
        int appVersionSoft = 0, appVersion = 0;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            if (!progDailog.isShowing()) {
                progDailog.show();
            }
        }

        @Override
        protected String doInBackground(String... params) {
            // The request carries a single string property, AppName, taken from Constant.
            SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME_App);

            PropertyInfo pi = new PropertyInfo();
            pi.setName("AppName");
            pi.setValue(Constant.AppName);
            pi.setType(String.class);
            request.addProperty(pi);

            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            // With dotNet set, ksoap2 serializes the request in the form that .NET web services
            // expect.
            envelope.dotNet = true;
            envelope.setOutputSoapObject(request);
            HttpTransportSE httpTransport = new HttpTransportSE(URL_App);

            try {
                // Transport and parse errors are only logged; the next block then finds no usable
                // response.
                httpTransport.call(SOAP_ACTION_App, envelope);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (XmlPullParserException e) {
                e.printStackTrace();
            }
            SoapPrimitive response = null;
            try {
                // A null response or one that is not a SoapPrimitive ends in a catch, leaving
                // webResponse_App empty as set in onCreate.
                response = (SoapPrimitive) envelope.getResponse();
                webResponse_App = response.toString();
            } catch (SoapFault e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return webResponse_App;
        }

        @Override
        protected void onPostExecute(String webResponse) {
            if (progDailog.isShowing()) {
                progDailog.dismiss();
            }

            // Each parse step has its own catch, so a bad reply leaves jarray or jsonObject null,
            // and the later reads fail into their catches instead of crashing the activity.
            JSONArray jarray = null;
            try {
                jarray = new JSONArray(webResponse);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                jsonObject = jarray.getJSONObject(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                try {
                    // The NullPointerException catch covers a reply that never parsed. A missing
                    // key raises JSONException instead, which the outer catch takes, ending the
                    // method with no prompt and no database check.
                    Disclaimer.AppVersionNo = jsonObject.getInt("AndroidDatabaseVersion");
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                AppVersion appversion = new AppVersion(mactivity);
                // Local database version, which databaseUpdate compares with AppVersionNo.
                int version = appversion.Select_Detail();
                try {
                    appVersionSoft = jsonObject.getInt("AndroidAppVersionSoft");
                    appVersion = jsonObject.getInt("AndroidAppVersion");
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }

                try {
                    // Any failure here, including a missing key, falls back to an empty message
                    // rather than ending the method.
                    Disclaimer.strWebforDashboard = "" + jsonObject.getString("DashBoardMessage");
                } catch (Exception e) {
                    Disclaimer.strWebforDashboard = "";
                }

                // The forced update is checked first. With a version code of 5, AndroidAppVersion
                // 6 shows the prompt that cannot be skipped and returns without a database check.
                // AndroidAppVersion 5 with AndroidAppVersionSoft 6 shows the prompt that can be
                // skipped.
                if (appVersion > BuildConfig.VERSION_CODE) {

                    new AlertDialog.Builder(mactivity)
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .setTitle("Update")
                            .setMessage("Please Update App!")
                            .setCancelable(false)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Opens this package's store listing through a market: URI,
                                    // then closes the disclaimer.
                                    Intent intent = new Intent(
                                            Intent.ACTION_VIEW, Uri
                                            .parse("market://details?id="
                                                    + getPackageName()));
                                    startActivity(intent);
                                    finish();
                                }
                            }).show();
                    return;
                } else if (appVersionSoft > BuildConfig.VERSION_CODE) {
                    new AlertDialog.Builder(mactivity)
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .setTitle("Update")
                            .setMessage("New version is available, Do you want to update!")
                            .setCancelable(false)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent(
                                            Intent.ACTION_VIEW, Uri
                                            .parse("market://details?id="
                                                    + getPackageName()));
                                    startActivity(intent);
                                    finish();
                                }
                            })
                            .setNegativeButton("Skip", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    databaseUpdate(version);
                                }
                            })
                            .show();
                } else {
                    databaseUpdate(version);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }
        }
    }

    /**
     * Opens Update and finishes only when the local database version is below the server's. For
     * example, local 3 and AppVersionNo 4 opens it, while equal or higher local values leave the
     * user on the disclaimer.
     */
    void databaseUpdate(int version) {
        if (version < AppVersionNo) {
            startActivity(new Intent(Disclaimer.this, Update.class));
            finish();
        }
    }
}
