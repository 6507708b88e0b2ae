/*
 * Bridges the coroutine-based content provider to an RxJava stream: each fetchMyNews call starts
 * the fetch on the IO dispatcher and returns an Observable that emits the mapped
 * ContentResponseRubik once, or the provider's error.
 */
package uk.co.quarator.chrysalis.mynews.domain

import android.content.res.Resources

import io.reactivex.Observable
import io.reactivex.subjects.SingleSubject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import uk.co.quarator.chrysalis.abl.mapping.toEntity
import uk.co.quarator.chrysalis.abl.rubikdomain.ContentResponseRubik
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.ContentResponse

class MyNewsUseCase(
    private val followedTopicsContentProvider: FollowedTopicsContentProvider,
    private val resources: Resources
) {
    fun fetchMyNews(): Observable<ContentResponseRubik> {
        // A SingleSubject keeps its one result, so an observer that subscribes after the coroutine
        // has already finished still receives it.
        val singleSubject: SingleSubject<ContentResponseRubik> = SingleSubject.create()

        val scope = CoroutineScope(Dispatchers.IO + Job())
        scope.launch {
            followedTopicsContentProvider.getFollowedTopics().fold(
                onSuccess = { content ->
                    singleSubject.onSuccess((content as ContentResponse).toEntity(resources))
                },
                onFailure = { error ->
                    singleSubject.onError(error)
                }
            )
        }

        return singleSubject.toObservable()
    }
}
