package uk.co.quarator.chrysalis.plugin.cell.sectionheader.ui
