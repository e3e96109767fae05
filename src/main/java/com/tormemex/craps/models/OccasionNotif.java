package com.tormemex.craps.models;

public class OccasionNotif {
    private String title;
    private String message;
    private int isSound;
    private int isColor;
    private int isBadge;
    private int coins;
    private int month;
    private int day;
    private int hour;
    private int minute;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public int getIsSound() {
        return isSound;
    }

    public int getIsColor() {
        return isColor;
    }

    public int getIsBadge() {
        return isBadge;
    }

    public int getCoins() {
        return coins;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }
}
