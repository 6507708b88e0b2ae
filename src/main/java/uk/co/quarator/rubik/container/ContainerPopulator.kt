package uk.co.quarator.rubik.container

/**
 * Fills a container with the views of its children and releases them again.
 */
interface ContainerPopulator {
    fun renderTo(containerComponent: ContainerComponent, model: ContainerViewModel)
    fun unbind()
}
