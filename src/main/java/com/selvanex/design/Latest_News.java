/*
 * Shows a list of news items fetched from a SOAP web service and opens each item either as a web
 * link or in a detail screen. onCreate reads the service settings from string resources, installs
 * a process-wide crash handler and calls latest(), which starts DownloadWebPageTask_ALL only when
 * the device is online. The task shows a spinner, calls the service in the background and then
 * parses the JSON array reply into arraygs on the UI thread. arraygs is shared between the task,
 * which fills it, and the item click listener, which looks up the tapped item's URL in it.
 */
package com.selvanex.design;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.selvanex.R;
import com.selvanex.adapter.Latest_News_adapter;
import com.selvanex.data.Every_Time;
import com.selvanex.gettersetter.GetterSetter_LatestNews;
import com.selvanex.util.Utility;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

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

public class Latest_News extends BaseActivity {
	TextView tvEmpty;
	JSONObject jsonObject = null;
	/**
	 * Filled only by onPostExecute and read by the click listener; it is cleared at the start of
	 * each latest() call.
	 */
	ArrayList<GetterSetter_LatestNews> arraygs;
	ListView listView;

	/**
	 * Holds the last raw reply string; an empty string stands for "no reply", which the JSON parse
	 * then turns into an empty list.
	 */
	private String webResponse = "";
	// SOAP service settings
	String URL = "", SOAP_ACTION_ALL = "", METHOD_NAME_ALL = "",
			NAMESPACE = "";

