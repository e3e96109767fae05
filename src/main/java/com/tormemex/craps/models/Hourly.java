/*
 * Mutable holder for the hourly setting, with a frequency string, a gap, and sound, badge and
 * colour frequencies. It has the same fields as Daily, SevenPM and TenAM, and no setter checks its
 * range.
 */
package com.tormemex.craps.models;

public class Hourly {
    /**
     * Null until set; the four int fields default to 0, so an unset object reads as all zeros.
     */
    private String frequency;
    private int gap;
    private int soundFrequency;
    private int badgeFrequency;
    private int colorFrequency;

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public int getGap() {
        return gap;
    }

    public void setGap(int gap) {
        this.gap = gap;
    }

    public int getSoundFrequency() {
        return soundFrequency;
    }

    public void setSoundFrequency(int soundFrequency) {
        this.soundFrequency = soundFrequency;
    }

    public int getBadgeFrequency() {
        return badgeFrequency;
    }

    public void setBadgeFrequency(int badgeFrequency) {
        this.badgeFrequency = badgeFrequency;
    }

    public int getColorFrequency() {
        return colorFrequency;
    }

    public void setColorFrequency(int colorFrequency) {
        this.colorFrequency = colorFrequency;
    }
}
