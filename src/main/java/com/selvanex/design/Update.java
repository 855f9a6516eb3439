/*
 * Runs a single SOAP call off the main thread while a non-cancelable spinner blocks the screen,
 * then applies the reply on the main thread. onCreate reads the namespace, endpoint and method
 * name from string resources before starting the task, and the task reads them from these fields.
 * onPostExecute passes each array element as one statement to Update_Database, then records the
 * version that Disclaimer left in its static fields. Either way, the screen ends by opening Home
 * and finishing itself.
 */
package com.selvanex.design;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.SQLException;
import android.os.AsyncTask;
import android.os.Bundle;

import com.selvanex.R;
import com.selvanex.databasehelper.AppVersion;
import com.selvanex.databasehelper.Update_Database;
import com.selvanex.util.Constant;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Opened by Disclaimer when the server's database version is newer than the stored one. Fetches
 * the new data as a JSON array of SQL statements, replaces the tables with it, stores the new
 * version, then opens Home. On a failed call or statement the data and the version stay as they
 * were.
 */
public class Update extends BaseActivity {
	String NAMESPACE = "", URL = "", SOAP_ACTION = "", METHOD_NAME = "";
	Activity mactivity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle("Update");
		mactivity = this;
		NAMESPACE = getResources().getString(R.string.NAMESPACE);
		URL = getResources().getString(R.string.URL);
		// The SOAP action is the namespace and the method name joined with nothing between them.
		SOAP_ACTION = getResources().getString(R.string.NAMESPACE)
				+ getResources().getString(R.string.METHOD_DatabaseUpdate);
		METHOD_NAME = getResources().getString(R.string.METHOD_DatabaseUpdate);
		new DownloadWebPageTask().execute();
	}

	private class DownloadWebPageTask extends AsyncTask<String, Void, String> {
		ProgressDialog progDailog;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			progDailog = new ProgressDialog(mactivity);
			progDailog.setMessage("Updating...");
			progDailog.setIndeterminate(false);
			progDailog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progDailog.setCancelable(false);
			progDailog.show();
		}

		@Override
		protected String doInBackground(String... urls) {
			SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);

			PropertyInfo AppName = new PropertyInfo();
			AppName.setName("AppName");
			AppName.setValue(Constant.AppName);
			AppName.setType(String.class);
			request.addProperty(AppName);

			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			// dotNet makes ksoap2 encode the request the way .NET web services read it.
			envelope.dotNet = true;
			envelope.setOutputSoapObject(request);
			HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);

			SoapPrimitive soapPrimitive = null;
			try {
				androidHttpTransport.call(SOAP_ACTION, envelope);
				soapPrimitive = (SoapPrimitive) envelope.getResponse();
			} catch (IOException | XmlPullParserException e) {
				e.printStackTrace();
			}
			// A failed call returns an empty string, which takes the JSON error path in
			// onPostExecute.
			return soapPrimitive != null ? soapPrimitive.toString() : "";
		}

		@Override
		protected void onPostExecute(String result) {
			progDailog.dismiss();
			try {
				// Text that is not a JSON array throws here, before any table is touched.
				JSONArray jsonArray = new JSONArray(result);
				ArrayList<String> queries = new ArrayList<String>();
				for (int i = 0; i < jsonArray.length(); i++) {
					queries.add(jsonArray.getString(i));
				}
				new Update_Database(mactivity).Insert_Detail(queries);
				// Reached only if Insert_Detail returned without throwing, so no version is
				// recorded for an update that raised an SQLException.
				new AppVersion(mactivity).Insert_Detail(Disclaimer.AppVersionNo, Disclaimer.strWebforDashboard);
			} catch (JSONException | SQLException e) {
				e.printStackTrace();
			}
			// Sits outside the try, so Home opens even when parsing or the update failed; finish
			// removes this screen from the back stack.
			startActivity(new Intent(mactivity, Home.class));
			finish();
		}
	}
}
