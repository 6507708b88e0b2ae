/*
 * Fetches artwork images over HTTP on an Android AsyncTask and hands each result to the caller's
 * callback, while the default image comes from a wrapped DefaultArtworkFetcher. fetchArtworkImage
 * starts a new LoaderTask. Its background step downloads through StreamDownloader, decodes through
 * BitmapBuilderFromInputStream and closes the stream, and onPostExecute then passes the bitmap to
 * the callback on the main thread. Download and decode failures are caught and printed, so the
 * callback gets null instead of an exception.
 */
package uk.co.quarator.smpan.ui.placeholder;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import uk.co.quarator.smpan.annotation.SMPUnpublished;

@SMPUnpublished
public class ASyncTaskArtworkFetcher implements ArtworkFetcher {

    public DefaultArtworkFetcher defaultFetcher;

    public static class LoaderTask extends AsyncTask<String, Void, Bitmap> {
        public Callback callback;

        public LoaderTask(Callback callback) {
            this.callback = callback;
        }

        @Override
        public Bitmap doInBackground(String... params) {
            Log.w("SMP-AN", "*** WARNING ***");
            Log.w("SMP-AN", "*** WARNING ***");
            Log.w("SMP-AN", "*** WARNING ASyncTaskArtworkFetcher is a deprecated class, please implement your own method of fetching artwork" );
            Log.w("SMP-AN", "*** WARNING ***");
            Log.w("SMP-AN", "*** WARNING ***");
            // Only the first URL passed to execute is read, and any further ones are ignored.
            String url = params[0];
            InputStream inputStream = null;
            Bitmap bitmap = null;
            try {
                inputStream = openStream(url);
                bitmap = decodeBitmap(inputStream);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // openStream returns null for a non-200 response or a connection error, so the
                // stream is closed only when one was actually opened.
                if (inputStream != null)
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        // Nothing I can do now.
                    }
            }
            // Null here means the download or the decode failed; BitmapFactory also returns null
            // when it is given a null stream.
            return bitmap;
        }

        public final Bitmap decodeBitmap(InputStream inputStream) {
            return new BitmapBuilderFromInputStream(inputStream).invoke();
        }

        public class BitmapBuilderFromInputStream {
            public InputStream stream;

            public BitmapBuilderFromInputStream(InputStream inputStream) {
                this.stream = inputStream;
            }

            public Bitmap invoke() {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // A sample size of 1 decodes the image at full resolution, with no downscaling.
                options.inSampleSize = 1;
                return BitmapFactory.decodeStream(stream, null, options);
            }
        }

        public final InputStream openStream(String url) throws IOException {
            return new StreamDownloader(url).download();
        }

        public class StreamDownloader {
            public String url;

            public StreamDownloader(String url) {
                this.url = url;
            }

            public InputStream download() throws IOException {
                // A malformed URL throws here, outside the try. The exception reaches
                // doInBackground's catch, so the result is a null bitmap.
                URLConnection uconn = new URL(url).openConnection();
                InputStream is = null;
                try {
                    // A non-HTTP URL makes this cast fail, and the catch below turns that into a
                    // null result.
                    HttpURLConnection connection = (HttpURLConnection) uconn;
                    connection.setRequestMethod("GET");
                    connection.setUseCaches(true);
                    connection.connect();
                    // Any other status, such as 304 or 404, leaves the stream null.
                    if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        is = connection.getInputStream();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // When it is non-null, the returned stream belongs to the caller, which must close
                // it.
                return is;
            }
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            // This runs on the main thread, so the callback can update views directly; it may
            // receive null.
            callback.onImageFetched(bitmap);
        }
    }

    public ASyncTaskArtworkFetcher() {
        this(DefaultArtworkFetcher.NULL);
    }
    public ASyncTaskArtworkFetcher(File cacheDir) {
        this(DefaultArtworkFetcher.NULL, cacheDir);
    }

    public ASyncTaskArtworkFetcher(DefaultArtworkFetcher defaultFetcher) {
        this.defaultFetcher = defaultFetcher;
    }

    public ASyncTaskArtworkFetcher(DefaultArtworkFetcher defaultFetcher, File cacheDir) {
        this(defaultFetcher);
    }

    @Override
    public Bitmap getDefaultImage() { return defaultFetcher.getDefaultImage(); }

    @Override
    public void fetchArtworkImage(String uriString, Callback callback) {
        // An AsyncTask can be executed only once, so every request builds a fresh task.
        new LoaderTask(callback).execute(uriString);
    }
}
