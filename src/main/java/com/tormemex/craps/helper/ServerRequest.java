/*
 * Sends a JSON object as a URL-encoded form POST over HTTPS on a background thread and hands the
 * reply to a callback on the UI thread. doInBackground builds the body with getPostDataString,
 * writes it and reads the response, setting isServerOk on the way. onPostExecute then passes the
 * returned text and that flag to callback.call. Any request type other than "POST" skips the
 * network and yields an empty string.
 */
package com.tormemex.craps.helper;

import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Iterator;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

public class ServerRequest extends AsyncTask<JSONObject, Void, String> {

    private ServerCallBack.ServerResponseCallback callback;

    /**
     * Set in doInBackground and read in onPostExecute, which AsyncTask runs afterwards; for a
     * non-POST type it keeps its default false.
     */
    private boolean isServerOk;
    private String urlString = "";
    private String type = "";

    public ServerRequest(String reqType, String url, ServerCallBack.ServerResponseCallback callback) {
        this.callback = callback;
        urlString = url;
        type = reqType;
    }


    @Override
    protected String doInBackground(JSONObject... params) {

        if (type.equals("POST")) {
            String feed = "";
            try {
                URL url = new URL(urlString);

                // Only params[0] is sent; any further JSON objects passed to execute are ignored.
                Log.e("params", params[0].toString());
                HttpsURLConnection conn = (HttpsURLConnection) url.openConnection();
                // Connecting and reading each wait up to 60 seconds; a timeout throws and ends in
                // the catch below.
                conn.setReadTimeout(60000);
                conn.setConnectTimeout(60000);
                conn.setRequestMethod("POST");
                conn.setDoInput(true);
                conn.setDoOutput(true);

                OutputStream os = conn.getOutputStream();
                BufferedWriter writer = new BufferedWriter(
                        new OutputStreamWriter(os, "UTF-8"));
                writer.write(getPostDataString(params[0]));

                writer.flush();
                writer.close();
                os.close();

                // The body is written and its stream closed first, so getResponseCode completes
                // the request and waits for the server's reply.
                int responseCode = conn.getResponseCode();
                // Only 200 counts as success; any other code is returned as its number, so a 404
                // makes the result "404".
                if (responseCode == HttpsURLConnection.HTTP_OK) {
                    BufferedReader in = new BufferedReader(
                            new InputStreamReader(
                                    conn.getInputStream()));
                    StringBuffer sb = new StringBuffer("");
                    String line = "";

                    // only the first line of the response is used
                    while ((line = in.readLine()) != null) {

                        sb.append(line);
                        break;
                    }

                    in.close();

                    feed = sb.toString();
                    isServerOk = true;
                } else {
                    isServerOk = false;
                    feed += responseCode;
                }
            } catch (Exception e) {
                // Any failure returns "Exception: " plus the message, including a plain http URL
                // whose connection can't be cast to HttpsURLConnection.
                isServerOk = false;
                feed = "Exception: " + e.getMessage();
            }

            return feed;
        }

        return "";
    }

    @Override
    protected void onPostExecute(String result) {
        System.out.println("Server Feed : " + result);
        // callback must be set; it gets the first response line, the status code text or the
        // exception text.
        callback.call(result, isServerOk);
    }

    /**
     * Joins key=value pairs with &, both parts URL-encoded as UTF-8, in the order params.keys()
     * yields them; values use toString, so a JSON null is sent as the text null. For {"name":"a
     * b","n":2} the result is "name=a+b&n=2"; an empty object gives an empty string.
     */
    public String getPostDataString(JSONObject params) throws Exception {

        StringBuilder result = new StringBuilder();
        boolean first = true;

        Iterator<String> itr = params.keys();

        while (itr.hasNext()) {

            String key = itr.next();
            Object value = params.get(key);

            // The first pair gets no leading &, each later pair gets one.
            if (first)
                first = false;
            else
                result.append("&");

            result.append(URLEncoder.encode(key, "UTF-8"));
            result.append("=");
            result.append(URLEncoder.encode(value.toString(), "UTF-8"));

        }
        return result.toString();
    }
}
