package com.tormemex.craps.common;

/**
 * Ids of the coin stack layouts of the bets (set in CoinParentView, found again in DiceroleAnimation)
 * and the statistics keys (String holding a double in the preferences).
 * The ids start at 2001, above every id the screens set themselves.
 */
public class ParentRelativeViewIDs {

    public static final int PASSLINE_VIEW = 2001;
    public static final int PASSLINE_VIEW_ODD = 2002;
    public static final int DONT_PASSLINE_VIEW = 2003;
    public static final int DONT_PASSLINE_VIEW_ODD = 2004;
    public static final int FIELD_BET = 2005;
    public static final int COME_FOUR_TOP_BET = 2006;
    public static final int COME_FIVE_TOP_BET = 2007;
    public static final int COME_SIX_TOP_BET = 2008;
    public static final int COME_EIGHT_TOP_BET = 2009;
    public static final int COME_NINE_TOP_BET = 2010;
    public static final int COME_TEN_TOP_BET = 2011;
    public static final int COME_FOUR_TOP_BET_ODD = 2012;
    public static final int COME_FIVE_TOP_BET_ODD = 2013;
    public static final int COME_SIX_TOP_BET_ODD = 2014;
    public static final int COME_EIGHT_TOP_BET_ODD = 2015;
    public static final int COME_NINE_TOP_BET_ODD = 2016;
    public static final int COME_TEN_TOP_BET_ODD = 2017;
    public static final int DONT_COME_FOUR_TOP_BET = 2018;
    public static final int DONT_COME_FIVE_TOP_BET = 2019;
    public static final int DONT_COME_SIX_TOP_BET = 2020;
    public static final int DONT_COME_EIGHT_TOP_BET = 2021;
    public static final int DONT_COME_NINE_TOP_BET = 2022;
    public static final int DONT_COME_TEN_TOP_BET = 2023;
    public static final int DONT_COME_FOUR_TOP_BET_ODD = 2024;
    public static final int DONT_COME_FIVE_TOP_BET_ODD = 2025;
    public static final int DONT_COME_SIX_TOP_BET_ODD = 2026;
    public static final int DONT_COME_EIGHT_TOP_BET_ODD = 2027;
    public static final int DONT_COME_NINE_TOP_BET_ODD = 2028;
    public static final int DONT_COME_TEN_TOP_BET_ODD = 2029;
    public static final int BIG_6 = 2030;
    public static final int BIG_8 = 2031;
    public static final int FOUR_BET = 2032;
    public static final int FIVE_BET = 2033;
    public static final int SIX_BET = 2034;
    public static final int EIGHT_BET = 2035;
    public static final int NINE_BET = 2036;
    public static final int TEN_BET = 2037;
    public static final int FOUR_UPPER = 2038;
    public static final int FOUR_MIDDLE = 2039;
    public static final int FOUR_LOWER = 2040;
    public static final int FIVE_UPPER = 2041;
    public static final int FIVE_MIDDLE = 2042;
    public static final int FIVE_LOWER = 2043;
    public static final int SIX_UPPER = 2044;
    public static final int SIX_MIDDLE = 2045;
    public static final int SIX_LOWER = 2046;
    public static final int EIGHT_UPPER = 2047;
    public static final int EIGHT_MIDDLE = 2048;
    public static final int EIGHT_LOWER = 2049;
    public static final int NINE_UPPER = 2050;
    public static final int NINE_MIDDLE = 2051;
    public static final int NINE_LOWER = 2052;
    public static final int TEN_UPPER = 2053;
    public static final int TEN_MIDDLE = 2054;
    public static final int TEN_LOWER = 2055;
    public static final int SEVEN_CRAPS = 2056;
    public static final int ANY_CRAPS = 2057;
    public static final int DOUBLE_ONE = 2058;
    public static final int DOUBLE_TWO = 2059;
    public static final int DOUBLE_THREE = 2060;
    public static final int DOUBLE_FOUR = 2061;
    public static final int DOUBLE_FIVE = 2062;
    public static final int DOUBLE_SIX = 2063;
    public static final int ONE_TWO = 2064;
    public static final int SIX_FIVE_1 = 2065;
    public static final int SIX_FIVE_2 = 2066;

    /*********************** statistics keys, in the order of ViewGamePlay.items_count ***********************/
    public static final String TOTAL_MONEY_WON_COUNT = "stats_total_money_won_count";
    public static final String TOTAL_MONEY_LOST_COUNT = "stats_total_money_lost_count";
    public static final String BET_WON_COUNT = "stats_bet_won_count";
    public static final String BET_LOST_COUNT = "stats_bet_lost_count";
    public static final String TOTAL_BET_COUNT = "stats_total_bet_count";
    public static final String PASSLINE_BET_COUNT = "stats_passline_bet_count";
    public static final String DONT_PASSBAR_COUNT = "stats_dont_passbar_count";
    public static final String FIELD_BET_COUNT = "stats_field_bet_count";
    public static final String BIG_6_COUNT = "stats_big_6_count";
    public static final String BIG_8_COUNT = "stats_big_8_count";
    public static final String COME_BET_COUNT = "stats_come_bet_count";
    public static final String DONT_COME_BET_COUNT = "stats_dont_come_bet_count";
    public static final String HARD_6_COUNT = "stats_hard_6_count";
    public static final String HARD_8_COUNT = "stats_hard_8_count";
    public static final String HARD_4_COUNT = "stats_hard_4_count";
    public static final String HARD_10_COUNT = "stats_hard_10_count";
    public static final String HORN_11_COUNT = "stats_horn_11_count";
    public static final String HORN_12_COUNT = "stats_horn_12_count";
    public static final String ANY_CRAPS_COUNT = "stats_any_craps_count";
    public static final String SEVEN_BET_COUNT = "stats_seven_bet_count";
}
