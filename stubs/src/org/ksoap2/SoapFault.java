// ksoap2 stand-in: a SOAP fault answer, carrying the server's faultstring.
package org.ksoap2;

import java.io.IOException;

public class SoapFault extends IOException {

    public SoapFault(String faultString) {
        super(faultString);
    }
}
