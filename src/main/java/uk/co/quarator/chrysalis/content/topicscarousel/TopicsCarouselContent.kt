/*
 * A singleton Content value with no fields, so it carries no data when parcelled.
 */
package uk.co.quarator.chrysalis.content.topicscarousel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import uk.co.quarator.rubik.content.Content

@Parcelize
public object TopicsCarouselContent : Content, Parcelable
