/*
 * Builds the HTML page that a web view loads to show one embedded tweet, or logs an error and
 * returns null when there is no id. Inside the page, the widgets script's onload handler calls
 * loadTweet. That function renders the tweet into the tweet div, then reports success or failure
 * through a page-global javascriptInterface object, which the host must expose for these callbacks
 * to arrive.
 */
package uk.co.quarator.rubik.socialembed.html

import timber.log.Timber

fun twitterHtml(tweetId: String?): String? = when {
    // The id goes inside a quoted JavaScript string passed to createTweet. loadTweet is defined in
    // an earlier script block, so it already exists when the widgets script's onload runs it.
    tweetId != null -> """
   <!DOCTYPE html>
        <html lang='en'>
            <head>
                <meta charset='utf-8'>
                <!—- from https://stackoverflow.com/questions/26102908/suppress-wkwebview-from-scaling-content-to-render-at-same-magnification-as-uiweb -—!>
                <meta name='viewport' content='initial-scale=1.0' />
                <style>
                <!—- this styling removes blue highlight when webview is touched -—!>
                    *{
                        -webkit-tap-highlight-color: rgba(0, 0, 0, 0);
                        }:focus {
                            outline: 0;
                            border:none;
                            color: rgba(0, 0, 0, 0);
                        }
                </style>
            </head>
            <body>
                <!—- a marker to show where the tweet should go -—!>
                <div id='container'>
                <div id='tweet'></div>
                </div>
                <script>
                function loadTweet() {
                    element = document.getElementById('tweet');
                    twttr.widgets.createTweet('$tweetId', element, { align: 'center', dnt: 'true' })
                        .then(function (el) {
                            javascriptInterface.onHtmlLoaded();
                        })
                        .catch(function(error) {
                            javascriptInterface.onHtmlError();
                        });
                }
                </script>
                <!—- from https://developer.twitter.com/en/docs/twitter-for-websites/javascript-api/guides/scripting-factory-functions -—!>
                <!—- a script on load to start the tweet loading -—!>
                <script type='text/javascript' onload='loadTweet()' src='https://platform.twitter.com/widgets.js'></script>
            </body>
        </html>
    """
    else -> {
        // A null id gives no page, so callers must handle a null result instead of loading
        // content.
        Timber.e("Tweet id was null")
        null
    }
}
