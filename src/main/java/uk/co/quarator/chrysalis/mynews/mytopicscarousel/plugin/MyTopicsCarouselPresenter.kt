/*
 * Binds the carousel view to its content model: render registers an update listener that refetches
 * and rebinds topics, and unbind clears that listener before handing the layout state bundle back
 * to the view.
 */
package uk.co.quarator.chrysalis.mynews.mytopicscarousel.plugin

internal class MyTopicsCarouselPresenter(
    private val view: MyTopicsCarouselView,
    private val model: MyTopicsCarouselContent
) {

    fun render() {
        model.updatedListener = { reloadTopics() }

        bindTopics(model.topicsFetch())
    }

    fun unbind() {
        model.updatedListener = null

        view.unbind(model.layoutStateBundle)
    }

    private fun reloadTopics() {
        bindTopics(model.topicsFetch())
    }

    private fun bindTopics(items: List<MyTopicsCarouselItem>) {
        // An empty topic list hides the carousel even when the model is enabled.
        if (model.enabledProvider() && items.isNotEmpty()) {
            view.setupRecyclerView(items, model.onItemTapped, model.layoutStateBundle)
            view.setupHeader(model.onHeaderTapped)
            view.showCarousel()
        } else {
            view.hideCarousel()
        }
    }

}
