/*
 * Downloads one image in the background, shrinking it by sampling until it fits the requested
 * width and height, then on the UI thread saves it as a PNG in the app's private Images directory
 * and records its numeric id with ImageUrlData and InstantDealPopup. execute must be given the URL
 * first and a name of the form instant_deal_data_<id> second, and the id is parsed from that name
 * only after a non-null download. getImage reads only the bounds first, then opens a second
 * connection for the real decode, and keeps its result in the image field across recursive calls.
 */
package com.tormemex.craps.instantDeal;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

import com.tormemex.craps.common.AppHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {

    /**
     * Grows by 2 on each retry in getImage; 0 and 1 both mean no scaling, so the bounds check
     * divides by at least 1.
     */
    private int inSampleSize = 0;
    private Bitmap image = null;
    private Context mContext;
    private String imageUrl;
    private String imageName;

    private final int desiredHeight;
    private final int desiredWidth;

    public DownloadImageTask(Context context, int desireWidth, int desireHeight) {
        mContext = context;
        this.desiredHeight = desireHeight;
        this.desiredWidth = desireWidth;
    }

    /**
     * Runs off the UI thread; fewer than two arguments throws ArrayIndexOutOfBoundsException here.
     */
    protected Bitmap doInBackground(String... urls) {
        imageUrl = urls[0];
        imageName = urls[1];

        return getImage(imageUrl);
    }

    protected void onPostExecute(Bitmap result) {
        super.onPostExecute(result);
        if (result != null) {
            saveImageToInternalStorage(result, imageName);
            AppHelper.createGroupOfSamePID();
            // The id is what remains after removing the prefix, e.g. instant_deal_data_42 gives
            // 42; any other text left over makes parseInt throw NumberFormatException.
            final int id = Integer.parseInt(imageName.replace("instant_deal_data_", ""));
            ImageUrlData.getInstance(mContext).saveImageWithIdIntoPref(result, id);
            InstantDealPopup.addBitmapDataToList(id, result);
        }
    }

    private Bitmap getImage(String imageUrl) {

        BitmapFactory.Options options = new BitmapFactory.Options();

        options.inJustDecodeBounds = true;

        try {
            URL url = new URL(imageUrl);
            HttpURLConnection myConnection = (HttpURLConnection) url.openConnection();
            image = BitmapFactory.decodeStream(myConnection.getInputStream(), null, options);

            // bounds of the full image (the sample size is set for the real decode only): check the sampled size
            int imageWidth = options.outWidth / Math.max(inSampleSize, 1);
            int imageHeight = options.outHeight / Math.max(inSampleSize, 1);

            if (imageWidth > desiredWidth || imageHeight > desiredHeight) {
                System.out.println("imageWidth:" + imageWidth + ", imageHeight:" + imageHeight);
                // Too large: retry with a bigger sample size, the result lands in the image field
                inSampleSize += 2;
                getImage(imageUrl);
            } else {
                myConnection = (HttpURLConnection) url.openConnection();
                options.inJustDecodeBounds = false;
                options.inSampleSize = inSampleSize;
                image = BitmapFactory.decodeStream(myConnection.getInputStream(), null, options);
            }
        } catch (Exception e) {
            Log.e("getImage", e.toString());
        }

        // A recursive call sets the field, so the outer call returns that result; on an exception
        // the value left by the bounds pass, which is null, is returned.
        return image;
    }


    private String saveImageToInternalStorage(Bitmap bitmapImage, String bitmapName) {

        ContextWrapper cw = new ContextWrapper(mContext);
        File directory = cw.getDir("Images", Context.MODE_PRIVATE);

        if (!directory.exists())
            directory.mkdir();
        File mypath = new File(directory, bitmapName + ".png");

        // An existing file with the same name is kept as is, so a repeat download does not
        // overwrite it; the directory path is returned either way.
        if (!mypath.exists()) {
            Log.d("path", mypath.toString());
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(mypath);
                // Use the compress method on the BitMap object to write image to
                // the OutputStream
                bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos);

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {

                    if (fos != null) {
                        fos.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return directory.getAbsolutePath();
    }
}