	Activity mactivity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_latestnews);

		loadAdView(getString(R.string.Banner_NewsList));

		this.setTitle("Latest News");

		mactivity = this;
		NAMESPACE = getResources().getString(R.string.NAMESPACE);
		URL = getResources().getString(R.string.URL);
		// The SOAP action is the namespace and the method name joined with no separator.
		SOAP_ACTION_ALL = getResources().getString(R.string.NAMESPACE)
				+ getResources().getString(R.string.METHOD_latestnews);
		METHOD_NAME_ALL = getResources().getString(R.string.METHOD_latestnews);
		new Every_Time().Insert_data(this, "News", "");

		arraygs = new ArrayList<GetterSetter_LatestNews>();

		// This replaces the default handler for every thread in the process, not just this screen.
		// The handler in this class logs the trace, finishes this activity and hands the exception
		// on to the handler it replaced.
		Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(this,
				Disclaimer.class));

		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		listView = findViewById(R.id.latestnews_list1);
		tvEmpty = findViewById(R.id.list_empty);

		// Must run before the adapter exists; until the task finishes the list view has no
		// adapter, so clicks cannot happen yet.
		latest();

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
				TextView tvnewsid = view
						.findViewById(R.id.listnews_tv_id);
				// The id comes from the row's hidden text view, not from position, and is then
				// matched against arraygs to find the URL.
				int newsid = Integer.parseInt(tvnewsid.getText().toString());
				String strurl = "";
				for (int i = 0; i < arraygs.size(); i++) {
					if (newsid == arraygs.get(i).getNewsid()) {
						strurl = arraygs.get(i).getNewsurl();
						break;
					}
				}
				if (strurl.length() > 2 && !strurl.equalsIgnoreCase("null")) {
					Intent browseIntent = new Intent(Intent.ACTION_VIEW,
							Uri.parse(strurl));
					startActivity(browseIntent);
				} else {
					// Rows whose URL and text are both the literal string "null" have nothing to
					// show, so the tap is ignored.
					if (arraygs.get(position).getNewsurl()
							.equalsIgnoreCase("null")
							&& arraygs.get(position).getDescription()
							.equalsIgnoreCase("null"))// do nothing
						;
					else {
						// The detail screen gets only the numeric id and fetches the item itself.
						Intent sendInt = new Intent(Latest_News.this,
								News_Detail.class);
						sendInt.putExtra("id", newsid);
						startActivity(sendInt);
					}
				}
			}
		});
	}

	// Loads the latest news list, or asks to check the connection
	void latest() {
		// Clearing first keeps a repeated call from appending duplicates to the old rows.
		arraygs.clear();
		if (Utility.isOnline(mactivity)) {
			new DownloadWebPageTask_ALL().execute();
		} else {
			// Offline, the only button closes this screen, and the dialog cannot be cancelled, so
			// the user cannot stay on an empty list.
			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
					mactivity);
			alertDialogBuilder
					.setMessage("Connection Problem.\nCheck Your Internet Connection");
			alertDialogBuilder.setCancelable(false);
			alertDialogBuilder.create();
			alertDialogBuilder.setPositiveButton("Ok",
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							finish();
						}
					}).show();
		}
	}

	// Data Fetching from URL
	private class DownloadWebPageTask_ALL extends
			AsyncTask<String, Void, String> {
		ProgressDialog progDailog;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			progDailog = new ProgressDialog(mactivity);
			progDailog.setMessage("Loading...");
			progDailog.setIndeterminate(false);
			progDailog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			// Not cancellable, so the user waits until onPostExecute dismisses it.
			progDailog.setCancelable(false);
			progDailog.show();
		}

		@Override
		protected String doInBackground(String... urls) {

			SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME_ALL);

			// The service takes one parameter, ApplicationName, with a fixed value.
			PropertyInfo AP = new PropertyInfo();
			AP.setName("ApplicationName");
			AP.setValue("SELVANEX");
			AP.setType(String.class);
			request.addProperty(AP);

			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
					SoapEnvelope.VER11);
			// Marks the envelope for a .NET-style service, so ksoap2 serializes the parameters in
			// the form that service expects.
			envelope.dotNet = true;
			envelope.setOutputSoapObject(request);

			HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);

			try {
				// A network or parse failure is only logged, and the code then goes on to read
				// whatever response the envelope holds.
				androidHttpTransport.call(SOAP_ACTION_ALL, envelope);
			} catch (IOException e) {
				e.printStackTrace();
			} catch (XmlPullParserException e) {
				e.printStackTrace();
			}

			SoapPrimitive soapPrimitive = null;
			try {
				// The reply is expected to be a single primitive whose text is a JSON array.
				soapPrimitive = (SoapPrimitive) envelope.getResponse();
			} catch (SoapFault e) {
				e.printStackTrace();
			}

			webResponse = soapPrimitive != null ? soapPrimitive.toString() : "";

			return webResponse;
		}

		@Override
		protected void onPostExecute(String result) {

			progDailog.dismiss();
			JSONArray jsonArray = null;
			try {
				// If the result is empty or not valid JSON, jsonArray stays null, the loop below
				// runs zero times and the empty-list view is shown.
				jsonArray = new JSONArray(result);
			} catch (Exception e1) {
				e1.printStackTrace();
			}
			for (int i = 0; jsonArray != null && i < jsonArray.length(); i++) {

				try {
					jsonObject = jsonArray.getJSONObject(i);
				} catch (JSONException e) {
					e.printStackTrace();
				}

				try {

					GetterSetter_LatestNews gs = new GetterSetter_LatestNews();

					// "UpdatedOn" holds the epoch millis between parentheses
					String[] dateformat = jsonObject.getString("UpdatedOn")
							.split("\\(", 0);
					// For "x(1500000000000)y", splitting on "(" gives "1500000000000)y", and
					// splitting that on ")" leaves "1500000000000" in date[0].
					String date[] = dateformat[1].split("\\)", 0);
					long date1 = Long.parseLong(date[0]);
					Date dt = new Date(date1);
					// The pattern uses the device's default time zone, so the day shown follows
					// local time.
					SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
					String finalDate = df.format(dt);
					// A formatted date such as 05/03/2020 splits into day 05, month 03 and year
					// 2020, stored as separate strings.
					String all[] = finalDate.split("/");

					gs.setNewsmonth(all[1]);
					gs.setNewsday(all[0]);
					gs.setNewsyear(all[2]);

					gs.setNewsid(Integer.parseInt(jsonObject
							.getString("NewsID")));

					gs.setNewsurl(jsonObject.getString("NewsURL"));
					gs.setNewstitle(jsonObject.getString("NewsTitle"));
					gs.setDescription(jsonObject.getString("NewsText"));

					arraygs.add(gs);

				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			Latest_News_adapter adapter = new Latest_News_adapter(mactivity,
					arraygs);
			listView.setAdapter(adapter);
			// Exactly one of the list and the empty-text view is visible, decided by whether any
			// row was added.
			listView.setVisibility(adapter.isEmpty() ? View.GONE : View.VISIBLE);
			tvEmpty.setVisibility(adapter.isEmpty() ? View.VISIBLE : View.GONE);
		}
	}

	/**
	 * Logs an uncaught exception's trace, closes this screen and then passes the exception to the
	 * handler that was active before.
	 */
	public class MyExceptionHandler implements Thread.UncaughtExceptionHandler {
		private final Context myContext;
		private final Class<?> myActivityClass;
		/**
		 * This is the handler that receives the exception after this one, found when the handler
		 * is built.
		 */
		private final Thread.UncaughtExceptionHandler previousHandler;

		public MyExceptionHandler(Context context, Class<?> c) {
			myContext = context;
			myActivityClass = c;
			// A handler left by an earlier visit is skipped, so the one before it gets the exception.
			Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
			previousHandler = current instanceof MyExceptionHandler ? ((MyExceptionHandler) current).previousHandler : current;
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
			// finish() belongs to the enclosing Latest_News instance that created this handler.
			finish();
			// With no earlier handler, the exception stops here after the trace has been printed.
			if (previousHandler != null)
				previousHandler.uncaughtException(thread, exception);

		}
	}

}
