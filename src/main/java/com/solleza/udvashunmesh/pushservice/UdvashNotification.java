package com.solleza.udvashunmesh.pushservice;

/**
 * <b>Helper class used to make the notification objects. Holds the data of a notification.</b>
 */


public class UdvashNotification {
    /**
     * Every String field stays null until its setter runs.
     */
    private String type;
    private String notificationTitle;
    private String notificationBody;
    private String notificationIcon;
    private String dealImage;
    private String restaurantName;
    private String restaurantId;
    private String cityId;
    private String areaName;
    /**
     * Stays 0 unless setTimeStamp is called.
     */
    private long timeStamp;

    /**
     * Package-private, so code in this package can read or write it directly as well as through
     * the accessors.
     */
    boolean bigPictureNotification = false;


    /*<b>getter for timestamp.</b>*/
    public long getTimeStamp() {
        return timeStamp;
    }

    /*<b>setter for timestamp.</b>*/
    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    /*<b>getter for restaurantId.</b>*/
    public String getRestaurantId() {
        return restaurantId;
    }

    /*<b>setter for restaurantId.</b>*/
    public void setRestaurantId(String restaurantId) {
        this.restaurantId = restaurantId;
    }

    /*<b>getter for restaurantName.</b>*/
    public String getRestaurantName() {
        return restaurantName;
    }

    /*<b>setter for restaurantName.</b>*/
    public void setRestaurantName(String restaurantName) {
        this.restaurantName = restaurantName;
    }

    /*<b>getter for cityId.</b>*/
    public String getCityId() {
        return cityId;
    }

    /*<b>setter for cityId.</b>*/
    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    /*<b>getter for areaName.</b>*/
    public String getAreaName() {
        return areaName;
    }

    /*<b>setter for areaName.</b>*/
    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    /*<b>getter for notificationTitle.</b>*/
    public String getNotificationTitle() {
        return notificationTitle;
    }

    /*<b>setter for notificationTitle.</b>*/
    public void setNotificationTitle(String notificationTitle) {
        this.notificationTitle = notificationTitle;
    }

    /*<b>getter for notificationBody.</b>*/
    public String getNotificationBody() {
        return notificationBody;
    }

    /*<b>setter for notificationBody.</b>*/
    public void setNotificationBody(String notificationBody) {
        this.notificationBody = notificationBody;
    }

    /*<b>getter for notificationIcon.</b>*/
    public String getNotificationIcon() {
        return notificationIcon;
    }

    /*<b>setter for notificationIcon.</b>*/
    public void setNotificationIcon(String notificationIcon) {
        this.notificationIcon = notificationIcon;
    }

    /*<b>getter for type.</b>*/
    public String getType() {
        return type;
    }

    /*<b>setter for type.</b>*/
    public void setType(String type) {
        this.type = type;
    }

    /*<b>getter for the big picture flag.</b>*/
    public boolean isBigPictureNotification(){
        return bigPictureNotification;
    }

    /*<b>getter for dealImage.</b>*/

    public String getDealImage() {
        return dealImage;
    }

    /*<b>setter for dealImage.</b>*/

    public void setDealImage(String dealImage) {
        this.dealImage = dealImage;
    }

    /*<b>setter for bigPictureNotification.</b>*/
    public void setBigPictureNotification(boolean bigPictureNotification){
        this.bigPictureNotification = bigPictureNotification;
    }
}
