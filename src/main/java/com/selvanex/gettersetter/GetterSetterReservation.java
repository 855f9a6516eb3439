/*
 * Holds one reservation row: numeric id, sequence number and name.
 */
package com.selvanex.gettersetter;

public class GetterSetterReservation {
    int reservationID;
    int Sequence;
    String ReservationName;

    public int getReservationID() {
        return reservationID;
    }

    public void setReservationID(int reservationID) {
        this.reservationID = reservationID;
    }

    /**
     * Returns the name, or an empty string when it is null, so callers can use it without a null
     * check.
     */
    public String getReservationName() {
        if(ReservationName!=null && !ReservationName.isEmpty())
            return ReservationName;
        else
            return "";
    }

    public void setReservationName(String reservationName) {
        ReservationName = reservationName;
    }

    public int getSequence() {
        return Sequence;
    }

    public void setSequence(int sequence) {
        Sequence = sequence;
    }
}
