package com.tormemex.craps.models;

public class TimeNotif10 {
    private String title;
    private String message;
    private int coins;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public int getCoins() {
        return coins;
    }
}
