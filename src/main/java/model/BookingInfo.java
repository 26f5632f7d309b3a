/*
 * A plain mutable holder; every field stays null until its setter is called.
 */
package model;

import java.util.Date;

/** A booked day with its start and end time ("HH:mm"), as the booking popup takes and returns it. */
public class BookingInfo {
    private Date date;
    private String startTime;
    private String endTime;

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    @Override
    public String toString() {
        // The Date prints through its own toString, which uses the default time zone.
        return "BookingInfo{date=" + date + ", startTime=" + startTime + ", endTime=" + endTime + "}";
    }
}
