/*
 * Sends one screen-hit record to a SOAP web service. Insert_data reads the endpoint, namespace and
 * method name from string resources, measures the display, and keeps the screen name and parameter
 * in instance fields. It then starts a background task, but only when a connected network is
 * found. The task builds its request from those same fields on a worker thread, so Insert_data
 * must run first, and a later Insert_data call on the same instance before the task runs changes
 * what it sends. The service reply is not read.
 */
package com.selvanex.data;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.util.Log;
import android.view.Display;

import com.selvanex.R;
import com.selvanex.design.Home;

import java.io.IOException;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

public class Every_Time {
    /**
     * These are defaults only. Insert_data replaces URL, NAMESPACE, METHOD_NAME and SOAP_ACTION
     * from resources before any task starts, and the last four fields hold the values the task
     * sends.
     */
    String URL = "", NAMESPACE = "", SOAP_ACTION = "http://tempuri.org/Log_ScreenHit_Insert", METHOD_NAME = "Log_ScreenHit_Insert",
            sname,swidth,sheight,sparameter;
    String webResponse = "";
    Activity mactivity;
    public void Insert_data(Activity act,String screen_name,String parameter) {
        mactivity = act;
        URL = act.getResources().getString(R.string.URL);
        NAMESPACE = mactivity.getResources().getString(R.string.NAMESPACE);
        METHOD_NAME = mactivity.getResources().getString(R.string.METHOD_ScreenHit_Insert);
        // The action is the namespace and the method name joined with no separator, so a namespace
        // ending in "/" with method Log_ScreenHit_Insert gives "<namespace>/Log_ScreenHit_Insert".
        SOAP_ACTION = mactivity.getResources().getString(R.string.NAMESPACE)+mactivity.getResources().getString(R.string.METHOD_ScreenHit_Insert);
        Display display = act.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // Sizes are sent as decimal pixel strings; for example, a 1080 by 1920 display gives
        // "1080" and "1920".
        swidth= ""+size.x;
        sheight= ""+size.y;

        Log.d(swidth, "AlexWidth");
        Log.d(sheight, "AlexHeight");
        sname=screen_name;
        sparameter=parameter;
        // With no connected network nothing is sent, and the hit is not kept for later.
        if (isOnline())
            new DownloadWebPageTask().execute();
    }
    /**
     * Returns true as soon as any network reports CONNECTED; a null manager, a null list or no
     * connected entry gives false.
     */
    protected boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) mactivity.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo[] info = cm.getAllNetworkInfo();
            if (info != null) {
                for (int i = 0; i < info.length; i++) {
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }


    /**
     * doInBackground ignores its varargs, since execute() is called with none, and reads the outer
     * instance's fields when it runs.
     */
    private class DownloadWebPageTask extends AsyncTask<String, Void, String> {

         ProgressDialog progDailog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
        @Override
        protected String doInBackground(String... urls) {



            SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);


            PropertyInfo s1 = new PropertyInfo();
            s1.setName("MobileNo");
            // MobileNo takes the static Home.imei value as it stands when the task runs.
            s1.setValue(Home.imei);
            s1.setType(String.class);
            request.addProperty(s1);

            PropertyInfo s2 = new PropertyInfo();
            s2.setName("ScreenName");
            s2.setValue(sname);
            s2.setType(String.class);
            request.addProperty(s2);

            PropertyInfo s3 = new PropertyInfo();
            s3.setName("Parameter");
            s3.setValue(sparameter);
            s3.setType(String.class);
            request.addProperty(s3);

            PropertyInfo s4 = new PropertyInfo();
            s4.setName("ScreenHeight");
            s4.setValue(sheight);
            s4.setType(String.class);
            request.addProperty(s4);

            PropertyInfo s5 = new PropertyInfo();
            s5.setName("ScreenWidth");
            s5.setValue(swidth);
            s5.setType(String.class);
            request.addProperty(s5);

            PropertyInfo s6 = new PropertyInfo();
            s6.setName("AppName");
            s6.setValue("SelvaNex-2019");
            s6.setType(String.class);
            request.addProperty(s6);
            PropertyInfo s7 = new PropertyInfo();
            s7.setName("Remarks");
            s7.setValue("1");
            s7.setType(String.class);
            request.addProperty(s7);

            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            // Puts ksoap2 into its .NET mode, which changes how the request properties are
            // serialized for the service.
            envelope.dotNet = true;
            envelope.setOutputSoapObject(request);
            HttpTransportSE httpTransport = new HttpTransportSE(URL);
            // An I/O or XML parse error is printed and swallowed, so the caller gets no signal
            // that the hit was not recorded.
            try {
                    httpTransport.call(SOAP_ACTION, envelope);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (XmlPullParserException e) {
                e.printStackTrace();
            }

            return webResponse;
        }

        @Override
        protected void onPostExecute(String result){

        }
    }

}
