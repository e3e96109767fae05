/*
 * Saved chip layout for one bet: counts of chips in ten denominations from 1 to 500,000, plus a
 * separate dice_current_bet value. getTotalCoins turns the counts into a coin value. The fields
 * are package-private, so RebetController and other classes in this package could set them without
 * the setters.
 */
package com.tormemex.craps.models;

public class RepeatBet {
    /**
     * Every count starts at 0, so a new RepeatBet totals 0.
     */
    int dice_value1 = 0;
    int dice_value5 = 0;
    int dice_value25 = 0;
    int dice_value100 = 0;
    int dice_value500 = 0;
    int dice_value1K = 0;
    int dice_value5k = 0;
    int dice_value25k = 0;
    int dice_value100k = 0;
    int dice_value500k = 0;
    /**
     * getTotalCoins ignores this value, and RebetController.setRebetObject never sets it.
     */
    int dice_current_bet = 0;

    public int getDice_value1() {
        return dice_value1;
    }

    public void setDice_value1(int dice_value1) {
        this.dice_value1 = dice_value1;
    }

    public int getDice_value5() {
        return dice_value5;
    }

    public void setDice_value5(int dice_value5) {
        this.dice_value5 = dice_value5;
    }

    public int getDice_value25() {
        return dice_value25;
    }

    public void setDice_value25(int dice_value25) {
        this.dice_value25 = dice_value25;
    }

    public int getDice_value100() {
        return dice_value100;
    }

    public void setDice_value100(int dice_value100) {
        this.dice_value100 = dice_value100;
    }

    public int getDice_value500() {
        return dice_value500;
    }

    public void setDice_value500(int dice_value500) {
        this.dice_value500 = dice_value500;
    }

    public int getDice_value1K() {
        return dice_value1K;
    }

    public void setDice_value1K(int dice_value1K) {
        this.dice_value1K = dice_value1K;
    }

    public int getDice_value5k() {
        return dice_value5k;
    }

    public void setDice_value5k(int dice_value5k) {
        this.dice_value5k = dice_value5k;
    }

    public int getDice_value25k() {
        return dice_value25k;
    }

    public void setDice_value25k(int dice_value25k) {
        this.dice_value25k = dice_value25k;
    }

    public int getDice_value100k() {
        return dice_value100k;
    }

    public void setDice_value100k(int dice_value100k) {
        this.dice_value100k = dice_value100k;
    }

    public int getDice_value500k() {
        return dice_value500k;
    }

    public void setDice_value500k(int dice_value500k) {
        this.dice_value500k = dice_value500k;
    }

    public int getDice_current_bet() {
        return dice_current_bet;
    }

    public void setDice_current_bet(int dice_current_bet) {
        this.dice_current_bet = dice_current_bet;
    }

    /**
     * Multiplies each count by its denomination and adds them up. For example, 3 one-chips, 2
     * five-chips and 1 hundred-chip give 3 + 10 + 100 = 113. The sum is done in int and only then
     * widened to double, so a sum past Integer.MAX_VALUE wraps before the widening; 4,295 chips of
     * 500k are already enough for that.
     */
    public double getTotalCoins()
    {
        return dice_value1*1+dice_value5*5+dice_value25*25+dice_value100*100+dice_value500*500+dice_value1K*1000+dice_value5k*5000+dice_value25k*25000+dice_value100k*100000+dice_value500k*500000;
    }
}
