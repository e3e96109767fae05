/*
 * Holds one special notification: a title and message, three int fields named isSound, isColor and
 * isBadge, and a coin amount. Strings start null and the ints start at 0, and nothing limits the
 * is fields to particular values.
 */
package com.tormemex.craps.models;

public class SpecialNotif {
    private String title;
    private String message;
    private int isSound;
    private int isColor;
    private int isBadge;
    /**
     * An int, unlike InstantDeal's long coins, so amounts above Integer.MAX_VALUE cannot be held.
     */
    private int coins;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getIsSound() {
        return isSound;
    }

    public void setIsSound(int isSound) {
        this.isSound = isSound;
    }

    public int getIsColor() {
        return isColor;
    }

    public void setIsColor(int isColor) {
        this.isColor = isColor;
    }

    public int getIsBadge() {
        return isBadge;
    }

    public void setIsBadge(int isBadge) {
        this.isBadge = isBadge;
    }

    public int getCoins() {
        return coins;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }
}
