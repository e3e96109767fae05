package com.tormemex.craps.models;

/**
 * Local counters of one instant deal (matched to InstantDeal._id), kept as a JSON list under Constants.INSTANT_DEAL_DATA_JSON
 */
public class InstantDealData {

    public int id;

    public int useCount;

    public int view_count;

    public int buy_count;
}
