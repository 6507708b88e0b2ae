/*
 * Puts link resolution behind an interface; AblResolveLinkUseCase forwards the params to its
 * RemoteRepository and returns that Single, adding no threads or error handling.
 */
package uk.co.quarator.chrysalis.core.remoteresolver.domain

import io.reactivex.Single
import uk.co.quarator.rubik.content.link.Link

interface ResolveLinkUseCase {
    fun execute(params: ResolveLinkParams): Single<Link>
}

class AblResolveLinkUseCase(private val remoteRepository: RemoteRepository) : ResolveLinkUseCase {
    override fun execute(params: ResolveLinkParams): Single<Link> = remoteRepository.resolve(params)
}
