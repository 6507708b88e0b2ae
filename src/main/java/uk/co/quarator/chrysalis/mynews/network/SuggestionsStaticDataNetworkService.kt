/*
 * Supplies a fixed JSON suggestions payload through the NetworkService contract, so callers get
 * the same successful result without any network access. The url argument is ignored, and a
 * failure Result is never produced.
 */
package uk.co.quarator.chrysalis.mynews.network

class SuggestionsStaticDataNetworkService : NetworkService {

    // Local static suggestions data, returned for any url
    val suggestions = """
        {
          "data": {
            "suggestions": [
              {
                "resourceId": "urn:bbc:tipo:topic:cvenzmgywd2t",
                "title": "Netherlands"
              },
              {
                "resourceId": "urn:bbc:tipo:topic:cpml2v678pxt",
                "title": "The Papers"
              },
              {
                "resourceId": "urn:bbc:tipo:topic:clm1wxp5mgxt",
                "title": "Norway"
              },
              {
                "resourceId": "urn:bbc:tipo:topic:c77jz3md4rdt",
                "title": "Germany"
              },
              {
                "resourceId": "urn:bbc:tipo:topic:cz4pr2gd8v2t",
                "title": "New Zealand"
              },
              {
                "resourceId": "urn:bbc:tipo:topic:czv6rjvdy9gt",
                "title": "Australia"
              },
              {
                "resourceId": "urn:bbc:tipo:topic:cmj34zmwm1zt",
                "title": "Climate change"
              },
              {
                "resourceId": "urn:bbc:tipo:topic:c27968gy7d1t",
                "title": "Norton",
                "hint": "Stockton-on-Tees"
              },
              {
                "resourceId": "urn:bbc:tipo:topic:c1kr68g2kj5t",
                "title": "Norton",
                "hint": "Worcestershire"
              },
              {
                "resourceId": "urn:bbc:tipo:topic:c0n168gwn05t",
                "title": "Norton",
                "hint": "Nottinghamshire"
              },
              {
                "resourceId": "urn:bbc:tipo:topic:c1nqelxezz8t",
                "title": "Italy",
                "hint": "National Football Team"
              },
              {
                "resourceId": "urn:bbc:tipo:topic:crr7mlg0d2wt",
                "title": "Italy"
              }
            ]
          },
          "contentType": "application/json; charset=utf-8"
        }
    """.trimIndent()

    override suspend fun getNetworkResponse(url: String): Result<String> {
        return Result.success(suggestions)
    }
}
