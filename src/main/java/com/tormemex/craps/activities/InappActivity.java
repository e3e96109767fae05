/*
 * Buys one chip pack through Play Billing and reports it for receipt verification. Callers set the
 * static item index and credit_amount before starting; onCreate saves both to preferences and
 * connects the billing client. On a successful connection, consume() first settles owned
 * purchases, getAvailableProducts() queries product details and then launches the flow for
 * itemForPurchase, and onClick() picks that product id from chipsIds. A completed purchase comes
 * back through onPurchasesUpdated, is acknowledged in handlePurchase, and the acknowledgement
 * calls consume() again. consume() consumes it, verifies the receipt using the values saved in
 * preferences, and finishes the activity.
 */
package com.tormemex.craps.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.common.collect.ImmutableList;
import com.tormemex.craps.common.Constants;
import com.tormemex.craps.common.Utilities;
import com.tormemex.craps.customviews.AbstractRelativeLayout;
import com.tormemex.craps.helper.ReceiptVarifier;
import com.tormemex.craps.instantDeal.InstantDealPopup;
import com.tormemex.craps.sound.PlayMediaMusic;

import java.util.ArrayList;
import java.util.List;

public class InappActivity extends Activity implements PurchasesUpdatedListener, AcknowledgePurchaseResponseListener, ConsumeResponseListener{
    private static final String TAG= InappActivity.class.getCanonicalName();

    /**
     * Filled in onCreate in the same order as chipsIds and sent as a single product-details query.
     */
    private final List<String> mSkuList = new ArrayList<>();
    private BillingClient billingClient;

	/**
	 * Index into chipsIds, buyCreditValue and buyCreditPrice at the same time. An index outside 0
	 * to 6 makes onClick throw when it reads chipsIds.
	 */
	public static int item;

	private final String[] chipsIds = {Constants.CHIPS_1, Constants.CHIPS_2, Constants.CHIPS_3, Constants.CHIPS_4,
			Constants.CHIPS_5, Constants.CHIPS_6, Constants.CHIPS_7};
    /**
     * Parallel to chipsIds and buyCreditPrice. Index 0 is CHIPS_1, worth 2,000,000 credits at
     * 99.99; index 6 is CHIPS_7, worth 5000 at 0.99.
     */
    private final long[] buyCreditValue={2000000,750000,250000,100000,40000,12000,5000};
    private final float[] buyCreditPrice={99.99f,49.99f,19.99f,9.99f,4.99f,1.99f,0.99f};
    public int 					 IV_ID_PLAY=91;
    private PlayMediaMusic 		musicPlayer;
    private ViewSettingScreen 	mainView;

