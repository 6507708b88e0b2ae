package uk.co.quarator.chrysalis.dailybriefing
