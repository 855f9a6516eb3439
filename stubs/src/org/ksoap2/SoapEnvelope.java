// ksoap2 stand-in (not served by any registry here): a small SOAP 1.1 client written for this app.
// The envelope that HttpTransportSE sends and fills with the answer.
package org.ksoap2;

import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;

public abstract class SoapEnvelope {

    public static final int VER11 = 110;

    /** Only SOAP 1.1 (VER11) is written. */
    protected SoapEnvelope(int version) {
    }

    /** The request as SOAP XML. */
    public abstract String writeRequest();

    /** Reads the answer: a result, a fault, or nothing. */
    public abstract void parseResponse(InputStream in) throws IOException, XmlPullParserException;
}
