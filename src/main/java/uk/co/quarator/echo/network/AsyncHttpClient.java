/*
 * Runs HTTP GET and POST requests off the main thread with AsyncTask and reports each outcome to
 * one AsyncHttpClientCallback. get and post ignore null or empty URLs; otherwise each call starts
 * a new task. The task's doInBackground performs the request and records the status code and any
 * IOException. onPostExecute then picks onDataReceived or onError. The tasks share the outer
 * callback, the etag from the last GET and the last posted message. Results that arrive while no
 * callback is set are dropped.
 */
package uk.co.quarator.echo.network;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import uk.co.quarator.echo.delegate.bbc.eventmodel.BBCMessage;
import uk.co.quarator.echo.interfaces.AsyncHttpClientCallback;
import uk.co.quarator.echo.util.EchoDebug;
import uk.co.quarator.echo.util.StringUtils;

public class AsyncHttpClient {
    /**
     * Buffer size, in chars, given to each BufferedReader that reads a response.
     */
    public static final int BUFFER_SIZE = 8;
    public static final String ENCODING = "UTF-8";
    public static final String REQUEST_METHOD = "GET";
    /**
     * Connect and read timeouts in milliseconds, 10 seconds each.
     */
    public static final int CONNECT_TIMEOUT = 10000;
    public static final int READ_TIMEOUT = 10000;
    public AsyncHttpClientCallback callback;
    /**
     * Overwritten after every GET with the response's etag header, or null if there is none. It is
     * sent only while useCache is on.
     */
    protected String etag;
    protected boolean useCache = false;

    /**
     * Replaced on each post. A POST task reads it when it finishes, so its error callback gets
     * whichever message was posted most recently.
     */
    public BBCMessage message;

    public void get(String url) {
        if(url != null && !url.equals("")) {
            // An AsyncTask instance can run only once, so every request gets a new task.
            new GetTask().execute(url);
        }
    }

    public void post(String url, BBCMessage message) {
        if(url != null && !url.equals("")) {
            this.message = message;
            new PostTask(url).execute(message);
        }
    }

    /**
     * responseCode and exception are written on the background thread and read in onPostExecute,
     * which AsyncTask runs on the main thread after doInBackground returns.
     */
    public class GetTask extends AsyncTask<String, Integer, String> {
        public int responseCode;
        public IOException exception;

        @Override
        public String doInBackground(String... url) {
            HttpURLConnection urlConnection = null;
            InputStream inputStream = null;
            BufferedReader reader = null;
            String result = null;
            try {
                URL safeUrl = new URL(url[0]);
                if(safeUrl.getProtocol().equals("http")){
                    urlConnection = (HttpURLConnection) safeUrl.openConnection();
                } else {
                    urlConnection = (HttpsURLConnection) safeUrl.openConnection();
                }
                // With a stored etag the server can answer 304 instead of resending the body.
                if(useCache) {
                    urlConnection.setUseCaches(true);
                    if(!StringUtils.isNullOrEmpty(etag)){
                        urlConnection.setRequestProperty("If-None-Match", etag);
                    }
                }
                urlConnection.setReadTimeout(READ_TIMEOUT);
                urlConnection.setConnectTimeout(CONNECT_TIMEOUT);
                urlConnection.setRequestMethod(REQUEST_METHOD);
                urlConnection.connect();
                // If an IOException occurs before this line, responseCode stays 0, which
                // onPostExecute reports as error "0".
                responseCode = urlConnection.getResponseCode();
                etag = urlConnection.getHeaderField("etag");

                // For error statuses this throws IOException after responseCode is already set, so
                // the callback gets that status with a null result.
                inputStream = urlConnection.getInputStream();
                try {
                    reader = new BufferedReader(new InputStreamReader(inputStream,ENCODING), BUFFER_SIZE);

                    StringBuilder sb = new StringBuilder();

                    String line;
                    while ((line = reader.readLine()) != null)
                    {
                        // Every line, the last included, gets "\n", so CRLF line breaks come out
                        // as LF.
                        sb.append(line).append("\n");
                    }
                    result = sb.toString();
                } finally {
                    if (inputStream != null)
                        inputStream.close();
                    if (reader != null)
                        reader.close();
                }
            } catch (IOException e) {
                exception = e;
                EchoDebug.reportError(new RuntimeException(e),true);
            } finally {
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }

            }
            return result;
        }

