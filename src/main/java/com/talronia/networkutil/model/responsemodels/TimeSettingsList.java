/*
 * Holds seven booking time settings, each read from a snake_case JSON key fixed by SerializedName.
 * Each value is kept as a String with no parsing or units, so callers convert it themselves and
 * must handle null or non-numeric text.
 */
package com.talronia.networkutil.model.responsemodels;

import com.google.gson.annotations.SerializedName;

public class TimeSettingsList {

   /**
    * The JSON key, not the camelCase field name, decides which value lands here. Renaming a field
    * is therefore safe, but changing an annotation changes what is read.
    */
   @SerializedName("book_later_maximum_time" )
   private String bookLaterMaximumTime;

   @SerializedName("book_later_minimum_time" )
   private String bookLaterMinimumTime;

   /**
    * The key ends in _rental while the field, its getter and its setter do not; the mapping
    * follows the annotation as written.
    */
   @SerializedName("driver_allocation_after_time_for_later_rental" )
   private String driverAllocationAfterTimeForLater;

   @SerializedName("driver_allocation_before_time_for_later" )
   private String driverAllocationBeforeTimeForLater;

   /**
    * freeWaitTimeForPassenger is text like the other settings, so comparing it with a number needs
    * parsing first.
    */
   @SerializedName("free_wait_time_for_passenger" )
   private String freeWaitTimeForPassenger;

   @SerializedName("time_to_accept_driver" )
   private String timeToAcceptDriver;

   /**
    * The field name mirrors the key's spelling, and the getter and setter repeat it, so callers
    * must use that spelling as written.
    */
   @SerializedName("time_to_reproces_booking" )
   private String timeToReprocesBooking;

    public String getBookLaterMaximumTime() {
        return bookLaterMaximumTime;
    }

    public String getBookLaterMinimumTime() {
        return bookLaterMinimumTime;
    }

    public String getDriverAllocationAfterTimeForLater() {
        return driverAllocationAfterTimeForLater;
    }

    public String getDriverAllocationBeforeTimeForLater() {
        return driverAllocationBeforeTimeForLater;
    }

    public String getFreeWaitTimeForPassenger() {
        return freeWaitTimeForPassenger;
    }

    public String getTimeToAcceptDriver() {
        return timeToAcceptDriver;
    }

    public String getTimeToReprocesBooking() {
        return timeToReprocesBooking;
    }

    public void setBookLaterMaximumTime(String bookLaterMaximumTime) {
        this.bookLaterMaximumTime = bookLaterMaximumTime;
    }

    public void setBookLaterMinimumTime(String bookLaterMinimumTime) {
        this.bookLaterMinimumTime = bookLaterMinimumTime;
    }

    public void setDriverAllocationAfterTimeForLater(String driverAllocationAfterTimeForLater) {
        this.driverAllocationAfterTimeForLater = driverAllocationAfterTimeForLater;
    }

    public void setDriverAllocationBeforeTimeForLater(String driverAllocationBeforeTimeForLater) {
        this.driverAllocationBeforeTimeForLater = driverAllocationBeforeTimeForLater;
    }

    public void setFreeWaitTimeForPassenger(String freeWaitTimeForPassenger) {
        this.freeWaitTimeForPassenger = freeWaitTimeForPassenger;
    }

    public void setTimeToAcceptDriver(String timeToAcceptDriver) {
        this.timeToAcceptDriver = timeToAcceptDriver;
    }

    public void setTimeToReprocesBooking(String timeToReprocesBooking) {
        this.timeToReprocesBooking = timeToReprocesBooking;
    }
}
