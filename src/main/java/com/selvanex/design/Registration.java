/*
 * Collects a user's name, country code, mobile number, email and city, checks them, and sends them
 * with the device id to a SOAP service. The register button validates the fields in a fixed order
 * and, when all pass and the device is online, joins the code and the mobile number and starts
 * DownloadWebPageTask. The task's background step makes the call, and onPostExecute stores the
 * same values locally with a timestamp, creates a marker file on external storage and closes the
 * screen. The skip button closes the screen with nothing sent.
 */
package com.selvanex.design;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.selvanex.R;
import com.selvanex.databasehelper.DatabaseHelper_Registration;
import com.selvanex.util.Constant;
import com.selvanex.util.Utility;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

public class Registration extends BaseActivity {
	EditText edname, edcode, edmobile, edemail, edcity;
	Button btnskip, btnreg;
	/**
	 * These fields are written by the click handler and read later by the background task, so they
	 * must be set before execute().
	 */
	String name, code, mobile, email, city, app_name, imei;
	TelephonyManager tManager;
	Activity mactivity;
	String NAMESPACE = "", URL = "", SOAP_ACTION = "", METHOD_NAME = "";
	private String webResponse = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mactivity = this;
		NAMESPACE = getResources().getString(R.string.NAMESPACE);
		URL = getResources().getString(R.string.URL);
		SOAP_ACTION = getResources().getString(R.string.NAMESPACE)
				+ getResources().getString(R.string.METHOD_InsertUser);
		METHOD_NAME = getResources().getString(R.string.METHOD_InsertUser);
		// Read once at creation and sent as the IMEI parameter as well as stored locally.
		imei = Utility.getIMEI(this);

		setTitle("Registration" + "\n" + "  " + "\n" + "  ");

		setContentView(R.layout.activity_registration);
		btnreg = findViewById(R.id.registration_btn_register);
		btnskip = findViewById(R.id.registration_btn_skip);
		edname = findViewById(R.id.registration_ed_name);
		edcode = findViewById(R.id.registration_ed_code);
		edmobile = findViewById(R.id.registration_ed_mob);
		edemail = findViewById(R.id.registration_ed_email);
		edcity = findViewById(R.id.registration_ed_city);

		btnreg.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				name = edname.getText().toString();
				mobile = edmobile.getText().toString();
				email = edemail.getText().toString();
				city = edcity.getText().toString();
				code = edcode.getText().toString();
				Pattern pattern;
				Matcher matcher;

				final String EMAIL_PATTERN = "^([a-zA-Z0-9_.-])+@([a-zA-Z0-9_.-])+\\.([a-zA-Z])+([a-zA-Z])+";
				pattern = Pattern.compile(EMAIL_PATTERN);
				matcher = pattern.matcher(email);

				// Only the first failing field gets an error; the fields after it are not checked
				// on that tap.
				if (name.length() < 3) {
					edname.setError("Enter Proper Name");
				} else if (code.length() < 2) {
					edcode.setError("Enter Proper Code");
				} else if (mobile.length() != 10) {
					edmobile.setError("Enter 10 digit Mobile Number");
				} else if (!matcher.matches()) {
					edemail.setError("Enter Proper Email");
				} else if (city.length() < 3) {
					edcity.setError("Enter Proper City Name");
				} else {
					if (Utility.isOnline(mactivity)) {
						// The code is put in front of the number before sending, e.g. "91" and
						// "9876543210" give "919876543210".
						mobile = code + mobile;
						new DownloadWebPageTask().execute();

					} else {
						AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
								mactivity);
						alertDialogBuilder.setMessage("Connection Problem"
								+ "\n"
								+ "Check Your Internet Connection");
						alertDialogBuilder.setPositiveButton("OK", null);
						alertDialogBuilder.setCancelable(true);
						// The shown dialog keeps the plain OK button, which only closes it; the
						// listener set below is attached to the builder after the dialog was
						// built.
						alertDialogBuilder.create().show();
						alertDialogBuilder
								.setPositiveButton(
										"Ok",
										new DialogInterface.OnClickListener() {
											@Override
											public void onClick(
													DialogInterface dialog,
													int which) {
												finish();
											}
										});
					}

				}

			}
		});
		btnskip.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Skipping closes the screen without any call and without writing anything
				// locally.
				finish();
			}
		});

	}


	private class DownloadWebPageTask extends AsyncTask<String, Void, String> {
		ProgressDialog progDailog;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			progDailog = new ProgressDialog(mactivity);
			progDailog.setMessage("Sending...");
			progDailog.setIndeterminate(false);
			progDailog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			// Not cancellable, so the screen stays blocked until onPostExecute runs.
			progDailog.setCancelable(false);
			progDailog.show();
		}

		@Override
		protected String doInBackground(String... urls) {
			// Create request
			SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);

			PropertyInfo IMEI = new PropertyInfo();
			IMEI.setName("IMEI");
			IMEI.setValue(imei);
			IMEI.setType(String.class);
			request.addProperty(IMEI);

			PropertyInfo Name = new PropertyInfo();
			Name.setName("Name");
			Name.setValue(name);
			Name.setType(String.class);
			request.addProperty(Name);

			PropertyInfo MobileNo = new PropertyInfo();
			MobileNo.setName("MobileNo");
			MobileNo.setValue(mobile);
			MobileNo.setType(String.class);
			request.addProperty(MobileNo);

			PropertyInfo Email = new PropertyInfo();
			Email.setName("Email");
			Email.setValue(email);
			Email.setType(String.class);
			request.addProperty(Email);

			PropertyInfo City = new PropertyInfo();
			City.setName("City");
			City.setValue(city);
			City.setType(String.class);
			request.addProperty(City);

			PropertyInfo AppName = new PropertyInfo();
			AppName.setName("AppName");
			AppName.setValue(Constant.AppName);
			AppName.setType(String.class);
			request.addProperty(AppName);

			PropertyInfo Remarks = new PropertyInfo();
			Remarks.setName("Remarks");
			// The int 1 is sent with a String type, so the service receives "1".
			Remarks.setValue(1);
			Remarks.setType(String.class);
			request.addProperty(Remarks);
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

			// The service's reply is not read here; the returned field keeps its initial empty
			// value, and onPostExecute does not use it.
			return webResponse;
		}

		@Override
		protected void onPostExecute(String result) {
			progDailog.dismiss();

			DatabaseHelper_Registration obj = new DatabaseHelper_Registration(
					mactivity);
			Date dt = new Date();
			// Date.toString gives the default text form, such as "Tue Mar 05 14:02:11 GMT 2020",
			// in the device's time zone.
			String dttime = dt.toString();

			// Saves the prefixed mobile number, not the number as typed.
			obj.Insert_Detail(imei, name, mobile, email, city, dttime);
			Toast.makeText(mactivity.getBaseContext(), "Thank You..",
					Toast.LENGTH_SHORT).show();

			String path = Environment.getExternalStorageDirectory().getPath();
			File mediaFile = new File(path + "/Android/", "GNACPC");
			try {
				// createNewFile makes an empty file only if none exists; when the file is already
				// there it returns false and throws nothing.
				mediaFile.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}

			// The screen closes after every send, whatever the outcome of the call.
			Registration.this.finish();
		}
	}
}
