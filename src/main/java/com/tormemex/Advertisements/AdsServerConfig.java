package com.tormemex.Advertisements;

public class AdsServerConfig {
    
    private String serverAppId;
    private String serverCoverAdvertisement;
    private String serverInsideAdvertisement;
    private String serverBribePopup;
    private String serverAfterXgamesShowBribePopup;
    private int    serverBuyPage;
    private int    serverSalePopupFrequency;
    private String serverRealMoneyShow;
    private String serverCountry;
    private String serverHourlyBonusAds;
    private String serverRealMoneyUrl;
    private String serverTuningLevel;
    private String serverTuningLoyalUser;
    private String serverTunningBuyer;
    private int    serverInsideAdsFrequency;
    private String serverRewardVideosLobbyNetwork;
    private int    serverRewardVideosLobbyNetworkFrequency;
    private String serverRewardVideosOutofcredits;
    private int    serverRewardVideosOutofcreditsFrequency;
    private String serverMachineSwtichAds;
    private String serverInstantDeal;

    public String getServerAppId() {
        return serverAppId;
    }

    public void setServerAppId(String serverAppId) {
        this.serverAppId = serverAppId;
    }

    public String getServerCoverAdvertisement() {
        return serverCoverAdvertisement;
    }

    public void setServerCoverAdvertisement(String serverCoverAdvertisement) {
        this.serverCoverAdvertisement = serverCoverAdvertisement;
    }

    public String getServerInsideAdvertisement() {
        return serverInsideAdvertisement;
    }

    public void setServerInsideAdvertisement(String serverInsideAdvertisement) {
        this.serverInsideAdvertisement = serverInsideAdvertisement;
    }

    public String getServerAfterXgamesShowBribePopup() {
        return serverAfterXgamesShowBribePopup;
    }

    public void setServerAfterXgamesShowBribePopup(String serverAfterXgamesShowBribePopup) {
        this.serverAfterXgamesShowBribePopup = serverAfterXgamesShowBribePopup;
    }

    public int getServerBuyPage() {
        return serverBuyPage;
    }

    public void setServerBuyPage(int serverBuyPage) {
        this.serverBuyPage = serverBuyPage;
    }

    public int getServerSalePopupFrequency() {
        return serverSalePopupFrequency;
    }

    public void setServerSalePopupFrequency(int serverSalePopupFrequency) {
        this.serverSalePopupFrequency = serverSalePopupFrequency;
    }

    public String getServerRealMoneyShow() {
        return serverRealMoneyShow;
    }

    public void setServerRealMoneyShow(String serverRealMoneyShow) {
        this.serverRealMoneyShow = serverRealMoneyShow;
    }

    public String getServerCountry() {
        return serverCountry;
    }

    public void setServerCountry(String serverCountry) {
        this.serverCountry = serverCountry;
    }

    public String getServerHourlyBonusAds() {
        return serverHourlyBonusAds;
    }

    public void setServerHourlyBonusAds(String serverHourlyBonusAds) {
        this.serverHourlyBonusAds = serverHourlyBonusAds;
    }

    public String getServerRealMoneyUrl() {
        return serverRealMoneyUrl;
    }

    public void setServerRealMoneyUrl(String serverRealMoneyUrl) {
        this.serverRealMoneyUrl = serverRealMoneyUrl;
    }

    public String getServerTuningLevel() {
        return serverTuningLevel;
    }

    public void setServerTuningLevel(String serverTuningLevel) {
        this.serverTuningLevel = serverTuningLevel;
    }

    public String getServerTuningLoyalUser() {
        return serverTuningLoyalUser;
    }

    public void setServerTuningLoyalUser(String serverTuningLoyalUser) {
        this.serverTuningLoyalUser = serverTuningLoyalUser;
    }

    public String getServerTunningBuyer() {
        return serverTunningBuyer;
    }

    public void setServerTunningBuyer(String serverTunningBuyer) {
        this.serverTunningBuyer = serverTunningBuyer;
    }

    public String getServerBribePopup() {
        return serverBribePopup;
    }

    public void setServerBribePopup(String serverBribePopup) {
        this.serverBribePopup = serverBribePopup;
    }

    public int getServerInsideAdsFrequency() {
        return serverInsideAdsFrequency;
    }

    public void setServerInsideAdsFrequency(int serverInsideAdsFrequency) {
        this.serverInsideAdsFrequency = serverInsideAdsFrequency;
    }

    public String getServerRewardVideosLobbyNetwork() {
        return serverRewardVideosLobbyNetwork;
    }

    public void setServerRewardVideosLobbyNetwork(String serverRewardVideosLobbyNetwork) {
        this.serverRewardVideosLobbyNetwork = serverRewardVideosLobbyNetwork;
    }

    public int getServerRewardVideosLobbyNetworkFrequency() {
        return serverRewardVideosLobbyNetworkFrequency;
    }

    public void setServerRewardVideosLobbyNetworkFrequency(int serverRewardVideosLobbyNetworkFrequency) {
        this.serverRewardVideosLobbyNetworkFrequency = serverRewardVideosLobbyNetworkFrequency;
    }

    public String getServerRewardVideosOutofcredits() {
        return serverRewardVideosOutofcredits;
    }

    public void setServerRewardVideosOutofcredits(String serverRewardVideosOutofcredits) {
        this.serverRewardVideosOutofcredits = serverRewardVideosOutofcredits;
    }

    public int getServerRewardVideosOutofcreditsFrequency() {
        return serverRewardVideosOutofcreditsFrequency;
    }

    public void setServerRewardVideosOutofcreditsFrequency(int serverRewardVideosOutofcreditsFrequency) {
        this.serverRewardVideosOutofcreditsFrequency = serverRewardVideosOutofcreditsFrequency;
    }

    public String getServerMachineSwtichAds() {
        return serverMachineSwtichAds;
    }

    public void setServerMachineSwtichAds(String serverMachineSwtichAds) {
        this.serverMachineSwtichAds = serverMachineSwtichAds;
    }

    public String getServerInstantDeal() {
        return serverInstantDeal;
    }

    public void setServerInstantDeal(String serverInstantDeal) {
        this.serverInstantDeal = serverInstantDeal;
    }
}