    /**
     * Multiplies the credit value sent for verification. For example, item 6 with credit_amount 2
     * sends 5000 * 2 = "10000".
     */
    public static  int credit_amount=1;
    private SharedPreferences myPrefs;
    private SharedPreferences.Editor prefsEditor;
    /**
     * Product id that the billing flow is launched for. It is set in onClick and saved under
     * "itemForPurchase" so that consume() can match owned purchases against it.
     */
    private String itemForPurchase;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		mainView = new ViewSettingScreen(this);
		setContentView(mainView);
		if (Build.VERSION.SDK_INT != 26)
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
		myPrefs = getSharedPreferences("myPrefs", 0);
		prefsEditor = myPrefs.edit();
		((ApplicationActivity)getApplicationContext()).getDetail();
		// Committed at once, because consume() reads the item and multiplier back from preferences
		// rather than from the static fields.
		prefsEditor.putInt("inapp_item", item).commit();
		prefsEditor.putInt("inapp_credit_amount", credit_amount).commit();
		//메인뷰를 추가하고 이벤트를 초기화한다.
		mainView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
		{
			@SuppressWarnings("deprecation")
			public void onGlobalLayout()
			{
				// Unregistering first means initView runs only once, even though global layout
				// fires again later.
				Utilities.removeOnGlobalLayoutListener(mainView, this);
				mainView.initView();
			}
		});
		//Get SkuList to fetch prod details from google

        mSkuList.add(Constants.CHIPS_1);
        mSkuList.add(Constants.CHIPS_2);
        mSkuList.add(Constants.CHIPS_3);
        mSkuList.add(Constants.CHIPS_4);
        mSkuList.add(Constants.CHIPS_5);
        mSkuList.add(Constants.CHIPS_6);
        mSkuList.add(Constants.CHIPS_7);
        //In app
		billingClient = BillingClient.newBuilder(this).enablePendingPurchases().
                setListener(this).build();

        // The connection result arrives asynchronously, so everything that needs a ready client
        // runs from this callback.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    Log.i(TAG, "Billing client successfully set up");
                    // Consuming first settles purchases left owned from earlier, so the same
                    // product can be bought again.
                    consume();
                    getAvailableProducts();
                    onClick();
                } else {
                    // A failed setup closes the screen without showing a message.
                    finish();
                }
            }
            @Override
            public void onBillingServiceDisconnected() {
                Log.i(TAG, "Billing service disconnected");
            }
        });

	}

    /**
     * When the client is not ready, it is rebuilt and reconnected, and this method calls itself
     * again after a successful setup; otherwise it queries details for every id in mSkuList.
     */
    private void getAvailableProducts() {
        if (!billingClient.isReady()) {
            Toast.makeText(this,"PAYMENTS_MESSAGE_VERSION_NOT_COMPATIBLE",Toast.LENGTH_LONG).show();
            billingClient = BillingClient.newBuilder(this).enablePendingPurchases().
                    setListener(this).build();
            billingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        Log.i(TAG, "Billing client successfully set up");
                        getAvailableProducts();
                    }
                    else{
                        Toast.makeText(InappActivity.this,"Error "+billingResult.getDebugMessage(),Toast.LENGTH_SHORT)
                                .show();
                    }
                }
                @Override
                public void onBillingServiceDisconnected() {
                    Log.i(TAG, "Billing service disconnected");
                }
            });
        }
        else if(billingClient.isReady()) {
            final List<QueryProductDetailsParams.Product> productDetails = new ArrayList<>();
            for (String sku : mSkuList) {
                productDetails.add(QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(sku)
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build());
            }
            QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                    .setProductList(productDetails)
                    .build();
            // On OK, the details are stored and purchase() runs for itemForPurchase. Any other
            // response code is only logged.
            billingClient.queryProductDetailsAsync(params, (billingResult, skuDetailsList) -> {
                Log.i(TAG, "onSkuDetailsResponse: " + billingResult.getResponseCode());
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    mSkuDetailsList = skuDetailsList;
                    purchase(itemForPurchase);
                }
            });
        }
    }

    /**
     * Without a network connection the activity closes here, so itemForPurchase stays unset.
     */
    private void onClick()
    {
        if(!Utilities.isOnline(InappActivity.this)){
			Toast.makeText(InappActivity.this,"Please Check your internet connection",Toast.LENGTH_SHORT).show();
			finish();
			return;
		}
        itemForPurchase=chipsIds[item];
        prefsEditor.putString("itemForPurchase", itemForPurchase).commit();
    }
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		System.out.println("onActivityResult(" + requestCode + "," + resultCode + "," + data);
		super.onActivityResult(requestCode, resultCode, data);
	}
	/**
	 * The whole teardown sits in one try block. The billing connection is ended only if the client
	 * was created.
	 */
	protected void onDestroy()
	{
		try
		{
			Utilities.unbindDrawables(mainView);
    		System.gc();
    		Utilities.dismissWaitScreen();
            if(billingClient!=null)
            billingClient.endConnection();
    		super.onDestroy();
		} 
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
  /**
   * super is not called, so the back key only stops the music and does not close this screen. Any
   * failure is logged.
   */
  @Override
    public void onBackPressed() {
      try {
          musicPlayer.stopMusic();
      } catch (Exception e) {
          Log.e("Error", e.getLocalizedMessage());
      }
    }

    protected void onStop() {
        super.onStop();
        try {
            musicPlayer.stopMusic();
        } catch (Exception e) {
            Log.e("Error", e.getLocalizedMessage());
        }

    }

    /**
     * Only purchases in the PURCHASED state that are not yet acknowledged are acknowledged.
     * Pending ones are left alone, and the consume step follows through
     * onAcknowledgePurchaseResponse.
     */
    private void handlePurchase(Purchase purchase) {
        // Acknowledge a completed purchase that has not been acknowledged yet.
        int purchaseState = purchase.getPurchaseState();
        boolean isAck=purchase.isAcknowledged();
        if(purchaseState == Purchase.PurchaseState.PURCHASED) {
            if(!isAck) {
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, this);
            }
        }
    }

    @Override
    public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
        // A successful acknowledgement goes on to consume and verify.
        if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
            consume();
        }
        else{
            // A failed acknowledgement hides the wait screen and restarts the lobby in a cleared
            // task.
            Utilities.setWaitScreen(this, false);
            Intent intent1=new Intent(this,LobbyActivity.class);
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent1);
        }
    }

    /**
     * Queries every owned in-app purchase and consumes each one. A receipt is verified only when a
     * purchase's first product id equals the saved itemForPurchase; other purchases are consumed
     * without verification.
     */
    private  void consume(){
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
                .build(), (billingResult1, list) -> {
                    if (billingResult1.getResponseCode() == BillingClient.BillingResponseCode.OK){
                        if(!list.isEmpty()){
                            for(Purchase purchase:list) {
                                ConsumeParams consumeParams =
                                        ConsumeParams.newBuilder()
                                                .setPurchaseToken(purchase.getPurchaseToken())
                                                .build();

                                billingClient.consumeAsync(consumeParams, this);

                                // These are the values saved in onCreate and onClick, read again
                                // before each purchase is checked.
                                itemForPurchase=myPrefs.getString("itemForPurchase","");
                                item=myPrefs.getInt("inapp_item",-1);
                                credit_amount=myPrefs.getInt("inapp_credit_amount",1);

                                String firstSkuFromList = purchase.getProducts().get(0);
                                // The credit value comes from InstantDealPopup when the "isDeal"
                                // extra is set, and from buyCreditValue otherwise. For example,
                                // item 3 with multiplier 1 sends "100000" and "9.99", and deal
                                // purchases also store INAPP_TYPE "3".
                                if(firstSkuFromList.equals(itemForPurchase)) {
                                    if (getIntent().getBooleanExtra("isDeal", false)) {
                                        prefsEditor.putString(Constants.INAPP_TYPE, "3").commit();
                                        prefsEditor.putBoolean(Constants.IS_FROM_INSTANT_DEAL, true).commit();
                                        ReceiptVarifier.getInstance(this).verifyReceipt(purchase.getSignature(),
                                                purchase.getOriginalJson(), purchase.getOrderId(),
                                                InstantDealPopup.buyCreditValue[item] * credit_amount + "",
                                                buyCreditPrice[item] + "");

                                    } else {
                                        prefsEditor.putBoolean(Constants.IS_FROM_INSTANT_DEAL, false).commit();
                                        ReceiptVarifier.getInstance(this).verifyReceipt(purchase.getSignature(),
                                                purchase.getOriginalJson(), purchase.getOrderId(),
                                                buyCreditValue[item] * credit_amount + "",
                                                buyCreditPrice[item] + "");
                                    }
                                    // The activity closes after the first matching purchase is
                                    // sent for verification.
                                    finish();

                                }

                            }
                        }
                    } else {
                        // If the purchase query fails, the wait screen is hidden, the user is
                        // asked to reopen the screen, and the activity closes.
                        System.out.println("Error While Consuming.....");
                        Utilities.setWaitScreen(InappActivity.this, false);
                        Toast.makeText(InappActivity.this, "Please Check internet connectivity and restart buy chips screen to get amount!!!", Toast.LENGTH_LONG).show();
                        finish();
                    }
                });
    }

    /**
     * A successful consume is only logged; a failed one also hides the wait screen.
     */
    @Override
    public void onConsumeResponse(@NonNull BillingResult billingResult, @NonNull String purchaseToken) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            Log.i("Payments", "Purchase Token:" + purchaseToken+"consumed");
        }
        else {
            Log.i("Payments", "Error consuming purchase, responseCode:" + billingResult.getResponseCode());
            Utilities.setWaitScreen(this, false);
        }
    }
    /**
     * OK with a list hands each purchase on, and already-owned closes the screen. Cancellation and
     * developer errors also hide the wait screen before closing, while any other code leaves the
     * activity open.
     */
    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> list) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                && list != null) {
            for (Purchase purchase : list) {
                handlePurchase(purchase);
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            finish();
        } else if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED
                || billingResult.getResponseCode() == BillingClient.BillingResponseCode.DEVELOPER_ERROR) {
            Utilities.setWaitScreen(this, false);
            finish();
        }

    }

    /**
     * Empty until the details query succeeds; until then, purchase() finds no match and launches
     * nothing.
     */
    private List<ProductDetails> mSkuDetailsList=new ArrayList<>();

    /**
     * Searches the fetched details for the product id and launches the billing flow for the first
     * match only.
     */
    public void purchase(String itemId)
    {
        for(ProductDetails skuDetails: mSkuDetailsList){
            if(itemId.equals(skuDetails.getProductId())) {
                ImmutableList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = ImmutableList.of(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(skuDetails)
                                .build()
                );
                BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(productDetailsParamsList)
                        .build();
                billingClient.launchBillingFlow(this, billingFlowParams);
                break;
            }
        }
    }

	/**
	 * Content view of this activity; all it holds is the frame that initView adds.
	 */
	private static class ViewSettingScreen extends AbstractRelativeLayout
	{
		private final Context mContext;
		
		public ViewSettingScreen(Context context)
		{
			super(context);
			mContext=context;
		}
		
		/*** 사용자메인화면 창조 */
		public void initView()
		{
			// Adds a transparent frame sized through getParamsRelative with 1280 by 720 at offset
			// 0,0.
			RelativeLayout frame = new RelativeLayout(mContext);
			frame.setLayoutParams(getParamsRelative(1280, 720,
					0,0));
			frame.setBackgroundColor(Color.TRANSPARENT);
			addView(frame);
		}

	}
}