        @Override
        public void onPostExecute(String result) {
            if (callback != null) {
                // 304 counts as success. The result passed on may be null or empty rather than a
                // body.
                if(responseCode == HttpURLConnection.HTTP_OK || responseCode == HttpURLConnection.HTTP_NOT_MODIFIED) {
                    callback.onDataReceived(result);
                } else {
                    // Only the exact class SocketTimeoutException maps to "timeout". Other
                    // failures report the numeric code, which is 0 when no response arrived.
                    if(exception == null || !exception.getClass().equals(SocketTimeoutException.class)) {
                        callback.onError(String.valueOf(responseCode));
                    } else {
                        callback.onError("timeout");
                    }
                }
            }
        }
    }

    public class PostTask extends AsyncTask<BBCMessage, Integer, String>
    {

        public int responseCode;
        public IOException exception;
        public final String url;

        public PostTask(String url) {
            this.url = url;
        }

        @Override
        public String doInBackground(BBCMessage... message)
        {
            HttpURLConnection urlConnection = null;
            String result = null;
            try
            {
                // Opening also writes the request body. Writing the body connects, so the
                // following connect() has no further effect.
                urlConnection = openPostConnection(message);
                urlConnection.connect();

                this.responseCode = urlConnection.getResponseCode();
                // readResponse turns read failures into a placeholder string, so the catch below
                // sees only failures from opening, writing or getting the status.
                result = readResponse(urlConnection);

            }
            catch (IOException e)
            {
                this.exception = e;
                EchoDebug.reportError(new RuntimeException(e),true);
            }
            finally
            {
                if (urlConnection != null)
                {
                    urlConnection.disconnect();
                }

            }

            return result;
        }

        public final HttpURLConnection openPostConnection(BBCMessage... message) throws IOException {
            HttpURLConnection urlConnection;
            URL safeUrl = new URL(url);

            if (safeUrl.getProtocol().equals("http"))
                urlConnection = (HttpURLConnection) safeUrl.openConnection();
            else
                urlConnection = (HttpsURLConnection) safeUrl.openConnection();

            urlConnection.setReadTimeout(READ_TIMEOUT);
            urlConnection.setConnectTimeout(CONNECT_TIMEOUT);
            urlConnection.setRequestMethod("POST");
            urlConnection.setRequestProperty("Content-Type", "application/json; utf-8");
            // Only the first message is used, for both the token headers and the body.
            urlConnection.setRequestProperty("identity_token", message[0].getIdentityToken());
            urlConnection.setRequestProperty("access_token", message[0].getAccessToken());
            urlConnection.setRequestProperty("Accept", "application/json");
            urlConnection.setDoOutput(true);

            String str = message[0].toJsonString();
            OutputStreamWriter wr = new OutputStreamWriter(urlConnection.getOutputStream());
            BufferedWriter writer = new BufferedWriter(wr);
            writer.write(str);
            // Closing the writer flushes the body and closes the output stream before the status
            // is read.
            writer.close();

            return urlConnection;
        }

        public final String readResponse(HttpURLConnection urlConnection) throws IOException {
            String result = "";
            InputStream inputStream = null;
            BufferedReader reader = null;

            try
            {
                inputStream = urlConnection.getInputStream();
                reader = new BufferedReader(new InputStreamReader(inputStream,ENCODING), BUFFER_SIZE);
                StringBuilder sb = new StringBuilder();
                String line;

                while ((line = reader.readLine()) != null)
                {
                    sb.append(line).append("\n");
                }

                result = sb.toString();
            } catch (Throwable ignored) {
                result = "Unable to obtain response";
            } finally {
                if (inputStream != null)
                    inputStream.close();
                if (reader != null)
                    reader.close();
            }

            return result;
        }

        @Override
        public void onPostExecute(String message)
        {
            if (callback != null)
            {
                // Only 200 counts as success for POST; every other status, 201 or 204 included,
                // takes the error path.
                if (responseCode == HttpURLConnection.HTTP_OK)
                {
                    callback.onDataReceived(message);
                }
                else
                {
                    if (exception == null || !exception.getClass().equals(SocketTimeoutException.class))
                    {
                        // Hands back the outer client's message field, not the message this task
                        // sent.
                        callback.onError(String.valueOf(responseCode), getMessage(AsyncHttpClient.this));
                    }
                    else
                    {
                        callback.onError("timeout", getMessage(AsyncHttpClient.this));
                    }
                }
            }
        }
    }

    public void setUseCache(boolean useCache){
            this.useCache = useCache;
    }

    public void setCallbackClass(AsyncHttpClientCallback callback){
        this.callback = callback;
    }

    /**
     * Reads the field of the given instance; it returns null until setCallbackClass is called.
     */
    public static AsyncHttpClientCallback getCallback(AsyncHttpClient httpClient) {
        return httpClient.callback;
    }

    public static BBCMessage getMessage(AsyncHttpClient httpClient) {
        return httpClient.message;
    }
}
