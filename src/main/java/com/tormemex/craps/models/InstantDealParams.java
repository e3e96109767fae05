/*
 * Two instant-deal tuning values: time_diff, which starts at 300 unless a setter or direct write
 * replaces it, and show_no_of_deals_on_machine_switch, which starts at 0.
 */
package com.tormemex.craps.models;

public class InstantDealParams {

    public int time_diff = 300;

    public int show_no_of_deals_on_machine_switch;

    public int getTime_diff() {
        return time_diff;
    }

    public void setTime_diff(int time_diff) {
        this.time_diff = time_diff;
    }

    public int getShow_no_of_deals_on_machine_switch() {
        return show_no_of_deals_on_machine_switch;
    }

    public void setShow_no_of_deals_on_machine_switch(int show_no_of_deals_on_machine_switch) {
        this.show_no_of_deals_on_machine_switch = show_no_of_deals_on_machine_switch;
    }
}
