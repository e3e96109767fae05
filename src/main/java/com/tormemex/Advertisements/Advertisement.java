/*
 * Fetches ad and marketing settings from a remote service and uses them to decide when
 * interstitial and rewarded video ads are requested through MaxAdvertisement.
 * initServerConfigValues loads preferences and posts the request. Its response handler fills
 * AdsServerConfig and several fields, writes some values to SharedPreferences, starts the ad SDK,
 * applies game tuning and passes instant-deal data to GetDealType. The show methods check
 * per-placement counters against server frequencies and the letter patterns accepted by
 * checkAdsPatternAccToServer, then record a reward type. rewardedCoinsToUser later reads that type
 * to bump the matching counter and store a pending bonus. One shared instance keeps the current
 * Activity in a static field.
 */
package com.tormemex.Advertisements;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.widget.ProgressBar;

import com.tormemex.craps.activities.LobbyActivity;
import com.tormemex.craps.common.AppHelper;
import com.tormemex.craps.common.Constants;
import com.tormemex.craps.common.Utilities;
import com.tormemex.craps.helper.CrapsTunning;
import com.tormemex.craps.helper.ServerCallBack;
import com.tormemex.craps.helper.ServerRequest;
import com.tormemex.craps.instantDeal.GetDealType;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds ad state as public mutable fields, so other classes can read or change counters and flags
 * between calls.
 */
public class Advertisement {

    private static final String MARKETING_URL = "https://marketing.example/services/app_config/marketing/get";
    /**
     * Key names used only to build the JSON body of the marketing request.
     */
    private final String UNIQUE_ID = "unique_id";
    private final String APP_ID = "app_id";
    private final String DOLLAR_SPENT = "dollar_spent";
    private final String NO_OF_DAYS = "no_of_days";
    private final String MEDIA_SOURCE = "media_source";
    private final String TYPE = "type";
    /**
     * Raw server values live here, and initDefaultValues copies them into the public fields below.
     */
    public AdsServerConfig adsServerConfig = new AdsServerConfig();
    public String CoverAdvertisement;
    public String MachineSwtichAdvertisement;
    public String InsideAdvertisement;
    public int InsideAdsFrequency;
    public String RewardVideosLobbyNetwork;
    public int RewardVideosLobbyNetworkFrequency;
    public String RewardVideosOutofcredits;
    public int RewardVideosOutofcreditsFrequency;
    public String HourlyBonusAdvertisement;
    /**
     * Each _ads*Count counter counts rewards granted for one placement and is compared with the
     * matching frequency to cap how often that placement shows.
     */
    public int _adsLobbyVideosCount;
    public int _adsSwitchRewardVideosCount;
    public int _adsOutofcreditsVideosCount;
    /**
     * Once set true, a machine-switch or hourly-bonus interstitial is blocked; within this class
     * only initDefaultValues sets it back to false.
     */
    public boolean canShowTandemAdv;
    public boolean canShowCoverAdv;
    public boolean isBuyer;
    public String adIntertitialNetworkName = "";
    public String adRewardvedioNetworkName = "";
    public boolean isLoadOutOfCreditVideo;
    public boolean isloadRewardVideo;
    public boolean isInitialized = false;
    public int _adsSpinVideosCount;
    public int _adsWinRewardsCount;
    public int coinsPercentage, maxRewardCoins, winGap;
    public int showRewardPopup;
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefEditor;
    private static Activity appActivity;
    private static JSONObject instantDealObject;
    private static Advertisement instance;
    private static ProgressDialog ringProgressDialog;
    private String serverMachineSpinReward;
    private int serverMachineSpinRewardFrequency;
    private String serverMachineSwitchReward;
    private int serverMachineSwitchRewardFrequency;
    private String serverMachineWinReward;
    private int serverMachineWinRewardFrequency;
    /**
     * Code of the last rewarded placement requested (1 lobby, 2 and 7 out of credits, 3 spin, 4
     * switch, 5 popup, 6 win), read by rewardedCoinsToUser.
     */
    private int rewardVideoType;
    private static JSONObject rewardVideoOffers;
    private static JSONObject productIds;
    private static String aggressiveMeter;

    /**
     * Lazily creates the single instance and replaces the stored Activity on every call, so the
     * most recent caller's Activity is used by all later methods.
     */
    public static Advertisement getInstance(Activity activity) {
        if (Advertisement.instance == null) {
            Advertisement.instance = new Advertisement();
        }
        Advertisement.appActivity = activity;
        return Advertisement.instance;
    }

