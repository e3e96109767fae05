/*
 * Holds one advertised app's ID, download link, portrait and landscape image links and ranking
 * numbers, and orders entries by priority and then by shown count. Instances are filled through
 * the setters; compareTo reads only priority and shownCount.
 */
package com.teldatia.adlibrary.activities;

public class AppData implements Comparable<AppData> {
  private String appID;
  private String downloadURL;
  private int marketingId;
  private int priority = 0;
  private int type = 0;
  /**
   * Starts at 0 unless set, and breaks ties between equal priorities in compareTo.
   */
  private int shownCount = 0;
  private String landscapeImage;
  private String potraitImage;

  public int getMarketingId() {
    return marketingId;
  }

  public void setMarketingId(int marketingId) {
    this.marketingId = marketingId;
  }

  public String getDownloadURL() {
    return downloadURL;
  }

  public void setDownloadURL(String downloadURL) {
    this.downloadURL = downloadURL;
  }

  public String getAppID() {
    return appID;
  }

  public void setAppID(String appID) {
    this.appID = appID;
  }

  public int getPriority() {
    return priority;
  }

  public void setPriority(int priority) {
    this.priority = priority;
  }

  public int getType() {
    return type;
  }

  public void setType(int type) {
    this.type = type;
  }

  public int getShownCount() {
    return shownCount;
  }

  public void setShownCount(int shownCount) {
    this.shownCount = shownCount;
  }

  /**
   * Sorts ascending, so a lower priority comes first, and among equal priorities the entry with
   * the lower shown count comes first.
   */
  @Override
  public int compareTo(AppData another) {
    int anotherPriority = another.getPriority();
    int anotherShownCount = another.getShownCount();

    // The sign of the difference gives the order: priority 3 against 5 returns -2, so this entry
    // sorts first; with both at 3 and shown counts 4 and 1, the result is 3.
    if (priority != anotherPriority) return priority - anotherPriority;
    return shownCount - anotherShownCount;
  }

  public String getPotraitImage() {
    return potraitImage;
  }

  public void setPotraitImage(String potraitImage) {
    this.potraitImage = potraitImage;
  }

  public String getLandscapeImage() {
    return landscapeImage;
  }

  public void setLandscapeImage(String landscapeImage) {
    this.landscapeImage = landscapeImage;
  }
}
