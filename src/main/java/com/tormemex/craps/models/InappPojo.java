package com.tormemex.craps.models;

/**
 * A purchase whose receipt is not verified yet: ReceiptVarifier keeps these under Constants.INAPP_ARRAY_LIST (Gson)
 */
public class InappPojo {
    private String signature;
    private String receipt;
    private String transactionId;
    private String chipsToCredit;
    private String priceValue;

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getReceipt() {
        return receipt;
    }

    public void setReceipt(String receipt) {
        this.receipt = receipt;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getChipsToCredit() {
        return chipsToCredit;
    }

    public void setChipsToCredit(String chipsToCredit) {
        this.chipsToCredit = chipsToCredit;
    }

    public String getPriceValue() {
        return priceValue;
    }

    public void setPriceValue(String priceValue) {
        this.priceValue = priceValue;
    }
}
