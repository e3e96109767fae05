/*
 * Record for one instant deal: display fields (template type, button label, image URL), purchase
 * fields (coins, product id), a device type, an aggressive meter, and buy and view limits with
 * their matching counters. All fields are public, so callers can change them directly as well as
 * through the accessors. Nothing here compares a counter against its limit.
 */
package com.tormemex.craps.models;

public class InstantDeal {

    public int _id;

    public int template_type;

    public String button_label;

    public String image_url;

    /**
     * A long, so coin amounts above Integer.MAX_VALUE can be stored, unlike the int counters
     * around it.
     */
    public long coins;

    public String product_id;

    /**
     * Paired with buy_count below; this class never compares the two, so the limit is not enforced
     * here.
     */
    public int max_buy_count;

    /**
     * Paired with view_count; like the buy limit, it is only stored here and never checked.
     */
    public int max_view_count;

    public int device_type;

    public int aggressive_meter;

    //viewCount
    public int view_count;

    public int buy_count;

    /**
     * Most accessors use camelCase names over snake_case fields, but the aggressive_meter,
     * view_count and buy_count accessors keep the underscores, so renaming a field or accessor
     * must follow whichever form the rest of the code expects.
     */
    public int getId() {
        return _id;
    }

    public void setId(int id) {
        this._id = id;
    }

    public int getTemplateType() {
        return template_type;
    }

    public void setTemplateType(int template_type) {
        this.template_type = template_type;
    }

    public String getButtonLabel() {
        return button_label;
    }

    public void setButtonLabel(String button_label) {
        this.button_label = button_label;
    }

    public String getImageUrl() {
        return image_url;
    }

    public void setImageUrl(String image_url) {
        this.image_url = image_url;
    }

    public long getCoins() {
        return coins;
    }

    public void setCoins(long coins) {
        this.coins = coins;
    }

    public String getProductId() {
        return product_id;
    }

    public void setProductId(String product_id) {
        this.product_id = product_id;
    }

    public int getMaxBuyCount() {
        return max_buy_count;
    }

    public void setMaxBuyCount(int max_buy_count) {
        this.max_buy_count = max_buy_count;
    }

    public int getMaxViewCount() {
        return max_view_count;
    }

    public void setMaxViewCount(int max_view_count) {
        this.max_view_count = max_view_count;
    }

    public int getDeviceType() {
        return device_type;
    }

    public void setDeviceType(int device_type) {
        this.device_type = device_type;
    }

    public int getAggressive_meter() {
        return aggressive_meter;
    }

    public void setAggressive_meter(int aggressive_meter) {
        this.aggressive_meter = aggressive_meter;
    }

    public int getView_count() {
        return view_count;
    }

    public void setView_count(int view_count) {
        this.view_count = view_count;
    }

    public int getBuy_count() {
        return buy_count;
    }

    public void setBuy_count(int buy_count) {
        this.buy_count = buy_count;
    }

    @Override
    public String toString() {
        // Prints all twelve fields on one line, with the three strings in single quotes; a null
        // string prints as null inside the quotes.
        return "InstantDeal{" +
                "_id=" + _id +
                ", template_type=" + template_type +
                ", button_label='" + button_label + '\'' +
                ", image_url='" + image_url + '\'' +
                ", coins=" + coins +
                ", product_id='" + product_id + '\'' +
                ", max_buy_count=" + max_buy_count +
                ", max_view_count=" + max_view_count +
                ", device_type=" + device_type +
                ", aggressive_meter=" + aggressive_meter +
                ", view_count=" + view_count +
                ", buy_count=" + buy_count +
                '}';
    }
}