    /**
     * Updates the Activity held by MaxAdvertisement, not the one stored in this class.
     */
    public void ReIntialiseAppActivity(Activity activity) {
        MaxAdvertisement.getInstance().appActivity = activity;
    }

    /**
     * Loads preferences and the buyer flag, then sends the configuration request; the response is
     * handled asynchronously in handleServerResponse.
     */
    public void initServerConfigValues() {
        prefs = appActivity.getSharedPreferences(Constants.PREFERENCE_NAME, Context.MODE_PRIVATE);
        prefEditor = prefs.edit();
        isBuyer = prefs.getBoolean(Constants.IS_BUYER, false);
        JSONObject request = new JSONObject();
        try {
            // Falls back to the current time when no install date is stored, which makes the
            // interval zero.
            long timeInterval = Calendar.getInstance().getTimeInMillis() - prefs.getLong("app_install_date", Calendar.getInstance().getTimeInMillis());
            String daysinterval = Utilities.getDays(timeInterval);
            request.put(UNIQUE_ID, prefs.getString("unique_id", ""));
            request.put(APP_ID, "99000012");
            request.put(DOLLAR_SPENT, prefs.getFloat("total_dollar_spent", 0));
            request.put(NO_OF_DAYS, daysinterval + "");
            request.put(MEDIA_SOURCE, "Organic");
            request.put(TYPE, Constants.DEVELOPMENT_TYPE);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        ServerRequest serverRequest = new ServerRequest("POST", MARKETING_URL, new ServerCallBack.ServerResponseCallback() {
            @Override
            public void call(String responseFeed, boolean ok) {
                System.out.println("Response Feed : " + responseFeed);
                handleServerResponse(responseFeed, ok);
            }
        });
        serverRequest.execute(request);

    }

    /**
     * Only a result of "1" applies the configuration; "0" just logs, and any other value does
     * nothing. A missing or mistyped key in the outer block throws JSONException, which skips
     * every step after it.
     */
    private void handleServerResponse(String responseFeed, boolean ok) {

        if (ok) {

            JSONObject jsonInstance;
            try {
                jsonInstance = Utilities.getJsonFromString(responseFeed);

                if (jsonInstance == null) {
                    return;
                }

                System.out.println("Json : " + jsonInstance);

                if (jsonInstance.getString("result").equalsIgnoreCase("0")) {
                    System.out.println("Fail");
                } else if (jsonInstance.getString("result").equalsIgnoreCase("1")) {
                    System.out.println("Success");

                    JSONObject data = jsonInstance.getJSONObject("data");
                    System.out.println("Data : " + data);

                    //Parsing Data
                    adsServerConfig.setServerAppId(data.getInt("server_id") + "");
                    AppHelper.serverId = String.valueOf(data.getInt("server_id"));

                    adsServerConfig.setServerBribePopup(data.getString("server_bribe_popup"));
                    adsServerConfig.setServerAfterXgamesShowBribePopup(data.getString("server_after_xgames_show_bribepopup"));
                    adsServerConfig.setServerBuyPage(data.getInt("server_buy_page"));
                    adsServerConfig.setServerSalePopupFrequency(data.getInt("server_salepopup_frequency"));

                    adsServerConfig.setServerCoverAdvertisement(data.getString("server_cover_ads"));
                    adsServerConfig.setServerInsideAdvertisement(data.getString("server_inside_ads"));
                    adsServerConfig.setServerInsideAdsFrequency(data.getInt("server_inside_ads_frequency"));

                    adsServerConfig.setServerRewardVideosLobbyNetwork(data.getString("server_reward_videos_lobby_network"));
                    adsServerConfig.setServerRewardVideosLobbyNetworkFrequency(data.getInt("server_reward_videos_lobby_network_frequency"));

                    adsServerConfig.setServerRewardVideosOutofcredits(data.getString("server_reward_videos_outofcredits"));
                    adsServerConfig.setServerRewardVideosOutofcreditsFrequency(data.getInt("server_reward_videos_outofcredits_frequency"));

                    adsServerConfig.setServerHourlyBonusAds(data.getString("server_hourly_bonus_ads"));
                    adsServerConfig.setServerMachineSwtichAds(data.getString("server_machine_swtich_ads"));

                    adsServerConfig.setServerTuningLevel(data.getString("server_machine_tunning_level"));
                    adsServerConfig.setServerTuningLoyalUser(data.getString("server_machine_tunning_loyal_user"));
                    adsServerConfig.setServerTunningBuyer(data.getString("server_machine_tunning_buyer"));

                    // Applies the server value only while no positive count is stored, so a count
                    // already saved is not overwritten.
                    if (prefs.getInt("after_x_games_show_app_rater", 0) <= 0) {
                        prefEditor.putInt("after_x_games_show_app_rater", Integer.parseInt(adsServerConfig.getServerAfterXgamesShowBribePopup()));
                    }

                    prefEditor.putInt(Constants.SERVER_BUY_COUNT, adsServerConfig.getServerBuyPage());
                    prefEditor.putInt("server_buy_popup_freq", adsServerConfig.getServerSalePopupFrequency());
                    prefEditor.commit();

                    // A failure in this inner block leaves the reward-offer and instant-deal
                    // fields at their earlier values, but the SDK, tuning and deal steps below
                    // still run.
                    try {

                        instantDealObject = new JSONObject(data.getString("server_instant_deal"));

                        rewardVideoOffers = new JSONObject(data.getString("server_reward_videos_offers"));
                        serverMachineSpinReward = rewardVideoOffers.getString("machine_spin_reward_ads");
                        serverMachineSpinRewardFrequency = rewardVideoOffers.getInt("machine_spin_reward_freq");

                        serverMachineSwitchReward = rewardVideoOffers.getString("machine_switch_reward_ads");
                        serverMachineSwitchRewardFrequency = rewardVideoOffers.getInt("machine_switch_reward_freq");


                        serverMachineWinReward = rewardVideoOffers.getString("machine_win_reward_ads");
                        serverMachineWinRewardFrequency = rewardVideoOffers.getInt("machine_win_reward_freq");


                        coinsPercentage = rewardVideoOffers.getInt("coins_percentage");
                        maxRewardCoins = rewardVideoOffers.getInt("max_reward_coins");
                        winGap = rewardVideoOffers.getInt("win_gap");
                        showRewardPopup = rewardVideoOffers.getInt("show_lobby_reward_popup");


                        aggressiveMeter = instantDealObject.getString("aggressive_meter");
                        productIds = instantDealObject.getJSONObject("product_ids");

                        prefEditor.putInt(Constants.SHOW_DEALS_ON_SWITCH, instantDealObject.getInt("show_no_of_deals_on_machine_switch")).commit();
                        prefEditor.putInt(Constants.INSTANT_DEAL_TIME_DIFF, instantDealObject.getInt("time_diff")).commit();

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // setTunningLevel runs synchronously here and increments no_of_sessions before
                    // the delayed cover-ad check reads that count.
                    initialiseAllNetworkSdk();
                    setTuningForFirstTimeUser();
                    setTunningLevel();

                    // Overrides the server meter by days since last play. For example, 12 days
                    // gives "10", and 45 days gives "100" only for a buyer; otherwise the server
                    // value stays.
                    if (AppHelper.NO_OF_DAYS_SINCE_LAST_PLAYED >= 7 && AppHelper.NO_OF_DAYS_SINCE_LAST_PLAYED <= 30) {
                        aggressiveMeter = "10";
                    } else if (AppHelper.NO_OF_DAYS_SINCE_LAST_PLAYED > 30 && prefs.getBoolean(Constants.IS_BUYER, false)) {
                        aggressiveMeter = "100";
                    }

                    // The meter must be numeric text; a null meter is simply not stored.
                    if (aggressiveMeter != null) {
                        prefEditor.putInt(Constants.AGRESSIVE_METER, Integer.parseInt(aggressiveMeter)).commit();
                    }

                    if (productIds != null) {
                        GetDealType.getInstance(appActivity).getDealValues(productIds, aggressiveMeter);
                    }

                }

            } catch (JSONException e) {
                e.printStackTrace();

            }

        } else {

            System.out.println("Server Response Code : " + responseFeed);

        }
    }

    /**
     * Computes a reward from the stored coin balance and coinsPercentage, rounded down to a
     * multiple of 100. For example, 250000 coins at 2 gives 500000, then 5000 after the percent
     * step, then 50 after dividing by 100, then 5000.
     */
    public long RewardAmount() {

        long coinsYouhave = (long) Double.parseDouble(prefs.getString("count", Constants.total_coins));

        long amount = coinsYouhave * coinsPercentage;
        // Integer division by 100 drops the last two digits, and the next line restores the scale.
        amount = Math.round((long) (amount * 0.01)) / 100;
        amount = amount * 100;

        // The 1000 floor is tested first, so it wins even when maxRewardCoins is below 1000.
        if (amount < 1000) {
            amount = 1000;
        } else if (amount > maxRewardCoins) {
            amount = maxRewardCoins;
        }

        return Math.round(amount);
    }

    /**
     * Buyers get no SDK setup and no cover ad; for others, the cover ad is attempted 3000 ms after
     * the SDK call.
     */
    public void initialiseAllNetworkSdk() {

        if (!isBuyer) {

            initDefaultValues();

            MaxAdvertisement.getInstance().initialiseSdk(appActivity);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showCoverAdvertisement();
                }
            }, 3000L);

        }

    }

    /**
     * Copies server values into the public fields and resets every per-session counter and flag,
     * so it must run before the show and check methods that read these fields.
     */
    private void initDefaultValues() {
        RewardVideosLobbyNetwork = adsServerConfig.getServerRewardVideosLobbyNetwork();
        RewardVideosLobbyNetworkFrequency = adsServerConfig.getServerRewardVideosLobbyNetworkFrequency();

        RewardVideosOutofcredits = adsServerConfig.getServerRewardVideosOutofcredits();
        RewardVideosOutofcreditsFrequency = adsServerConfig.getServerRewardVideosOutofcreditsFrequency();

        CoverAdvertisement = adsServerConfig.getServerCoverAdvertisement();
        InsideAdvertisement = adsServerConfig.getServerInsideAdvertisement();
        InsideAdsFrequency = adsServerConfig.getServerInsideAdsFrequency();

        MachineSwtichAdvertisement = adsServerConfig.getServerMachineSwtichAds();
        HourlyBonusAdvertisement = adsServerConfig.getServerHourlyBonusAds();

        canShowTandemAdv = false;
        canShowCoverAdv = true;
        isLoadOutOfCreditVideo = false;
        isloadRewardVideo = false;
        _adsWinRewardsCount = 0;
        _adsSwitchRewardVideosCount = 0;
        _adsSpinVideosCount = 0;
        _adsOutofcreditsVideosCount = 0;
        _adsLobbyVideosCount = 0;
    }

    /**
     * Shows the cover ad at most once per initialisation, because canShowCoverAdv is cleared only
     * when the pattern allows an ad.
     */
    public void showCoverAdvertisement() {
        if (canShowCoverAdv == true) {

            if (checkAdsPatternAccToServer(CoverAdvertisement).length() > 0) {
                canShowCoverAdv = false;
                showInterstitialAds(CoverAdvertisement, "Lobby");
            }
        }
    }

    /**
     * Uses substring matching, so any network string that contains the given text marks the
     * placement as loaded. This method only sets flags; initDefaultValues clears them.
     */
    public void checkVideoAdsLoaded(String contains) {

        if (RewardVideosOutofcredits.contains(contains)) {
            isLoadOutOfCreditVideo = true;
        }

        if (RewardVideosLobbyNetwork.contains(contains)) {
            isloadRewardVideo = true;
        }

    }

    public boolean isToShowOutofCreditVideoAnim() {

        // "Z" disables the out-of-credits video, whatever the counter shows.
        return _adsOutofcreditsVideosCount < RewardVideosOutofcreditsFrequency && !adsServerConfig.getServerRewardVideosOutofcredits().equalsIgnoreCase("Z") ? true : false;
    }

    /**
     * Returns true when no WIN_GAP is stored (0) or it has reached winGap. For example, with
     * winGap 5, a stored 3 gives false and 5 gives true. Any exception gives false.
     */
    public boolean isWinGap() {

        boolean show = false;
        try {

            prefs = appActivity.getSharedPreferences(Constants.PREFERENCE_NAME, Context.MODE_PRIVATE);
            if (prefs.getInt("WIN_GAP", 0) == 0 || prefs.getInt("WIN_GAP", 0) >= winGap) {
                show = true;
            }

        } catch (Exception e) {
            show = false;
        }

        return show;
    }

    /**
     * Depends on the spin reward fields from the inner parse block; until that succeeds, the
     * network string is still null.
     */
    public boolean isToShowMachineSpinRewardAnim() {
        return _adsSpinVideosCount < serverMachineSpinRewardFrequency && !serverMachineSpinReward.equalsIgnoreCase("Z") ? true : false;
    }

    public boolean isToShowLobbyRewardVideoAnim() {
        return _adsLobbyVideosCount < RewardVideosLobbyNetworkFrequency && !adsServerConfig.getServerRewardVideosLobbyNetwork().equalsIgnoreCase("Z") ? true : false;
    }

    /**
     * Type 2 and type 7 below share the out-of-credits network and counter, but
     * rewardedCoinsToUser pays them from different amounts.
     */
    public void showOutOfCreditAdvertisement() {

        if (_adsOutofcreditsVideosCount < RewardVideosOutofcreditsFrequency) {
            rewardVideoType = 2;
            showRewardVideoAds(RewardVideosOutofcredits, "Game");
        }
    }

    public void showRewardVideoOutOfCreditAdvertisement() {

        if (_adsOutofcreditsVideosCount < RewardVideosOutofcreditsFrequency) {
            rewardVideoType = 7;
            showRewardVideoAds(RewardVideosOutofcredits, "Game");
        }
    }

    /**
     * A type other than "LOBBY" or "POPUP" keeps the previous rewardVideoType, so the later reward
     * follows whatever placement set it last.
     */
    public void showRewardVideoLobbyAdvertisement(String type) {
        if (_adsLobbyVideosCount < RewardVideosLobbyNetworkFrequency) {

            if (type.equalsIgnoreCase("LOBBY")) {
                rewardVideoType = 1;
            } else if (type.equalsIgnoreCase("POPUP")) {
                rewardVideoType = 5;
            }

            showRewardVideoAds(RewardVideosLobbyNetwork, "Lobby");
        }
    }

    public void showMachineSpinRewardAdvertisement() {

        if (_adsSpinVideosCount < serverMachineSpinRewardFrequency) {
            rewardVideoType = 3;
            showRewardVideoAds(serverMachineSpinReward, "Game");
        }
    }

    /**
     * Gated by the lobby video counter against InsideAdsFrequency, not by a switch-specific
     * counter.
     */
    public void showMachineSwitchAdvertisement() {
        if (canShowTandemAdv == false) {

            if (checkAdsPatternAccToServer(MachineSwtichAdvertisement).length() > 0) {
                if (_adsLobbyVideosCount < InsideAdsFrequency) {
                    canShowTandemAdv = true;
                    showInterstitialAds(MachineSwtichAdvertisement, "Lobby");
                }
            }
        }
    }

    public void showMachineWinRewardAdvertisement() {

        if (_adsWinRewardsCount < serverMachineWinRewardFrequency) {
            rewardVideoType = 6;
            showRewardVideoAds(serverMachineWinReward, "Game");
        }
    }

    public boolean isToshowMachineWinRewardAdvertisement() {
        return _adsWinRewardsCount < serverMachineWinRewardFrequency && !serverMachineWinReward.equalsIgnoreCase("Z") ? true : false;
    }

    public boolean isToshowMachineSwitchRewardAdvertisement() {
        return _adsSwitchRewardVideosCount < serverMachineSwitchRewardFrequency && !serverMachineSwitchReward.equalsIgnoreCase("Z") ? true : false;
    }

    public void showMachineSwitchRewardAdvertisement() {

        if (_adsSwitchRewardVideosCount < serverMachineSwitchRewardFrequency) {
            rewardVideoType = 4;
            showRewardVideoAds(serverMachineSwitchReward, "Game");
        }
    }

    public void showHourlyBonusAdvertisement() {

        if (canShowTandemAdv == false) {

            if (checkAdsPatternAccToServer(HourlyBonusAdvertisement).length() > 0) {
                canShowTandemAdv = true;
                showInterstitialAds(HourlyBonusAdvertisement, "Game");
            }
        }
    }

    /**
     * Increments a stored game counter on every call and shows an ad on the first game or once the
     * count reaches InsideAdsFrequency + 1, then resets it to 1. For example, with frequency 3 the
     * counts run 1 (show), 2, 3, 4 (show). If the pattern check fails, the counter is not reset
     * and keeps growing.
     */
    public void showInsideAdvertisement() {

        prefs = appActivity.getSharedPreferences(Constants.PREFERENCE_NAME, Context.MODE_PRIVATE);
        prefEditor = prefs.edit();
        int gameCount = prefs.getInt(Constants.NO_GAMES_SHOW_ADVERT, 0);
        int gamesToshow = gameCount + 1;
        prefEditor.putInt(Constants.NO_GAMES_SHOW_ADVERT, gamesToshow).commit();

        if (gamesToshow == 1 || gamesToshow >= InsideAdsFrequency + 1) {
            if (checkAdsPatternAccToServer(InsideAdvertisement).length() > 0) {
                showInterstitialAds(InsideAdvertisement, "Game");
                prefEditor.putInt(Constants.NO_GAMES_SHOW_ADVERT, 1).commit();
            }
        }
    }

    /**
     * Records the network name only when not a buyer and online; only "X" actually requests an ad,
     * and other names are just stored.
     */
    private void showInterstitialAds(String adNetwork, String location) {

        // Do not show ads if user is buyer or offline
        if (isBuyer || !Utilities.isOnline(appActivity)) {
            return;
        }

        adIntertitialNetworkName = adNetwork;

        if (adNetwork.equalsIgnoreCase("X")) {
            MaxAdvertisement.getInstance().showMaxIntertential(location);
        }
    }

    public void updateFieldOnAdClose() {
    }

    public void updateFieldOnAdDisplay() {
    }

    public void updateSessionFieldOnAdDisplay() {
    }

    /**
     * Shows a progress dialog, requests the video for network "X", then schedules the dialog to
     * close after 1000 ms.
     */
    public void showRewardVideoAds(String adNetwork, String location) {

        if (isBuyer || !Utilities.isOnline(appActivity)) {
            return;
        }

        adRewardvedioNetworkName = adNetwork;
        setWaitScreen(true, 0);

        if (adNetwork.equalsIgnoreCase("X")) {
            MaxAdvertisement.getInstance().showMaxVideoAd();
        }
        setWaitScreen(false, 1000);
    }

    /**
     * Credits the reward for the placement recorded in rewardVideoType. The first line uses the
     * prefs and prefEditor set by an earlier call, so initServerConfigValues or a similar method
     * must have run before it.
     */
    public void rewardedCoinsToUser(String coins) {

        prefEditor.putInt("reward_videos_see_count", prefs.getInt("reward_videos_see_count", 0) + 1).commit();

        AdConstants.ADS_LOADED = false;
        prefs = appActivity.getSharedPreferences(Constants.PREFERENCE_NAME, Context.MODE_PRIVATE);
        prefEditor = prefs.edit();

        // An empty amount falls back to 1000. Types 1 to 3 store the given amount; types 4 to 7
        // store Constants.REWARD_VIDEO_AMOUNT instead.
        if (coins.equalsIgnoreCase(""))
            coins = "1000";

        if (rewardVideoType == 1) {
            _adsLobbyVideosCount += 1;
            // A bonus is stored only while none is pending (value 0 or less), so an unclaimed
            // bonus is never replaced.
            if (prefs.getLong("arier_bonus", 0) <= 0) {
                prefEditor.putLong("arier_bonus", Long.parseLong(coins)).commit();
            }

            ((LobbyActivity) appActivity).showArierBonusPopup();
        } else if (rewardVideoType == 2) {
            _adsOutofcreditsVideosCount += 1;
            if (prefs.getLong("arier_bonus", 0) <= 0) {
                prefEditor.putLong("arier_bonus", Long.parseLong(coins)).commit();
            }
        } else if (rewardVideoType == 3) {
            _adsSpinVideosCount += 1;
            if (prefs.getLong("arier_bonus", 0) <= 0) {
                prefEditor.putLong("arier_bonus", Long.parseLong(coins)).commit();
            }
        } else if (rewardVideoType == 4) {
            _adsSwitchRewardVideosCount += 1;
            if (prefs.getLong("arier_bonus", 0) <= 0) {
                prefEditor.putLong("arier_bonus", (long) Double.parseDouble(Constants.REWARD_VIDEO_AMOUNT)).commit();
            }

            ((LobbyActivity) appActivity).showArierBonusPopup();
        } else if (rewardVideoType == 5) {
            _adsLobbyVideosCount += 1;
            if (prefs.getLong("arier_bonus", 0) <= 0) {
                prefEditor.putLong("arier_bonus", (long) Double.parseDouble(Constants.REWARD_VIDEO_AMOUNT)).commit();
            }

            ((LobbyActivity) appActivity).showArierBonusPopup();
        } else if (rewardVideoType == 6) {
            _adsWinRewardsCount += 1;
            if (prefs.getLong("arier_bonus", 0) <= 0) {
                prefEditor.putLong("arier_bonus", (long) Double.parseDouble(Constants.REWARD_VIDEO_AMOUNT)).commit();
            }

        } else if (rewardVideoType == 7) {
            _adsOutofcreditsVideosCount += 1;
            if (prefs.getLong("arier_bonus", 0) <= 0) {
                prefEditor.putLong("arier_bonus", (long) Double.parseDouble(Constants.REWARD_VIDEO_AMOUNT)).commit();
            }
        }

    }

    // Two-letter patterns apply only after the first session; "Z" / "ZZ" disable the ad
    public String checkAdsPatternAccToServer(String ad) {

        if (ad == null) {
            return "";
        }

        prefs = appActivity.getSharedPreferences(Constants.PREFERENCE_NAME, Context.MODE_PRIVATE);
        // Reads no_of_sessions, which setTunningLevel increments once per successful config load.
        long sessions = prefs.getInt("no_of_sessions", 0);

        // Strings of any other length also return empty. For example, "XX" in session 1 returns ""
        // and in session 2 returns "XX", while "X" passes in any session.
        if ((ad.length() == 2 && sessions > 1 && !ad.equalsIgnoreCase("ZZ")) || (ad.length() == 1 && !ad.equalsIgnoreCase("Z"))) {
            return ad;
        } else {
            return "";
        }

    }

    /**
     * Applies only while is_ever_used is false, and this method does not set that flag. The server
     * level is raised to at least 10000, and a missing level also becomes 10000.
     */
    private void setTuningForFirstTimeUser() {

        prefs = appActivity.getSharedPreferences(Constants.PREFERENCE_NAME, Context.MODE_PRIVATE);
        boolean isEverUsed = prefs.getBoolean("is_ever_used", false);

        if (!isEverUsed) {

            // The server level must be numeric text when present.
            long tuningLevel = adsServerConfig.getServerTuningLevel() != null ? Long.parseLong(adsServerConfig.getServerTuningLevel()) : 0;
            if (adsServerConfig.getServerTuningLevel() == null || tuningLevel < 10000) {
                tuningLevel = 10000;
            }

            CrapsTunning.getInstance(appActivity).setTunning(tuningLevel);
        }

    }

    /**
     * Counts a session, then reapplies tuning on every tenth session for non-buyers when loyal
     * tuning is "1". The test uses the count before the increment, so sessions 0, 10, 20 and so on
     * qualify.
     */
    private void setTunningLevel() {

        prefs = appActivity.getSharedPreferences(Constants.PREFERENCE_NAME, Context.MODE_PRIVATE);
        Integer nSessions = prefs.getInt("no_of_sessions", 0);

        prefs.edit().putInt("no_of_sessions", nSessions + 1).commit();

        int setLoyalTune = adsServerConfig.getServerTuningLoyalUser() != null ? Integer.parseInt(adsServerConfig.getServerTuningLoyalUser()) : 0;

        if (setLoyalTune == 1 && !isBuyer && (nSessions % 10 == 0)) {

            long tuningLevel = adsServerConfig.getServerTuningLevel() != null ? Long.parseLong(adsServerConfig.getServerTuningLevel()) : 0;
            if (tuningLevel < 10000) {
                tuningLevel = 10000;
            }

            CrapsTunning.getInstance(appActivity).setTunning(tuningLevel);

        }

    }

    /**
     * Both showing and hiding run on the UI thread; a hide is delayed by time milliseconds.
     * Exceptions inside the runnable are swallowed.
     */
    private void setWaitScreen(final boolean showWaitScreen, final int time) {

        try {

            appActivity.runOnUiThread(new Runnable() {

                @Override
                public void run() {

                    try {
                        if (showWaitScreen) {
                            // Closes any existing dialog first, so the single static field never
                            // refers to more than one open dialog.
                            dismissLoader();
                            ringProgressDialog = android.app.ProgressDialog.show(appActivity, "Please wait ...", null, true);
                            ringProgressDialog.setContentView(new ProgressBar(appActivity));
                        } else {

                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    dismissLoader();
                                }
                            }, time);
                        }
                    } catch (Exception e) {

                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The reference is cleared only after a successful dismiss; if dismiss throws
     * IllegalArgumentException, the field keeps the old dialog.
     */
    private void dismissLoader() {

        if (ringProgressDialog != null) {
            try {
                ringProgressDialog.dismiss();
                ringProgressDialog = null;

            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }


}
