package uk.co.quarator.rubik.container

import uk.co.quarator.rubik.content.Container
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.plugin.cell.CellViewModel

data class ContainerViewModel(val contents: List<Content>) : CellViewModel()

fun Container.toContainerViewModel(): ContainerViewModel = ContainerViewModel(children)
