package uk.co.quarator.rubik.plugin.component
