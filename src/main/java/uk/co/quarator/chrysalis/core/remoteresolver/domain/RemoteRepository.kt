/*
 * Resolution is asynchronous: the Single gives either one Link or an error.
 */
package uk.co.quarator.chrysalis.core.remoteresolver.domain

import io.reactivex.Single
import uk.co.quarator.rubik.content.link.Link

/**
 * Resolves a web address to the app link it stands for.
 */
interface RemoteRepository {
    fun resolve(params: ResolveLinkParams): Single<Link>
}
