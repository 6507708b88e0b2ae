package uk.co.quarator.chrysalis.core.remoteresolver.data
