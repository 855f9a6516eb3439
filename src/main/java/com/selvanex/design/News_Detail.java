/*
 * Shows one news item, chosen by the integer id passed in the "id" extra, by fetching it from a
 * SOAP web service. onCreate reads the service settings from resources and starts
 * DownloadWebPageTask only when the device is online; otherwise it shows a dialog. The task's
 * background step returns the raw reply text, and onPostExecute parses it as a JSON array, using
 * its first element to fill the title view and a WebView with the item's HTML text.
 */
package com.selvanex.design;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.selvanex.R;
import com.selvanex.data.Every_Time;
import com.selvanex.util.Utility;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;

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

public class News_Detail extends BaseActivity {

	private String webResponse = "";
	TextView tvtitle, tvscreentitle;
	WebView tvdetail;
	JSONObject jsonObject = null;
	/**
	 * The action string is the namespace followed by the method name, built in onCreate.
	 */
	String NAMESPACE = "", URL = "",SOAP_ACTION = "", METHOD_NAME = "";

	Activity mactivity;

	/**
	 * Read once in onCreate and sent as the NewsID parameter; it is 0 when the extra is absent.
	 */
	int newsid = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_news_detail);

		// Method For Banner
		loadAdView(getString(R.string.Banner_NewsDetail));

		NAMESPACE = getResources().getString(R.string.NAMESPACE);
		URL = getResources().getString(R.string.URL);
		SOAP_ACTION = getResources().getString(R.string.NAMESPACE)
				+ getResources().getString(R.string.METHOD_News_SelectByPK);
		METHOD_NAME = getResources()
				.getString(R.string.METHOD_News_SelectByPK);
		this.setTitle("News Detail");
		mactivity = this;
		new Every_Time().Insert_data(this, "News Detail", "");
		// getIntExtra returns the default 0 when the caller did not pass "id".
		newsid = mactivity.getIntent().getIntExtra("id", 0);

		tvtitle = findViewById(R.id.newsdetail_tv_title);
		tvdetail = findViewById(R.id.newsdetail_tv_detail);

		// Offline, no request is made and the title and detail views stay empty.
		if (Utility.isOnline(mactivity)) {
			new DownloadWebPageTask().execute();
		} else {
			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
					mactivity);
			alertDialogBuilder.setMessage("Please Check  Your Connection");
			alertDialogBuilder.setPositiveButton("OK", null);
			alertDialogBuilder.setCancelable(true);
			// The dialog is shown with the plain OK button, which only closes it; the listener
			// below is attached to the builder after the dialog was built.
			alertDialogBuilder.create().show();
			alertDialogBuilder
					.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							finish();
						}
					});
		}
	}

	/**
	 * Prints the trace of an uncaught exception and finishes this screen, without passing the
	 * exception on to any other handler.
	 */
	public class MyExceptionHandler implements Thread.UncaughtExceptionHandler {
		private final Context myContext;
		private final Class<?> myActivityClass;

		public MyExceptionHandler(Context context, Class<?> c) {
			myContext = context;
			myActivityClass = c;
		}

		@Override
		public void uncaughtException(Thread thread, Throwable exception) {
			final Writer stackTrace = new StringWriter();
			final PrintWriter printWriter = new PrintWriter(stackTrace);
			exception.printStackTrace(printWriter);
			System.err.println(stackTrace);
			Intent intent = new Intent(myContext, Disclaimer.class);
			String s = stackTrace.toString();
			// you can use this String to know what caused the exception and in
			// which Activity
			intent.putExtra("uncaughtException",
					"Exception is: " + stackTrace.toString());
			intent.putExtra("stacktrace", s);
			finish();

		}
	}

	private class DownloadWebPageTask extends AsyncTask<String, Void, String> {
		ProgressDialog progDailog;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			progDailog = new ProgressDialog(mactivity);
			progDailog.setMessage("Loading...");
			progDailog.setIndeterminate(false);
			progDailog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			// Unlike the list screen, the spinner can be dismissed with back while the request is
			// still running.
			progDailog.setCancelable(true);
			progDailog.show();
		}

		@Override
		protected String doInBackground(String... urls) {

			// Create request
			SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);

			// Property which holds input parameters
			PropertyInfo NewsID = new PropertyInfo();
			// Set Name
			NewsID.setName("NewsID");
			// Set Value
			NewsID.setValue(newsid);
			// Set dataType
			NewsID.setType(String.class);
			// Add the property to request object
			request.addProperty(NewsID);

			// Create envelope
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
					SoapEnvelope.VER11);
			envelope.dotNet = true;
			// Set output SOAP object
			envelope.setOutputSoapObject(request);

			// Create HTTP call object
			HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);

			try {
				// Invoke web service
				androidHttpTransport.call(SOAP_ACTION, envelope);
			} catch (IOException e) {
				e.printStackTrace();
			} catch (XmlPullParserException e) {
				e.printStackTrace();
			}

			SoapPrimitive soapPrimitive = null;
			try {
				// A failed call leaves no usable response; a SoapFault is logged and soapPrimitive
				// stays null.
				soapPrimitive = (SoapPrimitive) envelope.getResponse();
			} catch (SoapFault e) {
				e.printStackTrace();
			}

			// A missing reply becomes "", which the JSON parse in onPostExecute rejects, so the
			// screen stays blank.
			webResponse = soapPrimitive != null ? soapPrimitive.toString() : "";

			return webResponse;
		}

		@Override
		protected void onPostExecute(String result) {

			progDailog.dismiss();
			JSONArray jsonArray = null;
			try {
				jsonArray = new JSONArray(result);
			} catch (Exception e1) {
				e1.printStackTrace();
			}
			// Stops when the reply could not be parsed, leaving the views empty.
			if (jsonArray == null)
				return;

			try {
				// Only the first element is used; an empty array makes getJSONObject throw, and
				// that error is logged.
				jsonObject = jsonArray.getJSONObject(0);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			if (jsonObject == null)
				return;

			try {
				tvtitle.setText(jsonObject.getString("NewsTitle"));
				String str_data = jsonObject.getString("NewsText");
				// NewsText is rendered as HTML with no base URL, decoded as UTF-8.
				tvdetail.loadDataWithBaseURL(null, str_data, "text/html",
						"utf-8", null);

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
}
